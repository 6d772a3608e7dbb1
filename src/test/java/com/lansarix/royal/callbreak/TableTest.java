/*
 * Runs the table through the main looper with idle, from the countdown and deal through the bids,
 * single tricks and whole rounds, and also covers its menus, the wake lock and the Temp trick
 * demo. bidRound and playRound from Device bring most tests to a point where user1 has bid 3 or
 * the round is over. Time matters throughout: each check sits after a set number of milliseconds
 * of looper time.
 */
package com.lansarix.royal.callbreak;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game table: jobs 7 to 10, 12 to 14 and the trick demo, 16. */
public class TableTest extends Device {

    @Test
    public void roundOneCountsDownTakesTheEntryAndDeals() {
        MainActivity table = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Round one shows a 2,500 bet, and after 1 s the countdown reads 6 seconds.
        assertEquals("Bet : 2,500", table.new_game_start_bg1.getText().toString());
        idle(1000);
        assertEquals(View.VISIBLE, table.txt_round.getVisibility());
        assertEquals("New Game Starts In  6 Seconds", table.txt_round.getText().toString());
        idle(6000);
        // After 7 s the balance is 50000 - 2500 = 47500, while user1's card views are still GONE.
        assertEquals(47500, Preference.getcoin());
        assertEquals(View.GONE, table.cards1.get(0).getVisibility());
        idle(5000);
        for (ImageView card : table.cards1) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        // At 12 s all 13 cards show and the balance is unchanged, so the entry is taken only once.
        assertEquals(13, table.user1.size());
        assertEquals(47500, Preference.getcoin());
    }

    @Test
    public void userPicksABidAndTheSeatsFollow() throws Exception {
        ActivityController<MainActivity> table = Robolectric.buildActivity(MainActivity.class).setup();
        Select_Bid_Dialog dialog = bidDialog(table);
        // textView2[4] is the bid of 12; the label becomes "0 / 12", tricks taken over bid, and
        // the dialog closes.
        dialog.textView2[4].performClick();
        assertEquals("0 / 12", MainActivity.user1_button.getText().toString());
        assertTrue(dialog.isFinishing());
        table.resume();
        idle(4000);
        for (String seat : new String[]{MainActivity.user2_button.getText().toString(),
                MainActivity.user3_button.getText().toString(), MainActivity.user4_button.getText().toString()}) {
            // After 4 s each other seat has bid between 1 and 4, and the game has started.
            assertTrue(seat, seat.matches("0 / [1-4]"));
        }
        assertTrue(table.get().gamestart);
    }

    @Test
    public void aTrickGoesRoundTheTableToItsWinner() throws Exception {
        MainActivity table = bidRound().get();
        String played = table.user1.get(0);
        // The player is taken before the click, so its END state is checked on that same object.
        MediaPlayer sound = table.mp;
        table.cards1.get(0).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        idle(500);
        // After 500 ms the card sits at index 0 on the table and is gone from the hand.
        assertEquals(played, table.card[0]);
        assertFalse(table.user1.contains(played));
        idle(9000);
        // After one full trick the score falls from 52 to 48, one per card, and the four table
        // cards all differ.
        assertEquals(48, table.score);
        HashSet<String> trick = new HashSet<>(Arrays.asList(table.card));
        assertEquals(4, trick.size());
        String[] labels = {MainActivity.user1_button.getText().toString(), MainActivity.user2_button.getText().toString(),
                MainActivity.user3_button.getText().toString(), MainActivity.user4_button.getText().toString()};
        assertTrue(labels[table.Isutter], labels[table.Isutter].startsWith("1 / "));
        // The winner's label shows one trick, and First_Utter holds the winner's card.
        assertEquals(table.card[table.Isutter], table.First_Utter);
    }

    @Test
    public void aReturnToTheTableDoesNotLeadTheFirstTrickAgain() throws Exception {
        // In round 2, user2 has played one card by the time bidRound returns; the lifecycle round
        // trip must leave it at 12 rather than play the lead again.
        Result_Activity.count = 2;
        ActivityController<MainActivity> table = bidRound();
        assertEquals(12, table.get().user2.size());
        table.pause().stop().restart().start().resume();
        assertEquals(12, table.get().user2.size());
    }

    @Test
    public void theScreenIsKeptOnOnlyWhileTheTableShows() {
        ActivityController<MainActivity> table = Robolectric.buildActivity(MainActivity.class).setup();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // The lock is held while the table is resumed, released on pause and stop, and held again
        // after resume.
        assertTrue(lock.isHeld());
        table.pause().stop();
        assertFalse(lock.isHeld());
        table.restart().start().resume();
        assertTrue(lock.isHeld());
    }

    @Test
    public void aPlayedRoundIsRecordedAndTheResultsOpen() throws Exception {
        MainActivity table = bidRound().get();
        playRound(table);
        // After a full round the score is 0, the hand is empty and the table closes to the
        // results.
        assertEquals(0, table.score);
        assertTrue(table.user1.isEmpty());
        assertTrue(table.isFinishing());
        assertTrue(next(table) instanceof Result_Activity);
        assertEquals(1, MainActivity.result_val.size());
        HashMap<String, String> row = MainActivity.result_val.get(0);
        assertEquals("Round 1", row.get("Round"));
        // The row stores user1's score for user1bid tricks against its bid of 3, compared after
        // trim.
        assertEquals(table.Result_Point(MainActivity.user1bid, 3), row.get("first").trim());
        // The four trick counts add up to 13, one for each trick.
        assertEquals(13, MainActivity.user1bid + MainActivity.user2bid + MainActivity.user3bid + MainActivity.user4bid);
    }

    @Test
    public void tableMenuFlipsSettingsAndExitsToLobby() throws Exception {
        MainActivity table = bidRound().get();
        table.back_but.performClick();
        Back_Dialog_Activity menu = (Back_Dialog_Activity) ShadowDialog.getLatestDialog();
        // Both switches were on, so one click each leaves SPR and VL false.
        menu.on_switch2.performClick();
        menu.on_switch1.performClick();
        assertFalse(Preference.getBooleanSPR());
        assertFalse(Preference.getBooleanVL());
        menu.cancel_but.performClick();
        assertFalse(menu.isShowing());
        // Exit to lobby from a second opening of the same menu closes the table.
        table.back_but.performClick();
        ((Back_Dialog_Activity) ShadowDialog.getLatestDialog()).exit_to_lobby.performClick();
        assertTrue(table.isFinishing());
    }

    @Test
    public void tableSettingsPopupFlipsTheSameValues() throws Exception {
        MainActivity table = bidRound().get();
        // document_but opens a plain dialog whose switches change the same stored values as the
        // menu.
        table.document_but.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.on_switch1).performClick();
        popup.findViewById(R.id.on_switch2).performClick();
        assertFalse(Preference.getBooleanVL());
        assertFalse(Preference.getBooleanSPR());
        popup.findViewById(R.id.cancel_but).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void backKeyAsksOnlyAfterTheBidAndResetsTheRound() throws Exception {
        Result_Activity.count = 3;
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before the bid, back shows no dialog but still resets count from 3 to 1.
        before.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, Result_Activity.count);
        // With count now 1, bidRound plays round 1, and after the bid back shows the Exit_Dialog.
        MainActivity after = bidRound().get();
        after.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof Exit_Dialog);
        assertEquals(1, Result_Activity.count);
    }

    @Test
    public void trickDemoPlaysSeatOneThenTheOthersAnswer() {
        Temp demo = Robolectric.buildActivity(Temp.class).setup().get();
        // Both hand rows hold 13 card views.
        assertEquals(13, ((LinearLayout) demo.findViewById(R.id.linear_h)).getChildCount());
        assertEquals(13, ((LinearLayout) demo.findViewById(R.id.linear_h_top)).getChildCount());
        String played = demo.user1.get(4);
        demo.cards[4].performClick();
        // A second click right after the first doesn't change card[0].
        demo.cards[5].performClick();
        assertEquals(played, demo.card[0]);
        idle(1900);
        // After 1900 ms seat 1 has not answered; each of the next three 2000 ms steps adds one
        // seat's card.
        assertNull(demo.card[1]);
        for (int seat = 1; seat < 4; seat++) {
            idle(2000);
            assertNotNull(demo.card[seat]);
        }
        assertEquals(12, demo.user2.size());
        // Once the trick is done user1 may play again; index 5 now holds a different card, since
        // the first one left the hand.
        demo.cards[5].performClick();
        assertEquals(demo.user1.get(5), demo.card[0]);
    }

    @Test
    public void trickDemoSeatThreePlaysEachCardOnceAndItsRowFollowsTheHand() {
        Temp demo = Robolectric.buildActivity(Temp.class).setup().get();
        List<String> hand = Arrays.asList("f_3", "f_9", "d_4", "d_10", "d_13", "k_2", "k_5", "k_7", "k_8", "k_9", "k_11", "k_12", "k_14");
        demo.user3 = new ArrayList<>(hand);
        // Keeps the original views, because cards3 is reordered as cards leave the hand.
        ImageView[] row = demo.cards3.clone();
        List<String> played = new ArrayList<>();
        for (String lead : new String[]{"d_6", "f_12", "l_5"}) {
            demo.getuser1key = lead;
            demo.turnuser3();
            played.add(demo.card[2]);
        }
        // d_10 answers d_6, f_3 answers f_12, and with no l card, f_9 answers l_5.
        assertEquals(Arrays.asList("d_10", "f_3", "f_9"), played);
        for (String card : played) {
            assertFalse(demo.user3.contains(card));
            // Each played card's original view is hidden.
            assertEquals(View.GONE, row[hand.indexOf(card)].getVisibility());
        }
        assertEquals(10, demo.user3.size());
        for (int i = 0; i < demo.user3.size(); i++) {
            // The 10 remaining cards sit at the front of cards3 in hand order, each still on the
            // view it started with.
            assertSame(row[hand.indexOf(demo.user3.get(i))], demo.cards3[i]);
            assertEquals(View.VISIBLE, demo.cards3[i].getVisibility());
        }
    }
}
