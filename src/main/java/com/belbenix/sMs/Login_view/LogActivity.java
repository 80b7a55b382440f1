/*
 * Login screen. When the device reports a mobile or Wi-Fi connection, it lays out username and
 * password fields, a show-password checkbox, reset and forgot-password actions and a clickable
 * download link; when offline, it shows only a blocking no-internet dialog. The submit button,
 * which onSingnUp also triggers, requires both fields to be non-empty, while Enter or Done in the
 * password field submits with no such check; either way a JSON body with Username and Password
 * goes to attempLoginBodyMain. That method calls the LoginServiceProvider created in init and
 * branches on the reply status: 200 saves the first data record through SMS and opens
 * HomeActivity; 400 saves it, logs out and opens TrialPeriadNotificationActivity in a fresh task;
 * a failure shows a toast and offers the no-internet dialog when offline. attempLoginBody follows
 * the same branches without a progress dialog and shows a toast for other statuses.
 */
package com.belbenix.sMs.Login_view;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belbenix.sMs.DownloadApkFileService;
import com.belbenix.sMs.ForgotPassword_Activity;
import com.belbenix.sMs.LocationService;
import com.belbenix.sMs.R;
import com.belbenix.sMs.TrialPeriadNotificationActivity;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.PrintUtil;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.utils.NetworkConnectivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class LogActivity extends AppCompatActivity {

    Intent mServiceIntent;

    private LocationService mSensorService;
    /**
     * Both context fields refer to this activity: context starts the forgot-password screen, and
     * mContext is handed to LoginServiceProvider in init.
     */
    private final Context context = this;
    private final Context mContext = this;
    private final Handler handler = new Handler();
    private Runnable runnable;
    private final int interval = 1000;


    Spanned Text;
    Button reset, login;

    TextView tv_downloadApk;

    AppCompatCheckBox compatCheckBox;

    Toolbar toolbar;
    MenuItem menuItem;

    TextView forgot;

    /**
     * Stays null until init runs, and both login methods call through it, so it only exists on the
     * online path of onCreate.
     */
    LoginServiceProvider loginServiceProvider;
    public EditText edtusername, edtpassword;
    DownloadManager downloadManager;
    //Progress dialog
    ProgressDialog progressDialog;

    /**
     * Filled in onCreate from HomeActivity's static fields, except swapstaus, which
     * attempLoginBodyMain reads back from SMS after a 200 reply.
     */
    String branchid, editionId, groupId, c_name, str_todate, str_fromdate, str_compid, swapstaus;


    String password;

    String strPassword;
    String strUserName;


    public LogActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When offline, no layout is set and init never runs, so the screen is just the dialog,
        // and its OK button finishes the activity.
        if (!isConnected(LogActivity.this)) {
            buildDialog(LogActivity.this);
        } else {
            setContentView(R.layout.activity_log);
            compatCheckBox = findViewById(R.id.checkbox_showpassword);
            edtusername = findViewById(R.id.edt_UserName);
            edtpassword = findViewById(R.id.edt_password);
            reset = findViewById(R.id.btn_reset_login);

            tv_downloadApk = findViewById(R.id.tv_download);

            forgot = findViewById(R.id.tv_forget);
            login = findViewById(R.id.btn_submit_login);

            // Focus goes to the password field and then to the username field, so the username
            // field ends up focused.
            edtpassword.requestFocus();
            edtusername.requestFocus();

            toolbar = findViewById(R.id.toolbar);
            // Copies whatever HomeActivity's static fields hold at this moment; later changes to
            // them are not seen here.
            str_fromdate = HomeActivity.staticstr_fromdateh;
            str_todate = HomeActivity.staticstr_todateh;
            str_compid = HomeActivity.staticstr_compidh;
            groupId = HomeActivity.staticgroupIdh;
            editionId = HomeActivity.staticeditionIdh;
            branchid = HomeActivity.staticbranchidh;
            c_name = HomeActivity.staticc_nameh;


            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            Text = Html.fromHtml("Click on this link to download apk file <br /><a href='https://downloads.example/app/app.apk'>Download Apk</a>");
            // LinkMovementMethod makes the anchor in the HTML text respond to taps; setText alone
            // would show the link without making it clickable.
            tv_downloadApk.setMovementMethod(LinkMovementMethod.getInstance());
            tv_downloadApk.setText(Text);

            compatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecked masks the password; checked swaps in
                    // HideReturnsTransformationMethod, so the characters show as typed.
                    if (!isChecked) {
                        edtpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        edtpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
            });

            edtpassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // The event is null for IME actions, so the key-code test is guarded. Either
                    // an Enter key event or the Done action triggers a login, without the
                    // empty-field checks the button applies.
                    if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {

                        final String strname = edtusername.getText().toString();
                        final String passworduser = edtpassword.getText().toString();

                        JSONObject jsonObject = new JSONObject();
                        // JSONObject.put declares JSONException, hence the try; if it fails, the
                        // exception is only printed and no request is sent.
                        try {
                            jsonObject.put("Username", "" + strname);
                            jsonObject.put("Password", "" + passworduser);

                            attempLoginBodyMain(jsonObject.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs after the login starts.
                    return false;
                }
            });

            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The username is checked before the password, so with both fields empty only
                    // the username field shows an error.
                    if (!"".equals(edtusername.getText().toString())) {

                        if (!"".equals(edtpassword.getText().toString())) {

                            final String strname = edtusername.getText().toString();
                            final String passworduser = edtpassword.getText().toString();

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("Username", "" + strname);
                                jsonObject.put("Password", "" + passworduser);

                                attempLoginBodyMain(jsonObject.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            edtpassword.setError("Enter password");
                        }
                    } else {
                        edtusername.setError("Please Enter Email Address");
                    }

                }
            });

            forgot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ForgotPassword_Activity.class);
                    startActivity(i);
                }
            });

            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edtusername.setText("");
                    edtpassword.setText("");
                    edtusername.requestFocus();
                }
            });

            // Creates loginServiceProvider. The listeners above only fire after onCreate returns,
            // so the provider is in place before any login call.
            init();

            // When a launcher intent starts this activity on top of an existing task, this
            // instance finishes so that the task's current screen stays in front.
            if (!isTaskRoot()
                    && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                    && getIntent().getAction() != null
                    && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

                finish();
                return;
            }
        }
    }

    private void downloadFile1() {
        // Starts DownloadApkFileService only when WRITE_EXTERNAL_STORAGE is already granted;
        // otherwise it shows a toast and requests nothing.
        if (checkPermission()) {
            startDownload();
        } else {
            Toast.makeText(getApplicationContext(), "stop", Toast.LENGTH_LONG).show();
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void startDownload() {
        Intent intent = new Intent(this, DownloadApkFileService.class);
        startService(intent);
    }

    private void attempLoginBody(String jsonBody) {

        loginServiceProvider.callLoginAgain1(jsonBody, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                // The cast and the status read sit outside the try, so only exceptions from the
                // message read onward are caught and printed.
                int Status = ((LoginModel17) serviceResponse).getStatus();

                ArrayList<LoginModel17.Data> mLoginData = ((LoginModel17) serviceResponse).data;

                try {

                    String Message = ((LoginModel17) serviceResponse).getMessage();

                    if (Status == 200) {

                        // The call with twenty empty strings clears the stored login first. The
                        // second call then stores the password followed by nineteen fields of the
                        // first record. The data list must hold at least one record, because
                        // get(0) on an empty list throws and the catch only prints it.
                        SMS.onSaveLoginDetails("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        SMS.onSaveLoginDetails("" + password, (mLoginData.get(0).getCompId()), (mLoginData.get(0).getCompanyName()), (mLoginData.get(0).getFinaYr()), (mLoginData.get(0).getFinaYrId()), (mLoginData.get(0).getUserId()), (mLoginData.get(0).getUserName()), (mLoginData.get(0).getEmpname()), (mLoginData.get(0).getBrancName()), (mLoginData.get(0).getBranchId()), (mLoginData.get(0).getUserExpirydt()), (mLoginData.get(0).getGroupID()), (mLoginData.get(0).getGroupName()), (mLoginData.get(0).getEditionID()), (mLoginData.get(0).getEditionName()), (mLoginData.get(0).getFinyrfrmdte()), (mLoginData.get(0).getFinyrtodte()), (mLoginData.get(0).getEmplLedgerId()), (mLoginData.get(0).getSwapStatus()), (mLoginData.get(0).getSwapState()));

                        Intent intent = new Intent(LogActivity.this, HomeActivity.class);
                        intent.putExtra("PASSWORD", "" + strPassword);

                        startActivity(intent);
                        finish();
                    } else if (Status == 400) {

                        SMS.onSaveLoginDetails("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        SMS.onSaveLoginDetails("" + edtpassword.getText().toString(), (mLoginData.get(0).getCompId()), (mLoginData.get(0).getCompanyName()), (mLoginData.get(0).getFinaYr()), (mLoginData.get(0).getFinaYrId()), (mLoginData.get(0).getUserId()), (mLoginData.get(0).getUserName()), (mLoginData.get(0).getEmpname()), (mLoginData.get(0).getBrancName()), (mLoginData.get(0).getBranchId()), (mLoginData.get(0).getUserExpirydt()), (mLoginData.get(0).getGroupID()), (mLoginData.get(0).getGroupName()), (mLoginData.get(0).getEditionID()), (mLoginData.get(0).getEditionName()), (mLoginData.get(0).getFinyrfrmdte()), (mLoginData.get(0).getFinyrtodte()), (mLoginData.get(0).getEmplLedgerId()), (mLoginData.get(0).getSwapStatus()), (mLoginData.get(0).getSwapState()));

                        // For status 400 the details are stored and then SMS.logoutUser runs. The
                        // notice screen starts in a new task with the old one cleared, so back
                        // cannot return here.
                        Intent intent = new Intent(getApplicationContext(), TrialPeriadNotificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        SMS.logoutUser();
                        startActivity(intent);
                        finish();

                    } else {
                        // Any other status shows only this toast and stores nothing.
                        Toast.makeText(getApplicationContext(), "INVALID USERNAME OR PASSWORD", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    // The generic toast appears on every failure. An error model then adds its own
                    // message, and a null one adds the network toast instead.
                    Toast.makeText(getApplicationContext(), "INVALID USERNAME OR PASSWORD", Toast.LENGTH_LONG).show();

                    if (apiErrorModel != null) {
                        PrintUtil.showToast(LogActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(LogActivity.this);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(LogActivity.this);
                }
            }
        });

    }

    private void attempLoginBodyMain(String jsonBody) {


        // Indeterminate, so it spins until one of the callback branches dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        loginServiceProvider.callLoginAgain1(jsonBody, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                int Status = ((LoginModel17) serviceResponse).getStatus();

                ArrayList<LoginModel17.Data> mLoginData = ((LoginModel17) serviceResponse).data;
                try {

                    String Message = ((LoginModel17) serviceResponse).getMessage();

                    if (Status == 200) {
                        // Each branch dismisses the dialog first, so it does not outlive the
                        // activity that finish closes.
                        progressDialog.dismiss();
                        SMS.onSaveLoginDetails("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        // Unlike attempLoginBody, the password stored here is whatever the
                        // password field holds when the reply arrives.
                        SMS.onSaveLoginDetails("" + edtpassword.getText().toString(), (mLoginData.get(0).getCompId()), (mLoginData.get(0).getCompanyName()), (mLoginData.get(0).getFinaYr()), (mLoginData.get(0).getFinaYrId()), (mLoginData.get(0).getUserId()), (mLoginData.get(0).getUserName()), (mLoginData.get(0).getEmpname()), (mLoginData.get(0).getBrancName()), (mLoginData.get(0).getBranchId()), (mLoginData.get(0).getUserExpirydt()), (mLoginData.get(0).getGroupID()), (mLoginData.get(0).getGroupName()), (mLoginData.get(0).getEditionID()), (mLoginData.get(0).getEditionName()), (mLoginData.get(0).getFinyrfrmdte()), (mLoginData.get(0).getFinyrtodte()), (mLoginData.get(0).getEmplLedgerId()), (mLoginData.get(0).getSwapStatus()), (mLoginData.get(0).getSwapState()));

                        Intent intent = new Intent(LogActivity.this, HomeActivity.class);
                        intent.putExtra("PASSWORD", "" + strPassword);

                        startActivity(intent);
                        // Read back from SMS after the save above and written to the error log.
                        swapstaus = SMS.onGetSwapState();
                        Log.e("Swap", "" + swapstaus);
                        finish();
                    } else if (Status == 400) {
                        progressDialog.dismiss();
                        SMS.onSaveLoginDetails("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        SMS.onSaveLoginDetails("" + edtpassword.getText().toString(), (mLoginData.get(0).getCompId()), (mLoginData.get(0).getCompanyName()), (mLoginData.get(0).getFinaYr()), (mLoginData.get(0).getFinaYrId()), (mLoginData.get(0).getUserId()), (mLoginData.get(0).getUserName()), (mLoginData.get(0).getEmpname()), (mLoginData.get(0).getBrancName()), (mLoginData.get(0).getBranchId()), (mLoginData.get(0).getUserExpirydt()), (mLoginData.get(0).getGroupID()), (mLoginData.get(0).getGroupName()), (mLoginData.get(0).getEditionID()), (mLoginData.get(0).getEditionName()), (mLoginData.get(0).getFinyrfrmdte()), (mLoginData.get(0).getFinyrtodte()), (mLoginData.get(0).getEmplLedgerId()), (mLoginData.get(0).getSwapStatus()), (mLoginData.get(0).getSwapState()));

                        Intent intent = new Intent(getApplicationContext(), TrialPeriadNotificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        SMS.logoutUser();
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other status only closes the dialog and gives the user no message.
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // The toast text is the same for network and server errors. The offline dialog
                    // is added only when NetworkConnectivity reports no connection, whatever
                    // apiErrorModel holds.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "INVALID USERNAME OR PASSWORD", Toast.LENGTH_LONG).show();

                    if (apiErrorModel != null) {
                        progressDialog.dismiss();
                        if (!(NetworkConnectivity.isOnline())) {

                            buildDialog(LogActivity.this);
                        }

                    } else {
                        progressDialog.dismiss();
                        if (!(NetworkConnectivity.isOnline())) {

                            buildDialog(LogActivity.this);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    if (!(NetworkConnectivity.isOnline())) {

                        buildDialog(LogActivity.this);
                    }
                }


            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the bell item from the supplied menu; returning true lets the menu display.
        menuItem = menu.findItem(R.id.bell);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item selection is reported as handled and does nothing.
        return true;
    }


    /** The submit view's handler that LoginActivity_ViewBinding names: runs the login. */
    public void onSingnUp() {
        // Goes through the submit button's listener, so the same empty-field checks apply.
        login.performClick();
    }

    @Override
    public void onBackPressed() {
        // The whole task goes to the background instead of this activity finishing, so back on the
        // login screen never reveals an earlier screen.
        moveTaskToBack(true);
    }

    public void init() {

        loginServiceProvider = new LoginServiceProvider(mContext);


    }

    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // True only when an active network is connected or connecting and the mobile or the Wi-Fi
        // network is as well. For example, an active network of another type, with neither of
        // those up, gives false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    // Shows a "no internet" dialog; pressing OK closes this screen
    public void buildDialog(Context c) {


        View titleView = getLayoutInflater().inflate(R.layout.custom_alert_title, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(c).setCustomTitle(titleView);

        builder.setMessage("Internet not available, Cross check your internet connectivity and try again");

        builder.setIcon(R.drawable.noconn);
        // Back presses and outside taps cannot dismiss the dialog, so OK is the only way out, and
        // it finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the positive button only once the dialog is shown, which is why the
        // styling comes after show; the size of 20 is in scaled pixels.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(Color.parseColor("#0000FF"));
        b.setTextSize(20);
    }
}
