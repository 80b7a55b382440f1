/*
 * Shows a call entry screen whose date field is prefilled with today's date, next to a two-choice
 * site spinner. onCreate inflates the layout, sets up the custom toolbar, and then fills both
 * widgets. Both toolbar buttons only close the screen.
 */
package com.belbenix.sMs.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belbenix.sMs.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CallEntryActivity extends AppCompatActivity {
    final Calendar cal = Calendar.getInstance();
    EditText callDate;
    Spinner callsite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_entry);
        // Needs the theme to supply an action bar, because actionBarSetting uses
        // getSupportActionBar's result without a null check.
        actionBarSetting();
        callDate = findViewById(R.id.edt_callDate);
        callsite = findViewById(R.id.spinner_callSite);
        callDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarow, 0);
        callDate.setInputType(InputType.TYPE_NULL);

        // Uses the device's default locale with a fixed pattern: two-digit day and month, then a
        // four-digit year, joined by slashes.
        String callDatee = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        callDate.setText(callDatee);

        ArrayList<String> arrayList = new ArrayList<String>();

        // Insertion order sets the spinner positions, Home at 0 and Office/On site at 1, and
        // position 0 is selected at first.
        arrayList.add("Home");
        arrayList.add("Office/On site");
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        callsite.setAdapter(aa);

    }

    // Toolbar ActionBar Setting

    private void actionBarSetting() {
        final ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        View lView = LayoutInflater.from(this).inflate(R.layout.toolbar_all_activity, null);
        mActionBar.setCustomView(lView);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        TextView lTitle = lView.findViewById(R.id.txt_title);
        ImageView lDone = lView.findViewById(R.id.txt_Done);
        ImageView lBack = lView.findViewById(R.id.img_back);
        lTitle.setText(getString(R.string.txt_callentry));
        lDone.setVisibility(View.VISIBLE);
        // Done only calls finish, so the date and site chosen on this screen are not read or
        // returned.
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
