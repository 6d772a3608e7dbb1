/*
 * Drives the splash, the home screen and the dialogs and screens it opens, through Robolectric
 * controllers and the Device helpers. Results are read from three places: the texts and images of
 * views, the values Preference stores, and the intents that screens start. Stored values carry
 * from one activity to the next within a test, so a later step sees what an earlier one wrote.
 */
package com.lansarix.royal.callbreak;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the home screen and the screens it opens: jobs 1 to 6 and 15. */
public class HomeTest extends Device {

    /**
     * Gives the resource id that the view's drawable was made from, so a switch's state is
     * compared as an R.drawable id rather than as pixels.
     */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherSplashOpensHomeAfterFourSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof Splash_Screen_Call_Break);
        // At 3900 ms nothing has started yet, and the extra 200 ms crosses the four-second mark,
        // so the timer must fire between 3900 and 4100 ms.
        idle(3900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(200);
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Play_Start_Activity.class.getName(), home.getComponent().getClassName());
        // The false default of getBooleanExtra makes this fail if FAST is missing, not only if it
        // is false.
        assertTrue(home.getBooleanExtra(Play_Start_Activity.FAST, false));
    }

    @Test
    public void homeShowsTheStoredBalanceOnEveryReturn() {
        ActivityController<Play_Start_Activity> home = Robolectric.buildActivity(Play_Start_Activity.class).setup();
        TextView coins = home.get().findViewById(R.id.coin_text);
        assertEquals("50000", coins.getText().toString());
        // A first start shows 50000, and the "coin" key is already stored once setup ends.
        assertTrue(Preference.sharedpreferences.contains("coin"));
        Preference.setcoin(1234);
        // A full stop and restart cycle rather than a recreate, so the same TextView must pick up
        // 1234 from storage on the way back.
        home.pause().stop().restart().start().resume();
        assertEquals("1234", coins.getText().toString());
    }

    @Test
    public void playNowOpensTheTableOrCollectWithNoCoins() throws Exception {
        Play_Start_Activity home = Robolectric.buildActivity(Play_Start_Activity.class).setup().get();
        home.play_now_but.performClick();
        assertTrue(next(home) instanceof MainActivity);
        // The player is taken before the second click, so its END state shows that this object was
        // released, whatever the field holds afterwards.
        MediaPlayer click = home.mp;
        // With a balance of 0 the same button opens Collect_coin instead of the table.
        Preference.setcoin(0);
        home.play_now_but.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
        assertTrue(next(home) instanceof Collect_coin);
    }

    @Test
    public void settingsShowAndFlipTheStoredSwitches() throws Exception {
        // Only VL is stored before the screen opens; switch1 then shows off and switch2 on, and
        // one click on each inverts both the stored values and the images.
        Preference.saveBooleanVL(false);
        Play_Start_Activity home = Robolectric.buildActivity(Play_Start_Activity.class).setup().get();
        home.settings_but.performClick();
        Setting_dialog settings = (Setting_dialog) next(home);
        assertEquals(R.drawable.off_switch, image(settings.on_switch1));
        assertEquals(R.drawable.on_switch, image(settings.on_switch2));
        settings.on_switch1.performClick();
        settings.on_switch2.performClick();
        assertTrue(Preference.getBooleanVL());
        assertFalse(Preference.getBooleanSPR());
        assertEquals(R.drawable.on_switch, image(settings.on_switch1));
        assertEquals(R.drawable.off_switch, image(settings.on_switch2));
        // As with play now, the player is captured before a further click and must end in END.
        MediaPlayer click = settings.mp;
        settings.on_switch2.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
        settings.cancel_but.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        Play_Start_Activity home = Robolectric.buildActivity(Play_Start_Activity.class).setup().get();
        home.onBackPressed();
        Exit_Dialog dialog = (Exit_Dialog) ShadowDialog.getLatestDialog();
        // The exit dialog can't be dismissed by back or an outside touch, only by its buttons.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        dialog.canccle_btn.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A second back press opens a new dialog, whose exit_btn finishes the home activity.
        home.onBackPressed();
        ((Exit_Dialog) ShadowDialog.getLatestDialog()).exit_btn.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void collectAddsCoinsAndCancelDoesNot() {
        Collect_coin collect = Robolectric.buildActivity(Collect_coin.class).setup().get();
        // Collecting from 50000 gives 52500, a 2500 gain, and closes the screen.
        collect.collect.performClick();
        assertEquals(52500, Preference.getcoin());
        assertTrue(collect.isFinishing());
        Collect_coin cancel = Robolectric.buildActivity(Collect_coin.class).setup().get();
        // Cancel in a second Collect_coin leaves the 52500 that the first one stored.
        cancel.cancle.performClick();
        assertEquals(52500, Preference.getcoin());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void chipStoreShowsItsLayout() {
        Chip_Store store = Robolectric.buildActivity(Chip_Store.class).setup().get();
        // One child under the content frame shows that the store's layout was set.
        assertEquals(1, ((ViewGroup) store.findViewById(android.R.id.content)).getChildCount());
    }
}
