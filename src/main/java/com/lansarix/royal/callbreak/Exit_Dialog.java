/*
 * Confirmation dialog for leaving the current screen. It is bound to a host activity kept in the
 * static c and sizes its views from Comman's scaled values. The exit button dismisses the dialog,
 * finishes that activity and clears MainActivity.selectbiduser1, while cancel only dismisses.
 */
package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Exit_Dialog extends Dialog implements View.OnClickListener {
    public static Activity c;
    FrameLayout exit_dialog;
    ImageView img_game_paused_text;
    TextView pattern_one;
    Button exit_btn, canccle_btn;

    public Exit_Dialog(@NonNull Activity activity) {
        super(activity);
        this.c = activity;
    }

    /**
     * Uses the shared static c as its host, so c must already have been assigned, by the other
     * constructor or elsewhere, before this one is called.
     */
    public Exit_Dialog() {
        super(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_exit__dialog);

        exit_dialog = findViewById(R.id.exit_dialog);
        img_game_paused_text = findViewById(R.id.img_game_paused_text);
        pattern_one = findViewById(R.id.pattern_one);
        exit_btn = findViewById(R.id.exit_btn);
        canccle_btn = findViewById(R.id.canccle_btn);

        exit_btn.setOnClickListener(this);
        canccle_btn.setOnClickListener(this);

        // Runs after the views are looked up, because it sets layout params on each of them. Sizes
        // follow Comman.ScreenWidth and ScreenHight, e.g. SetSize(700, 450) on a 1920-wide screen
        // gives 1050 by 675.
        setlayout();
    }

    public void setlayout() {
        Comman.SetSize(700, 450);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        exit_dialog.setLayoutParams(frm);


        Comman.SetSize(400, 70);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        img_game_paused_text.setLayoutParams(lin);

        Comman.SetSize(350, 30);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        pattern_one.setLayoutParams(lin1);

        Comman.SetSize(230, 70);
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin2.topMargin = Comman.setheight(30);
        exit_btn.setLayoutParams(lin2);

        Comman.SetSize(300, 80);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.topMargin = Comman.setheight(30);
        canccle_btn.setLayoutParams(lin3);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_btn) {
            // Whichever of these checks matches, the dialog is dismissed and the host finished,
            // because the second check's else covers every remaining case.
            if (MainActivity.name == "main") {
                dismiss();
                c.finish();
            }
            if (Result_Activity.name == "result") {
                dismiss();
                c.finish();
            }else{
                dismiss();
                c.finish();
            }
            // Cleared on every exit tap, after finish has been requested for the host.
            MainActivity.selectbiduser1=false;
        }
        if (v.getId() == R.id.canccle_btn) {
            dismiss();
        }
    }
}
