/*
 * Shows a full-screen splash and, after a 2 second delay, routes the user by stored login state.
 * If SMS reports no login, the login screen opens. Otherwise it requests a Firebase messaging
 * token, which is only logged and toasted, and one second later re-checks the stored user name and
 * password with a Retrofit login call. The status field in the response picks the next screen: 200
 * opens HomeActivity, 400 opens the trial notice after calling SMS.logoutUser, and any other
 * status returns to LogActivity. Both 200 and 400 first store the first returned record through
 * SMS.
 */
package com.belbenix.sMs.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.Login_view.LoginInterface;
import com.belbenix.sMs.Login_view.LoginModel17;
import com.belbenix.sMs.R;
import com.belbenix.sMs.TimerService;
import com.belbenix.sMs.TrialPeriadNotificationActivity;
import com.belbenix.sMs.api.PrintUtil;
import com.belbenix.sMs.application.SMS;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {

    public static Activity activity_splash;
    ImageView ictlogo;
    Animation animation;
    /**
     * Delay in milliseconds before onStart routes the user, so 2000 is 2 seconds.
     */
    private static final int SPLASH_TIME_OUT = 2000;
    SharedPreferences sharedPreferences;

    String strUserName,strPassword;

    /**
     * Filled from SMS inside the delayed runnable and read later by the login request that the
     * inner runnable builds.
     */
    String userName, password;
    private Runnable runnable;
    /**
     * Extra wait before the login call, so a logged-in user stays on the splash for about 2000 +
     * 1000 = 3000 ms.
     */
    private final int interval = 1000; // 1 Second
    Intent mServiceIntent;
    Boolean flag = false;

    private TimerService mSensorService;

    private FirebaseMessaging msg;

    public String swapstaus;


    /**
     * Created while the activity is constructed on the UI thread, so the no-argument Handler posts
     * the login runnable to the main looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The full-screen flag is set before setContentView so the splash layout is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ictlogo = findViewById(R.id.img_logo);
        AnimationUtils.loadAnimation(getApplicationContext() , R.anim.blink_in);


    }

    @Override
    public void onStart() {
        super.onStart();

        new Handler().postDelayed( new Runnable() {


            @Override
            public void run() {

                if(SMS.isLogIn())
                {

                    try {
                        // The token request is asynchronous, and the login request below does not
                        // wait for it.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        // A failed token fetch is only logged, and routing goes on
                                        // as normal.
                                        if (!task.isSuccessful()) {
                                            Log.w("TOKEN", "Fetching FCM registration token failed", task.getException());
                                            return;
                                        }

                                        // Get new FCM registration token
                                        String token = task.getResult();

                                        // Log and toast
                                        String msg = getString(R.string.msg_token_fmt, token);
                                        Log.d("TOKEN", msg);
                                        Toast.makeText(SplashActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }




                   // Credentials are read here, before the one-second wait, and the later request
                   // uses these values.
                   userName = SMS.onGetUserName();
                   password = SMS.onGetUserPassword();

                    Log.e("userNameSplash",""+userName);


                    runnable = new Runnable() {
                        public void run() {

                            // A Retrofit client is built on every run, using the base URL from
                            // LoginInterface and Gson to parse the JSON body into LoginModel17.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(LoginInterface.BASE_URL)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();

                            LoginInterface loginInterface = retrofit.create(LoginInterface.class);
                            Call<LoginModel17> call = loginInterface.getHeroes(userName,password);
                            // enqueue runs the request in the background, and on Android Retrofit
                            // delivers onResponse and onFailure on the main thread, so toasts and
                            // startActivity can be called directly.
                            call.enqueue(new Callback<LoginModel17>() {
                                @Override
                                public void onResponse(Call<LoginModel17> call, Response<LoginModel17> response) {
                                    // Retrofit leaves body() null for non-2xx HTTP codes or an
                                    // empty body, so these cases are wrapped in HttpException and
                                    // handled by onFailure.
                                    if (response.body() == null) {
                                        onFailure(call, new HttpException(response));
                                        return;
                                    }

                                    ArrayList<LoginModel17.Data> mLoginData = response.body().data;
                                    String message = response.body().Message;
                                    int status = response.body().Status;
                                    Log.e("StatusSplash",""+status);

                                    // The branch uses the Status field inside the JSON body, not
                                    // the HTTP code, so a 200 HTTP reply can still carry 400 or
                                    // another value.
                                    if (status == 200) {
                                        // All twenty saved fields are blanked first, then
                                        // overwritten from the first data record. This assumes
                                        // data holds at least one entry, because get(0) throws on
                                        // an empty list.
                                        SMS.onSaveLoginDetails("","","","","","","","","","","","","","","","","","","","");


                                        // Argument order must match onSaveLoginDetails: the
                                        // password, then company, financial year, user, branch,
                                        // expiry, group, edition, financial-year dates, ledger id,
                                        // and the two swap values.
                                        SMS.onSaveLoginDetails(""+password,mLoginData.get(0).getCompId(),mLoginData.get(0).getCompanyName(),mLoginData.get(0).getFinaYr(),mLoginData.get(0).getFinaYrId(),mLoginData.get(0).getUserId(),
                                                mLoginData.get(0).getUserName(),mLoginData.get(0).getEmpname(),mLoginData.get(0).getBrancName(),mLoginData.get(0).getBranchId(),mLoginData.get(0).getUserExpirydt(),mLoginData.get(0).getGroupID(),mLoginData.get(0).getGroupName(),mLoginData.get(0).getEditionID(),mLoginData.get(0).getEditionName(),mLoginData.get(0).getFinyrfrmdte(),mLoginData.get(0).getFinyrtodte(),mLoginData.get(0).getEmplLedgerId(),mLoginData.get(0).getSwapStatus(),mLoginData.get(0).getSwapState());
                                        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                        startActivity(intent);


                                        Log.e("Statt",""+mLoginData.get(0).getSwapStatus());
                                        // Swap state is read back from SMS after the save, so the
                                        // log shows the value just stored.
                                        swapstaus = SMS.onGetSwapState();
                                        Log.e("SwapState",""+swapstaus);



                                        // The service object is built with this activity, and only
                                        // its class is used, to form mServiceIntent.
                                        mSensorService = new TimerService(SplashActivity.this);
                                        mServiceIntent = new Intent(SplashActivity.this, mSensorService.getClass());



                                        // The splash is finished after Home starts, so pressing
                                        // back from Home does not return here.
                                        finish();
                                    } else if (status==400)
                                    {
                                        // A 400 status stores the returned record the same way as
                                        // a 200 status.
                                        SMS.onSaveLoginDetails("","","","","","","","","","","","","","","","","","","","");


                                        SMS.onSaveLoginDetails(""+password,mLoginData.get(0).getCompId(),mLoginData.get(0).getCompanyName(),mLoginData.get(0).getFinaYr(),mLoginData.get(0).getFinaYrId(),mLoginData.get(0).getUserId(),
                                                mLoginData.get(0).getUserName(),mLoginData.get(0).getEmpname(),mLoginData.get(0).getBrancName(),mLoginData.get(0).getBranchId(),mLoginData.get(0).getUserExpirydt(),mLoginData.get(0).getGroupID(),mLoginData.get(0).getGroupName(),mLoginData.get(0).getEditionID(),mLoginData.get(0).getEditionName(),mLoginData.get(0).getFinyrfrmdte(),mLoginData.get(0).getFinyrtodte(),mLoginData.get(0).getEmplLedgerId(),mLoginData.get(0).getSwapStatus(),mLoginData.get(0).getSwapState());

                                        Intent intent = new Intent(getApplicationContext(), TrialPeriadNotificationActivity.class);
                                        // CLEAR_TOP removes any activities above an existing trial
                                        // notice, and NEW_TASK starts it as the root of a task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                                                Intent.FLAG_ACTIVITY_NEW_TASK);

                                        // logoutUser is called after the save and before the
                                        // notice is shown.
                                        SMS.logoutUser();
                                        startActivity(intent);



                                        finish();

                                    }
                                    else {
                                        // Any status other than 200 or 400 is treated as bad
                                        // credentials.
                                        Toast.makeText(getApplicationContext(), "INVALID USERNAME OR PASSWORD", Toast.LENGTH_LONG).show();
                                        startActivity(new Intent(getApplicationContext(), LogActivity.class));
                                    }


                                }

                                @Override
                                public void onFailure(Call<LoginModel17> call, Throwable t) {

                                    // Reached on network errors and, through the forward above, on
                                    // null bodies, so the generic message is shown in both cases.
                                    try {
                                        Toast.makeText(getApplicationContext(), "INVALID USERNAME OR PASSWORD", Toast.LENGTH_LONG).show();

                                        // When a call is present, the throwable's own message is
                                        // shown after the generic toast.
                                        if (call != null) {
                                            PrintUtil.showToast(SplashActivity.this, t.getMessage());
                                        } else {
                                            PrintUtil.showNetworkAvailableToast(SplashActivity.this);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        PrintUtil.showNetworkAvailableToast(SplashActivity.this);

                                    }
                                    // The splash closes after any failure.
                                    finish();

                                }
                            });

                        }
                    };

                    handler.postDelayed(runnable, interval);
                }

                else {
                    // With no stored login, the login screen opens and the splash finishes, so
                    // back does not return to it.
                    Intent i = new Intent(SplashActivity.this, LogActivity.class);
                    startActivity(i);
                    // close this activity
                    finish();

                }



            }
        }, SPLASH_TIME_OUT );
    }
    public void getLogin()
    {

    }

    /**
     * setFlags replaces all flags with CLEAR_TOP, so if Home is already in the task, the
     * activities above it are removed instead of a second copy being stacked.
     */
    public void goToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same flag handling as goToHomeActivity, but it targets the login screen.
     */
    public void goToLoginActivity() {
        Intent intent = new Intent(this, LogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
