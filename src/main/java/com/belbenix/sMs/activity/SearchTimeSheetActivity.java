/*
 * Loads time-sheet rows for a date range from the server and shows them in a searchable,
 * pull-to-refresh list. onCreate fills the company, branch, group and user fields, sets the range
 * to one month back through today, and starts the first load. Each load builds a JSON body with
 * getJson and hands it to AsyncTaskGetSearch, which posts it in the background. On the main thread
 * it then swaps in a new adapter filtered by the current search text. The date listeners, the
 * refresh gesture and the first load all go through this same path. The two Calendar fields keep
 * each picker within the other's bound.
 */
package com.belbenix.sMs.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.belbenix.sMs.R;
import com.belbenix.sMs.adapter.MainJsonListRecyclerAdpater;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.utils.Constant;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTimeSheetActivity extends AppCompatActivity {
    /**
     * Assigned in init(), which runs at the end of onCreate; the date fields' click handlers read
     * these only when clicked, so both are set by then.
     */
    DatePickerDialog.OnDateSetListener fromDateListener;
    DatePickerDialog.OnDateSetListener toDateListener;
    Calendar cal;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.editTextToDate)
    EditText editTextToDate;
    @BindView(R.id.editTextFromDate)
    EditText editTextFromDate;
    /**
     * Replaced with a new instance on every load that returns a non-empty "data" value; stays null
     * until the first load finishes.
     */
    public MainJsonListRecyclerAdpater mainJsonListRecyclerAdpater;
    @BindView(R.id.listViewSearch)
    RecyclerView listViewSearch;
    /**
     * Holds the chosen from-date; toCalendar holds the chosen to-date, and each limits the other's
     * picker.
     */
    Calendar calendar;
    Calendar toCalendar;

    @BindView(R.id.activity_main_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayoutManager mLayoutmanager;
    /**
     * These strings are read by getJson, so whatever they hold when a load starts is what the
     * server receives.
     */
    public String requestCode = "", pageName = "", strToDate = "",
            strFromDate = "", strBranchId = "", strCompId = "",
            companyName = "", createdUser = "", EmpLegerId = "", GroupId = "";
    private final String emplegId = "";
    private final Context mContext = this;
    private ProgressDialog progressDialog;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_time_sheet);
        ButterKnife.bind(this);

        // A failure reading an extra is only logged, and the field keeps its empty default.
        try {
            this.requestCode = Constant
                    .checkNull(getIntent().getStringExtra("REQUEST_CODE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.createdUser = Constant.checkNull(getIntent()
                    .getStringExtra("EMP_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this,
                R.style.MyAlertDialogStyle);
        progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        cal = Calendar.getInstance();

        toolbar = findViewById(R.id.toolbarCallTrack);
        toolbar.setTitle("Time Sheet");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // pageName is sent to the server as "frmnm", so the caller's REQUEST_CODE selects what the
        // request is for.
        pageName = Constant.checkNull(requestCode);

        strCompId = SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();
        companyName = SMS.onGetCompName();
        GroupId = SMS.getGroupId();
        // This replaces the value read from the EMP_ID extra, so requests carry the user id from
        // SMS.
        createdUser = SMS.onGetUserId();
        calendar = Calendar.getInstance();
        // Calendar.add moves back one month and clamps the day: on the 31st after a 30-day month
        // the from-date becomes the 30th.
        calendar.add(Calendar.MONTH, -1);
        Date fromdate = calendar.getTime();
        // The same dd/MM/yyyy pattern is used in both date listeners, so every date sent has this
        // shape.
        SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy");
        strFromDate = form.format(fromdate);
        editTextFromDate.setText(strFromDate);
        toCalendar = Calendar.getInstance();
        Date todate = toCalendar.getTime();
        strToDate = form.format(todate);
        editTextToDate.setText(strToDate);
        mLayoutmanager = new LinearLayoutManager(mContext);
        mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        listViewSearch.setHasFixedSize(true);
        listViewSearch.setLayoutManager(mLayoutmanager);
        // First load; the progress dialog shown above stays up until this task's onPostExecute
        // dismisses it.
        new AsyncTaskGetSearch(getJson(strFromDate, strToDate)).execute();
        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The text is lowercased before filtering, the same way a reload reapplies the
                // current search text.
                mainJsonListRecyclerAdpater.getFilter().filter(
                        s.toString().toLowerCase());
                mainJsonListRecyclerAdpater.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                // Refresh items
                refreshItems();
            }

            void refreshItems() {
                // The spinner shows at once, the reload starts 2000 ms later, and onPostExecute
                // turns the spinner off.
                mSwipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The date strings are read when the delay ends, so a date picked during
                        // the wait is included.
                        new AsyncTaskGetSearch(getJson(strFromDate, strToDate)).execute();
                    }
                }, 2000);
            }

        });
        editTextFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datepicker1 = new DatePickerDialog(
                        mContext, fromDateListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The from date can't be picked later than the current to date held in toCalendar.
                datepicker1.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
                datepicker1.show();
            }
        });
        editTextToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datepicker = new DatePickerDialog(
                        mContext,
                        toDateListener,
                        toCalendar.get(Calendar.YEAR),
                        toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH));
                // The to-date can't be earlier than the from-date held in calendar.
                datepicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datepicker.show();
            }
        });
        // Creates the date listeners the two click handlers pass to their dialogs.
        init();
    }

    /**
     * Builds the two date-set listeners; each stores the picked date in its Calendar, writes it
     * into its field, and starts a new load.
     */
    private void init() {
        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                try {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "dd/MM/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    editTextFromDate.setText(sdf.format(calendar.getTime()));
                    // Both strings are re-read from the fields, so the request uses exactly the
                    // text shown.
                    strFromDate = editTextFromDate.getText().toString();
                    strToDate = editTextToDate.getText().toString();
                    new AsyncTaskGetSearch(getJson(strFromDate, strToDate)).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Updating toCalendar also moves the upper bound of the from-date picker on its
                // next opening.
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editTextToDate.setText("");
                editTextToDate.setText(" " + sdf.format(toCalendar.getTime()));
                strFromDate = editTextFromDate.getText().toString();
                strToDate = editTextToDate.getText().toString();
                new AsyncTaskGetSearch(getJson(strFromDate, strToDate)).execute();
            }
        };

    }

    /**
     * Builds the request body with eight keys from the two dates and the session fields; the
     * parameters shadow the fields of the same names, and a JSONException is only logged,
     * returning whatever was already put.
     */
    public JSONObject getJson(String strFromDate, String strToDate) {
        JSONObject mainJson = new JSONObject();
        try {
            mainJson.put("frmdte", strFromDate);
            mainJson.put("todte", strToDate);
            mainJson.put("frmnm", pageName);
            mainJson.put("groupid", GroupId);
            mainJson.put("createduser", createdUser);
            mainJson.put("branchid", strBranchId);
            mainJson.put("companyid", strCompId);
            mainJson.put("companyname", companyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainJson;
    }

    /**
     * Background POST of the JSON given to the constructor; execute() is called with no arguments,
     * so urls is empty and unused.
     */
    public class AsyncTaskGetSearch extends
            AsyncTask<String, Void, String> {
        JSONObject jsonObject;

        AsyncTaskGetSearch(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        protected String doInBackground(String... urls) {
            // The body goes to the TimeSheet/BindData path under Constant.SERVER_URL.
            HttpPost httppost = new HttpPost(Constant.SERVER_URL + "TimeSheet/BindData");
            StringEntity se = null;
            Log.e("PrintData", jsonObject + "");
            try {
                se = new StringEntity(jsonObject + "", HTTP.UTF_8);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            httppost.setHeader("Content-Type",
                    "application/json;charset=utf-8");
            httppost.setEntity(se);

            HttpClient httpclient = new DefaultHttpClient();

            HttpResponse httpResponse = null;
            try {
                httpResponse = httpclient
                        .execute(httppost);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // No response when the request failed
            HttpEntity entity = httpResponse != null ? httpResponse.getEntity() : null;
            if (entity != null) {

                try {
                    String result = null;

                    JSONObject jsonResponse = new JSONObject();
                    try {
                        result = EntityUtils.toString(entity, HTTP.UTF_8);
                        try {
                            // If parsing fails, jsonResponse stays as the empty object and takes the
                            // "Data not found" branch.
                            jsonResponse = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        Log.e("jSONObject==", jsonResponse.toString());
                        // Empty means no body, unreadable text or non-JSON text; these show "Data
                        // not found".
                        if (jsonResponse.length() > 0) {
                            try {
                                String statusCode = jsonResponse.getString("Status");
                                // A non-"200" Status shows the server's Message, but the code
                                // still goes on to read "data"; a missing Status is caught just
                                // below and reading continues.
                                if (!"200".equalsIgnoreCase(statusCode)) {
                                    final String responseString = jsonResponse.getString("Message");
                                    // Views belong to the main thread, so the Snackbar is posted there.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        public void run() {
                                            Snackbar.make(editTextFromDate, "" + responseString,
                                                    Snackbar.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // If "data" is absent, getString throws, the outer catch logs it and
                            // the list keeps its current adapter.
                            String output = jsonResponse.getString("data");
                            // getString returns an array's text form, so an empty array gives
                            // "[]", passes this check and replaces the list with an empty one.
                            if (output != null && !"".equals(output)) {
                                try {
                                    final JSONObject finalJSONObject = jsonResponse;
                                    // Adapter and RecyclerView changes must happen on the main
                                    // thread, so they are posted to the main looper.
                                    Handler refresh = new Handler(Looper.getMainLooper());
                                    refresh.post(new Runnable() {
                                        public void run() {
                                            try {
                                                final JSONArray finaljsonArray = finalJSONObject.getJSONArray("data");
                                                mainJsonListRecyclerAdpater = new MainJsonListRecyclerAdpater(mContext, finaljsonArray);
                                                listViewSearch.setAdapter(mainJsonListRecyclerAdpater);
                                                // Reapplies the search text typed before the reload
                                                // so the new rows stay filtered.
                                                mainJsonListRecyclerAdpater.getFilter().filter(editTextSearch.getText().toString().toLowerCase());
                                                mainJsonListRecyclerAdpater.notifyDataSetChanged();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                public void run() {
                                    Snackbar.make(editTextFromDate, "Data not found", Snackbar.LENGTH_SHORT).show();
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return "" + editTextSearch.getText().toString();
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground and stops the pull-to-refresh spinner
            // for both refresh and date-triggered loads.
            mSwipeRefreshLayout.setRefreshing(false);
            // If no load has set an adapter yet, an empty one is set so the list has an adapter.
            if (mainJsonListRecyclerAdpater == null)
                try {
                    final JSONArray finaljsonArray = new JSONArray();
                    mainJsonListRecyclerAdpater = new MainJsonListRecyclerAdpater(mContext, finaljsonArray);
                    listViewSearch.setAdapter(mainJsonListRecyclerAdpater);
                    mainJsonListRecyclerAdpater.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // Dismissed after every load, although the dialog is shown only once in onCreate.
            progressDialog.dismiss();

        }
    }

}
