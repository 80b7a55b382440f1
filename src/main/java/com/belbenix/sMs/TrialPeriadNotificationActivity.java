package com.belbenix.sMs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the login reply says the user's expiry date has passed (Status 400): tells the user
 * the trial period is over. The callers have already logged the user out; Back returns to login.
 */
public class TrialPeriadNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_periad_notification);
    }
}
