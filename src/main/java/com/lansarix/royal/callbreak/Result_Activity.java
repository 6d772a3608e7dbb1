/*
 * Builds the score screen from the shared MainActivity.result_val rows, one row per round played.
 * The list shows each row, and the four running totals are summed from the same rows and written
 * under the player columns. The static count carries the round number across launches of this
 * screen; at 5 the next button becomes NEW GAME and the top total's icon spins. Pressing next
 * either clears the rows and starts over or moves on to MainActivity. When Preference reports no
 * coins as the round number becomes 1, it goes to Collect_coin instead.
 */
package com.lansarix.royal.callbreak;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows each round's scores for four players and their running totals. After round 5 it spins the
 * icon of the player whose total matches maxValue and offers a new game.
 */
public class Result_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, and set to true only by the lobby button in this class; nothing here sets it back to
     * false.
     */
    public static boolean coinsnotcut=false;
    /**
     * Static; onBackPressed sets it to "result" just before opening Exit_Dialog.
     */
    public static String name;
    Button backtolobby, nextround;
    TextView r1user1, r1user2, r1user3, r1user4;
    TextView r2user1, r2user2, r2user3, r2user4;
    TextView round1text, round2text, round3text, round4text, round5text;
    /**
     * Static so the round number outlives each launch of this screen. The next button advances it
     * and wraps 5 back to 1, and a back press resets it to 1.
     */
    public static int count = 1;
    /**
     * Per-player sums filled in onCreate; maxValue is written by getMaxValue and must be set
     * before the winner checks compare against it.
     */
    float usertotle1 = 0, usertotle2 = 0, usertotle3 = 0, usertotle4 = 0, maxValue;
    listviewAdapter listviewAdapter;
    ListView lvCustomList;
    ImageView user1profile,user2profile,user3profile,user4profile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_);
        // Screen size goes into Comman before setlayout and the Comman sizing calls that follow in
        // this method.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Comman.ScreenHight = metrics.heightPixels;
        Comman.ScreenWidth = metrics.widthPixels;
        backtolobby = findViewById(R.id.backtolobby);
        nextround = findViewById(R.id.nextround);
        r2user1 = findViewById(R.id.user1);
        r2user2 = findViewById(R.id.user2);
        r2user3 = findViewById(R.id.user3);
        r2user4 = findViewById(R.id.user4);
        user1profile=findViewById(R.id.user1profile);
        user2profile=findViewById(R.id.user2profile);
        user3profile=findViewById(R.id.user3profile);
        user4profile=findViewById(R.id.user4profile);
        lvCustomList=findViewById(R.id.lvCustomList);
        // The adapter is given the shared result_val list itself, so clearing that list in onClick
        // and calling notifyDataSetChanged empties the shown rows.
        listviewAdapter=new listviewAdapter(Result_Activity.this,MainActivity.result_val);
        lvCustomList.setAdapter(listviewAdapter);
        // Each row holds one round's scores as strings under the keys first, second, third and
        // four. parseFloat throws on a missing key or non-numeric text, so every row needs all
        // four keys. With "first" values of "3" and "4.1" over two rounds, usertotle1 becomes
        // about 7.1.
        for (int i=0;i<MainActivity.result_val.size();i++) {
            usertotle1=usertotle1+Float.parseFloat(MainActivity.result_val.get(i).get("first"));
            usertotle2=usertotle2+Float.parseFloat(MainActivity.result_val.get(i).get("second"));
            usertotle3=usertotle3+Float.parseFloat(MainActivity.result_val.get(i).get("third"));
            usertotle4=usertotle4+Float.parseFloat(MainActivity.result_val.get(i).get("four"));
        }
        setlayout();
        // The ##.## pattern keeps at most two decimals and drops trailing zeros, so 7.0 shows as
        // "7" and 30.5 as "30.5".
        r2user1.setText("" + new DecimalFormat("##.##").format(usertotle1));
        r2user2.setText("" + new DecimalFormat("##.##").format(usertotle2));
        r2user3.setText("" + new DecimalFormat("##.##").format(usertotle3));
        r2user4.setText("" + new DecimalFormat("##.##").format(usertotle4));
        backtolobby.setOnClickListener(this);
        nextround.setOnClickListener(this);
        // Round 5 is the last one, so the button offers a fresh game instead of a next round.
        if (count == 5)
            nextround.setText("NEW GAME");

        Log.e("pppppppppppppp","bingolevelbg2>>>>4444444444>>"+count);
        // getMaxValue stores its result in maxValue, so it must run before the equality checks
        // below.
        float[] nums = new float[]{usertotle1, usertotle2, usertotle3, usertotle4};
        getMaxValue(nums);
        // maxValue was copied from one of the totals, so one of these == checks matches. The
        // else-if chain gives the icon to just one player; on a tie the lowest-numbered player
        // wins, e.g. totals {20, 20, 5, 8} spin only user1profile.
        if (count==5) {
            if (usertotle1 == maxValue) {
                // Turns the icon a full 360 degrees about its own centre over 5 seconds at
                // constant speed. REVERSE with INFINITE repeats makes it swing back and forth
                // until onClick calls clearAnimation.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(5000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                user1profile.startAnimation(rotateAnimation);
                user1profile.setVisibility(View.VISIBLE);
            } else if (usertotle2 == maxValue) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(5000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                user2profile.startAnimation(rotateAnimation);
                user2profile.setVisibility(View.VISIBLE);
            } else if (usertotle3 == maxValue) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(5000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                user3profile.startAnimation(rotateAnimation);
                user3profile.setVisibility(View.VISIBLE);
            } else if (usertotle4 == maxValue) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(5000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                user4profile.startAnimation(rotateAnimation);
                user4profile.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each step keeps the larger value, so maxValue ends up holding the largest entry: {12, 30.5,
     * 7, 18} gives 30.5. The result is also kept in the field that onCreate compares against. The
     * array must not be empty.
     */
    public float getMaxValue(float[] numbers) {
        // Seeding with the first entry rather than zero keeps all-negative totals right: {-4, -1,
        // -9, -2} gives -1.
        maxValue = numbers[0];
        for (int i = 1;i<numbers.length;i++){
            if (numbers[i] > maxValue){
                maxValue = numbers[i];
                Log.e("pppppppppppppp","bingolevelbg2>>>>@@@@@@@@@@@>>"+maxValue);
                Log.e("pppppppppppppp","bingolevelbg2>>>>numbers[i]>>"+numbers[i]);
            }
        }
        return maxValue;
    }

    /**
     * Both buttons get 250 by 80 design units from Comman.w and Comman.h, read right after each
     * SetSize call. LinearLayout params require their parent to be a LinearLayout. Only the lobby
     * button gets a right margin, which spaces it from the next button.
     */
    public void setlayout() {
        Comman.SetSize(250, 80);
        LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin.topMargin = Comman.setheight(30);
        lin.rightMargin = Comman.setheight(50);
        backtolobby.setLayoutParams(lin);
        Comman.SetSize(250, 80);
        LinearLayout.LayoutParams lin1 = new LinearLayout.LayoutParams(Comman.w, Comman.h);
        lin1.topMargin = Comman.setheight(30);
        nextround.setLayoutParams(lin1);

    }

    @Override
    public void onClick(View v) {
        // Opens the lobby over this screen without finishing it, then sets coinsnotcut.
        if (v.getId() == R.id.backtolobby) {
           Intent i=new Intent(Result_Activity.this,Play_Start_Activity.class);
            startActivity(i);
            coinsnotcut=true;
        }
        if (v.getId() == R.id.nextround) {
            // Clears the bid flag for the coming round; Select_Bid_Dialog's back button stays
            // blocked until a new bid sets it again.
            MainActivity.selectbiduser1 = false;
            // Stops any winner spin and hides all four icons before leaving this screen.
            user2profile.clearAnimation();
            user2profile.setVisibility(View.GONE);
            user1profile.setVisibility(View.GONE);
            user3profile.setVisibility(View.GONE);
            user4profile.setVisibility(View.GONE);
            user1profile.clearAnimation();
            user3profile.clearAnimation();
            user4profile.clearAnimation();
            Log.d("ddddddddddddddddd","counter.......1111....."+count);
            // After the last round the counter is set to 0 and the shared rows are cleared, so the
            // increment below makes it 1 and the next game starts with an empty list. From round 3
            // it simply becomes 4.
            if (count==5) {
                count = 0;
                MainActivity.result_val.clear();
                listviewAdapter.notifyDataSetChanged();
            }
            count++;

            // The coin check only matters at the start of a game. With count 1 and a coin count of
            // 0 or less, Collect_coin opens and this screen stays. In every other case
            // MainActivity starts and this screen finishes.
            int getcoin=Preference.getcoin();
            if (getcoin<=0)
            {
                if (count==1)
                {
                    Intent i=new Intent(Result_Activity.this,Collect_coin.class);
                    startActivity(i);
                }
                else
                {
                    Intent i = new Intent(Result_Activity.this, MainActivity.class);
                    finish();
                    startActivity(i);
                }
            }
            else {
                Intent i = new Intent(Result_Activity.this, MainActivity.class);
                finish();
                startActivity(i);
            }

            Log.d("ddddddddddddddddd","counter............"+count);

        }
    }

    @Override
    public void onBackPressed() {
        // Resets the round to 1 before showing the dialog, so a later launch starts a new count.
        // With setCancelable(false) the dialog can't be dismissed by back or an outside tap.
        name="result";
        Exit_Dialog e=new Exit_Dialog(Result_Activity.this);
        e.setCancelable(false);
        count = 1;
        e.show();
    }
}
