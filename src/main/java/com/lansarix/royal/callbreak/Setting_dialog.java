/*
 * Shows a settings panel with two on/off switches backed by Preference flags: on_switch1 mirrors
 * getBooleanVL and on_switch2 mirrors getBooleanSPR. onCreate sizes the views through Comman and
 * paints both switches from the stored flags. onResume repaints them the same way, so the images
 * match what is stored even if it changed while the panel was away. Each switch tap stores the
 * flipped flag and then swaps the image. The cancel button plays a click when SPR is on and closes
 * the panel.
 */
package com.lansarix.royal.callbreak;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Setting_dialog extends AppCompatActivity implements View.OnClickListener {
    public static Vibrator v1;
    ImageView setting_but_two, on_switch1, on_switch2;
    FrameLayout pop_up_bg_setting_dialog;
    Button cancel_but;
    TextView vibrate_text, sound_text;
    MediaPlayer mp;
    boolean isClickIconLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_dialog);
        // Screen size goes into Comman before Set_layout, whose SetSize, setheight and setWidth
        // calls come after it.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Comman.ScreenHight = metrics.heightPixels;
        Comman.ScreenWidth = metrics.widthPixels;
        setting_but_two = findViewById(R.id.setting_but_two);
        pop_up_bg_setting_dialog = findViewById(R.id.pop_up_bg_setting_dialog);
        cancel_but = findViewById(R.id.cancel_but);
        vibrate_text = findViewById(R.id.vibrate_text);
        sound_text = findViewById(R.id.sound_text);
        on_switch1 = findViewById(R.id.on_switch1);
        on_switch2 = findViewById(R.id.on_switch2);

        cancel_but.setOnClickListener(this);
        on_switch1.setOnClickListener(this);
        on_switch2.setOnClickListener(this);
        Set_layout();
        settingpreference();

    }

    /**
     * Only reads the two flags and picks the matching image; nothing is written to Preference
     * here.
     */
    public void settingpreference() {
        if (Preference.getBooleanSPR()) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            on_switch2.setImageResource(R.drawable.on_switch);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            on_switch2.setImageResource(R.drawable.off_switch);
        }

        if (Preference.getBooleanVL()) {
            on_switch1.setImageResource(R.drawable.on_switch);
            Log.e("kk---lock-1---", "stateIconLockHome----222-" + isClickIconLock);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            on_switch1.setImageResource(R.drawable.off_switch);
            Log.e("kk---lock-1---", "saveBooleanSPR----222-" + isClickIconLock);
        }

    }

    public void Set_layout() {

        // Each block passes a design width and height to SetSize and builds its params from
        // Comman.w and Comman.h, so each SetSize call must stay directly before its params. The
        // two text views use WRAP_CONTENT and take only margins from Comman.
        Comman.SetSize(70, 70);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        // Pins the close button to the right edge of its FrameLayout parent.
        frm.gravity = (Gravity.RIGHT);
        cancel_but.setLayoutParams(frm);

        Comman.SetSize(570, 300);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin.gravity = Gravity.CENTER;
        pop_up_bg_setting_dialog.setLayoutParams(lin);

        Comman.SetSize(358, 115);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin1.gravity = (Gravity.CENTER);
        lin1.topMargin = Comman.setheight(10);
        setting_but_two.setLayoutParams(lin1);

        Comman.SetSize(70, 70);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin3.gravity = (Gravity.CENTER);
        lin3.topMargin = Comman.setWidth(10);
        lin3.bottomMargin = Comman.setWidth(10);
        vibrate_text.setLayoutParams(lin3);

        Comman.SetSize(90, 45);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin4.gravity = Gravity.CENTER;
        // The two switches get different left margins: 130 design units for on_switch1 and 170 for
        // on_switch2.
        lin4.leftMargin = Comman.setWidth(130);
        on_switch1.setLayoutParams(lin4);

        Comman.SetSize(70, 70);
        LinearLayout.LayoutParams lin5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin5.gravity = (Gravity.CENTER);
        lin5.topMargin = Comman.setWidth(10);
        lin5.bottomMargin = Comman.setWidth(10);
        sound_text.setLayoutParams(lin5);

        Comman.SetSize(90, 45);
        LinearLayout.LayoutParams lin6 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin6.gravity = Gravity.CENTER;
        lin6.leftMargin = Comman.setWidth(170);
        on_switch2.setLayoutParams(lin6);
    }

    @Override
    public void onClick(View v) {
        // Releases any earlier player first so only one is held. With SPR off the click player is
        // created and stopped without playing. The panel then finishes either way.
        if (v.getId() == R.id.cancel_but) {
            if (mp != null) {
                mp.release();
            }
            if (Preference.getBooleanSPR()) {
                mp = MediaPlayer.create(getApplication(), R.raw.click);
                mp.start();
            } else {
                mp = MediaPlayer.create(getApplication(), R.raw.click);
                mp.stop();
            }
            finish();
        }

        if (v.getId() == R.id.on_switch1) {
            // The new state comes from the stored flag, not the image, so a tap always flips what
            // Preference holds: true becomes false with the off image, and false becomes true with
            // the on image.
            if (Preference.getBooleanVL()) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");
                Preference.saveBooleanVL(false);
                on_switch1.setImageResource(R.drawable.off_switch);
            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.saveBooleanVL(true);
                on_switch1.setImageResource(R.drawable.on_switch);
            }
            Log.d("??????????????", "question3.");
        }

        // Flips SPR the same way; the previous player is released before either branch creates a
        // new one.
        if (v.getId() == R.id.on_switch2) {
            if (mp != null) {
                mp.release();
            }
            if (Preference.getBooleanSPR()) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");
                Preference.saveBooleanSPR(false);
                on_switch2.setImageResource(R.drawable.off_switch);
                mp = MediaPlayer.create(getApplication(), R.raw.click);
                mp.start();
            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.saveBooleanSPR(true);
                on_switch2.setImageResource(R.drawable.on_switch);
                mp = MediaPlayer.create(getApplication(), R.raw.click);
                mp.stop();
            }
            Log.d("??????????????", "question3.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repaints both switches from Preference on every resume, the same mapping
        // settingpreference applies at creation.
        if (Preference.getBooleanSPR()) {
            on_switch2.setImageResource(R.drawable.on_switch);
        } else {
            on_switch2.setImageResource(R.drawable.off_switch);
        }

        if (Preference.getBooleanVL()) {
            on_switch1.setImageResource(R.drawable.on_switch);
        } else {
            on_switch1.setImageResource(R.drawable.off_switch);
        }
    }
}
