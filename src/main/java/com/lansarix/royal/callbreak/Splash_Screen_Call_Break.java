/*
 * Shows a splash layout for four seconds, then replaces itself with Play_Start_Activity, passing
 * Play_Start_Activity.FAST as true.
 */
package com.lansarix.royal.callbreak;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

public class Splash_Screen_Call_Break extends AppCompatActivity {
    CountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen__call__break);
        // Counts 4000 ms in 1000 ms ticks; the ticks do nothing and only onFinish acts.
        myCountDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finish();
                Intent i = new Intent(Splash_Screen_Call_Break.this, Play_Start_Activity.class);
                i.putExtra(Play_Start_Activity.FAST, true);
                startActivity(i);

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from launching Play_Start_Activity if the screen is
        // destroyed before the four seconds are up.
        myCountDownTimer.cancel();
    }
}
