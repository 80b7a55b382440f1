/*
 * Password-recovery screen: the user types an email, the button sends it to the server through a
 * Retrofit call and clears the field, and a toast shows the server's message when the reply's
 * status field is 200, or a failure message when no usable reply arrives; a link opens the login
 * screen.
 */
package com.belbenix.sMs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.sMs.Forgot_Password.ForgotPasswordInterface;
import com.belbenix.sMs.Forgot_Password.ForgotPasswordModel;
import com.belbenix.sMs.Login_view.LogActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgotPassword_Activity extends AppCompatActivity {
    Button btnGetPassword;
    int i=0;
    AlertDialog.Builder alertDialog;
    TextView link;
    EditText forgotpass;
    TextInputLayout txtforgot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_);
        alertDialog=new AlertDialog.Builder(this);

        btnGetPassword=findViewById(R.id.btn_getpassword);

        link=findViewById(R.id.tv_loglink);

        forgotpass=findViewById(R.id.edt_forgotpassord);

        txtforgot=findViewById(R.id.inputlay);

        // Focus and a visible cursor are set at start so the user can type the email at once.
        forgotpass.requestFocus();
        forgotpass.setCursorVisible(true);

        // Each focus change, gained or lost, shows the same fixed toast.
        forgotpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Toast.makeText(getApplicationContext(),"hwllo",Toast.LENGTH_LONG).show();
            }
        });


        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgotPassword_Activity.this,LogActivity.class));
            }
        });

        btnGetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Order matters: sendMail reads the field when it builds the call, so clearing it
              // first would send an empty address.
              sendMail();
                forgotpass.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void sendMail() {
        // A Retrofit instance with a Gson converter is built on each call, mapping the JSON reply
        // onto ForgotPasswordModel.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(ForgotPasswordInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ForgotPasswordInterface forgotPasswordInterface=retrofit.create(ForgotPasswordInterface.class);
        Call<ForgotPasswordModel> call=forgotPasswordInterface.getUserEmailId(""+forgotpass.getText().toString());

        // enqueue runs the request on a background thread and delivers both callbacks on the main
        // thread, so the toasts can be shown directly.
        call.enqueue(new Callback<ForgotPasswordModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordModel> call, Response<ForgotPasswordModel> response) {
                // A missing body, as with an HTTP error status, is routed to onFailure so the
                // failure toast is shown.
                if(response.body()==null){
                    onFailure(call,new HttpException(response));
                    return;
                }
                int status=response.body().getStatus();
                String message=response.body().getMessage();
                // Only status 200 is reported; any other status in the body passes without a
                // message.
                if(status==200){
                    Toast.makeText(ForgotPassword_Activity.this.getApplicationContext(),""+message,Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordModel> call, Throwable t) {
                // Called for network or response-conversion errors and for an HTTP error status,
                // not for a non-200 status in the body.
                Toast.makeText(getApplicationContext(),"Fail Connection",Toast.LENGTH_LONG).show();
            }
        });
    }
}
