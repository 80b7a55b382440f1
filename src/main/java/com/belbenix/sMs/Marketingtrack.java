/*
 * Shows marketing-track entries fetched from a server for a date range and lets the user filter
 * them and open one. onCreate wires the views, sets a default range from one month ago to today,
 * builds a JSON request with that range and the company and branch values from SMS, and passes it
 * to bindMarkData, whose callback fills listmarktrack. Picking a from or to date clears
 * listmarktrackdate, points listmarktrackshown at it and reloads through bindDataMarketingDate.
 * Typing in the SearchView or the EditText rebuilds listmarktracksearch from listmarktrackshown
 * and swaps adapters. Row taps start Marketing_entry_details_Activity with an SRNO extra, and
 * onStart checks GPS on every start.
 */
package com.belbenix.sMs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.MarketingTrack.BindData.CustomMarketingAdapter;
import com.belbenix.sMs.MarketingTrack.BindData.MarketingBindDataModel;
import com.belbenix.sMs.MarketingTrack.BindData.MarketingTrackBindDetails;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Marketingtrack extends AppCompatActivity {

    /**
     * Both this SearchView and edt_search filter the same lists with the same rules, so either can
     * drive the search.
     */
    SearchView searchView_marketingtack;
    EditText edt_search, edt_fromdate, edt_todate;
    TextView fromdate, todate;
    Calendar calendarFrom, calendarTo;
    /**
     * Static, so the SrNo of the last tapped row is shared by every instance of this activity;
     * each tap overwrites it just before it is put into the intent.
     */
    static String srNo;

    //Initialize listview
    ListView listview_custname;

    /**
     * Parent layout that swipeRefreshLayout is taken out of and put back into around each
     * date-picker reload.
     */
    LinearLayout llmarktrack;
    Context mContext;

    Toolbar toolbar;

    FloatingActionButton floatingActionButton;


    // Initialize Swipe Layout for refresh page when user swipe down
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Scratch string reused for both default dates: first the from-date text, then the to-date
     * text.
     */
    String dateOutput;
    /**
     * Read once from SMS in onCreate and sent unchanged in every request this activity builds.
     */
    String strCompId, strBranchId, strCompanyName;
    /**
     * Replaced by a new adapter whenever the shown list changes; callbacks notify whichever
     * adapter is current when they run.
     */
    CustomMarketingAdapter customMarketingAdapter;

    /**
     * Filled only during a search; the adapter is pointed at it while a non-empty query is typed.
     */
    final ArrayList<MarketingTrackBindDetails> listmarktracksearch = new ArrayList<>();
    ArrayList<MarketingTrackBindDetails> listmarktrack = new ArrayList<>();
    /**
     * Holds the rows for the range picked in the date dialogs, separate from the first load in
     * listmarktrack.
     */
    ArrayList<MarketingTrackBindDetails> listmarktrackdate = new ArrayList<>();
    /** The list shown when no search is typed: listmarktrack, or listmarktrackdate after a pick. */
    ArrayList<MarketingTrackBindDetails> listmarktrackshown = listmarktrack;

    /**
     * Reused field holding the row being built inside the server callbacks; a new object is made
     * for each response item before it is added.
     */
    MarketingTrackBindDetails marketingTrackBindDetails;
    BindDataServiceProvider bindDataServiceProvider;
    CardView cardLayoutViewsearch;

    /**
     * Snapshots of the default date texts taken in onCreate; only the first load reads them, while
     * the date pickers read the edit texts directly.
     */
    String strFromDate, strToDate;
    SimpleDateFormat simpleDateFormat;

    /**
     * On each start the GPS provider is checked, and when it is off a dialog asks the user to turn
     * it on.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The LocationManager comes from the system service and is asked only about the GPS
        // provider, not network location.
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS", statusOfGPS + "");
        if (!statusOfGPS) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(Marketingtrack.this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            // With cancel turned off, back presses and outside taps leave the dialog open; the
            // only button offered is the one that opens settings.
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {

                public void onClick(final DialogInterface dialog, final int id) {
                    // Opens the system location settings screen; when the user comes back, onStart
                    // runs again and repeats the GPS check.
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent1);
                }
            });

            final AlertDialog gpsd = gpsDialog.create();
            gpsd.show();
        }

    }


    /**
     * Sets up views, default dates, picker, refresh, scroll and search listeners, then starts the
     * first load; init must run before the request is sent because it creates
     * bindDataServiceProvider.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketingtrack);
        searchView_marketingtack = findViewById(R.id.serchview_marketingtrack);
        llmarktrack = findViewById(R.id.linear_marketingtrack);
        fromdate = findViewById(R.id.fromDateMarkTrack);
        todate = findViewById(R.id.toDateMarkTrack);
        edt_fromdate = findViewById(R.id.edt_fromDateMarkTrack);
        edt_todate = findViewById(R.id.edt_toDateMarkTrack);
        edt_search = findViewById(R.id.edtmarketingtack_search);

        listview_custname = findViewById(R.id.markcustlistview);

        swipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout_marketing);
        floatingActionButton = findViewById(R.id.floatingActionButton);
        cardLayoutViewsearch = findViewById(R.id.cardview_marketing_search);

        // Toolbar back arrow goes to HomeActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities
        // above it when HomeActivity is already on the back stack.
        toolbar = findViewById(R.id.toolbarCallTrack);
        toolbar.setTitle("Marketing Track");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);
            }

        });
        // mContext is kept as this activity so adapters and dialogs built inside listeners have an
        // activity context.
        mContext = Marketingtrack.this;

        strCompId = SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();
        strCompanyName = SMS.onGetCompName();

        // calendarFrom starts one month before now; Calendar.add clamps the day, so a 31st becomes
        // the last day of a shorter previous month.
        calendarFrom = Calendar.getInstance();
        calendarFrom.add(Calendar.MONTH, -1);
        Date date = calendarFrom.getTime();
        // The dd/MM/yyyy text placed here is what the server receives as FromDate on the first
        // load.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        dateOutput = sdf.format(date);
        edt_fromdate.setText(dateOutput);

        calendarTo = Calendar.getInstance();
        Date datetodate = calendarTo.getTime();
        SimpleDateFormat sdftodate = new SimpleDateFormat("dd/MM/yyyy");
        dateOutput = sdftodate.format(datetodate);
        edt_todate.setText(dateOutput);

        // Runs when a from date is chosen: it updates calendarFrom and the text, then reloads the
        // list for the new range into listmarktrackdate.
        DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // Writing the pick back into calendarFrom makes the next picker open at the chosen
                // date instead of the default.
                calendarFrom.set(Calendar.YEAR, year);
                calendarFrom.set(Calendar.MONTH, month);
                calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                edt_fromdate.setText(sdf.format(calendarFrom.getTime()));


                edt_fromdate.setText("");
                edt_fromdate.setText(sdf.format(calendarFrom.getTime()));

                // The date list is emptied and made the shown list before the request, so a later
                // empty search restores the date results rather than the first load.
                listmarktrackdate.clear();
                listmarktrackshown = listmarktrackdate;
                // The refresh layout is removed here and added again after the request call;
                // addView with no index puts it back as the last child of llmarktrack.
                llmarktrack.removeView(swipeRefreshLayout);
                // A new adapter on the emptied listmarktrackdate lets the notifications in
                // bindDataMarketingDate show rows as they are added.
                customMarketingAdapter = new CustomMarketingAdapter(mContext, listmarktrackdate);
                listview_custname.setAdapter(customMarketingAdapter);

                // Both ends of the range are read from the edit texts, so the to date keeps
                // whatever value it currently shows.
                JSONObject jsonbind = new JSONObject();
                try {
                    jsonbind.put("FromDate", "" + edt_fromdate.getText().toString());
                    jsonbind.put("ToDate", "" + edt_todate.getText().toString());
                    jsonbind.put("BranchId", "" + strBranchId);
                    jsonbind.put("CompanyId", "" + strCompId);
                    jsonbind.put("CompanyName", "" + strCompanyName);

                    bindDataMarketingDate(jsonbind.toString());


                } catch (Exception e) {

                }

                llmarktrack.addView(swipeRefreshLayout);

            }
        };
        // Tapping the from-date field opens a picker seeded from calendarFrom's year, month and
        // day.
        edt_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(mContext, fromDateListener, calendarFrom
                        .get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH),
                        calendarFrom.get(Calendar.DAY_OF_MONTH)).show();
            }

        });

        // Taken after the default text is set, so it holds the one-month-ago date used by the
        // first request.
        strFromDate = edt_fromdate.getText().toString();

        // Overwrites the to-date text set above with today's date formatted in the device's
        // default locale.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        edt_todate.setText(today);

        // Mirrors the from-date listener for the end of the range: updates calendarTo and the
        // text, then reloads into listmarktrackdate.
        DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // Updating calendarTo lets the next to-date picker open at the chosen day.
                calendarTo.set(Calendar.YEAR, year);
                calendarTo.set(Calendar.MONTH, month);
                calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                edt_todate.setText(sdf.format(calendarTo.getTime()));

                edt_todate.setText("");
                edt_todate.setText(sdf.format(calendarTo.getTime()));

                // As with the from date, the shown list switches to the emptied date list before
                // the new request goes out.
                listmarktrackdate.clear();
                listmarktrackshown = listmarktrackdate;
                llmarktrack.removeView(swipeRefreshLayout);
                customMarketingAdapter = new CustomMarketingAdapter(mContext, listmarktrackdate);
                listview_custname.setAdapter(customMarketingAdapter);

                // The from date is read from its edit text here, so an earlier from-date pick
                // stays part of the range.
                JSONObject jsonbind = new JSONObject();
                try {
                    jsonbind.put("FromDate", "" + edt_fromdate.getText().toString());
                    jsonbind.put("ToDate", "" + edt_todate.getText().toString());
                    jsonbind.put("BranchId", "" + strBranchId);
                    jsonbind.put("CompanyId", "" + strCompId);
                    jsonbind.put("CompanyName", "" + strCompanyName);

                    bindDataMarketingDate(jsonbind.toString());

                } catch (Exception e) {

                }

                llmarktrack.addView(swipeRefreshLayout);
            }
        };
        // Tapping the to-date field opens a picker seeded from calendarTo.
        edt_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(mContext, toDateListener, calendarTo
                        .get(Calendar.YEAR), calendarTo.get(Calendar.MONTH),
                        calendarTo.get(Calendar.DAY_OF_MONTH)).show();
            }

        });

        // Today's text at this point; used only by the first request.
        strToDate = edt_todate.getText().toString();


        // Swipe when user swipe down page
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Keeps the refresh spinner visible during the delay before the activity
                        // restarts.
                        swipeRefreshLayout.setRefreshing(true);
                        ( new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After the 2000 ms delay, the swipe layout's children are removed
                                // and this activity is started again with its own launch intent
                                // and finished. The list then reloads through onCreate.
                                swipeRefreshLayout.removeAllViews();
                                // Because the same launch intent is reused, the relaunched
                                // activity starts again with the default one-month range, not the
                                // dates picked here.
                                startActivity(getIntent());
                                finish();

                            }
                        }, 2000);

                    }
                }

        );
        // Click this button go to add details activity
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button opens the entry screen without an SRNO extra, unlike row taps,
                // which pass the tapped row's SrNo.
                startActivity(new Intent(getApplicationContext(), Marketing_entry_details_Activity.class));
            }
        });

        // Allow swipe refresh only when the list is scrolled to the top
        listview_custname.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // With no rows laid out there is no first child to measure, so the refresh state
                // is left as it is.
                if (listview_custname == null || listview_custname.getChildCount() == 0) return;

                View child = listview_custname.getChildAt(0);
                // Refresh is enabled only when row 0 is first visible and its top is at 0;
                // scrolling a few pixels down makes the top negative and disables it.
                swipeRefreshLayout.setEnabled(child != null &&
                        (listview_custname.getFirstVisiblePosition() == 0) && child.getTop() == 0);
            }
        });

        // init creates bindDataServiceProvider, which bindMarkData uses right below.
        init();

        // The adapter is set on listmarktrack before the request, so the notifyDataSetChanged
        // calls in the callback reach the rows as they arrive.
        customMarketingAdapter = new CustomMarketingAdapter(mContext, listmarktrack);
        listview_custname.setAdapter(customMarketingAdapter);

        // Keys FromDate, ToDate, BranchId, CompanyId and CompanyName form the request body; every
        // value is prefixed with an empty string so it is put as text.
        JSONObject jsonbind = new JSONObject();
        try {
            jsonbind.put("FromDate", "" + strFromDate);
            jsonbind.put("ToDate", "" + strToDate);
            jsonbind.put("BranchId", "" + strBranchId);
            jsonbind.put("CompanyId", "" + strCompId);
            jsonbind.put("CompanyName", "" + strCompanyName);

            // The request goes out only if every put succeeds; an exception skips it, and the
            // catch leaves the list empty with no message.
            bindMarkData(jsonbind.toString());
        } catch (Exception e) {

        }

        // Filter the list as the search query changes
        searchView_marketingtack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's own handling; filtering is done in
                // onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query shows the full listmarktrackshown again through a new adapter.
                if (newText.equals("")){
                    // The old adapter is notified before the shown list is wrapped in a new one
                    // and set on the ListView.
                    customMarketingAdapter.notifyDataSetChanged();
                    customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktrackshown);
                    listview_custname.setAdapter(customMarketingAdapter);
                }else {
                    // listmarktracksearch is emptied before each search so matches from earlier keystrokes
                    // do not pile up.
                    listmarktracksearch.clear();
                    customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktracksearch);
                    listview_custname.setAdapter(customMarketingAdapter);
                    // Matching rows are gathered into listmarktracksearch, which the new adapter
                    // above already wraps.
                    searchItemMainMethod(newText);
                }
                return false;
            }
        });

        // searview for search item in listview
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query shows the full listmarktrackshown again through a new adapter.
                if (s.toString().equals("")){
                    customMarketingAdapter.notifyDataSetChanged();
                    customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktrackshown);
                    listview_custname.setAdapter(customMarketingAdapter);
                }else {
                    // listmarktracksearch is emptied before each search so matches from earlier keystrokes
                    // do not pile up.
                    listmarktracksearch.clear();
                    customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktracksearch);
                    listview_custname.setAdapter(customMarketingAdapter);
                    searchItem(s.toString());
                }
            }

            // Case-insensitive substring match across seven row fields, filling
            // listmarktracksearch with matches from listmarktrackshown in their original order.
            private void searchItem(String textToSearch) {

                for (MarketingTrackBindDetails items : listmarktrackshown) {

                    // Query and field are both lower-cased, so typing "ab" matches a customer name
                    // "ABC" or a remark containing "Lab".
                    if (items.getCustname_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getDate_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getFeedback_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getMobile_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getRemark_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getState_marktrack().toLowerCase().contains(textToSearch.toLowerCase()) ||
                            items.getTransport_marktrack().toLowerCase().contains(textToSearch.toLowerCase())) {
                        listmarktracksearch.add(items);

                        // The listener is set again for every match; it reads the row from the
                        // adapter shown, so positions line up with the filtered list.
                        listview_custname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The row is read from the adapter shown, filtered or not, and
                                // opens its entry.
                                srNo = ((MarketingTrackBindDetails) adapterView.getItemAtPosition(i)).srno_marktrack;
                                Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                                intent.putExtra("SRNO", "" + srNo);
                                startActivity(intent);
                            }
                        });

                        // The current adapter is notified, then replaced by a new one over the
                        // results gathered so far, once for each match.
                        customMarketingAdapter.notifyDataSetChanged();

                        customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktracksearch);
                        listview_custname.setAdapter(customMarketingAdapter);

                    }else {
                        listmarktracksearch.remove(items);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Must run before bindMarkData or bindDataMarketingDate, since both call
     * bindDataServiceProvider.
     */
    public void init() {
        bindDataServiceProvider = new BindDataServiceProvider(mContext);
    }

    // searview for search item in listview
    private void searchItemMainMethod(String s) {

        // Same matching as searchItem, used by the SearchView: seven fields, lower-cased substring
        // test, matches added to listmarktracksearch.
        for (MarketingTrackBindDetails items : listmarktrackshown) {

            if (items.getCustname_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getDate_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getFeedback_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getMobile_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getRemark_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getState_marktrack().toLowerCase().contains(s.toLowerCase()) ||
                    items.getTransport_marktrack().toLowerCase().contains(s.toLowerCase())) {
                listmarktracksearch.add(items);

                // Set for every match; the tapped row comes from the adapter, so it is the
                // filtered row at that position.
                listview_custname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The row is read from the adapter shown, filtered or not, and opens its
                        // entry.
                        srNo = ((MarketingTrackBindDetails) adapterView.getItemAtPosition(i)).srno_marktrack;
                        Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                        intent.putExtra("SRNO", "" + srNo);
                        startActivity(intent);
                    }
                });

                customMarketingAdapter.notifyDataSetChanged();

                // A new adapter over listmarktracksearch is set after each match, so the ListView
                // shows the results gathered up to that point.
                customMarketingAdapter = new CustomMarketingAdapter(Marketingtrack.this, listmarktracksearch);
                listview_custname.setAdapter(customMarketingAdapter);

            }else {
                listmarktracksearch.remove(items);
            }
        }
    }


    /**
     * Loads the first list for the default date range into listmarktrack. Taps then open the
     * entry screen with the row's SrNo.
     */
    public void bindMarkData(String markdata) {
        // The callback casts the response to MarketingBindDataModel and copies each data item into
        // a MarketingTrackBindDetails row in listmarktrack.
        bindDataServiceProvider.BindMaketingData(markdata, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                // The response is cast without a check; any other type throws ClassCastException
                // here.
                int status = ((MarketingBindDataModel) serviceResponse).getStatus();

                final ArrayList<MarketingBindDataModel.Data> mMarkTrackCustListData = ((MarketingBindDataModel) serviceResponse).data;

                // The search field and its card are shown on any success callback, whatever the
                // status turns out to be.
                edt_search.setVisibility(View.VISIBLE);
                cardLayoutViewsearch.setVisibility(View.VISIBLE);

                // Rows are built only for status 200; 400 shows a message, and any other status
                // leaves the list as it was.
                if (status == 200) {
                    try {

                        // Each data item becomes one row, with its fields copied one by one,
                        // including SrNo, which row taps send on.
                        for (int i = 0; i < mMarkTrackCustListData.size(); i++) {

                            marketingTrackBindDetails = new MarketingTrackBindDetails();

                            marketingTrackBindDetails.custname_marktrack = mMarkTrackCustListData.get(i).getCustName();
                            marketingTrackBindDetails.date_marktrack = mMarkTrackCustListData.get(i).getDate();
                            marketingTrackBindDetails.mobile_marktrack = mMarkTrackCustListData.get(i).getMobileNo();
                            marketingTrackBindDetails.state_marktrack = mMarkTrackCustListData.get(i).getState();
                            marketingTrackBindDetails.feedback_marktrack = mMarkTrackCustListData.get(i).getFeedback();
                            marketingTrackBindDetails.remark_marktrack = mMarkTrackCustListData.get(i).getRemark();
                            marketingTrackBindDetails.transport_marktrack = mMarkTrackCustListData.get(i).getReqTransport();
                            marketingTrackBindDetails.srno_marktrack = mMarkTrackCustListData.get(i).getSrNo();

                            // Rows are appended; nothing in this class clears listmarktrack, so
                            // each call adds to the rows already there.
                            listmarktrack.add(marketingTrackBindDetails);
                            // This notifies whatever adapter is current. After onCreate that
                            // adapter wraps listmarktrack, unless a search has replaced it.
                            customMarketingAdapter.notifyDataSetChanged();
                        }


                        // Position is used as an index into this response's data, which matches
                        // the rows while the list shows only this response's rows in order.
                        listview_custname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                srNo = mMarkTrackCustListData.get(position).getSrNo();

                                Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                                intent.putExtra("SRNO", "" + srNo);
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        // Exceptions while building rows are printed and the rows added up to that
                        // point stay in the list.
                        e.printStackTrace();
                    }

                } else if (status == 400) {
                    // Status 400 only shows a long toast; no rows are added.
                    Toast.makeText(getApplicationContext(), "40000", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // A failed call shows "No Record Found" and leaves the current list unchanged.
                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_LONG).show();
            }
        });

    }

    // Bind data for the range chosen in the date pickers
    public void bindDataMarketingDate(String markDateData) {
        // Same request and row mapping as bindMarkData, but rows go into listmarktrackdate, the
        // list the date pickers set as shown.
        bindDataServiceProvider.BindMaketingData(markDateData, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                // Cast to MarketingBindDataModel without a check, as in bindMarkData.
                int status = ((MarketingBindDataModel) serviceResponse).getStatus();

                final ArrayList<MarketingBindDataModel.Data> mMarkTrackCustListData = ((MarketingBindDataModel) serviceResponse).data;
                // Only status 200 is handled; any other status adds nothing and shows no message.
                if (status == 200) {
                    try {
                        for (int i = 0; i < mMarkTrackCustListData.size(); i++) {

                            marketingTrackBindDetails = new MarketingTrackBindDetails();

                            marketingTrackBindDetails.custname_marktrack = mMarkTrackCustListData.get(i).getCustName();
                            marketingTrackBindDetails.date_marktrack = mMarkTrackCustListData.get(i).getDate();
                            marketingTrackBindDetails.mobile_marktrack = mMarkTrackCustListData.get(i).getMobileNo();
                            marketingTrackBindDetails.state_marktrack = mMarkTrackCustListData.get(i).getState();
                            marketingTrackBindDetails.feedback_marktrack = mMarkTrackCustListData.get(i).getFeedback();
                            marketingTrackBindDetails.remark_marktrack = mMarkTrackCustListData.get(i).getRemark();
                            marketingTrackBindDetails.transport_marktrack = mMarkTrackCustListData.get(i).getReqTransport();
                            marketingTrackBindDetails.srno_marktrack = mMarkTrackCustListData.get(i).getSrNo();

                            // Rows are appended to listmarktrackdate; the pickers clear it before
                            // the request, so only this range's rows remain.
                            listmarktrackdate.add(marketingTrackBindDetails);
                            customMarketingAdapter.notifyDataSetChanged();
                        }

                        // This listener replaces the one set by the first load, so later taps
                        // index into the date-range response.
                        listview_custname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Shows the tapped position as a toast before opening the entry
                                // screen.
                                Toast.makeText(getApplicationContext(),
                                        "Click ListItem Number " + position, Toast.LENGTH_LONG).show();

                                // Position indexes this response's data list, lining up with
                                // listmarktrackdate while it is shown unfiltered.
                                srNo = mMarkTrackCustListData.get(position).getSrNo();

                                Intent intent = new Intent(getApplicationContext(), Marketing_entry_details_Activity.class);
                                intent.putExtra("SRNO", "" + srNo);
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // A failed date-range call shows "No Record Found"; the cleared date list stays
                // empty.
                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Back press keeps the default behaviour and finishes this activity, while the toolbar arrow
     * instead starts HomeActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
