/*
 * Shows a bid picker as its own screen. onCreate builds two rows of number buttons, 1 to 7 and 8
 * to 13, each inside its own LinearLayout with 10 px margins. A tap plays a sound when
 * Preference.getBooleanSPR() is true and animates MainActivity.user1_button. It writes "0 / N" on
 * that button, stores N in bidtext, sets MainActivity.selectbiduser1 and closes. Back is ignored
 * until that flag is set, so a bid has to be chosen.
 */
package com.lansarix.royal.callbreak;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Select_Bid_Dialog extends AppCompatActivity implements View.OnClickListener{
    /**
     * Static so the chosen bid is still readable after this screen closes.
     */
    public static int bidtext=0,bidtext1=0;
    TextView select_your_bid;
    LinearLayout linear_h1,linear_h2;
    FrameLayout frm;
    /**
     * Both arrays have 8 slots. The loops fill 7 of textView1 (bids 1 to 7) and 6 of textView2
     * (bids 8 to 13), and an empty slot just fails the identity check in the click loops.
     */
    TextView[] textView1=new TextView[8];
    TextView[] textView2=new TextView[8];
    MediaPlayer mp;
    /**
     * Next free slot in textView1 and textView2, kept apart from the bid number j shown on each
     * button.
     */
    int counter=0,count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__bid__dialog);
        select_your_bid=findViewById(R.id.select_your_bid);
        linear_h1=findViewById(R.id.linear_h1);
        frm=findViewById(R.id.frm);
        linear_h2=findViewById(R.id.linear_h2);
        // j is the label and counter the slot, so slot 0 shows 1 and slot 6 shows 7.
        for (int j=1;j<8;j++)
        {
            LinearLayout linearlayout=new LinearLayout(getApplicationContext());
            LinearLayout.LayoutParams layoutparams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.setMargins(10,10,10,10);
            linearlayout.setLayoutParams(layoutparams);
            linear_h1.addView(linearlayout);
            textView1[counter]=new TextView(this);
            textView1[counter].setBackgroundResource(R.drawable.bid_but_bg);
            textView1[counter].setOnClickListener(this);
            // The size is in raw pixels from Comman.setheight, so it follows Comman's screen
            // scaling and ignores the user's font scale.
            textView1[counter].setTextSize(TypedValue.COMPLEX_UNIT_PX, Comman.setheight(30));
            textView1[counter].setText(""+j);
            textView1[counter].setSingleLine();
            textView1[counter].setTextColor(Color.WHITE);
            textView1[counter].setGravity(Gravity.CENTER);
            linearlayout.addView(textView1[counter]);

            // A view keeps only its last click listener, so this handler, not the activity's own
            // onClick, is the one taps reach.
            textView1[counter].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Releasing the previous player before making a new one leaves at most one
                    // MediaPlayer held. With the preference off, the new player is created but
                    // stopped.
                    if (mp != null) {
                        mp.release();
                    }
                    if (Preference.getBooleanSPR()) {
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.start();
                    } else {
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.stop();
                    }
                    // Finds the tapped view by identity and reads the bid back from its label. The
                    // button labelled 5 gives bidtext 5, and the main button then reads "0 / 5".
                    for (int j=0;j<8;j++) {
                        if (v == textView1[j]) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
                            animation.setDuration(1000);
                            animation.setFillAfter(true);
                            MainActivity.user1_button.startAnimation(animation);
                            bidtext = Integer.parseInt(textView1[j].getText().toString());
                            MainActivity.user1_button.setText("0 / " + bidtext);
                            Log.d("ggggggggggggggggg","temp.....11.."+bidtext);
                            // finish() only schedules the close, so the flag on the next line is
                            // still set before the screen goes away.
                            finish();
                            MainActivity.selectbiduser1 = true;
                        }
                    }

                }
            });
            counter++;
        }
        // Second row: j runs from 8 to 13 while count fills slots 0 to 5, so slot 0 is labelled 8
        // and slot 5 is labelled 13.
        for (int j=8;j<14;j++)
        {
            LinearLayout linearlayout=new LinearLayout(getApplicationContext());
            LinearLayout.LayoutParams layoutparams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.setMargins(10,10,10,10);
            linearlayout.setLayoutParams(layoutparams);
            linear_h2.addView(linearlayout);

            textView2[count]=new TextView(this);
            textView2[count].setBackgroundResource(R.drawable.bid_but_bg);
            textView2[count].setOnClickListener(this);
            textView2[count].setTextSize(TypedValue.COMPLEX_UNIT_PX, Comman.setheight(30));
            textView2[count].setText(""+j);
            textView2[count].setSingleLine();
            textView2[count].setTextColor(Color.WHITE);
            textView2[count].setGravity(Gravity.CENTER);
            linearlayout.addView(textView2[count]);

            textView2[count].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mp != null) {
                        mp.release();
                    }
                    if (Preference.getBooleanSPR()) {
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.start();
                    } else {
                        mp = MediaPlayer.create(getApplication(), R.raw.user_turns_come);
                        mp.stop();
                    }
                    // Checks slots 0 to 6, and only 0 to 5 hold buttons; tapping the button in
                    // slot 5 gives bid 13.
                    for (int j=0;j<7;j++) {
                        if (v == textView2[j]) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
                            animation.setDuration(1000);
                            animation.setFillAfter(true);
                            MainActivity.user1_button.startAnimation(animation);
                            bidtext = Integer.parseInt(textView2[j].getText().toString());
                            Log.d("ggggggggggggggggg","temp.....11.."+bidtext);
                            MainActivity.user1_button.setText("0 / " + bidtext);
                            finish();
                            MainActivity.selectbiduser1 = true;
                        }
                    }

                }
            });
            count++;
        }
        setlayout();
    }

    public void setlayout()
    {
        // Centres the title horizontally and pushes it down by Comman.setheight(180). FrameLayout
        // params require select_your_bid's parent to be a FrameLayout.
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frm.topMargin = Comman.setheight(180);
        frm.gravity= Gravity.CENTER_HORIZONTAL;
        select_your_bid.setLayoutParams(frm);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only once a bid has set selectbiduser1. Result_Activity clears
        // that flag before each new round, so every round needs a fresh pick.
        if (MainActivity.selectbiduser1) {
            super.onBackPressed();

        }
    }
}
