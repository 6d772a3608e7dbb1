/*
 * Start screen that records the display size in Comman, binds the menu views and gives each one a
 * size and margin through setlayoutscreen, then shows the stored coin count, which onResume
 * refreshes whenever the screen comes back. Only the play and settings buttons get click handlers,
 * and both go through onClick, which plays a click sound according to the stored sound flag and
 * then starts another activity. showDialog builds an in-activity settings popup that reads and
 * toggles the sound and vibrate flags kept in Preference. A single MediaPlayer field, mp, is
 * shared by the menu click handler and every popup listener.
 */
package com.lansarix.royal.callbreak;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The activity is its own click listener, so onClick tells the two wired buttons apart by view id.
 */
public class Play_Start_Activity extends AppCompatActivity implements View.OnClickListener {

    public static final String FAST = "fast";
    ImageView play_now_but, special_offer_50, tournament_but, guest_01_img, line_one, chip_plus, chip_plus2, line_two;
    ImageButton user_one_top, coin, chip;
    TextView guste_1, chip_coin_text, get_15000, coin_text;
    Button friends_but, trophy_but, settings_but, connect_via_facebook_but, mini_game_but, whatsapp, upload_but, free_chips_but, lucky_draw_but;
    FrameLayout guest_01_but, coins_but_bg;
    LinearLayout bottom_lin, center_lin, top_lin;
    /**
     * Shared click-sound player; each handler that plays a click releases the previous instance
     * before creating a new one, so at most one player from this screen holds resources at a time.
     */
    MediaPlayer mp;
    Button cancel_but;
    /**
     * The popup views below are filled only inside showDialog from the popup's layout, and
     * Set_layout and settingpreference read them, so they are null until showDialog has run.
     */
    ImageView setting_but_two, on_switch1, on_switch2;
    TextView vibrate_text, sound_text;
    FrameLayout pop_up_bg_setting_dialog;
    boolean isClickIconLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play__start_);

        // The screen size is stored in Comman before setlayoutscreen runs, because every size and
        // margin computed there goes through Comman.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Comman.ScreenHight = displayMetrics.heightPixels;
        Comman.ScreenWidth = displayMetrics.widthPixels;

        center_lin = findViewById(R.id.center_lin);
        bottom_lin = findViewById(R.id.bottom_lin);
        top_lin = findViewById(R.id.top_lin);
        guest_01_but = findViewById(R.id.guest_01_but);
        coins_but_bg = findViewById(R.id.coins_but_bg);
        play_now_but = findViewById(R.id.play_now_but);
        special_offer_50 = findViewById(R.id.special_offer_50);
        tournament_but = findViewById(R.id.tournament_but);
        guest_01_img = findViewById(R.id.guest_01_img);
        line_one = findViewById(R.id.line_one);
        chip_plus = findViewById(R.id.chip_plus);
        chip_plus2 = findViewById(R.id.chip_plus2);
        line_two = findViewById(R.id.line_two);

        user_one_top = findViewById(R.id.user_one_top);
        coin = findViewById(R.id.coin);
        chip = findViewById(R.id.chip);

        guste_1 = findViewById(R.id.guste_1);
        chip_coin_text = findViewById(R.id.chip_coin_text);
        get_15000 = findViewById(R.id.get_15000);
        coin_text = findViewById(R.id.coin_text);

        friends_but = findViewById(R.id.friends_but);
        trophy_but = findViewById(R.id.trophy_but);
        settings_but = findViewById(R.id.settings_but);
        connect_via_facebook_but = findViewById(R.id.connect_via_facebook_but);
        mini_game_but = findViewById(R.id.mini_game_but);
        whatsapp = findViewById(R.id.whatsapp);
        upload_but = findViewById(R.id.upload_but);
        free_chips_but = findViewById(R.id.free_chips_but);
        lucky_draw_but = findViewById(R.id.lucky_draw_but);

        // This must come after all the findViewById calls above, since it calls setLayoutParams on
        // each of those fields and a view not yet looked up would still be null.
        setlayoutscreen();

        play_now_but.setOnClickListener(this);
        settings_but.setOnClickListener(this);


        // Reading the count and writing it straight back stores the default: on a first launch
        // getcoin returns 50000 because no key exists yet, and setcoin then saves 50000 so later
        // reads no longer rely on the default.
        int getcoin = Preference.getcoin();
        Preference.setcoin(getcoin);
        coin_text.setText("" + getcoin);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is re-read each time the screen returns, so a value saved while another
        // activity was on top is shown without recreating this one.
        int getcoin = Preference.getcoin();
        Preference.setcoin(getcoin);
        coin_text.setText("" + getcoin);
    }

    public void setlayoutscreen() {

        // The three container rows get their margins first; top_lin takes both margins from
        // setheight, and center_lin fills its parent and is centered.
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin.topMargin = Comman.setheight(20);
        lin.leftMargin = Comman.setheight(20);
        top_lin.setLayoutParams(lin);


        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin1.topMargin = Comman.setheight(90);
        bottom_lin.setLayoutParams(lin1);

        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lin2.gravity = Gravity.CENTER;
        center_lin.setLayoutParams(lin2);


        // Each SetSize call is followed directly by LayoutParams built from Comman.w and Comman.h,
        // so those two fields carry only the most recent call's values; moving or inserting a
        // SetSize between a pair would size the next view with the wrong numbers.
        Comman.SetSize(450, 400);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.leftMargin = Comman.setWidth(50);
        play_now_but.setLayoutParams(lin3);

        Comman.SetSize(450, 400);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin4.leftMargin = Comman.setWidth(50);
        special_offer_50.setLayoutParams(lin4);

        Comman.SetSize(365, 280);
        LinearLayout.LayoutParams lin5 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin5.leftMargin = Comman.setWidth(50);
        tournament_but.setLayoutParams(lin5);


        Comman.SetSize(246, 85);
        LinearLayout.LayoutParams lin6 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin6.leftMargin = Comman.setWidth(10);
        guest_01_but.setLayoutParams(lin6);

        Comman.SetSize(60, 60);
        LinearLayout.LayoutParams lin7 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        user_one_top.setLayoutParams(lin7);


        // Only the width from this call is used, because the height is WRAP_CONTENT, so the 0
        // passed here is never read.
        Comman.SetSize(160, 0);
        LinearLayout.LayoutParams lin8 = new LinearLayout.LayoutParams(Comman.w, ViewGroup.LayoutParams.WRAP_CONTENT);
        guste_1.setLayoutParams(lin8);

        // Views whose content sets their size, such as this image and the text views further down,
        // use WRAP_CONTENT and skip SetSize.
        LinearLayout.LayoutParams lin9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        guest_01_img.setLayoutParams(lin9);

        Comman.SetSize(300, 85);
        LinearLayout.LayoutParams lin10 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin10.leftMargin = Comman.setWidth(10);
        coins_but_bg.setLayoutParams(lin10);

        Comman.SetSize(60, 60);
        LinearLayout.LayoutParams lin11 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin11.leftMargin = Comman.setWidth(20);
        chip.setLayoutParams(lin11);

        LinearLayout.LayoutParams lin12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin12.leftMargin = Comman.setWidth(30);
        chip_coin_text.setLayoutParams(lin12);

        Comman.SetSize(30, 30);
        LinearLayout.LayoutParams lin13 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin13.leftMargin = Comman.setWidth(30);
        chip_plus.setLayoutParams(lin13);

        Comman.SetSize(10, 60);
        LinearLayout.LayoutParams lin14 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin14.leftMargin = Comman.setWidth(20);
        line_one.setLayoutParams(lin14);

        Comman.SetSize(60, 60);
        LinearLayout.LayoutParams lin15 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin15.leftMargin = Comman.setWidth(20);
        coin.setLayoutParams(lin15);

        LinearLayout.LayoutParams lin16 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin16.leftMargin = Comman.setWidth(30);
        coin_text.setLayoutParams(lin16);

        Comman.SetSize(30, 30);
        LinearLayout.LayoutParams lin17 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin17.leftMargin = Comman.setWidth(20);
        chip_plus2.setLayoutParams(lin17);

        Comman.SetSize(210, 85);
        LinearLayout.LayoutParams lin18 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin18.leftMargin = Comman.setWidth(10);
        friends_but.setLayoutParams(lin18);

        Comman.SetSize(85, 85);
        LinearLayout.LayoutParams lin19 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin19.leftMargin = Comman.setWidth(10);
        trophy_but.setLayoutParams(lin19);

        // settings_but receives FrameLayout params with right gravity and top and right margins
        // instead of LinearLayout params; the params class has to match the kind of parent layout
        // that holds the button.
        Comman.SetSize(85, 85);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm.topMargin = Comman.setWidth(20);
        frm.rightMargin = Comman.setWidth(20);
        frm.gravity = Gravity.RIGHT;
        settings_but.setLayoutParams(frm);

        LinearLayout.LayoutParams lin20 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin20.leftMargin = Comman.setWidth(20);
        lin20.bottomMargin = Comman.setWidth(10);
        get_15000.setLayoutParams(lin20);

        Comman.SetSize(225, 80);
        LinearLayout.LayoutParams lin21 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin21.leftMargin = Comman.setWidth(20);
        lin21.bottomMargin = Comman.setWidth(10);
        connect_via_facebook_but.setLayoutParams(lin21);


        Comman.SetSize(190, 90);
        LinearLayout.LayoutParams lin22 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        // The large left margin separates the mini-game button from the bottom-row items placed
        // before it.
        lin22.leftMargin = Comman.setWidth(180);
        mini_game_but.setLayoutParams(lin22);


        Comman.SetSize(10, 100);
        LinearLayout.LayoutParams lin23 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin23.leftMargin = Comman.setWidth(10);
        line_two.setLayoutParams(lin23);

        Comman.SetSize(85, 85);
        LinearLayout.LayoutParams lin24 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin24.leftMargin = Comman.setWidth(10);
        whatsapp.setLayoutParams(lin24);

        Comman.SetSize(85, 85);
        LinearLayout.LayoutParams lin25 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin25.leftMargin = Comman.setWidth(10);
        upload_but.setLayoutParams(lin25);

        Comman.SetSize(120, 120);
        LinearLayout.LayoutParams lin26 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin26.leftMargin = Comman.setWidth(100);
        free_chips_but.setLayoutParams(lin26);

        Comman.SetSize(120, 120);
        LinearLayout.LayoutParams lin27 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin27.leftMargin = Comman.setWidth(10);
        lucky_draw_but.setLayoutParams(lin27);


    }


    @Override
    public void onClick(View v) {
        // The player from the previous click is released before a new one is created, so repeated
        // taps do not pile up live MediaPlayer instances.
        if (mp != null) {
            mp.release();
        }
        // With the SOUND flag true the click plays; with it false a player is still created but
        // never started, so no sound is heard.
        if (Preference.getBooleanSPR()) {
            mp = MediaPlayer.create(getApplication(), R.raw.click);
            mp.start();
        } else {
            mp = MediaPlayer.create(getApplication(), R.raw.click);
            mp.stop();
        }

        // The play button routes on the stored coin count, for example 0 or a negative value opens
        // Collect_coin, while 50000 opens MainActivity.
        if (v.getId() == R.id.play_now_but) {
            int getcoin = Preference.getcoin();
            if (getcoin <= 0) {
                Intent i = new Intent(this, Collect_coin.class);
                startActivity(i);
            } else {
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
            }

        }
        // The settings button opens the Setting_dialog activity; the popup built by showDialog is
        // not reached from this handler.
        if (v.getId() == R.id.settings_but) {
            Intent i = new Intent(this, Setting_dialog.class);
            startActivity(i);


        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it shows Exit_Dialog, made non-cancelable so
        // that back or an outside touch cannot dismiss it, which leaves leaving the screen to that
        // dialog's own controls.
        Exit_Dialog dialog = new Exit_Dialog(this);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Builds and shows a non-cancelable settings popup that has no title bar. The order of steps
     * matters: the views are looked up before Set_layout and settingpreference use them, and mp is
     * created before settingpreference may start it.
     */
    public void showDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_setting_dialog);

        // Any earlier click player is released first, because the field is about to be replaced
        // with a fresh player that settingpreference plays or stops.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(getApplication(), R.raw.click);


        setting_but_two = dialog.findViewById(R.id.setting_but_two);
        pop_up_bg_setting_dialog = dialog.findViewById(R.id.pop_up_bg_setting_dialog);
        cancel_but = dialog.findViewById(R.id.cancel_but);
        vibrate_text = dialog.findViewById(R.id.vibrate_text);
        sound_text = dialog.findViewById(R.id.sound_text);
        on_switch1 = dialog.findViewById(R.id.on_switch1);
        on_switch2 = dialog.findViewById(R.id.on_switch2);
        // Set_layout sizes the popup views, and settingpreference then makes the switch images
        // match the stored flags before the dialog is shown.
        Set_layout();
        settingpreference();

        // Closing plays the click only when sound is on. The popup is not cancelable, so this
        // listener is the only place that dismisses it.
        cancel_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first is safe here because showDialog has already assigned mp before
                // this listener can run.
                mp.release();
                if (Preference.getBooleanSPR()) {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.start();
                } else {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.stop();
                }

                dialog.dismiss();
            }
        });

        // Toggles the vibrate flag and swaps the switch image to match. The flag defaults to true
        // when never saved, so the first tap on a fresh install turns it off.
        on_switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        });

        // Toggles the sound flag. The click plays only when sound is being turned on: with SOUND
        // true the tap saves false and shows the off image silently, and with SOUND false it saves
        // true and plays the click.
        on_switch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.release();
                if (Preference.getBooleanSPR()) {
                    Log.e("kk---lock-1---", "stateIconLockHome----if-");

                    Preference.saveBooleanSPR(false);
                    on_switch2.setImageResource(R.drawable.off_switch);
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.stop();
                } else {
                    Log.e("kk---lock-1---", "stateIconLockHome----else-");
                    Preference.saveBooleanSPR(true);
                    on_switch2.setImageResource(R.drawable.on_switch);
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.start();
                }

            }
        });

        dialog.show();

    }


    /**
     * Sets both switch images from the stored flags and, when sound is on, plays the click through
     * mp, so mp must already exist when this runs.
     */
    public void settingpreference() {
        if (Preference.getBooleanSPR()) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            on_switch2.setImageResource(R.drawable.on_switch);
            mp.start();
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            on_switch2.setImageResource(R.drawable.off_switch);
            mp.stop();

        }
        // The vibrate flag only changes the image here; the rest of this branch is logging.
        if (Preference.getBooleanVL()) {
            on_switch1.setImageResource(R.drawable.on_switch);
            Log.e("kk---lock-1---", "stateIconLockHome----222-" + isClickIconLock);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            on_switch1.setImageResource(R.drawable.off_switch);
            Log.e("kk---lock-1---", "saveBooleanSPR----222-" + isClickIconLock);

        }

    }


    /**
     * Sizes the popup's views with the same pattern as setlayoutscreen, where each SetSize comes
     * just before the params that read Comman.w and Comman.h. cancel_but gets FrameLayout params
     * with right gravity, and the other views get LinearLayout params.
     */
    public void Set_layout() {
        Comman.SetSize(70, 70);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm.gravity = Gravity.RIGHT;
        cancel_but.setLayoutParams(frm);

        Comman.SetSize(570, 300);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin.gravity = Gravity.CENTER;
        pop_up_bg_setting_dialog.setLayoutParams(lin);

        Comman.SetSize(358, 115);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin1.gravity = Gravity.CENTER;
        lin1.topMargin = Comman.setheight(10);
        setting_but_two.setLayoutParams(lin1);

        Comman.SetSize(70, 70);
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin2.gravity = Gravity.CENTER;
        lin2.topMargin = Comman.setWidth(10);
        lin2.bottomMargin = Comman.setWidth(10);
        vibrate_text.setLayoutParams(lin2);

        // The two switches share one size, 90 by 45, and differ only in their left margins.
        Comman.SetSize(90, 45);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.gravity = Gravity.CENTER;
        lin3.leftMargin = Comman.setWidth(150);
        on_switch1.setLayoutParams(lin3);

        Comman.SetSize(70, 70);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lin4.gravity = Gravity.CENTER;
        lin4.topMargin = Comman.setWidth(10);
        lin4.bottomMargin = Comman.setWidth(10);
        sound_text.setLayoutParams(lin4);

        Comman.SetSize(90, 45);
        LinearLayout.LayoutParams lin5 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin5.gravity = Gravity.CENTER;
        lin5.leftMargin = Comman.setWidth(200);
        on_switch2.setLayoutParams(lin5);



    }


}
