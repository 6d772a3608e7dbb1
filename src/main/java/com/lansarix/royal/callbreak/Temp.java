/*
 * Deals and plays one trick of a four-seat card game on screen. The activity builds a 52-entry
 * deck of suit_rank strings, shuffles it, deals 13 to each of four hand lists, and sorts each hand
 * by suit order and then by ascending rank through the Suite_Card methods. onCreate then builds a
 * clickable card row for seat 1 and a display-only row for seat 3. A click on a seat-1 card shows
 * it in the play area and starts a chain of delayed calls, turnuser2, then turnuser3, then
 * turnuser4, 2000 ms apart. In each call a seat follows the led suit with its lowest card that
 * beats the current best, else its lowest card of that suit, else its first card. The turn methods
 * share getuser1key, str, temp, tempIndex and UserHaveBigCard, and write each seat's play into
 * card[].
 */
package com.lansarix.royal.callbreak;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Everything runs on the activity's main thread, including the Handler callbacks posted from it,
 * so the shared fields below are never touched by two turns at once. Each turn resets the per-turn
 * fields before scanning a hand.
 */
public class Temp extends AppCompatActivity {

    LinearLayout linear_h, linear_h_top;
    /**
     * Holds all 52 deck strings after the shuffle in onCreate; the deal reads it in order and
     * nothing changes it afterwards.
     */
    ArrayList<String> totalsuffelcard = new ArrayList<>();
    ArrayList<String> totalshufflevalue = new ArrayList<>();
    /**
     * The four hands, one per seat; each holds 13 strings after the deal. The turn methods remove
     * played cards from user2, user3 and user4, while user1 is never shortened, so seat 1's view
     * indices stay valid.
     */
    ArrayList<String> user1 = new ArrayList<>();
    ArrayList<String> user2 = new ArrayList<>();
    ArrayList<String> user3 = new ArrayList<>();
    ArrayList<String> user4 = new ArrayList<>();
    /**
     * Each of these views shows the card its seat played in the current trick; setlayout places
     * them, and the click and turn methods make them visible and set their images.
     */
    ImageView user1image, user2image, user3image, user4image;
    int count = 0;
    /**
     * Blocks new clicks while a trick is in progress; turnuser4 clears it.
     */
    boolean oneclick = false;
    /**
     * Set to true whenever a turn method plays a card; it stays false only when the scan found no
     * beating card, which sends the method into its fallback branch.
     */
    boolean UserHaveBigCard = false;
    /**
     * getuser1key holds the card currently winning the trick: the seat-1 click sets it, and a seat
     * that beats it overwrites it with a card of the same suit, so its suit stays the led suit for
     * the whole trick.
     */
    String getuser1key, getuser2key, getuser3key, getuser4key;
    /**
     * One slot per seat, index 0 for seat 1 through index 3 for seat 4, holding the deck string
     * each seat played. Slots are overwritten on the next trick, not cleared.
     */
    String[] card = new String[4];

    /**
     * cards holds the seat-1 views in the same order as user1, and cards3 holds the seat-3 views
     * in the same order as user3. turnuser3 shifts cards3 down whenever it removes a card, which
     * keeps that alignment.
     */
    ImageView[] cards = new ImageView[13];
    ImageView[] cards2 = new ImageView[13];
    ImageView[] cards3 = new ImageView[13];
    ImageView[] cards4 = new ImageView[13];

    // suit prefix and rank; rank 14 is the ace
    String[] card_string = {"f_2", "f_3", "f_4", "f_5", "f_6", "f_7", "f_8", "f_9", "f_10", "f_11", "f_12", "f_13", "f_14",
            "d_2", "d_3", "d_4", "d_5", "d_6", "d_7", "d_8", "d_9", "d_10", "d_11", "d_12", "d_13", "d_14",
            "l_2", "l_3", "l_4", "l_5", "l_6", "l_7", "l_8", "l_9", "l_10", "l_11", "l_12", "l_13", "l_14",
            "k_2", "k_3", "k_4", "k_5", "k_6", "k_7", "k_8", "k_9", "k_10", "k_11", "k_12", "k_13", "k_14",

    };
    /**
     * Parallel to card_string: the drawable at index j is the image for the string at index j.
     * Every lookup in this class finds a card's index in card_string and then reads this array at
     * the same index, so the two arrays must keep the same order and length.
     */
    int[] card_string_drawble = {R.drawable.clu2, R.drawable.clu3, R.drawable.clu4, R.drawable.clu5, R.drawable.clu6, R.drawable.clu7, R.drawable.clu8, R.drawable.clu9, R.drawable.clu10, R.drawable.clu11, R.drawable.clu12, R.drawable.clu13, R.drawable.clu1,
            R.drawable.dia2, R.drawable.dia3, R.drawable.dia4, R.drawable.dia5, R.drawable.dia6, R.drawable.dia7, R.drawable.dia8, R.drawable.dia9, R.drawable.dia10, R.drawable.dia11, R.drawable.dia12, R.drawable.dia13, R.drawable.dia1,
            R.drawable.hea2, R.drawable.hea3, R.drawable.hea4, R.drawable.hea5, R.drawable.hea6, R.drawable.hea7, R.drawable.hea8, R.drawable.hea9, R.drawable.hea10, R.drawable.hea11, R.drawable.hea12, R.drawable.hea13, R.drawable.hea1,
            R.drawable.spa2, R.drawable.spa3, R.drawable.spa4, R.drawable.spa5, R.drawable.spa6, R.drawable.spa7, R.drawable.spa8, R.drawable.spa9, R.drawable.spa10, R.drawable.spa11, R.drawable.spa12, R.drawable.spa13, R.drawable.spa1,

    };


    /**
     * Fixes the order of suits in a sorted hand: all "f" cards first, then "d", "l" and "k". Each
     * Suite_Card method groups by these prefixes in this order.
     */
    String[] flushsort = {"f", "d", "l", "k"};
    /**
     * Scratch lists for one suit each. All four Suite_Card methods share them and clear them at
     * the start, so a call overwrites what the previous call left there.
     */
    ArrayList<String> f_card = new ArrayList<>();
    ArrayList<String> d_card = new ArrayList<>();
    ArrayList<String> l_card = new ArrayList<>();
    ArrayList<String> k_card = new ArrayList<>();
    /**
     * Each Suite_Card method returns its own one of these fields rather than a new list, so the
     * caller must copy the result before the next call clears it again.
     */
    ArrayList<String> Temp_card = new ArrayList<>();
    ArrayList<String> Temp_card2 = new ArrayList<>();
    ArrayList<String> Temp_card3 = new ArrayList<>();
    ArrayList<String> Temp_card4 = new ArrayList<>();


    /**
     * onCreate copies each sorted result into one of these, then clears the hand and refills it
     * from the copy. A direct copy is not possible because the sort reads from the hand list
     * itself.
     */
    ArrayList<String> Temp_card_for_user = new ArrayList<>();
    ArrayList<String> Temp_card_for_user2 = new ArrayList<>();
    ArrayList<String> Temp_card_for_user3 = new ArrayList<>();
    ArrayList<String> Temp_card_for_user4 = new ArrayList<>();
    int i = 0;
    boolean check = false;
    /**
     * temp holds the first card of the led suit found in the current seat's hand, and tempIndex
     * holds its position. Because hands are sorted ascending, that is the seat's lowest card of
     * the suit; "" means the seat has none.
     */
    String temp;
    int tempIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose ids the findViewById calls below read. Everything in this method
        // must follow this call, or the lookups return null.
        setContentView(R.layout.activity_main);


        // The screen size is stored in Comman before any Comman.setheight or setWidth call below,
        // including those in setlayout.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Comman.ScreenHight = metrics.heightPixels;
        Comman.ScreenWidth = metrics.widthPixels;

        linear_h = findViewById(R.id.linear_h);
        linear_h_top = findViewById(R.id.linear_h_top);

        user1image = findViewById(R.id.user1image);
        user2image = findViewById(R.id.user2image);
        user3image = findViewById(R.id.user3image);
        user4image = findViewById(R.id.user4image);


        System.out.println("kkkkkkkkkk before------" + card_string.toString());
        // Copies all 52 strings into the list so that Collections.shuffle can reorder them without
        // touching card_string, which the image lookups depend on.
        for (int i = 0; i < card_string.length; i++) {
            totalsuffelcard.add(card_string[i]);

        }
        Collections.shuffle(totalsuffelcard);


        // Deals in contiguous blocks of 13: indices 0-12 go to user1, 13-25 to user2, 26-38 to
        // user3, and 39-51 to user4.
        for (int i = 0; i < totalsuffelcard.size(); i++) {
            if (i < 13) {
                user1.add(totalsuffelcard.get(i));
            } else if (i < 26) {
                user2.add(totalsuffelcard.get(i));
            } else if (i < 39) {
                user3.add(totalsuffelcard.get(i));
            } else {
                user4.add(totalsuffelcard.get(i));
            }

        }

        // Each hand is sorted, then replaced by the sorted copy. Seat order matters only for the
        // shared scratch lists, which each call clears first.
        Temp_card_for_user.addAll(Suite_Card(user1));
        user1.clear();
        user1.addAll(Temp_card_for_user);
        System.out.println("kkkkkkkkkkkkkkkkkkkkkkUsersorting card--" + user1.toString());

        Temp_card_for_user2.addAll(Suite_Card2(user2));
        user2.clear();
        user2.addAll(Temp_card_for_user2);
        System.out.println("kkkkkkkkkkkkkkkkkkkkkkUsersorting card--" + user2.toString());

        Temp_card_for_user3.addAll(Suite_Card3(user3));
        user3.clear();
        user3.addAll(Temp_card_for_user3);
        System.out.println("kkkkkkkkkkkkkkkkkkkkkkUsersorting card--" + user3.toString());


        Temp_card_for_user4.addAll(Suite_Card4(user4));
        user4.clear();
        user4.addAll(Temp_card_for_user4);
        System.out.println("kkkkkkkkkkkkkkkkkkkkkkUsersorting card--" + user4.toString());


        // Places the four play-area image views before any card row is built.
        setlayout();

        System.out.println("====================================");
        System.out.println("kkkkkkkkkk user1------" + user1.toString());
        System.out.println("kkkkkkkkkk user2------" + user2.toString());
        System.out.println("kkkkkkkkkk user3------" + user3.toString());
        System.out.println("kkkkkkkkkk user4------" + user4.toString());
        System.out.println("====================================");

        // Builds seat 1's row: each card gets its own LinearLayout wrapper inside linear_h, and
        // the wrapper holds the image view.
        for (int i = 0; i < user1.size(); i++) {
            cards[i] = new ImageView(getApplicationContext());
            LinearLayout layout = new LinearLayout(getApplicationContext());
            linear_h.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            linear_h.addView(layout);
            // addView gives the card view default layout params when it has none, which lets
            // getLayoutParams below return an object whose height and width can be set.
            layout.addView(cards[i]);
            // Finds the card's index in card_string and uses the drawable at that index; for
            // example, "d_5" sits at index 14 and gets R.drawable.dia5.
            for (int j = 0; j < card_string.length; j++) {

                if (user1.get(i).equals(card_string[j])) {
                    cards[i].setImageResource(card_string_drawble[j]);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------>>>" + card_string[j]);

                }
            }
            cards[i].getLayoutParams().height = Comman.setheight(130);
            cards[i].getLayoutParams().width = Comman.setWidth(75);
            // count starts at 0 and this is the first row built, so seat-1 view i gets id i. The
            // click handler relies on this by using the id as an index into user1.
            cards[i].setId(count);
            count++;
            // The listener captures the row index, since the loop variable itself cannot be used
            // inside the inner class.
            final int finalI = i;
            cards[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // oneclick stays set until seat 4 has answered, so no other card starts a
                    // second round of turns.
                    if (oneclick) {
                        return;
                    }
                    oneclick = true;

                    user1image.setVisibility(View.VISIBLE);
                    // The id equals finalI for seat-1 views, so getuser1key and the
                    // user1.get(finalI) lookup below refer to the same card.
                    int a = cards[finalI].getId();
                    getuser1key = user1.get(a);
                    cards[finalI].setVisibility(View.GONE);
                    // The image for the play area comes from the same index search used to build
                    // the row, and card[0] records seat 1's play.
                    for (int j = 0; j < card_string.length; j++) {

                        if (user1.get(finalI).equals(card_string[j])) {
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------onclick>>>" + card_string[j]);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------getuser1key>>>" + getuser1key);

                            user1image.setImageResource(card_string_drawble[j]);
                            card[0] = card_string[j];
                        }
                    }
                    // Besides hiding the view, disabling it keeps the played card from being
                    // clicked again.
                    cards[finalI].setEnabled(false);

                    // The Handler is created on the main thread, so turnuser2 runs there after
                    // 2000 ms. Seat 2 then schedules seat 3 in the same way.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            turnuser2();

                        }
                    }, 2000);


                }
            });

        }

        // Seat 3's row is built the same way in linear_h_top but has no click listener; only
        // turnuser3 hides its views as cards are played.
        for (int i = 0; i < user3.size(); i++) {
            cards3[i] = new ImageView(getApplicationContext());
            LinearLayout layout = new LinearLayout(getApplicationContext());
            linear_h_top.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            linear_h_top.addView(layout);
            layout.addView(cards3[i]);
            for (int j = 0; j < card_string.length; j++) {

                if (user3.get(i).equals(card_string[j])) {
                    cards3[i].setImageResource(card_string_drawble[j]);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------>>>" + card_string[j]);

                }
            }
            cards3[i].getLayoutParams().height = Comman.setheight(130);
            cards3[i].getLayoutParams().width = Comman.setWidth(75);
            // count continues from 13 after the seat-1 row, so these views get ids 13 to 25.
            // Nothing here reads them by id; turnuser3 works through the cards3 array instead.
            cards3[i].setId(count);

            count++;

        }


    }


    /**
     * Sorts a 13-card hand into suit blocks in flushsort order, each block ascending by rank. It
     * groups into the shared suit lists, bubble-sorts each list, then joins them into Temp_card.
     */
    public ArrayList<String> Suite_Card(ArrayList<String> val1) {
        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card.clear();
        Temp_card_for_user.clear();
        // The outer loop over suits with an inner scan of the hand gives 4 × 13 checks. A card
        // lands in exactly one list because each string has one prefix.
        for (int i = 0; i < flushsort.length; i++) {
            for (int j = 0; j < val1.size(); j++) {
                // The text before "_" is the suit; for example, "l_12".split("_") gives ["l",
                // "12"].
                if (val1.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
                        // The suit is tested on val1, but the card added is taken from user1 at
                        // the same index, so the result matches val1 only when val1 is user1, as
                        // onCreate passes it.
                        f_card.add(user1.get(j));
                    } else if (flushsort[i].equals("d")) {
                        d_card.add(user1.get(j));
                    } else if (flushsort[i].equals("l")) {
                        l_card.add(user1.get(j));
                    } else if (flushsort[i].equals("k")) {
                        k_card.add(user1.get(j));
                    }

                }
            }

        }

        // A bubble sort that moves the highest rank to the end of the list on each pass. For
        // example, [f_14, f_3, f_10] becomes [f_3, f_14, f_10] and then [f_3, f_10, f_14] on the
        // first pass, and the second pass makes no swap. An empty or one-card list skips the loop,
        // because size() - 1 is -1 or 0.
        for (int c = 0; c < f_card.size() - 1; c++) {

            for (int d = 0; d < f_card.size() - c - 1; d++) {
                // Ranks are compared as numbers, so "10" sorts after "9"; a string comparison
                // would put "10" first. The ace is stored as rank 14, so it sorts last.
                if (Integer.parseInt(f_card.get(d).split("_")[1].toString()) > Integer.parseInt(f_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = f_card.get(d);
                    f_card.set(d, f_card.get(d + 1));
                    f_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < d_card.size() - 1; c++) {
            for (int d = 0; d < d_card.size() - c - 1; d++) {
                if (Integer.parseInt(d_card.get(d).split("_")[1].toString()) > Integer.parseInt(d_card.get(d + 1).split("_")[1].toString())) {
                    String swap = d_card.get(d);
                    d_card.set(d, d_card.get(d + 1));
                    d_card.set(d + 1, swap);

                }
            }
        }

        for (int c = 0; c < l_card.size() - 1; c++) {
            for (int d = 0; d < l_card.size() - c - 1; d++) {
                if (Integer.parseInt(l_card.get(d).split("_")[1].toString()) > Integer.parseInt(l_card.get(d + 1).split("_")[1].toString())) {
                    String swap = l_card.get(d);
                    l_card.set(d, l_card.get(d + 1));
                    l_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < k_card.size() - 1; c++) {
            for (int d = 0; d < k_card.size() - c - 1; d++) {
                if (Integer.parseInt(k_card.get(d).split("_")[1].toString()) > Integer.parseInt(k_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = k_card.get(d);
                    k_card.set(d, k_card.get(d + 1));
                    k_card.set(d + 1, swap);

                }
            }
        }

        System.out.println("kkkkkkkk----Sorting arry---" + f_card.toString());

        // Joining the lists in flushsort order gives the suit blocks; for example, a hand sorted
        // to [f_3, f_10, d_2, k_14] shows clubs first and spades last.
        Temp_card.addAll(f_card);
        Temp_card.addAll(d_card);
        Temp_card.addAll(l_card);
        Temp_card.addAll(k_card);


        // The returned list is the Temp_card field itself, and the next call to this method clears
        // it.
        return Temp_card;
    }

    /**
     * Same grouping and sort as Suite_Card, but for seat 2: it reads cards from user2 and joins
     * the result into Temp_card2.
     */
    public ArrayList<String> Suite_Card2(ArrayList<String> val2) {
        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card2.clear();
        Temp_card_for_user2.clear();
        for (int i = 0; i < flushsort.length; i++) {
            for (int j = 0; j < val2.size(); j++) {
                if (val2.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
                        // As in Suite_Card, the suit comes from val2 while the card comes from
                        // user2, so the caller must pass user2.
                        f_card.add(user2.get(j));
                    } else if (flushsort[i].equals("d")) {
                        d_card.add(user2.get(j));
                    } else if (flushsort[i].equals("l")) {
                        l_card.add(user2.get(j));
                    } else if (flushsort[i].equals("k")) {
                        k_card.add(user2.get(j));
                    }

                }
            }

        }

        for (int c = 0; c < f_card.size() - 1; c++) {

            for (int d = 0; d < f_card.size() - c - 1; d++) {
                if (Integer.parseInt(f_card.get(d).split("_")[1].toString()) > Integer.parseInt(f_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = f_card.get(d);
                    f_card.set(d, f_card.get(d + 1));
                    f_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < d_card.size() - 1; c++) {

            for (int d = 0; d < d_card.size() - c - 1; d++) {
                if (Integer.parseInt(d_card.get(d).split("_")[1].toString()) > Integer.parseInt(d_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = d_card.get(d);
                    d_card.set(d, d_card.get(d + 1));
                    d_card.set(d + 1, swap);

                }
            }
        }

        for (int c = 0; c < l_card.size() - 1; c++) {

            for (int d = 0; d < l_card.size() - c - 1; d++) {
                if (Integer.parseInt(l_card.get(d).split("_")[1].toString()) > Integer.parseInt(l_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = l_card.get(d);
                    l_card.set(d, l_card.get(d + 1));
                    l_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < k_card.size() - 1; c++) {

            for (int d = 0; d < k_card.size() - c - 1; d++) {
                if (Integer.parseInt(k_card.get(d).split("_")[1].toString()) > Integer.parseInt(k_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = k_card.get(d);
                    k_card.set(d, k_card.get(d + 1));
                    k_card.set(d + 1, swap);

                }
            }
        }

        System.out.println("kkkkkkkk----Sorting arry---" + f_card.toString());

        // Produces the same suit-block order as the seat-1 hand, in Temp_card2.
        Temp_card2.addAll(f_card);
        Temp_card2.addAll(d_card);
        Temp_card2.addAll(l_card);
        Temp_card2.addAll(k_card);


        return Temp_card2;
    }

    /**
     * Same grouping and sort for seat 3, reading from user3 and returning Temp_card3. The order it
     * produces is the order of the cards3 views built in onCreate.
     */
    public ArrayList<String> Suite_Card3(ArrayList<String> val3) {
        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card3.clear();
        Temp_card_for_user3.clear();
        for (int i = 0; i < flushsort.length; i++) {
            for (int j = 0; j < val3.size(); j++) {
                if (val3.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
                        // The suit comes from val3 and the card from user3, so the argument must
                        // be user3.
                        f_card.add(user3.get(j));
                    } else if (flushsort[i].equals("d")) {
                        d_card.add(user3.get(j));
                    } else if (flushsort[i].equals("l")) {
                        l_card.add(user3.get(j));
                    } else if (flushsort[i].equals("k")) {
                        k_card.add(user3.get(j));
                    }

                }
            }

        }

        for (int c = 0; c < f_card.size() - 1; c++) {

            for (int d = 0; d < f_card.size() - c - 1; d++) {
                if (Integer.parseInt(f_card.get(d).split("_")[1].toString()) > Integer.parseInt(f_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = f_card.get(d);
                    f_card.set(d, f_card.get(d + 1));
                    f_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < d_card.size() - 1; c++) {
            for (int d = 0; d < d_card.size() - c - 1; d++) {
                if (Integer.parseInt(d_card.get(d).split("_")[1].toString()) > Integer.parseInt(d_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = d_card.get(d);
                    d_card.set(d, d_card.get(d + 1));
                    d_card.set(d + 1, swap);

                }
            }
        }

        for (int c = 0; c < l_card.size() - 1; c++) {
            for (int d = 0; d < l_card.size() - c - 1; d++) {
                if (Integer.parseInt(l_card.get(d).split("_")[1].toString()) > Integer.parseInt(l_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = l_card.get(d);
                    l_card.set(d, l_card.get(d + 1));
                    l_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < k_card.size() - 1; c++) {
            for (int d = 0; d < k_card.size() - c - 1; d++) {
                if (Integer.parseInt(k_card.get(d).split("_")[1].toString()) > Integer.parseInt(k_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = k_card.get(d);
                    k_card.set(d, k_card.get(d + 1));
                    k_card.set(d + 1, swap);

                }
            }
        }

        System.out.println("kkkkkkkk----Sorting arry---" + f_card.toString());

        // The joined list fixes the seat-3 hand order that turnuser3's index-based view removal
        // depends on.
        Temp_card3.addAll(f_card);
        Temp_card3.addAll(d_card);
        Temp_card3.addAll(l_card);
        Temp_card3.addAll(k_card);


        return Temp_card3;
    }

    /**
     * Same grouping and sort for seat 4, reading from user4 and returning Temp_card4.
     */
    public ArrayList<String> Suite_Card4(ArrayList<String> val4) {
        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card4.clear();
        Temp_card_for_user4.clear();
        for (int i = 0; i < flushsort.length; i++) {
            for (int j = 0; j < val4.size(); j++) {
                if (val4.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
                        // The suit comes from val4 and the card from user4, so the argument must
                        // be user4.
                        f_card.add(user4.get(j));
                    } else if (flushsort[i].equals("d")) {
                        d_card.add(user4.get(j));
                    } else if (flushsort[i].equals("l")) {
                        l_card.add(user4.get(j));
                    } else if (flushsort[i].equals("k")) {
                        k_card.add(user4.get(j));
                    }

                }
            }

        }

        for (int c = 0; c < f_card.size() - 1; c++) {

            for (int d = 0; d < f_card.size() - c - 1; d++) {
                if (Integer.parseInt(f_card.get(d).split("_")[1].toString()) > Integer.parseInt(f_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = f_card.get(d);
                    f_card.set(d, f_card.get(d + 1));
                    f_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < d_card.size() - 1; c++) {

            for (int d = 0; d < d_card.size() - c - 1; d++) {
                if (Integer.parseInt(d_card.get(d).split("_")[1].toString()) > Integer.parseInt(d_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = d_card.get(d);
                    d_card.set(d, d_card.get(d + 1));
                    d_card.set(d + 1, swap);

                }
            }
        }

        for (int c = 0; c < l_card.size() - 1; c++) {

            for (int d = 0; d < l_card.size() - c - 1; d++) {
                if (Integer.parseInt(l_card.get(d).split("_")[1].toString()) > Integer.parseInt(l_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = l_card.get(d);
                    l_card.set(d, l_card.get(d + 1));
                    l_card.set(d + 1, swap);

                }
            }
        }
        for (int c = 0; c < k_card.size() - 1; c++) {
            for (int d = 0; d < k_card.size() - c - 1; d++) {
                if (Integer.parseInt(k_card.get(d).split("_")[1].toString()) > Integer.parseInt(k_card.get(d + 1).split("_")[1].toString())) {
                    System.out.println("lllllsecond-------");

                    String swap = k_card.get(d);
                    k_card.set(d, k_card.get(d + 1));
                    k_card.set(d + 1, swap);

                }
            }
        }

        System.out.println("kkkkkkkk----Sorting arry---" + f_card.toString());

        // Seat 4 has no row of views, so this order matters only to turnuser4's choice of card.
        Temp_card4.addAll(f_card);
        Temp_card4.addAll(d_card);
        Temp_card4.addAll(l_card);
        Temp_card4.addAll(k_card);


        return Temp_card4;
    }


    /**
     * Plays seat 2's card against getuser1key and then schedules seat 3. The method needs a
     * non-empty user2 and a getuser1key of the form suit_rank.
     */
    public void turnuser2() {

        System.out.println("kkkkkkkkkkkkkkkkkkkkk22------TURN" + getuser1key);
        user2image.setVisibility(View.VISIBLE);


        // str becomes the led suit letter; for example, a lead of "d_9" gives "d".
        str = getuser1key.split("_")[0];
        // Resets the per-turn state left by the previous seat before scanning this hand.
        temp = "";
        tempIndex = 0;
        UserHaveBigCard = false;
        // The scan runs in hand order, which is ascending within each suit, so the first card of
        // the led suit above the current best is the lowest card that beats it.
        for (int j = 0; j < user2.size(); j++) {
            System.out.println("kkkkkkkkkkkkkkkkkkkkk-----11-card_string[0])>" + card_string[j]);

            System.out.println("kkkkkkkkkkkkkkkkkkkkk------suser2.get(j).split(\"_\")[0]...1111>" + user2.get(j).split("_")[1]);
            // Both sides are single suit letters, so contains here acts as an equality test on the
            // suit.
            if (user2.get(j).split("_")[0].contains(String.valueOf(str))) {
                System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key.......1==========" + str2);

                // Remembers the first card of the led suit as the fallback; later matches leave it
                // unchanged because temp is no longer "".
                if (temp == "") {
                    temp = user2.get(j);
                    tempIndex = j;
                }
                // Example: with a lead of d_9 and a hand of [f_3, d_4, d_11, d_13, k_2], d_4 is
                // stored as temp but loses 4 to 9, so d_11 is played. The scan then returns, and
                // d_13 is never considered.
                if (Integer.parseInt(user2.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user2.......1==========" + user2.get(j));

                    // This search finds the card's index only to pick its drawable and card_string
                    // entry.
                    for (int l = 0; l < card_string.length; l++) {

                        if (user2.get(j).equals(card_string[l])) {
                            UserHaveBigCard = true;
                            // The played card becomes the new best, so seat 3 must beat d_11
                            // rather than the original lead.
                            getuser1key = user2.get(j);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk-----11-user2[l.......][0])>" + cards[j]);
                            user2image.setImageResource(card_string_drawble[l]);
                            // Removes the card by value; deck strings are unique, so only this
                            // card leaves the hand.
                            user2.remove(user2.get(j));
                            card[1] = card_string[l];

                            // Seat 3 runs 2000 ms later on the main thread. The return below ends
                            // this method so no second card is played.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    turnuser3();
                                }
                            }, 2000);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------user2.contains(card_string[l]>>>" + user2);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the scan found no beating card. For example, with a lead of d_14, nothing
        // can beat it, so the seat plays temp, its lowest diamond.
        if (!UserHaveBigCard) {
            // The seat has no card of the led suit, so it plays user2.get(0), the first card of
            // its sorted hand. tempIndex is still 0 here, so the removal below takes that same
            // card.
            if (temp == "") {
                for (int l = 0; l < card_string.length; l++) {

                    if (user2.get(0).equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user2image.setImageResource(card_string_drawble[l]);
                        user2.remove(user2.get(tempIndex));
                        card[1] = card_string[l];


                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                turnuser3();
                            }
                        }, 2000);
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------user2.contains(card_string[l]>>>" + user2);
                        return;
                    }

                }
            } else {
                // The seat follows suit with temp, its lowest card of the led suit, found at
                // tempIndex. getuser1key is not changed, because this card does not win.
                for (int l = 0; l < card_string.length; l++) {

                    if (temp.equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user2image.setImageResource(card_string_drawble[l]);
                        user2.remove(user2.get(tempIndex));
                        card[1] = card_string[l];


                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                turnuser3();
                            }
                        }, 2000);
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------user2.contains(card_string[l]>>>" + user2);
                        return;
                    }

                }
            }

        }

        System.out.println("kkkkkkkkkkkkkkkkkkkkk------str........1111>" + str);


    }


    /**
     * Each turn method sets str to the led suit before its scan.
     */
    String str, str2, str3, str4;

    /**
     * Plays seat 3's card with the same rules as turnuser2, and also removes the card's view from
     * the top row, then schedules seat 4. The method needs a non-empty user3.
     */
    public void turnuser3() {

        System.out.println("kkkkkkkkkkkkkkkkkkkkk33------TURN" + getuser1key);
        user3image.setVisibility(View.VISIBLE);
        str = getuser1key.split("_")[0];

        temp = "";
        tempIndex = 0;
        UserHaveBigCard = false;
        for (int j = 0; j < user3.size(); j++) {
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------str2........1111>" + str3);
            if (user3.get(j).split("_")[0].contains(String.valueOf(str))) {

                if (temp == "") {
                    temp = user3.get(j);
                    tempIndex = j;
                }


                // The rank test is the same as seat 2's, but against getuser1key as seat 2 may
                // have raised it. For example, if seat 2 played d_11, seat 3 needs d_12 or higher.
                if (Integer.parseInt(user3.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user3.......1==========" + user3.get(j));
                    // The view is hidden before the hand and array shift, while j still points at
                    // this card's view in cards3.
                    cards3[j].setVisibility(View.GONE);
                    for (int l = 0; l < card_string.length; l++) {
                        if (user3.get(j).equals(card_string[l])) {
                            UserHaveBigCard = true;
                            user3image.setImageResource(card_string_drawble[l]);


                            getuser1key = user3.get(j);
                            user3.remove(user3.get(j));
                            // The row's views move up with the hand, so index i still shows
                            // user3's card i.
                            System.arraycopy(cards3, j + 1, cards3, j, cards3.length - j - 1);
                            // card[2] records seat 3's play for the trick.
                            card[2] = card_string[l];

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    turnuser4();
                                }
                            }, 2000);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);

                            return;
                        }
                    }


                }


            }
        }


        // Same fallback as seat 2's: play the lowest card of the led suit, or the first card of
        // the hand when the seat has none. In both cases the view at tempIndex is hidden and the
        // array is shifted.
        if (!UserHaveBigCard) {
            if (temp == "") {
                for (int l = 0; l < card_string.length; l++) {

                    if (user3.get(0).equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user3image.setImageResource(card_string_drawble[l]);

                        // tempIndex is 0 on this path, so the hidden view is the one at position
                        // 0, the view of user3.get(0).
                        cards3[tempIndex].setVisibility(View.GONE);
                        user3.remove(user3.get(tempIndex));
                        // The shift keeps cards3 aligned with user3 after the removal, as in the
                        // winning branch.
                        System.arraycopy(cards3, tempIndex + 1, cards3, tempIndex, cards3.length - tempIndex - 1);
                        card[2] = card_string[l];
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                turnuser4();
                            }
                        }, 2000);

                        return;
                    }

                }
            } else {
                for (int l = 0; l < card_string.length; l++) {

                    if (temp.equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user3image.setImageResource(card_string_drawble[l]);

                        // Here tempIndex is the position of temp, so this view shows the same card
                        // that is removed from user3.
                        cards3[tempIndex].setVisibility(View.GONE);
                        user3.remove(user3.get(tempIndex));
                        System.arraycopy(cards3, tempIndex + 1, cards3, tempIndex, cards3.length - tempIndex - 1);
                        card[2] = card_string[l];
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                turnuser4();
                            }
                        }, 2000);

                        return;
                    }

                }
            }
        }
        System.out.println("kkkkkkkkkkkkkkkkkkkkk------str........1111>" + str);

    }

    /**
     * Plays seat 4's card with the same rules as the earlier seats, but ends the chain instead of
     * scheduling another turn. Seat 4 has no row of views to update.
     */
    public void turnuser4() {
        System.out.println("kkkkkkkkkkkkkkkkkkkkk44------TURN" + getuser1key);
        // The reset happens before seat 4 plays, but this whole method finishes on the main thread
        // before any click can be handled, so the next click always sees seat 4's play completed.
        oneclick = false;
        str = getuser1key.split("_")[0];
        user4image.setVisibility(View.VISIBLE);
        temp = "";
        tempIndex = 0;
        UserHaveBigCard = false;

        for (int j = 0; j < user4.size(); j++) {
            System.out.println("kkkkkkkkkkkkkkkkkkkkk---else-333332--@@@@@@>>>");
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------str2........1111>" + str4);
            // Same led-suit test as the earlier seats, against the best card after seats 2 and 3.
            if (user4.get(j).split("_")[0].contains(String.valueOf(str))) {
                if (temp == "") {
                    temp = user4.get(j);
                    tempIndex = j;
                }

                System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key.......1==========" + str4);


                if (Integer.parseInt(user4.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user4.......1==========" + user4.get(j));

                    for (int l = 0; l < card_string.length; l++) {
                        if (user4.get(j).equals(card_string[l])) {
                            UserHaveBigCard = true;
                            // getuser1key ends the trick holding the highest card of the led suit
                            // played by any seat.
                            getuser1key = user4.get(j);
                            user4image.setImageResource(card_string_drawble[l]);

                            user4.remove(user4.get(j));
                            card[3] = card_string[l];
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                            Handler handler = new Handler();
                            // The posted Runnable has an empty body, so 2000 ms later nothing runs
                            // and the trick ends here; the next trick starts only with a new
                            // seat-1 click.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                }
                            }, 2000);
                            return;
                        }
                    }
                }


                System.out.println("kkkkkkkkkkkkkkkkkkkkk---else-2--@@@@@@>>>");
            }

        }
        // Same fallback as the other seats: lowest card of the led suit, or user4.get(0) when seat
        // 4 has none, with tempIndex still 0 in that case.
        if (!UserHaveBigCard) {
            if (temp == "") {
                for (int l = 0; l < card_string.length; l++) {
                    if (user4.get(0).equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user4image.setImageResource(card_string_drawble[l]);
                        user4.remove(user4.get(tempIndex));
                        card[3] = card_string[l];
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {

                            }
                        }, 2000);
                        return;
                    }

                }
            } else {
                // Seat 4 follows suit with its lowest card of the led suit, which does not change
                // getuser1key.
                for (int l = 0; l < card_string.length; l++) {
                    if (temp.equals(card_string[l])) {
                        UserHaveBigCard = true;
                        user4image.setImageResource(card_string_drawble[l]);
                        user4.remove(user4.get(tempIndex));
                        card[3] = card_string[l];
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------33333333333>>>" + card_string[l]);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {

                            }
                        }, 2000);
                        return;
                    }

                }
            }
        }

        System.out.println("kkkkkkkkkkkkkkkkkkkkk------str........1111>" + str);
    }

    /// winner card and setequal check

    public void winnercard() {


        // Needs all four slots of card filled, one per seat; before the first full trick some
        // slots are null and split would throw.
        String[] card1 = card[0].split("_");
        String[] card2 = card[1].split("_");
        String[] card3 = card[2].split("_");
        String[] card4 = card[3].split("_");
        // The rank is the part after "_", so "k_14" gives 14.
        int num1 = Integer.parseInt(card1[1].toString());
        int num2 = Integer.parseInt(card2[1].toString());
        int num3 = Integer.parseInt(card3[1].toString());
        int num4 = Integer.parseInt(card4[1].toString());
        int[] sort = {num1, num2, num3, num4};
        System.out.println("kkkkkkkkkk user1---num1---" + num1);
        System.out.println("kkkkkkkkkk user1---num2---" + num2);
        System.out.println("kkkkkkkkkk user1---num3---" + num3);
        System.out.println("kkkkkkkkkk user1---num4---" + num4);
        // The ranks are sorted ascending in a local copy, leaving the highest of the four last;
        // card[] itself is not reordered.
        Arrays.sort(sort);


        for (int k = 0; k < card.length; k++) {


            // The test does not depend on k, so every pass checks the same thing: whether all four
            // played cards share seat 1's suit letter. matches treats the suit letter as a
            // pattern, which for these plain letters is an exact comparison.
            if (card1[0].matches(card2[0])
                    && card1[0].matches(card3[0]) &&
                    card1[0].matches(card4[0])) {
                System.out.println("kkkkkkkkkk user1---totalsuffelcard---");
                break;
            }
        }


    }

    /**
     * Positions the four play-area views with FrameLayout params. All four use a 110 by 110 size
     * from Comman.SetSize, with margins from Comman.setheight and setWidth.
     */
    public void setlayout() {

        // SetSize is called before each LayoutParams is built, because the params read Comman.w
        // and Comman.h.
        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams rel = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        rel.gravity = Gravity.TOP;
        // Seat 1's view gets a larger top margin than seat 3's (330 against 170) at the same left
        // margin of 500, which puts seat 3's card above seat 1's.
        rel.topMargin = Comman.setheight(330);
        rel.leftMargin = Comman.setWidth(500);
        user1image.setLayoutParams(rel);


        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams rel1 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        // Seat 2's card is placed from the left edge; seat 4's, below, is placed from the right
        // edge with the same top margin of 250.
        rel1.gravity = Gravity.LEFT;
        rel1.leftMargin = Comman.setWidth(380);
        rel1.topMargin = Comman.setheight(250);
        user2image.setLayoutParams(rel1);


        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams rel2 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        rel2.gravity = Gravity.TOP;
        rel2.topMargin = Comman.setheight(170);
        rel2.leftMargin = Comman.setWidth(500);
        user3image.setLayoutParams(rel2);


        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams rel3 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        // With RIGHT gravity, this rightMargin measures from the right edge, unlike the leftMargin
        // values of the other three views.
        rel3.gravity = Gravity.RIGHT;
        rel3.topMargin = Comman.setheight(250);
        rel3.rightMargin = Comman.setWidth(550);
        user4image.setLayoutParams(rel3);

    }


}
