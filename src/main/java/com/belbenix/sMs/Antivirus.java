/*
 * Runs an entry form whose item rows each hold an antivirus name, serial number, computer name, a
 * term in years, and install, reminder and expiry dates worked out from that term, above a header
 * of customer, contact, employee, call id and date fields. onCreate finds the views and wires the
 * buttons and spinners, then starts four server requests. The item list feeds the antivirus-name
 * picker dialog, the customer list feeds the customer picker dialog, the employee list feeds the
 * employee suggestions, and a fetch by record number fills the form. Rows live in antidata, which
 * the RecyclerView adapter shows: add appends a checked row, and a row click binds update and
 * delete to that row's index. Each picker keeps a full list and a search list and swaps adapters
 * and click handlers as the query changes, while onStart asks for GPS whenever it is off.
 */
package com.belbenix.sMs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.IssueAntivirusName;
import com.belbenix.sMs.AntivirusDetails_View.AddAntivurus_Details.CustomAntivirusnameAdapter;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.AntiCustomerData;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.AntivirusNameData;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.CustomAntiCustNameAdapter;
import com.belbenix.sMs.AntivirusDetails_View.EmployeeDetails.EmployeeDetailsAntivirusInterface;
import com.belbenix.sMs.AntivirusDetails_View.EmployeeDetails.EmployeedetailAntivirusModelClass;
import com.belbenix.sMs.AntivirusDetails_View.Fetch_Data.AntivirusFetchData;
import com.belbenix.sMs.Antivirus_track.AntivirusTrack;
import com.belbenix.sMs.CallCustList_View.AssignEmployee.AssignEmpModel;
import com.belbenix.sMs.CallCustList_View.AssignEmployee.AssignEmployeeServiceProvider;
import com.belbenix.sMs.CallCustList_View.BaseCustLisModel;
import com.belbenix.sMs.CallCustList_View.Call_Entry_Details;
import com.belbenix.sMs.CallCustList_View.CustomerServiceProvider;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListModel;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListServiceProvider;
import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.recycletTable.AntiviruscustomAdaper;
import com.belbenix.sMs.recycletTable.Antivirusdata;
import com.belbenix.sMs.recycletTable.OnItemClickListener;
import com.belbenix.sMs.sql.DatabaseHelper;
import com.belbenix.sMs.utils.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The row adapter is built with this activity as its listener, and the two listener methods below
 * put a row back into the item fields and bind the update and delete buttons to a row.
 */
public class Antivirus extends AppCompatActivity implements OnItemClickListener {

    private ActionBarDrawerToggle toggle;
    Toolbar toolbar;
    String record_no;

    BindDataServiceProvider bindDataServiceProvider;
    CustomerServiceProvider customerServiceProvider;
    AssignEmployeeServiceProvider assignEmployeeServiceProvider;
    ItemListServiceProvider itemListServiceProvider;
    IssueAntivirusName issueAntivirusName;
    MenuItem refreshMenu,printMenu;
    Button saveR,save1R,updateR,btnclearR, addR, btnsearchR;
    ProgressDialog progressDialog;
    /**
     * contperson and contactperson are both bound to the same contact-person view, so text set
     * through either name shows in that one field.
     */
    EditText edt_record,et_antinameR,callid, installed_dateR,expiry_dateR,reminder_dateR,date,comp_nameVR,mobile, et_compnameR,et_installdateR,et_expiryldateR,et_reminderdateR,et_yearR,address, email, serial_noR,edt_search,searchbox,contperson,contactperson,anti_nameVR;

    TextView title,et_serialNoR;
    AutoCompleteTextView auto_antiname,Auto_custnameanti,Auto_employeeanti;
    ListView listViewIssueAnti,listview,listviewantiname;
    /**
     * Shared by the header date picker. It starts at the moment the activity was created, and each
     * picked day is written back into it.
     */
    final Calendar cal = Calendar.getInstance();
    /**
     * Each picker dialog is built in the success callback of its own request, so until that answer
     * arrives the field that opens it has no listener for opening it.
     */
    Dialog dialogAntiname,dialogTable,dialogCustNameDetails,dialogIssueName;
    String str_antinam, empstrledid,str_serino, str_compname,strCustName,strCallId,str_year,strAddress,strEmailId,strDate,strMobile, str_indt, str_remdt, str_expdt,strContactPerson,strStatus,strName;
    Button addantibtn,updateantibtn,deleteantibtn;
    ArrayList<String> antiviruisname = new ArrayList<>();
    /**
     * Parallel lists filled together from one response: employeeNames[i] and empLegerId[i] belong
     * to the same employee, and customeName and custLedgerId pair up the same way for customers.
     */
    ArrayList<String> employeeNames,custLedgerId,empLegerId,customeName;
    /**
     * Fixed suggestions for the antivirus-name field, offered from the first typed character and
     * kept after the item picker is wired.
     */
    String antivirusNames[] = {"Quick Hill", "NPAV", "Kasparsky"};
    /**
     * Rows shown in the RecyclerView. customAdapter receives this list when created, and every
     * add, update or delete on it is followed by notifyDataSetChanged so the table follows.
     */
    List<Antivirusdata> antidata = new ArrayList<>();
    TextInputLayout layout_custname, layout_mobile, layout_email, layout_contact_person, layout_callid, layout_address, layout_status;
    LinearLayout lll,linearLayout_recordno,llAntivirus;
    private DatePickerDialog.OnDateSetListener datePickerListener;
    AntiviruscustomAdaper customAdapter;
    DatabaseHelper databaseHelper;
    /**
     * spin_year holds the term; its listener fills the three item dates and is also called
     * directly after add, update and delete to refill them.
     */
    Spinner spin_year, status;
    RecyclerView recyclerView;
    TableLayout table11;
    /**
     * Full item list for the antivirus-name picker, appended from the item response.
     * issueAntivirusListSearch holds the matches for the current non-empty query and is cleared at
     * the start of each one.
     */
    ArrayList<IssueAntivirusName> issueAntivirusList = new ArrayList<IssueAntivirusName>();
    ArrayList<IssueAntivirusName> issueAntivirusListSearch = new ArrayList<IssueAntivirusName>();
    CustomIssueAntivirusAdapter customIssueAntivirusAdapter;
    /** The full item list's click handler, put back when the item search is cleared. */
    AdapterView.OnItemClickListener issueListClick;
    CustomAntivirusnameAdapter customAntivirusnameAdapter;
    DatePicker datePickerMark;

    /**
     * Read once in onCreate and placed into every request as ""+value, so a null value reaches the
     * server as the text null.
     */
    String branchId=null;
    String companyId=null;
    String companyName=null;

    /**
     * Full customer list for the customer picker, with custListSearch holding the matches for the
     * current non-empty query.
     */
    ArrayList<AntiCustomerData> custList = new ArrayList<>();
    ArrayList<AntiCustomerData> custListSearch = new ArrayList<>();
    /**
     * Holds the entry being built while custList is filled. A new object is assigned on each pass,
     * so the list entries stay separate.
     */
    AntiCustomerData antiCustomerData;
    CustomAntiCustNameAdapter customAntiCustNameAdapter;
    ArrayList<AntivirusNameData> antunmList = new ArrayList<>();

    SearchView searchView,searchViewIssue;

    AlertDialog.Builder alertdialog;

    private final String TAG = Antivirus.class.getSimpleName();

    private final Context context = this;

    /**
     * Runs on every start, including the return from the location settings screen, so the prompt
     * keeps coming back for as long as the GPS provider stays off.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // GPS IS ON OR OFF
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS",""+statusOfGPS);
        // The dialog ignores back and outside touches. Its one button closes it and opens the
        // system location settings.
        if (statusOfGPS == false) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            AlertDialog gpsd = gpsDialog.create();
            gpsd.show();
        }

    }
    /**
     * Views must be found before any listener or adapter is set. The four requests at the end
     * complete in whatever order the server answers, each filling only its own part of the form.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);

        databaseHelper = new DatabaseHelper(context);

        layout_email = findViewById(R.id.textLayout_email);
        layout_mobile = findViewById(R.id.textLayout_mobile);
        layout_address = findViewById(R.id.textLayout_address);
        layout_contact_person = findViewById(R.id.textLayout_contact_person);
        layout_status = findViewById(R.id.textLayout_status);
        layout_callid = findViewById(R.id.textLayout_callID);
        linearLayout_recordno = findViewById(R.id.linear_recordnoAntivirus);
        listview = findViewById(R.id.anti_listiew);
        date = findViewById(R.id.edt_Date);
        Auto_custnameanti = findViewById(R.id.autotv_custnameAnti);
        Auto_employeeanti = findViewById(R.id.autotv_empnameAnti);
        email = findViewById(R.id.edt_email);
        mobile = findViewById(R.id.edt_mobile);
        contperson = findViewById(R.id.edt_contactper);
        address = findViewById(R.id.edt_address);
        contactperson = findViewById(R.id.edt_contactper);
        edt_record = findViewById(R.id.edt_recordno);
        status = findViewById(R.id.Spinner_status);
        callid = findViewById(R.id.edt_callID);
        toolbar=findViewById(R.id.toolbarAntivirus);
        // The arrow and onBackPressed both start HomeActivity with CLEAR_TOP instead of finishing.
        // If HomeActivity is already in the task, the activities above it, this one included, are
        // finished.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);
            }
        });
       auto_antiname = findViewById(R.id.antinameauto);
        serial_noR = findViewById(R.id.edttseialno);
        comp_nameVR = findViewById(R.id.edttcomputernm);
        installed_dateR = findViewById(R.id.edttintalldate);
        reminder_dateR = findViewById(R.id.edttreminderdate);
        expiry_dateR = findViewById(R.id.edttexpirydate);
        spin_year = findViewById(R.id.spin_year);
        addantibtn = findViewById(R.id.btn_additem);
        updateantibtn = findViewById(R.id.btn_update);
        deleteantibtn = findViewById(R.id.btn_deleteitem);
        saveR = findViewById(R.id.btn_saveAntiR);
        save1R = findViewById(R.id.btn_saveAntiR);
        btnsearchR = findViewById(R.id.btn_searchAntiR);
        btnclearR = findViewById(R.id.btn_clearAntiR);
        recyclerView = findViewById(R.id.recyclerViewTable);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given antidata and this activity as its click listener.
        customAdapter = new AntiviruscustomAdaper(antidata,this);
        recyclerView.setAdapter(customAdapter);
        // Branch, company id and company name are read once here and used unchanged by every
        // request below.
        branchId = SMS.onGetBranchId();
        companyId = SMS.onGetCompId();
        companyName = SMS.onGetCompName();

       // Only the last request settles the focus, so the customer name field ends up focused.
       Auto_custnameanti.requestFocus();
        mobile.requestFocus();
       address.requestFocus();
        Auto_employeeanti.requestFocus();
        status.requestFocus();
        callid.requestFocus();
        email.requestFocus();
        Auto_custnameanti.requestFocus();


        addantibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six fields are cleared only when prepareAntiData added a row, so a failed
                // validation keeps the input and its error.
                int rows = antidata.size();
                prepareAntiData();
                if (antidata.size() > rows) {
                    auto_antiname.setText("");
                    serial_noR.setText("");
                    comp_nameVR.setText("");
                    installed_dateR.setText("");
                    reminder_dateR.setText("");
                    expiry_dateR.setText("");
                    // The spinner keeps its term and won't report it again, so its dates are
                    // filled anew for the next row.
                    spin_year.getOnItemSelectedListener().onItemSelected(spin_year, null, spin_year.getSelectedItemPosition(), 0);
                }
            }
        });
        // Does nothing until recyclerViewListClicked replaces it with a handler bound to a clicked
        // row.
        deleteantibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }); btnsearchR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AntivirusTrack over this form without passing any data.
                startActivity(new Intent(getApplicationContext(),AntivirusTrack.class));
            }
        });
        btnclearR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the header and item fields, but leaves the employee field, the record
                // number, the status spinner and the rows in antidata untouched.
                date.setText("");
                Auto_custnameanti.setText("");
                address.setText("");
                contactperson.setText("");
                mobile.setText("");
                email.setText("");
                callid.setText("");


                auto_antiname.setText("");
                serial_noR.setText("");
                comp_nameVR.setText("");
                installed_dateR.setText("");
                reminder_dateR.setText("");
                expiry_dateR.setText("");
                // setSelection reports to the spinner listener only when the position changes. If
                // the first term was already chosen, the three dates stay empty after clearing.
                spin_year.setSelection(0);}
        });

        // TYPE_NULL keeps the soft keyboard closed, so this field is filled only through the date
        // picker.
        date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.downarow, 0);
        date.setInputType(InputType.TYPE_NULL);

        // the first click only installs the listener that opens the picker
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Formats as day/month/year with slashes, while the item dates below use dashes.
                @SuppressLint("WrongConstant") DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd/MM/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        date.setText(sdf.format(cal.getTime()));

                    }

                };
                date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The picker opens on the day held in cal, and onDateSet moves cal to the
                        // chosen day, so reopening starts at the previous choice.
                        new DatePickerDialog(Antivirus.this, date1, cal
                                .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH)).show();
                        Auto_custnameanti.requestFocus();
                    }
                });
            }
        });


        // Intent extras prefill the form: Text goes to the customer name, NAME to the address, and
        // RECORDNO picks the record to fetch. A missing extra gives null, which setText shows as
        // empty.
        Auto_custnameanti.setText(getIntent().getStringExtra("Text"));

        // Two status choices for the status spinner, in display order.
        ArrayList<String> listSpinnerStatus = new ArrayList<>();
        listSpinnerStatus.add("Enabled");
        listSpinnerStatus.add("Disbled");

        ArrayAdapter<String> antiAdapter = new ArrayAdapter<String>
                (this, android.R.layout.select_dialog_item, antivirusNames);

        auto_antiname.setThreshold(1);//will start working from first character
        auto_antiname.setAdapter(antiAdapter);
        auto_antiname.setTextColor(Color.BLACK);


//status spinner
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listSpinnerStatus);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        status.setAdapter(aa);

//year spinner
        ArrayList<Integer> yearsR = new ArrayList<Integer>();
        yearsR.add(1);
        yearsR.add(2);
        yearsR.add(3);
        yearsR.add(4);
        yearsR.add(5);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearsR);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        arrayAdapter.notifyDataSetChanged();
        spin_year.setAdapter(arrayAdapter);



        address.setText(getIntent().getStringExtra("NAME"));

        // Derives the item dates from today and the chosen term N: install is today, expiry is
        // today plus N years less one day, and the reminder is today plus N years less 14 days.
        // With N = 2, expiry is the day before the second anniversary of today, and the reminder
        // falls two weeks before that anniversary.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The term is read from the spinner itself, not from position. That is why the
                // add, update and delete handlers can call this listener with a null view and
                // still get the right dates.
                String item = spin_year.getSelectedItem().toString();
                final int value = Integer.parseInt(item);

        //currentdate is to assigned to installed date
                String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                installed_dateR.setText(""+currentDate);

        //date after the selected number of years
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Calendar c = Calendar.getInstance();
                // Calendar.add pins an invalid day to the month's last day, so a leap-day start
                // gives the last day of February in a non-leap target year.
                c.add(Calendar.YEAR, value);
                // Formatted before c moves back a day, so nextYear1 keeps the anniversary itself
                // for the reminder step.
                String nextYear1 = sdf.format(c.getTime());

        //subtracting one day from next year date it is assigned to expiry date

                c.add(Calendar.DAY_OF_YEAR,-1);
                Date date1 = c.getTime();
                String expirydate = sdf.format(date1);
                expiry_dateR.setText(expirydate);


        //considering next year date to reminder date
                Date date = null;
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    // Round-trips the anniversary through the same pattern, which yields that day
                    // at midnight. The reminder counts back from there.
                    date = format.parse(nextYear1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

        //subtracting 14 days from next year date it is assigned to reminder date

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Counts back from the anniversary, not from expiry, so the reminder sits 13 days
                // before the expiry date.
                calendar.add(Calendar.DAY_OF_YEAR, -14);
                Date date12 = calendar.getTime();
                String nextYear2 = sdf1.format(date12);
                reminder_dateR.setText(nextYear2);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Must run before the three requests below, which go through the service providers it
        // creates.
        init();

        // Asks for the Antivirus service's items with an empty page name. The answer fills the
        // antivirus-name picker.
        JSONObject jsonObjectissue = new JSONObject();
        try{
            jsonObjectissue.put("Services","Antivirus");
            jsonObjectissue.put("CompanyId", ""+companyId);
            jsonObjectissue.put("PageName", "");
            jsonObjectissue.put("CompanyName", "" + companyName);
        }catch (Exception e){}
        String getDetailsIssue = jsonObjectissue.toString();
        addIssueName(getDetailsIssue);



        // The customer request carries only branch and company, and its answer builds the customer
        // picker.
        JSONObject jsonCustomer = new JSONObject();
        try {
            jsonCustomer.put("BranchId", ""+branchId);
            jsonCustomer.put("CompanyId", "" + companyId);
            jsonCustomer.put("CompanyName", "" + companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String custdetails = jsonCustomer.toString();
        addCustNameAnti(custdetails);


        // Read here, after the customer request has started, and used only by the fetch request
        // below.
        record_no = getIntent().getStringExtra("RECORDNO");

        JSONObject jsonAssign = new JSONObject();
        try {
            jsonAssign.put("BranchId", "" + branchId);
            jsonAssign.put("CompanyId", "" + companyId);
            jsonAssign.put("CompanyName", "" + companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The employee list goes through a separate Retrofit call that takes branch, company, the
        // page Antivirus and group 0 as separate arguments instead of a JSON string.
        AddEmployeeAntivirus(branchId,companyId,companyName,"Antivirus","0");

        // With no RECORDNO extra, RecordNo is sent as the text null.
        JSONObject jsonFetch = new JSONObject();
        try {
            jsonFetch.put("RecordNo", "" + record_no);
            jsonFetch.put("BranchId", "" + branchId);
            jsonFetch.put("CompanyId", "" + companyId);
            jsonFetch.put("CompanyName", "" + companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String getDataFetch = jsonFetch.toString();

        fetchAntiData(getDataFetch);

    }

    /**
     * Keeps the first item of the inflated menu as refreshMenu; getItem(0) needs the menu to hold
     * at least one item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.callentrymenuitem, menu);
        refreshMenu = menu.getItem(0);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * For the sync item, refresh starts Call_Entry_Details, and then a new Antivirus is started as
     * well. Every item still falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sync) {
            refresh();
            startActivity(new Intent(getApplicationContext(), Antivirus.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts Call_Entry_Details with CLEAR_TOP, which finishes whatever sits above an existing
     * instance of it in the task.
     */
    public void refresh() {
        progressDialog = ProgressDialog.show(Antivirus.this, "Refreshing..", ".", true);
        Intent intent1 = new Intent(this, Call_Entry_Details.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        progressDialog.dismiss();
        startActivity(intent1);
    }

    /**
     * Creates the four service providers, each given this activity. They must exist before any
     * request method that uses them runs.
     */
    private void init() {
        customerServiceProvider = new CustomerServiceProvider(this);
        assignEmployeeServiceProvider = new AssignEmployeeServiceProvider(this);
        bindDataServiceProvider = new BindDataServiceProvider(this);
        itemListServiceProvider = new ItemListServiceProvider(this);
    }

    /**
     * Loads the customer list and builds the customer picker: a dialog listing custList with a
     * search box, opened by touching or clicking the customer field. The failure callback does
     * nothing, so after a failed request the field has no picker.
     */
    public void addCustNameAnti(String custdata) {
        customerServiceProvider.callLogin(custdata, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                ((BaseCustLisModel) serviceResponse).getStatus();

                // Entries are read in response order. A click position in the unfiltered list
                // indexes this list directly, because custList is filled in the same order.
                ArrayList<BaseCustLisModel.Data> mAntiCustListData = ((BaseCustLisModel) serviceResponse).data;
                customeName = new ArrayList<String>();
                custLedgerId = new ArrayList<String>();


                for (int i = 0; i < mAntiCustListData.size(); i++) {

                    customeName.add("" + mAntiCustListData.get(i).getCustName());
                    custLedgerId.add("" + mAntiCustListData.get(i).getCustLedgerId());
                }
                // A new dialog is made for this response, and the field listeners below refer to
                // this instance.
                dialogCustNameDetails = new Dialog(Antivirus.this);
                dialogCustNameDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogCustNameDetails.setContentView(R.layout.dialog_antilistview_layout);
                dialogCustNameDetails.setTitle("Custom Dialog");

                dialogCustNameDetails.setCancelable(true);
                dialogCustNameDetails.setCanceledOnTouchOutside(true);
                // listview first pointed at a list in the activity layout. From here on it names
                // the list inside the dialog.
                listview = dialogCustNameDetails.findViewById(R.id.anti_listiew);
                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Antivirus.this, custList);
                listview.setAdapter(customAntiCustNameAdapter);

                // A click and a touch both open the dialog. The touch listener returns false, so
                // the field still handles the touch itself.
                Auto_custnameanti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogCustNameDetails.show();
                    }
                });
                Auto_custnameanti.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        dialogCustNameDetails.show();
                        return false;
                    }
                });
                // custList is appended to, not replaced, so it lines up one-to-one with
                // mAntiCustListData only while this callback runs once, as it does from onCreate.
                for (int i = 0;i<mAntiCustListData.size();i++){
                    antiCustomerData = new AntiCustomerData();
                    antiCustomerData.custname_anticust  = mAntiCustListData.get(i).getCustName();
                    antiCustomerData.email_anticust  = mAntiCustListData.get(i).getEmailId();
                    antiCustomerData.branch_anticust  = mAntiCustListData.get(i).getCustBranchName();
                    antiCustomerData.state_anticust = mAntiCustListData.get(i).getStateName();
                    antiCustomerData.address_anticust = mAntiCustListData.get(i).getAddress();
                    antiCustomerData.mobile_anticust  = mAntiCustListData.get(i).getMobileNo();
                    antiCustomerData.contactperson_anticust  = mAntiCustListData.get(i).getContactPerson();

                    custList.add(antiCustomerData);

                }
                customAntiCustNameAdapter.notifyDataSetChanged();
                // Copies name, email, mobile, contact person and address from the clicked
                // customer, then moves focus to the employee field and closes the dialog.
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        for (int i = 0; i < mAntiCustListData.size(); i++) {

                            String custname = mAntiCustListData.get(position).getCustName();
                            String email1 = mAntiCustListData.get(position).getEmailId();
                            String mobileNo = mAntiCustListData.get(position).getMobileNo();
                            String custAddress = mAntiCustListData.get(position).getAddress();
                            String contactPerson = mAntiCustListData.get(position).getContactPerson();
                            mAntiCustListData.get(position).getCustLedgerId();

                            Auto_custnameanti.setText("" + custname);
                            email.setText("" + email1);
                            mobile.setText("" + mobileNo);
                            contperson.setText("" + contactPerson);
                            address.setText("" + custAddress);
                            Auto_employeeanti.requestFocus();
                            dialogCustNameDetails.dismiss();
                        }
                    }
                });
                // Captured right after being set, so an empty query can put this same handler
                // back. It must stay after setOnItemClickListener above.
                final AdapterView.OnItemClickListener custListClick = listview.getOnItemClickListener();
                searchView = dialogCustNameDetails.findViewById(R.id.searchview_custname_mark);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query puts the full custList and its click handler back in the list.
                        if (newText.equals("")){
                            listview = dialogCustNameDetails.findViewById(R.id.anti_listiew);
                            customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Antivirus.this, custList);
                            listview.setAdapter(customAntiCustNameAdapter);
                            listview.setOnItemClickListener(custListClick);
                        }else {
                            // Each new query starts from an empty match list on a fresh adapter,
                            // and searchCustName fills it.
                            custListSearch.clear();
                            customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Antivirus.this, custListSearch);
                            listview.setAdapter(customAntiCustNameAdapter);
                            searchCustName(newText);

                        }
                        return false;
                    }

                    // Case-insensitive substring match on name, contact person, address, branch,
                    // state and email; a match in any one of them keeps the customer. For the
                    // query ab, a customer whose email holds AB is kept even if no other field
                    // matches.
                    private void searchCustName(String toString) {

                        for (AntiCustomerData antiCustomerData : custList){
                            if (!antiCustomerData.getCustname_anticust().toLowerCase().contains(toString.toLowerCase())
                                    && !antiCustomerData.getContactperson_anticust().toLowerCase().contains(toString.toLowerCase())
                                    && !antiCustomerData.getAddress_anticust().toLowerCase().contains(toString.toLowerCase())
                                    && !antiCustomerData.getBranch_anticust().toLowerCase().contains(toString.toLowerCase())
                                    && !antiCustomerData.getState_anticust().toLowerCase().contains(toString.toLowerCase())
                                    && !antiCustomerData.getEmail_anticust().toLowerCase().contains(toString.toLowerCase())
                                    )
                            {
                            } else {
                                // The adapter and the click listener are rebuilt on each match, so
                                // after the loop they cover every match in custList order. When
                                // nothing matches the list keeps the empty adapter set before
                                // the search.
                                custListSearch.add(antiCustomerData);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Antivirus.this, custListSearch);
                                        listview.setAdapter(customAntiCustNameAdapter);
                                        customAntiCustNameAdapter.notifyDataSetChanged();
                                        // position comes from the filtered adapter, so it indexes
                                        // custListSearch, not custList.
                                        String str_custnm = custListSearch.get(position).getCustname_anticust();
                                        Auto_custnameanti.setText(""+str_custnm);
                                        email.setText(""+custListSearch.get(position).getEmail_anticust());
                                        mobile.setText(""+custListSearch.get(position).getMobile_anticust());
                                        contperson.setText(""+custListSearch.get(position).getContactperson_anticust());
                                        address.setText(""+custListSearch.get(position).getAddress_anticust());

                                        Auto_employeeanti.requestFocus();
                                        dialogCustNameDetails.dismiss();
                                    }
                                });
                                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(Antivirus.this, custListSearch);
                                listview.setAdapter(customAntiCustNameAdapter);
                                customAntiCustNameAdapter.notifyDataSetChanged();

                            }

                        }

                    }
                });

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

            }
        });

    }

    /**
     * Loads the item list and builds the antivirus-name picker dialog with its search box. The
     * list, its click handler and the field listeners that open the dialog are set only when the
     * status is 200.
     */
    public void addIssueName(String antiDetails) {
        itemListServiceProvider.callLogin(antiDetails, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                // Only this status decides whether the picker gets wired. The message is read and
                // not used.
                int status = ((ItemListModel) serviceResponse).getStatus();
                ((ItemListModel) serviceResponse).getMessage();
                dialogIssueName = new Dialog(Antivirus.this);
                dialogIssueName.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogIssueName.setContentView(R.layout.dialog_issuelist_layout);

                dialogIssueName.setCancelable(true);
                dialogIssueName.setCanceledOnTouchOutside(true);
                searchViewIssue = dialogIssueName.findViewById(R.id.searchview_issue);
                // This listener uses listViewIssueAnti before it is looked up below. That holds
                // because the dialog, and so its search box, can only be opened through the field
                // listeners set in the status-200 branch, after the lookup.
                searchViewIssue.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query puts the full issueAntivirusList and its click handler back.
                        if (newText.equals("")){
                            customIssueAntivirusAdapter = new CustomIssueAntivirusAdapter(getApplicationContext(), issueAntivirusList);
                            listViewIssueAnti.setAdapter(customIssueAntivirusAdapter);
                            listViewIssueAnti.setOnItemClickListener(issueListClick);
                        }else {
                            issueAntivirusListSearch.clear();
                            customIssueAntivirusAdapter = new CustomIssueAntivirusAdapter(getApplicationContext(), issueAntivirusListSearch);
                            listViewIssueAnti.setAdapter(customIssueAntivirusAdapter);
                            searchIssueData(newText);
                        }
                        return false;
                    }

                    // Keeps an item when the query appears, ignoring case, in its name or number,
                    // its purchase rate, or the values taken from Cgst, Igst or Sgst. The sale
                    // rate is not among the fields searched.
                    private void searchIssueData(String toString) {
                        for (IssueAntivirusName issueAntivirusName : issueAntivirusList){
                            if (!issueAntivirusName.getNameissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getIdissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getPuecaseissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getSalereturneissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getTotalstockissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getTotalsoldissueanti().toLowerCase().contains(toString.toLowerCase())
                                    && !issueAntivirusName.getSalereturneissueanti().toLowerCase().contains(toString.toLowerCase())
                            )
                            {
                            } else {
                                issueAntivirusListSearch.add(issueAntivirusName);
                                listViewIssueAnti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // position comes from the filtered adapter, so it indexes
                                        // issueAntivirusListSearch. Picking fills only the
                                        // antivirus name.
                                        customIssueAntivirusAdapter = new CustomIssueAntivirusAdapter(getApplicationContext(), issueAntivirusListSearch);
                                        listViewIssueAnti.setAdapter(customIssueAntivirusAdapter);
                                        auto_antiname.setText(""+issueAntivirusListSearch.get(position).getNameissueanti());

                                        dialogIssueName.dismiss();
                                    }
                                });
                                customIssueAntivirusAdapter = new CustomIssueAntivirusAdapter(getApplicationContext(), issueAntivirusListSearch);
                                listViewIssueAnti.setAdapter(customIssueAntivirusAdapter);


                            }

                        }

                    }
                });

                // Read before the status check so the click handler below can index it. Items are
                // added to issueAntivirusList in the same order, so an unfiltered position points
                // at the same item in both lists.
                final ArrayList<ItemListModel.data> mItemListData = ((ItemListModel) serviceResponse).data;
                antiviruisname = new ArrayList<String>();

                if (status == 200) {
                    try {
                        listViewIssueAnti = dialogIssueName.findViewById(R.id.anti_listiew_issue);
                        // The adapter is set on the still-unfilled list, and notifyDataSetChanged
                        // after the loop makes it show the added items.
                        customIssueAntivirusAdapter = new CustomIssueAntivirusAdapter(Antivirus.this, issueAntivirusList);
                        listViewIssueAnti.setAdapter(customIssueAntivirusAdapter);

                        for (int i = 0; i < mItemListData.size(); i++) {

                            // Copies seven values per item from the response, so the search can
                            // match on them.
                            issueAntivirusName = new IssueAntivirusName();
                            issueAntivirusName.nameissueanti = mItemListData.get(i).getItemName();
                            issueAntivirusName.idissueanti = mItemListData.get(i).getItemNo();
                            issueAntivirusName.puecaseissueanti = mItemListData.get(i).getPurRate();
                            issueAntivirusName.salerateissueanti = mItemListData.get(i).getSaleRate();
                            issueAntivirusName.totalsoldissueanti = mItemListData.get(i).getCgst();
                            issueAntivirusName.salereturneissueanti = mItemListData.get(i).getIgst();
                            issueAntivirusName.totalstockissueanti = mItemListData.get(i).getSgst();
                            issueAntivirusList.add(issueAntivirusName);
                        }
                        customIssueAntivirusAdapter.notifyDataSetChanged();


                        // Puts the clicked item's name into the antivirus field, moves focus to
                        // the serial number and closes the dialog.
                        listViewIssueAnti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                for (int i = 0; i < mItemListData.size(); i++) {

                                    String itemname = mItemListData.get(position).getItemName();
                                    auto_antiname.setText("" + itemname);
                                    serial_noR.requestFocus();
                                    dialogIssueName.dismiss();

                                }
                            }
                        });
                        // Stored in issueListClick so that clearing the search can restore it. It
                        // must be read after the listener above is set.
                        issueListClick = listViewIssueAnti.getOnItemClickListener();
                        // From here on, touching or clicking the antivirus-name field opens the
                        // picker, alongside the fixed suggestions set in onCreate.
                        auto_antiname.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                dialogIssueName.show();
                                return false;
                            }
                        });
                        auto_antiname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogIssueName.show();
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }////status 200

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

            }
        });


    }

    /**
     * Fetches the saved record and copies it into the header and item fields. The fetched item
     * goes only into the fields, not into antidata, so it shows as a row only once it is added.
     */
    public void fetchAntiData(String fetchData) {
        bindDataServiceProvider.FetchAntivirusData(fetchData, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {

                int status = ((AntivirusFetchData) serviceResponse).getStatus();
                ArrayList<AntivirusFetchData.Data> mAntiFetchData = ((AntivirusFetchData) serviceResponse).data;

                if (status == 200) {
                    // The record number field and its row are made visible only here, on status
                    // 200.
                    edt_record.setVisibility(View.VISIBLE);
                    linearLayout_recordno.setVisibility(View.VISIBLE);
                    // Each entry overwrites the same fields, so when several come back the last
                    // one stays on screen.
                    for (int i = 0; i < mAntiFetchData.size(); i++) {

                        edt_record.setText("" + mAntiFetchData.get(i).getRecordNo());

                        date.setText("" + mAntiFetchData.get(i).getDate());

                        Auto_custnameanti.setText("" + mAntiFetchData.get(i).getCustomerName());
                        address.setText("" + mAntiFetchData.get(i).getAddress());
                        contactperson.setText("" + mAntiFetchData.get(i).getContactPerson());
                        mobile.setText("" + mAntiFetchData.get(i).getMobileNo());
                        email.setText("" + mAntiFetchData.get(i).getEmailId());
                        callid.setText("" + mAntiFetchData.get(i).getCallId());
                        Auto_employeeanti.setText("" + mAntiFetchData.get(i).getEmpName());
                        auto_antiname.setText("" + mAntiFetchData.get(i).getAntivirusName());
                        serial_noR.setText("" + mAntiFetchData.get(i).getSerialNo());
                        comp_nameVR.setText("" + mAntiFetchData.get(i).getComputerName());
                        installed_dateR.setText("" + mAntiFetchData.get(i).getInstlDte());
                        reminder_dateR.setText("" + mAntiFetchData.get(i).getRemDte());
                        expiry_dateR.setText("" + mAntiFetchData.get(i).getExpDte());

                    }
                }//end of status 200

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

            }

        });
    }


    /**
     * Builds a Retrofit client on SERVER_URL with a Gson converter and asks for the employee list
     * asynchronously. On Android, Retrofit delivers the callback on the main thread, so it can
     * touch views directly.
     */
    public void AddEmployeeAntivirus(String strBranchId,String strCompId,String strCompName,String strPageName,String strGroupName){

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EmployeeDetailsAntivirusInterface employeeDetailsAntivirusInterface = retrofit.create(EmployeeDetailsAntivirusInterface.class);
        Call<EmployeedetailAntivirusModelClass> call = employeeDetailsAntivirusInterface.getEmployeeDetails(strBranchId, strCompId, strCompName, strPageName, strGroupName);
        call.enqueue(new Callback<EmployeedetailAntivirusModelClass>() {
            @Override
            public void onResponse(Call<EmployeedetailAntivirusModelClass> call, Response<EmployeedetailAntivirusModelClass> response) {
                // An HTTP error status comes without a body and is reported as a failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                int Status = response.body().  getStatus();
                String message = response.body().  getMessage();

                final ArrayList<EmployeedetailAntivirusModelClass.Data> mEmployeeData = response.body().  data;

                // Statuses 200 and 400 both toast the server message, but only 200 builds the
                // suggestions. Any other status does nothing.
                if (Status == 200) {
                    Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();

                    employeeNames = new ArrayList<String>();
                    empLegerId = new ArrayList<String>();

                    // employeeNames is filled in response order, so a name's index in it is its
                    // index in mEmployeeData.
                    for (int i = 0 ; i<mEmployeeData.size();i++){
                        employeeNames.add(""+mEmployeeData.get(i).getEmployeeName());
                        empLegerId.add(""+mEmployeeData.get(i).getEmpLedgerId());
                    }
                    ArrayAdapter<String> empnameListAdapter = new ArrayAdapter<String>(Antivirus.this, android.R.layout.simple_list_item_1, employeeNames);
                    // Threshold 1 starts filtering after one typed character. The touch and click
                    // listeners also open the full dropdown before anything is typed.
                    Auto_employeeanti.setThreshold(1);//will start working from first character
                    Auto_employeeanti.setAdapter(empnameListAdapter);
                    // Returns false so the field still takes the touch for focus and cursor
                    // placement.
                    Auto_employeeanti.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            Auto_employeeanti.showDropDown();
                            return false;
                        }
                    });
                    Auto_employeeanti.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Auto_employeeanti.showDropDown();
                        }
                    });

                    Auto_employeeanti.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // position is in the list the dropdown shows, which typing filters,
                            // so the chosen name is looked up in the full employeeNames.
                            position = employeeNames.indexOf(parent.getItemAtPosition(position));
                            // When two employees share a name, indexOf returns the first one, so
                            // that employee's name and ledger id are used.
                            Auto_employeeanti.setText(""+mEmployeeData.get(position).getEmployeeName());
                            // Holds the ledger id of the most recently chosen employee.
                            empstrledid = mEmployeeData.get(position).getEmpLedgerId();
                            auto_antiname.requestFocus();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }else if (Status == 400){
                    Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
                }
            }

            // Network and conversion errors, and the HttpException built for a response without a
            // body, all end here with the same short toast.
            @Override
            public void onFailure(Call<EmployeedetailAntivirusModelClass> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "fail", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Loads employees through AssignEmployeeServiceProvider and builds the same suggestions as
     * AddEmployeeAntivirus. It records only the chosen ledger id, through an item-click listener,
     * and shows no message.
     */
    public void addEmployeeNameAnti(String empData) {
        assignEmployeeServiceProvider.callLogin(empData, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {

                ((AssignEmpModel) serviceResponse).getStatus().intValue();
                ((AssignEmpModel) serviceResponse).getMessage();

                // The response status is not checked. Any exception while reading the response is
                // logged and leaves the employee field as it was.
                try {
                    final ArrayList<AssignEmpModel.Data> mCustListData = ((AssignEmpModel) serviceResponse).data;

                    employeeNames = new ArrayList<String>();
                    empLegerId = new ArrayList<String>();
                    for (int i = 0; i < mCustListData.size(); i++) {
                        employeeNames.add("" + mCustListData.get(i).getEmployeeName());
                        empLegerId.add("" + mCustListData.get(i).getEmpLedgerId());

                    }
                    ArrayAdapter<String> empnameListAdapter = new ArrayAdapter<String>(Antivirus.this, android.R.layout.simple_list_item_1, employeeNames);
                    Auto_employeeanti.setThreshold(1);//will start working from first character
                    Auto_employeeanti.setAdapter(empnameListAdapter);
                    Auto_employeeanti.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            Auto_employeeanti.showDropDown();
                            return false;
                        }
                    });
                    Auto_employeeanti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position is in the filtered dropdown list; the picked name is
                            // looked up in employeeNames, which follows mCustListData's order.
                            empstrledid = mCustListData.get(employeeNames.indexOf(parent.getItemAtPosition(position))).getEmpLedgerId();
                            auto_antiname.requestFocus();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

            }
        });
    }


    /**
     * Appends a row from the item fields when the serial number and computer name are both
     * non-empty. Otherwise it marks an error and adds nothing. The add button compares antidata's
     * size before and after this call to tell the two outcomes apart.
     */
    public void prepareAntiData() {
        // The serial check comes first, so when both fields are empty only the serial field shows
        // an error. The antivirus name and dates are taken as they are, even if empty.
        if (serial_noR.length() != 0) {
            if (comp_nameVR.length() != 0) {

                str_antinam = auto_antiname.getText().toString();
                str_serino = serial_noR.getText().toString();
                str_compname = comp_nameVR.getText().toString();
                // The term is stored as the spinner's text, one of 1 to 5.
                str_year = spin_year.getSelectedItem().toString();
                str_indt = installed_dateR.getText().toString();
                str_remdt = reminder_dateR.getText().toString();
                str_expdt = expiry_dateR.getText().toString();


                Antivirusdata antivirusdata = new Antivirusdata();
                antivirusdata.setAntivirusname(str_antinam);
                antivirusdata.setSerialno(str_serino);
                antivirusdata.setComputername(str_compname);
                antivirusdata.setYear(str_year);
                antivirusdata.setInstalldate(str_indt);
                antivirusdata.setReminderdate(str_remdt);
                antivirusdata.setExpirydate(str_expdt);
                antidata.add(antivirusdata);
                Log.e("AntiDta",""+antidata);

                antidata.get(0).getAntivirusname();
                customAdapter.notifyDataSetChanged();
            }else {
                comp_nameVR.setError("computer name should not be empty");
            }
        } else {
            serial_noR.setError("serial no should not be empty");
        }


    }
    /**
     * Puts a row's values back into the item fields for editing and sets the fixed name
     * suggestions again. The term spinner is left as it was, so the row's stored term is not
     * shown.
     */
    @Override
    public void onImageClick(final Antivirusdata antivirusdata) {
        auto_antiname.setText("" + antivirusdata.getAntivirusname());
        ArrayAdapter<String> antiAdapter = new ArrayAdapter<String>
                (this, android.R.layout.select_dialog_item, antivirusNames);

        auto_antiname.setThreshold(1);//will start working from first character
        auto_antiname.setAdapter(antiAdapter);
        auto_antiname.setTextColor(Color.BLACK);
        serial_noR.setText("" + antivirusdata.getSerialno());
        comp_nameVR.setText("" + antivirusdata.getComputername());
        installed_dateR.setText("" + antivirusdata.getInstalldate());
        reminder_dateR.setText("" + antivirusdata.getReminderdate());
        expiry_dateR.setText("" + antivirusdata.getExpirydate());

    }


    /**
     * Writes nothing by itself. It only attaches update and delete handlers that act on the row at
     * position.
     */
    @Override
    public void recyclerViewListClicked(View v, final int position) {

        // Each row click rebinds update and delete to that row's position and replaces the
        // handlers from any earlier click. The position is fixed at click time, so a delete, which
        // shifts the rows after it, unbinds both until a row is clicked again.
        updateantibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_antinam = auto_antiname.getText().toString();
                str_serino = serial_noR.getText().toString();
                str_compname = comp_nameVR.getText().toString();
                str_year = spin_year.getSelectedItem().toString();
                str_indt = installed_dateR.getText().toString();
                str_remdt = reminder_dateR.getText().toString();
                str_expdt = expiry_dateR.getText().toString();


                Antivirusdata antivirusdata = new Antivirusdata();
                antivirusdata.setAntivirusname(str_antinam);
                antivirusdata.setSerialno(str_serino);
                antivirusdata.setComputername(str_compname);
                antivirusdata.setYear(str_year);
                antivirusdata.setInstalldate(str_indt);
                antivirusdata.setReminderdate(str_remdt);
                antivirusdata.setExpirydate(str_expdt);


                // With rows A, B, C and B clicked, position is 1: update replaces B with the
                // current fields. The handler stays bound, so pressing update again overwrites
                // index 1 once more.
                antidata.set(position, antivirusdata);
                customAdapter.notifyDataSetChanged();
                auto_antiname.setText("");
                serial_noR.setText("");
                comp_nameVR.setText("");
                installed_dateR.setText("");
                reminder_dateR.setText("");
                expiry_dateR.setText("");
                // Clears the item fields and refills the three dates for the current term, as
                // after an add. Unlike add, no field is checked for emptiness here.
                spin_year.getOnItemSelectedListener().onItemSelected(spin_year, null, spin_year.getSelectedItemPosition(), 0);
            }
        });
        deleteantibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_antinam = auto_antiname.getText().toString();
                str_serino = serial_noR.getText().toString();
                str_compname = comp_nameVR.getText().toString();
                str_year = spin_year.getSelectedItem().toString();
                str_indt = installed_dateR.getText().toString();
                str_remdt = reminder_dateR.getText().toString();
                str_expdt = expiry_dateR.getText().toString();


                Antivirusdata antivirusdata = new Antivirusdata();
                antivirusdata.setAntivirusname(str_antinam);
                antivirusdata.setSerialno(str_serino);
                antivirusdata.setComputername(str_compname);
                antivirusdata.setYear(str_year);
                antivirusdata.setInstalldate(str_indt);
                antivirusdata.setReminderdate(str_remdt);
                antivirusdata.setExpirydate(str_expdt);


                // Deleting B at index 1 leaves A, C with C now at index 1, which is why both
                // handlers are unbound right after.
                antidata.remove(position);
                updateantibtn.setOnClickListener(null);
                deleteantibtn.setOnClickListener(null);
                customAdapter.notifyDataSetChanged();
                auto_antiname.setText("");
                serial_noR.setText("");
                comp_nameVR.setText("");
                installed_dateR.setText("");
                reminder_dateR.setText("");
                expiry_dateR.setText("");
                spin_year.getOnItemSelectedListener().onItemSelected(spin_year, null, spin_year.getSelectedItemPosition(), 0);
                Toast.makeText(getApplicationContext(), "Record Deleted Successfully...", Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Replaces the default back handling. This activity is finished not by this call but by
     * CLEAR_TOP, when HomeActivity sits below it in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
