/*
 * Screen that offers a coin bonus. It records the display size in Comman's shared statics, scales
 * its views from a 1280x720 reference, and on a tap either adds 2500 to the stored coin count and
 * closes, or just closes. The metrics must be stored before setlayout runs, since every size it
 * computes is derived from them.
 */
package com.lansarix.royal.callbreak;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Collect_coin extends AppCompatActivity implements View.OnClickListener {
    Button cancle, collect;
    TextView pattern_one, coolect_text;
    FrameLayout coolect_coin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_coin);

        // Must come before setlayout: if Comman's screen fields were still zero, every scaled size
        // would come out zero.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Comman.ScreenHight = displayMetrics.heightPixels;
        Comman.ScreenWidth = displayMetrics.widthPixels;


        cancle = findViewById(R.id.cancle);
        collect = findViewById(R.id.collect);
        pattern_one = findViewById(R.id.pattern_one);
        coolect_text = findViewById(R.id.coolect_text);
        coolect_coin = findViewById(R.id.coolect_coin);

        setlayout();

        cancle.setOnClickListener(this);
        collect.setOnClickListener(this);
    }

    /**
     * Each SetSize call overwrites Comman.w and Comman.h, so every LayoutParams is built right
     * after its own SetSize. On a 1280-wide screen, SetSize(230, 70) gives exactly 230 by 70
     * pixels.
     */
    public void setlayout() {
        Comman.SetSize(700, 450);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        coolect_coin.setLayoutParams(frm);

        Comman.SetSize(400, 70);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        coolect_text.setLayoutParams(lin);

        Comman.SetSize(350, 30);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        pattern_one.setLayoutParams(lin1);

        Comman.SetSize(230, 70);
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin2.topMargin = Comman.setheight(30);
        collect.setLayoutParams(lin2);

        Comman.SetSize(300, 80);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.topMargin = Comman.setheight(30);
        cancle.setLayoutParams(lin3);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collect) {
            // Read-modify-write of the stored balance, e.g. 1000 stored becomes 3500, then the
            // screen closes.
            int getcoin = Preference.getcoin();
            Preference.setcoin(getcoin + 2500);
            finish();
        }
        if (v.getId() == R.id.cancle) {
            finish();
        }
    }
}
