/*
 * Runs one screen for entering a sales lead and for viewing or deleting a stored one. onCreate
 * binds the views, reads session ids from SMS and starts requests for groups, items, customers and
 * the lead named by the "LID" extra; each callback fills its dropdown or dialog when the response
 * arrives. Picks store ids in fields (customer ledger and address, group, employee, item number)
 * that the save handler reads later, and picking a group triggers the employee request. A fetch
 * that returns status 200 switches the screen to view mode: the form is filled from the first
 * record, every record's item is listed, a label/value summary table is built and delete is
 * offered. Save checks the required fields in turn, then posts one JSON record per added item row
 * under "data".
 */
package com.belbenix.sMs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.CustomLeadEntryTableAdapter;
import com.belbenix.LeadEntryFetch.LeadEntryFetchModelClass;
import com.belbenix.LeadEntryTrackActivity;
import com.belbenix.OnItemLeadEntryListener;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.AntiCustomerData;
import com.belbenix.sMs.AntivirusDetails_View.Customer_Details.CustomAntiCustNameAdapter;
import com.belbenix.sMs.CallCustList_View.AssignEmployee.AssignEmpModel;
import com.belbenix.sMs.CallCustList_View.AssignEmployee.AssignEmployeeServiceProvider;
import com.belbenix.sMs.CallCustList_View.AssignGroup.AsignGroupServiceProvider;
import com.belbenix.sMs.CallCustList_View.AssignGroup.AssignGrpModel;
import com.belbenix.sMs.CallCustList_View.BaseCustLisModel;
import com.belbenix.sMs.CallCustList_View.CustomerServiceProvider;
import com.belbenix.sMs.CallCustList_View.FetchData.FetchDataServiceProvider;
import com.belbenix.sMs.CallCustList_View.ItemList.CustomItemListAdpter;
import com.belbenix.sMs.CallCustList_View.ItemList.IssueData;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListModel;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListServiceProvider;
import com.belbenix.sMs.LeadEntry.CustomLeadItemTableAdapter;
import com.belbenix.sMs.LeadEntry.LeadEntryDelete.LeadEntryDeleteModelClass;
import com.belbenix.sMs.LeadEntry.LeadEntryInsert.SaveLeadEntryDataModelClass;
import com.belbenix.sMs.LeadEntry.LeadEntryItemTableData;
import com.belbenix.sMs.MarketingDetails_View.Delete_Marketing.DeleteMarketingServiceProvider;
import com.belbenix.sMs.MarketingDetails_View.SaveData.SaveMarketingDataServiceProvider;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadEntryActivity extends AppCompatActivity implements OnItemLeadEntryListener{
    GoogleApiClient googleApiClient = null;
    /**
     * Typed dropdown fields. Save reads and sends their text, not a picked position, so text typed
     * without picking from the list is sent as typed.
     */
    AutoCompleteTextView Auto_issuenamelead, Auto_groupname, Auto_assignedemp,Auto_leadsource,Auto_leadtype,
    Auto_substatus,Auto_status;
    ImageButton imageButton_add, imageButton_sub;
    /**
     * branchId, companyId, companyName, createdUser, finalYrId and GroupId come from SMS once in
     * onCreate. str_ledgerid and str_addressid are set only by picking a customer, assignGroupId
     * only by picking a group, and empstrledid only by picking an employee. Every request builds
     * its values as "" + field, so a field never set goes out as the text "null".
     */
    String branchId, assignGroupId, companyId, companyName, createdUser,
            finalYrId, str_ledgerid, str_addressid,empstrledid,GroupId;
    /**
     * Request helpers, all created in init(); every method that sends a request uses one of them,
     * so init() has to run before the first request.
     */
    AsignGroupServiceProvider asignGroupServiceProvider;
    CustomerServiceProvider customerServiceProvider;
    ItemListServiceProvider itemListServiceProvider;
    AssignEmployeeServiceProvider assignEmployeeServiceProvider;
    FetchDataServiceProvider fetchDataServiceProvider;
    SaveMarketingDataServiceProvider saveMarketingDataServiceProvider;
    DeleteMarketingServiceProvider deleteMarketingServiceProvider;
    EditText edt_Date,edt_custnamelead,edt_request,edt_addressLead,edt_contactpersonlead,edt_mobileLead,edt_emailLead,
    edt_description,edt_quantity,edt_remarklead,edt_nextfollowup,edt_updatelead,edt_TotalTimelead,edt_timespend,
    edt_itemname;
    /**
     * Holds the date last chosen in the picker and gives the picker its starting day; it starts at
     * the current time.
     */
    Calendar cal = Calendar.getInstance();
    Button btn_save,btn_search,btn_delete,btn_update,btn_clear,btn_searchUpdate;
    TextInputLayout textInputLayout_itemname,textInputLayout_leadtype,textInputLayout_assigngroup,textInputLayout_empname,
            textInputLayout_status,textInputLayout_custname,textInputLayout_leadsource;
    ListView listview, listviewIssueLead;
    SearchView searchViewCustName, searchViewIssueLead;
    /**
     * Both dialogs are created in onCreate, and their list and search views are looked up inside
     * them by the customer and item callbacks.
     */
    Dialog dialogCustomer, dialogIssue;
    CardView cardView_itemdetails;
    LinearLayout lltable, llitemDetails;
    LocationSettingsRequest.Builder builder;
    /**
     * LId is the "LID" intent extra and is null when the screen is opened without one. strLeadType
     * holds the two-letter type code of the first fetched record.
     */
    String LId,strLeadType;
    SpotsDialog alertDialog;
    AlertDialog spotDialog;
    AlertDialog.Builder gpsDialog1;
    Toolbar toolbar;
    /**
     * recyclerLeadData holds rows shown for a fetched lead. arrayList_leadtableDatarecycle holds
     * rows added on this screen and is the list the save button sends.
     */
    ArrayList<LeadEntryItemTableData> recyclerLeadData = new ArrayList<>();
    /**
     * Scratch row reused while the fetch callback copies each fetched item into recyclerLeadData.
     */
    LeadEntryItemTableData tablerecyclerData;
    /**
     * Parallel lists, rebuilt on each response: index k of a name list and index k of its id list
     * describe the same server entry.
     */
    ArrayList<String> groupNames, groupIds, employeeNames, empLegerId, custAddressIds, customerLegerId,
            customerName;
    TextView date_fetch,desc_fetch,remark_fetch,status_fetch,substatus_fetch,username_fetch,timespend_fetch,timeover_fetch;
    CustomItemListAdpter customItemListAdpter;
    CustomLeadItemTableAdapter leadItemTableAdapter;
    /**
     * Parallel lists from the item response: name, item number and sale rate share one index.
     */
    ArrayList<String> itemList, issueLegerId;
    ArrayList<String> callChargesRate;
    /**
     * Every item from each item response is appended here; the item dialog shows this list when
     * the search box is empty.
     */
    ArrayList<IssueData> issueList = new ArrayList<>();
    /**
     * Items matching the current non-empty search text; it is cleared before each new search.
     */
    ArrayList<IssueData> issueListSearch = new ArrayList<>();
    /**
     * str_issueNo is the item number of the last item picked in the item dialog. addLeadTableRow
     * copies it into itemNos, so a row added without a new pick takes the previous number, or
     * "null" if no item was ever picked.
     */
    String str_issueName,str_issueNo,str_issue;
    /**
     * custList gets one entry per customer from each customer response, in response order;
     * custListSearch holds the matches of the current search.
     */
    ArrayList<AntiCustomerData> custList = new ArrayList<>();
    ArrayList<AntiCustomerData> custListSearch = new ArrayList<>();
    CustomAntiCustNameAdapter customAntiCustNameAdapter;
    RecyclerView recyclerView_lead;
    /**
     * Passed to the row adapters so a tap on a row's image calls onImageClickLeadEntry below.
     */
    OnItemLeadEntryListener onItemLeadEntryListener = this;
    CustomLeadEntryTableAdapter customLeadEntryTableAdapter;
    /**
     * str_lidfetch is the lead id of the first fetched record, and the delete button sends it.
     */
    String str_lidfetch,str_srnofetch;
    ArrayList<LeadEntryItemTableData> arrayList_leadtableData = new ArrayList<>();
    ArrayList<LeadEntryItemTableData> arrayList_leadtableDatarecycle = new ArrayList<>();
    // The picked item number of each row of arrayList_leadtableDatarecycle, index-aligned.
    ArrayList<String> itemNos = new ArrayList<>();
    /**
     * Display names for lead types. Position 0 (SALES) is the one type that shows the item
     * section, and each index lines up with str_leadtypecode.
     */
    String[] str_leadtype = {"SALES","SERVICE","AMC", "RENTAL"};
    // The codes the server stores for str_leadtype, in the same order.
    String[] str_leadtypecode = {"SA","SE","AM","RE"};
    /**
     * Choices for source, sub status and status; their text goes to the server unchanged, with no
     * code mapping.
     */
    String[] str_leadsource = {"EMAIL","WHATSAPP", "PHONE", "SMS","DIGITAL MARKETING", "CLIENT RELATIONS", "SOCIAL NETWORK"};
    String[] str_substatus = {"CONNECTED", "EMAIL SENT", "NOT RECHARBLE","WRONG DETAILS", "WAEST DETAILS", "lOST LEAD",
            "QUALIFIED", "CANCELLED","REJECTED"};
    String[] str_status = {"PENDING", "COMPLETED", "REJECTED","CANCELLED"};

    /**
     * Copies of the item name, description and quantity inputs, taken each time a row is added.
     */
    String str_itemnametable, str_descriptiontable,str_quantitytable;

    ArrayAdapter<String> leadtype_adapter,status_adapter,substatus_adapter,leadsource_adapter;

    /**
     * Summary table built on a successful fetch: eight rows, each a header cell followed by the
     * first record's value.
     */
    TableLayout statussummary;

    @Override
    protected void onStart() {
        super.onStart();
        boolean statusOfGPS;
        LocationManager mlocManager = null;
        mlocManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        statusOfGPS = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Logs true or false for the GPS provider under the tag "statusOfGPS".
        Log.e("statusOfGPS", "" + statusOfGPS);
        if (statusOfGPS == false) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder( this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent1);

                }
            });
            AlertDialog gpsd = gpsDialog.create();
            gpsd.show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.callentrymenuitem, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Sync starts this screen again with CLEAR_TOP. With a standard launch mode that closes
        // this instance and opens a fresh one, which drops every list and picked id. The new
        // intent carries no "LID" extra, so the fresh screen opens in entry mode.
        if (item.getItemId() == R.id.sync) {
            Intent intent = new Intent(LeadEntryActivity.this, LeadEntryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Returns the superclass result for every item, sync included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_entry);
        // Views must be bound before the toolbar and listener setup below, which use them at once.
        getViewDeclaration();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("Lead Entry");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to HomeActivity with CLEAR_TOP, which finishes this screen if
                // HomeActivity is already lower in the task.
                Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // Session values are read once; later changes to the session do not reach this screen
        // until it is created again.
        branchId = SMS.onGetBranchId();
        companyId = SMS.onGetCompId();
        companyName = SMS.onGetCompName();
        createdUser  = SMS.onGetUserId();
        finalYrId = SMS.onGetFinalYearId();

        GroupId = SMS.getGroupId();

        LId = getIntent().getStringExtra("LID");

        // Creates the request helpers that the calls below depend on.
        init();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // dialogIssue gets its layout before the item request is sent, so the item callback can
        // find its list and search views.
        dialogIssue = new Dialog(LeadEntryActivity.this);
        dialogIssue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogIssue.setContentView(R.layout.dialog_issuelist_layout);
        dialogIssue.setCancelable(true);
        dialogIssue.setCanceledOnTouchOutside(true);

        // JSONObject.put declares JSONException, so each request body is built inside a try; if a
        // put fails, the group request is not sent at all.
        JSONObject jsonObject_group = new JSONObject();
        try {
            jsonObject_group.put("BranchId", "" + branchId);
            jsonObject_group.put("CompanyId", "" + companyId);
            jsonObject_group.put("CompanyName", "" + companyName);

            assignGroup(jsonObject_group.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Item request for goods on the lead entry page. Unlike the group request, it is sent even
        // if building the body failed part way.
        JSONObject jsonObjectIssue = new JSONObject();
        try {
            jsonObjectIssue.put("Services", "goods");
            jsonObjectIssue.put("CompanyId", "" + companyId);
            jsonObjectIssue.put("PageName", "leadsentry");
            jsonObjectIssue.put("CompanyName", "" + companyName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadIssuenameLeadEntry(jsonObjectIssue.toString());

        // At this point the recycler shows arrayList_leadtableDatarecycle, the rows added in entry
        // mode.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_lead.setLayoutManager(linearLayoutManager);
        // The save button sends exactly one record per entry of arrayList_leadtableDatarecycle.
        // Rows loaded from a fetched lead sit in recyclerLeadData and are not in that list, so they
        // are not part of a save.
        customLeadEntryTableAdapter = new CustomLeadEntryTableAdapter(getApplicationContext(), arrayList_leadtableDatarecycle, this);
        recyclerView_lead.setAdapter(customLeadEntryTableAdapter);

        // Starts the date field at today in dd/MM/yyyy using the device locale; a picked date uses
        // Locale.US instead. Either way the fifth day of March is written 05/03 and then the
        // four-digit year.
        edt_Date.setText("" + new SimpleDateFormat("dd/MM/yyyy",
                Locale.getDefault()).format(new Date()));

        /*********************************date picker*********************************************************/
        edt_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months start at 0, as Calendar.MONTH does, so the month is
                        // stored without conversion; cal keeps the picked day and the next picker
                        // opens on it.
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "dd/MM/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                        edt_Date.setText("" + sdf.format(cal.getTime()));

                    }
                };
                edt_Date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker on the date held in cal.
                        new DatePickerDialog(LeadEntryActivity.this, dateListener, cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
            }
        });

        // With a threshold of 1, suggestions appear after one typed character; the touch listeners
        // below show the full list without typing.
        leadsource_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, str_leadsource);
        Auto_leadsource.setThreshold(1);
        Auto_leadsource.setAdapter(leadsource_adapter);

        substatus_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, str_substatus);
        Auto_substatus.setThreshold(1);
        Auto_substatus.setAdapter(substatus_adapter);

        status_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, str_status);
        Auto_status.setThreshold(1);
        Auto_status.setAdapter(status_adapter);

        leadtype_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, str_leadtype);
        // Lead type needs two typed characters before it suggests matches.
        Auto_leadtype.setThreshold(2);
        Auto_leadtype.setAdapter(leadtype_adapter);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("BranchId", "" + branchId);
            jsonObject.put("CompanyId", "" + companyId);
            jsonObject.put("CompanyName", "" + companyName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Customer request. Its callback uses dialogCustomer, which onCreate only creates further
        // down, so it relies on the response arriving after onCreate returns.
        getCustomerNameLead(jsonObject.toString());


        // Each touch listener opens the full dropdown and returns false, so the field still takes
        // focus and places the cursor as usual.
        Auto_leadtype.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Auto_leadtype.showDropDown();
                return false;
            }
        });

        Auto_leadtype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i counts positions in the list the dropdown is showing. With the full list, 0 is
                // SALES. Hiding the item section removes no rows: rows already added stay in
                // arrayList_leadtableDatarecycle and are still sent on save.
                if (i == 0)
                {
                    llitemDetails.setVisibility((LinearLayout.VISIBLE));
                    cardView_itemdetails.setVisibility((CardView.VISIBLE));
                    edt_request.requestFocus();
                }
                else
                {
                    llitemDetails.setVisibility((LinearLayout.GONE));
                    cardView_itemdetails.setVisibility((CardView.GONE));
                    edt_request.requestFocus();
                }

            }
        });

        Auto_leadsource.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Auto_leadsource.showDropDown();
                return false;
            }
        });

        Auto_substatus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Auto_substatus.showDropDown();
                return false;
            }
        });

        Auto_status.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Auto_status.showDropDown();
                return false;
            }
        });

        // Opens the lead search screen; CLEAR_TOP finishes the screens above it if that screen is
        // already in the task.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentSearch = new Intent(getApplicationContext(), LeadEntryTrackActivity.class);
                intentSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSearch);
            }
        });

        // Fetches the lead named by LId. Without the extra the body holds "null" as Lid, and only
        // a status 200 reply switches the screen to view mode.
        JSONObject jsonObjectFetch = new JSONObject();

        try {
            jsonObjectFetch.put("Lid", "" + LId );
            jsonObjectFetch.put("BranchId", "" + branchId);
            jsonObjectFetch.put("CompanyId", "" + companyId);
            jsonObjectFetch.put("CompanyName", "" + companyName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        fetchLeadTrackData(jsonObjectFetch.toString());
        Log.e("LID",""+LId);

        // Customer dialog; its list and search views are looked up in the customer callback.
        dialogCustomer = new Dialog(LeadEntryActivity.this);
        dialogCustomer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCustomer.setContentView(R.layout.dialog_antilistview_layout);
        dialogCustomer.setCancelable(true);
        dialogCustomer.setCanceledOnTouchOutside(true);

        // Entry mode add button. It adds the current item inputs as a row and clears them. In view
        // mode the fetch callback replaces this listener.
        imageButton_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty name is refused; text of spaces passes, and description and
                // quantity are not checked.
                if (!"".equals(Auto_issuenamelead.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Add 1", Toast.LENGTH_LONG).show();

                    addLeadTableRow();
                    Auto_issuenamelead.setText("");
                    edt_description.setText("");
                    edt_quantity.setText("");

                }
                else {
                    textInputLayout_itemname.setError("  Please Enter Item Name");
                    Auto_issuenamelead.requestFocus();
                }

            }
        });

        imageButton_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Clear starts this screen again with CLEAR_TOP, giving an empty form, empty lists and
        // unset ids.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeadEntryActivity.this, LeadEntryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Checks run in a fixed order: customer, group, employee, lead type, source. The first one
        // that fails sets an error on its field and moves focus there, and the checks after it do
        // not run. Each text check fails only on its exact placeholder text.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"".equals(edt_custnamelead.getText().toString()))
                {

                    // The group and employee checks compare against "PLEASE SELECT" exactly, so
                    // "UNASSIGNED" set by assignEmployee passes.
                    if(!"PLEASE SELECT".equals(Auto_groupname.getText().toString()))
                    {

                        if(!"PLEASE SELECT".equals(Auto_assignedemp.getText().toString()))
                        {

                            if(!"Select Lead Type".equals(Auto_leadtype.getText().toString()))
                            {

                                if(!"Select Load Source".equals(Auto_leadsource.getText().toString()))
                                {

                                    // Every item row becomes its own JSON object, and the header
                                    // fields (date, customer, type, status and so on) are repeated
                                    // in each one. With no rows added (a lead other than SALES),
                                    // one object with empty item fields carries the header.
                                    ArrayList<JSONObject> leadRecords = new ArrayList<>();
                                    // Copies the rows so the placeholder row below never enters
                                    // the list the recycler shows.
                                    ArrayList<LeadEntryItemTableData> rows = new ArrayList<>(arrayList_leadtableDatarecycle);
                                    if (rows.isEmpty()) {
                                        LeadEntryItemTableData noItem = new LeadEntryItemTableData();
                                        noItem.setItemname("");
                                        noItem.setDescription("");
                                        noItem.setQuantity("");
                                        rows.add(noItem);
                                    }
                                    // Exact match on the display name. For example "AMC" gives 2
                                    // and is sent as "AM"; text not in str_leadtype, such as
                                    // "amc", gives -1 and is sent as typed.
                                    int typePos = java.util.Arrays.asList(str_leadtype).indexOf(Auto_leadtype.getText().toString());
                                    for (int i = 0; i < rows.size(); i++)
                                    {

                                        JSONObject jsonObjectLeadData = new JSONObject();

                                        try
                                        {

                                            // The date is sent as the field shows it, in
                                            // dd/MM/yyyy.
                                            jsonObjectLeadData.put("Date", "" + edt_Date.getText().toString());
                                            jsonObjectLeadData.put("CustLedgerId", "" + str_ledgerid);
                                            jsonObjectLeadData.put("AddressId", "" + str_addressid);
                                            jsonObjectLeadData.put("LedType", typePos < 0 ? Auto_leadtype.getText().toString() : str_leadtypecode[typePos]);
                                            jsonObjectLeadData.put("LedSrce", "" + Auto_leadsource.getText().toString());
                                            jsonObjectLeadData.put("Request", "" + edt_request.getText().toString());
                                            jsonObjectLeadData.put("LedDesc", "ok desc");
                                            jsonObjectLeadData.put("Remark", "" + edt_remarklead.getText().toString());
                                            jsonObjectLeadData.put("FolwUpdte", "" + edt_nextfollowup.getText().toString());
                                            jsonObjectLeadData.put("Time", "" + edt_timespend.getText().toString());
                                            jsonObjectLeadData.put("TotalTime", "" + edt_TotalTimelead.getText().toString());
                                            jsonObjectLeadData.put("Status", "" + Auto_status.getText().toString());
                                            jsonObjectLeadData.put("SubStatus", "" + Auto_substatus.getText().toString());
                                            jsonObjectLeadData.put("GroupId", "" + assignGroupId);
                                            jsonObjectLeadData.put("EmplLedgerId", "" + empstrledid);
                                            // itemNos lines up with
                                            // arrayList_leadtableDatarecycle. With two added rows,
                                            // records 0 and 1 get the item numbers picked for
                                            // those rows; the placeholder row finds itemNos empty
                                            // and sends "".
                                            jsonObjectLeadData.put("ItemNo", i < itemNos.size() ? itemNos.get(i) : "");
                                            jsonObjectLeadData.put("ItemName", "" + rows.get(i).getItemname());
                                            jsonObjectLeadData.put("ItemDesc", "" + rows.get(i).getDescription());
                                            jsonObjectLeadData.put("Qty", "" + rows.get(i).getQuantity());

                                            jsonObjectLeadData.put("FinaYrId", "" + finalYrId);
                                            jsonObjectLeadData.put("BranchId", "" + branchId);
                                            jsonObjectLeadData.put("CompanyId", "" + companyId);
                                            jsonObjectLeadData.put("CreatedUser", "" + createdUser);
                                            jsonObjectLeadData.put("CompanyName", "" + companyName);

                                            // A record is added only if every put above succeeded;
                                            // one that throws is left out and the rest are still
                                            // sent.
                                            leadRecords.add(jsonObjectLeadData);

                                        }
                                        catch (Exception  e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                    JSONObject options = new JSONObject();

                                    try
                                    {
                                        // Wraps the records so the body reads {"data":[record,
                                        // ...]}.
                                        options.put("data", new JSONArray(leadRecords));
                                    }
                                    catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The form and row lists are not cleared after sending; saving
                                    // again sends the same records again.
                                    saveLeadData(options.toString());
                                }
                                else
                                {
                                    textInputLayout_leadsource.setError("   Please select load source");
                                    Auto_leadsource.requestFocus();
                                }

                            }
                            else
                            {
                                textInputLayout_leadtype.setError("   Please select load type");
                                Auto_leadtype.requestFocus();
                            }
                        }
                        else
                        {
                            textInputLayout_empname.setError("   Please enter emp name");
                            Auto_assignedemp.requestFocus();
                        }
                    }
                    else
                    {
                        textInputLayout_assigngroup.setError("   Please enter Assigned Group");
                        Auto_groupname.requestFocus();
                    }

                }
                else
                {
                    textInputLayout_custname.setError("   Please enter Customer Name");
                    edt_custnamelead.requestFocus();
                }

            }
        });

    }

    /**
     * Binds every view field to the layout set in onCreate; it must run after setContentView, or
     * findViewById returns null.
     */
    public void getViewDeclaration() {

        Auto_leadtype = findViewById(R.id.Auto_leadtype);
        Auto_leadsource = findViewById(R.id.Auto_leadsource);
        Auto_status = findViewById(R.id.Auto_statuslead);
        edt_custnamelead = findViewById(R.id.editTextCustomeNameLead);
        edt_request = findViewById(R.id.editTextRequestLead);
        edt_addressLead = findViewById(R.id.editTextAddreesslead);
        edt_contactpersonlead = findViewById(R.id.editTextcontactpersonLead);
        edt_mobileLead = findViewById(R.id.editTextMobilenolead);
        edt_emailLead = findViewById(R.id.editTextEmaillead);
        edt_Date = findViewById(R.id.edittext_datelead);
        edt_description = findViewById(R.id.edittext_desctable);
        edt_quantity = findViewById(R.id.edittext_quantitytable);
        edt_remarklead = findViewById(R.id.editTextremarkLead);
        edt_nextfollowup = findViewById(R.id.editTextnextfollowupLead);
        edt_updatelead = findViewById(R.id.editTextupdateLead);
        edt_TotalTimelead = findViewById(R.id.edt_totaltimelead);
        edt_timespend = findViewById(R.id.editTexttimespentLead);
        Auto_issuenamelead = findViewById(R.id.Auto_itenameLeadentry);
        // edt_itemname and Auto_issuenamelead are the same view, so writing through either one
        // changes the item name field.
        edt_itemname = Auto_issuenamelead;
        Auto_groupname = findViewById(R.id.Auto_assignedGroupLead);
        Auto_substatus = findViewById(R.id.Auto_substatuslead);
        Auto_assignedemp = findViewById(R.id.Auto_assignedToLead);
        btn_save= findViewById(R.id.btn_saveLeadEntry);
        btn_search = findViewById(R.id.btn_searchLeadmain);
        btn_searchUpdate= findViewById(R.id.btn_searchLeadUpdate);
        btn_delete = findViewById(R.id.btn_deleteLead);
        btn_update = findViewById(R.id.btn_updateLead);
        // The toolbar is taken from the layout; it is configured in onCreate but never installed
        // as the action bar here.
        toolbar = findViewById(R.id.toolbarCallTrack);
        btn_clear = findViewById(R.id.btn_clearLeadEntry);
        lltable = findViewById(R.id.linear_fetchtableLead);
        cardView_itemdetails = findViewById(R.id.cardview_linear_itemDetails);
        llitemDetails = findViewById(R.id.linear_itemDetails);
        imageButton_add = findViewById(R.id.ImageButton_addition);
        imageButton_sub = findViewById(R.id.ImageButton_substraction);
        recyclerView_lead = findViewById(R.id.recyclerview_leadentry);
        textInputLayout_custname = findViewById(R.id.textinput_customername);
        textInputLayout_assigngroup = findViewById(R.id.textLayout_Assignedgrouplead);
        textInputLayout_empname = findViewById(R.id.textLayout_Assignedtolead);
        textInputLayout_leadsource = findViewById(R.id.textinput_leadsource);
        textInputLayout_leadtype = findViewById(R.id.textinput_leadtype);
        textInputLayout_status = findViewById(R.id.textinput_statuslead);
        textInputLayout_itemname = findViewById(R.id.textLayout_itemnmcrtable);
    }

    /**
     * One helper for each kind of request; each is given this activity.
     */
    public void init() {
        asignGroupServiceProvider = new AsignGroupServiceProvider(this);
        customerServiceProvider = new CustomerServiceProvider(this);
        assignEmployeeServiceProvider = new AssignEmployeeServiceProvider(this);
        fetchDataServiceProvider = new FetchDataServiceProvider(this);
        itemListServiceProvider = new ItemListServiceProvider(this);
        saveMarketingDataServiceProvider = new SaveMarketingDataServiceProvider(this);
        deleteMarketingServiceProvider = new DeleteMarketingServiceProvider(LeadEntryActivity.this);
    }

    /**
     * Requests the customer list. On success it fills the parallel name and id lists and custList,
     * makes the customer field open the customer dialog, and wires the dialog's list and search
     * box. On failure nothing is wired, so the customer field does not open the dialog.
     */
    public void getCustomerNameLead(String custNameLeadData){
        customerServiceProvider.callLogin(custNameLeadData, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                ((BaseCustLisModel) serviceResponse).getStatus();
                final ArrayList<BaseCustLisModel.Data> mCustListData = ((BaseCustLisModel) serviceResponse).data;

                try {

                    // The name and id lists are replaced on each response, while custList below is
                    // appended to.
                    customerName = new ArrayList<String>();
                    customerLegerId = new ArrayList<String>();
                    custAddressIds = new ArrayList<String>();

                    for (int i = 0; i < mCustListData.size(); i++) {
                        customerName.add("" + mCustListData.get(i).getCustName());
                        customerLegerId.add("" +mCustListData.get(i).getCustLedgerId());
                        custAddressIds.add("" + mCustListData.get(i).getAddressId());
                    }

                    // Touch and click both open the dialog; the touch listener returns false so
                    // normal touch handling still runs.
                    edt_custnamelead.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            dialogCustomer.show();
                            return false;
                        }
                    });

                    edt_custnamelead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogCustomer.show();
                        }
                    });

                    // These lookups need dialogCustomer to exist and have its layout, which
                    // onCreate sets after sending the request.
                    listview = dialogCustomer.findViewById(R.id.anti_listiew);
                    searchViewCustName = dialogCustomer.findViewById(R.id.searchview_custname_mark);
                    // The adapter wraps custList while it is still unfilled; notifyDataSetChanged
                    // after the loop below makes it show the entries added.
                    customAntiCustNameAdapter = new CustomAntiCustNameAdapter(LeadEntryActivity.this, custList);
                    listview.setTextFilterEnabled(true);
                    listview.setAdapter(customAntiCustNameAdapter);

                    edt_custnamelead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogCustomer.show();
                        }
                    });

                    for (int i = 0; i < mCustListData.size(); i++)
                    {
                        // Copies the fields the dialog shows and searches on, plus the address and
                        // ledger ids a filtered pick needs.
                        AntiCustomerData antiCustomerData = new AntiCustomerData();
                        antiCustomerData.custname_anticust = mCustListData.get(i).getCustName();
                        antiCustomerData.email_anticust = mCustListData.get(i).getEmailId();
                        antiCustomerData.branch_anticust = mCustListData.get(i).getCustBranchName();
                        antiCustomerData.state_anticust = mCustListData.get(i).getStateName();
                        antiCustomerData.address_anticust = mCustListData.get(i).getAddress();
                        antiCustomerData.mobile_anticust = mCustListData.get(i).getMobileNo();

                        antiCustomerData.adddressId_anticust = mCustListData.get(i).getAddressId();
                        antiCustomerData.custLegerId_anticust = mCustListData.get(i).getCustLedgerId();

                        custList.add(antiCustomerData);
                    }
                    customAntiCustNameAdapter.notifyDataSetChanged();

                    // Picking from the unfiltered list fills name, address, contact person, mobile
                    // and email, and stores the ledger and address ids that save sends. Position i
                    // indexes mCustListData, which is in the same order as custList after the
                    // first response.
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            for (int j = 0; j < mCustListData.size(); j++){
                                String custname = mCustListData.get(i).getCustName();
                                String addresss = mCustListData.get(i).getAddress();
                                String contact_personnn = mCustListData.get(i).getContactPerson();
                                custname = mCustListData.get(i).getCustName();
                                str_ledgerid =  mCustListData.get(i).getCustLedgerId();
                                str_addressid = mCustListData.get(i).getAddressId();

                                edt_custnamelead.setText("" + custname);
                                edt_addressLead.setText("" + addresss);
                                edt_contactpersonlead.setText("" + contact_personnn);
                                edt_mobileLead.setText("" + mCustListData.get(i).getMobileNo());
                                edt_emailLead.setText(""  +mCustListData.get(i).getEmailId());

                                Auto_groupname.requestFocus();
                                dialogCustomer.dismiss();

                            }
                        }
                    });
                    // Keeps the unfiltered click handler so an empty query can put it back; the
                    // search handler below replaces it.
                    final AdapterView.OnItemClickListener custListClick = listview.getOnItemClickListener();

                    searchViewCustName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            // An empty query rebuilds the adapter on the full custList and puts
                            // back its click handler, undoing any earlier filtering.
                            if (newText.equals("")){
                                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(LeadEntryActivity.this, custList);
                                listview.setTextFilterEnabled(true);
                                listview.setAdapter(customAntiCustNameAdapter);
                                listview.setOnItemClickListener(custListClick);
                            }
                            else {
                                // A non-empty query first shows an empty adapter over the cleared
                                // custListSearch; searchCustname then fills it.
                                custListSearch.clear();
                                customAntiCustNameAdapter = new CustomAntiCustNameAdapter(LeadEntryActivity.this, custListSearch);
                                listview.setAdapter(customAntiCustNameAdapter);
                                searchCustname(newText);
                            }
                            return false;
                        }

                        private void searchCustname(String toString) {
                            // Matches the query as a case-insensitive substring of name, email,
                            // address, branch, mobile or state. For example "ab" matches a
                            // customer named "Abc Traders" through its name.
                            for ( final AntiCustomerData custListdata:custList){
                                if (custListdata.getCustname_anticust().toLowerCase().contains(toString.toLowerCase()) || custListdata.getEmail_anticust().toLowerCase().contains(toString.toLowerCase()) ||
                                        custListdata.getAddress_anticust().toLowerCase().contains(toString.toLowerCase()) || custListdata.getBranch_anticust().toLowerCase().contains(toString.toLowerCase())
                                        || custListdata.getMobile_anticust().toLowerCase().contains(toString.toLowerCase()) || custListdata.getState_anticust().toLowerCase().contains(toString.toLowerCase()))
                                {
                                    custListSearch.add(custListdata);
                                    // Set again for each match, so the last one set stays. Its
                                    // position i indexes custListSearch, the filtered list on
                                    // screen.
                                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            customAntiCustNameAdapter = new CustomAntiCustNameAdapter(LeadEntryActivity.this, custListSearch);
                                            listview.setAdapter(customAntiCustNameAdapter);
                                            customAntiCustNameAdapter.notifyDataSetChanged();

                                            // A filtered pick stores the same ledger and address
                                            // ids that the unfiltered pick stores.
                                            str_ledgerid =  custListSearch.get(i).getCustLegerId_anticust();
                                            str_addressid = custListSearch.get(i).getAdddressId_anticust();
                                            edt_custnamelead.setText("" + custListSearch.get(i).getCustname_anticust());
                                            edt_addressLead.setText("" + custListSearch.get(i).getAddress_anticust());
                                            edt_contactpersonlead.setText("" + custListSearch.get(i).getContactperson_anticust());

                                            edt_mobileLead.requestFocus();
                                            dialogCustomer.dismiss();
                                            // Clearing the query calls onQueryTextChange with "",
                                            // which brings back the full list and the unfiltered
                                            // click handler.
                                            searchViewCustName.setQuery("",false);

                                        }
                                    });
                                    // When nothing matches, this block never runs, and the list
                                    // keeps the adapter set over the emptied custListSearch.
                                    customAntiCustNameAdapter = new CustomAntiCustNameAdapter(LeadEntryActivity.this, custListSearch);
                                    listview.setAdapter(customAntiCustNameAdapter);
                                    customAntiCustNameAdapter.notifyDataSetChanged();
                                }
                            }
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
     * Sends the delete request. Statuses 200 and 400 both show the server message, other statuses
     * show nothing, and a failed call shows a fixed message. The form is not changed here; the
     * caller leaves the screen.
     */
    public void DeleteLeadData(String strLid,String strbranchid,String strcompanyId,String strfinalyrid,String
            strcreatedUser,String strcompanyname)
    {
        deleteMarketingServiceProvider.deleteLeadEntryData(strLid,strbranchid,strcompanyId,strfinalyrid,
                strcreatedUser,strcompanyname,new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {

                        int status = ((LeadEntryDeleteModelClass) serviceResponse).getStatus();
                        String message = ((LeadEntryDeleteModelClass) serviceResponse).getMessage();

                        // Toasts use the application context, so they show even after the user has
                        // left this screen.
                        if (status == 200) {
                            Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                        }
                        else if (status == 400) {
                            Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        Toast.makeText(getApplicationContext(), "Fail delete msg", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Sends the JSON built by the save button. Statuses 200 and 400 show the server message, other
     * statuses show nothing, and a failed call shows a fixed message.
     */
    public void saveLeadData(String strLeadData)
    {
        saveMarketingDataServiceProvider.callLeadEntry(strLeadData,new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                int status = ((SaveLeadEntryDataModelClass) serviceResponse).getStatus();
                String message = ((SaveLeadEntryDataModelClass) serviceResponse).getMessage();

                if (status == 200) {
                    Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                }
                else if (status == 400) {
                    Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                Toast.makeText(getApplicationContext(), "save fail", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void insertLeadEntryData(String strLeadData){

        saveMarketingDataServiceProvider.callLeadEntry(strLeadData,new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int status = ((SaveLeadEntryDataModelClass) serviceResponse).getStatus();
                Toast.makeText(getApplicationContext(), "status "+status, Toast.LENGTH_LONG).show();
                Log.e("status",""+status);
                String message = ((SaveLeadEntryDataModelClass) serviceResponse).getMessage();
                Toast.makeText(LeadEntryActivity.this, "" + message, Toast.LENGTH_LONG).show();
                finish();

                if (status == 200)
                {

                    Toast.makeText(LeadEntryActivity.this, "" + message, Toast.LENGTH_LONG).show();
                    finish();
                }
                else if (status == 400)
                {

                    Toast.makeText(LeadEntryActivity.this, "ggggh" + message, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                Toast.makeText(LeadEntryActivity.this, "fail save", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests groups and fills the group dropdown. Picking a group stores assignGroupId, which
     * save sends, and starts an employee request for that group. It runs from onCreate and again
     * from the fetch callback, and each success replaces the adapter and both listeners.
     */
    public void assignGroup(String groupDetails){
        asignGroupServiceProvider.callGroup(groupDetails, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                int status = ((AssignGrpModel) serviceResponse).getStatus();
                String message = ((AssignGrpModel) serviceResponse).getMessage();
                try {

                    // Kept as final so the pick listener can read the group ids after this
                    // callback returns.
                    final ArrayList<AssignGrpModel.Data> mGroupListData = ((AssignGrpModel) serviceResponse).data;

                    groupNames = new ArrayList<String>();
                    groupIds = new ArrayList<String>();

                    // Builds names and ids in response order, so groupNames.get(k) and
                    // mGroupListData.get(k) describe the same group.
                    for (int i = 0; i < mGroupListData.size(); i++) {
                        groupNames.add("" + mGroupListData.get(i).getGroupName());
                        groupIds.add("" + mGroupListData.get(i).getGroupId());
                    }

                    final ArrayAdapter<String> groupnamesListAdapter = new ArrayAdapter<String>(LeadEntryActivity.this,
                            android.R.layout.simple_list_item_1, groupNames);
                    Auto_groupname.setThreshold(1);
                    Auto_groupname.setAdapter(groupnamesListAdapter);
                    // Touching the field opens the whole list, even with text already in it.
                    Auto_groupname.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            Auto_groupname.showDropDown();
                            return false;
                        }
                    });

                    Auto_groupname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i is in the list the dropdown shows, which typing filters,
                            // so the picked name is looked up in groupNames, whose order matches
                            // mGroupListData as built above.
                            assignGroupId = mGroupListData.get(groupNames.indexOf(groupnamesListAdapter.getItem(i))).getGroupId();

                            JSONObject jsonAssign = new JSONObject();
                            try {
                                jsonAssign.put("BranchId", "" + branchId);
                                jsonAssign.put("CompanyId", "" + companyId);
                                jsonAssign.put("CompanyName", "" + companyName);
                                jsonAssign.put("PageName", "leadsentry");
                                jsonAssign.put("GroupId", "" + assignGroupId);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each pick sends a new employee request, and its response replaces
                            // the employee dropdown.
                            assignEmployee(jsonAssign.toString());
                            Auto_assignedemp.requestFocus();
                            Auto_assignedemp.showDropDown();
                        }
                    });

                } catch (Exception e) {
                }
            }
            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
            }
        });
    }

    /**
     * Requests the employees of one group. Status 200 fills the employee dropdown and a pick
     * listener that sets empstrledid. Status 400 installs an empty list and shows "UNASSIGNED"
     * without changing empstrledid. Other statuses change only the two name lists.
     */
    public void assignEmployee(String employeeDetails){

        assignEmployeeServiceProvider.callLogin(employeeDetails, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int status = ((AssignEmpModel) serviceResponse).getStatus();
                String message = ((AssignEmpModel) serviceResponse).getMessage();
                final ArrayList<AssignEmpModel.Data> mEmpListData = ((AssignEmpModel) serviceResponse).data;

                try{

                    // Both lists are replaced before the status check, so the 400 branch below
                    // builds its adapter on an empty list.
                    employeeNames = new ArrayList<String>();
                    empLegerId = new ArrayList<String>();

                    if (status == 200)
                    {
                        for (int j = 0; j < mEmpListData.size(); j++)
                        {
                            employeeNames.add("" + mEmpListData.get(j).getEmployeeName());
                            empLegerId.add("" + mEmpListData.get(j).getEmpLedgerId());
                        }
                        final ArrayAdapter<String> empnameListAdapter = new ArrayAdapter<String>(LeadEntryActivity.this,
                                android.R.layout.simple_list_item_1, employeeNames);
                        Auto_assignedemp.setThreshold(1);
                        Auto_assignedemp.setAdapter(empnameListAdapter);
                        Auto_assignedemp.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                Auto_assignedemp.showDropDown();
                                return false;
                            }
                        });

                        Auto_assignedemp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i is in the filtered dropdown list; the picked name is
                                // looked up in the full employeeNames.
                                empstrledid = mEmpListData.get(employeeNames.indexOf(empnameListAdapter.getItem(i))).getEmpLedgerId();
                            }
                        });

                    }
                    else if (status == 400)
                    {
                        final ArrayAdapter<String> empnameListAdapter = new ArrayAdapter<String>(LeadEntryActivity.this,
                                android.R.layout.simple_list_item_1, employeeNames);
                        Auto_assignedemp.setThreshold(1);
                        Auto_assignedemp.setAdapter(empnameListAdapter);
                        // Filling in this text makes the save check pass, since only "PLEASE
                        // SELECT" fails it.
                        Auto_assignedemp.setText("UNASSIGNED");

                    }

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
     * Requests the item list. It fills the parallel name, number and rate lists and issueList,
     * makes a touch on the item field open the item dialog, and wires the dialog's list and
     * search. A pick sets str_issueName, str_issueNo and the item field text, which
     * addLeadTableRow reads later.
     */
    public void loadIssuenameLeadEntry(String strIssue) {

        itemListServiceProvider.callLogin(strIssue, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {

                int status = ((ItemListModel) serviceResponse).getStatus();
                final ArrayList<ItemListModel.data> mItemListData = ((ItemListModel) serviceResponse).data;

                try {

                    itemList = new ArrayList<String>();
                    issueLegerId = new ArrayList<String>();
                    callChargesRate = new ArrayList<String>();

                    for (int j = 0; j < mItemListData.size(); j++) {
                        itemList.add("" + mItemListData.get(j).getItemName());
                        callChargesRate.add("" + mItemListData.get(j).getSaleRate());
                    }

                    // Item numbers sit in issueLegerId at the same index as their names in
                    // itemList.
                    for (int j = 0; j < mItemListData.size(); j++) {
                        issueLegerId.add("" + mItemListData.get(j).getItemNo());
                    }

                    dialogIssue.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {

                        }
                    });

                    dialogIssue.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                        }
                    });

                    // dialogIssue got its layout in onCreate before this request was sent, so
                    // these lookups find the views.
                    listviewIssueLead = dialogIssue.findViewById(R.id.anti_listiew_issue);
                    searchViewIssueLead = dialogIssue.findViewById(R.id.searchview_issue);
                    customItemListAdpter = new CustomItemListAdpter(LeadEntryActivity.this, issueList);
                    listviewIssueLead.setTextFilterEnabled(true);
                    listviewIssueLead.setAdapter(customItemListAdpter);

                    // Each response adds its items to issueList, in response order.
                    for (int j= 0; j < mItemListData.size(); j++)
                    {

                        IssueData issueData = new IssueData();
                        issueData.issuename_data =mItemListData.get(j).getItemName();
                        issueData.issueid_data = mItemListData.get(j).getItemNo();
                        issueData.issueSalerate_data = mItemListData.get(j).getSaleRate();
                        issueList.add(issueData);

                    }

                    // Only a touch opens the item dialog; the listener returns false so the field
                    // still takes focus.
                    Auto_issuenamelead.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            dialogIssue.show();
                            return false;
                        }
                    });

                    // An unfiltered pick reads position i from mItemListData, which is in
                    // issueList order after the first response, and stores the item number that
                    // the next added row will carry.
                    listviewIssueLead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            for (int j = 0; j < mItemListData.size(); j++){
                                str_issueName = mItemListData.get(i).getItemName();
                                str_issueNo =  mItemListData.get(i).getItemNo();

                                Auto_issuenamelead.setText("" + str_issueName);
                                edt_description.requestFocus();
                                dialogIssue.dismiss();
                            }
                        }
                    });
                    // Kept so the empty-query branch can put the unfiltered handler back.
                    final AdapterView.OnItemClickListener issueListClick = listviewIssueLead.getOnItemClickListener();

                    searchViewIssueLead.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {

                            // An empty query rebuilds the adapter on the full issueList and puts
                            // back its click handler.
                            if (newText.equals("")){

                                customItemListAdpter.notifyDataSetChanged();
                                customItemListAdpter = new CustomItemListAdpter(LeadEntryActivity.this, issueList);
                                listviewIssueLead.setTextFilterEnabled(true);
                                listviewIssueLead.setAdapter(customItemListAdpter);
                                listviewIssueLead.setOnItemClickListener(issueListClick);
                            }

                            else {
                                // Each non-empty query starts from an empty result list and
                                // searches the full issueList again.
                                issueListSearch.clear();
                                searchIssue(newText);
                            }
                            return false;
                        }

                        private void searchIssue(String toString) {

                            // Matches the query as a case-insensitive substring of the item name
                            // or the sale-rate text. For example "25" matches an item whose rate
                            // reads "250" even if its name has no digits.
                            for ( final IssueData issueData:issueList)
                            {

                                if (issueData.getIssuename_data().toLowerCase().contains(toString.toLowerCase())
                                        || issueData.getIssueSalerate_data().toLowerCase().contains(toString.toLowerCase()))
                                {

                                    issueListSearch.add(issueData);

                                    // Set again for each match, so the last one set stays. Its
                                    // position i indexes issueListSearch, the filtered list on
                                    // screen.
                                    listviewIssueLead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                            customItemListAdpter = new CustomItemListAdpter(LeadEntryActivity.this, issueListSearch);
                                            listviewIssueLead.setAdapter(customItemListAdpter);
                                            customItemListAdpter.notifyDataSetChanged();

                                            str_issueName = issueListSearch.get(i).getIssuename_data();
                                            str_issueNo =  issueListSearch.get(i).getIssueid_data();

                                            Auto_issuenamelead.setText("" + str_issueName);
                                            edt_description.requestFocus();
                                            dialogIssue.dismiss();
                                            searchViewIssueLead.setQueryHint("Search here");
                                            // Clearing the query calls onQueryTextChange with "",
                                            // which brings back the full list and the unfiltered
                                            // handler.
                                            searchViewIssueLead.setQuery("",false);

                                        }
                                    });
                                }
                                // This runs on every pass, match or not, so after the loop the
                                // list shows issueListSearch, and an empty list when nothing
                                // matched.
                                customItemListAdpter = new CustomItemListAdpter(LeadEntryActivity.this, issueListSearch);
                                listviewIssueLead.setAdapter(customItemListAdpter);
                                customItemListAdpter.notifyDataSetChanged();
                            }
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
     * Sends the fetch request for one lead. Only a status 200 reply changes the screen; any other
     * status, or a failed call, leaves it in entry mode with save showing.
     */
    public  void fetchLeadTrackData(String fetchData){

        alertDialog = new SpotsDialog( LeadEntryActivity.this);
        fetchDataServiceProvider.fetchLeadData(fetchData,new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                // The loading dialog is dismissed as soon as any reply arrives, before the status
                // is checked.
                alertDialog.dismiss();

                final ArrayList<LeadEntryFetchModelClass.Data>mLeadDataList = ((LeadEntryFetchModelClass) serviceResponse).data;
                int status = ((LeadEntryFetchModelClass) serviceResponse).getStatus();
                String message = ((LeadEntryFetchModelClass) serviceResponse).getMessage();

                if (status == 200) {

                    alertDialog.dismiss();
                    // View mode shows delete, update and the second search button in place of save
                    // and the first search button.
                    btn_delete.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.VISIBLE);

                    btn_search.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    btn_searchUpdate.setVisibility(View.VISIBLE);

                    // Builds a table of eight rows, each starting with a header cell. The first
                    // record later adds a value cell to each row, so the table reads as label and
                    // value pairs.
                    statussummary = new TableLayout(LeadEntryActivity.this);
                    statussummary.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));

                    statussummary.setHorizontalScrollBarEnabled(true);
                    statussummary.setBackgroundResource(R.color.aliceblue);
                    // Stretching all columns lets the header and value cells share the row's
                    // width.
                    statussummary.setStretchAllColumns(true);

                    TableRow tr1 = new TableRow(LeadEntryActivity.this);

                    tr1.setGravity(Gravity.CENTER);
                    tr1.setBackgroundResource(R.color.colorBlack);
                    // The black row background shows through the row padding and the 1-pixel cell
                    // margins, drawing lines around the light-colored cells.
                    tr1.setPadding(2, 1, 2, 0);
                    TableLayout.LayoutParams tableRowParams1 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams1.setMargins(4, 0, 4, 0);
                    tr1.setLayoutParams(tableRowParams1);

                    TextView date = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(1, 1, 1, 1);

                    date.setText("DATE");
                    date.setTextColor(Color.BLACK);
                    date.setBackgroundResource(R.color.babyblue);
                    date.setTextSize(15);
                    date.setPadding(10, 10, 10, 10);

                    tr1.addView(date, layoutParams1);

                    TableRow tr2 = new TableRow(LeadEntryActivity.this);

                    tr2.setGravity(Gravity.CENTER);
                    tr2.setBackgroundResource(R.color.colorBlack);
                    tr2.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams2 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams1.setMargins(4, 0, 4, 0);
                    tr2.setLayoutParams(tableRowParams2);

                    TextView description = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(1, 1, 1, 1);

                    description.setText("DESCRIPTION");
                    description.setTextColor(Color.BLACK);
                    description.setBackgroundResource(R.color.babyblue);
                    description.setTextSize(15);
                    description.setPadding(10, 10, 10, 10);

                    tr2.addView(description, layoutParams2);

                    TableRow tr3 = new TableRow(LeadEntryActivity.this);

                    tr3.setGravity(Gravity.CENTER);
                    // setBackgroundResource replaces the red color set just before it, so this row
                    // is black like the others.
                    tr3.setBackgroundColor(Color.RED);
                    tr3.setBackgroundResource(R.color.colorBlack);
                    tr3.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams3 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams3.setMargins(4, 0, 4, 0);
                    tr3.setLayoutParams(tableRowParams3);

                    TextView remark = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams3.setMargins(1, 1, 1, 1);

                    remark.setText("REMARK");
                    remark.setTextColor(Color.BLACK);
                    remark.setBackgroundResource(R.color.babyblue);
                    remark.setTextSize(15);
                    remark.setPadding(10, 10, 10, 10);

                    tr3.addView(remark, layoutParams3);

                    TableRow tr4 = new TableRow(LeadEntryActivity.this);

                    tr4.setGravity(Gravity.CENTER);
                    tr4.setBackgroundColor(Color.RED);
                    tr4.setBackgroundResource(R.color.colorBlack);
                    tr4.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams4 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams4.setMargins(4, 0, 4, 0);
                    tr4.setLayoutParams(tableRowParams4);

                    TextView statusHeader = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams4 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams4.setMargins(1, 1, 1, 1);

                    statusHeader.setText("STATUS");
                    statusHeader.setTextColor(Color.BLACK);
                    statusHeader.setBackgroundResource(R.color.babyblue);
                    statusHeader.setTextSize(15);
                    statusHeader.setPadding(10, 10, 10, 10);

                    tr4.addView(statusHeader, layoutParams4);

                    TableRow tr5 = new TableRow(LeadEntryActivity.this);

                    tr5.setGravity(Gravity.CENTER);
                    tr5.setBackgroundColor(Color.RED);
                    tr5.setBackgroundResource(R.color.colorBlack);
                    tr5.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams5 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams5.setMargins(4, 0, 4, 0);
                    tr5.setLayoutParams(tableRowParams5);

                    TextView substatus = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams5 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams5.setMargins(1, 1, 1, 1);

                    substatus.setText("SUB STATUS");
                    substatus.setTextColor(Color.BLACK);
                    substatus.setBackgroundResource(R.color.babyblue);
                    substatus.setTextSize(15);
                    substatus.setPadding(10, 10, 10, 10);

                    tr5.addView(substatus, layoutParams5);

                    TableRow tr6 = new TableRow(LeadEntryActivity.this);

                    tr6.setGravity(Gravity.CENTER);
                    tr6.setBackgroundColor(Color.RED);
                    tr6.setBackgroundResource(R.color.colorBlack);
                    tr6.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams6 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams6.setMargins(4, 0, 4, 0);
                    tr6.setLayoutParams(tableRowParams6);

                    TextView username = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams6 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams6.setMargins(1, 1, 1, 1);

                    username.setText("USER NAME");
                    username.setTextColor(Color.BLACK);
                    username.setBackgroundResource(R.color.babyblue);
                    username.setTextSize(15);
                    username.setPadding(10, 10, 10, 10);

                    tr6.addView(username, layoutParams6);

                    TableRow tr7 = new TableRow(LeadEntryActivity.this);

                    tr7.setGravity(Gravity.CENTER);
                    tr7.setBackgroundColor(Color.RED);
                    tr7.setBackgroundResource(R.color.colorBlack);
                    tr7.setPadding(2, 0, 2, 0);
                    TableLayout.LayoutParams tableRowParams7 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams7.setMargins(4, 0, 4, 0);
                    tr7.setLayoutParams(tableRowParams7);

                    TextView timeSpend = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams7 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams7.setMargins(1, 1, 1, 1);

                    timeSpend.setText("TIME SPEND");
                    timeSpend.setTextColor(Color.BLACK);
                    timeSpend.setBackgroundResource(R.color.babyblue);
                    timeSpend.setTextSize(15);
                    timeSpend.setPadding(10, 10, 10, 10);

                    tr7.addView(timeSpend, layoutParams7);

                    TableRow tr8 = new TableRow(LeadEntryActivity.this);

                    tr8.setGravity(Gravity.CENTER);
                    tr8.setBackgroundColor(Color.RED);
                    tr8.setBackgroundResource(R.color.colorBlack);
                    tr8.setPadding(1, 1, 1, 1);
                    TableLayout.LayoutParams tableRowParams8 = new TableLayout.LayoutParams
                            (TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams8.setMargins(4, 0, 4, 0);
                    tr8.setLayoutParams(tableRowParams8);

                    TextView followupdate = new TextView(LeadEntryActivity.this);
                    TableRow.LayoutParams layoutParams8 = new TableRow.LayoutParams
                            (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                    layoutParams8.setMargins(1, 1, 1, 1);

                    followupdate.setText("FOLLOW UP DATE");
                    followupdate.setTextColor(Color.BLACK);
                    followupdate.setBackgroundResource(R.color.babyblue);
                    followupdate.setTextSize(15);
                    followupdate.setPadding(10, 10, 10, 10);

                    tr8.addView(followupdate, layoutParams8);

                    // Rows appear in this order: date, description, remark, status, sub status,
                    // user name, time spent, follow-up date.
                    statussummary.addView(tr1);
                    statussummary.addView(tr2);
                    statussummary.addView(tr3);
                    statussummary.addView(tr4);
                    statussummary.addView(tr5);
                    statussummary.addView(tr6);
                    statussummary.addView(tr7);
                    statussummary.addView(tr8);

                    // The table is added under lltable, the container for fetched lead data.
                    lltable.addView(statussummary);

                    // Logs the number of fetched records.
                    Log.e("SIZE" ,"" +mLeadDataList.size());

                    for (int i = 0; i < mLeadDataList.size(); i++)
                    {

                        // Only the first record fills the form, the item table and the summary columns
                        if(i == 0){

                            strLeadType = mLeadDataList.get(i).getLedType();

                            // Maps each stored code back to its display name, the reverse of
                            // str_leadtypecode; only SA shows the item section. Any other code
                            // leaves the lead type text and the section visibility as they were.
                            if (strLeadType.equals("SA"))
                            {
                                Auto_leadtype.setText("SALES");

                                llitemDetails.setVisibility((LinearLayout.VISIBLE));
                                cardView_itemdetails.setVisibility((CardView.VISIBLE));

                            }
                            else if (strLeadType.equals("SE"))
                            {
                                Auto_leadtype.setText("SERVICE");

                                llitemDetails.setVisibility((LinearLayout.GONE));
                                cardView_itemdetails.setVisibility((CardView.GONE));

                            }
                            else if (strLeadType.equals("AM"))
                            {
                                Auto_leadtype.setText("AMC");

                                llitemDetails.setVisibility((LinearLayout.GONE));
                                cardView_itemdetails.setVisibility((CardView.GONE));


                            }
                            else if (strLeadType.equals("RE"))
                            {
                                Auto_leadtype.setText("RENTAL");

                                llitemDetails.setVisibility((LinearLayout.GONE));
                                cardView_itemdetails.setVisibility((CardView.GONE));


                            }

                            // Fields are filled with the server's values as they come, with no
                            // format change; "" + value turns a missing value into "null".
                            edt_Date.setText("" + mLeadDataList.get(i).getDate());
                            Auto_leadsource.setText("" + mLeadDataList.get(i).getLedSrce());
                            edt_request.setText("" + mLeadDataList.get(i).getRequest());
                            edt_custnamelead.setText("" + mLeadDataList.get(i).getCustomerName());
                            edt_addressLead.setText("" + mLeadDataList.get(i).getAddress());
                            edt_mobileLead.setText("" +mLeadDataList.get(i).getMobileNo());
                            edt_contactpersonlead.setText("" +mLeadDataList.get(i).getContactPerson());
                            edt_emailLead.setText("" +mLeadDataList.get(i).getCientEmailId());
                            // Only the group and employee names are filled in. assignGroupId and
                            // empstrledid keep their earlier values, so save would send them until
                            // the user picks a group and an employee again.
                            Auto_groupname.setText("" +mLeadDataList.get(i).getGroupName());
                            Auto_assignedemp.setText("" +mLeadDataList.get(i).getEmpName());
                            edt_TotalTimelead.setText("" +mLeadDataList.get(i).getTotalTime());
                            edt_remarklead.setText("" +mLeadDataList.get(i).getRemark());
                            Auto_status.setText("" +mLeadDataList.get(i).getStatus());
                            Auto_substatus.setText("" +mLeadDataList.get(i).getSubStatus());
                            // The item inputs get the first record's item, so pressing add right
                            // away adds that item as a new row.
                            edt_quantity.setText("" +mLeadDataList.get(i).getQty());
                            Auto_issuenamelead.setText("" + mLeadDataList.get(i).getItemName());
                            edt_description.setText("" +mLeadDataList.get(i).getItemDesc());

                            // The lead id kept here is what the delete button sends.
                            str_lidfetch = mLeadDataList.get(i).getLid();
                            str_srnofetch = mLeadDataList.get(i).getSrNo();

                            recyclerView_lead.setVisibility(View.VISIBLE);

                            // Every fetched record contributes its item to recyclerLeadData,
                            // because each record carries one item row. The adapter is rebuilt on
                            // each pass, so after the loop it shows all of them.
                            for (int j = 0; j < mLeadDataList.size(); j++){

                                // Example: three fetched records give three rows in
                                // recyclerLeadData, one per record, in reply order.
                                tablerecyclerData = new LeadEntryItemTableData();
                                tablerecyclerData.itemname = mLeadDataList.get(j).getItemName();
                                tablerecyclerData.description = mLeadDataList.get(j).getItemDesc();
                                tablerecyclerData.quantity = mLeadDataList.get(j).getQty();
                                recyclerLeadData.add(tablerecyclerData);

                                customLeadEntryTableAdapter = new CustomLeadEntryTableAdapter(LeadEntryActivity.this, recyclerLeadData, onItemLeadEntryListener);
                                recyclerView_lead.setAdapter(customLeadEntryTableAdapter);

                                // In view mode this listener replaces the one set in onCreate, and
                                // it is set again on every pass of the loop, so the one from the
                                // last pass is what runs. Each added row goes into two lists.
                                // addLeadTableRow puts it in arrayList_leadtableDatarecycle and
                                // points the recycler at that list. The lines below then add it to
                                // recyclerLeadData and point the recycler at that list instead, so
                                // recyclerLeadData is what stays on screen.
                                imageButton_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (!"".equals(Auto_issuenamelead.getText().toString())) {

                                            Toast.makeText(getApplicationContext(), "Add fetch", Toast.LENGTH_LONG).show();

                                            addLeadTableRow();

                                            str_itemnametable = Auto_issuenamelead.getText().toString();
                                            str_descriptiontable = edt_description.getText().toString();
                                            str_quantitytable = edt_quantity.getText().toString();

                                            Log.e("str_itemnametable", "" + str_itemnametable);
                                            Log.e("str_descriptiontable", "" + str_descriptiontable);

                                            LeadEntryItemTableData leadEntryItemTableData = new LeadEntryItemTableData();
                                            leadEntryItemTableData.setItemname(str_itemnametable);
                                            leadEntryItemTableData.setDescription(str_descriptiontable);
                                            leadEntryItemTableData.setQuantity(str_quantitytable);

                                            recyclerLeadData.add((leadEntryItemTableData));

                                            customLeadEntryTableAdapter = new CustomLeadEntryTableAdapter(LeadEntryActivity.this, recyclerLeadData, onItemLeadEntryListener);
                                            recyclerView_lead.setAdapter(customLeadEntryTableAdapter);

                                            Auto_issuenamelead.setText("");
                                            edt_description.setText("");
                                            edt_quantity.setText("");
                                        } else {
                                            textInputLayout_itemname.setError("  Please select item Nmae");
                                            Auto_issuenamelead.requestFocus();
                                        }
                                    }
                                });
                            }
                            // Each value cell shows the first record's field in the matching
                            // header row; later records add no cells.
                            date_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow21 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow21.setMargins(1, 0, 1, 0);
                            date_fetch.setBackgroundResource(R.color.colorLightGray);
                            date_fetch.setTextSize(13);
                            date_fetch.setGravity(Gravity.CENTER);
                            date_fetch.setTextColor(Color.BLACK);
                            // The date is set as the server sent it.
                            date_fetch.setText(mLeadDataList.get(i).getDate());
                            date_fetch.setPadding(10, 14, 10, 14);
                            tr1.addView(date_fetch, layoutprow21);

                            desc_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow22 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow22.setMargins(1, 0, 1, 0);
                            desc_fetch.setBackgroundResource(R.color.colorLightGray);
                            desc_fetch.setTextSize(13);
                            desc_fetch.setGravity(Gravity.CENTER);
                            desc_fetch.setTextColor(Color.BLACK);
                            desc_fetch.setText("" + mLeadDataList.get(i).getLedDesc());
                            desc_fetch.setPadding(10, 14, 10, 14);
                            tr2.addView(desc_fetch, layoutprow22);

                            remark_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow23 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow23.setMargins(1, 0, 1, 0);
                            remark_fetch.setBackgroundResource(R.color.colorLightGray);
                            remark_fetch.setTextSize(13);
                            remark_fetch.setGravity(Gravity.CENTER);
                            remark_fetch.setTextColor(Color.BLACK);
                            remark_fetch.setPadding(10, 14, 10, 14);
                            remark_fetch.setText("" + mLeadDataList.get(i).getRemark());
                            tr3.addView(remark_fetch, layoutprow23);

                            status_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow24 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow24.setMargins(1, 0, 1, 0);
                            status_fetch.setBackgroundResource(R.color.colorLightGray);
                            status_fetch.setTextSize(13);
                            status_fetch.setGravity(Gravity.CENTER);
                            status_fetch.setTextColor(Color.BLACK);
                            status_fetch.setPadding(10, 14, 10, 14);
                            status_fetch.setText("" + mLeadDataList.get(i).getStatus());
                            tr4.addView(status_fetch, layoutprow24);

                            substatus_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow25 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow25.setMargins(1, 0, 1, 0);
                            substatus_fetch.setBackgroundResource(R.color.colorLightGray);
                            substatus_fetch.setTextSize(13);
                            substatus_fetch.setGravity(Gravity.CENTER);
                            substatus_fetch.setTextColor(Color.BLACK);
                            substatus_fetch.setText("" + mLeadDataList.get(i).getSubStatus());
                            substatus_fetch.setPadding(10, 14, 10, 14);
                            tr5.addView(substatus_fetch, layoutprow25);

                            username_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow26 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow26.setMargins(1, 0, 1, 0);
                            username_fetch.setBackgroundResource(R.color.colorLightGray);
                            username_fetch.setTextSize(13);
                            username_fetch.setGravity(Gravity.CENTER);
                            username_fetch.setTextColor(Color.BLACK);
                            username_fetch.setText("" + mLeadDataList.get(i).getUserName());
                            username_fetch.setPadding(10, 14, 10, 14);
                            tr6.addView(username_fetch, layoutprow26);

                            timespend_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow27 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow27.setMargins(1, 0, 1, 0);
                            timespend_fetch.setBackgroundResource(R.color.colorLightGray);
                            timespend_fetch.setTextSize(13);
                            timespend_fetch.setGravity(Gravity.CENTER);
                            timespend_fetch.setTextColor(Color.BLACK);
                            timespend_fetch.setText("" + mLeadDataList.get(i).getTime());
                            timespend_fetch.setPadding(10, 14, 10, 14);
                            tr7.addView(timespend_fetch, layoutprow27);

                            timeover_fetch = new TextView(LeadEntryActivity.this);
                            TableRow.LayoutParams layoutprow28= new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            layoutprow28.setMargins(1, 0, 1, 0);
                            timeover_fetch.setBackgroundResource(R.color.colorLightGray);
                            timeover_fetch.setTextSize(13);
                            timeover_fetch.setGravity(Gravity.CENTER);
                            timeover_fetch.setTextColor(Color.BLACK);
                            timeover_fetch.setText("" + mLeadDataList.get(i).getFolwUpdte());
                            timeover_fetch.setPadding(10, 14, 10, 14);
                            tr8.addView(timeover_fetch,layoutprow28);

                            // The dropdown adapters are built again after the form fields were
                            // filled, with the same choices as in onCreate.
                            leadtype_adapter = new ArrayAdapter<String>(LeadEntryActivity.this, android.R.layout.simple_list_item_1, str_leadtype);
                            Auto_leadtype.setThreshold(2);
                            Auto_leadtype.setAdapter(leadtype_adapter);

                            substatus_adapter = new ArrayAdapter<String>(LeadEntryActivity.this, android.R.layout.simple_list_item_1, str_substatus);
                            Auto_substatus.setThreshold(1);
                            Auto_substatus.setAdapter(substatus_adapter);

                            status_adapter = new ArrayAdapter<String>(LeadEntryActivity.this, android.R.layout.simple_list_item_1, str_status);
                            Auto_status.setThreshold(1);
                            Auto_status.setAdapter(status_adapter);

                            // Opens the lead search screen without CLEAR_TOP, so this screen stays
                            // below it in the back stack.
                            btn_searchUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(getApplicationContext(), LeadEntryTrackActivity.class);
                                    startActivity(intent);
                                }
                            });

                            Auto_leadtype.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Auto_leadtype.showDropDown();
                                }
                            });

                            Auto_leadtype.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    Auto_leadtype.showDropDown();
                                    return false;
                                }
                            });

                            Auto_substatus.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    Auto_substatus.showDropDown();
                                    return false;
                                }
                            });

                            Auto_status.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    Auto_status.showDropDown();
                                    return false;
                                }
                            });

                            /*Assign Group Api 2*/

                            JSONObject jsonObject_group = new JSONObject();
                            try {
                                jsonObject_group.put("BranchId", "" + branchId);
                                jsonObject_group.put("CompanyId", "" + companyId);
                                jsonObject_group.put("CompanyName", "" + companyName);
                                assignGroup(jsonObject_group.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            /*Assign Employee Api 2*/

                            JSONObject jsonAssign = new JSONObject();
                            try {
                                jsonAssign.put("BranchId", "" + branchId);
                                jsonAssign.put("CompanyId", "" + companyId);
                                jsonAssign.put("CompanyName", "" + companyName);
                                jsonAssign.put("PageName", "leadsentry");
                                jsonAssign.put("GroupId", "" + assignGroupId);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            assignEmployee(jsonAssign.toString());

                            // Clear restarts the screen with CLEAR_TOP; the new intent has no
                            // "LID" extra, so it opens in entry mode.
                            btn_clear.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(LeadEntryActivity.this, LeadEntryActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                }
                            });

                            // Delete asks for confirmation first. YES sends the delete for
                            // str_lidfetch and at once starts a new entry screen without waiting
                            // for the reply; the reply toast still appears because it uses the
                            // application context.
                            btn_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AlertDialog.Builder alertDeleteLead = new AlertDialog.Builder(LeadEntryActivity.this);
                                    alertDeleteLead.setTitle("Delete Record");
                                    alertDeleteLead.setIcon(R.drawable.ravi_icon);
                                    alertDeleteLead.setMessage("Are you sure to Delete record");
                                    alertDeleteLead.setCancelable(true);
                                    alertDeleteLead.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            DeleteLeadData(""+str_lidfetch,branchId,companyId,finalYrId,createdUser
                                                    ,companyName);

                                            // Starts a new instance without CLEAR_TOP, so this
                                            // screen stays beneath it.
                                            startActivity(new Intent(getApplicationContext(),LeadEntryActivity.class));
                                        }

                                    });
                                    // Any button press closes the dialog; NO sends nothing.
                                    alertDeleteLead.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            alertDeleteLead.setCancelable(true);
                                        }
                                    });

                                    AlertDialog alertDialogDelete = alertDeleteLead.create();
                                    alertDialogDelete.show();

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
            }
        });
    }

    /**
     * Appends the current item inputs as a row of arrayList_leadtableDatarecycle and the last
     * picked item number to itemNos, keeping both lists the same length. Example: item picked with
     * number "N1", description "blue", quantity "2" gives the row (name, "blue", "2") and "N1" at
     * the same index. Quantity is stored as typed, even when empty.
     */
    public void addLeadTableRow() {

        str_itemnametable = Auto_issuenamelead.getText().toString();
        str_descriptiontable = edt_description.getText().toString();
        str_quantitytable = edt_quantity.getText().toString();

        Log.e("str_itemnametable",""+str_itemnametable);
        Log.e("str_descriptiontable",""+str_descriptiontable);

        LeadEntryItemTableData leadEntryItemTableData = new LeadEntryItemTableData();
        leadEntryItemTableData.setItemname(str_itemnametable);
        leadEntryItemTableData.setDescription(str_descriptiontable);
        leadEntryItemTableData.setQuantity(str_quantitytable);

        arrayList_leadtableDatarecycle.add((leadEntryItemTableData));
        itemNos.add("" + str_issueNo);
        customLeadEntryTableAdapter.notifyDataSetChanged();
        // The new adapter points the recycler back at arrayList_leadtableDatarecycle, even in view
        // mode where it was showing recyclerLeadData.
        customLeadEntryTableAdapter = new CustomLeadEntryTableAdapter(this, arrayList_leadtableDatarecycle, onItemLeadEntryListener);
        recyclerView_lead.setAdapter(customLeadEntryTableAdapter);
    }

    @Override
    public void recyclerViewListClickedLeadEntry(View view, int position) {

    }

    /**
     * Copies a tapped row's name, description and quantity into the item inputs. The row stays in
     * its list and str_issueNo is not changed, so adding the inputs again makes a new row carrying
     * the last picked item number.
     */
    @Override
    public void onImageClickLeadEntry(LeadEntryItemTableData leadEntryMasterData)
    {

        edt_itemname.setText("" + leadEntryMasterData.getItemname());
        edt_description.setText("" + leadEntryMasterData.getDescription());
        edt_quantity.setText("" + leadEntryMasterData.getQuantity());
    }
}
