/*
 * Shows the pending work layout under a custom toolbar titled with fixed text. onCreate sets the
 * layout first and then builds the toolbar. The toolbar's Done and back buttons both just close
 * the activity.
 */
package com.belbenix.sMs.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belbenix.sMs.R;

public class PendingWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_work);
        // actionBarSetting uses getSupportActionBar without a null check, so the theme must
        // provide an action bar.
        actionBarSetting();
    }

    // Toolbar ActionBar Setting

    private void actionBarSetting() {
        final ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        // The toolbar layout is inflated with no parent and then attached as the action bar's
        // custom view.
        View lView = LayoutInflater.from(this).inflate(R.layout.toolbar_all_activity, null);
        mActionBar.setCustomView(lView);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        TextView lTitle = lView.findViewById(R.id.txt_title);
        ImageView lDone = lView.findViewById(R.id.txt_Done);
        ImageView lBack = lView.findViewById(R.id.img_back);
        // The title is a literal string here, not a string resource.
        lTitle.setText("PENDING WORK ORDER");
        lDone.setVisibility(View.VISIBLE);
        // Done does nothing but finish, the same as back, so nothing on this screen is saved when
        // it closes.
        lDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
