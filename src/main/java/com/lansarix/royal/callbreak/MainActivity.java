/*
 * Runs one round of a four-seat trick-taking card game on one screen: user1's cards are played by
 * touch, and user2, user3 and user4 are played by the code. onCreate shuffles and deals 13 cards
 * to each seat, sorts each hand, builds its card views and starts a countdown in textround, which
 * leads into a bid phase whose seat order depends on Result_Activity.count. Play then cycles user1
 * (onClick or auto_throwuser1card), turnuser2, turnuser3, turnuser4 and back to user1 through
 * Handler delays, each seat writing its card into card[] and raising usercard_visibility. When
 * four cards are down, winnercard and RoundWinner pick the trick winner, who leads the next trick
 * through Isutter. Once score reaches 0 the round's results go into result_val and Result_Activity
 * takes over.
 */
package com.lansarix.royal.callbreak;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current_Hight_Card is never read or assigned.
     */
    String Current_Hight_Card;
    /**
     * First_Utter holds the card that led the current trick and, once RoundWinner has run, the
     * card that won it; turnuser2, turnuser3 and turnuser4 read its suit letter to know what to
     * follow. First_Utter2 to First_Utter4 are copies of card[1] to card[3], made only inside
     * turnuser4's highlight step for user1.
     */
    String First_Utter, First_Utter2, First_Utter3, First_Utter4;
    /**
     * Receives all 52 names from card_string and is shuffled once in onCreate; the dealing loop
     * then splits it by position, so the shuffle alone decides who holds which card.
     */
    ArrayList<String> totalsuffelcard = new ArrayList<>();
    ArrayList<String> totalshufflevalue = new ArrayList<>();
    /**
     * Each userN list is one seat's hand as card-name strings such as "d_11": a suit letter, an
     * underscore and a rank from 2 to 14. A card is removed when played, and the matching cardsN
     * list is then rebuilt so that cardsN index i keeps naming userN index i.
     */
    ArrayList<String> user1 = new ArrayList<>();
    ArrayList<String> user2 = new ArrayList<>();
    ArrayList<String> user3 = new ArrayList<>();
    ArrayList<String> user4 = new ArrayList<>();
    /**
     * Only written in this class, set to "main" in onBackPressed.
     */
    public static String name;
    /**
     * One map per finished round, appended by result_data_print. Being static, it keeps its rows
     * across MainActivity instances for as long as the process lives, so each round adds one more
     * row.
     */
    public static ArrayList<HashMap<String, String>> result_val = new ArrayList<>();

    /**
     * Static labels showing each seat's tricks won against its bid as "won / bid"; the bid methods
     * write the starting "0 / bid" and RoundWinner rewrites the winner's label after each trick.
     */
    public static TextView user1_button;
    public static TextView user2_button;
    public static TextView user3_button;
    public static TextView user4_button;
    int count = 0;
    LinearLayout user_layout, user2_layout, user3_layout, user4_layout;
    Animation animation = new Animation() {
    };

    LinearLayout linear_h, linear_h_top, linear_v_left, linear_v_right, linear_h1, linear_h2;

    // user1
    ImageView user1image,green_effect, user_one;
    Button ic_dealer;
    TextView give_bid1;
    FrameLayout root, pop_up_bg_setting_dialog;

    // user2
    ImageView user2image,user_two,green_effect2;
    Button ic_dealer2;
    TextView give_bid2;

    // user3
    ImageView user3image, user_three,green_effect3;
    Button ic_dealer3;
    TextView give_bid3;

    // user4
    ImageView user4image, user_four,green_effect4;
    Button ic_dealer4;
    TextView give_bid4;
    int dealer = 4;

    /**
     * Turns true on the countdown's first tick; onDestroy and onBackPressed cancel
     * myCountDownTimer4 only when this is true, because textround is posted one second after
     * onCreate and before that the timer object does not exist.
     */
    boolean timer = false;


    // static Variable

    public static int user1bid = 0;
    public static int user1bid1 = 0;
    public static int user2bid = 0;
    public static int user3bid = 0;
    public static int user4bid = 0;

    /**
     * Per bot seat, the count of "k" cards plus rank-14 cards, added up in the matching bid
     * method. In this class these values are logged and sent as Intent extras; the bids shown on
     * screen come from random1 to random3.
     */
    public static int countbid = 0;
    public static int countbid3 = 0;
    public static int countbid4 = 0;

    public static int selectbid4 = 4;
    public static int selectbid3 = 3;
    public static int selectbid2 = 2;
    public static int selectbid1 = 1;

    // Image
    ImageView line_one,chip_plus;

    ImageView back_card, back_card2, back_card3, back_card4, on_switch1, on_switch2, setting_but_two,back_cards_one,back_cards_one2,back_cards_one3;

    FrameLayout frmcard_animate, cardanimate;

    TextView new_game_start_bg1, vibrate_text, sound_text, new_game_start_bg2;
    Button document_but, coin, back_but, cancel_but, coin_animation, coin_animation2, coin_animation3, coin_animation4, coin_animation11;
    Button coin_animation21, coin_animation31, coin_animation41, bell_but, chat_but, multiple_users_but;
    TextView coin_value;
    TextView txt_round;
    LinearLayout top_main_lin,second_lin;
    MediaPlayer mp,mp1;
    /**
     * card[i] is the card seat i played in the current trick, 0 for user1, 1 for user2, 2 for
     * user3 and 3 for user4. winnercard splits all four, so every slot must hold a card by the
     * time usercard_visibility reaches 4.
     */
    String[] card = new String[4];
    /**
     * temp and tempIndex are reset at the start of each bot turn; tempIndex stays -1 when the bot
     * holds no card of the led suit, and that is the test that sends the bot to its fallback
     * search.
     */
    String temp;
    int tempIndex;
    int getcoin;
    int[] intcard = new int[4];
    /**
     * onclickcheck true keeps user1 from playing: it is set as soon as user1's card is chosen, and
     * when a bot leads from onResume, and cleared when turnuser4 hands the turn to user1 and when
     * user1 wins a trick.
     */
    boolean check = false, onclickcheck = false, UserHaveBigCard = false, checkfirst = false, checkturnuser1first = false, checkturnuser2first = false, checkturnuser3first = false, checkturnuser4first = false;
    /**
     * UserHaveUtercard records that a highlight pass in turnuser4 has enabled at least one of
     * user1's cards, so the later passes are skipped. onetime_select_bid, card4select and
     * card44select each let a chained bid method call the next seat at most once; onFinish presets
     * some of them to end the chain at the right seat.
     */
    boolean UserHaveUtercard = false, onetime_select_bid = false, second_user2_bid_select = false, card4select = false, card44select = false;
    /**
     * first_trick_start is set when user1's bid dialog opens, so only the return from it starts
     * the first trick in onResume.
     */
    boolean first_trick_start = false;
    /**
     * getuser1key holds the most recently played card of the trick, whichever seat played it; each
     * bot compares the ranks of its led-suit cards against this card's rank.
     */
    String firstSuit, getuser1key, user2Suit, getuser2key, user3Suit, getuser3key, user4Suit, getuser4key;
    /**
     * indexcount_autothrow starts at 13 and drops by one for each card user1 plays by touch; at 1
     * only one card is left and auto_throwuser1card plays it for user1. usercentercardx and
     * usercentercardy, set in setlayout, are the spot user1's played card slides to.
     */
    int indexcount_autothrow = 13, usercentercardx, usercentercardy;
    /**
     * score starts at 52 and falls by one for each card any seat plays, so it reaches 0 after 13
     * tricks of 4 cards, which is when RoundWinner ends the round. usercard_visibility counts the
     * cards on the table in the current trick, from 0 to 4.
     */
    int score = 52, usercard_visibility = 0;
    /**
     * card_string and card_string_drawble are parallel arrays: index j gives a card's name and its
     * image. The names run in four blocks of 13 by suit letter f, d, l and k, each from rank 2 up
     * to 14, and every view lookup scans card_string for the matching name.
     */
    String card_string[] = {"f_2", "f_3", "f_4", "f_5", "f_6", "f_7", "f_8", "f_9", "f_10", "f_11", "f_12", "f_13", "f_14", "d_2", "d_3", "d_4", "d_5", "d_6", "d_7", "d_8", "d_9", "d_10", "d_11", "d_12", "d_13", "d_14", "l_2", "l_3", "l_4", "l_5", "l_6", "l_7", "l_8", "l_9", "l_10", "l_11", "l_12", "l_13", "l_14",
            "k_2", "k_3", "k_4", "k_5", "k_6", "k_7", "k_8", "k_9", "k_10", "k_11", "k_12", "k_13", "k_14"};
    int card_string_drawble[] = {R.drawable.clu2, R.drawable.clu3, R.drawable.clu4, R.drawable.clu5, R.drawable.clu6, R.drawable.clu7, R.drawable.clu8, R.drawable.clu9, R.drawable.clu10, R.drawable.clu11, R.drawable.clu12, R.drawable.clu13, R.drawable.clu1,
            R.drawable.dia2, R.drawable.dia3, R.drawable.dia4, R.drawable.dia5, R.drawable.dia6, R.drawable.dia7, R.drawable.dia8, R.drawable.dia9, R.drawable.dia10, R.drawable.dia11, R.drawable.dia12, R.drawable.dia13, R.drawable.dia1,
            R.drawable.hea2, R.drawable.hea3, R.drawable.hea4, R.drawable.hea5, R.drawable.hea6, R.drawable.hea7, R.drawable.hea8, R.drawable.hea9, R.drawable.hea10, R.drawable.hea11, R.drawable.hea12, R.drawable.hea13, R.drawable.hea1,
            R.drawable.spa2, R.drawable.spa3, R.drawable.spa4, R.drawable.spa5, R.drawable.spa6, R.drawable.spa7, R.drawable.spa8, R.drawable.spa9, R.drawable.spa10, R.drawable.spa11, R.drawable.spa12, R.drawable.spa13, R.drawable.spa1};
    List<Animator> mAnimatorList = new ArrayList<>();
    int tempcounter2 = 0;
    /**
     * gamestart gates all of onClick. It turns true in whichever bid method runs last in the
     * round, picked by the flag onFinish sets: gamestartcheck for rounds 1 and 5, gamestartcheck2
     * to gamestartcheck4 for rounds 2 to 4.
     */
    boolean gamestart = false, gamestartcheck = false, gamestartcheck2 = false, gamestartcheck3 = false, gamestartcheck4 = false,gamestartcheck5=false;
    private PowerManager.WakeLock mWakeLock;
    boolean isClickIconLock;
    boolean isPlayingAudio = false;

    /**
     * Fixes the order in which the Suite_Card methods group a hand: f first, then d, l and k, so
     * "k" cards end up at the right of every sorted hand.
     */
    String[] flushsort = {"f", "d", "l", "k"};
    /**
     * Scratch buckets shared by all four Suite_Card methods; each call clears them first, so one
     * sort must finish before the next starts, as it does in onCreate.
     */
    ArrayList<String> f_card = new ArrayList<>();
    ArrayList<String> d_card = new ArrayList<>();
    ArrayList<String> l_card = new ArrayList<>();
    ArrayList<String> k_card = new ArrayList<>();
    /**
     * Temp_card to Temp_card4 are the lists the Suite_Card methods return; onCreate copies each
     * into a Temp_card_for_user list and from there back into the hand.
     */
    ArrayList<String> Temp_card = new ArrayList<>();
    ArrayList<String> Temp_card2 = new ArrayList<>();
    ArrayList<String> Temp_card3 = new ArrayList<>();
    ArrayList<String> Temp_card4 = new ArrayList<>();
    ArrayList<String> Temp_card_for_user = new ArrayList<>();
    ArrayList<String> Temp_card_for_user2 = new ArrayList<>();
    ArrayList<String> Temp_card_for_user3 = new ArrayList<>();
    ArrayList<String> Temp_card_for_user4 = new ArrayList<>();

    /**
     * cardsN.get(i) is the view for userN.get(i). Every view gets this activity as click listener,
     * but onClick only acts on cards1 views; the other seats' views are created GONE and stay
     * hidden.
     */
    ArrayList<ImageView> cards1 = new ArrayList<>();
    ArrayList<ImageView> cards2 = new ArrayList<>();
    ArrayList<ImageView> cards3 = new ArrayList<>();
    ArrayList<ImageView> cards4 = new ArrayList<>();
    /**
     * random1, random2 and random3 are the bids shown for user2, user3 and user4. onCreate draws
     * each as rand.nextInt((max - min) + 1) + min, which is nextInt(4) + 1, turning 0..3 into
     * 1..4.
     */
    int min = 1, max = 4, random1, random2, random3;
    Random rand = new Random();
    int random4 = new Random().nextInt(5);
    float usertotle1 = 0.0f, usertotle2 = 0.0f, usertotle3 = 0.0f, usertotle4 = 0.0f;
    /**
     * The seat leading the current trick: 0 user1, 1 user2, 2 user3, 3 user4. A bot whose seat
     * equals Isutter picks a lead card instead of following, and RoundWinner sets this to the
     * trick winner's seat.
     */
    int Isutter = 0;
    ArrayList<String> data = new ArrayList<>();
    String[] val = new String[2];
    String[] val1 = new String[2];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, since every lookup searches this
        // content view.
        setContentView(R.layout.activity_main);
        // A screen wake lock is taken here and dropped in onStop, so the screen stays on while the
        // table is visible.
        PowerManager powerManager = (PowerManager) getSystemService(
                Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Not counted, so that onStart can take it again after onStop has let it go.
        mWakeLock.setReferenceCounted(false);
        mWakeLock.acquire();

        // Get width / height of the windows.
        DisplayMetrics metrics = new DisplayMetrics();
        // The display size goes into Comman's static fields before setlayout and the card loops
        // run further down.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Comman.ScreenHight = metrics.heightPixels;
        Comman.ScreenWidth = metrics.widthPixels;
        // mp is the one shared MediaPlayer. Each sound point releases it and creates a new one, so
        // it is created here before anything calls release on it, and stays non-null afterwards.
        mp = MediaPlayer.create(getApplication(), R.raw.magic_or_chip_collect);


        root = findViewById(R.id.root);
        frmcard_animate = findViewById(R.id.frmcard_animate);
        cardanimate = findViewById(R.id.cardanimate);

        //layout

        linear_h = findViewById(R.id.linear_h);
        linear_h_top = findViewById(R.id.linear_h_top);
        linear_v_left = findViewById(R.id.linear_v_left);
        linear_v_right = findViewById(R.id.linear_v_right);
        linear_h1 = findViewById(R.id.linear_h1);
        linear_h2 = findViewById(R.id.linear_h2);


        user_layout = findViewById(R.id.user_layout);

        user2_layout = findViewById(R.id.user2_layout);
        user3_layout = findViewById(R.id.user3_layout);
        user4_layout = findViewById(R.id.user4_layout);
        top_main_lin = findViewById(R.id.top_main_lin);
        second_lin = findViewById(R.id.second_lin);


        user1image = findViewById(R.id.user1image);
        user2image = findViewById(R.id.user2image);
        user3image = findViewById(R.id.user3image);
        user4image = findViewById(R.id.user4image);

        user_one = findViewById(R.id.user_one);
        green_effect=findViewById(R.id.green_effect);
        green_effect2=findViewById(R.id.green_effect2);
        green_effect3=findViewById(R.id.green_effect3);
        green_effect4=findViewById(R.id.green_effect4);

        give_bid1 = findViewById(R.id.give_bid1);
        user1_button = findViewById(R.id.user1_button);
        ic_dealer = findViewById(R.id.ic_dealer);
        ic_dealer2 = findViewById(R.id.ic_dealer2);
        ic_dealer3 = findViewById(R.id.ic_dealer3);
        ic_dealer4 = findViewById(R.id.ic_dealer4);


        user_two = findViewById(R.id.user_two);

        give_bid2 = findViewById(R.id.give_bid2);
        user2_button = findViewById(R.id.user2_button);

        user_three = findViewById(R.id.user_three);

        give_bid3 = findViewById(R.id.give_bid3);
        user3_button = findViewById(R.id.user3_button);

        coin_animation = findViewById(R.id.coin_animation);
        coin_animation2 = findViewById(R.id.coin_animation2);
        coin_animation3 = findViewById(R.id.coin_animation3);
        coin_animation4 = findViewById(R.id.coin_animation4);
        coin_animation11 = findViewById(R.id.coin_animation11);


        user_four = findViewById(R.id.user_four);

        line_one = findViewById(R.id.line_one);

        chip_plus = findViewById(R.id.chip_plus);

        back_card = findViewById(R.id.back_card);
        back_card2 = findViewById(R.id.back_card2);
        back_card3 = findViewById(R.id.back_card3);
        back_cards_one = findViewById(R.id.back_cards_one);
        back_cards_one2 = findViewById(R.id.back_cards_one2);
        back_cards_one3 = findViewById(R.id.back_cards_one3);

        back_card4 = findViewById(R.id.back_card4);
        give_bid4 = findViewById(R.id.give_bid4);
        txt_round = findViewById(R.id.txt_round);
        coin_value = findViewById(R.id.coin_value);
        new_game_start_bg1 = findViewById(R.id.new_game_start_bg1);
        new_game_start_bg2 = findViewById(R.id.new_game_start_bg2);
        user4_button = findViewById(R.id.user4_button);
        coin = findViewById(R.id.coin);
        back_but = findViewById(R.id.back_but);

        document_but = findViewById(R.id.document_but);
        document_but.setOnClickListener(this);


        Log.e("pppppppppppppp","Result_Activity.count"+Result_Activity.count);
        // Result_Activity.count is the round number, 1 to 5. Each branch draws the three bot bids
        // and moves the dealer icon, and rounds 2 to 5 relabel new_game_start_bg2; any other value
        // draws no bids, leaving random1 to random3 at 0.
        if(Result_Activity.count==1) {
            ic_dealer4.setVisibility(View.VISIBLE);

             random1 = rand.nextInt((max - min) + 1) + min;
             random2 = rand.nextInt((max - min) + 1) + min;
             random3 = rand.nextInt((max - min) + 1) + min;

        }else if(Result_Activity.count==2) {

            random1 = rand.nextInt((max - min) + 1) + min;
            random2 = rand.nextInt((max - min) + 1) + min;
            random3 = rand.nextInt((max - min) + 1) + min;

             new_game_start_bg2.setText("Round : 02");
            ic_dealer.setVisibility(View.VISIBLE);
            ic_dealer4.setVisibility(View.GONE);
        }else if(Result_Activity.count==3) {

            random1 = rand.nextInt((max - min) + 1) + min;
            random2 = rand.nextInt((max - min) + 1) + min;
            random3 = rand.nextInt((max - min) + 1) + min;

            ic_dealer.setVisibility(View.GONE);
            ic_dealer2.setVisibility(View.VISIBLE);
            new_game_start_bg2.setText("Round : 03");
        }else if(Result_Activity.count==4) {
            random1 = rand.nextInt((max - min) + 1) + min;
            random2 = rand.nextInt((max - min) + 1) + min;
            random3 = rand.nextInt((max - min) + 1) + min;
            ic_dealer2.setVisibility(View.GONE);
            ic_dealer3.setVisibility(View.VISIBLE);
            new_game_start_bg2.setText("Round : 04");
        }else if(Result_Activity.count==5){
            random1 = rand.nextInt((max - min) + 1) + min;
            random2 = rand.nextInt((max - min) + 1) + min;
            random3 = rand.nextInt((max - min) + 1) + min;
            ic_dealer3.setVisibility(View.GONE);
            ic_dealer4.setVisibility(View.VISIBLE);
            new_game_start_bg2.setText("Round : 05");
        }


        back_but.setOnClickListener(this);
        // Reads the stored coin total and writes the same value back before showing it; the
        // round-1 stake is taken later, in textround's onFinish.
        int getcoin = Preference.getcoin();

        Preference.setcoin(getcoin);
        coin_value.setText("" + (getcoin));


        // Round 1 shows a bet of 2,500, the amount onFinish deducts in that round; every other
        // round shows 10000.
        if (Result_Activity.count == 1) {
            new_game_start_bg1.setText("Bet : 2,500");
        } else {
            new_game_start_bg1.setText("Bet : 10000");
        }


        // After one second the round label appears and a six-second countdown begins; everything
        // from dealing to bidding hangs off that countdown's onFinish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                txt_round.setVisibility(View.VISIBLE);

                textround(6000);
            }
        }, 1000);


        // Function of shuffeling the card
        System.out.println("kkkkkkkkkk before------" + card_string.toString());

        for (int i = 0; i < card_string.length; i++) {
            totalsuffelcard.add(card_string[i]);
        }
        // Collections.shuffle draws from its own default random source, so each launch deals a new
        // order.
        Collections.shuffle(totalsuffelcard);

        // Position bands give 13 cards each: i below 13 to user1, 13 to 25 to user2, 26 to 38 to
        // user3 and 39 to 51 to user4.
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

        // Hands are sorted before any card view is built, because cards1 index i is created from
        // user1 index i and that pairing is relied on for the whole round.
        Temp_card_for_user.addAll(Suite_Card(user1));
        user1.clear();
        user1.addAll(Temp_card_for_user);

        System.out.println("kkkkkkkkkkkkkkkkkkkkkkUsersorting card--" + user1.toString());

        // Each seat uses its own Suite_Card variant, because each variant reads its own hand list
        // while filling the buckets.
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

        System.out.println("kkkkkkkkkk ------" + user1.size());

        // setlayout runs before the card loops, so usercentercardx and usercentercardy and the
        // trick image positions are set before any card can be played.
        setlayout();

        System.out.println("====================================");
        System.out.println("kkkkkkkkkk user1------" + user1.toString());
        System.out.println("kkkkkkkkkk user2------" + user2.toString());
        System.out.println("kkkkkkkkkk user3------" + user3.toString());
        System.out.println("kkkkkkkkkk user4------" + user4.toString());
        System.out.println("====================================");

        // Create the card views of each user's hand.

        for (int i = 0; i < user1.size(); i++) {


            // Builds one ImageView per card in hand order; the inner scan finds the card's index
            // in card_string to pick its image. user1's views use setImageResource, the other
            // seats get a background image, and all start GONE until onFinish reveals user1's
            // hand.
            ImageView a=new ImageView(this);
            for (int j = 0; j < card_string.length; j++) {
                if (user1.get(i).equals(card_string[j])) {
                    a.setImageResource(card_string_drawble[j]);
                }
            }

            cards1.add(a);
            cards1.get(i).setVisibility(View.GONE);
            cards1.get(i).setOnClickListener(this);
            // Comman.SetSize is called right before each LayoutParams because Comman.w and
            // Comman.h are read straight after it: 90 by 150 for user1, 80 by 120 for user3, 60 by
            // 80 for user2 and user4.
            Comman.SetSize(90, 150);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);


            a.setLayoutParams(lp);
            linear_h.addView(a);

        }

        // user3's hidden hand goes into linear_h_top, user2's into linear_v_left and user4's into
        // linear_v_right, the same containers the rebuild methods later clear.
        for (int i = 0; i < user3.size(); i++) {

            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user3.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards3.add(a);
            cards3.get(i).setVisibility(View.GONE);
            cards3.get(i).setOnClickListener(this);
            Comman.SetSize(80, 120);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_h_top.addView(a);

        }

        for (int i = 0; i < user2.size(); i++) {

            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user2.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards2.add(a);
            cards2.get(i).setVisibility(View.GONE);
            cards2.get(i).setOnClickListener(this);
            Comman.SetSize(60, 80);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_v_left.addView(a);


        }

        for (int i = 0; i < user4.size(); i++) {
            ImageView a=new ImageView(this);
            for (int j = 0; j < card_string.length; j++) {

                if (user4.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards4.add(a);
            cards4.get(i).setVisibility(View.GONE);
            cards4.get(i).setOnClickListener(this);
            Comman.SetSize(60, 80);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_v_right.addView(a);


        }
    }

    /**
     * Opens Select_Bid_Dialog as a separate activity, so user1's bid arrives after this method
     * returns and the flow picks up again in onResume. In round 2 user1 bids last, so
     * gamestartcheck2 makes this call the one that unlocks onClick.
     */
    public void user1_select_bid() {

        Intent i=new Intent(MainActivity.this,Select_Bid_Dialog.class);
        startActivity(i);
        first_trick_start = true;

        if(gamestartcheck2==true){
            gamestart=true;
            gamestartcheck2=false;
        }


    }

    /**
     * Runs user2's bid turn: clears the trick counts of user1 and user2, plays the turn sound,
     * adds to countbid, shows "0 / random1" with a zoom, and after one second hands on to user3
     * unless card4select is already set. card4select is set after that call, so the hand-off
     * happens at most once. In round 3 onFinish presets card4select, so the chain stops here
     * because user3 has already bid.
     */
    public void user2_Select_bid() {

        user1bid = 0;
        user1bid1 = 0;
        user2bid = 0;

        // Every sound in this class is gated by the sound setting from Preference.getBooleanSPR;
        // the old player is released before a new one is made, so only one MediaPlayer is alive at
        // a time.
        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
            mp.start();
        }

        // For each card, one point if its suit letter is "k" and one more if its rank is 14, so
        // "k_14" counts twice. Example: k_3, k_14 and d_14 add 1 + 2 + 1 = 4.
        for (int i = 0; i < user2.size(); i++) {
            if (user2.get(i).split("_")[0].equals("k")) {
                countbid = countbid + 1;
            }
            if (user2.get(i).split("_")[1].equals("14")) {
                countbid = countbid + 1;
            }
             Log.d("ggggggggggg","countbid.........."+countbid);
        }

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
        a.setDuration(1000);
        // setFillAfter keeps the label at the zoom's end state instead of snapping back when the
        // animation ends.
        a.setFillAfter(true);
        user2_button.startAnimation(a);
        user2_button.setText((user2bid ) + " / " + random1);

        // Round 3 ends its bid chain with user2, so this is where clicks are unlocked in that
        // round.
        if(gamestartcheck3==true){
            gamestart=true;
            gamestartcheck3=false;
        }

        // The one-second delay lets the turn sound and zoom play before the next seat bids.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (card4select == false) {
                    user3_Select_bid();
                    card4select = true;
                }
            }
        }, 1000);


    }

    /**
     * Runs user3's bid turn the same way, with countbid3 and random2, then after one second calls
     * user4_Select_bid once unless card44select is set. Round 4 presets card44select because user4
     * bids first there, and gamestartcheck4 makes this the call that unlocks clicks in round 4.
     */
    public void user3_Select_bid() {
        user3bid = 0;

        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
            mp.start();
        }

        for (int i = 0; i < user3.size(); i++) {
            if (user3.get(i).split("_")[0].equals("k")) {
                countbid3 = countbid3 + 1;
            }
            if (user3.get(i).split("_")[1].equals("14")) {
                countbid3 = countbid3 + 1;
            }
             Log.d("ggggggggggg","countbid.........."+countbid3);
        }

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
        a.setDuration(1000);
        a.setFillAfter(true);
        user3_button.startAnimation(a);
        user3_button.setText((user3bid ) + " / " + random2);

        if(gamestartcheck4==true){
            gamestart=true;
            gamestartcheck4=false;
        }

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (card44select == false) {
                    user4_Select_bid();
                    card44select = true;
                }
            }
        }, 1000);

    }

    /**
     * Runs user4's bid turn with random3, then after one second opens user1's bid dialog only if
     * onetime_select_bid is set, clearing it so that happens once. In rounds 1 and 5 user1 has
     * already bid, so this is the last bid: gamestartcheck unlocks onClick here and the phone
     * vibrates if the vibration setting is on.
     */
    public void user4_Select_bid() {
        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
            mp.start();
        }
        user4bid = 0;

        for (int i = 0; i < user4.size(); i++) {
            if (user4.get(i).split("_")[0].equals("k")) {
                countbid4 = countbid4 + 1;
            }
            if (user4.get(i).split("_")[1].equals("14")) {
                countbid4 = countbid4 + 1;
            }
            Log.d("ggggggggggg","countbid.........."+countbid4);
        }

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
        a.setDuration(1000);
        a.setFillAfter(true);

        user4_button.startAnimation(a);

        user4_button.setText((user4bid ) + " / " + random3);
        if(gamestartcheck==true){
            gamestart=true;
            gamestartcheck=false;
            if (Preference.getBooleanVL()) {
                Setting_dialog.v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26 (O); older systems take the plain duration.
                // Both ask for 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Setting_dialog.v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    Setting_dialog.v1.vibrate(500);
                }
            }

        }

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (onetime_select_bid) {
                    user1_select_bid();
                    onetime_select_bid = false;
                }
            }
        }, 1000);


    }

    /**
     * Returns the hand grouped by suit in flushsort order and ranked low to high within each suit,
     * using the shared f_card to k_card buckets and a bubble sort per bucket. Example: k_3, f_14,
     * d_5, f_2 comes back as f_2, f_14, d_5, k_3.
     */
    public ArrayList<String> Suite_Card(ArrayList<String> val) {
        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card.clear();
        Temp_card_for_user.clear();


        for (int i = 0; i < flushsort.length; i++) {

            for (int j = 0; j < val.size(); j++) {

                // Tests the suit of val's card but adds user1's card at the same index, so the
                // result matches val only when val is user1 itself, as onCreate passes it.
                if (val.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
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

        // Bubble sort on the number after the underscore: each pass moves the largest remaining
        // rank to the end, so n cards take n - 1 passes and a suit with zero or one card skips the
        // loop. Ranks are compared as numbers, so 10 sorts after 9, unlike a text sort.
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


        // Joins the buckets in f, d, l, k order. The returned list is a field that the next call
        // of this method clears, so callers must copy it before sorting again, as onCreate does.
        Temp_card.addAll(f_card);
        Temp_card.addAll(d_card);
        Temp_card.addAll(l_card);
        Temp_card.addAll(k_card);


        return Temp_card;
    }

    /**
     * Same grouping and sort as Suite_Card, returned in Temp_card2; its bucket fill reads user2 at
     * each index, so it matches val only when passed user2.
     */
    public ArrayList<String> Suite_Card2(ArrayList<String> val) {

        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card2.clear();
        Temp_card_for_user2.clear();


        for (int i = 0; i < flushsort.length; i++) {

            for (int j = 0; j < val.size(); j++) {

                if (val.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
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


        Temp_card2.addAll(f_card);
        Temp_card2.addAll(d_card);
        Temp_card2.addAll(l_card);
        Temp_card2.addAll(k_card);


        return Temp_card2;
    }

    /**
     * Same grouping and sort as Suite_Card, returned in Temp_card3; its bucket fill reads user3 at
     * each index, so it matches val only when passed user3.
     */
    public ArrayList<String> Suite_Card3(ArrayList<String> val) {

        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card3.clear();
        Temp_card_for_user3.clear();


        for (int i = 0; i < flushsort.length; i++) {

            for (int j = 0; j < val.size(); j++) {

                if (val.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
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


        Temp_card3.addAll(f_card);
        Temp_card3.addAll(d_card);
        Temp_card3.addAll(l_card);
        Temp_card3.addAll(k_card);


        return Temp_card3;
    }


    /**
     * Same grouping and sort as Suite_Card, returned in Temp_card4; its bucket fill reads user4 at
     * each index, so it matches val only when passed user4.
     */
    public ArrayList<String> Suite_Card4(ArrayList<String> val) {

        f_card.clear();
        d_card.clear();
        l_card.clear();
        k_card.clear();
        Temp_card4.clear();
        Temp_card_for_user4.clear();


        for (int i = 0; i < flushsort.length; i++) {

            for (int j = 0; j < val.size(); j++) {

                if (val.get(j).split("_")[0].equals(flushsort[i])) {
                    if (flushsort[i].equals("f")) {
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


        Temp_card4.addAll(f_card);
        Temp_card4.addAll(d_card);
        Temp_card4.addAll(l_card);
        Temp_card4.addAll(k_card);


        return Temp_card4;
    }

    // Function of Turn of all user in their sequence.


    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {


        }
    };
    int TurnCounter = 0;

    /**
     * Plays user2's card for the current trick. Leading (Isutter 1) it picks its highest non-"k"
     * card; following, it plays a card of the led suit, preferring the highest one above the
     * previous card's rank; with none of the led suit it plays its highest "k" card or else its
     * first card. The card is shown, recorded in card[1] and removed, and after 500 ms the trick
     * is scored or user3 is cued.
     */
    public void turnuser2() {

        temp = "";
        tempIndex = -1;
        UserHaveBigCard = false;
        // ThrowHighstIndex is the rank being searched, counting down from 14; throwindex is the
        // chosen card's index and defaults to 0 if no search sets it.
        int ThrowHighstIndex = 14, throwindex = 0;
        boolean isCargGet = false;

        if (Isutter == 1) {

            // Lead search: tries rank 14, then 13 and downward; at a given rank a later match
            // overwrites an earlier one, so among equal ranks the card in the later suit group is
            // led. The flag set on a match ends the loop after that pass.
            while (isCargGet == false) {
                for (int j = 0; j < user2.size(); j++) {
                    // Only non-"k" cards are considered, so a "k" card is led only when nothing
                    // else is left in the hand.
                    if (!user2.get(j).split("_")[0].equals("k")) {
                        if (Integer.parseInt(user2.get(j).split("_")[1]) == ThrowHighstIndex) {
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser22222222222222222....");
                            isCargGet = true;
                            throwindex = j;
                        }
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex--;
                }
                // A rank below 2 means every non-"k" rank was tried without a match, so the hand
                // is all "k"; the loop stops with throwindex 0 and the lowest card of the sorted
                // hand is led.
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }

        } else {

            System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN222222222222222" + First_Utter);
            // First_Utter is the lead card, so its suit letter is the one to follow.
            firstSuit = First_Utter.split("_")[0];

            System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN222222222222222..........." + firstSuit);
            for (int j = 0; j < user2.size(); j++) {

                getuser2key = user2.get(j).split("_")[0];
                user2Suit = getuser2key;
                System.out.println("kkkkkkkkkkkkkkkkkkkkk------str2..11111111......1111>" + user2Suit);

                // Suit letters are single characters, so contains acts as an equality test here.
                if (user2Suit.contains(String.valueOf(firstSuit))) {
                    // The first card of the led suit becomes the default pick; the hand is sorted
                    // low to high, so that is the lowest card of that suit.
                    if (temp == "") {
                        temp = user2.get(j);
                        throwindex = j;
                        tempIndex = j;
                    }
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------user2.get(j).split(\"_\")[1])...[]>" + user2.get(j).split("_")[1]);
                    // A later same-suit card ranked above getuser1key, the card played just
                    // before, replaces the pick, so the final pick is the highest such card.
                    // Example: previous card d_9, hand d_4, d_10, d_12 gives d_12; with previous
                    // card d_13 the pick stays d_4.
                    if (Integer.parseInt(user2.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {


                        System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user2.......1==========" + user2.get(j));

                        throwindex = j;
                    }

                }


            }


        }

        // No card of the led suit: the loop takes the last "k" card, the highest one given the
        // sort. With no "k" card either, the rank counter runs from 14 below 2 without a match and
        // throwindex stays 0, so the hand's first card is played. When leading, the flag is
        // already true and the loop body does not run.
        if (tempIndex == -1) {


            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser2222222..tempIndextempIndex..");
            while (isCargGet == false) {
                for (int j = 0; j < user2.size(); j++) {
                    if (user2.get(j).split("_")[0].equals("k")) {

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser2222222..1111111..");

                        isCargGet = true;
                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex--;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }


        if (tempIndex == -1) {
            ThrowHighstIndex = 2;

            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser22222222222222222..tempIndex.." + tempIndex);
            while (isCargGet == false) {
                for (int j = 0; j < user2.size(); j++) {
                    if (Integer.parseInt(user2.get(j).split("_")[1]) == ThrowHighstIndex) {

                        isCargGet = true;
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser2222222..2222222..");

                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex++;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }


        // Shows the played card at user2's table spot and hides its hand view before the hand list
        // changes, while throwindex still points at it.
        user2image.setVisibility(View.VISIBLE);
        cards2.get(throwindex).setVisibility(View.GONE);
        UserHaveBigCard = true;
        // The next seat compares its ranks against this card.
        getuser1key = user2.get(throwindex);
        usercard_visibility++;
        Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.throw_translate2);
        user2image.startAnimation(translateAnim);

        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
            mp.start();
        }


        // Finds the played card's image by name and stops user2's turn glow at the same time.
        for (int l = 0; l < card_string.length; l++) {
            if (user2.get(throwindex).equals(card_string[l])) {

                green_effect2.clearAnimation();
                green_effect2.setVisibility(View.GONE);

                user2image.setImageResource(card_string_drawble[l]);
            }
        }


        // card[1] is user2's slot in the trick; when user2 leads, its card also becomes
        // First_Utter, the suit the other seats follow.
        card[1] = user2.get(throwindex);
        if (Isutter == 1) {
            First_Utter = card[1];
        }


        // Each card name appears once in the deck, so removing by value takes exactly the played
        // card; second_card_utter then rebuilds cards2 so its indexes match user2 again.
        user2.remove(user2.get(throwindex));
        second_card_utter();
        // After 500 ms: with four cards down, the trick images are hidden, the count reset and
        // winnercard scores the trick; otherwise user3's glow pulses and turnuser3 runs 2 s later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (usercard_visibility == 4) {
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);

                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser2222222..33333333..");
                    usercard_visibility = 0;
                    winnercard();

                } else {
                    // Fades the glow from fully opaque to clear over one second and back, without
                    // end, until the next seat's play clears it.
                    Animation a = new AlphaAnimation(1.00f, 0.00f);
                    a.setDuration(1000);
                    a.setInterpolator(new LinearInterpolator());
                    a.setRepeatCount(Animation.INFINITE);
                    a.setRepeatMode(Animation.REVERSE);


                    green_effect3.startAnimation(a);
                    if (Preference.getBooleanSPR()) {
                        mp.release();
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.start();
                    }
                    green_effect3.setVisibility(View.VISIBLE);

                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser2222222..44444444..");

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            turnuser3();
                        }
                    }, 2000);

                }
            }
        }, 500);


        System.out.println("kkkkkkkkkkkkkkkkkkkkk------str........1111>" + firstSuit);
        // Every play lowers score by one, so the 52nd play ends the round.
        TurnCounter++;
        score--;
    }


    /**
     * Plays user3's card with the same steps as turnuser2, using Isutter 2, card[2], hand user3
     * and Third_card_utter; after 500 ms it scores a full trick or cues user4 and calls turnuser4
     * 2 s later.
     */
    public void turnuser3() {
        System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN333333333333333" + user3.toString());
        temp = "";
        tempIndex = -1;
        int throwindex = 0;
        UserHaveBigCard = false;
        int ThrowHighstIndex = 14;
        boolean isCargGet = false;
        // Lead search over non-"k" cards from rank 14 down, as in turnuser2; an all-"k" hand leads
        // its first, lowest card.
        if (Isutter == 2) {

            while (isCargGet == false) {
                for (int j = 0; j < user3.size(); j++) {
                    if (!user3.get(j).split("_")[0].equals("k")) {
                        if (Integer.parseInt(user3.get(j).split("_")[1]) == ThrowHighstIndex) {

                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..111111111..");
                            isCargGet = true;
                            throwindex = j;
                        }
                    }
                }
                if (isCargGet == false) {
                    ThrowHighstIndex--;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }

        } else {
            // Follows First_Utter's suit; the pick is the lowest card of that suit unless a card
            // of it beats the rank of getuser1key, the previous play.
            firstSuit = First_Utter.split("_")[0];

            for (int j = 0; j < user3.size(); j++) {

                getuser3key = user3.get(j).split("_")[0];
                user3Suit = getuser3key;
                System.out.println("kkkkkkkkkkkkkkkkkkkkk------str2..11111111......1111>" + user3Suit);
                if (user3Suit.contains(String.valueOf(firstSuit))) {
                    if (temp == "") {
                        temp = user3.get(j);
                        throwindex = j;
                        tempIndex = j;
                    }
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------user3.get(j).split(\"_\")[1])...[]>" + user3.get(j).split("_")[1]);
                    if (Integer.parseInt(user3.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {


                        System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user3.......1==========" + user3.get(j));
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key....33333...1==========" + user3Suit);

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..22222222..");
                        throwindex = j;
                    }

                }


            }
        }
        // No card of the led suit: take the highest "k" card, or throwindex 0 when there is none.
        if (tempIndex == -1) {
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..tempIndex.." + tempIndex);
            while (isCargGet == false) {
                for (int j = 0; j < user3.size(); j++) {
                    if (user3.get(j).split("_")[0].equals("k")) {

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..3333333..");

                        isCargGet = true;
                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex--;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }

        if (tempIndex == -1) {
            ThrowHighstIndex = 2;
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..tempIndextempIndex.." + tempIndex);
            while (isCargGet == false) {
                for (int j = 0; j < user3.size(); j++) {
                    if (Integer.parseInt(user3.get(j).split("_")[1]) == ThrowHighstIndex) {

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..44444444..");
                        isCargGet = true;
                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex++;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }


        // Shows the card at user3's spot and hides its hand view while throwindex still matches
        // the list.
        UserHaveBigCard = true;
        user3image.setVisibility(View.VISIBLE);
        cards3.get(throwindex).setVisibility(View.GONE);
        getuser1key = user3.get(throwindex);


        Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.throw_translate3);
        user3image.startAnimation(translateAnim);


        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
            mp.start();
        }

        for (int l = 0; l < card_string.length; l++) {


            if (user3.get(throwindex).equals(card_string[l])) {
                green_effect3.clearAnimation();


                green_effect3.setVisibility(View.GONE);
                // usercard_visibility is raised inside the image lookup here; each name occurs
                // once in card_string, so it still rises by exactly one per play.
                usercard_visibility++;
                user3image.setImageResource(card_string_drawble[l]);

            }
        }


        System.out.println("kkkkkkkkkkkkkkk>>>>>>>user3 throwindex ---" + user3.get(throwindex));

        // card[2] is user3's slot; when user3 leads, the card also sets First_Utter for the
        // others.
        card[2] = user3.get(throwindex);
        if (Isutter == 2) {
            First_Utter = card[2];
        }


        // Removes the played card and rebuilds cards3 so indexes stay paired with user3.
        user3.remove(user3.get(throwindex));
        Third_card_utter();

        System.out.println("lllllllllll>>>>>throwindex" + throwindex + "-----" + card[2]);


        // After 500 ms either the full trick is scored or user4's glow starts and turnuser4 runs 2
        // s later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (usercard_visibility == 4) {


                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..4444444444..");
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    usercard_visibility = 0;
                    winnercard();

                } else {
                    Animation a = new AlphaAnimation(1.00f, 0.00f);
                    a.setDuration(1000);
                    a.setInterpolator(new LinearInterpolator());
                    a.setRepeatCount(Animation.INFINITE);
                    a.setRepeatMode(Animation.REVERSE);

                    green_effect4.startAnimation(a);
                    if (Preference.getBooleanSPR()) {
                        mp.release();
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.start();
                    }
                    green_effect4.setVisibility(View.VISIBLE);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser33333..3333333333..");

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            turnuser4();
                        }
                    }, 2000);

                }
            }
        }, 500);

        TurnCounter++;
        score--;
    }


    /**
     * Plays user4's card with the same steps as turnuser2, using Isutter 3, card[3] and
     * Four_card_utter. If the trick is still open, after 2 s it hands the turn to user1: it starts
     * user1's glow, vibrates and plays a sound when those settings are on, and marks which of
     * user1's cards may be played.
     */
    public void turnuser4() {

        System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN4444444444444444" + user4.toString());
        temp = "";
        tempIndex = -1;
        int throwindex = 0;
        UserHaveBigCard = false;
        int ThrowHighstIndex = 14;
        boolean isCargGet = false;
        // Cleared here so the highlight passes for user1's coming turn start fresh.
        UserHaveUtercard = false;
        if (Isutter == 3) {

            while (isCargGet == false) {
                for (int j = 0; j < user4.size(); j++) {
                    if (!user4.get(j).split("_")[0].equals("k")) {
                        if (Integer.parseInt(user4.get(j).split("_")[1]) == ThrowHighstIndex) {

                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..11111111..");
                            isCargGet = true;
                            throwindex = j;
                        }
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex--;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }

        } else {
            // Follows First_Utter's suit, preferring the highest card above the previous play's
            // rank and otherwise the lowest of that suit.
            firstSuit = First_Utter.split("_")[0];

            for (int j = 0; j < user4.size(); j++) {

                getuser4key = user4.get(j).split("_")[0];
                user4Suit = getuser4key;
                System.out.println("kkkkkkkkkkkkkkkkkkkkk------str2..11111111......1111>" + user4Suit);
                if (user4Suit.contains(String.valueOf(firstSuit))) {
                    if (temp == "") {
                        temp = user4.get(j);
                        throwindex = j;
                        tempIndex = j;
                    }
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------user3.get(j).split(\"_\")[1])...[]>" + user4.get(j).split("_")[1]);
                    if (Integer.parseInt(user4.get(j).split("_")[1]) > Integer.parseInt(getuser1key.split("_")[1])) {


                        System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key user3.......1==========" + user4.get(j));
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk.....getuser2key....33333...1==========" + user3Suit);

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..22222222..");
                        throwindex = j;
                    }

                }


            }
        }
        // No card of the led suit: take the highest "k" card, or the first card when there is
        // none.
        if (tempIndex == -1) {


            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..tempIndextempIndex.." + tempIndex);
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..isCargGet.." + isCargGet);

            while (isCargGet == false) {
                for (int j = 0; j < user4.size(); j++) {
                    if (user4.get(j).split("_")[0].equals("k")) {


                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..333333333..");

                        isCargGet = true;
                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex--;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }

        if (tempIndex == -1) {
            ThrowHighstIndex = 2;
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..ThrowHighstIndex.." + ThrowHighstIndex);
            System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..tempIndex.." + tempIndex);
            while (isCargGet == false) {
                for (int j = 0; j < user4.size(); j++) {
                    if (Integer.parseInt(user4.get(j).split("_")[1]) == ThrowHighstIndex) {

                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..44444444..");
                        isCargGet = true;
                        throwindex = j;
                    }
                }
                if (!isCargGet) {
                    ThrowHighstIndex++;
                }
                if (ThrowHighstIndex < 2) {
                    ThrowHighstIndex = 14;
                    isCargGet = true;
                }
            }
        }


        // Shows the card at user4's spot and hides its hand view while throwindex still matches
        // the list.
        user4image.setVisibility(View.VISIBLE);
        cards4.get(throwindex).setVisibility(View.GONE);
        UserHaveBigCard = true;
        getuser1key = user4.get(throwindex);
        usercard_visibility++;
        Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.throw_translate4);
        user4image.startAnimation(translateAnim);

        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
            mp.start();
        }


        for (int l = 0; l < card_string.length; l++) {
            if (user4.get(throwindex).equals(card_string[l])) {
                green_effect4.clearAnimation();
                green_effect4.setVisibility(View.GONE);

                user4image.setImageResource(card_string_drawble[l]);
            }
        }

        // card[3] is user4's slot; when user4 leads, the card also sets First_Utter.
        card[3] = user4.get(throwindex);
        if (Isutter == 3) {
            First_Utter = card[3];
        }


        user4.remove(user4.get(throwindex));
        Four_card_utter();


        // The 2 s delay before user1's turn gives the play animation and sound time to finish.
        handler.postDelayed(new Runnable() {
            @Override
            @SuppressLint("WrongConstant")
            public void run() {
                if (usercard_visibility == 4) {


                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..5555555555..");
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    usercard_visibility = 0;
                    winnercard();

                } else {

                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..First_Utter.." + card[1]);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..First_Utter.card[1]." + card[2]);
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444..First_Utter.222." + card[3]);

                    green_effect.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                    if (Preference.getBooleanVL()) {
                        Setting_dialog.v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Setting_dialog.v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            Setting_dialog.v1.vibrate(500);
                        }
                    }
                    if (Preference.getBooleanSPR()) {
                        mp.release();
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.start();
                    }
                    green_effect.setVisibility(View.VISIBLE);
                    // First pass: a user1 card is enabled only if it and every card already played
                    // in this trick share a suit and it outranks each of them. Which slots count
                    // depends on who led: Isutter 1 checks card[1] to card[3], Isutter 2 checks
                    // card[2] and card[3], Isutter 3 checks card[3]; every other card is dimmed
                    // and disabled.
                    if (UserHaveUtercard == false) {
                        for (int j = 0; j < user1.size(); j++) {
                            String val[] = First_Utter.toString().split("_");
                            String val1[] = user1.get(j).toString().split("_");

                            if (Isutter == 1) {
                                First_Utter2 = card[1];
                                First_Utter3 = card[2];
                                First_Utter4 = card[3];
                                String val2[] = First_Utter2.toString().split("_");
                                String val3[] = First_Utter3.toString().split("_");
                                String val4[] = First_Utter4.toString().split("_");
                                if (val2[0].equals(val3[0]) && val2[0].equals(val4[0]) && val2[0].equals(val1[0])) {
                                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++++++++");
                                    // Example with Isutter 1: card[1] l_6, card[2] l_9 and card[3]
                                    // l_11 let user1's l_12 stay white and enabled, while l_5 gets
                                    // the trans filter and is disabled.
                                    if ((Integer.parseInt(val2[1]) < Integer.parseInt(val1[1]) && Integer.parseInt(val3[1]) < Integer.parseInt(val1[1]) && Integer.parseInt(val4[1]) < Integer.parseInt(val1[1]))) {
                                        UserHaveUtercard = true;
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                                        cards1.get(j).setEnabled(true);
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...+++++2222+++++++");

                                    } else {
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++3333++++++");
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                        cards1.get(j).setEnabled(false);
                                    }
                                } else {
                                    cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                    cards1.get(j).setEnabled(false);

                                }

                            } else if (Isutter == 2) {
                                First_Utter3 = card[2];
                                First_Utter4 = card[3];
                                String val3[] = First_Utter3.toString().split("_");
                                String val4[] = First_Utter4.toString().split("_");
                                if (val3[0].equals(val4[0]) && val3[0].equals(val1[0])) {
                                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++++++++");
                                    if ((Integer.parseInt(val3[1]) < Integer.parseInt(val1[1]) && Integer.parseInt(val4[1]) < Integer.parseInt(val1[1]))) {
                                        UserHaveUtercard = true;
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                                        cards1.get(j).setEnabled(true);
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...+++++2222+++++++");

                                    } else {
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++3333++++++");
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                        cards1.get(j).setEnabled(false);
                                    }
                                } else {
                                    cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                    cards1.get(j).setEnabled(false);

                                }

                            } else if (Isutter == 3) {
                                First_Utter4 = card[3];
                                String val4[] = First_Utter4.toString().split("_");
                                if (val4[0].equals(val1[0])) {
                                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++++++++");
                                    if ((Integer.parseInt(val4[1]) < Integer.parseInt(val1[1]))) {
                                        UserHaveUtercard = true;
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                                        cards1.get(j).setEnabled(true);
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...+++++2222+++++++");

                                    } else {
                                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------turnuser444444...++++++3333++++++");
                                        cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                        cards1.get(j).setEnabled(false);
                                    }
                                } else {
                                    cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                    cards1.get(j).setEnabled(false);

                                }
                            }


                        }

                    }

                    // Second pass, when nothing beats the table: every card of the lead suit is
                    // enabled and all others are dimmed and disabled.
                    if (UserHaveUtercard == false) {
                        for (int j = 0; j < user1.size(); j++) {
                            String val[] = First_Utter.toString().split("_");
                            String val1[] = user1.get(j).toString().split("_");
                            if (val[0].equals(val1[0])) {
                                UserHaveUtercard = true;
                                Log.d("rrrrr", "if....222222222222222220...1111.");

                                cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                                cards1.get(j).setEnabled(true);
                            } else {
                                cards1.get(j).setColorFilter(getResources().getColor(R.color.trans));
                                cards1.get(j).setEnabled(false);
                            }
                        }
                    }
                    // Third pass, with no card of the lead suit: the "k" cards are enabled; the
                    // rest stay disabled from the pass above.
                    if (UserHaveUtercard == false) {
                        for (int j = 0; j < user1.size(); j++) {
                            if (user1.get(j).split("_")[0].equals("k")) {
                                UserHaveUtercard = true;

                                cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                                cards1.get(j).setEnabled(true);
                            }
                        }

                    }
                    // Last pass, with neither the lead suit nor a "k" card: any card may be
                    // played.
                    if (UserHaveUtercard == false) {
                        for (int j = 0; j < user1.size(); j++) {
                            cards1.get(j).setColorFilter(getResources().getColor(R.color.white));
                            cards1.get(j).setEnabled(true);
                        }
                    }
                    // Only now may user1 play; with one card left it is played for user1 without a
                    // touch.
                    onclickcheck = false;
                    if (indexcount_autothrow == 1) {
                        auto_throwuser1card();
                    }
                }
            }
        }, 2000);

        System.out.println("kkkkkkkkkkkkkkkkkkkkk------str........1111>" + firstSuit);
        TurnCounter++;
        score--;
    }


    /**
     * Plays user1's first card as a touch would, used when one card is left. The loop only acts
     * while onclickcheck is false and the first pass sets it true, so exactly one card is played.
     * The card slides to usercentercardx and usercentercardy, is hidden and removed at the slide's
     * end, and 500 ms later the trick is scored or user2 is cued.
     */
    public void auto_throwuser1card() {

        for (int i = 0; i < user1.size(); i++) {
            if (onclickcheck == false) {
                System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN111111111111111111113");
                checkfirst = true;
                getuser1key = user1.get(i);

                int[] array = new int[2];
                cards1.get(i).getLocationOnScreen(array);
                System.out.println("kkkkkk--->>>>----vvvv---xval............" + array[0] + "---" + array[1]);
                System.out.println("kkkkkk--->>>>----vvvv---yval.........." + (usercentercardx) + "---" + (usercentercardy));


                AnimationSet as = new AnimationSet(true);
                // ABSOLUTE deltas move the card from its own spot by the gap to the target; for
                // example, a card at screen x 300 with usercentercardx 600 slides 300 px to the
                // right.
                TranslateAnimation ta = new TranslateAnimation(
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, ((usercentercardx) - array[0]),
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, ((usercentercardy) - array[1])

                );
                ta.setDuration(500);
                as.addAnimation(ta);
                cards1.get(i).startAnimation(as);

                final int finalI1 = i;
                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        user1image.setVisibility(View.VISIBLE);
                        cards1.get(finalI1).setVisibility(View.GONE);
                        cards1.get(finalI1).setColorFilter(getResources().getColor(R.color.white));
                        cards1.get(finalI1).setEnabled(true);
                        // The card leaves the hand only when the slide ends, so the view stays on
                        // screen while moving; First_card_utter then rebuilds cards1 for the
                        // shorter hand.
                        user1.remove(user1.get(finalI1));
                        First_card_utter();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                // Shows the card as user1's trick image and stores it in card[0]; when user1 leads
                // (Isutter 0) it also becomes First_Utter.
                for (int j = 0; j < card_string.length; j++) {
                    if (user1.get(i).equals(card_string[j])) {
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------onclick>>>" + card_string[j]);
                        System.out.println("kkkkkkkkkkkkkkkkkkkkk------getuser1key>>>" + getuser1key);

                        user1image.setImageResource(card_string_drawble[j]);
                        card[0] = card_string[j];
                        onclickcheck = true;
                        green_effect.clearAnimation();
                        green_effect.setVisibility(View.GONE);
                        TurnCounter++;
                        usercard_visibility++;
                        score--;

                        if (Isutter == 0) {
                            First_Utter = card_string[j];
                        }
                    }
                }
                // The 500 ms wait lets the slide end before the trick is scored or the turn passes
                // to user2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (usercard_visibility == 4) {

                            System.out.println("llllllllllllllllll------winnercard111111>>>");
                            user1image.setVisibility(View.GONE);
                            user2image.setVisibility(View.GONE);
                            user3image.setVisibility(View.GONE);

                            user4image.setVisibility(View.GONE);
                            usercard_visibility = 0;
                            winnercard();
                        } else {
                            green_effect2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                            if (Preference.getBooleanSPR()) {
                                mp.release();
                                mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                                mp.start();
                            }


                            green_effect2.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    turnuser2();
                                }
                            }, 2000);

                        }

                    }
                }, 500);

            }

        }


    }


    /**
     * Decides who won the trick from data, the four cards in seat order, starting from First_Utter
     * as the lead card. The winning seat's images animate toward it, it gets a trick and becomes
     * the leader of the next trick; when score is 0 the round's results are saved and
     * Result_Activity starts instead.
     */
    public void RoundWinner(int[] array, ArrayList<String> data) {

        for (int i = 0; i < data.size(); i++) {

            System.out.println("kkkkkkkkkkkkk-----First_Utter--" + First_Utter);
            System.out.println("kkkkkkkkkkkkk-----data.get(i)--" + data.get(i));

            String val[] = First_Utter.toString().split("_");
            String val1[] = data.get(i).toString().split("_");

            System.out.println("kkkkkkkkkkkkk-----val--" + val[0] + "----" + val[1]);
            System.out.println("kkkkkkkkkkkkk-----val1--" + val1[0] + "----" + val1[1]);


            // A card of the current best's suit wins if higher; a "k" card beats any non-"k" best,
            // and between two "k" cards the higher rank wins; any other card never takes over.
            // Example: lead d_9 with plays d_14, d_13 and k_2 makes d_14 best, then k_2 the
            // winner.
            if (val[0].equals(val1[0])) {
                if ((Integer.parseInt(val1[1]) > Integer.parseInt(val[1]))) {

                    First_Utter = data.get(i);
                }
            } else {


                if (val1[0].equals("k")) {
                    if (val[0].equals("k")) {
                        if (Integer.parseInt(val1[1]) > Integer.parseInt(val[1])) {
                            First_Utter = data.get(i);
                        }
                    } else {
                        First_Utter = data.get(i);
                    }
                }

            }
        }
        System.out.println("kkkkkkkkkkkkkk>>>>--------" + First_Utter);
        // Maps the winning card back to its seat index; card names are unique, so exactly one
        // entry matches.
        int RoundWinnerName = 0;
        for (int i = 0; i < data.size(); i++) {
            if (First_Utter.equals(data.get(i))) {
                RoundWinnerName = i;

            }

        }

        // user1 wins: all four trick images run translatereturn1 toward user1, then are hidden,
        // and every card in user1's hand is re-enabled, since the leader may play any card.
        if (RoundWinnerName == 0) {

            Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatereturn1);
            user1image.startAnimation(translateAnim);
            user2image.startAnimation(translateAnim);
            user3image.startAnimation(translateAnim);
            user4image.startAnimation(translateAnim);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("ggggggggggg", "animationstart");

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    user1image.clearAnimation();
                    user2image.clearAnimation();
                    user3image.clearAnimation();
                    user4image.clearAnimation();
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    for (int l = 0; l < user1.size(); l++) {
                        cards1.get(l).setColorFilter(getResources().getColor(R.color.white));
                        cards1.get(l).setEnabled(true);
                    }
                    Log.d("ggggggggggg", "onAnimationEnd");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d("ggggggggggg", "onAnimationRepeat");
                }
            });
            System.out.println("kkkkkkkkkkkkkk>>>>-11111-------" + First_Utter);

            // Adds the trick to user1's count, shown against the bid from
            // Select_Bid_Dialog.bidtext; onclickcheck false lets user1 lead.
            user1bid = user1bid + 1;
            user1_button.setText((user1bid) + " / " + Select_Bid_Dialog.bidtext);
            onclickcheck = false;

            Log.d("dddddddddddddd", "bidtext........." + Select_Bid_Dialog.bidtext + "...user1bid..." + user1bid);
            Log.d("dddddddddddddd", "countbid........." + random1 + "...user2bid..." + (user2bid));
            Log.d("dddddddddddddd", "countbid3........." + random2 + "...user3bid..." + (user3bid));
            Log.d("dddddddddddddd", "countbid4........." + random3 + "...user4bid..." + (user4bid));

            // score 0 means all 52 cards are down: after 2 s this round's row is saved and
            // Result_Activity replaces this screen.
            if (score == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result_data_print();
                        Intent i = new Intent(MainActivity.this, Result_Activity.class);

                        startActivity(i);
                        MainActivity.this.finish();
                    }
                }, 2000);
            } else {
                green_effect.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                if (Preference.getBooleanVL()) {
                    Setting_dialog.v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Setting_dialog.v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        Setting_dialog.v1.vibrate(500);
                    }
                }
                if (Preference.getBooleanSPR()) {
                    mp.release();
                    mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                    mp.start();
                }

                green_effect.setVisibility(View.VISIBLE);

                // Isutter 0 marks user1 as leader; when one card is left it is led for user1 after
                // 2 s.
                Isutter = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (indexcount_autothrow == 1) {
                            auto_throwuser1card();
                        }
                    }
                }, 2000);
            }
        } else if (RoundWinnerName == 1) {

            // user2 wins: its images animate toward user2, it gets the trick, leads next with
            // Isutter 1, and turnuser2 runs after 3 s unless the round is over.
            Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatereturn2);
            user1image.startAnimation(translateAnim);
            user2image.startAnimation(translateAnim);
            user3image.startAnimation(translateAnim);
            user4image.startAnimation(translateAnim);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("ggggggggggg", "animationstart");

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    user1image.clearAnimation();
                    user2image.clearAnimation();
                    user3image.clearAnimation();
                    user4image.clearAnimation();
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    Log.d("ggggggggggg", "onAnimationEnd");


                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d("ggggggggggg", "onAnimationRepeat");
                }
            });
            green_effect2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
            if (Preference.getBooleanSPR()) {
                mp.release();
                mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                mp.start();
            }

            green_effect2.setVisibility(View.VISIBLE);
            System.out.println("kkkkkkkkkkkkkk>>>>----2222----" + First_Utter);
            user2bid = user2bid + 1;
            user2_button.setText((user2bid ) + " / " + random1);
            Isutter = 1;
            Log.d("dddddddddddddd", "bidtext....111....." + Select_Bid_Dialog.bidtext + "...user1bid..." + user1bid);
            Log.d("dddddddddddddd", "countbid..1111......." + random1 + "...user2bid..." + (user2bid));
            Log.d("dddddddddddddd", "countbid3...1111......" + random2 + "...user3bid..." + (user3bid));
            Log.d("dddddddddddddd", "countbid4...1111......" + random3 + "...user4bid..." + (user4bid));

            if (score == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result_data_print();
                        Intent i = new Intent(MainActivity.this, Result_Activity.class);
                        // Each bot branch sends its own count as an extra; the user1 branch sends
                        // none.
                        i.putExtra("countbid", countbid);
                        MainActivity.this.finish();
                        startActivity(i);
                    }
                }, 2000);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        turnuser2();
                    }
                }, 3000);

            }

        } else if (RoundWinnerName == 2) {

            // user3 wins: the trick goes to user3, Isutter becomes 2 and turnuser3 leads the next
            // trick after 3 s unless the round is over.
            Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatereturn3);
            user1image.startAnimation(translateAnim);
            user2image.startAnimation(translateAnim);
            user3image.startAnimation(translateAnim);
            user4image.startAnimation(translateAnim);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("ggggggggggg", "animationstart");

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    user1image.clearAnimation();
                    user2image.clearAnimation();
                    user3image.clearAnimation();
                    user4image.clearAnimation();
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    Log.d("ggggggggggg", "onAnimationEnd");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d("ggggggggggg", "onAnimationRepeat");
                }
            });
            System.out.println("kkkkkkkkkkkkkk>>>>-----3333---" + First_Utter);
            user3bid = user3bid + 1;
            user3_button.setText((user3bid ) + " / " + random2);
            green_effect3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
            if (Preference.getBooleanSPR()) {
                mp.release();
                mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                mp.start();
            }
            green_effect3.setVisibility(View.VISIBLE);
            Isutter = 2;
            Log.d("dddddddddddddd", "bidtext....22222...." + Select_Bid_Dialog.bidtext + "...user1bid..." + user1bid);
            Log.d("dddddddddddddd", "countbid....22222....." + random1 + "...user2bid..." + (user2bid));
            Log.d("dddddddddddddd", "countbid3....2222....." + random2 + "...user3bid..." + (user3bid));
            Log.d("dddddddddddddd", "countbid4....22222....." + random3 + "...user4bid..." + (user4bid));

            if (score == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result_data_print();
                        Intent i = new Intent(MainActivity.this, Result_Activity.class);
                        i.putExtra("countbid3", countbid3);
                        MainActivity.this.finish();
                        startActivity(i);
                    }
                }, 2000);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        turnuser3();
                    }
                }, 3000);

            }
        } else if (RoundWinnerName == 3) {
            // user4 wins: the trick goes to user4, Isutter becomes 3 and turnuser4 leads the next
            // trick after 3 s unless the round is over.
            Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatereturn4);
            user1image.startAnimation(translateAnim);
            user2image.startAnimation(translateAnim);
            user3image.startAnimation(translateAnim);
            user4image.startAnimation(translateAnim);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("ggggggggggg", "animationstart");

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    user1image.clearAnimation();
                    user2image.clearAnimation();
                    user3image.clearAnimation();
                    user4image.clearAnimation();
                    user1image.setVisibility(View.GONE);
                    user2image.setVisibility(View.GONE);
                    user3image.setVisibility(View.GONE);
                    user4image.setVisibility(View.GONE);
                    Log.d("ggggggggggg", "onAnimationEnd");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d("ggggggggggg", "onAnimationRepeat");
                }
            });
            System.out.println("kkkkkkkkkkkkkk>>>>--444444------" + First_Utter);
            user4bid = user4bid + 1;
            user4_button.setText((user4bid) + " / " + random3);
            green_effect4.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
            if (Preference.getBooleanSPR()) {
                mp.release();
                mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                mp.start();
            }
            green_effect4.setVisibility(View.VISIBLE);
            Isutter = 3;

            Log.d("dddddddddddddd", "bidtext....33333....." + Select_Bid_Dialog.bidtext + "...user1bid..." + user1bid);
            Log.d("dddddddddddddd", "countbid......33333..." + random1 + "...user2bid..." + (user2bid));
            Log.d("dddddddddddddd", "countbid3....3333....." + random2 + "...user3bid..." + (user3bid));
            Log.d("dddddddddddddd", "countbid4....3333....." + random3 + "...user4bid..." + (user4bid));

            if (score == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        result_data_print();
                        Intent i = new Intent(MainActivity.this, Result_Activity.class);
                        i.putExtra("countbid4", countbid4);
                        MainActivity.this.finish();
                        startActivity(i);
                    }
                }, 2000);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        turnuser4();
                    }
                }, 3000);

            }
        }
    }

    /**
     * Appends this round's scores to result_val: key Round holds the round label, and first,
     * second, third and four hold Result_Point's text for user1 to user4, each with leading spaces
     * for alignment.
     */
    public void result_data_print() {


        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Round", "Round " + Result_Activity.count);
        map.put("first", "          " + Result_Point(user1bid, Select_Bid_Dialog.bidtext));
        map.put("second", "          " + Result_Point((user2bid), random1));
        map.put("third", "        " + Result_Point((user3bid), random2));
        map.put("four", "      " + Result_Point((user4bid), random3));

        result_val.add(map);


    }

    /**
     * Formats one seat's score from tricks won and bid. When tricks meet the bid it returns the
     * bid, a dot and the extra tricks, so bid 3 with 5 tricks gives "3.2" and bid 3 with 3 tricks
     * gives "3.0"; short of the bid it returns the bid negated, so bid 4 with 2 tricks gives "-4".
     */
    public String Result_Point(int UserPoint, int countbid) {
        String tempval;
        System.out.println("kkkkkkkkkkkkkkkkkkkkk------countbid>>>...." + countbid);
        System.out.println("kkkkkkkkkkkkkkkkkkkkk------UserPoint>>>..." + UserPoint);
        int val = UserPoint - countbid;
        if (!(val < 0)) {
            tempval = countbid + "." + val;

        } else {
            tempval = "-" + countbid;
        }

        return tempval;
    }

    /**
     * Returns the largest value by a linear scan starting from numbers[0]; a one-element array
     * returns that element and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public static int getMaxValue(int[] numbers) {
        int maxValue = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > maxValue) {
                maxValue = numbers[i];
            }
        }
        return maxValue;
    }

    /**
     * Scores a complete trick: reads the four plays from card in seat order and passes them to
     * RoundWinner. Every slot must hold a card name, or the split throws a NullPointerException,
     * and every rank must parse as an int.
     */
    public void winnercard() {

        check = false;


        String card1[] = card[0].split("_");
        String card2[] = card[1].split("_");
        String card3[] = card[2].split("_");
        String card4[] = card[3].split("_");
        ArrayList<String> storedate = new ArrayList<>();

        storedate.add(card[0].toString());
        storedate.add(card[1].toString());
        storedate.add(card[2].toString());
        storedate.add(card[3].toString());

        int num1 = Integer.parseInt(card1[1].toString());
        int num2 = Integer.parseInt(card2[1].toString());
        int num3 = Integer.parseInt(card3[1].toString());
        int num4 = Integer.parseInt(card4[1].toString());

        System.out.println("lllllllllllllllll------card1>>>" + card[0]);
        System.out.println("lllllllllllllllll------card1>>>" + card[1]);
        System.out.println("lllllllllllllllll------card1>>>" + card[2]);
        System.out.println("lllllllllllllllll------card1>>>" + card[3]);

        int sort[] = {num1, num2, num3, num4};

        RoundWinner(sort, storedate);
        Arrays.sort(sort);


    }

    /**
     * Sizes and places the table views once, from onCreate. Each block sets a size through
     * Comman.SetSize and reads Comman.w and Comman.h right after, so a block must stay next to its
     * own SetSize call; margins come from Comman.setWidth and Comman.setheight.
     */
    public void setlayout() {
        Comman.SetSize(100, 155);
        FrameLayout.LayoutParams rel = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        rel.topMargin = Comman.setheight(375);
        rel.leftMargin = Comman.setWidth(570);
        user1image.setLayoutParams(rel);
        // The same point as user1image's margins is kept as the slide target for user1's played
        // cards.
        usercentercardx = Comman.setWidth(570);
        usercentercardy = Comman.setheight(375);


        // Trick images: user2's sits to the left of user1's, user3's above it and user4's to its
        // right.
        Comman.SetSize(100, 155);
        FrameLayout.LayoutParams rel1 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        rel1.leftMargin = Comman.setWidth(418);
        rel1.topMargin = Comman.setheight(313);

        user2image.setLayoutParams(rel1);

        Comman.SetSize(100, 155);
        FrameLayout.LayoutParams rel2 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        rel2.topMargin = Comman.setheight(215);
        rel2.leftMargin = Comman.setWidth(570);
        user3image.setLayoutParams(rel2);

        Comman.SetSize(100, 155);
        FrameLayout.LayoutParams rel3 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        rel3.topMargin = Comman.setheight(320);
        rel3.leftMargin = Comman.setWidth(700);
        user4image.setLayoutParams(rel3);


//user1.......................................

        Comman.SetSize(120, 196);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm.gravity = Gravity.LEFT | Gravity.BOTTOM;
        frm.leftMargin = Comman.setWidth(10);
        user_layout.setLayoutParams(frm);

        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams frm1 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm1.gravity = Gravity.LEFT | Gravity.BOTTOM;
        frm1.leftMargin = Comman.setheight(5);
        frm1.bottomMargin = Comman.setheight(5);
        user_one.setLayoutParams(frm1);

        // Each turn glow sits at its seat's edge: bottom-left for user1, left-middle for user2,
        // top-center for user3 and right-middle for user4.
        Comman.SetSize(120, 120);
        FrameLayout.LayoutParams frm2 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm2.gravity = Gravity.LEFT | Gravity.BOTTOM;
        green_effect.setLayoutParams(frm2);

        Comman.SetSize(120, 120);
        FrameLayout.LayoutParams frm3 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm3.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        green_effect2.setLayoutParams(frm3);


        Comman.SetSize(120, 120);
        FrameLayout.LayoutParams frm4 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm4.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

        green_effect3.setLayoutParams(frm4);


        Comman.SetSize(120, 120);
        FrameLayout.LayoutParams frm5 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm5.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        green_effect4.setLayoutParams(frm5);

        // Bid badge and trick label for user1, stacked in user_layout and sized alike.
        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin.gravity = Gravity.LEFT | Gravity.BOTTOM;
        give_bid1.setGravity(Gravity.CENTER);
        give_bid1.setBackground(getResources().getDrawable(R.drawable.user_buttton_bg));
        give_bid1.setLayoutParams(lin);

        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin1.gravity = Gravity.LEFT | Gravity.BOTTOM;
        user1_button.setGravity(Gravity.CENTER);

        user1_button.setLayoutParams(lin1);
        Comman.SetSize(35, 35);
        FrameLayout.LayoutParams frm6 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        ic_dealer.setLayoutParams(frm6);

//user 2 Layout.......................................

        Comman.SetSize(120, 196);
        FrameLayout.LayoutParams frm7 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm7.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        frm7.leftMargin = Comman.setWidth(30);
        user2_layout.setLayoutParams(frm7);

        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams frm8 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm8.gravity = Gravity.LEFT | Gravity.BOTTOM;
        frm8.leftMargin = Comman.setheight(5);
        frm8.bottomMargin = Comman.setheight(5);
        user_two.setLayoutParams(frm8);

        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin2.gravity = Gravity.LEFT | Gravity.BOTTOM;
        give_bid2.setGravity(Gravity.CENTER);
        give_bid2.setBackground(getResources().getDrawable(R.drawable.user_buttton_bg));
        give_bid2.setLayoutParams(lin2);

        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.gravity = Gravity.LEFT | Gravity.BOTTOM;
        user2_button.setGravity(Gravity.CENTER);

        user2_button.setLayoutParams(lin3);

        Comman.SetSize(35, 35);
        FrameLayout.LayoutParams frm9 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        ic_dealer2.setLayoutParams(frm9);

//user 3 Layout.......................................


        Comman.SetSize(255, 120);
        FrameLayout.LayoutParams frm10 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm10.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        frm10.topMargin = Comman.setheight(30);
        frm10.leftMargin = Comman.setWidth(10);
        user3_layout.setLayoutParams(frm10);


        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams frm11 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm11.gravity = Gravity.LEFT | Gravity.BOTTOM;
        frm11.bottomMargin = Comman.setheight(5);
        frm11.leftMargin = Comman.setheight(5);
        user_three.setLayoutParams(frm11);


        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin4.gravity = Gravity.LEFT | Gravity.BOTTOM;
        give_bid3.setGravity(Gravity.CENTER);
        give_bid3.setBackground(getResources().getDrawable(R.drawable.user_buttton_bg));
        give_bid3.setLayoutParams(lin4);


        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin5 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin5.gravity = Gravity.LEFT | Gravity.BOTTOM;
        user3_button.setGravity(Gravity.CENTER);

        user3_button.setLayoutParams(lin5);


        Comman.SetSize(35, 35);
        FrameLayout.LayoutParams frm12 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        ic_dealer3.setLayoutParams(frm12);

        //user 4 layout...............................

        Comman.SetSize(120, 195);
        FrameLayout.LayoutParams frm13 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm13.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        frm13.rightMargin = Comman.setWidth(30);
        user4_layout.setLayoutParams(frm13);


        Comman.SetSize(110, 110);
        FrameLayout.LayoutParams frm14 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm14.gravity = Gravity.LEFT | Gravity.BOTTOM;
        frm14.leftMargin = Comman.setheight(5);
        frm14.bottomMargin = Comman.setheight(5);
        user_four.setLayoutParams(frm14);


        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin6 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin6.gravity = Gravity.LEFT | Gravity.BOTTOM;
        give_bid4.setGravity(Gravity.CENTER);
        give_bid4.setBackground(getResources().getDrawable(R.drawable.user_buttton_bg));
        give_bid4.setLayoutParams(lin6);

        Comman.SetSize(110, 40);
        LinearLayout.LayoutParams lin7 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin7.gravity = Gravity.LEFT | Gravity.BOTTOM;
        user4_button.setGravity(Gravity.CENTER);

        user4_button.setLayoutParams(lin7);

        // Only the width from this SetSize call is used; the height wraps the countdown text.
        Comman.SetSize(645, 100);
        FrameLayout.LayoutParams frm15 = new FrameLayout.LayoutParams(Comman.w, FrameLayout.LayoutParams.WRAP_CONTENT);
        frm15.gravity = Gravity.CENTER;

        txt_round.setBackground(getResources().getDrawable(R.drawable.new_game_start_bg));
        txt_round.setGravity(Gravity.CENTER);
        txt_round.setLayoutParams(frm15);

        Comman.SetSize(35, 35);
        FrameLayout.LayoutParams frm16 = new FrameLayout.LayoutParams(Comman.w, Comman.h);

        ic_dealer4.setLayoutParams(frm16);

        FrameLayout.LayoutParams frm17 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        frm17.topMargin = Comman.setheight(10);

        top_main_lin.setLayoutParams(frm17);
        Comman.SetSize(85, 85);
        LinearLayout.LayoutParams lin8 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin8.leftMargin = Comman.setWidth(20);
        lin8.rightMargin = Comman.setWidth(10);
        back_but.setLayoutParams(lin8);

        Comman.SetSize(60, 60);
        LinearLayout.LayoutParams lin9 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin9.leftMargin = Comman.setWidth(10);
        coin.setLayoutParams(lin9);

        Comman.SetSize(100, 55);
        LinearLayout.LayoutParams lin10 = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, Comman.h);
        lin10.leftMargin = Comman.setheight(20);
        coin_value.setLayoutParams(lin10);

        Comman.SetSize(10, 60);
        LinearLayout.LayoutParams lin11 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin11.leftMargin = Comman.setheight(10);
        line_one.setLayoutParams(lin11);

        Comman.SetSize(30, 30);
        LinearLayout.LayoutParams lin12 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin12.gravity = Gravity.CENTER;
        lin12.leftMargin = Comman.setheight(10);
        lin12.rightMargin = Comman.setWidth(5);
        chip_plus.setLayoutParams(lin12);

        Comman.SetSize(85, 85);
        LinearLayout.LayoutParams lin13 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin13.rightMargin = Comman.setheight(20);
        lin13.topMargin = Comman.setWidth(10);
        document_but.setLayoutParams(lin13);

        // The coin views start at the right, bottom, left and top edges, and coin_animation11 in
        // the center; setanimation and setanimation_up move them.
        Comman.SetSize(50, 50);
        FrameLayout.LayoutParams frm18 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm18.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        coin_animation.setLayoutParams(frm18);

        Comman.SetSize(50, 50);
        FrameLayout.LayoutParams frm19 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm19.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        coin_animation2.setLayoutParams(frm19);

        Comman.SetSize(50, 50);
        FrameLayout.LayoutParams frm20 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm20.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        coin_animation3.setLayoutParams(frm20);

        Comman.SetSize(50, 50);
        FrameLayout.LayoutParams frm21 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm21.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        coin_animation4.setLayoutParams(frm21);

        Comman.SetSize(50, 50);
        FrameLayout.LayoutParams frm22 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm22.gravity = Gravity.CENTER;
        coin_animation11.setLayoutParams(frm22);


        Comman.SetSize(400, 70);
        FrameLayout.LayoutParams frm23 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm23.rightMargin = Comman.setWidth(120);
        frm23.gravity = Gravity.RIGHT | Gravity.TOP;
        second_lin.setLayoutParams(frm23);


        Comman.SetSize(200, 70);
        LinearLayout.LayoutParams lin14 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        new_game_start_bg1.setGravity(Gravity.CENTER);
        new_game_start_bg1.setLayoutParams(lin14);

        Comman.SetSize(200, 70);
        LinearLayout.LayoutParams lin15 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        new_game_start_bg2.setGravity(Gravity.CENTER);
        new_game_start_bg2.setLayoutParams(lin15);

        // The face-down stacks for user2, user3 and user4 sit left, top and right, and onFinish
        // shows them after the deal.
        Comman.SetSize(94, 400);
        FrameLayout.LayoutParams frm24 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm24.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        back_cards_one.setLayoutParams(frm24);


        Comman.SetSize(400, 111);
        FrameLayout.LayoutParams frm25 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm25.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        back_cards_one2.setLayoutParams(frm25);


        Comman.SetSize(94, 400);
        FrameLayout.LayoutParams frm26 = new FrameLayout.LayoutParams(Comman.w, Comman.h);
        frm26.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        back_cards_one3.setLayoutParams(frm26);


    }

    /**
     * Handles every click, but only once gamestart is true, so until bidding ends even the back
     * and settings buttons do nothing. A tap on one of user1's card views while onclickcheck is
     * false plays that card: it slides to the center, is stored in card[0], the counters advance,
     * and 500 ms later the trick is scored or user1's cards are dimmed and user2 is cued.
     */
    @Override
    public void onClick(View v) {

        if (gamestart == true) {

            // The player is released and rebuilt on every click; with sound off it is created and
            // stopped, so mp is still a live object for the next release.
            mp.release();
            if (Preference.getBooleanSPR()) {
                mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
                mp.start();
            } else {
                mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
                mp.stop();
            }
            for (int i = 0; i < user1.size(); i++) {


                // v is matched by identity against cards1, and the index found is the same index
                // in user1.
                if (v == cards1.get(i) && onclickcheck == false) {
                    System.out.println("kkkkkkkkkkkkkkkkkkkkk------TURN111111111111111111113");
                    checkfirst = true;
                    getuser1key = user1.get(i);

                    int[] array = new int[2];
                    cards1.get(i).getLocationOnScreen(array);
                    System.out.println("kkkkkk--->>>>----vvvv---xval............" + array[0] + "---" + array[1]);
                    System.out.println("kkkkkk--->>>>----vvvv---yval.........." + (usercentercardx) + "---" + (usercentercardy));
                    AnimationSet as = new AnimationSet(true);
                    TranslateAnimation ta = new TranslateAnimation(
                            Animation.ABSOLUTE, 0f,
                            Animation.ABSOLUTE, ((usercentercardx) - array[0]),
                            Animation.ABSOLUTE, 0f,
                            Animation.ABSOLUTE, ((usercentercardy) - array[1])

                    );


                    ta.setDuration(500);
                    cards1.get(i).startAnimation(ta);
                    final int finalI1 = i;
                    ta.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            user1image.setVisibility(View.VISIBLE);
                            cards1.get(finalI1).setVisibility(View.GONE);
                            cards1.get(finalI1).setColorFilter(getResources().getColor(R.color.white));
                            cards1.get(finalI1).setEnabled(true);
                            // The hand shrinks only after the slide; First_card_utter then
                            // rebuilds cards1 so later taps map to the right cards.
                            user1.remove(user1.get(finalI1));
                            First_card_utter();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });


                    for (int j = 0; j < card_string.length; j++) {
                        if (user1.get(i).equals(card_string[j])) {
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------onclick>>>" + card_string[j]);
                            System.out.println("kkkkkkkkkkkkkkkkkkkkk------getuser1key>>>" + getuser1key);

                            user1image.setImageResource(card_string_drawble[j]);
                            card[0] = card_string[j];
                            onclickcheck = true;
                            green_effect.clearAnimation();
                            green_effect.setVisibility(View.GONE);
                            TurnCounter++;
                            usercard_visibility++;
                            score--;
                            // Counts cards left for touch play; at 1 the last card is thrown
                            // automatically, and this count is not lowered by that final throw.
                            indexcount_autothrow--;

                            if (Isutter == 0) {
                                First_Utter = card_string[j];
                            }
                        }
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (usercard_visibility == 4) {

                                System.out.println("llllllllllllllllll------winnercard111111>>>");
                                user1image.setVisibility(View.GONE);
                                user2image.setVisibility(View.GONE);
                                user3image.setVisibility(View.GONE);

                                user4image.setVisibility(View.GONE);
                                usercard_visibility = 0;
                                winnercard();
                            } else {
                                // Dims and disables user1's whole hand so no second card can be
                                // played before turnuser4 re-enables the legal ones.
                                for (int l = 0; l < user1.size(); l++) {
                                    cards1.get(l).setColorFilter(getResources().getColor(R.color.trans));
                                    cards1.get(l).setEnabled(false);
                                }

                                green_effect2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                                if (Preference.getBooleanSPR()) {
                                    mp.release();
                                    mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                                    mp.start();
                                }


                                green_effect2.setVisibility(View.VISIBLE);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        turnuser2();
                                    }
                                }, 2000);

                            }

                        }
                    }, 500);


                }
            }

            // The back button opens Back_Dialog_Activity, which the back key or a touch outside
            // cannot close.
            if (v.getId() == R.id.back_but) {


                mp.release();
                if (Preference.getBooleanSPR()) {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.start();
                } else {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.stop();
                }
                Back_Dialog_Activity dialog = new Back_Dialog_Activity(this);
                dialog.setCancelable(false);
                dialog.show();
            }

            // The document button opens the sound and vibration settings dialog.
            if (v.getId() == R.id.document_but) {


                mp.release();
                if (Preference.getBooleanSPR()) {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.start();
                } else {
                    mp = MediaPlayer.create(getApplication(), R.raw.click);
                    mp.stop();
                }
                showDialog();
            }
        }
    }

    /**
     * Rebuilds user1's hand views from user1 after a play, clearing linear_h and cards1 first so
     * index i of both lists names the same card again; the new views are visible and clickable.
     */
    public void First_card_utter() {
        linear_h.removeAllViews();
        cards1.clear();
        for (int i = 0; i < user1.size(); i++) {

            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user1.get(i).equals(card_string[j])) {

                    a.setImageResource(card_string_drawble[j]);
                }
            }

            Comman.SetSize(90, 150);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);

            cards1.add(a);
            cards1.get(i).setOnClickListener(this);

            a.setLayoutParams(lp);
            linear_h.addView(a);


        }
    }

    /**
     * Rebuilds user2's hand views after a play so cards2 indexes match user2 again; the views stay
     * GONE.
     */
    public void second_card_utter() {
        linear_v_left.removeAllViews();
        cards2.clear();
        for (int i = 0; i < user2.size(); i++) {


            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user2.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards2.add(a);
            cards2.get(i).setVisibility(View.GONE);
            cards2.get(i).setOnClickListener(this);
            Comman.SetSize(60, 80);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_v_left.addView(a);


        }
    }

    /**
     * Rebuilds user3's hand views in linear_h_top so cards3 indexes match user3 again; the views
     * stay GONE.
     */
    public void Third_card_utter() {
        linear_h_top.removeAllViews();
        cards3.clear();
        for (int i = 0; i < user3.size(); i++) {

            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user3.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards3.add(a);
            cards3.get(i).setVisibility(View.GONE);
            cards3.get(i).setOnClickListener(this);

            Comman.SetSize(80, 120);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_h_top.addView(a);

        }
    }

    /**
     * Rebuilds user4's hand views in linear_v_right so cards4 indexes match user4 again; the views
     * stay GONE.
     */
    public void Four_card_utter() {
        linear_v_right.removeAllViews();
        cards4.clear();
        for (int i = 0; i < user4.size(); i++) {

            ImageView a=new ImageView(this);

            for (int j = 0; j < card_string.length; j++) {

                if (user4.get(i).equals(card_string[j])) {

                    a.setBackgroundResource(card_string_drawble[j]);
                }
            }

            cards4.add(a);
            cards4.get(i).setVisibility(View.GONE);
            cards4.get(i).setOnClickListener(this);
            Comman.SetSize(60, 80);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(Comman.w,Comman.h);
            a.setLayoutParams(lp);
            linear_v_right.addView(a);



        }
    }


    boolean paused = false;

    /**
     * Runs when the activity returns from Select_Bid_Dialog. After one second, if the round's bid
     * chain still needs user2 and user1 has bid, user2_Select_bid continues it; the flag is
     * cleared either way. Then, once per round, the first trick starts: in round 2 user2 leads, in
     * round 3 user3 and in round 4 user4, with onclickcheck true so user1 cannot play out of turn;
     * in rounds 1 and 5 user1 leads by touch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (paused == true) {

            paused = false;


        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (second_user2_bid_select) {
                    if (selectbiduser1) {
                        user2_Select_bid();
                    }
                    second_user2_bid_select = false;
                }
            }
        }, 1000);


        if (selectbiduser1 && first_trick_start) {
            first_trick_start = false;

            if (Result_Activity.count != 1 && Result_Activity.count!=5) {

                if (Result_Activity.count == 2) {

                    Isutter = 1;
                    onclickcheck = true;
                    turnuser2();

                } else if (Result_Activity.count == 3) {
                    Isutter = 2;
                    onclickcheck = true;
                    turnuser3();

                } else if (Result_Activity.count == 4) {
                    Isutter = 3;
                    onclickcheck = true;
                    turnuser4();

                }
            }
        }

        Log.d("gggggggggggggggg", "onresume.........");

    }

    /**
     * Drops the wake lock when the activity is hidden. onStart also runs right after onCreate, so
     * the lock is taken twice at launch; being uncounted, the one release here still frees it.
     */
    @Override
    protected void onStop() {
        Log.d("gggggggggggggggg", "...onstop......");
        super.onStop();
        mWakeLock.release();
    }

    @Override
    protected void onStart() {
        Log.d("gggggggggggggggg", "...onStart......");
        super.onStart();
        mWakeLock.acquire();
    }

    /**
     * Stops any sound playing as the activity leaves the foreground and records that through
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mp.isPlaying()) {
            mp.stop();
        }

        paused = true;
        Log.d("gggggggggggggggg", "onPause.........");

    }

    public CountDownTimer myCountDownTimer4;

    /**
     * Counts down val milliseconds in one-second ticks showing the seconds left, then in onFinish
     * runs the start of the round on delays from the finish: coins slide in at once, the center
     * coin at 2 s, the deal animation at 3.5 s, user1's cards appear at 5 s and bidding begins at
     * 6 s.
     */
    public void textround(int val) {


        myCountDownTimer4 = new CountDownTimer(val, 1000) {

            public void onTick(long millisUntilFinished) {


                tempcounter2 = (int) millisUntilFinished;
                timer = true;
                txt_round.setTypeface(Comman.custom_font, Typeface.BOLD);
                txt_round.setTextColor(Color.rgb(249, 196, 2));
                txt_round.setShadowLayer(3, 3, 3, Color.BLACK);
                // Integer division drops the fraction, so 4600 ms left shows 4 seconds.
                txt_round.setText("New Game Starts In  " + millisUntilFinished / 1000 + " Seconds");

            }

            public void onFinish() {
                coin_animation.setVisibility(View.VISIBLE);
                coin_animation2.setVisibility(View.VISIBLE);
                coin_animation3.setVisibility(View.VISIBLE);
                coin_animation4.setVisibility(View.VISIBLE);

                setanimation();
                // The 2,500 stake is taken from the stored coin total only in round 1.
                if (Result_Activity.count == 1) {
                    getcoin = Preference.getcoin();

                    Preference.setcoin(getcoin - 2500);
                }
                txt_round.setText("Collecting Bit Amount");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txt_round.setVisibility(View.GONE);
                        coin_animation11.setVisibility(View.VISIBLE);
                        setanimation_up();
                    }
                }, 2000);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the countdown area and shows the refreshed coin total before the
                        // deal animation starts.
                        root.setVisibility(View.GONE);
                        frmcard_animate.setVisibility(View.GONE);

                        int getcoin = Preference.getcoin();

                        Preference.setcoin(getcoin );
                        coin_value.setText("" + (getcoin));

                        new_game_start_bg1.setText("Bet : 10000");


                        cardanimation();

                    }
                }, 3500);
                // At 5 s user1's hand and the three face-down stacks appear and the deal overlay
                // goes away.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < user1.size(); i++) {
                            cards1.get(i).setVisibility(View.VISIBLE);
                        }
                        back_cards_one.setVisibility(View.VISIBLE);
                        back_cards_one2.setVisibility(View.VISIBLE);
                        back_cards_one3.setVisibility(View.VISIBLE);
                        cardanimate.setVisibility(View.GONE);
                    }
                }, 5000);
                // Starts bidding with the seat that opens this round and presets the chain flags
                // so each seat bids once: rounds 1 and 5 open with user1's dialog, round 2 with
                // user2, round 3 with user3 (card4select stops the chain before user3 bids again)
                // and round 4 with user4 (card44select does the same for user4).
                // second_user2_bid_select lets onResume continue at user2 after the dialog.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.d("ggggggggggg", "Result_Activity.count.........." + Result_Activity.count);
                        if (Result_Activity.count == 1) {

                            second_user2_bid_select = true;
                            gamestartcheck = true;
                            user1_select_bid();
                        } else if (Result_Activity.count == 2) {
                            gamestartcheck2 = true;
                            onetime_select_bid = true;
                            user2_Select_bid();
                        } else if (Result_Activity.count == 3) {

                            second_user2_bid_select = true;
                            gamestartcheck3 = true;
                            onetime_select_bid = true;
                            card4select = true;
                            user3_Select_bid();
                        } else if (Result_Activity.count == 4) {

                            second_user2_bid_select = true;
                            gamestartcheck4 = true;
                            onetime_select_bid = true;
                            card44select = true;
                            user4_Select_bid();
                        }else if(Result_Activity.count == 5){
                            gamestartcheck = true;
                            second_user2_bid_select = true;
                            user1_select_bid();
                        }


                        // The glow cues the seat that bids first this round.
                        if(Result_Activity.count != 1 && Result_Activity.count != 5) {
                            if (Result_Activity.count == 2) {

                                green_effect2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                                green_effect2.setVisibility(View.VISIBLE);

                            } else if (Result_Activity.count == 3) {
                                green_effect3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                                green_effect3.setVisibility(View.VISIBLE);

                            } else if (Result_Activity.count == 4) {


                                green_effect4.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                                green_effect4.setVisibility(View.VISIBLE);


                            }
                        }else{
                            green_effect.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.blink));
                            green_effect.setVisibility(View.VISIBLE);
                        }
                    }
                }, 6000);
            }


        }.start();

    }

    /**
     * Plays the chip sound when enabled and slides the four edge coins with their own translate
     * resources.
     */
    public void setanimation() {
        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.magic_or_chip_collect);
            mp.start();
        }
        Animation Translate_second_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
        coin_animation.startAnimation(Translate_second_down);
        Animation Translate_second_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate2);
        coin_animation2.startAnimation(Translate_second_left);
        Animation Translate_second_top = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate3);
        coin_animation3.startAnimation(Translate_second_top);
        Animation Translate_second_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate4);
        coin_animation4.startAnimation(Translate_second_right);
    }


    /**
     * Shows the four face-down deal cards moving: each animation lasts 100 ms and repeats 10
     * times, so 11 runs take about 1.1 s, within the 1.5 s before the 5 s step reveals the hands.
     */
    public void cardanimation() {


        if (Preference.getBooleanSPR()) {
            mp.release();
            mp = MediaPlayer.create(getApplication(), R.raw.card_flip);
            mp.start();
        }

        back_card.setVisibility(View.VISIBLE);
        back_card2.setVisibility(View.VISIBLE);
        back_card3.setVisibility(View.VISIBLE);
        back_card4.setVisibility(View.VISIBLE);


        Animation move_anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatecard);

        move_anim1.setRepeatCount(10);
        move_anim1.setDuration(100);
        back_card.startAnimation(move_anim1);

        Animation move_anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatecard2);
        move_anim2.setRepeatCount(10);
        move_anim2.setDuration(100);
        back_card2.startAnimation(move_anim2);

        Animation move_anim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatecard3);
        move_anim3.setRepeatCount(10);
        move_anim3.setDuration(100);
        back_card3.startAnimation(move_anim3);


        Animation move_anim4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatecard4);
        move_anim4.setRepeatCount(10);
        move_anim4.setDuration(100);
        back_card4.startAnimation(move_anim4);

    }

    /**
     * Moves the center coin with translate_up at 100 ms per run; setRepeatCount(10) gives 11 runs
     * in all.
     */
    public void setanimation_up() {
        mp.release();
        if (Preference.getBooleanSPR()) {
            mp = MediaPlayer.create(getApplication(), R.raw.magic_or_chip_collect);
            mp.start();
        } else {
            mp = MediaPlayer.create(getApplication(), R.raw.magic_or_chip_collect);
            mp.stop();
        }
        Animation Translate_second_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_up);
        Translate_second_up.setDuration(100);
        coin_animation11.startAnimation(Translate_second_up);
        Translate_second_up.setRepeatCount(10);


    }

    /**
     * removeCallbacksAndMessages(null) drops every pending turn and timing step, so no posted
     * Runnable touches the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (timer == true) {
            myCountDownTimer4.cancel();
        }
        mp.release();
        mp = MediaPlayer.create(getApplication(), R.raw.click);
        mp.stop();
    }

    /**
     * super is not called, so the back key does not finish the activity by itself. Once user1 has
     * bid it shows Exit_Dialog and stops the countdown if it has ticked; in every case
     * Result_Activity.count goes back to 1.
     */
    @Override
    public void onBackPressed() {
        Log.d("gggggggggggggggg", "onBackPressed.....selectbiduser1 ==...." + selectbiduser1);
        name = "main";

        if (selectbiduser1) {

            Exit_Dialog dialog = new Exit_Dialog(this);
            dialog.setCancelable(false);
            dialog.show();
            if (timer == true) {
                myCountDownTimer4.cancel();
            }


        }
        Result_Activity.count=1;

    }

    // Setting-dialog.......
    public static boolean selectbiduser1=false ;

    /**
     * Builds the settings dialog each time it opens: sizes the views, shows the saved switch
     * states and wires the switches, which flip the vibration setting (VL) and the sound setting
     * (SPR) and swap the switch image. The listeners set further down replace the earlier
     * setOnClickListener(this) calls, since a view keeps one click listener.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_setting_dialog);
        mp.release();
        mp = MediaPlayer.create(getApplication(), R.raw.click);

        setting_but_two = dialog.findViewById(R.id.setting_but_two);
        pop_up_bg_setting_dialog = dialog.findViewById(R.id.pop_up_bg_setting_dialog);
        cancel_but = dialog.findViewById(R.id.cancel_but);

        vibrate_text = dialog.findViewById(R.id.vibrate_text);
        sound_text = dialog.findViewById(R.id.sound_text);

        on_switch1 = dialog.findViewById(R.id.on_switch1);
        on_switch2 = dialog.findViewById(R.id.on_switch2);
        on_switch1.setOnClickListener(this);
        on_switch2.setOnClickListener(this);
        Set_layout();
        settingpreference();
        cancel_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // Flips the stored vibration setting and shows the matching switch image.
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
        // Flips the stored sound setting and shows the matching switch image.
        on_switch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.release();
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

            }
        });
        dialog.show();
    }

    /**
     * Shows each switch as on or off from the saved preference when the dialog opens.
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

    /**
     * Sizes the settings dialog's views with the same SetSize-then-read pattern as setlayout;
     * vibrate_text and sound_text wrap their content and use only the margins.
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
        LinearLayout.LayoutParams lin2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin2.gravity = Gravity.CENTER;
        lin2.topMargin = Comman.setWidth(10);
        lin2.bottomMargin = Comman.setWidth(10);
        vibrate_text.setLayoutParams(lin2);


        Comman.SetSize(90, 45);
        LinearLayout.LayoutParams lin3 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin3.gravity = Gravity.CENTER;
        lin3.leftMargin = Comman.setWidth(150);
        on_switch1.setLayoutParams(lin3);


        Comman.SetSize(70, 70);
        LinearLayout.LayoutParams lin4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
