/*
 * Shows a cancellable alert over this activity's layout once created, telling the user to check
 * their email for a password; its one button opens the login screen and closes the alert.
 */
package com.belbenix.sMs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belbenix.sMs.Login_view.LogActivity;

public class CheckEmailDialogActivity extends AppCompatActivity {
    LinearLayout ll;
     @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_email_dialog);
        ll=findViewById(R.id.linear_check);

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Check Your Email");
        builder.setCancelable(true);
        builder.setMessage("If you Are registered with ICTSms,you will receive an email with your password");
        builder.setPositiveButton("Return to login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The login screen is started without finishing this activity, so this one stays
                // beneath it in the back stack.
                startActivity(new Intent(CheckEmailDialogActivity.this,LogActivity.class));
                dialogInterface.dismiss();
            }
        });


        AlertDialog dialog=builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.background_light);
        // The size is in pixels and is set after show(), so it replaces the size the window took
        // when shown.
        dialog.getWindow().setLayout(600,400);

        // getButton returns the view only after show() has built the dialog, hence the styling
        // here and the null check.
        Button b=dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if(b!=null){
            b.setTextColor(Color.BLUE);
            b.setTextSize(15);
        }
    }
}
