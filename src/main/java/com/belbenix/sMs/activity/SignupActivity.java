/*
 * Shows the call-entry layout and replaces the action bar's contents with a custom toolbar holding
 * Done and back controls; back closes the screen and Done opens LogActivity.
 */
package com.belbenix.sMs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.R;

public class SignupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_entry);

        actionBarSetting();
    }

    private void actionBarSetting() {
        // The theme must supply an action bar; otherwise getSupportActionBar returns null and the
        // calls below fail.
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);

        // Inflating with a null parent means the toolbar's root layout parameters from XML are not
        // applied.
        View lView = mInflater.inflate(R.layout.toolbar_signup, null);
        mActionBar.setCustomView(lView);
        // setDisplayOptions replaces all display flags with DISPLAY_SHOW_CUSTOM, so home and title
        // stay hidden regardless of the calls above.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);

        TextView lDone = lView.findViewById(R.id.txt_Done);
        ImageView lBack = lView.findViewById(R.id.img_back);

        lDone.setText(getString(R.string.btn_done));
        // Done starts hidden, so its login-screen click handler fires only after the view is made
        // visible.
        lDone.setVisibility(View.GONE);

        lDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Starts LogActivity without finishing this screen, so back from login returns
                // here.
                startActivity(new Intent(SignupActivity.this, LogActivity.class));

            }
        });

        lBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
