/*
 * Runs a customer entry screen. It binds the layout's views, fills three fixed drop-down lists,
 * and shows or hides groups of fields by customer type and by the credential check box. It also
 * collects address, contact number and email rows into a list shown in a RecyclerView. On creation
 * it sends one Volley GET for the state list; the response fills statelist and builds a dialog
 * with a searchable list, and picking a state writes its name, its code and fixed country values
 * into the form. getViews must run before any listener is attached, because every listener uses
 * the fields it assigns, and fetchLeadRackData builds a six-row label and value table in code and
 * appends it to a container.
 */
package com.belbenix.sMs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.belbenix.CustomCustomerMasterTableAdapter;
import com.belbenix.CustomerMasterData;
import com.belbenix.OnItemCustomerMasterListener;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the OnItemCustomerMasterListener for its own table adapter, so the two callbacks at
 * the end of the class receive the events raised by the rows of recyclerView_table.
 */
public class CustomeMaster_Activity extends AppCompatActivity implements OnItemCustomerMasterListener {
    Toolbar toolbar;
    /**
     * auto_state gets no typed value in this class; a click on it opens the state dialog, and a
     * pick from that dialog writes the state name into it.
     */
    AutoCompleteTextView auto_customerType, auto_debit, auto_status, auto_state;
    ArrayAdapter<String> arrayAdapter_custtype, debitAdapter, statusAdapter;
    Button button_search, button_save, button_delete, button_clear, button_generatepassword, button_update;
    /**
     * Holds the name of the state last picked from the unfiltered list; the search-mode click
     * handler writes auto_state directly and does not update this field.
     */
    String str_state;
    CheckBox checkBox_usercredential, checkBox_email, checkBox_sms;
    CustomCustomerMasterTableAdapter customCustomerMasterTableAdapter;
    /**
     * The statecodelead, countrycodelead and countrylead fields are filled by a state pick rather
     * than by typing, and editText_foundationdate always holds a dd/MM/yyyy string.
     */
    EditText editText_branchname, editText_department, editText_address, editText_contactperson, editText_emailid, editText_countrycodelead, editText_contactno, editText_foundationdate, editText_statecodelead, editText_balance, editText_countrylead;
    RecyclerView recyclerView_table;
    ImageButton imageButton_add, imageButton_sub;
    LinearLayout llcustinfolayout;
    /**
     * Scratch copies of the inputs for the row last added by getCustomerDta; in this class only
     * straddress, strcontactno and stremailis are assigned.
     */
    String strcostomername, strbranchname, strdepartment, straddress, strcontactno, stremailis;
    /**
     * The *_fetchcm views are created by fetchLeadRackData, so they stay null until it runs;
     * tv_email and tv_sms are the labels shown and hidden together with the two check boxes.
     */
    TextView tv_email, tv_sms, branchname_fetchcm, department_fetchcm, contactperson_fetchcm, contactno_fetchcm, address_fetchcm, emailid_fetchcm;
    TextInputLayout textInputLayout_pass, textInputLayout_confirmpass, textInputLayout_gst, textInputLayout_website, textInputLayout_branchname, textInputLayout_department, textInputLayout_contactperson, textInputLayout_compProfile;
    /**
     * The field initializer runs on an existing instance, so this is simply the activity itself,
     * usable wherever a Context is needed.
     */
    Context context = CustomeMaster_Activity.this;
    /**
     * One Calendar shared by every date picker: each pick overwrites its year, month and day, so
     * the next dialog opens on the last picked date instead of today.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Rebuilt on each fetchLeadRackData call; the field keeps only the most recently built table.
     */
    TableLayout statussummary;
    /**
     * Endpoint for the state list, built from the shared server base URL; onCreate requests it
     * once.
     */
    String URL = Constant.SERVER_URL+"Marketing/FillState";

    //For State Name Dialog
    Dialog dialog_state;
    ListView listView_statenameCM;
    SearchView searchView_stateCM;
    /**
     * Adapter of the dialog list; it is replaced by a new instance whenever the list or the search
     * text changes, so code should not keep a reference to an older one.
     */
    CustomStateNames customStateNames;
    /**
     * Every state parsed from the server response, in response order; positions in the unfiltered
     * dialog list map straight into it.
     */
    ArrayList<StateName> statelist = new ArrayList<>();
    /**
     * Matches for the current search text; the same list object is cleared and refilled on each
     * non-empty query, and the search-mode click handler reads from it.
     */
    ArrayList<StateName> statelisSearch = new ArrayList<>();


    /**
     * Passed by reference to the table adapter, so appending to this list and calling
     * notifyDataSetChanged is how a new row reaches the screen.
     */
    List<CustomerMasterData> listcustomer = new ArrayList<>();
    ArrayList<CustomerMasterData> list_custtable = new ArrayList<>();

    /**
     * Order matters: the customer-type handler treats position 1 as the second entry, so
     * reordering this array swaps which choice hides the company fields.
     */
    String[] strCustType = {"Corporate User", "Home User"};
    /**
     * Fixed choices for the debit and credit drop-down; no listener in this class reacts to which
     * one is picked.
     */
    String[] strDebit = {"Debit", "Credit"};
    String[] strStatus = {"Enabled", "Disbled"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViews must run right after setContentView, because findViewById needs the inflated
        // layout and every listener below dereferences the fields it fills.
        setContentView(R.layout.activity_custome_master_);
        getViews();

        toolbar.setTitle("Customer Master");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The listener is on the whole toolbar, not only its navigation icon; CLEAR_TOP removes
        // the activities above an existing HomeActivity in the back stack instead of stacking a
        // new one.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        arrayAdapter_custtype = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strCustType);
        // With a threshold of 2, filtered suggestions appear only after two typed characters; the
        // touch listener below opens the full list anyway.
        auto_customerType.setThreshold(2);
        auto_customerType.setAdapter(arrayAdapter_custtype);

        debitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strDebit);
        // AutoCompleteTextView treats a threshold of zero or less as one, so here a single typed
        // character already starts filtering.
        auto_debit.setThreshold(0);
        auto_debit.setAdapter(debitAdapter);

        statusAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strStatus);
        auto_status.setThreshold(0);
        auto_status.setAdapter(statusAdapter);
        // Returning false hands the touch on to the default handling, such as focus and cursor
        // placement; showDropDown runs for every touch event, including move and up.
        auto_customerType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_customerType.showDropDown();
                return false;
            }
        });

        auto_customerType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking Home User gives position 1 and hides the six company-only
                // layouts; any other position, here Corporate User at 0, shows all six again.
                if (position == 1) {//0 for Corporate User, 1 for Home User
                    textInputLayout_gst.setVisibility(View.GONE);
                    textInputLayout_website.setVisibility(View.GONE);
                    textInputLayout_branchname.setVisibility(View.GONE);
                    textInputLayout_department.setVisibility(View.GONE);
                    textInputLayout_contactperson.setVisibility(View.GONE);
                    textInputLayout_compProfile.setVisibility(View.GONE);


                } else {
                    textInputLayout_compProfile.setVisibility(View.VISIBLE);
                    textInputLayout_gst.setVisibility(View.VISIBLE);
                    textInputLayout_website.setVisibility(View.VISIBLE);
                    textInputLayout_branchname.setVisibility(View.VISIBLE);
                    textInputLayout_department.setVisibility(View.VISIBLE);
                    textInputLayout_contactperson.setVisibility(View.VISIBLE);
                }
            }
        });
        auto_debit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_debit.showDropDown();

                return false;
            }
        });
        auto_status.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_status.showDropDown();
                return false;
            }
        });
        button_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The credential views keep the layout's initial visibility until this box is toggled;
        // then all seven views switch together, so a new credential view must be added to both
        // branches.
        checkBox_usercredential.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textInputLayout_confirmpass.setVisibility(View.VISIBLE);
                    textInputLayout_pass.setVisibility(View.VISIBLE);
                    button_generatepassword.setVisibility(View.VISIBLE);
                    checkBox_email.setVisibility(View.VISIBLE);
                    checkBox_sms.setVisibility(View.VISIBLE);
                    tv_email.setVisibility(View.VISIBLE);
                    tv_sms.setVisibility(View.VISIBLE);
                } else {
                    textInputLayout_confirmpass.setVisibility(View.GONE);
                    textInputLayout_pass.setVisibility(View.GONE);
                    button_generatepassword.setVisibility(View.GONE);
                    checkBox_email.setVisibility(View.GONE);
                    checkBox_sms.setVisibility(View.GONE);
                    tv_email.setVisibility(View.GONE);
                    tv_sms.setVisibility(View.GONE);
                }
            }
        });
        // Add validates the three inputs and appends one row, then clears the address, contact and
        // email fields whether or not the row was added.
        imageButton_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomerDta();
                editText_address.setText("");
                editText_contactno.setText("");
                editText_emailid.setText("");

            }
        });
        // The request is asynchronous, so the state dialog and the click listener on auto_state
        // exist only after a response parses; before that, a tap on the state field has no
        // listener from this class.
        GetStateName(URL);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_table.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that getCustomerDta appends to, and gets this
        // activity as the listener for row events.
        customCustomerMasterTableAdapter = new CustomCustomerMasterTableAdapter(listcustomer, this);
        recyclerView_table.setAdapter(customCustomerMasterTableAdapter);

        // The field starts with today's date formatted in the device locale; the picker later
        // formats its result with Locale.US in the same pattern.
        String callDatee = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        editText_foundationdate.setText(callDatee);

        // This listener acts in effect once: it builds the date callback and installs a new click
        // listener on the same field, and from then on that newer listener opens the picker.
        editText_foundationdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener foundationdate = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // DatePicker months are zero based, like Calendar.MONTH, so the value is
                        // stored as given; month index 2 formats as 03 under dd/MM/yyyy.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd/MM/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        editText_foundationdate.setText(sdf.format(calendar.getTime()) + "");

                    }

                };

                editText_foundationdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog opens on the shared calendar's date, which is today until the
                        // first pick and the last picked date after that.
                        new DatePickerDialog(CustomeMaster_Activity.this, foundationdate, calendar
                                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH))
                                .show();
                    }
                });
            }
        });

    }


    /**
     * Every id must exist in the activity_custome_master_ layout, or the field stays null and the
     * first listener that uses it throws; button_save, button_delete, button_clear and
     * button_update are not looked up here.
     */
    public void getViews() {
        toolbar = findViewById(R.id.toolbarCallTrack);
        auto_customerType = findViewById(R.id.Auto_customertype);
        auto_debit = findViewById(R.id.Auto_debitcustmast);
        auto_status = findViewById(R.id.auto_customerStatuscustmast);
        button_search = findViewById(R.id.btn_searchCustomerMaster);
        checkBox_usercredential = findViewById(R.id.checkbox_usercredentialcustmaster);
        checkBox_email = findViewById(R.id.checkbox_emailcustomemaster);
        checkBox_sms = findViewById(R.id.checkbox_smscustomermaster);
        tv_email = findViewById(R.id.tv_checkboxemaicustomemasterl);
        tv_sms = findViewById(R.id.tv_checkboxsmscustomermaster);
        recyclerView_table = findViewById(R.id.recyclerView_customemaster);
        imageButton_add = findViewById(R.id.ImageButton_additioncustomemaster);
        imageButton_sub = findViewById(R.id.ImageButton_substractioncustomemaster);
        editText_branchname = findViewById(R.id.edittext_branchnamecustomermaster);
        editText_department = findViewById(R.id.edittext_departmentcustomermaster);
        editText_address = findViewById(R.id.edittext_addresscustomermaster);
        editText_contactperson = findViewById(R.id.edittext_contactpersoncustomermaster);
        editText_emailid = findViewById(R.id.edittext_emailIdcustomermaster);
        editText_contactno = findViewById(R.id.edittext_contactnocustomermaster);
        editText_foundationdate = findViewById(R.id.edt_dobcustomerMaster);
        llcustinfolayout = findViewById(R.id.linear_fetchtableCusstmast);
        button_generatepassword = findViewById(R.id.btn_generatepassword);
        auto_state = findViewById(R.id.auto_statecustmast);
        textInputLayout_pass = findViewById(R.id.textinput_passcustmast);
        textInputLayout_confirmpass = findViewById(R.id.textinput_confirmpasscustmast);
        textInputLayout_gst = findViewById(R.id.textinput_gstCM);
        textInputLayout_website = findViewById(R.id.textinput_websiteM);
        textInputLayout_branchname = findViewById(R.id.textLayout_branchnamecm);
        textInputLayout_department = findViewById(R.id.textLayout_deparmentcm);
        textInputLayout_contactperson = findViewById(R.id.textLayout_contactpersoncm);
        textInputLayout_compProfile = findViewById(R.id.textinput_companyprofile);
        editText_statecodelead = findViewById(R.id.edt_statecodecustmast);
        editText_countrycodelead = findViewById(R.id.edt_countrycodecustmast);
        editText_countrylead = findViewById(R.id.edt_countrycustmast);
        editText_balance = findViewById(R.id.edt_openingbalcustmast);

    }

    public void getCustomerDta() {
            // The contact number is checked before the email, so with both empty only the contact
            // field shows an error; the address may be empty, and text made only of spaces passes
            // both checks.
            if (!editText_contactno.getText().toString().equals("")) {
                if (!editText_emailid.getText().toString().equals("")) {

                    straddress = editText_address.getText().toString();
                    strcontactno = editText_contactno.getText().toString();
                    stremailis = editText_emailid.getText().toString();
                    // Only the address, contact number and email are set on the new row; other
                    // CustomerMasterData properties are not set by this method.
                    CustomerMasterData customerMasterData=new CustomerMasterData();
                    customerMasterData.setAddress_cm(straddress);
                    customerMasterData.setContactno_cm(strcontactno);
                    customerMasterData.setEmailid_cm(stremailis);
                    listcustomer.add(customerMasterData);
                    // A full refresh rather than an insert notification; the new row shows last
                    // because add appends to the end of the list.
                    customCustomerMasterTableAdapter.notifyDataSetChanged();

                } else {
                    editText_emailid.setError("Please enter email address");
                }
            } else {
                editText_contactno.setError("Please enter contact number");
            }
    }
    /**
     * Each call builds its own RequestQueue and adds one GET request; Volley delivers both
     * callbacks on the main thread, so the view work inside them is allowed.
     */
    public void GetStateName(String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not JSON, or that has no Status key, throws
                            // JSONException, which skips all of the dialog setup below.
                            JSONObject jsonObject = new JSONObject(response);
                            // Only Status 200 fills the list; any other status still builds the
                            // dialog, holding whatever statelist already contains.
                            if (jsonObject.getInt("Status") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Each entry must have both StateName and StateId; a missing key
                                // throws and ends the loop, so the states parsed before it stay in
                                // statelist but no dialog is built.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    StateName stateNamedata = new StateName();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // The name and the state code (StateId) are copied from each
                                    // entry; the picker shows the name and fills the code.
                                    stateNamedata.stateName=jsonObject1.getString("StateName");
                                    stateNamedata.stateId=jsonObject1.getString("StateId");
                                    statelist.add(stateNamedata);
                                    jsonObject1.getString("StateName");
                                }
                            }

                            // The dialog is built once per successful response and then reused;
                            // setCanceledOnTouchOutside lets a tap outside close it without a
                            // pick.
                            dialog_state = new Dialog(CustomeMaster_Activity.this);
                            dialog_state.setContentView(R.layout.dialog_statenames_list);
                            dialog_state.setCanceledOnTouchOutside(true);
                            listView_statenameCM = dialog_state.findViewById(R.id.statename_listiew);
                            searchView_stateCM = dialog_state.findViewById(R.id.searchview_statename_mark);
                            customStateNames = new CustomStateNames(CustomeMaster_Activity.this, statelist);
                            listView_statenameCM.setAdapter(customStateNames);
                            customStateNames.notifyDataSetChanged();

                            // Set here rather than in onCreate, because dialog_state is still null
                            // until this point.
                            auto_state.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_state.show();

                                }
                            });

                            listView_statenameCM.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    customStateNames = new CustomStateNames(CustomeMaster_Activity.this, statelist);
                                    customStateNames.notifyDataSetChanged();
                                    // Here the position indexes the full statelist, because this
                                    // handler is in place while the search is empty.
                                    str_state = statelist.get(position).stateName;
                                    // The country code and country name are the same fixed values
                                    // for every state; focus then moves to the opening balance
                                    // field.
                                    editText_statecodelead.setText("" + statelist.get(position).getStateId());
                                    editText_countrycodelead.setText("91");
                                    editText_countrylead.setText("INDIA");

                                    auto_state.setText("" + str_state);

                                    dialog_state.dismiss();
                                    editText_balance.requestFocus();


                                }
                            });
                            // Saved before any search replaces the handler, so that clearing the
                            // search text can restore the full-list behaviour.
                            final AdapterView.OnItemClickListener stateListClick = listView_statenameCM.getOnItemClickListener();
                            searchView_stateCM.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Empty search text puts the full list and its click handler back in the view.
                                    if (newText.equals("")) {
                                        customStateNames = new CustomStateNames(getApplicationContext(), statelist);
                                        listView_statenameCM.setAdapter(customStateNames);
                                        listView_statenameCM.setOnItemClickListener(stateListClick);
                                    } else {
                                        // The shared match list is emptied before searchStateNames
                                        // refills it, so results never carry over from an earlier
                                        // query.
                                        statelisSearch.clear();
                                        customStateNames = new CustomStateNames(getApplicationContext(), statelisSearch);
                                        listView_statenameCM.setAdapter(customStateNames);
                                        searchStateNames(newText);
                                    }
                                    return false;
                                }

                                // Case-insensitive substring match over statelist in its original
                                // order; both sides are lowered first, so a query of ER matches a
                                // name such as Kerala.
                                private void searchStateNames(String query) {
                                    for (StateName stateName : statelist) {
                                        if (stateName.getStateName().toLowerCase().contains(query.toLowerCase())) {
                                            statelisSearch.add(stateName);
                                            // The click handler is set once per match, each time
                                            // to the same behaviour, and stays set until the
                                            // search is cleared; with no matches the list is
                                            // empty, so there is nothing to click.
                                            listView_statenameCM.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    customStateNames = new CustomStateNames(getApplicationContext(), statelisSearch);
                                                    listView_statenameCM.setAdapter(customStateNames);
                                                    // Positions here index statelisSearch: with matches
                                                    // A and C from a list of A, B and C, position 1
                                                    // picks C.
                                                    auto_state.setText("" + statelisSearch.get(position).getStateName());
                                                    editText_statecodelead.setText("" + statelisSearch.get(position).getStateId());
                                                    editText_countrycodelead.setText("91");
                                                    editText_countrylead.setText("INDIA");
                                                    customStateNames.notifyDataSetChanged();
                                                    editText_balance.requestFocus();
                                                    dialog_state.dismiss();
                                                }
                                            });
                                            // A fresh adapter is set after each match, so once the
                                            // loop ends the last one built shows every match.
                                            customStateNames = new CustomStateNames(getApplicationContext(), statelisSearch);
                                            listView_statenameCM.setAdapter(customStateNames);
                                            customStateNames.notifyDataSetChanged();
                                        }
                                    }
                                }


                            });

                        } catch (JSONException e) {
                            // A parse failure is only logged, so the form is left without a state
                            // dialog.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged; the user gets no message, and
                        // no attempt is made beyond those the retry policy allows.
                        error.printStackTrace();
                    }
                });
        int socketTimeout = 30000;//30 seconds
        // DefaultRetryPolicy(30000, 1, 1.0f): the first attempt waits 30 s and one retry is
        // allowed; Volley grows the timeout by timeout × 1.0, so the retry waits 60 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a table of six rows, each with a header cell (DATE, DESCRIPTION, REMARK, STATUS, SUB
     * STATUS, USER NAME) followed by one gray value cell, and appends it to llcustinfolayout; each
     * call adds another table instead of replacing the earlier one.
     */
    public void fetchLeadRackData(String fetchData) {
        statussummary = new TableLayout(this);
        TableLayout.LayoutParams wrapWrapTableParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        statussummary.setLayoutParams(wrapWrapTableParams);
        statussummary.setHorizontalScrollBarEnabled(true);
        statussummary.setBackgroundResource(R.color.aliceblue);
        // Stretching all columns makes the header and value cells share the full row width.
        statussummary.setStretchAllColumns(true);

        TableRow tr1 = new TableRow(this);
        tr1.setGravity(Gravity.CENTER);
        tr1.setBackgroundResource(R.color.colorBlack);
        tr1.setPadding(2, 1, 2, 0);
        TableLayout.LayoutParams tableRowParams1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        // setMargins and setPadding take pixels, while setTextSize with a single argument takes
        // scaled pixels.
        tableRowParams1.setMargins(4, 0, 4, 0);
        tr1.setLayoutParams(tableRowParams1);
        TextView branchname = new TextView(this);
        TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // The 1 px margin around each cell lets the black row background show through as grid
        // lines.
        layoutParams1.setMargins(1, 1, 1, 1);
        branchname.setText("DATE");
        branchname.setTextColor(Color.BLACK);
        branchname.setBackgroundResource(R.color.babyblue);
        branchname.setTextSize(15);
        branchname.setPadding(10, 10, 10, 10);
        tr1.addView(branchname, layoutParams1);


        TableRow tr2 = new TableRow(this);
        tr2.setGravity(Gravity.CENTER);
        tr2.setBackgroundResource(R.color.colorBlack);
        tr2.setPadding(2, 0, 2, 0);
        TableLayout.LayoutParams tableRowParams2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableRowParams2.setMargins(4, 0, 4, 0);
        tr2.setLayoutParams(tableRowParams2);

        TextView department = new TextView(this);
        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(1, 1, 1, 1);
        department.setText("DESCRIPTION");
        department.setTextColor(Color.BLACK);
        department.setBackgroundResource(R.color.babyblue);
        department.setTextSize(15);
        department.setPadding(10, 10, 10, 10);
        tr2.addView(department, layoutParams2);

        TableRow tr3 = new TableRow(this);
        tr3.setGravity(Gravity.CENTER);
        tr3.setBackgroundColor(Color.RED);
        // This background resource replaces the red color set just before, so this row, like the
        // others, ends up black.
        tr3.setBackgroundResource(R.color.colorBlack);
        tr3.setPadding(2, 0, 2, 0);
        TableLayout.LayoutParams tableRowParams3 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableRowParams3.setMargins(4, 0, 4, 0);
        tr3.setLayoutParams(tableRowParams3);
        TextView contactperson = new TextView(this);
        TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(1, 1, 1, 1);
        contactperson.setText("REMARK");
        contactperson.setTextColor(Color.BLACK);
        contactperson.setBackgroundResource(R.color.babyblue);
        contactperson.setTextSize(15);
        contactperson.setPadding(10, 10, 10, 10);
        tr3.addView(contactperson, layoutParams3);

        TableRow tr4 = new TableRow(this);
        tr4.setGravity(Gravity.CENTER);
        tr4.setBackgroundColor(Color.RED);
        tr4.setBackgroundResource(R.color.colorBlack);
        tr4.setPadding(2, 0, 2, 0);
        TableLayout.LayoutParams tableRowParams4 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableRowParams4.setMargins(4, 0, 4, 0);
        tr4.setLayoutParams(tableRowParams4);
        TextView Address = new TextView(this);
        TableRow.LayoutParams layoutParams4 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams4.setMargins(1, 1, 1, 1);
        Address.setText("STATUS");
        Address.setTextColor(Color.BLACK);
        Address.setBackgroundResource(R.color.babyblue);
        Address.setTextSize(15);
        Address.setPadding(10, 10, 10, 10);
        tr4.addView(Address, layoutParams4);

        TableRow tr5 = new TableRow(this);
        tr5.setGravity(Gravity.CENTER);
        tr5.setBackgroundColor(Color.RED);
        tr5.setBackgroundResource(R.color.colorBlack);
        tr5.setPadding(2, 0, 2, 0);
        TableLayout.LayoutParams tableRowParams5 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableRowParams5.setMargins(4, 0, 4, 0);
        tr5.setLayoutParams(tableRowParams5);
        TextView contactno = new TextView(this);
        TableRow.LayoutParams layoutParams5 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams5.setMargins(1, 1, 1, 1);
        contactno.setText("SUB STATUS");
        contactno.setTextColor(Color.BLACK);
        contactno.setBackgroundResource(R.color.babyblue);
        contactno.setTextSize(15);
        contactno.setPadding(10, 10, 10, 10);
        tr5.addView(contactno, layoutParams5);

        TableRow tr6 = new TableRow(this);
        tr6.setGravity(Gravity.CENTER);
        tr6.setBackgroundColor(Color.RED);
        tr6.setBackgroundResource(R.color.colorBlack);
        tr6.setPadding(2, 0, 2, 0);
        TableLayout.LayoutParams tableRowParams6 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableRowParams6.setMargins(4, 0, 4, 0);
        tr6.setLayoutParams(tableRowParams6);
        TextView emailid = new TextView(this);
        TableRow.LayoutParams layoutParams6 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams6.setMargins(1, 1, 1, 1);
        emailid.setText("USER NAME");
        emailid.setTextColor(Color.BLACK);
        emailid.setBackgroundResource(R.color.babyblue);
        emailid.setTextSize(15);
        emailid.setPadding(10, 10, 10, 10);
        tr6.addView(emailid, layoutParams6);


        statussummary.addView(tr1);
        statussummary.addView(tr2);
        statussummary.addView(tr3);
        statussummary.addView(tr4);
        statussummary.addView(tr5);
        statussummary.addView(tr6);
        // The table is attached before its value cells exist; cells that TableRow.addView adds
        // later still appear in the rows on screen.
        llcustinfolayout.addView(statussummary);


        // Only the i == 0 pass adds cells, so each row ends up with exactly one value cell.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                branchname_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow21 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow21.setMargins(1, 0, 1, 0);
                branchname_fetchcm.setBackgroundResource(R.color.colorLightGray);
                branchname_fetchcm.setTextSize(13);
                branchname_fetchcm.setGravity(Gravity.CENTER);
                branchname_fetchcm.setTextColor(Color.BLACK);
                branchname_fetchcm.setPadding(10, 14, 10, 14);
                // The value views start empty; their text has to be set later through the
                // *_fetchcm fields.
                tr1.addView(branchname_fetchcm, layoutprow21);

                department_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow22 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow22.setMargins(1, 0, 1, 0);
                department_fetchcm.setBackgroundResource(R.color.colorLightGray);
                department_fetchcm.setTextSize(13);
                department_fetchcm.setGravity(Gravity.CENTER);
                department_fetchcm.setTextColor(Color.BLACK);
                department_fetchcm.setPadding(10, 14, 10, 14);
                tr2.addView(department_fetchcm, layoutprow22);

                contactno_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow23 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow23.setMargins(1, 0, 1, 0);
                contactno_fetchcm.setBackgroundResource(R.color.colorLightGray);
                contactno_fetchcm.setTextSize(13);
                contactno_fetchcm.setGravity(Gravity.CENTER);
                contactno_fetchcm.setTextColor(Color.BLACK);
                contactno_fetchcm.setPadding(10, 14, 10, 14);
                tr3.addView(contactno_fetchcm, layoutprow23);

                address_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow24 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow24.setMargins(1, 0, 1, 0);
                address_fetchcm.setBackgroundResource(R.color.colorLightGray);
                address_fetchcm.setTextSize(13);
                address_fetchcm.setGravity(Gravity.CENTER);
                address_fetchcm.setTextColor(Color.BLACK);
                address_fetchcm.setPadding(10, 14, 10, 14);
                tr4.addView(address_fetchcm, layoutprow24);

                // contactno_fetchcm is assigned a second time here, so it ends up pointing to the
                // SUB STATUS row's cell, and the REMARK row's cell is left with no field referring
                // to it.
                contactno_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow25 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow25.setMargins(1, 0, 1, 0);
                contactno_fetchcm.setBackgroundResource(R.color.colorLightGray);
                contactno_fetchcm.setTextSize(13);
                contactno_fetchcm.setGravity(Gravity.CENTER);
                contactno_fetchcm.setTextColor(Color.BLACK);
                contactno_fetchcm.setPadding(10, 14, 10, 14);
                tr5.addView(contactno_fetchcm, layoutprow25);

                emailid_fetchcm = new TextView(this);
                TableRow.LayoutParams layoutprow26 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutprow26.setMargins(1, 0, 1, 0);
                emailid_fetchcm.setBackgroundResource(R.color.colorLightGray);
                emailid_fetchcm.setTextSize(13);
                emailid_fetchcm.setGravity(Gravity.CENTER);
                emailid_fetchcm.setTextColor(Color.BLACK);
                emailid_fetchcm.setPadding(10, 14, 10, 14);
                tr6.addView(emailid_fetchcm, layoutprow26);
            }

        }

    }

    /**
     * Callback from OnItemCustomerMasterListener, which the table adapter receives as this
     * activity; the body is empty, so a row click changes no state.
     */
    @Override
    public void recyclerViewListClickedCM(View v, int position) {

    }

    /**
     * Image callback from the same listener; with an empty body the passed CustomerMasterData is
     * neither read nor stored.
     */
    @Override
    public void onImageClickCM(CustomerMasterData customerMasterData) {

    }
}
