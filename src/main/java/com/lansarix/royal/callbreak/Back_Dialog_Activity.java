/*
 * In-game settings dialog shown over a host activity, which is kept in the static c. It sizes its
 * buttons, labels and two toggle images from Comman's screen-scaled values, then shows two stored
 * boolean settings, SPR and VL, through on_switch2 and on_switch1. A tap either dismisses the
 * dialog, finishes the host, or flips one setting, writing it through Preference and swapping its
 * image in the same step. A click MediaPlayer is created in onCreate, replaced on each SPR toggle
 * tap, and released in onStop.
 */
package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Back_Dialog_Activity extends Dialog implements View.OnClickListener {
    /**
     * Static, so all instances and any other code share one host; each constructor call overwrites
     * it with the newest activity.
     */
    public static Activity c;
    FrameLayout backdialog;
    Button exit_to_lobby, cancel_but;
    Button switch_table, sound, vibrate;
    TextView exit_to_lobby_text, switch_table_text, sound_text, vibrate_text, pattern_one;
    ImageView round_line, on_switch1, on_switch2;
    Button exit_btn, canccle_btn;
    /**
     * Click-sound player: created in onCreate, recreated on each SPR toggle tap, released in
     * onStop.
     */
    MediaPlayer mp;

    public Back_Dialog_Activity(@NonNull Activity activity) {
        super(activity);
        this.c = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_back__dialog_);


        backdialog = findViewById(R.id.backdialog);
        mp = MediaPlayer.create(getContext(), R.raw.click);
        round_line = findViewById(R.id.round_line);
        exit_to_lobby = findViewById(R.id.exit_to_lobby);
        cancel_but = findViewById(R.id.cancel_but);
        switch_table = findViewById(R.id.switch_table);
        sound = findViewById(R.id.sound);
        vibrate = findViewById(R.id.vibrate);
        exit_to_lobby_text = findViewById(R.id.exit_to_lobby_text_a);
        pattern_one = findViewById(R.id.pattern_one);
        switch_table_text = findViewById(R.id.switch_table_text);
        sound_text = findViewById(R.id.sound_text);
        vibrate_text = findViewById(R.id.vibrate_text);
        on_switch2 = findViewById(R.id.on_switch2);
        on_switch1 = findViewById(R.id.on_switch1);
        exit_btn = findViewById(R.id.exit_btn);
        canccle_btn = findViewById(R.id.canccle_btn);

        cancel_but.setOnClickListener(this);
        exit_to_lobby.setOnClickListener(this);
        exit_to_lobby_text.setOnClickListener(this);

        // Runs only after every findViewById above, since it sets layout params on those views and
        // a null view would throw here.
        setlayout();

        on_switch1.setOnClickListener(this);
        on_switch2.setOnClickListener(this);

        exit_btn.setOnClickListener(this);
        canccle_btn.setOnClickListener(this);

        // Called last so both toggle images match the stored values before the dialog is first
        // drawn.
        settingpreference();
    }

    /**
     * Each block calls Comman.SetSize, which overwrites the shared Comman.w and Comman.h, then
     * builds its params from them at once. Moving a SetSize call away from its params would give a
     * view another view's size. For example, on a 1920-wide screen SetSize(700, 400) gives 1050 by
     * 600 pixels.
     */
    public void setlayout() {
        Comman.SetSize(700, 400);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        backdialog.setLayoutParams(frm);

        // The four square icon buttons share a 50x50 reference size with vertical margins from
        // setWidth(10), which is 1920*10/1280 = 15 pixels on a 1920-wide screen.
        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin.gravity = Gravity.CENTER;
        lin.topMargin = Comman.setWidth(10);
        lin.bottomMargin = Comman.setWidth(10);
        exit_to_lobby.setLayoutParams(lin);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin1.gravity = Gravity.CENTER;
        lin1.topMargin = Comman.setWidth(10);
        lin1.bottomMargin = Comman.setWidth(10);
        switch_table.setLayoutParams(lin1);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin2.gravity = Gravity.CENTER;
        lin2.topMargin = Comman.setWidth(10);
        lin2.bottomMargin = Comman.setWidth(10);
        sound.setLayoutParams(lin2);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.gravity = Gravity.CENTER;
        lin3.topMargin = Comman.setWidth(10);
        lin3.bottomMargin = Comman.setWidth(10);
        vibrate.setLayoutParams(lin3);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin4.gravity = Gravity.CENTER;
        lin4.topMargin = Comman.setWidth(10);
        lin4.bottomMargin = Comman.setWidth(10);
        lin4.leftMargin = Comman.setWidth(10);
        exit_to_lobby_text.setLayoutParams(lin4);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin5.gravity = Gravity.CENTER;
        lin5.topMargin = Comman.setWidth(10);
        lin5.bottomMargin = Comman.setWidth(10);
        lin5.leftMargin = Comman.setWidth(10);
        switch_table_text.setLayoutParams(lin5);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin6.gravity = Gravity.CENTER;
        lin6.topMargin = Comman.setWidth(10);
        lin6.bottomMargin = Comman.setWidth(10);
        lin6.leftMargin = Comman.setWidth(10);
        sound_text.setLayoutParams(lin6);

        Comman.SetSize(50, 50);
        LinearLayout.LayoutParams lin7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin7.gravity = Gravity.CENTER;
        lin7.topMargin = Comman.setWidth(10);
        lin7.bottomMargin = Comman.setWidth(10);
        lin7.leftMargin = Comman.setWidth(10);
        vibrate_text.setLayoutParams(lin7);

        // Both toggle images use a 70x40 reference size but different left margins, 80 and 55
        // reference units.
        Comman.SetSize(70, 40);
        LinearLayout.LayoutParams lin8 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin8.gravity = Gravity.CENTER;
        lin8.topMargin = Comman.setWidth(10);
        lin8.bottomMargin = Comman.setWidth(10);
        lin8.leftMargin = Comman.setWidth(80);
        on_switch2.setLayoutParams(lin8);

        Comman.SetSize(70, 40);
        LinearLayout.LayoutParams lin9 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin9.gravity = Gravity.CENTER;
        lin9.leftMargin = Comman.setWidth(55);
        lin9.topMargin = Comman.setWidth(10);
        lin9.bottomMargin = Comman.setWidth(10);
        on_switch1.setLayoutParams(lin9);

        Comman.SetSize(70, 70);
        FrameLayout.LayoutParams frm1 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        // Pins the close button to the dialog's top-right corner.
        frm1.gravity = Gravity.RIGHT | Gravity.TOP;
        cancel_but.setLayoutParams(frm1);

        Comman.SetSize(200, 70);
        LinearLayout.LayoutParams lin10 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        // These margins scale by screen height against 720 rather than by width, e.g.
        // setheight(50) on a 1080-high screen is 1080*50/720 = 75 pixels.
        lin10.topMargin = Comman.setheight(50);
        exit_btn.setLayoutParams(lin10);

        Comman.SetSize(200, 70);
        LinearLayout.LayoutParams lin11 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin11.topMargin = Comman.setheight(50);
        lin11.leftMargin = Comman.setheight(50);
        canccle_btn.setLayoutParams(lin11);

        Comman.SetSize(450, 20);
        // The width fills the parent, so only the height comes from SetSize. On a 1920-wide screen
        // w = 675 and h = 675*20/450 = 30.
        LinearLayout.LayoutParams lin12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Comman.h);
        lin12.topMargin = Comman.setheight(20);
        pattern_one.setLayoutParams(lin12);
    }

    /**
     * on_switch2 reflects SPR and on_switch1 reflects VL. Keep that pairing the same as in onClick.
     */
    public void settingpreference() {
        // Only reads the stored values; nothing is written back here.
        if (Preference.getBooleanSPR()) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            on_switch2.setImageResource(R.drawable.on_switch);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            on_switch2.setImageResource(R.drawable.off_switch);
        }

        if (Preference.getBooleanVL()) {
            on_switch1.setImageResource(R.drawable.on_switch);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");

            on_switch1.setImageResource(R.drawable.off_switch);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // After release the player must not be used again until mp is replaced, and only the SPR
        // toggle branch replaces it.
        mp.release();
    }

    @Override
    public void onClick(View v) {
        // The id checks are separate ifs, not else-if, but the ids are distinct, so a click
        // matches at most one of them.
        if (v.getId() == R.id.cancel_but) {
            dismiss();
        }
        if (v.getId() == R.id.exit_to_lobby || v.getId() == R.id.exit_to_lobby_text_a) {
            c.finish();
        }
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
            } else {
                dismiss();
                c.finish();
            }
            MainActivity.selectbiduser1 = false;
        }
        if (v.getId() == R.id.canccle_btn) {
            dismiss();
        }

        // Change the stored VL value and the image together so they stay in step.
        if (v.getId() == R.id.on_switch1) {
            // Reads the current value and stores its opposite, so repeated taps alternate between
            // on and off. This toggle plays no sound.
            if (Preference.getBooleanVL()) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");
                Preference.saveBooleanVL(false);
                on_switch1.setImageResource(R.drawable.off_switch);

            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.saveBooleanVL(true);
                on_switch1.setImageResource(R.drawable.on_switch);
            }
        }

        if (v.getId() == R.id.on_switch2) {
            // The old player is released before either branch creates a new one, so only one click
            // player is held at a time.
            mp.release();
            if (Preference.getBooleanSPR()) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");
                Preference.saveBooleanSPR(false);
                on_switch2.setImageResource(R.drawable.off_switch);

                mp = MediaPlayer.create(getContext(), R.raw.click);
                // Turning SPR off creates a player and stops it without starting, so no click is
                // heard. It stays in mp for onStop to release.
                mp.stop();

            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.saveBooleanSPR(true);
                on_switch2.setImageResource(R.drawable.on_switch);

                mp = MediaPlayer.create(getContext(), R.raw.click);
                // Turning SPR on plays the click once.
                mp.start();
            }
        }
    }
}
