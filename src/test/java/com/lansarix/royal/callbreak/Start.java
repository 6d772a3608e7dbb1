package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does: the launcher activity that the manifest names, then the screen
 * that the splash opens after its timer. Prints each screen and the home balance, and writes a
 * picture of the home screen to target/home.png. The README's start command runs it; the test
 * command leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Device {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println(splash.getClass().getSimpleName());
        idle(4000);
        Activity home = next(splash);
        System.out.println(home.getClass().getSimpleName());
        System.out.println("coin_text: " + ((TextView) home.findViewById(R.id.coin_text)).getText());
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen: target/home.png");
    }
}
