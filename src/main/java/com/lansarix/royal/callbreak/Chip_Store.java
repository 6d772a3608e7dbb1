/*
 * Shows the chip store screen by inflating its layout, with no further behavior.
 */
package com.lansarix.royal.callbreak;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Chip_Store extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chip__store);
    }
}
