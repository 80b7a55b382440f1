/*
 * Screen whose toolbar shows a back arrow and a title and returns to HomeActivity when the arrow
 * is tapped.
 */
package com.belbenix.sMs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbenix.sMs.activity.HomeActivity;

public class CustomerMasterTrackActivity extends AppCompatActivity {
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_master_track);
        // getViews must run first: it sets toolbar, which the next lines dereference.
        getViews();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("Customer Master Track");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in= new Intent(getApplicationContext(),HomeActivity.class);
                // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
                // this one included, are finished, so back from HomeActivity does not return here.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
            }
        });
    }
    public void getViews(){
        toolbar=findViewById(R.id.toolbarCallTrack);
    }
}
