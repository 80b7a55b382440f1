/*
 * Runs a one-record time sheet form. An opening request (edit flag 0) fetches the employee's
 * settings and starting coordinates into mClassListDataList. A record picked in
 * SearchTimeSheetActivity is loaded with flag 1, and Save, Update and Delete send flags 2, 3 and
 * 4; every request goes through getJsonObjectForRequest to getTimeSheetAllOpr, which posts it and
 * handles the reply. Alongside this, the location code checks permission and GPS and, after a 3
 * second delay, stores a last-known or fresh single fix in latitudeFinal/longitudeFinal. When
 * entry 0's setngid is "1", Save first asks the Directions API for the driving distance from the
 * stored origin to that fix, and only the task's onPostExecute sends the save. strEditFlag is
 * shared by all of these and picks both the request body and the reply handling, so each path sets
 * it before sending.
 */
package com.belbenix.sMs.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belbenix.sMs.R;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.timesheet.EmployeeListServiceProvider;
import com.belbenix.sMs.timesheet.ModelEmployeeListTimeSheet;
import com.belbenix.sMs.timesheet.ModelFetchRecords;
import com.belbenix.sMs.utils.Constant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeSheetActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback {
    Context mContext = this;
    private Toolbar toolbar;

    @BindView(R.id.editTextKMArea)
    EditText editTextKMArea;
    @BindView(R.id.editTextUserName)
    EditText editTextUserName;
    @BindView(R.id.editTextLocation)
    EditText editTextLocation;
    @BindView(R.id.editTextPurpose)
    EditText editTextPurpose;
    @BindView(R.id.editTextRemarkKM)
    EditText editTextRemarkKM;
    @BindView(R.id.editTextOtherCharges)
    EditText editTextOtherCharges;
    @BindView(R.id.btnSearch)
    Button btnSearch;

    @BindView(R.id.linearUpdateDel)
    LinearLayout linearUpdateDel;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnClear)
    Button btnClear;


    EmployeeListServiceProvider employeeListServiceProvider;
    /**
     * Only entry 0 is ever read. The opening fetch may append several rows, but getFinalCall and
     * setDataToView cut the list back to one entry. That entry carries the server settings
     * (wltflg, setngid, origin lattitude/longitude) that Save, checkValid and setDataToView depend
     * on.
     */
    ArrayList<ModelFetchRecords.Data> mClassListDataList = new ArrayList<>();
    ArrayList<ModelEmployeeListTimeSheet.Data> mEmployeeListData = new ArrayList<>();
    /**
     * Copy of the current fix, taken when Save starts a distance lookup; it becomes the
     * destination of that lookup.
     */
    Double destLat = null;
    Double destLong = null;

    List<Address> addressList = new ArrayList<>();
    /**
     * Operation code for the current request: 0 opening fetch, 1 load a searched record, 2 save, 3
     * update, 4 delete. The reply callback reads this field after the call returns, so it always
     * reflects the most recent request.
     */
    private int strEditFlag = 0;
    /**
     * Distance in kilometres, as text, from the last Directions lookup; it is sent as usrkm on
     * save. It starts at "0" and keeps its old value when a lookup returns nothing.
     */
    private String strKMFromGoogle = "0";

    private String empId = "";
    private String empName = "";
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.linearLayoutKM)
    LinearLayout linearLayoutKM;

    private ProgressDialog progressDialog;

    private static final int PERMISSION_REQUEST_CODE_LOCATION = 99;

    GoogleApiClient mGoogleApiClient;
    protected LocationRequest locationRequest;
    public FusedLocationProviderClient mFusedLocationClient;
    FusedLocationProviderClient client = null;
    public String address = "";
    /**
     * Zero until the first onResume that finds GPS off. That first time only the fetch runs; later
     * GPS-off resumes show the enable-GPS dialog through callGps.
     */
    private int valueCallFirst = 0;

    /**
     * Latest fix, written by getLatLong; a latitude of 0.0 is treated as having no fix yet, and
     * Save then refuses to run.
     */
    private double latitudeFinal = 0.0d;
    private double longitudeFinal = 0.0d;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_sheet);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbarCallTrack);
        toolbar.setTitle("Time Sheet");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        employeeListServiceProvider = new EmployeeListServiceProvider(mContext);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);

        client = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The location flow starts only once both permissions are held. Otherwise they are
        // requested, and onResume checks again when the activity comes back to the front.
        if (!checkPermissionLocation()) {
            requestPermissionLocation();
        } else {
            showMobileGPS();
        }

        geocoder = new Geocoder(this, Locale.getDefault());


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Session values prefill the user name; empId is also what the search screen receives
            // as EMP_ID.
            empId = SMS.onGetEmpLegerId();
            empName = SMS.onGetEmpname();
            editTextUserName.setText(empName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 brings the chosen record back through onActivityResult, which
                // loads it with flag 1.
                Intent mIntent = new Intent(TimeSheetActivity.this, SearchTimeSheetActivity.class);
                mIntent.putExtra("REQUEST_CODE", "tmsht");
                mIntent.putExtra("EMP_ID", "" + empId);
                startActivityForResult(mIntent, 2);
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Restarting the same intent without an animation gives a blank form and an empty
                // record list, so onResume sends a new opening fetch.
                startActivity(getIntent());
                finish();
                overridePendingTransition(0, 0);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle(mContext.getString(R.string.app_name));
                alertDialog.setMessage("Are you sure to delete record?");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Delete sends only identifiers taken from entry 0 (tsno, empid, empnm),
                        // not the form contents.
                        strEditFlag = 4;
                        getJsonObjectForRequest(strEditFlag, mClassListDataList);
                        dialog.dismiss();
                    }
                });

                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Saving requires wltflg "1" on entry 0. If setngid is also "1", the save goes
                    // through the distance lookup; any other setngid saves at once with an empty
                    // usrkm.
                    if ("1".equalsIgnoreCase(Constant.checkNull(mClassListDataList.get(0).getWltflg()))) {
                        if ("1".equalsIgnoreCase(Constant.checkNull(mClassListDataList.get(0).getSetngid()))) {
                            // Without a fix the user is told to retry rather than a save being
                            // made with 0.0 coordinates.
                            if (latitudeFinal != 0.0) {
                                try {
                                    destLat = latitudeFinal;
                                    destLong = longitudeFinal;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Stops without a message when there is no destination, or no
                                // stored origin latitude to measure from.
                                if ("0.0".equalsIgnoreCase(Constant.checkNull("" + destLat)) || "".equalsIgnoreCase(Constant.checkNull(mClassListDataList.get(0).getLattitude()))) {
                                    return;
                                }
                                JSONObject jsonGetKMLocation = new JSONObject();
                                try {
                                    jsonGetKMLocation.put("origin_lat", Constant.checkNull(mClassListDataList.get(0).getLattitude()));
                                    jsonGetKMLocation.put("origin_long", Constant.checkNull(mClassListDataList.get(0).getLongitude()));
                                    jsonGetKMLocation.put("desti_lat", destLat+"");
                                    jsonGetKMLocation.put("desti_long", destLong+"");
                                    if (checkValid()) {
                                        // The save itself is sent later, from
                                        // AsyncTaskGetKilloMeter.onPostExecute, once the distance
                                        // has arrived.
                                        new AsyncTaskGetKilloMeter(jsonGetKMLocation).execute();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(mContext, "Please try after sometime", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The flag must be set before getFinalCall, because getFinalCall
                            // decides usrkm and address from it.
                            strEditFlag = 2;
                            strKMFromGoogle = "";
                            if (checkValid()) {
                                getJsonObjectForRequest(strEditFlag, getFinalCall(true));
                            }
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.str_error_save), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update sends the whole form; with flag 3, getFinalCall leaves usrkm and address
                // empty.
                strEditFlag = 3;
                if (checkValid()) {
                    getJsonObjectForRequest(strEditFlag, getFinalCall(true));
                }
            }
        });
    }

    /**
     * Turns a distance text into kilometres as a decimal string. "12.5 km" has the km and spaces
     * removed, parses to 12.5 and gives "12.5". "850 m" has the m removed, parses to 850 and is
     * divided by 1000, giving "0.85". Empty input, or text that still does not parse after
     * stripping, returns the empty string.
     */
    private String getMtrTOKMtr(String str) {
        String returnValue = "";
        try {
            if ("".equalsIgnoreCase(str)) {
                return returnValue;
            }
            try {
                if (str.contains("km") || str.contains("KM")) {
                    String getUpdatedStr = str.replaceAll("KM", "").replaceAll("km", "").replaceAll(" ", "").trim().toString();
                    double value = Double.parseDouble("" + getUpdatedStr);
                    returnValue = value + "";
                } else {
                    // distance given in metres
                    String getUpdatedStr = str.replaceAll("M", "").replaceAll("m", "").replaceAll(" ", "").trim().toString();
                    double value = Double.parseDouble("" + getUpdatedStr);
                    value = value / 1000;
                    returnValue = "" + value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnValue;
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onResume() {
        // Runs on every return to the screen. While the record list is empty it sends the opening
        // fetch with the current flag. When GPS is on it also reads a location 3 seconds later.
        super.onResume();
        try {
            if (checkPermissionLocation()) {
                if (isLocationEnabled()) {
                    // Only an empty list triggers the fetch, so coming back from the search screen
                    // with a loaded record does not overwrite it.
                    if (mClassListDataList.size() == 0) {
                        getJsonObjectForRequest(strEditFlag, mClassListDataList);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLastLocation();
                        }
                    }, 3000);
                } else {
                    // On later GPS-off resumes, callGps shows the enable dialog and returns false,
                    // so nothing is fetched or located until GPS is on.
                    if (valueCallFirst > 0) {
                        if (callGps()) {
                            if (mClassListDataList.size() == 0) {
                                getJsonObjectForRequest(strEditFlag, mClassListDataList);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getLastLocation();
                                }
                            }, 3000);
                        }
                    } else {
                        // First GPS-off resume: only the fetch runs, and the flag is set so that
                        // later resumes prompt for GPS.
                        valueCallFirst = 1;
                        if (mClassListDataList.size() == 0) {
                            getJsonObjectForRequest(strEditFlag, mClassListDataList);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LogNotTimber")
    public ArrayList<ModelFetchRecords.Data> getFinalCall(boolean value) {
        ArrayList<ModelFetchRecords.Data> getFinal = new ArrayList<>();
        if (value) {
            ModelFetchRecords.Data dtaClass = new ModelFetchRecords.Data();
            if (mClassListDataList != null && mClassListDataList.size() > 0) {
                dtaClass = mClassListDataList.get(0);
            }

            String address = "";
            // Only a save (flag 2) carries usrkm and an address; for every other flag both are
            // sent empty.
            if (strEditFlag == 2) {
                if ("1".equalsIgnoreCase(Constant.checkNull(mClassListDataList.get(0).getSetngid()))) {

                    try {
                        // Reverse-geocodes the current fix to at most one address. If the lookup
                        // throws, addressList keeps whatever it already held, which starts as an
                        // empty list.
                        addressList = geocoder.getFromLocation(latitudeFinal, longitudeFinal, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The current fix replaces the stored coordinates only when there is one.
                        if (latitudeFinal != 0.0) {
                            mClassListDataList.get(0).setLattitude(Constant.checkNull("" + latitudeFinal));
                            mClassListDataList.get(0).setLongitude(Constant.checkNull("" + longitudeFinal));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (addressList.size() > 0) {
                        address = Constant.checkNull(addressList.get(0).getAddressLine(0));
                    }

                    dtaClass.setAddress(address);
                    dtaClass.setUsrkm(strKMFromGoogle);
                } else {
                    // Here address is still the local empty string, so a save with setngid other
                    // than "1" sends a blank address.
                    dtaClass.setUsrkm(strKMFromGoogle);
                    dtaClass.setAddress("" + address);
                }
            } else {
                dtaClass.setUsrkm("");
                dtaClass.setAddress("");
            }

            dtaClass.setKm(editTextKMArea.getText().toString());
            dtaClass.setLoctn(editTextLocation.getText().toString());
            dtaClass.setPurpose(editTextPurpose.getText().toString());
            dtaClass.setRmark(editTextRemarkKM.getText().toString());
            dtaClass.setOthrchrgs(editTextOtherCharges.getText().toString());

            // The list ends with exactly this one record, which later reads of entry 0 rely on.
            mClassListDataList.clear();
            mClassListDataList.add(dtaClass);
            getFinal.addAll(mClassListDataList);
        } else {
            if (mClassListDataList != null && mClassListDataList.size() > 0) {
                getFinal.addAll(mClassListDataList);
            }
        }
        return getFinal;
    }

    /**
     * Checks location, then purpose, then KM, stopping at the first empty field with an error and
     * focus on it. KM is required only when entry 0's setngid is "0".
     */
    public boolean checkValid() {
        if ("".equalsIgnoreCase(editTextLocation.getText().toString())) {
            editTextLocation.setError("Please enter address");
            editTextLocation.requestFocus();
            return false;
        } else {
            editTextLocation.clearFocus();
            editTextLocation.setError(null);
        }

        if ("".equalsIgnoreCase(editTextPurpose.getText().toString())) {
            editTextPurpose.setError("Please add purpose");
            editTextPurpose.requestFocus();
            return false;
        } else {
            editTextPurpose.clearFocus();
            editTextPurpose.setError(null);
        }

        if ("".equalsIgnoreCase(editTextKMArea.getText().toString()) && "0".equalsIgnoreCase(Constant.checkNull(mClassListDataList.get(0).getSetngid()))) {
            editTextKMArea.setError("Please Enter KM");
            editTextKMArea.requestFocus();
            return false;
        } else {
            editTextKMArea.clearFocus();
            editTextKMArea.setError(null);
        }
        return true;
    }

    /**
     * Builds the request body for the given flag and sends it. Flags 0, 1 and 4 carry the year,
     * group, branch, company and user ids plus the session empid. For flags 1 and 4 with a record,
     * tsno is added and the record's empid and empnm replace the session ones. Flags 2 and 3 carry
     * the same ids and, when a record is given, every field of entry 0.
     */
    private void getJsonObjectForRequest(int editflag, ArrayList<ModelFetchRecords.Data> mClassListData) {
        // Stored because the reply callback branches on strEditFlag rather than on the argument.
        strEditFlag = editflag;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("editflag", "" + strEditFlag);
            if (strEditFlag == 0 || strEditFlag == 1 || strEditFlag == 4) {
                jsonObject.put("finayrid", SMS.onGetFinalYearId());
                jsonObject.put("groupid", SMS.getGroupId());
                jsonObject.put("branchid", SMS.onGetBranchId());
                jsonObject.put("companyid", SMS.onGetCompId());
                jsonObject.put("companyname", SMS.onGetCompName());
                jsonObject.put("createduser", SMS.onGetUserId());
                jsonObject.put("empid", SMS.onGetEmpLegerId());
                if ((strEditFlag == 4 || strEditFlag == 1) && (mClassListData != null && mClassListData.size() > 0)) {
                    jsonObject.put("tsno", Constant.checkNull(mClassListData.get(0).getTsno()));
                    jsonObject.put("empid", Constant.checkNull(mClassListData.get(0).getEmpid()));
                    jsonObject.put("empnm", Constant.checkNull(mClassListData.get(0).getEmpnm()));
                }
            } else {
                jsonObject.put("finayrid", SMS.onGetFinalYearId());
                jsonObject.put("groupid", SMS.getGroupId());
                jsonObject.put("branchid", SMS.onGetBranchId());
                jsonObject.put("companyid", SMS.onGetCompId());
                jsonObject.put("companyname", SMS.onGetCompName());
                jsonObject.put("createduser", SMS.onGetUserId());

                if (mClassListData != null && mClassListData.size() > 0) {
                    jsonObject.put("tsno", Constant.checkNull(mClassListData.get(0).getTsno()));
                    // A save is recorded under the signed-in employee; an update keeps the
                    // employee stored on the record.
                    if (strEditFlag == 2) {
                        jsonObject.put("empid", SMS.onGetEmpLegerId());
                        jsonObject.put("empnm", SMS.onGetEmpname());
                    } else {
                        jsonObject.put("empid", Constant.checkNull(mClassListData.get(0).getEmpid()));
                        jsonObject.put("empnm", Constant.checkNull(mClassListData.get(0).getEmpnm()));
                    }
                    jsonObject.put("srno", Constant.checkNull(mClassListData.get(0).getSrno()));
                    jsonObject.put("date", Constant.checkNull(mClassListData.get(0).getDate()));
                    jsonObject.put("loctn", Constant.checkNull(mClassListData.get(0).getLoctn()));
                    jsonObject.put("rmark", Constant.checkNull(mClassListData.get(0).getRmark()));
                    jsonObject.put("km", Constant.checkNull(mClassListData.get(0).getKm()));
                    jsonObject.put("wltflg", Constant.checkNull(mClassListData.get(0).getWltflg()));
                    jsonObject.put("usrkm", Constant.checkNull(mClassListData.get(0).getUsrkm()));
                    jsonObject.put("othrchrgs", Constant.checkNull(mClassListData.get(0).getOthrchrgs()));
                    jsonObject.put("lattitude", Constant.checkNull(mClassListData.get(0).getLattitude()));
                    jsonObject.put("longitude", Constant.checkNull(mClassListData.get(0).getLongitude()));
                    jsonObject.put("address", Constant.checkNull(mClassListData.get(0).getAddress()));
                    jsonObject.put("setngid", Constant.checkNull(mClassListData.get(0).getSetngid()));
                    jsonObject.put("purpose", Constant.checkNull(mClassListData.get(0).getPurpose()));
                }
            }

            getTimeSheetAllOpr(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the body and handles the reply according to strEditFlag. Status 200 with data fills
     * the form for flags 0 and 1. For flags 2 to 4 it shows the server message and then reopens a
     * blank form (2) or the search screen (3, 4); status 200 without data does the same for 2 to
     * 4. Any other status, or a failure, dismisses the progress dialog and shows a message.
     */
    public void getTimeSheetAllOpr(JSONObject jsonObject) {
        Log.e("JSOnCall==", "flagValue=" + strEditFlag + "++++" + jsonObject.toString());

        // Flag 1 shows no loading dialog; the dismiss calls below then act on whatever dialog
        // progressDialog already holds.
        if (strEditFlag == 0 || strEditFlag == 2 || strEditFlag == 3 || strEditFlag == 4) {
            progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        }
        employeeListServiceProvider.callAllOperation(jsonObject.toString(), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((ModelFetchRecords) serviceResponse).getStatus();
                String Message = ((ModelFetchRecords) serviceResponse).getMessage();
                ArrayList<ModelFetchRecords.Data> mModelFetchRecords = ((ModelFetchRecords) serviceResponse).data;

                if (Status == 200) {
                    try {
                        if (mModelFetchRecords != null && mModelFetchRecords.size() > 0) {
                            if (strEditFlag == 0 || strEditFlag == 1) {
                                // Flag 0 also shows the server's msg from the first row when it is
                                // not empty.
                                setDataToView(mModelFetchRecords);

                                if (strEditFlag == 0) {
                                    if (!"".equalsIgnoreCase(Constant.checkNull(mModelFetchRecords.get(0).getMsg()))) {
                                        Toast.makeText(mContext, "" + Constant.checkNull(mModelFetchRecords.get(0).getMsg()), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (Message.length() > 0) {
                                    Toast.makeText(mContext, "" + Message, Toast.LENGTH_SHORT).show();
                                }

                                if (strEditFlag == 2) {
                                    // After a save the activity restarts, so the form and the
                                    // record list come back empty and onResume fetches afresh.
                                    startActivity(getIntent());
                                    finish();
                                    overridePendingTransition(0, 0);
                                }

                                if (strEditFlag == 3) {
                                    Intent mIntent = new Intent(TimeSheetActivity.this, SearchTimeSheetActivity.class);
                                    mIntent.putExtra("REQUEST_CODE", "tmsht");
                                    mIntent.putExtra("EMP_ID", "" + empId);
                                    startActivityForResult(mIntent, 2);
                                }

                                if (strEditFlag == 4) {
                                    Intent mIntent = new Intent(TimeSheetActivity.this, SearchTimeSheetActivity.class);
                                    mIntent.putExtra("REQUEST_CODE", "tmsht");
                                    mIntent.putExtra("EMP_ID", "" + empId);
                                    startActivityForResult(mIntent, 2);
                                }
                            }
                        } else {
                            // With no rows returned, flags 0 and 1 change nothing on screen.
                            if (strEditFlag >= 2) {
                                if (Message.length() > 0) {
                                    Toast.makeText(mContext, "" + Message, Toast.LENGTH_SHORT).show();
                                }

                                if (strEditFlag == 2) {
                                    startActivity(getIntent());
                                    finish();
                                    overridePendingTransition(0, 0);
                                }

                                if (strEditFlag == 3) {
                                    Intent mIntent = new Intent(TimeSheetActivity.this, SearchTimeSheetActivity.class);
                                    mIntent.putExtra("REQUEST_CODE", "tmsht");
                                    mIntent.putExtra("EMP_ID", "" + empId);
                                    startActivityForResult(mIntent, 2);
                                }

                                if (strEditFlag == 4) {
                                    Intent mIntent = new Intent(TimeSheetActivity.this, SearchTimeSheetActivity.class);
                                    mIntent.putExtra("REQUEST_CODE", "tmsht");
                                    mIntent.putExtra("EMP_ID", "" + empId);
                                    startActivityForResult(mIntent, 2);
                                }
                            }
                        }
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                    if (Message != null && Message.length() > 0) {
                        Toast.makeText(mContext, "" + Message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Not Done", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Flag 0 appends the fetched rows, so entry 0 holds the server's settings and origin
     * coordinates. For flag 1 the loaded record becomes entry 0, and it adopts the record's
     * employee as empId and empName. It takes msg, setngid, wltamt, lattitude, longitude, empmobno
     * and wltflg from the previous entry 0, so a later save or update still uses those settings.
     */
    private void setDataToView(ArrayList<ModelFetchRecords.Data> mModelFetchRecords) {
        if (strEditFlag == 0) {
            mClassListDataList.addAll(mModelFetchRecords);
        } else {
            ModelFetchRecords.Data dataClass = new ModelFetchRecords.Data();
            if (mModelFetchRecords != null && mModelFetchRecords.size() > 0) {
                dataClass = mModelFetchRecords.get(0);
                empId = Constant.checkNull(mModelFetchRecords.get(0).getEmpid());
                empName = Constant.checkNull(mModelFetchRecords.get(0).getEmpnm());
                editTextUserName.setText("" + empName);
            }

            // A loaded record can be updated; Delete is shown only when Constant.isAdmin() is
            // true.
            linearUpdateDel.setVisibility(View.VISIBLE);

            if (Constant.isAdmin()) {
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                btnDelete.setVisibility(View.GONE);
            }

            // These settings are read from the entry present before this load, so they must be
            // copied before the list is cleared below.
            dataClass.setMsg(Constant.checkNull(mClassListDataList.get(0).getMsg()));
            dataClass.setSetngid(Constant.checkNull(mClassListDataList.get(0).getSetngid()));
            dataClass.setWltamt(Constant.checkNull(mClassListDataList.get(0).getWltamt()));
            dataClass.setLattitude(Constant.checkNull(mClassListDataList.get(0).getLattitude()));
            dataClass.setLongitude(Constant.checkNull(mClassListDataList.get(0).getLongitude()));
            dataClass.setEmpmobno(Constant.checkNull(mClassListDataList.get(0).getEmpmobno()));
            dataClass.setWltflg(Constant.checkNull(mClassListDataList.get(0).getWltflg()));

            mClassListDataList.clear();
            mClassListDataList.add(dataClass);
        }

        if (mClassListDataList.size() > 0) {
            setViews(mClassListDataList);
        }
    }

    private void setViews(ArrayList<ModelFetchRecords.Data> mClassListDataList) {
        // Copies entry 0's km, location, other charges, purpose and remark into the form fields.
        editTextKMArea.setText(Constant.checkNull(mClassListDataList.get(0).getKm()));
        editTextLocation.setText(Constant.checkNull(mClassListDataList.get(0).getLoctn()));
        editTextOtherCharges.setText(Constant.checkNull(mClassListDataList.get(0).getOthrchrgs()));
        editTextPurpose.setText(Constant.checkNull(mClassListDataList.get(0).getPurpose()));
        editTextRemarkKM.setText(Constant.checkNull(mClassListDataList.get(0).getRmark()));
    }

    @SuppressLint("LogNotTimber")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            try {
                String cID = data.getStringExtra("CID");
                btnSave.setVisibility(View.GONE);
                strEditFlag = 1;
                if (!"".equalsIgnoreCase(Constant.checkNull(cID))) {
                    // The chosen tsno is written into the current first entry (a blank one when the
                    // opening fetch has not filled the list yet). getFinalCall(false) then passes it
                    // into the load request.
                    if (mClassListDataList.isEmpty()) {
                        mClassListDataList.add(new ModelFetchRecords.Data());
                    }
                    mClassListDataList.get(0).setTsno(Constant.checkNull(cID));
                    getJsonObjectForRequest(strEditFlag, getFinalCall(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (REQUEST_CHECK_SETTINGS != requestCode) {
                startActivity(getIntent());
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private boolean checkPermissionLocation() {
        // Both fine and coarse location must be granted for the check to pass.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionLocation() {
        // Below API 23, permissions are granted at install, so the location is read directly after
        // the usual 3 second delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE_LOCATION);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLastLocation();
                }
            }, 3000);
        }
    }

    /**
     * With GPS on, reads a location after 3 seconds. Otherwise it asks the location settings API
     * whether a high-accuracy single fix can be served. onResult then either reads a location or
     * shows the system dialog for turning location on.
     */
    private void showMobileGPS() {
        if (isLocationEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLastLocation();
                }
            }, 3000);
        } else {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            mGoogleApiClient.connect();

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(0);
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(this);
        }
    }

    /**
     * These connection callbacks do nothing; the settings check reports through onResult instead.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Only the GPS provider counts, so a device with network location alone is reported as
     * disabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Request code for the settings resolution dialog; onActivityResult skips its restart for this
     * code.
     */
    int REQUEST_CHECK_SETTINGS = 100;

    @Override
    public void onResult(@NonNull Result result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLastLocation();
                    }
                }, 3000);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // The outcome returns to onActivityResult with code 100. The following
                    // onResume reads a location if GPS is then on.
                    status.startResolutionForResult(TimeSheetActivity.this, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }

    @SuppressLint("LogNotTimber")
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @SuppressLint({"LogNotTimber", "SetTextI18n"})
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location == null) {
                    requestNewLocationData();
                } else {
                    getLatLong(location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    /**
     * Receives the single update requested by requestNewLocationData and stores it through
     * getLatLong.
     */
    public LocationCallback mLocationCallback = new LocationCallback() {
        @SuppressLint({"LogNotTimber", "SetTextI18n"})
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            getLatLong(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        }
    };

    @SuppressLint("MissingPermission")
    public void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Stores the fix that Save and getFinalCall read.
     */
    private void getLatLong(double latitude, double longitude) {
        try {
            latitudeFinal = Double.parseDouble("" + latitude);
            longitudeFinal = Double.parseDouble("" + longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LogNotTimber")
    private boolean callGps() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS", "" + statusOfGPS);
        if (!statusOfGPS) {
            AlertDialog.Builder gpsDailod = new AlertDialog.Builder(TimeSheetActivity.this);
            gpsDailod.setTitle("GPS Enable");
            gpsDailod.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDailod.setIcon(R.drawable.ravi_appicon);
            gpsDailod.setCancelable(false);
            gpsDailod.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }

            });

            AlertDialog alertDialog = gpsDailod.create();
            alertDialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the driving route between the origin and destination held in the given JSON object.
     * On the main thread it then stores the distance and sends the save request with flag 2.
     */
    public class AsyncTaskGetKilloMeter extends AsyncTask<String, Void, String> {
        JSONObject jsonObject;

        AsyncTaskGetKilloMeter(JSONObject mJsonObject) {
            jsonObject = mJsonObject;
        }

        @Override
        protected String doInBackground(String... urls) {
            String returnValue = "";
            try {
                // The coordinates are parsed to doubles before the query is built, so the keys
                // must hold numeric text. A parse failure ends in the catch below with an empty
                // result.
                URL obj = new URL(Constant.serverUrl("https://maps.googleapis.com/maps/api/") + "directions/json?origin=" + Double.parseDouble(jsonObject.getString("origin_lat")) + "," + Double.parseDouble(jsonObject.getString("origin_long")) + "&destination=" + Double.parseDouble(jsonObject.getString("desti_lat")) + "," + Double.parseDouble(jsonObject.getString("desti_long")) + "&key=YOUR_API_KEY&sensor=false&mode=DRIVING");
                HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("User-Agent", System.getProperty("http.agent"));
                int responseCode = con.getResponseCode();
                System.out.println("GET Response Code :: " + responseCode);
                // Only HTTP 200 is read; any other code gives an empty result, which leaves
                // strKMFromGoogle unchanged.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String inputLine;
                    StringBuffer response = new StringBuffer();
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();

                    if (!"".equalsIgnoreCase(response.toString())) {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        returnValue = parse(jsonObject);
                    } else {
                        returnValue = "";
                    }
                } else {
                    returnValue = "";
                }
            } catch (Exception e) {
                return returnValue;
            }
            return returnValue;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!"".equalsIgnoreCase(result)) {
                try {
                    Log.e("KM==", "" + result);
                    // For a reply text of "12.5 km" this stores "12.5"; for "850 m" it stores
                    // "0.85".
                    strKMFromGoogle = getMtrTOKMtr(Constant.checkNull(result));
                    Log.e("AfterKM==", "" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                mClassListDataList.get(0).setLattitude(Constant.checkNull("" + Double.parseDouble(jsonObject.getString("desti_lat"))));
                mClassListDataList.get(0).setLongitude(Constant.checkNull("" + Double.parseDouble(jsonObject.getString("desti_long"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            strEditFlag = 2;
            getJsonObjectForRequest(strEditFlag, getFinalCall(true));
        }

        // distance text of the first leg of the first route
        @SuppressLint("LogNotTimber")
        public String parse(JSONObject jObject) {
            String getKm = "";
            JSONArray jLegs = null;
            JSONArray jRoutes = null;
            // An empty routes array returns the empty string directly. A missing key, or a route
            // with no legs, ends in a catch and also returns the empty string.
            try {
                jRoutes = jObject.getJSONArray("routes");
                if (jRoutes.length() > 0) {
                    jLegs = ((JSONObject) jRoutes.get(0)).getJSONArray("legs");
                    getKm = ((JSONObject) jLegs.get(0)).getJSONObject("distance").getString("text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            return getKm;
        }
    }
}
