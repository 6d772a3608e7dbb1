/*
 * Keeps the screen size and scaled layout values as shared statics. Callers store display pixels
 * in ScreenWidth and ScreenHight, then convert reference units against 1280 by 720, e.g.
 * setheight(30) on a 1080-high screen gives 45.
 */
package com.lansarix.royal.callbreak;

import android.graphics.Typeface;

public class Comman {
    public static int ScreenWidth;
    public static int ScreenHight;
    /**
     * Outputs of SetSize, overwritten by each call.
     */
    public static int w, h;
    public static int width;
    public static int height;
    public static final int FINISH = 111;
    public static final int RESTART = 123;
    public static Typeface custom_font;

    public static int setheight(int val) {
        return ScreenHight * val / 720;
    }

    public static int setWidth(int val) {
        return ScreenWidth * val / 1280;
    }

    // Scales a size given for a 1280-wide reference screen, keeping its aspect ratio
    public static void SetSize(int widht, int heigh) {
        w = ScreenWidth * widht / 1280;
        h = w * heigh / widht;
    }
}
