/*
 * Runs the signed-in home screen. It has a navigation drawer that swaps fragments, a bell badge
 * counting pending reminder calls, a profile picture fetched from the server, and a drawer switch
 * that turns location tracking on or off. Session values read from SMS in onCreate feed every
 * request, and commonJson carries the fields shared by the switch calls. A switch tap first asks
 * the server whether the change may go ahead. It then requires a cropped photo, starts or stops
 * LocationService, geocodes the current fix and posts the change with the photo in Base64.
 * Permission checks, a location settings prompt and delayed fused location reads keep
 * latitudeFinal and longitudeFinal filled for that post.
 */
package com.belbenix.sMs.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.belbenix.CountDrawable;
import com.belbenix.ReminderCallsActivity;
import com.belbenix.sMs.AboutUsActivity;
import com.belbenix.sMs.Fragment_Dashboard;
import com.belbenix.sMs.LocationService;
import com.belbenix.sMs.Location_Details.LocationSwitchStatus.SwichLocationStatus;
import com.belbenix.sMs.Location_Details.LocationSwitchStatus.SwichLocationStatusServiceProvider;
import com.belbenix.sMs.Login_view.LoginServiceProvider;
import com.belbenix.sMs.Login_view.FetchImageApi;
import com.belbenix.sMs.PendingResolveReminder.PendingResolveRemindeModel;
import com.belbenix.sMs.PendingResolveReminder.PendingResolveReminderInterface;
import com.belbenix.sMs.R;
import com.belbenix.sMs.TimerService;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.PrintUtil;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.fragment.HomeFragment;
import com.belbenix.sMs.fragment.LogoutFragment;
import com.belbenix.sMs.utils.Constant;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own listener for drawer item taps, both fragment interaction interfaces, the
 * GoogleApiClient connection events and the outcome of the location settings check that
 * showMobileGPS starts.
 */
public class HomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        HomeFragment.OnFragmentInteractionListener,
        Fragment_Dashboard.OnFragmentInteractionListenerDah,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback {

    /**
     * Request code for the combined fine and coarse location prompt. onRequestPermissionsResult
     * matches it before running the GPS settings check. Its value, 99, is the same as
     * MY_PERMISSIONS_REQUEST_LOCATION.
     */
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 99;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code for the camera prompt raised by onSelectImageClick. When it is granted, the
     * flow goes straight on to the image chooser.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    public static String staticc_nameh, staticbranchidh, staticstr_fromdateh, staticstr_todateh, staticeditionIdh, staticgroupIdh, staticstr_compidh;
    public static LocationManager locmanager;
    String c_name, b_name, finantial, userid, userpassword, emplegerid, finatialyearid, groupId, editionId, str_creeateduser,
            str_compid, str_fromdate, str_todate, SwapState, strusername;
    EditText comp_name, branch, finantial_year, user_id, emp_name;
    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    NavigationView navigationView;
    /**
     * Static, so the key-press count outlives a recreation of this activity and is shared by every
     * instance. onKeyDown is what reads and changes it.
     */
    public static int BACKPRESS;
    MenuItem menuItem;
    public int countnotifica = 0;
    private long backPressedTime;
    private Toast backToast;
    HomeFragment homeFragment;
    LinearLayout lllocation;
    Button btn_location;
    TextView tv_yesno;
    LoginServiceProvider loginServiceProvider;
    boolean locationstatus = SMS.isLogIn();
    Dialog dialog;
    /**
     * Field initialisers run once the Activity object exists, so this is the activity itself, used
     * for dialogs, toasts and the crop helpers.
     */
    Context context = this;
    private TimerService mSensorService;
    DrawerLayout dl;
    String notificationcount = "";
    Intent intent;
    private PendingIntent alarmIntent;
    ImageView image_close;
    private static final int SELECT_PICTURE = 1;
    private AlarmManager alarmMgr;
    private String selectedImagePath;
    FusedLocationProviderClient client = null;
    Handler mHandler = new Handler();
    SwitchCompat switchCompatLoaction;
    EditText userName;
    SharedPreferences prefs;
    GoogleApiClient mGoogleApiClient;
    protected LocationRequest locationRequest;
    String branchid, password;
    View nestedScrollView;
    private BottomSheetBehavior mBottomSheetBehaviour;
    CircleImageView circleImageView;
    /**
     * Base URL for the profile-image Retrofit client. Retrofit's builder throws when the URL's
     * path does not end with a slash.
     */
    private final String uploadUrl = Constant.SERVER_URL;
    /**
     * Last profile bitmap decoded from the downloaded file. DownloadImage shows it in the drawer
     * header.
     */
    Bitmap bMap;
    ImageView img_user_profile;
    public FusedLocationProviderClient mFusedLocationClient;
    Double longi = 0.0, lat = 0.0;

    SwichLocationStatusServiceProvider swichLocationStatusServiceProvider;
    /**
     * File name of the picked image, taken from its content provider or its file path in
     * startCropImageActivity. It is sent as ImgName.
     */
    private String displayName = "";
    /**
     * Base64 JPEG of the cropped photo. When it is empty, swapClick opens the chooser instead of
     * going on. getInsertSwap empties it again after a 200 or 400 reply or a failure, so the next
     * toggle asks for a new photo.
     */
    private String upload = "";
    /**
     * Shared body for the switch requests. onCreate fills in the session fields with Action 2, the
     * button handler adds SwapStatus and ImgStr, and callFinalSwap adds the image, coordinates and
     * address to this same object before posting it.
     */
    JSONObject commonJson = new JSONObject();

    //Set Cropping for Image
    private Uri mCropImageUri;
    /**
     * Request code of the library's pick-image chooser. onActivityResult compares against it to
     * begin cropping.
     */
    private static final int imgRequest = CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE;
    private static final int imgResultCode = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
    private String actionPerform = "1";

    /**
     * Switch state as a string: "1" means on with LocationService running, and "0" means off.
     * getSwapStatusFirst sets it from the server. The button handler and swapClick set it to the
     * opposite of the button's current text.
     */
    public String swapstaus;
    public String swapstausback;
    /**
     * Flag from the last Action 2 status reply. getSwapStatus goes on to swapClick only when it is
     * not 1, 2 or 4.
     */
    private String swapFlag = "";
    /**
     * Server message from the same reply. getSwapStatus shows it in a Snackbar when the change is
     * stopped and the message is not empty.
     */
    private String msgShow = "";
    private ActionBarDrawerToggle t;

    /**
     * Geocoder result for the current fix. swapClick asks for at most one address.
     */
    public List<Address> addressList = new ArrayList<>();
    Geocoder geocoder;
    /**
     * First address line from addressList. It keeps its earlier value when no address comes back,
     * because the failing get(0) is caught.
     */
    public String address = "";
    /**
     * Records whether onResume has already run once with GPS off. The first such resume only
     * records it, because init in onCreate has already started a settings check. Later resumes
     * show the callGps dialog.
     */
    private int valueCallFirst = 0;

    /**
     * Call Location method on resume
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Nothing happens here without both location permissions. init asks for them during
            // onCreate.
            if (checkPermissionLocation()) {
                if (isLocationEnabled()) {
                    // The fused location read waits 5000 ms, as it does everywhere this activity
                    // calls getLastLocation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() { // This method will be executed once the timer is over
                            getLastLocation();
                        }
                    }, 5000);
                } else {
                    // GPS is off here. The counter keeps the first resume after onCreate from
                    // stacking a second prompt on top of the settings dialog.
                    if (valueCallFirst > 0) {
                        // callGps returns true only when GPS is on and otherwise shows its dialog.
                        // So the inner read runs only if GPS came on between the two checks.
                        if (callGps()) {
                            if (checkPermissionLocation() && isLocationEnabled()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() { // This method will be executed once the timer is over
                                        getLastLocation();
                                    }
                                }, 5000);
                            }
                        }
                    } else {
                        valueCallFirst = 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Log.e("Page", "Page Again Load");

        // The up button carries the drawer toggle icon. onOptionsItemSelected hands presses of it
        // to toggle, which opens the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The drawer is held in a local variable. onBackPressed and displaySelectedScreen look it
        // up again by its id.
        DrawerLayout drawer = findViewById(R.id.drawer_layouttt);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves the menu icons in their own colours instead of the drawer's
        // tint.
        navigationView.setItemIconTintList(null);

        // Shows HomeFragment with the HOME title first. Like every call to displaySelectedScreen,
        // it also closes the drawer.
        displaySelectedScreen(R.id.nav_home);
        comp_name = findViewById(R.id.edt_compname);
        branch = findViewById(R.id.edt_branch);
        finantial_year = findViewById(R.id.edt_finantialyear);
        user_id = findViewById(R.id.edt_userid);
        userName = findViewById(R.id.edt_empnameNavi);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        homeFragment = new HomeFragment();
        // The switch lives in the action view of the nav_buttonloc menu item, so its button and
        // label are found inside that view and not in the activity layout.
        lllocation = (LinearLayout) navigationView.getMenu().findItem(R.id.nav_buttonloc).getActionView();
        btn_location = lllocation.findViewById(R.id.btn_swapno);

        tv_yesno = lllocation.findViewById(R.id.tv_yesno);
        // Session values saved by SMS. getReminderCallsData, commonJson and getSwapStatusFirst all
        // read these fields, so they must be assigned before those run.
        c_name = SMS.onGetCompName();
        userid = SMS.onGetUserName();
        userpassword = SMS.onGetUserPassword();
        str_creeateduser = SMS.onGetUserId();
        str_compid = SMS.onGetCompId();
        branchid = SMS.onGetBranchId();
        finatialyearid = SMS.onGetFinalYearId();
        emplegerid = SMS.onGetEmpLegerId();
        editionId = SMS.onGetEditionId();
        groupId = SMS.getGroupId();
        SwapState = SMS.onGetSwapState();
        str_fromdate = SMS.onGetFinalyrFromDate();
        // The reminder query covers the financial-year start date up to today. Today is formatted
        // as day/month/four-digit year in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        str_todate = currentDateandTime;
        getReminderCallsData();


        nestedScrollView = findViewById(R.id.nested);
        // Bottom sheet that the second key press in onKeyDown expands. While collapsed, 30 px of
        // it peeks above the bottom edge.
        mBottomSheetBehaviour = BottomSheetBehavior.from(nestedScrollView);
        mBottomSheetBehaviour.setPeekHeight(30);

        // init must come before getSwapStatusFirst and any switch tap, because it creates
        // swichLocationStatusServiceProvider.
        init();

        // getInitialData binds circleImageView before its uploadImage call can set the picture.
        // getCompanyData then fills the company fields.
        getInitialData();
        getCompanyData();
        geocoder = new Geocoder(this, Locale.getDefault());

        client = LocationServices.getFusedLocationProviderClient(this);

        intent = new Intent(this, TimerService.class);


        // Action 2 with the session fields. getSwapStatusFirst builds its own Action 1 body
        // instead, and its reply sets the button from the state the server holds.
        try {
            commonJson.put("Action", "2");
            commonJson.put("EmpLedId", "" + emplegerid);
            commonJson.put("FinaYrId", "" + finatialyearid);
            commonJson.put("BranchId", "" + branchid);
            commonJson.put("CompanyId", "" + str_compid);
            commonJson.put("CreatedUser", "" + str_creeateduser);
            commonJson.put("CompanyName", "" + c_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        btn_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Requests the opposite of what the button shows: the text ON sends SwapStatus
                    // 0, and the text OFF sends 1. ImgStr is normally empty at this point, since a
                    // photo is only picked after the server allows the change.
                    if ("ON".equalsIgnoreCase(btn_location.getText().toString())) {
                        swapstaus = "0";
                    } else if ("OFF".equalsIgnoreCase(btn_location.getText().toString())) {
                        swapstaus = "1";
                    }
                    commonJson.put("SwapStatus", "" + swapstaus);
                    commonJson.put("ImgStr", "" + upload);
                    getSwapStatus(commonJson.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Sets the button and LocationService from the server's stored state when the screen
            // opens.
            getSwapStatusFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is entered twice per toggle. First, with no photo yet (upload is ""), it opens
     * the picker and returns. The picker result encodes a photo into upload and calls it again,
     * and then it goes on to start (ON) or stop (OFF) LocationService and send the change.
     */
    public void swapClick() {

        if ("ON".equalsIgnoreCase(btn_location.getText().toString())) {

            // Example: the button shows ON and no photo exists yet. The chooser opens, and the
            // swap resumes from onActivityResult once a crop succeeds.
            if (upload != null && upload.length() == 0) {
                onSelectImageClick();
                return;
            } else {
                swapstaus = "0";
            }
        } else if ("OFF".equalsIgnoreCase(btn_location.getText().toString())) {

            if (upload != null && upload.length() == 0) {
                onSelectImageClick();
                return;
            } else {
                swapstaus = "1";
            }
        }

        // Starts the service for state 1 and stops it for 0 before the server is told of the
        // change.
        try {
            if ("1".equals(swapstaus)) {
                startService(new Intent(HomeActivity.this, LocationService.class));
            } else {
                stopService(new Intent(HomeActivity.this, LocationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // callFinalSwap waits 2000 ms. The geocoding below runs synchronously on this thread
        // first, so address is filled by the time the post is built.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                callFinalSwap();
            }
        }, 2000);

        try {
            // latitudeFinal stays 0 until a fused fix arrives. Without a fix no geocoding is
            // tried, and the post carries 0 for both coordinates.
            if (latitudeFinal != 0) {
                addressList = geocoder.getFromLocation(latitudeFinal, longitudeFinal, 1);
                Log.e("GPSTrcAddress", "" + addressList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            address = Constant.checkNull(addressList.get(0).getAddressLine(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * locationStatus is commonJson itself, not a copy. Action stays 2, and the image, coordinates
     * and address keys stay in that object for the button handler's next request, which rewrites
     * only SwapStatus and ImgStr.
     */
    private void callFinalSwap() {
        JSONObject locationStatus = new JSONObject();
        try {
            locationStatus = commonJson;
            locationStatus.put("SwapStatus", "" + swapstaus);
            locationStatus.put("ImgStr", "" + upload);
            locationStatus.put("ImgName", "" + displayName);
            locationStatus.put("Lattitude", "" + latitudeFinal);
            locationStatus.put("Longitude", "" + longitudeFinal);
            locationStatus.put("Address", "" + address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInsertSwap(locationStatus.toString());
    }

    /**
     * Asks FetchImageApi for the user's profile picture by user id, company id and company name.
     * Retrofit runs the callback on the main thread, which lets DownloadImage set the header image
     * directly.
     */
    public void uploadImage() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(uploadUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        FetchImageApi fetchImageApi = retrofit.create(FetchImageApi.class);

        Call<ResponseBody> call = fetchImageApi.fetchImage(str_creeateduser, str_compid, c_name);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Log.d("onResponse", "Response came from server");
                    boolean FileDownloaded = DownloadImage(response.body());
                    Log.d("onResponse", "Image is downloaded and saved ? " + FileDownloaded);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Copies the body into Android.jpg in the app's external files directory, replacing any
     * earlier copy. It then decodes that file into bMap and shows it in the drawer header. Any
     * exception, including a null body from an error reply, makes it return false.
     */
    private boolean DownloadImage(ResponseBody body) {

        try {
            Log.d("DownloadImage", "Reading and writing file");
            InputStream in = null;
            FileOutputStream out = null;

            try {
                in = body.byteStream();
                out = new FileOutputStream(getExternalFilesDir(null) + File.separator + "Android.jpg");
                int c;

                // read returns -1 only at the end of the stream. Every other value is a single
                // byte from 0 to 255, written one at a time.
                while ((c = in.read()) != -1) {
                    out.write(c);
                }
            } catch (IOException e) {
                Log.d("DownloadImage", e.toString());
                return false;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }

            int width = 100;
            int height = 100;
            // The file written just above is decoded, so a partly written file gives a partial
            // image or a null bitmap. A null bitmap makes the next call throw, which is caught
            // below.
            bMap = BitmapFactory.decodeFile(getExternalFilesDir(null) + File.separator + "Android.jpg");
            Bitmap.createScaledBitmap(bMap, width, height, false);
            circleImageView.setImageBitmap(bMap);
            return true;
        } catch (Exception e) {
            Log.d("DownloadImage", e.toString());
            return false;
        }
    }

    private void init() {
        // Without both location permissions, it asks for them, and the GPS check follows in
        // onRequestPermissionsResult. With them, it goes straight to showMobileGPS.
        if (!checkPermissionLocation()) {
            requestPermissionLocation();
        } else {
            showMobileGPS();
        }

        // Every swap call goes through swichLocationStatusServiceProvider, so it must exist before
        // getSwapStatusFirst or any tap on the switch.
        swichLocationStatusServiceProvider = new SwichLocationStatusServiceProvider(this);
        loginServiceProvider = new LoginServiceProvider(this);

        // Places a fresh HomeFragment into content_home again, replacing the one
        // displaySelectedScreen put there earlier in onCreate.
        onFragmentTrans(new HomeFragment());
    }

    /**
     * Posts the final switch change built by callFinalSwap. A 200 reply re-reads the stored state
     * through getSwapStatusFirst, which updates the button text and the service to match.
     */
    public void getInsertSwap(String locationStatus) {
        swichLocationStatusServiceProvider.callLocationStatus(locationStatus, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<SwichLocationStatus.Tdata> mLoactionStatusData = ((SwichLocationStatus) serviceResponse).Tdata;
                int status = ((SwichLocationStatus) serviceResponse).getStatus();
                // After a 200 reply, a refresh failure is caught so the photo fields below are
                // still cleared.
                if (status == 200) {
                    try {
                        getSwapStatusFirst();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    upload = "";
                    displayName = "";
                } else if (status == 400) {
                    upload = "";
                    displayName = "";
                }

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                upload = "";
                displayName = "";
            }
        });
    }

    /**
     * Asks the server whether the requested change may go ahead. On a 200 reply, it reads the flag
     * and message from the first row of Tdata, so it expects at least one row.
     */
    public void getSwapStatus(String locationStatus) {
        swichLocationStatusServiceProvider.callSwapStatus(locationStatus, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<SwichLocationStatus.Tdata> mLoactionStatusData = ((SwichLocationStatus) serviceResponse).Tdata;
                int status = ((SwichLocationStatus) serviceResponse).getStatus();
                if (status == 200) {

                    swapFlag = Constant.checkNull(mLoactionStatusData.get(0).getSwpflg());
                    msgShow = Constant.checkNull(mLoactionStatusData.get(0).getMsg());
                    Log.e("SwapRespoStatus==", "" + swapstaus);
                    Log.e("SwapRespoflag==", "" + swapFlag);
                    Log.e("SwapRespomsg==", "" + msgShow);

                    // Flags 1, 2 and 4 stop the change, showing the message only when it is not
                    // empty. Any other flag, such as "3" or an empty one, runs swapClick.
                    if ("1".equalsIgnoreCase(swapFlag) || "2".equalsIgnoreCase(swapFlag) || "4".equalsIgnoreCase(swapFlag)) {
                        if (!"".equalsIgnoreCase(Constant.checkNull(msgShow))) {
                            Snackbar.make(btn_location, "" + msgShow, Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        swapClick();
                    }

                } else if (status == 400) {

                    upload = "";
                    displayName = "";
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                upload = "";
                displayName = "";
            }
        });
    }

    /**
     * Builds a fresh Action 1 body with SwapStatus 0, leaving commonJson untouched. Its reply sets
     * swapstaus, the button and the service.
     */
    public void getSwapStatusFirst() {
        JSONObject deptOBJ = new JSONObject();
        try {
            deptOBJ.put("Action", "1");
            deptOBJ.put("SwapStatus", "0");
            deptOBJ.put("EmpLedId", "" + emplegerid);
            deptOBJ.put("FinaYrId", "" + finatialyearid);
            deptOBJ.put("BranchId", "" + branchid);
            deptOBJ.put("CompanyId", "" + str_compid);
            deptOBJ.put("CreatedUser", "" + str_creeateduser);
            deptOBJ.put("CompanyName", "" + c_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        swichLocationStatusServiceProvider.callSwapStatus(deptOBJ.toString(), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<SwichLocationStatus.Tdata> mLoactionStatusData = ((SwichLocationStatus) serviceResponse).Tdata;
                int status = ((SwichLocationStatus) serviceResponse).getStatus();

                if (status == 200) {
                    // The first row's SwapStatus decides the state. "1" gives a green ON button
                    // and starts LocationService, and any other value gives OFF and stops it, so
                    // after a 200 reply the service matches the server.
                    swapstaus = Constant.checkNull(mLoactionStatusData.get(0).getSwapStatus());
                    swapFlag = Constant.checkNull(mLoactionStatusData.get(0).getSwpflg());
                    msgShow = Constant.checkNull(mLoactionStatusData.get(0).getMsg());

                    Log.e("SwapRespoStatus==", "" + swapstaus);
                    Log.e("SwapRespoflag==", "" + swapFlag);
                    Log.e("SwapRespomsg==", "" + msgShow);
                    actionPerform = "2";
                    if ("1".equalsIgnoreCase(swapstaus)) {
                        btn_location.setText("ON");
                        btn_location.setBackgroundResource(R.drawable.background_green);
                        btn_location.setTextColor(Color.WHITE);
                        startService(new Intent(HomeActivity.this, LocationService.class));
                    } else {
                        btn_location.setText("OFF");
                        btn_location.setBackgroundResource(R.drawable.background_round1);
                        btn_location.setTextColor(Color.BLACK);
                        stopService(new Intent(HomeActivity.this, LocationService.class));
                    }

                } else if (status == 400) {
                    upload = "";
                    displayName = "";
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                upload = "";
                displayName = "";
            }
        });
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    /****** First key press returns to home, the next one briefly shows the bottom sheet ******/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Also used as the timer's total length, 2000 ms.
        int toastDurationInMilliSeconds = 2000;
        // The first key press of any key, not only back, goes back to the saved homeFragment and
        // reports the event as unhandled.
        if (BACKPRESS == 0) {
            BACKPRESS++;
            onFragmentTrans(homeFragment);
            return false;
        } else if (BACKPRESS == 1) {
            // The interval, 3000 ms, is longer than the 2000 ms duration. onFinish hides the sheet
            // once the 2000 ms are over and takes one off BACKPRESS.
            new CountDownTimer(toastDurationInMilliSeconds, 3000) {
                public void onTick(long millisUntilFinished) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                    mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                    BACKPRESS++;
                }

                public void onFinish() {
                    nestedScrollView.setVisibility(View.GONE);
                    BACKPRESS--;
                }
            }.start();

            return false;
        }
        // Once BACKPRESS is above 1, for example 2 after one tick, key presses get the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Only a back press with the drawer already closed reaches
        // the default handling.
        DrawerLayout drawer = findViewById(R.id.drawer_layouttt);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This runs again after each invalidateOptionsMenu call that getReminderCallsData makes,
        // so the badge shows the newest count. Before the first reply, notificationcount is an
        // empty string.
        getMenuInflater().inflate(R.menu.bell, menu);
        // setCount reads menuItem, so it must be assigned before the call below.
        menuItem = menu.findItem(R.id.bell);
        setCount(this, notificationcount);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bell opens ReminderCallsActivity. The item still goes on to toggle, which handles
        // only the home button, and then to the default handling.
        if (item.getItemId() == R.id.bell) {
            startActivity(new Intent(getApplicationContext(), ReminderCallsActivity.class));
        }
        int id = item.getItemId();
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only nav_home and nav_dashboard replace the main content. Logout goes into a separate container, and the
     * other items leave the content as it is. The drawer is always closed.
     */
    private void displaySelectedScreen(int itemId) {
        Fragment fragment = null;
        String title = " ";
        switch (itemId) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                title = "HOME";
                break;

            case R.id.nav_dashboard:
                fragment = new Fragment_Dashboard();
                title = "DASHBOARD";
                break;

            case R.id.bell:
                title = "Bell";
                break;

            case R.id.nav_about_us:
                startActivity(new Intent(getApplicationContext(), AboutUsActivity.class));

                break;

            case R.id.nav_log_out:
                loadFragment(new LogoutFragment());
                // The window animation resource is set on this activity's window at the same time
                // as the logout fragment is added.
                getWindow().setWindowAnimations(R.anim.logout_dialog_amin);

                break;

            case R.id.nav_userdetails:
                // A non-cancellable dialog that only its close image dismisses. b_name and
                // finantial come from getCompanyData, which onCreate runs before any drawer tap
                // can reach this.
                dialog = new Dialog(this);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_user_details);
                dialog.show();
                TextView tv_useriddialog = dialog.findViewById(R.id.tv_userdetailsuserid);
                TextView tv_branchdialog = dialog.findViewById(R.id.tv_userdetailbranchname);
                TextView tv_finanatial = dialog.findViewById(R.id.tvuserdetailsfinatialyear);
                TextView tv_compnamedialog = dialog.findViewById(R.id.tv_userdetailscompname);
                image_close = dialog.findViewById(R.id.img_dialogclose);
                tv_compnamedialog.setText(c_name + "");
                tv_branchdialog.setText(b_name + "");
                tv_finanatial.setText(finantial + "");
                tv_useriddialog.setText(userid + "");
                image_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
        // about_us, log_out, user details and bell leave fragment null, so the title and the main
        // content stay as they were.
        if (fragment != null) {
            getSupportActionBar().setTitle(title);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_home, fragment);
            ft.commit();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layouttt);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Replaces whatever is in the fragmmentaall container. Only the logout entry uses it.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragmmentaall, fragment);
        ft.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        displaySelectedScreen(item.getItemId());
        return true;
    }

    /**
     * Puts the given fragment into content_home without changing the title or closing the drawer.
     * init and the first key press in onKeyDown use it.
     */
    private void onFragmentTrans(Fragment framgent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_home, framgent).commit();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Fills the company, branch, financial year and user id fields. b_name and finantial are read
     * here, while c_name and userid are read earlier in onCreate, so this must run after those
     * assignments.
     */
    public void getCompanyData() {

        b_name = SMS.onGetBranchName();

        finantial = SMS.onGetFinalYear();
        comp_name.setText(c_name);

        branch.setText(b_name);
        finantial_year.setText(finantial);
        user_id.setText(userid);
    }

    /**
     * Binds the drawer header's name field and profile image, then starts the download.
     * DownloadImage needs circleImageView to be set first.
     */
    public void getInitialData() {

        View headerView = navigationView.getHeaderView(0);

        userName = headerView.findViewById(R.id.edt_empnameNavi);
        circleImageView = headerView.findViewById(R.id.profile_image);

        strusername = SMS.onGetEmpname();
        userName.setText(strusername);
        uploadImage();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Puts the count into the ic_group_count layer of the bell's layer-list icon. It reuses that
     * layer when it is already a CountDrawable, and otherwise makes a new one. The icon must be a
     * LayerDrawable, or the cast fails.
     */
    public void setCount(Context context, String count) {
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_group_count);
        CountDrawable badge;

        // Reuse drawable if possible
        if (reuse != null && reuse instanceof CountDrawable) {
            badge = (CountDrawable) reuse;
        } else {
            badge = new CountDrawable(context);
        }

        badge.setCount("" + count);
        // mutate gives this icon its own state, so changing the layer does not affect other users
        // of the same drawable resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, badge);
    }

    /*****Count Notification Reminder API ****/
    public void getReminderCallsData() {
        // Retrofit client for the reminder endpoint, built anew on every call with Gson
        // conversion.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(PendingResolveReminderInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();

        PendingResolveReminderInterface pendingResolveReminderInterface = retrofit.create(PendingResolveReminderInterface.class);
        // Queries reminders from the financial-year start to today for the session's group,
        // edition, branch, company and user.
        Call<PendingResolveRemindeModel> call = pendingResolveReminderInterface.getReminderCalls(str_fromdate, str_todate, groupId, editionId, branchid, str_compid, c_name, "" + SMS.onGetUserId());
        call.enqueue(new Callback<PendingResolveRemindeModel>() {
            @Override
            public void onResponse(Call<PendingResolveRemindeModel> call, Response<PendingResolveRemindeModel> response) {
                // A reply with no body is passed to onFailure, which shows the connection toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                int status = response.body().getStatus();
                String message = response.body().getMessage();
                ArrayList<PendingResolveRemindeModel.data> mCustListData = response.body().data;
                // The badge count is the number of rows returned. For three rows,
                // notificationcount becomes "3".
                if (mCustListData != null) {
                    countnotifica = mCustListData.size();
                    Log.e("countnotifica", "" + countnotifica);
                    if (countnotifica == 0) {
                        notificationcount = Integer.toString(countnotifica);
                    } else {
                        notificationcount = Integer.toString(countnotifica);
                    }
                    // onCreateOptionsMenu puts the count on the bell
                    invalidateOptionsMenu();
                }
                if (status == 200) {
                    if (mCustListData != null) {
                        for (int i = 0; i < mCustListData.size(); i++) {
                        }
                    }
                } else if (status == 400) {
                    // A 400 reply shows the server's message and closes this activity.
                    Toast.makeText(HomeActivity.this, "" + message, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<PendingResolveRemindeModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "connection Fail", Toast.LENGTH_LONG).show();
            }
        });

    }

    //Allow Camera Permission
    public void onSelectImageClick() {
        // Without camera permission, it asks for it, and onRequestPermissionsResult opens the
        // chooser once granted. With the permission, the chooser opens at once.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            CropImage.startPickImageActivity(HomeActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The GPS check runs only when every requested location permission is granted. An empty
        // result, as with an interrupted prompt, does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
            if (grantResults.length > 0) {
                boolean allAllow = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allAllow = false;
                    }
                }
                if (allAllow) {
                    showMobileGPS();
                }
            }
        } else if (requestCode == MY_CAMERA_PERMISSION_CODE)//CAMERA PERMISSION
        {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.startPickImageActivity(HomeActivity.this);
            } else {
                Toast.makeText(HomeActivity.this, "camera permission denied", Toast.LENGTH_LONG).show();
            }

        }
    }

    //Start Crop Image Activity
    private void startCropImageActivity(Intent data) {
        // Resolves the picked image's Uri from the chooser's result Intent.
        mCropImageUri = CropImage.getPickImageResultUri(context, data);
        String imgExtension = "";
        try {
            // A null Uri throws here and is caught below. imgExtension then stays empty, which
            // leads to the not-an-image toast.
            if ("".equalsIgnoreCase(Constant.checkNull(mCropImageUri.toString()))) {
                PrintUtil.showToast(context, getString(R.string.error_not_image));
            } else {

                Cursor cursor = null;
                String uriString = mCropImageUri.toString();
                File myFile = new File(uriString);
                // Content Uris get their display name from the provider, and file Uris from the
                // last part of the path. Any other scheme leaves imgExtension empty.
                if (uriString.startsWith("content://")) {

                    try {
                        cursor = context.getContentResolver().query(mCropImageUri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {

                            this.displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                            // For example, with "photo.jpg", lastIndexOf gives 5 and the extension
                            // is ".jpg". A name with no dot leaves the extension empty.
                            int dotPos = displayName.lastIndexOf(".");
                            if (dotPos != -1) {
                                imgExtension = displayName.substring(dotPos);
                            }
                        }
                    } finally {
                        // The cursor is closed even when reading the name throws.
                        if (cursor != null)
                            cursor.close();
                    }

                } else if (uriString.startsWith("file://")) {

                    displayName = myFile.getName();
                    int dotPos = displayName.lastIndexOf(".");
                    if (dotPos != -1) {
                        imgExtension = displayName.substring(dotPos);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On every version the picked image is cropped; the picker's result carries no "data"
            // bitmap, only the image's Uri.
            try {
                if (!"".equalsIgnoreCase(Constant.checkNull(imgExtension))) {
                    // The uppercased extension, dot included (for example ".JPG"), must be listed
                    // in Constant.ImageFileFormat before cropping starts.
                    if (Arrays.asList(Constant.ImageFileFormat).contains(imgExtension.toUpperCase())) {

                        // A square crop at an 80 by 80 ratio with multi-touch off. The result
                        // comes back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(mCropImageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(false).setAspectRatio(80, 80).setCropShape(CropImageView.CropShape.RECTANGLE).start(this);

                    } else {
                        PrintUtil.showToast(context, getString(R.string.error_not_image));
                    }
                } else {
                    PrintUtil.showToast(context, getString(R.string.error_not_image));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 200 is the picker result, which starts the crop, and 203 is the crop result, which ends in
     * swapClick with upload filled. The location settings dialog result (code 100) is not matched
     * here; the following onResume retries the location fetch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick starts cropping. A cancelled chooser does nothing, and upload
        // stays empty.
        if (requestCode == imgRequest && resultCode == RESULT_OK) {
            try {

                startCropImageActivity(data);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {

                    Toast.makeText(context, "ErrorData==" + e1.getMessage(), Toast.LENGTH_LONG).show();

                    e1.printStackTrace();

                }
            }
        }

        try {
            // A cancelled crop fails the RESULT_OK test, so swapClick is not called and no change
            // is posted.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    mCropImageUri = resultUri;
                    // The cropped image is read from its Uri on every version.
                    try {

                        final Uri imageUri = mCropImageUri;
                        // When the Uri cannot be opened, openInputStream throws
                        // FileNotFoundException, and the catch skips swapClick.
                        final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        // If decoding gives no bitmap, encodeImage returns an empty string, and
                        // the swapClick below opens the chooser again.
                        upload = encodeImage(selectedImage);
                        // The second entry into swapClick, now with a photo, so it goes on to
                        // change the service and post.
                        swapClick();


                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == imgResultCode) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Encode CroppedImage To Base64
    private String encodeImage(Bitmap bm) {
        // Compresses to JPEG at quality 50, then encodes with Base64.DEFAULT, which pads the
        // output and breaks it into lines. Any failure, including a null bitmap, returns ""
        // instead.
        String encImage = "";

        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] b = baos.toByteArray();
            encImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encImage;
    }

    private boolean checkPermissionLocation() {
        // Both fine and coarse location must be granted. Either one alone gives false.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION);

        if (result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissionLocation() {

        // From Android 6.0 on, the user is asked at runtime. Below that, the permissions come with
        // installation, so only the delayed location read is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE_LOCATION);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() { // This method will be executed once the timer is over
                    getLastLocation();
                }
            }, 5000);
        }
    }

    private void showMobileGPS() {
        // GPS on: the fused location is read after 5000 ms.
        if (isLocationEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() { // This method will be executed once the timer is over
                    getLastLocation();
                }
            }, 5000);
        } else {
            // GPS off: builds and connects a GoogleApiClient. It then asks the settings API
            // whether a high-accuracy, single-fix request can be met, and onResult receives the
            // outcome.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            mGoogleApiClient.connect();

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // An interval of 0 with a single update describes one immediate fix. It is used here
            // only to describe the needed settings.
            locationRequest.setInterval(0);
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(this);
        }
    }

    /**
     * The settings outcome arrives through onResult, so these connection callbacks have no work to
     * do.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private boolean isLocationEnabled() {
        // Only the GPS provider counts here. With network location alone, this returns false.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Request code passed to startResolutionForResult in onResult.
     */
    int REQUEST_CHECK_SETTINGS = 100;

    //ResultCallback for Displays an action dialog
    @Override
    public void onResult(@NonNull Result result) {
        // SUCCESS schedules the usual 5000 ms location read. RESOLUTION_REQUIRED opens the system
        // dialog, and SETTINGS_CHANGE_UNAVAILABLE does nothing.
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() { // This method will be executed once the timer is over
                        getLastLocation();
                    }
                }, 5000);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(HomeActivity.this, REQUEST_CHECK_SETTINGS);

                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                break;
        }
    }

    //FusedLocationProviderClient provides access to location data
    private void getLastLocation() {
        // Uses the cached last fix if there is one, and otherwise requests one fresh update.
        // Either way the coordinates reach latitudeFinal and longitudeFinal through getLatLong.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A failed task (no Google Play services) gives no location rather than throwing.
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location == null) {
                    requestNewLocationData();
                } else {
                    getLatLong(location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    //Provide Location data using Callback Method
    public void requestNewLocationData() {
        // One high-accuracy update, delivered to mLocationCallback on the calling thread's Looper.
        // The request ends after that single update.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Takes the newest fix in the batch. With only one update requested, it is the only one.
     */
    public LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            getLatLong(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        }
    };

    /**
     * 0 means no fix has arrived yet. swapClick checks latitudeFinal against 0 before geocoding.
     */
    private double latitudeFinal = 0;
    private double longitudeFinal = 0;

    //Get LatLong and set
    private void getLatLong(double lat, double curr_long) {
        try {
            // Turning the double into a string and parsing it back gives the same value, so 12.5
            // stays 12.5.
            latitudeFinal = Double.parseDouble("" + lat);
            longitudeFinal = Double.parseDouble("" + curr_long);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Check Gps Is on or off*/
    private boolean callGps() {

        // Returns true only when GPS is on. Otherwise it shows a non-cancellable dialog whose
        // single button opens the location settings screen, and it returns false at once without
        // waiting for the user.
        boolean statusOfGPS = false;
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        Log.e("statusOfGPS", "" + enabled);

        if (enabled) {
            statusOfGPS = true;
        } else {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(HomeActivity.this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            AlertDialog gpsd = gpsDialog.create();
            gpsd.show();

        }
        return statusOfGPS;
    }

}
