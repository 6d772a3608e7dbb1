/*
 * Checks the results screen two ways: after a round really played on the table, and with rows
 * written straight into MainActivity.result_val while Result_Activity.count is set to choose the
 * round. Totals, the last-round button, the winner's highlight and where each button leads are
 * read from the screen's views and the intents it starts.
 */
package com.lansarix.royal.callbreak;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The results screen: job 11 and the rules of the game's end. */
public class ResultTest extends Device {

    /**
     * Builds one round's row under the keys listviewAdapter reads and appends it to the shared
     * static list that the results screen is built from.
     */
    static void row(String round, String first, String second, String third, String four) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Round", round);
        map.put("first", first);
        map.put("second", second);
        map.put("third", third);
        map.put("four", four);
        MainActivity.result_val.add(map);
    }

    @Test
    public void resultsListThePlayedRoundAndOpenTheNext() throws Exception {
        MainActivity table = bidRound().get();
        playRound(table);
        Result_Activity results = (Result_Activity) next(table);
        // Makes the ListView inflate its rows now, so getChildAt can return them.
        shadowOf(results.lvCustomList).populateItems();
        assertEquals(1, results.lvCustomList.getChildCount());
        View line = results.lvCustomList.getChildAt(0);
        HashMap<String, String> round = MainActivity.result_val.get(0);
        assertEquals("Round 1", ((TextView) line.findViewById(R.id.round)).getText().toString());
        assertEquals(round.get("four"), ((TextView) line.findViewById(R.id.four)).getText().toString());
        // With a single round each total equals that round's score, compared as numbers because
        // the row's text may carry padding.
        assertEquals(Float.parseFloat(round.get("first")), Float.parseFloat(results.r2user1.getText().toString()), 0);
        assertEquals(Float.parseFloat(round.get("third")), Float.parseFloat(results.r2user3.getText().toString()), 0);
        results.nextround.performClick();
        // Moving on raises count from 1 to 2, and the new table shows round 02 with ic_dealer
        // visible.
        assertEquals(2, Result_Activity.count);
        MainActivity second = (MainActivity) next(results);
        assertEquals("Round : 02", second.new_game_start_bg2.getText().toString());
        assertEquals(View.VISIBLE, second.ic_dealer.getVisibility());
    }

    @Test
    public void totalsAddTheRoundsAndRoundFiveEndsTheGame() throws Exception {
        // A count of 5 makes this the last round, so the button reads NEW GAME.
        Result_Activity.count = 5;
        row("Round 1", "          3.2", "          -3", "        2.1", "      4.0");
        row("Round 2", "          -4", "          2.0", "        1.1", "      -2");
        Result_Activity results = Robolectric.buildActivity(Result_Activity.class).setup().get();
        // 3.2 + -4 = -0.8, -3 + 2.0 = -1, 2.1 + 1.1 = 3.2 and 4.0 + -2 = 2; whole totals show no
        // decimal part, and the leading spaces in the rows don't hinder the sums.
        assertEquals("-0.8", results.r2user1.getText().toString());
        assertEquals("-1", results.r2user2.getText().toString());
        assertEquals("3.2", results.r2user3.getText().toString());
        assertEquals("2", results.r2user4.getText().toString());
        assertEquals("NEW GAME", results.nextround.getText().toString());
        // user3 holds the highest total, 3.2, and only its profile is animated.
        assertEquals(View.VISIBLE, results.user3profile.getVisibility());
        assertNotNull(results.user3profile.getAnimation());
        assertNull(results.user4profile.getAnimation());
        results.nextround.performClick();
        // A new game resets count to 1 and empties result_val; the adapter keeps a reference to
        // that same list, so its count drops to 0 too.
        assertEquals(1, Result_Activity.count);
        assertTrue(MainActivity.result_val.isEmpty());
        assertEquals(0, results.lvCustomList.getAdapter().getCount());
        assertTrue(next(results) instanceof MainActivity);
    }

    @Test
    public void aNewGameWithNoCoinsOpensCollect() throws Exception {
        Result_Activity.count = 5;
        // At the last round, no coins turn the new game into Collect_coin instead of the table.
        Preference.setcoin(0);
        Result_Activity results = Robolectric.buildActivity(Result_Activity.class).setup().get();
        results.nextround.performClick();
        assertTrue(next(results) instanceof Collect_coin);
    }

    @Test
    public void lobbyAndBackKeyLeaveTheResults() throws Exception {
        Result_Activity.count = 3;
        Result_Activity results = Robolectric.buildActivity(Result_Activity.class).setup().get();
        results.backtolobby.performClick();
        assertTrue(next(results) instanceof Play_Start_Activity);
        // Back after the lobby button brings up the Exit_Dialog, and by then count is back to 1.
        results.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof Exit_Dialog);
        assertEquals(1, Result_Activity.count);
    }
}
