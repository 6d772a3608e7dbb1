package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric stands in for the device. Its MediaPlayer knows no media of its own, so every run
 * gives it media info first, and the game's static state starts again as on a fresh start. The
 * helpers do the host's part: run the main looper and open the screens that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {

    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Result_Activity.count = 1;
        MainActivity.selectbiduser1 = false;
        MainActivity.result_val.clear();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen that the intent names, as Android would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that from started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the table until it opens the bid dialog, then opens that dialog over the paused table. */
    static Select_Bid_Dialog bidDialog(ActivityController<MainActivity> table) throws ClassNotFoundException {
        for (int s = 0; s < 20 && shadowOf(table.get()).peekNextStartedActivity() == null; s++) {
            idle(1000);
        }
        table.pause();
        return (Select_Bid_Dialog) next(table.get());
    }

    /** Opens the table of the current round and bids 3 for user1, then lets the other seats bid. */
    static ActivityController<MainActivity> bidRound() throws ClassNotFoundException {
        ActivityController<MainActivity> table = Robolectric.buildActivity(MainActivity.class).setup();
        bidDialog(table).textView1[2].performClick();
        table.resume();
        idle(4000);
        return table;
    }

    /** Plays user1's turns with its first playable card, leaving the last card to the game. */
    static void playRound(MainActivity table) {
        for (int step = 0; step < 400 && shadowOf(table).peekNextStartedActivity() == null; step++) {
            if (table.green_effect.getVisibility() == View.VISIBLE && !table.onclickcheck && table.user1.size() > 1) {
                for (int i = 0; i < table.user1.size(); i++) {
                    if (table.cards1.get(i).isEnabled()) {
                        table.cards1.get(i).performClick();
                        break;
                    }
                }
            }
            idle(500);
        }
    }
}
