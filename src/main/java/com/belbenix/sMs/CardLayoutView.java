/*
 * A screen that only shows the activity_card_layout_view layout; it sets no listeners and keeps no
 * state.
 */
package com.belbenix.sMs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CardLayoutView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_layout_view);
          }

}
