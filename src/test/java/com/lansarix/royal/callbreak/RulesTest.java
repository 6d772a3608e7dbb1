/*
 * Tests the table's rules by setting MainActivity's hands, table cards and lead directly and
 * calling single methods (the sort, the trick winner, a seat's turn, the score) instead of playing
 * whole rounds. Cards are a suit letter, an underscore and a rank number, and the helpers keep
 * that form. Only the per-round setup in the later tests runs through timers and the bid dialog.
 */
package com.lansarix.royal.callbreak;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that the table's jobs rest on: the deal, the trick, the seats' choices, the score. */
public class RulesTest extends Device {

    /**
     * Builds and sets up a table without idling the looper; the hands are already dealt by then,
     * as the first test shows.
     */
    static MainActivity table() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The number after the underscore, so "d_12" gives 12.
     */
    static int rank(String card) {
        return Integer.parseInt(card.split("_")[1]);
    }

    @Test
    public void theDealGivesEachSeatThirteenCardsGroupedBySuitAndRank() {
        MainActivity table = table();
        HashSet<String> deck = new HashSet<>();
        for (List<String> hand : Arrays.asList(table.user1, table.user2, table.user3, table.user4)) {
            assertEquals(13, hand.size());
            deck.addAll(hand);
            for (int i = 1; i < hand.size(); i++) {
                // Suit order is the position of the first letter in "fdlk"; within a suit, ranks
                // must rise strictly.
                int suit = "fdlk".indexOf(hand.get(i).charAt(0)), before = "fdlk".indexOf(hand.get(i - 1).charAt(0));
                assertTrue(hand.toString(), suit > before || suit == before && rank(hand.get(i)) > rank(hand.get(i - 1)));
            }
        }
        // 52 distinct cards across the four hands means no card is dealt twice.
        assertEquals(52, deck.size());
        table.user1 = new ArrayList<>(Arrays.asList("d_5", "k_2", "f_14", "f_3", "l_11", "f_10", "d_2", "f_9"));
        // Ranks sort as numbers, so f_9 comes before f_10 and f_14 closes the f group.
        assertEquals(Arrays.asList("f_3", "f_9", "f_10", "f_14", "d_2", "d_5", "l_11", "k_2"), table.Suite_Card(table.user1));
    }

    /**
     * Puts one card for each seat index 0 to 3 on the table, sets the lead and lets winnercard
     * pick the winner, which it stores in Isutter.
     */
    static void trick(MainActivity table, String lead, String... cards) {
        table.card = cards;
        table.First_Utter = lead;
        table.winnercard();
    }

    @Test
    public void theTrickGoesToTheHighestOfTheLedSuitOrTheHighestK() {
        MainActivity table = table();
        table.score = 40;
        MainActivity.user1bid = MainActivity.user2bid = MainActivity.user3bid = MainActivity.user4bid = 0;
        // d_14 at index 2 is the highest d card after the d_5 lead, so it beats the off-suit l_14,
        // and user3's label shows 1 trick.
        trick(table, "d_5", "d_12", "d_5", "d_14", "l_14");
        assertEquals(2, table.Isutter);
        assertTrue(MainActivity.user3_button.getText().toString().startsWith("1 / "));
        // A k card takes the trick even against d_14: k_2 at index 3 wins.
        trick(table, "d_5", "d_14", "d_5", "d_13", "k_2");
        assertEquals(3, table.Isutter);
        // Among k cards the highest wins, k_9 at index 2 over k_3, and user3 now has 2 tricks.
        trick(table, "d_5", "k_3", "d_5", "k_9", "d_14");
        assertEquals(2, table.Isutter);
        assertTrue(MainActivity.user3_button.getText().toString().startsWith("2 / "));
        // Only index 1 followed the d_2 lead, so it wins against higher off-suit cards.
        trick(table, "d_2", "l_14", "d_2", "f_14", "l_13");
        assertEquals(1, table.Isutter);
        trick(table, "d_2", "d_10", "d_2", "d_3", "d_4");
        assertEquals(0, table.Isutter);
        assertEquals("1 / " + Select_Bid_Dialog.bidtext, MainActivity.user1_button.getText().toString());
        // Starting from the zeros set above, user4bid and user2bid read 1 after one trick each, so
        // here these fields count tricks taken.
        assertEquals(1, MainActivity.user4bid);
        assertEquals(1, MainActivity.user2bid);
    }

    /** Seat 4 plays its one card after the others' cards on the table; then it is user1's turn. */
    static List<String> playable(MainActivity table, int leader, String seat4, List<String> hand, String... played) {
        // user1's hand and seat 4's single card are each set before their matching _utter call;
        // the table state that decides seat 4's play is set after.
        table.user1 = new ArrayList<>(hand);
        table.First_card_utter();
        table.user4 = new ArrayList<>(Arrays.asList(seat4));
        table.Four_card_utter();
        table.Isutter = leader;
        // Seats from the leader up to index 2 get the cards in played, in order; a leader of 3
        // leaves them out, so seat 4 leads.
        for (int seat = leader; seat < 3; seat++) {
            table.card[seat] = played[seat - leader];
        }
        table.First_Utter = leader < 3 ? table.card[leader] : null;
        // getuser1key holds the last card played before seat 4, or null when seat 4 leads.
        table.getuser1key = leader < 3 ? played[played.length - 1] : null;
        table.usercard_visibility = 0;
        table.turnuser4();
        // 2100 ms gives seat 4 time to play and the enabled state of user1's cards time to be set.
        idle(2100);
        List<String> enabled = new ArrayList<>();
        for (int i = 0; i < table.user1.size(); i++) {
            if (table.cards1.get(i).isEnabled()) {
                enabled.add(table.user1.get(i));
            }
        }
        return enabled;
    }

    @Test
    public void userMayBeatTheTableElseFollowSuitElsePlayKElseAnything() {
        MainActivity table = table();
        // d_11 is the highest card on the table, so only user1's d cards that beat it, d_12 and
        // d_14, are enabled.
        assertEquals(Arrays.asList("d_12", "d_14"),
                playable(table, 1, "d_11", Arrays.asList("d_3", "d_12", "d_14", "l_2"), "d_5", "d_9"));
        // A d card can't beat seat 4's k_2, so every d card may follow.
        assertEquals(Arrays.asList("d_3", "d_12"),
                playable(table, 2, "k_2", Arrays.asList("d_3", "d_12", "l_2"), "d_9"));
        // With no l card to follow seat 4's l_9, only the k cards are allowed.
        assertEquals(Arrays.asList("k_4", "k_7"),
                playable(table, 3, "l_9", Arrays.asList("f_2", "d_9", "k_4", "k_7")));
        // With neither d nor k in hand, every card is allowed.
        assertEquals(Arrays.asList("f_9", "l_2"),
                playable(table, 1, "d_11", Arrays.asList("f_9", "l_2"), "d_5", "d_9"));
    }

    /**
     * Sets seat 2's hand, the lead and the card played just before it, runs seat 2's turn and
     * returns what it put at index 1.
     */
    static String seat2(MainActivity table, int leader, String lead, String before, String... hand) {
        table.user2 = new ArrayList<>(Arrays.asList(hand));
        table.second_card_utter();
        table.Isutter = leader;
        table.First_Utter = lead;
        table.getuser1key = before;
        table.usercard_visibility = 0;
        table.turnuser2();
        return table.card[1];
    }

    @Test
    public void anAutomaticSeatLeadsHighAndFollowsByTheCardBeforeIt() {
        MainActivity table = table();
        // With no lead, seat 2 plays d_13 from f_3, d_13 and k_14.
        assertEquals("d_13", seat2(table, 1, null, null, "f_3", "d_13", "k_14"));
        // The card before decides the reply to d_9: d_13 when that can beat it, the low d_4 once
        // d_14 is down.
        assertEquals("d_13", seat2(table, 0, "d_9", "d_9", "d_4", "d_10", "d_13", "k_2"));
        assertEquals("d_4", seat2(table, 0, "d_9", "d_14", "d_4", "d_10", "d_13", "k_2"));
        // Without the led suit, seat 2 plays its highest k card, and with neither suit nor k, f_2.
        assertEquals("k_8", seat2(table, 0, "d_9", "d_9", "f_2", "k_3", "k_8"));
        assertEquals("f_2", seat2(table, 0, "d_9", "d_9", "f_2", "l_5"));
    }

    @Test
    public void aMetBidScoresBidDotExtraAndAMissedOneMinusBid() {
        MainActivity table = table();
        // The first argument is tricks taken and the second the bid: 5 on 3 gives 3.2, exactly 3
        // gives 3.0, and 2 on 3 gives -3.
        assertEquals("3.2", table.Result_Point(5, 3));
        assertEquals("3.0", table.Result_Point(3, 3));
        assertEquals("-3", table.Result_Point(2, 3));
    }

    @Test
    public void eachRoundDealsAndBidsFromItsOwnSeat() throws Exception {
        for (int round = 1; round <= 5; round++) {
            Result_Activity.count = round;
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity table = controller.get();
            // Rounds 1 and 5 both put the dealer mark on ic_dealer4; rounds 2 to 4 use ic_dealer,
            // ic_dealer2 and ic_dealer3.
            Button dealer = new Button[]{table.ic_dealer4, table.ic_dealer, table.ic_dealer2, table.ic_dealer3, table.ic_dealer4}[round - 1];
            assertEquals(View.VISIBLE, dealer.getVisibility());
            assertEquals("Round : 0" + round, table.new_game_start_bg2.getText().toString());
            bidDialog(controller);
            String[] labels = {MainActivity.user2_button.getText().toString(), MainActivity.user3_button.getText().toString(),
                    MainActivity.user4_button.getText().toString()};
            for (int seat = 2; seat <= 4; seat++) {
                // When the dialog opens, seats 2 to 4 have a label only if they bid before user1:
                // in round 2 all three, in round 3 seats 3 and 4, in round 4 seat 4, and in rounds
                // 1 and 5 none.
                assertEquals(round + ": " + Arrays.toString(labels), round > 1 && round < 5 && seat >= round, !labels[seat - 2].isEmpty());
            }
        }
    }

    @Test
    public void onlyRoundOneTakesTheEntry() {
        Result_Activity.count = 2;
        MainActivity table = table();
        // A later round shows a 10000 bet, yet after 8 s the balance is still 50000, so no entry
        // is taken outside round 1.
        assertEquals("Bet : 10000", table.new_game_start_bg1.getText().toString());
        idle(8000);
        assertEquals(50000, Preference.getcoin());
    }

    @Test
    public void bidDialogIgnoresTheBackKeyUntilABid() {
        Select_Bid_Dialog before = Robolectric.buildActivity(Select_Bid_Dialog.class).setup().get();
        // While selectbiduser1 is false, as Device resets it, back leaves the dialog open; once it
        // is true, back closes it.
        before.onBackPressed();
        assertFalse(before.isFinishing());
        MainActivity.selectbiduser1 = true;
        ActivityController<Select_Bid_Dialog> after = Robolectric.buildActivity(Select_Bid_Dialog.class).setup();
        after.get().onBackPressed();
        assertTrue(after.get().isFinishing());
    }
}
