/*
 * Runs a marketing-entry form that creates, edits or deletes one entry on a server. onCreate wires
 * the form. It then loads a state list over Volley and a customer list through
 * CustomerServiceProvider, and each response builds a searchable picker dialog that fills the form
 * when a row is chosen. Save checks the required fields in order and posts a JSON string built
 * from the views through insertDataMarkBody. When the activity is started with an "SRNO" extra,
 * fetchMarketingData fills the form and switches the buttons to update and delete mode. All of
 * these share the view fields, the Calendar cal used by every date picker, str_AddressId and
 * SR_no, and init() must run before any provider call.
 */
package com.belbenix.sMs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.AntiCustomerData;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.CustomAntiCustNameAdapter;
import com.belbenix.sMs.CallCustList_View.BaseCustLisModel;
import com.belbenix.sMs.CallCustList_View.CustomerServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.Delete_Marketing.DeleteMarketingModelClass;
import com.belbenix.sMs.MarketingDetails_View.Delete_Marketing.DeleteMarketingServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.FetchData.FetchMarketingServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.FetchData.fetchMarketingModelClass;
import com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails.MarketingCustData;
import com.belbenix.sMs.MarketingDetails_View.SaveData.SaveMarketingDataInterface;
import com.belbenix.sMs.MarketingDetails_View.SaveData.SaveMarketingDataModel;
import com.belbenix.sMs.MarketingDetails_View.SaveData.SaveMarketingDataServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.State_Details.StateServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.UpdateMarketingData.UpdateMarketingModelClass;
import com.belbenix.sMs.MarketingDetails_View.UpdateMarketingData.UpdateMarketingServiceProvider;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Marketing_entry_details_Activity extends AppCompatActivity {

    /**
     * Auto_act is the customer-name field, and touching it opens the customer picker once
     * addCustomerData has built it. Auto_quatation holds the quotation text, and save and update
     * branch on whether that text is exactly "YES" or "NO".
     */
    AutoCompleteTextView Auto_act, Auto_quatation;
    EditText edt_date;
    /**
     * Every date picker on this screen reads from and writes to this one Calendar. A picker
     * therefore opens on whichever date was chosen last, in any of the date fields.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Save and search are visible in new-entry mode. A fetch answered with status 200 hides them
     * and shows btn_fetchsearch, btn_update and btn_delete.
     */
    Button btn_save, btn_clear, btn_search, btn_fetchsearch, btn_update, btn_delete;
    ListView listview, listView_statename;

    EditText edt_address, edt_mobile, edt_emailid, edt_requirements,
            edt_feedback, edt_transport, edt_remark, edt_contactperson,
            edt_reminderDate, cust_name;
    TextView tv_reminderDate,tv_statenamedialog;
    Toolbar toolbar;
    /**
     * dialog is sized and placed in onCreate. dialogCustName is created in the customer response
     * and dialog_statename in the state response, so both stay null until their request succeeds.
     */
    Dialog dialog, dialogCustName, dialog_statename;
    /**
     * Rebuilt on each customer response, one entry per returned row, in the same order as
     * custLedgerId.
     */
    ArrayList<String> custNameList;
    ArrayList<String> stateName;
    /**
     * str_state is set by the state spinner and by a click in the unfiltered state list. Save and
     * update send the State key from tv_statename's text instead.
     */
    String str_createdUser, str_finalYearId, str_stateid, str_state;
    String branchId, companyId, finantial_yearfromdate, finantial_yeartodate;
    String companyName;
    ArrayAdapter<String> arrayAdapterQuatation;
    CustomStateNames customStateNames;
    SaveMarketingDataServiceProvider saveMarketingDataServiceProvider;
    CustomAntiCustNameAdapter customAntiCustNameAdapter;
    SearchView searchView_cutname,searchView_state;
    ArrayList<String> custLedgerId;
    /** The customer picker's full-list click handler, put back when its search is cleared. */
    AdapterView.OnItemClickListener custListClick;
    FetchMarketingServiceProvider fetchMarketingServiceProvider;
    UpdateMarketingServiceProvider updateMarketingServiceProvider;
    DeleteMarketingServiceProvider deleteMarketingServiceProvider;

    ArrayList<MarketingCustData>custListMark = new ArrayList<>();
    /**
     * custList receives one AntiCustomerData per customer row and backs the unfiltered picker.
     * custListSerach holds the current search matches and is cleared on each non-empty query.
     */
    ArrayList<AntiCustomerData> custList = new ArrayList<>();
    ArrayList<AntiCustomerData> custListSerach = new ArrayList<>();
    /**
     * statelist holds every state name from the FillState response. statelisSearch holds the
     * matches for the current state query and is cleared on each non-empty query.
     */
    ArrayList<StateName> statelist = new ArrayList<>();
    ArrayList<StateName> statelisSearch = new ArrayList<>();
    StateServiceProvider stateServiceProvider;

    /**
     * GET endpoint read by loadSpinnerData; its JSON answer carries "Status" and a "data" array of
     * objects with "StateName".
     */
    String URL = Constant.SERVER_URL + "Marketing/FillState";
    /**
     * Set in onCreate from the "SRNO" extra. It is sent as SrNo on update and passed to the delete
     * call.
     */
    String SR_no = "";
    String data = "";
    String strAdress;
    String strDate, strCustName, strTransport, strQuatation;
    /**
     * Sent as AddressId on save and update. It is set by a customer pick or a fetched entry, so a
     * customer name typed by hand keeps whatever value was there before.
     */
    String str_AddressId = "";

    LinearLayout llMark,llReminderDate;
    CustomerServiceProvider customerServiceProvider;
    Spinner spin_quatation,spin_state;
    TextInputLayout textInputLayout_custname,textInputLayout_mobile, textInputLayout_address,textInputLayout_emailadd,
    textInputLayout_requirement;
    TextView tv_statename ;

    /**
     * Index 0 is "NO" and index 1 is "YES". The Auto_quatation click handler in onCreate branches
     * on positions 1 and 0, so the order matters.
     */
    String[] str_quatation = {
            "NO",
            "YES"
    };
    /**
     * Runs each time the activity becomes visible, so coming back from the location settings
     * screen checks the GPS provider again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        Log.e("statusOfGPS", "" + statusOfGPS);

        // The dialog cannot be cancelled and has only a positive button, so the user leaves it
        // only by opening the location settings.
        if (!statusOfGPS) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent1);
                }
            });
            AlertDialog gpsd = gpsDialog.create();
            gpsd.show();
        }
    }
    /**
     * Sets up the entry form in new-entry mode, with Save and Search visible. A fetch answered
     * with status 200 switches it to update/delete mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_entry_details_);
        // All views are looked up before any listener or network callback touches them. The
        // callbacks below write straight into these fields.
        llMark = findViewById(R.id.linear_dateM);
        edt_date = findViewById(R.id.edt_dateM);
        Auto_act = findViewById(R.id.autotv_custnameMark);
        Auto_quatation = findViewById(R.id.auto_quaation);
        edt_mobile = findViewById(R.id.edt_mobileM);
        edt_address = findViewById(R.id.edt_addressM);
        edt_contactperson = findViewById(R.id.edt_contactpersonM);
        edt_emailid = findViewById(R.id.edt_emailM);
        edt_requirements = findViewById(R.id.edt_requirementsM);
        edt_feedback = findViewById(R.id.edt_feedbackM);
        edt_transport = findViewById(R.id.edt_transportM);
        edt_remark = findViewById(R.id.edt_remarkM);

        edt_reminderDate = findViewById(R.id.edt_rimaerdt);
        tv_reminderDate = findViewById(R.id.tv_reminderdt);
        spin_quatation = findViewById(R.id.spin_requiredquatation);
        tv_statename = findViewById(R.id.tv_statenames);
        spin_state = findViewById(R.id.Spinner_Mark_state);
        btn_clear = findViewById(R.id.btn_clearMark);
        llReminderDate = findViewById(R.id.linear_reminderdate);
        btn_save = findViewById(R.id.btn_saveMark);
        btn_search = findViewById(R.id.btn_searchMark);
        btn_update = findViewById(R.id.btn_updatemark);
        btn_fetchsearch = findViewById(R.id.btn_searchCallmark1);
        btn_delete = findViewById(R.id.btn_deleteee);
        textInputLayout_custname = findViewById(R.id.textLayout_markcustname);
        textInputLayout_mobile = findViewById(R.id.textLayout_markmobileno);
        textInputLayout_address = findViewById(R.id.textLayout_markaddress);
        textInputLayout_emailadd = findViewById(R.id.textLayout_markemailaddress);
        textInputLayout_requirement= findViewById(R.id.textLayout_markrequirementes);
        textInputLayout_mobile = findViewById(R.id.textLayout_markmobileno);

        // Session values are read once here. They are concatenated into every save, update, delete
        // and customer request body, and a null value turns into the text "null".
        str_finalYearId = SMS.onGetFinalYearId();
        str_createdUser = SMS.onGetUserId();
        branchId = SMS.onGetBranchId();
        companyId = SMS.onGetCompId();
        companyName = SMS.onGetCompName();
        finantial_yearfromdate = SMS.onGetFinalyrFromDate();
        finantial_yeartodate = SMS.onGetFinalyrToDate();

        stateName = new ArrayList<>();
        toolbar = findViewById(R.id.toolbarCallTrack);
        toolbar.setTitle("Marketing Entry");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing HomeActivity instance in
        // the task instead of stacking a new one on top.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This is the starting new-entry layout. fetchMarketingData reverses these visibilities
        // only when the server answers with status 200.
        btn_search.setVisibility(View.VISIBLE);
        btn_fetchsearch.setVisibility(View.GONE);
        btn_update.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        Auto_act.requestFocus();

        arrayAdapterQuatation = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_list_item_1,str_quatation);
        // A threshold of 1 filters suggestions from the first typed character. The touch listener
        // shows the whole drop-down on every touch and returns false so the field still takes
        // focus and places the cursor.
        Auto_quatation.setThreshold(1);
        Auto_quatation.setAdapter(arrayAdapterQuatation);
        Auto_quatation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Auto_quatation.showDropDown();
                return false;
            }
        });
        Auto_quatation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 1 is "YES" in str_quatation and reveals the reminder-date row with its
                // label and field. Position 0 hides only the surrounding layout.
                if (position == 1){
                    llReminderDate.setVisibility(View.VISIBLE);
                    tv_reminderDate.setVisibility(View.VISIBLE);
                    edt_reminderDate.setVisibility(View.VISIBLE);
                    edt_reminderDate.requestFocus();
                    // This click listener does not open a picker itself. It installs a second
                    // click listener that does, so the DatePickerDialog appears from the next
                    // click on. The focus listener below installs the same opener.
                    edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    // Month from the picker is zero-based, and Calendar uses the
                                    // same base, so it is stored unchanged. "dd/MM/yyyy" then
                                    // prints picker month 0 as "01". Locale.US keeps the digits
                                    // ASCII whatever the device language.
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, month);
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    String myFormat = "dd/MM/yyyy";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    edt_reminderDate.setText("" + sdf.format(cal.getTime()));
                                }

                            };
                            edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                            .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                            cal.get(Calendar.DAY_OF_MONTH)).show();

                                    // Focus moves to remark while the picker is showing, so the
                                    // form continues at remark once the dialog closes.
                                    edt_remark.requestFocus();

                                }
                            });
                        }
                    });

                    // Fires on both gaining and losing focus, because hasFocus is ignored. Each
                    // time it replaces the click listener with a fresh picker opener.
                    edt_reminderDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, month);
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    String myFormat = "dd/MM/yyyy";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    edt_reminderDate.setText("" + sdf.format(cal.getTime()));

                                }

                            };
                            edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                            .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                            cal.get(Calendar.DAY_OF_MONTH)).show();

                                    edt_remark.requestFocus();

                                }
                            });
                        }
                    });
                }
                else if (position == 0){
                    // Only the container is hidden here. The text already in edt_reminderDate
                    // stays, and save sends it as ReminderDate whether the quotation is YES or NO.
                    llReminderDate.setVisibility(View.GONE);
                }
            }
        });
        // Must run before addCustomerData and fetchMarketingData below, because both call service
        // providers that init() creates.
        init();
        // Null when the activity is started without the "SRNO" extra; then nothing is fetched.
        // Otherwise the value goes unchanged to fetchMarketingData and later to the delete request.
        SR_no = getIntent().getStringExtra("SRNO");
        // The state request is asynchronous. Until it answers, tv_statename has no click listener
        // and tapping it does nothing.
        loadSpinnerData(URL);

        dialog = new Dialog(this);
        dialog.setTitle("");
        dialog.setContentView(R.layout.layout_amccust_list);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // These are raw pixel values, so the dialog's position and size stay the same whatever the
        // screen density.
        wlp.x = 180;
        wlp.y = 200;
        wlp.width = 750;
        wlp.height = 550;
        window.setAttributes(wlp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // The customer request body is a JSON object of three strings. The whole step, including
        // the call, is skipped if building the object throws.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BranchId","" + branchId);
            jsonObject.put("CompanyId", "" + companyId);
            jsonObject.put("CompanyName", "" + companyName);
            addCustomerData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        spin_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item at the spinner's current selection, which is the same index as
                // the position argument.
                str_state  = spin_state.getItemAtPosition(spin_state.getSelectedItemPosition()).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Auto_act.requestFocus();

        // In SimpleDateFormat, any year pattern that is not two letters prints the full year, so
        // "yyy" gives a text in the same shape as the picker's "dd/MM/yyyy".
        String date = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(new Date());
        edt_date.setText(date);
        // This uses the same two-step setup as the reminder field: the first click only installs
        // the listener that opens the DatePickerDialog on edt_date.
        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd/MM/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        edt_date.setText("" + sdf.format(cal.getTime()));

                    }
                };

                edt_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new DatePickerDialog(Marketing_entry_details_Activity.this, date,
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH)
                        ).show();
                    }
                });
            }
        });

        // A focus change on mobile, address, email, requirements, feedback or transport, whether
        // focus is gained or lost, makes edt_date enabled and long-clickable.
        edt_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        edt_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        edt_emailid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        edt_requirements.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        edt_feedback.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        edt_transport.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_date.setEnabled(true);
                edt_date.setLongClickable(true);
            }
        });
        // The spinner offers the same two choices as str_quatation, in the same order. Its pick
        // goes into strQuatation, while save and update read Auto_quatation's text.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("NO");
        arrayList.add("YES");
        ArrayAdapter<String> quotationAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,arrayList);
        quotationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_quatation.setAdapter(quotationAdapter);
        spin_quatation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strQuatation  = spin_quatation.getSelectedItem().toString();
                if (strQuatation == "YES"){
                    llReminderDate.setVisibility(View.VISIBLE);
                    tv_reminderDate.setVisibility(View.VISIBLE);
                    edt_reminderDate.setVisibility(View.VISIBLE);
                    edt_reminderDate.requestFocus();
                    edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, month);
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    String myFormat = "dd/MM/yyyy";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    edt_reminderDate.setText("" + sdf.format(cal.getTime()));
                                }

                            };
                            edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                            .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                            cal.get(Calendar.DAY_OF_MONTH)).show();

                                    edt_remark.requestFocus();

                                }
                            });
                        }
                    });

                    edt_reminderDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, month);
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    String myFormat = "dd/MM/yyyy";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    edt_reminderDate.setText("" + sdf.format(cal.getTime()));

                                }

                            };
                            edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                            .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                            cal.get(Calendar.DAY_OF_MONTH)).show();

                                    edt_remark.requestFocus();

                                }
                            });
                        }
                    });
                }
                else if (strQuatation == "NO"){
                    llReminderDate.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These are snapshots taken once during onCreate, before the user types. Save and update
        // read the views directly, not these strings.
        strDate = edt_date.getText().toString();
        strCustName = Auto_act.getText().toString();

        strTransport = edt_transport.getText().toString();

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Marketingtrack screen, which can start this activity again with an
                // "SRNO" extra for editing.
                startActivity(new Intent(getApplicationContext(), com.belbenix.sMs.Marketingtrack.class));
            }
        });

        // A null SR_no, meaning the activity was started without the extra, keeps the screen in
        // new-entry mode.
        if (SR_no != null) {
            fetchMarketingData(SR_no,branchId, companyId, companyName);
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order: date, customer, mobile, email, requirements. The first
                // empty one gets an error and focus, and nothing is sent. Address, contact person,
                // feedback, transport, remark and state are optional.
                if (!"".equals(edt_date.getText().toString())) {
                    if (!"".equals(Auto_act.getText().toString())) {
                        if (!"".equals(edt_mobile.getText().toString())) {
                            if (!"".equals(edt_emailid.getText().toString())) {
                                if (!"".equals(edt_requirements.getText().toString())){
                                    // The quotation text must equal "YES" or "NO" exactly, case
                                    // included. Any other text passes validation but sends nothing
                                    // and shows no message.
                                    if (Auto_quatation.getText().toString().equals("YES")) {

                                        // Every value is turned into a string by "" + …, and State
                                        // comes from tv_statename. This YES branch and the NO
                                        // branch below send the same keys with the same sources.
                                        JSONObject jsonObjectSaveMarkyes = new JSONObject();
                                        try {
                                            jsonObjectSaveMarkyes.put("Date", "" + edt_date.getText().toString());
                                            jsonObjectSaveMarkyes.put("CustName", "" + Auto_act.getText().toString());
                                            jsonObjectSaveMarkyes.put("AddressId", "" + str_AddressId);
                                            jsonObjectSaveMarkyes.put("Address", "" + edt_address.getText().toString());
                                            jsonObjectSaveMarkyes.put("ContPrsn", "" + edt_contactperson.getText().toString());
                                            jsonObjectSaveMarkyes.put("MobileNo", "" + edt_mobile.getText().toString());
                                            jsonObjectSaveMarkyes.put("EmailId", "" + edt_emailid.getText().toString());
                                            jsonObjectSaveMarkyes.put("State", "" + tv_statename.getText().toString());
                                            jsonObjectSaveMarkyes.put("Requirements", "" + edt_requirements.getText().toString());
                                            jsonObjectSaveMarkyes.put("Feedback", "" + edt_feedback.getText().toString());
                                            jsonObjectSaveMarkyes.put("ReqTransport", "" + edt_transport.getText().toString());
                                            jsonObjectSaveMarkyes.put("ReqQuotation", "" + Auto_quatation.getText().toString());
                                            jsonObjectSaveMarkyes.put("ReminderDate", "" + edt_reminderDate.getText().toString());
                                            jsonObjectSaveMarkyes.put("Remark", "" + edt_remark.getText().toString());
                                            jsonObjectSaveMarkyes.put("FinaYrId", "" + str_finalYearId);
                                            jsonObjectSaveMarkyes.put("BranchId", "" + branchId);
                                            jsonObjectSaveMarkyes.put("CompanyId", "" + companyId);
                                            jsonObjectSaveMarkyes.put("CreatedUser", "" + str_createdUser);
                                            jsonObjectSaveMarkyes.put("CompanyName", "" + companyName);
                                            insertDataMarkBody(jsonObjectSaveMarkyes.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }else if (Auto_quatation.getText().toString().equals("NO")){

                                        JSONObject jsonObjectSaveMark = new JSONObject();
                                        try {
                                            jsonObjectSaveMark.put("Date", "" + edt_date.getText().toString());
                                            jsonObjectSaveMark.put("CustName", "" + Auto_act.getText().toString());
                                            jsonObjectSaveMark.put("AddressId", "" + str_AddressId);
                                            jsonObjectSaveMark.put("Address", "" + edt_address.getText().toString());
                                            jsonObjectSaveMark.put("ContPrsn", "" + edt_contactperson.getText().toString());
                                            jsonObjectSaveMark.put("MobileNo", "" + edt_mobile.getText().toString());
                                            jsonObjectSaveMark.put("EmailId", "" + edt_emailid.getText().toString());
                                            jsonObjectSaveMark.put("State", "" + tv_statename.getText().toString());
                                            jsonObjectSaveMark.put("Requirements", "" + edt_requirements.getText().toString());
                                            jsonObjectSaveMark.put("Feedback", "" + edt_feedback.getText().toString());
                                            jsonObjectSaveMark.put("ReqTransport", "" + edt_transport.getText().toString());
                                            jsonObjectSaveMark.put("ReqQuotation", "" + Auto_quatation.getText().toString());
                                            jsonObjectSaveMark.put("ReminderDate", "" + edt_reminderDate.getText().toString());
                                            jsonObjectSaveMark.put("Remark", "" + edt_remark.getText().toString());
                                            jsonObjectSaveMark.put("FinaYrId", "" + str_finalYearId);
                                            jsonObjectSaveMark.put("BranchId", "" + branchId);
                                            jsonObjectSaveMark.put("CompanyId", "" + companyId);
                                            jsonObjectSaveMark.put("CreatedUser", "" + str_createdUser);
                                            jsonObjectSaveMark.put("CompanyName", "" + companyName);
                                            insertDataMarkBody(jsonObjectSaveMark.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                }else {
                                    // The error shows on the TextInputLayout. The watchers added
                                    // below clear it as soon as the matching field's text changes.
                                    textInputLayout_requirement.setError("   Please enter requirements");
                                    edt_requirements.requestFocus();
                                }
                            }else {
                                textInputLayout_emailadd.setError("   Please enter Email-ID");
                                edt_emailid.requestFocus();
                            }
                        }else {
                            textInputLayout_mobile.setError("  Please enter mobile number");
                            edt_mobile.requestFocus();
                        }
                    }else {
                        textInputLayout_custname.setError("   Please enter customer name");
                        Auto_act.requestFocus();
                    }
                }else {
                    // The date has no TextInputLayout wired here, so the error goes on the
                    // EditText itself, and no watcher clears it.
                    edt_date.setError("   Please enter date");
                    edt_date.requestFocus();
                }
            }
        });
        // Each watcher clears its layout's error after any edit, so an error stays visible only
        // until the user types in that field.
        Auto_act.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout_custname.setError(null);
            }
        });
        edt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout_mobile.setError(null);
            }
        });
        edt_requirements.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout_requirement.setError(null);
            }
        });
        edt_emailid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout_emailadd.setError(null);
            }
        });
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout_address.setError(null);
            }
        });

        // Only the texts are emptied. str_AddressId, Auto_quatation's text, the reminder row's
        // visibility and the button mode all keep their current values.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_date.setText("");
                Auto_act.setText("");
                edt_mobile.setText("");
                edt_address.setText("");
                edt_emailid.setText("");
                edt_requirements.setText("");
                edt_feedback.setText("");
                edt_transport.setText("");
                edt_remark.setText("");
                edt_reminderDate.setText("");
                tv_statename.setText("");

            }
        });
    }
    /**
     * Shows a TimePickerFragment through the support fragment manager under the tag "TimePicker".
     */
    public void showTimePickerDialog(View view) {
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getSupportFragmentManager(), "TimePicker");
    }

    /**
     * The fragment is a static nested class, so the framework can re-create it by its no-argument
     * constructor after a configuration change.
     */
    public static class TimePickerFragment extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minutes,
                    false);

        }

        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // Maps the 24-hour value from the picker into 12-hour form: 0 becomes 12, 12 stays 12,
            // and 15 becomes 3. Values from 1 to 11 pass through.
            if (hour == 0) {
                hour += 12;
            } else if (hour == 12) {
                hour = hour;
            } else if (hour > 12) {
                hour -= 12;
            }

        }
    }

    /**
     * Creates every service provider with this activity as its context. Every network method
     * except loadSpinnerData and SaveMarketingInfo relies on these fields.
     */
    private void init() {
        customerServiceProvider = new CustomerServiceProvider(this);
        stateServiceProvider = new StateServiceProvider(this);
        saveMarketingDataServiceProvider = new SaveMarketingDataServiceProvider(this);
        fetchMarketingServiceProvider = new FetchMarketingServiceProvider(this);
        updateMarketingServiceProvider = new UpdateMarketingServiceProvider(this);
        deleteMarketingServiceProvider = new DeleteMarketingServiceProvider(this);
    }

    /**
     * Posts a prepared JSON string. On 200 it restarts this activity without the "SRNO" extra, so
     * the new screen opens in new-entry mode. A 400 shows the server's message, and any other
     * status shows nothing.
     */
    public void updateMarketingDataBody(String data){
        updateMarketingServiceProvider.updateMarketingBody(data, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int status = ((UpdateMarketingModelClass)serviceResponse).getStatus();
                String message =   ((UpdateMarketingModelClass)serviceResponse).getMessage();
                if (status == 200) {
                    Toast.makeText(getApplicationContext(), "Update successfully", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (status == 400) {
                    Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                Toast.makeText(getApplicationContext(), "Update fail", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Sends the entry as separate string arguments instead of a JSON body. The response is handled
     * exactly as in updateMarketingDataBody.
     */
    public void updateMarketingData(String strSrNo, String strDate, String strCustName, String strAddressId,
                                    String strAddress, String strMobileNo, String strContactPerson,
                                    String strEmailId, String strState, String strRequirement, String strFeedback,
                                    String requiredTransport,String strQuatation, String strreminder, String strRemark,
                                    String strfinalYrId, String strbranchId, String strCompId, String strcreatedUser, String strCompName){

        updateMarketingServiceProvider.updateMarketing(strSrNo, strDate, strCustName,strAddressId,strAddress,
                strMobileNo,strContactPerson, strEmailId, strState, strRequirement, strFeedback, requiredTransport,
                strQuatation, strreminder, strRemark, strfinalYrId, strbranchId, strCompId, strcreatedUser, strCompName,
                new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        int status = ((UpdateMarketingModelClass)serviceResponse).getStatus();
                        String message =   ((UpdateMarketingModelClass)serviceResponse).getMessage();
                        if (status == 200) {
                            Toast.makeText(getApplicationContext(), "Update successfully", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (status == 400) {
                            Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        Toast.makeText(getApplicationContext(), "Update fail", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Both 200 and 400 restart this activity without the "SRNO" extra and differ only in their
     * toast. Any other status leaves the screen as it is.
     */
    public void DeleteMarketingData(String strSrNo, String strFinalyrid, String strBranchId,
                                    String strCompId, String strCompName){
        deleteMarketingServiceProvider.deleteMarketing(strSrNo, strFinalyrid, strBranchId,
                strCompId, strCompName, new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        int status = ((DeleteMarketingModelClass)serviceResponse).getStatus();
                        String message =   ((DeleteMarketingModelClass)serviceResponse).getMessage();
                        if (status == 200) {
                            Toast.makeText(getApplicationContext(), "Delete record successfully", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (status == 400) {
                            Toast.makeText(getApplicationContext(), "Delete record successfully not done", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        Toast.makeText(getApplicationContext(), "Delete record fail", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Loads an existing entry by SR number and fills the form from it. onCreate calls it only
     * when an "SRNO" extra was given.
     */
    public void fetchMarketingData(String strSrno, String strbranchId, String strCompId, String strCompanyName){

        // Nothing on screen changes until this asynchronous answer arrives.
        fetchMarketingServiceProvider.fetchMarketingData(strSrno, strbranchId, strCompId, strCompanyName,
                new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        int status = ((fetchMarketingModelClass) serviceResponse).getStatus();
                        String message = ((fetchMarketingModelClass) serviceResponse).getMessage();
                        // Only a 200 puts the screen in update/delete mode, together with the
                        // fields and the search, update and delete listeners.
                        if (status == 200){
                            btn_save.setVisibility(View.GONE);
                            btn_fetchsearch.setVisibility(View.VISIBLE);
                            btn_search.setVisibility(View.GONE);
                            btn_update.setVisibility(View.VISIBLE);
                            btn_delete.setVisibility(View.VISIBLE);

                            // Each row overwrites every field, so when several rows come back the
                            // last one is what the form shows. A null server value appears as the
                            // text "null" because of the "" + concatenation.
                            ArrayList<fetchMarketingModelClass.Data> mCustListData = ((fetchMarketingModelClass) serviceResponse).data;
                            try {
                                for (int i = 0; i < mCustListData.size(); i++){
                                    str_AddressId = mCustListData.get(i).getAddressId();
                                    Log.e("AddressId",""+str_AddressId);
                                    tv_statename.setText(""+mCustListData.get(i).getState());
                                    Auto_act.setText("" + mCustListData.get(i).getCustName());
                                    edt_mobile.setText(""+mCustListData.get(i).getMobileNo());
                                    edt_emailid.setText(""+mCustListData.get(i).getEmailId());
                                    edt_address.setText(""+mCustListData.get(i).getAddress());
                                    edt_contactperson.setText(""+mCustListData.get(i).getContPrsn());
                                    edt_requirements.setText(""+mCustListData.get(i).getRequirements());
                                    edt_feedback.setText(""+mCustListData.get(i).getFeedback());
                                    edt_transport.setText(""+mCustListData.get(i).getReqTransport());
                                    edt_remark.setText(""+mCustListData.get(i).getRemark());
                                    edt_date.setText(""+mCustListData.get(i).getDate());
                                    edt_reminderDate.setText(""+mCustListData.get(i).getReminderDate());
                                    Auto_quatation.setText(""+mCustListData.get(i).getReqQuotation());

                                    // Rebuilds the same two-entry adapter and touch listener as in
                                    // onCreate after the fetched quotation text has been written
                                    // into the field.
                                    arrayAdapterQuatation = new ArrayAdapter<String>(getApplicationContext(),
                                            android.R.layout.simple_list_item_1,str_quatation);
                                    Auto_quatation.setThreshold(1);
                                    Auto_quatation.setAdapter(arrayAdapterQuatation);
                                    Auto_quatation.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            Auto_quatation.showDropDown();
                                            return false;
                                        }
                                    });
                                    // For "YES" the reminder row shows with the two-step picker
                                    // listeners. Any other fetched value hides the row, label and
                                    // field.
                                    if (Auto_quatation.getText().toString().equals("YES")) {
                                        llReminderDate.setVisibility(View.VISIBLE);
                                        tv_reminderDate.setVisibility(View.VISIBLE);
                                        edt_reminderDate.setVisibility(View.VISIBLE);

                                        edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                                    @Override
                                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                                        cal.set(Calendar.YEAR, year);
                                                        cal.set(Calendar.MONTH, month);
                                                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                        String myFormat = "dd/MM/yyyy";
                                                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                                        edt_reminderDate.setText("" + sdf.format(cal.getTime()));
                                                    }

                                                };
                                                edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                                                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                                                cal.get(Calendar.DAY_OF_MONTH)).show();

                                                        edt_remark.requestFocus();

                                                    }
                                                });
                                            }
                                        });

                                        edt_reminderDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                            @Override
                                            public void onFocusChange(View v, boolean hasFocus) {

                                                final DatePickerDialog.OnDateSetListener reminderdt = new DatePickerDialog.OnDateSetListener() {

                                                    @Override
                                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                                        cal.set(Calendar.YEAR, year);
                                                        cal.set(Calendar.MONTH, month);
                                                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                        String myFormat = "dd/MM/yyyy";
                                                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                                        edt_reminderDate.setText("" + sdf.format(cal.getTime()));

                                                    }

                                                };
                                                edt_reminderDate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        new DatePickerDialog(Marketing_entry_details_Activity.this, reminderdt, cal
                                                                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                                                cal.get(Calendar.DAY_OF_MONTH)).show();

                                                        edt_remark.requestFocus();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                    else {
                                        llReminderDate.setVisibility(View.GONE);
                                        tv_reminderDate.setVisibility(View.GONE);
                                        edt_reminderDate.setVisibility(View.GONE);
                                    }
                                }
                                // Installed after the loop, so it is set even when the data list
                                // is empty. If filling the fields throws, it is skipped, while the
                                // buttons above were already switched.
                                btn_fetchsearch.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getApplicationContext(), com.belbenix.sMs.Marketingtrack.class);
                                        startActivity(intent);
                                    }
                                });
                                btn_update.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Builds the same keys as a new save and posts them
                                        // through updateMarketingDataBody. Quotation text other than
                                        // "YES" or "NO" sends nothing.
                                        if (Auto_quatation.getText().toString().equals("YES")) {
                                            JSONObject jsonObjectSaveMarkyes = new JSONObject();
                                            try {
                                                jsonObjectSaveMarkyes.put("SrNo", "" + SR_no);
                                                jsonObjectSaveMarkyes.put("Date", "" + edt_date.getText().toString());
                                                jsonObjectSaveMarkyes.put("CustName", "" + Auto_act.getText().toString());
                                                jsonObjectSaveMarkyes.put("AddressId", "" + str_AddressId);
                                                jsonObjectSaveMarkyes.put("Address", "" + edt_address.getText().toString());
                                                jsonObjectSaveMarkyes.put("ContPrsn", "" + edt_contactperson.getText().toString());
                                                jsonObjectSaveMarkyes.put("MobileNo", "" + edt_mobile.getText().toString());
                                                jsonObjectSaveMarkyes.put("EmailId", "" + edt_emailid.getText().toString());
                                                jsonObjectSaveMarkyes.put("State", "" + tv_statename.getText().toString());
                                                jsonObjectSaveMarkyes.put("Requirements", "" + edt_requirements.getText().toString());
                                                jsonObjectSaveMarkyes.put("Feedback", "" + edt_feedback.getText().toString());
                                                jsonObjectSaveMarkyes.put("ReqTransport", "" + edt_transport.getText().toString());
                                                jsonObjectSaveMarkyes.put("ReqQuotation", "" + Auto_quatation.getText().toString());
                                                jsonObjectSaveMarkyes.put("ReminderDate", "" + edt_reminderDate.getText().toString());
                                                jsonObjectSaveMarkyes.put("Remark", "" + edt_remark.getText().toString());
                                                jsonObjectSaveMarkyes.put("FinaYrId", "" + str_finalYearId);
                                                jsonObjectSaveMarkyes.put("BranchId", "" + branchId);
                                                jsonObjectSaveMarkyes.put("CompanyId", "" + companyId);
                                                jsonObjectSaveMarkyes.put("CreatedUser", "" + str_createdUser);
                                                jsonObjectSaveMarkyes.put("CompanyName", "" + companyName);
                                                updateMarketingDataBody(jsonObjectSaveMarkyes.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        else if (Auto_quatation.getText().toString().equals("NO")) {
                                            JSONObject jsonObjectSaveMark = new JSONObject();
                                            try {
                                                jsonObjectSaveMark.put("SrNo", "" + SR_no);
                                                jsonObjectSaveMark.put("Date", "" + edt_date.getText().toString());
                                                jsonObjectSaveMark.put("CustName", "" + Auto_act.getText().toString());
                                                jsonObjectSaveMark.put("AddressId", "" + str_AddressId);
                                                jsonObjectSaveMark.put("Address", "" + edt_address.getText().toString());
                                                jsonObjectSaveMark.put("ContPrsn", "" + edt_contactperson.getText().toString());
                                                jsonObjectSaveMark.put("MobileNo", "" + edt_mobile.getText().toString());
                                                jsonObjectSaveMark.put("EmailId", "" + edt_emailid.getText().toString());
                                                jsonObjectSaveMark.put("State", "" + tv_statename.getText().toString());
                                                jsonObjectSaveMark.put("Requirements", "" + edt_requirements.getText().toString());
                                                jsonObjectSaveMark.put("Feedback", "" + edt_feedback.getText().toString());
                                                jsonObjectSaveMark.put("ReqTransport", "" + edt_transport.getText().toString());
                                                jsonObjectSaveMark.put("ReqQuotation", "" + Auto_quatation.getText().toString());
                                                // For "NO" the update always sends an empty
                                                // ReminderDate. A new save sends the field's text
                                                // instead.
                                                jsonObjectSaveMark.put("ReminderDate","");
                                                jsonObjectSaveMark.put("Remark", "" + edt_remark.getText().toString());
                                                jsonObjectSaveMark.put("FinaYrId", "" + str_finalYearId);
                                                jsonObjectSaveMark.put("BranchId", "" + branchId);
                                                jsonObjectSaveMark.put("CompanyId", "" + companyId);
                                                jsonObjectSaveMark.put("CreatedUser", "" + str_createdUser);
                                                jsonObjectSaveMark.put("CompanyName", "" + companyName);
                                                updateMarketingDataBody(jsonObjectSaveMark.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                btn_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the SR_no taken from the intent and the session ids
                                        // read in onCreate. The response handling is in
                                        // DeleteMarketingData.
                                        DeleteMarketingData(SR_no, str_finalYearId,branchId, companyId, companyName);
                                    }
                                });

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }

                    // A failed fetch leaves the form empty and in new-entry mode, with no message.
                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {

                    }
                });
    }
    public void addCustomerData(String custData) {

        // The picker dialog, its search and the touch listener on Auto_act are all built inside
        // this response, so before it arrives touching the customer field opens nothing.
        customerServiceProvider.callLogin(custData, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int status = ((BaseCustLisModel) serviceResponse).getStatus();
                final ArrayList<BaseCustLisModel.Data> mCustListData = ((BaseCustLisModel) serviceResponse).data;
                try {
                    // New lists are made on each response. custList, in contrast, is a field that
                    // this method only appends to.
                    custNameList = new ArrayList<String>();
                    custLedgerId = new ArrayList<String>();

                    for (int i = 0; i < mCustListData.size(); i++)
                    {

                        custNameList.add(""+mCustListData.get(i).getCustName());
                        custLedgerId.add(""+mCustListData.get(i).getCustLedgerId());

                    }
                    dialogCustName = new Dialog(Marketing_entry_details_Activity.this);
                    dialogCustName.setContentView(R.layout.dialog_antilistview_layout);
                    dialogCustName.setTitle("Custom Dialog");
                    dialogCustName.setCancelable(true);
                    dialogCustName.setCanceledOnTouchOutside(true);
                    dialogCustName.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });
                    dialogCustName.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });

                    listview = dialogCustName.findViewById(R.id.anti_listiew);
                    // The adapter is attached over custList before the loop below fills it, and
                    // notifyDataSetChanged further down refreshes the list once the rows are in.
                    customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Marketing_entry_details_Activity.this, custList);
                    listview.setAdapter(customAntiCustNameAdapter);
                    // show() runs on every touch event the field receives. Returning false lets
                    // the field still handle the touch normally.
                    Auto_act.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            dialogCustName.show();
                            return false;
                        }
                    });

                    searchView_cutname = dialogCustName.findViewById(R.id.searchview_custname_mark);
                    searchView_cutname.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {


                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            // An empty query puts back an adapter over the full custList and its
                            // click handler.
                            if (newText.equals("")){
                                customAntiCustNameAdapter.notifyDataSetChanged();
                                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Marketing_entry_details_Activity.this,custList);
                                listview.setAdapter(customAntiCustNameAdapter);
                                listview.setOnItemClickListener(custListClick);
                            }else {
                                // Each non-empty query clears the previous matches and attaches an
                                // adapter over the empty match list. searchcustName then refills
                                // it.
                                custListSerach.clear();
                                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Marketing_entry_details_Activity.this, custListSerach);
                                listview.setAdapter(customAntiCustNameAdapter);
                                searchcustName(newText);
                            }

                            return false;
                        }

                        // Matches when the query appears, ignoring case, in the customer's name,
                        // email, address, branch, contact person or state. The mobile number is
                        // not searched. For example, "ra" matches a contact person named "Rahul".
                        private void searchcustName(String toString) {
                            for (AntiCustomerData data : custList){

                                if (data.getCustname_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || data.getEmail_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || data.getAddress_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || data.getBranch_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || data.getContactperson_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || data.getState_anticust().toLowerCase().contains(toString.toLowerCase())
                                ){
                                    custListSerach.add(data);
                                    // Every match re-installs a click handler that reads
                                    // custListSerach by the clicked position, which lines up with
                                    // the filtered adapter. A query with no matches leaves the
                                    // previous handler in place.
                                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                            customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Marketing_entry_details_Activity.this, custListSerach);
                                            listview.setAdapter(customAntiCustNameAdapter);
                                            customAntiCustNameAdapter.notifyDataSetChanged();
                                            Auto_act.setText(""+custListSerach.get(position).getCustname_anticust());
                                            edt_mobile.setText(""+custListSerach.get(position).getMobile_anticust());
                                            edt_address.setText(""+custListSerach.get(position).getAddress_anticust());
                                            edt_emailid.setText(""+custListSerach.get(position).getEmail_anticust());
                                            tv_statename.setText(""+custListSerach.get(position).getState_anticust());
                                            edt_contactperson.setText(""+custListSerach.get(position).getContactperson_anticust());
                                            // AddressId comes from the chosen customer here too,
                                            // so save and update send the address of the customer
                                            // picked from the filtered list.
                                            str_AddressId = custListSerach.get(position).getAdddressId_anticust();
                                            strCustName = custListSerach.get(position).getCustname_anticust();
                                            strAdress = custListSerach.get(position).getAddress_anticust();
                                            edt_requirements.requestFocus();
                                            dialogCustName.dismiss();
                                            searchView_cutname.setQueryHint("");
                                        }
                                    });

                                    // A new adapter is attached after every match, so the list
                                    // grows visibly as the loop runs.
                                    customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Marketing_entry_details_Activity.this, custListSerach);
                                    listview.setAdapter(customAntiCustNameAdapter);
                                    customAntiCustNameAdapter.notifyDataSetChanged();



                                }
                            }

                        }
                    });
                    // Copies each response row into custList, which backs both the unfiltered
                    // picker and the search source.
                    for(int i = 0; i < mCustListData.size(); i++){
                        AntiCustomerData antiCustomerData =  new AntiCustomerData();
                        antiCustomerData.custname_anticust = mCustListData.get(i).getCustName();
                        antiCustomerData.email_anticust = mCustListData.get(i).getEmailId();
                        antiCustomerData.branch_anticust = mCustListData.get(i).getCustBranchName();
                        antiCustomerData.state_anticust = mCustListData.get(i).getStateName();
                        antiCustomerData.address_anticust = mCustListData.get(i).getAddress();
                        antiCustomerData.contactperson_anticust = mCustListData.get(i).getContactPerson();
                        antiCustomerData.mobile_anticust = mCustListData.get(i).getMobileNo();
                        antiCustomerData.adddressId_anticust = mCustListData.get(i).getAddressId();
                        custList.add(antiCustomerData);
                    }
                    customAntiCustNameAdapter.notifyDataSetChanged();

                    // Unfiltered selection reads mCustListData by position, not custList, and
                    // fills the form from it, including mobile number, AddressId and state. Once a
                    // query has matches, the search code replaces this listener until the query is
                    // cleared.
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Every pass reads the row at the clicked position, so the form ends
                            // up holding that row's values whatever the list size.
                            for (int i = 0; i < mCustListData.size(); i++)
                            {
                                String custname =  mCustListData.get(position).getCustName();
                                String custLedgerId = mCustListData.get(position).getCustLedgerId();
                                String str_mobileno = mCustListData.get(position).getMobileNo();
                                String str_address = mCustListData.get(position).getAddress();
                                String str_emailid = mCustListData.get(position).getEmailId();
                                strCustName = mCustListData.get(position).getCustName();
                                strAdress = mCustListData.get(position).getAddress();
                                str_AddressId = mCustListData.get(position).getAddressId();
                                tv_statename.setText(""+mCustListData.get(position).getStateName());

                                Auto_act.setText(""+custname);
                                edt_mobile.setText(""+str_mobileno);
                                edt_address.setText(""+str_address);
                                edt_emailid.setText(""+str_emailid);
                                edt_contactperson.setText(""+mCustListData.get(position).getContactPerson());


                                dialogCustName.dismiss();
                                edt_requirements.requestFocus();
                            }


                        }
                    });
                    // Saves the unfiltered handler so that clearing the search query can put it
                    // back on the list.
                    custListClick = listview.getOnItemClickListener();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // Shown for any failure reported by the customer provider. The picker is then
                // never built.
                Toast.makeText(getApplicationContext(), "exception", Toast.LENGTH_LONG).show();
            }
        });

    }

    public void loadSpinnerData(String url) {

        // Each call creates its own Volley queue. The response and error listeners run on the main
        // thread, so they can touch views directly.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Only a 200 fills statelist. The dialog below is still built for other
                    // statuses and then shows an empty list.
                    if (jsonObject.getInt("Status") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            StateName stateNamedata = new StateName();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            stateNamedata.stateName = jsonObject1.getString("StateName");
                            statelist.add(stateNamedata);

                            jsonObject1.getString("StateName");

                        }
                    }
                    // The state dialog and its listeners are created only once the response parses
                    // as JSON. After a JSONException, tv_statename keeps no click listener.
                    dialog_statename = new Dialog(Marketing_entry_details_Activity.this);
                    dialog_statename.setContentView(R.layout.dialog_statenames_list);
                    dialog_statename.setCanceledOnTouchOutside(true);
                    listView_statename = dialog_statename.findViewById(R.id.statename_listiew);
                    searchView_state = dialog_statename.findViewById(R.id.searchview_statename_mark);

                    customStateNames = new CustomStateNames(Marketing_entry_details_Activity.this,statelist);
                    listView_statename.setAdapter(customStateNames);
                    customStateNames.notifyDataSetChanged();
                    tv_statenamedialog = dialog_statename.findViewById(R.id.tv_statenames_dialog);
                    tv_statename.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_statename.show();
                        }
                    });

                    listView_statename.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            customStateNames = new CustomStateNames(Marketing_entry_details_Activity.this,statelist);
                            customStateNames.notifyDataSetChanged();
                            // An unfiltered pick sets both str_state and tv_statename, and focus
                            // moves to requirements.
                            str_state = statelist.get(position).stateName;
                            tv_statename.setText(""+str_state);
                            dialog_statename.dismiss();
                            edt_requirements.requestFocus();
                        }
                    });
                    // Kept so that clearing the state query restores this handler after search
                    // handlers have replaced it.
                    final AdapterView.OnItemClickListener stateListClick = listView_statename.getOnItemClickListener();

                    searchView_state.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {


                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            // An empty query shows the full statelist and its click handler again.
                            if (newText.equals("")){
                                customStateNames = new CustomStateNames(getApplicationContext(),statelist);
                                listView_statename.setAdapter(customStateNames);
                                listView_statename.setOnItemClickListener(stateListClick);
                            }else {
                                // Each non-empty query clears the earlier matches and attaches an
                                // adapter over the empty list. searchStateNames then refills it.
                                statelisSearch.clear();
                                customStateNames = new CustomStateNames(getApplicationContext(),statelisSearch);
                                listView_statename.setAdapter(customStateNames);
                                searchStateNames(newText);
                            }

                            return false;
                        }

                        // Matches when the query appears, ignoring case, in the state name. For
                        // example, "KAR" matches "Karnataka". A pick from the filtered list sets
                        // only tv_statename, not str_state, and moves focus to email.
                        private void searchStateNames(String toString) {
                            for (StateName stateName : statelist){

                                if (stateName.getStateName().toLowerCase().contains(toString.toLowerCase())

                                ){
                                    statelisSearch.add(stateName);
                                    listView_statename.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            customStateNames = new CustomStateNames(getApplicationContext(),statelisSearch);
                                            listView_statename.setAdapter(customStateNames);
                                            tv_statename.setText(""+statelisSearch.get(position).getStateName());
                                            customStateNames.notifyDataSetChanged();
                                            edt_emailid.requestFocus();
                                            dialog_statename.dismiss();
                                        }
                                    });

                                    customStateNames = new CustomStateNames(getApplicationContext(),statelisSearch);
                                    listView_statename.setAdapter(customStateNames);
                                    customStateNames.notifyDataSetChanged();

                                }
                            }

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // With Volley's default retry policy of one retry and a backoff multiplier of 1, the first
        // attempt waits 30000 ms and the retry waits 30000 + 30000 × 1 = 60000 ms.
        int socketTimeout = 30000; // 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }
    public void SaveMarketingInfo(String markData) {

        // Builds its own Retrofit client with Gson conversion on Constant.SERVER_URL instead of
        // going through saveMarketingDataServiceProvider.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SaveMarketingDataInterface saveMarketingDataInterface = retrofit.create(SaveMarketingDataInterface.class);
        Call<SaveMarketingDataModel> call = saveMarketingDataInterface.SaveMarkData(markData);
        call.enqueue(new Callback<SaveMarketingDataModel>() {
            @Override
            public void onResponse(Call<SaveMarketingDataModel> call, retrofit2.Response<SaveMarketingDataModel> response) {
                // A null body, from a non-2xx answer or an empty response, is sent to onFailure
                // with an HttpException, so getStatus is never called on null.
                if (response.body() == null) {
                    onFailure(call, new retrofit2.HttpException(response));
                    return;
                }
                int Status = response.body().getStatus();
                String msg = response.body().getMessage();

                // Statuses 200 and 400 both show the server's message. Any other status shows
                // nothing.
                if (Status == 200)
                {
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                }
                else if (Status == 400) {
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<SaveMarketingDataModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }
        });

    }
    public void insertDataMarkBody(String markBodyData) {

        // Called by save with the JSON built from the form. The activity closes only after the
        // provider answers.
        saveMarketingDataServiceProvider.saveMarketingBody(markBodyData, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<SaveMarketingDataModel.data> data = ((SaveMarketingDataModel)serviceResponse).data;
                int status = ((SaveMarketingDataModel)serviceResponse).getStatus();
                Toast.makeText(getApplicationContext(), "status " +  status, Toast.LENGTH_LONG).show();
                Log.e("status",""+status);

                String message =  ((SaveMarketingDataModel)serviceResponse).getMessage();
                Toast.makeText(Marketing_entry_details_Activity.this, ""+message, Toast.LENGTH_LONG).show();
                // finish() runs before the status check, so the activity closes for any status
                // that reaches onSuccess. The 200 and 400 branches only add another message toast.
                finish();
                if (status == 200) {
                    Toast.makeText(Marketing_entry_details_Activity.this, ""+message, Toast.LENGTH_LONG).show();
                    finish();
                } else if (status == 400) {
                    Toast.makeText(Marketing_entry_details_Activity.this, ""+message, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // On failure the activity stays open with the form as it was, so the user can
                // press save again.
                Toast.makeText(Marketing_entry_details_Activity.this, "fail save", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Back does not simply finish this screen. It goes to HomeActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, and super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
