/*
 * Fetches call-track rows for a date range through BindDataServiceProvider.callLogin and shows
 * them in a ListView, with pending, resolved and waiting totals above it. The user can narrow the
 * rows with a SearchView or a text box before picking one. onCreate fills the date fields with
 * defaults, calls init and then bindData, which fills startRangeList. Choosing a From or To date,
 * or pulling to refresh, calls bindPickedRange, which fills pickedRangeList and swaps both search
 * listeners so they filter that list instead. Searches copy matching rows into arrayList,
 * fromDateArrayList or toDateArrayList and bind a fresh CustomCallTrackAdapter over the copy. The
 * current adapter, listClick, alertDialog and the static cid are shared by all these callbacks, so
 * each handler works with whatever the last one left behind.
 */
package com.belbenix.sMs.CallTrack;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbenix.sMs.CallCustList_View.Call_Entry_Details;
import com.belbenix.sMs.CallTrack.BindData.BaseCallTrackListModel;
import com.belbenix.sMs.CallTrack.BindData.CallTrackListModel;
import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.CallTrack.BindData.CallTrackBindDetails;
import com.belbenix.sMs.CallTrack.BindData.CustomCallTrackAdapter;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists call-track entries for a date range and lets the user pick one. When the intent extra
 * REQUEST_CODE is "TAKE" (any case), a pick returns result code 2 with the entry's id in the "CID"
 * extra and finishes. Otherwise a pick opens Call_Entry_Details. startRangeList holds the rows for the
 * range loaded on start, and pickedRangeList holds the rows loaded after a date is picked or a refresh.
 */
public class CallTrackk extends AppCompatActivity {
    /**
     * fromDate and toDate show dates as dd/MM/yyyy and are read back as strings for each fetch.
     * The three count fields show the totals from the last successful reply.
     */
    EditText fromDate, toDate, edt_pending, edt_resolved, edt_waiting, edt_calltracksearch;
    LinearLayout ll;
    /**
     * calendar holds the From date and starts one month before today. toCalendar holds the To date
     * and starts at today. The To picker reads calendar as its minimum date, so a From pick also
     * changes what the To picker allows.
     */
    Calendar cal, calendar, toCalendar;
    ProgressDialog progressDialog;
    /**
     * arrayList receives the matches of a search over startRangeList. It is final and reused, so
     * each search clears it before appending.
     */
    final ArrayList<CallTrackBindDetails> arrayList = new ArrayList<CallTrackBindDetails>();
    /**
     * context is this activity and serves as the owner of both date picker dialogs.
     */
    Context context = this;
    /**
     * Session values are read from SMS once in onCreate and passed unchanged to every fetch.
     */
    public String strCompId, strBranchId, companyName, EmpLegerId, GroupId, createdUser;
    /**
     * customCallTrackAdapter is replaced often: by every search match, by every row
     * bindPickedRange appends, and by every reset of a search. A call to notifyDataSetChanged
     * reaches whichever adapter was assigned last, which is not always the one over the list that
     * just changed.
     */
    CustomCallTrackAdapter customCallTrackAdapter;
    ListView CallTrack_list;
    /**
     * dateOutput is a scratch string that holds first the From default and then the To default.
     */
    String dateOutput;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Toolbar toolbar;
    ArrayList<CallTrackBindDetails> startRangeList = new ArrayList<CallTrackBindDetails>();
    ArrayList<CallTrackBindDetails> pickedRangeList = new ArrayList<CallTrackBindDetails>();
    FloatingActionButton fab;
    /**
     * ListData collects the cid of every row from the start-up fetch as a string, and a null cid
     * becomes "null" through string concatenation. bindPickedRange declares its own local list of
     * the same name and leaves this field alone.
     */
    ArrayList<String> ListData = new ArrayList<>();
    SearchView searchView_calltrack;
    TextWatcher searchWatcher;
    // The click handler of the last loaded full list, put back when a search is cleared.
    AdapterView.OnItemClickListener listClick;
    /**
     * cid is static, so every instance of this activity shares it. Search clicks and
     * bindPickedRange clicks write it, and onBackPressed in "TAKE" mode returns it. It keeps an
     * earlier pick's value until one of those writes it again.
     */
    public static String cid;
    CardView cardViewcalltrack;
    /**
     * alertDialog points to the SpotsDialog of the most recent fetch, because each fetch makes a
     * new one and stores it here.
     */
    AlertDialog alertDialog;
    /**
     * fromDateArrayList and toDateArrayList hold the matches of a search over pickedRangeList. The
     * first serves the listeners set by a From pick or a refresh, and the second serves the
     * listeners set by a To pick.
     */
    ArrayList<CallTrackBindDetails> fromDateArrayList = new ArrayList<>();
    ArrayList<CallTrackBindDetails> toDateArrayList = new ArrayList<>();
    /**
     * cidList is rebuilt on each successful bindPickedRange reply with the cid of every row, in
     * reply order.
     */
    ArrayList<String> cidList;
    /**
     * strFromDate and strToDate are the start-up range passed to bindData. strfdate and strtdate
     * are read from the date fields each time a date is picked.
     */
    public String strFromDate, strToDate, strfdate, strtdate;
    /**
     * callTrackBindDetails is a working slot. Each row of a reply gets a new object assigned here
     * before it is appended, so no two list entries share an instance.
     */
    CallTrackBindDetails callTrackBindDetails;
    /**
     * init() creates this, and onCreate calls init before bindData. Both fetch methods call
     * through it.
     */
    BindDataServiceProvider bindDataServiceProvider;
    /**
     * requestCode is reassigned from the intent in onCreate. Every test is written as
     * "TAKE".equalsIgnoreCase(requestCode), so a missing extra (null) selects the normal mode
     * instead of throwing.
     */
    private String requestCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_trackk);
        // getStringExtra returns null when the extra is absent, and the mode tests handle that as
        // the normal mode.
        requestCode = getIntent().getStringExtra("REQUEST_CODE");
        searchView_calltrack = findViewById(R.id.serchview_calltrack);
        fab = findViewById(R.id.floatingActionButton);
        fromDate = findViewById(R.id.edt_fromDateCallTrack);
        toDate = findViewById(R.id.edt_toDateCallTrack);
        edt_pending = findViewById(R.id.edt_calltrackpending);
        edt_resolved = findViewById(R.id.edt_calltrackresolved);
        edt_waiting = findViewById(R.id.edt_calltrackpendingcust);
        edt_calltracksearch = findViewById(R.id.edt_calltracksearchh);
        cardViewcalltrack = findViewById(R.id.cardview_callentry_search);
        CallTrack_list = findViewById(R.id.calltrack_custlistview);
        ll = findViewById(R.id.linaer_calltrack);
        mSwipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout);
        cal = Calendar.getInstance();
        toolbar = findViewById(R.id.toolbarCallTrack);
        // The back arrow opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP instead of going through
        // onBackPressed, so on this path no result is set, even in "TAKE" mode.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);
            }
        });
        // These values are read only here. If the session changes while this screen is open, later
        // fetches still send the values read at creation.
        strCompId = SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();
        companyName = SMS.onGetCompName();
        EmpLegerId = SMS.onGetEmpLegerId();
        GroupId = SMS.getGroupId();
        createdUser = SMS.onGetUserId();
        // Calendar.add moves one month back and clamps the day to the end of a shorter month, so a
        // 31st becomes the last day of the month before, such as the 30th.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date date = calendar.getTime();
        // This formatter uses the default locale, while the picker handlers format with Locale.US.
        // Both use the pattern dd/MM/yyyy.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        dateOutput = sdf.format(date);
        fromDate.setText(dateOutput);
//To Date
        toCalendar = Calendar.getInstance();
        Date datetodate = toCalendar.getTime();
        SimpleDateFormat sdftodate = new SimpleDateFormat("dd/MM/yyyy");
        dateOutput = sdftodate.format(datetodate);
        toDate.setText(dateOutput);
        // The GPS check only informs the user: the fetch below runs whether GPS is on or not. The
        // dialog ignores back and outside taps, so its single button, which opens the location
        // settings screen, is the only way to close it.
        LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS", ""+statusOfGPS);
        if(statusOfGPS!=true) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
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
        // In "TAKE" mode the button finishes without calling setResult here, so the caller gets
        // whatever result was last set, or RESULT_CANCELED if none was. Otherwise it opens
        // Call_Entry_Details with no CID extra.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("TAKE".equalsIgnoreCase(requestCode)) finish();
                else startActivity(new Intent(getApplicationContext(), Call_Entry_Details.class));
            }
        });

      /* date picker*/
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // The picker reports a zero-based month, the same as Calendar.MONTH, so it is
                // stored directly. The refresh runnable also calls date1 with a null view and
                // calendar's own fields, so this handler must not use view. Changing calendar also
                // moves the To picker's minimum.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Formatting with Locale.US keeps the digits in ASCII whatever the device locale,
                // so the fetch receives dd/MM/yyyy text in the same form each time.
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                fromDate.setText(sdf.format(calendar.getTime()));

                // The To value is taken from its field as it stands. Nothing here compares the two
                // dates before they are sent.
                strfdate = fromDate.getText().toString();
                strtdate = toDate.getText().toString();
                // pickedRangeList is emptied before the refetch because bindPickedRange only appends. Without
                // this, rows from the previous range would stay in the list.
                pickedRangeList.clear();
                // Removing the swipe layout and adding it back with addView, which takes no index,
                // makes it the last child of ll wherever it was before.
                ll.removeView(mSwipeRefreshLayout);

                // bindPickedRange returns as soon as the request is queued. The rows arrive later in its
                // callback, after the swipe layout has already been added back below.
                bindPickedRange(strfdate, strtdate, strBranchId, strCompId, GroupId, companyName, createdUser);
                ll.addView(mSwipeRefreshLayout);

                // This replaces the query listener on searchView_calltrack, so after a date pick
                // the search box filters pickedRangeList instead of startRangeList.
                searchView_calltrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    // Returning false lets the SearchView take its default action on submit. All
                    // filtering happens in onQueryTextChange.
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query rebinds a fresh adapter over the whole of pickedRangeList, which
                        // undoes any filtering.
                        if (newText.equals("")) {
                            // The old adapter is notified before it is dropped. The new one over
                            // pickedRangeList then shows every row of the last picked range.
                            customCallTrackAdapter.notifyDataSetChanged();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, pickedRangeList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            // listClick is the handler from the most recent fetch that produced
                            // rows. If no fetch has produced rows it is null, and the rows get no
                            // click handler.
                            CallTrack_list.setOnItemClickListener(listClick);
                        } else {
                            // The filtered list is cleared and an empty adapter bound before the
                            // scan. A query with no matches leaves the list empty on screen and
                            // keeps the click handler from the last search or fetch.
                            fromDateArrayList.clear();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            searchItemFromDate(newText);
                        }
                        return false;
                    }
                });
                // The old watcher is removed before searchWatcher is reassigned. Without that,
                // every pick would add another watcher and each keystroke would run all of them.
                edt_calltracksearch.removeTextChangedListener(searchWatcher);
                edt_calltracksearch.addTextChangedListener(searchWatcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // Emptying the text box, including the setText("") that each click handler
                        // runs after a pick, comes through this branch and restores the full
                        // picked range with listClick.
                        if (s.toString().equals("")) {
                            // reset listview
                            customCallTrackAdapter.notifyDataSetChanged();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, pickedRangeList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            CallTrack_list.setOnItemClickListener(listClick);
                        } else {
                            // perform search
                            fromDateArrayList.clear();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            searchItem1(s.toString());
                        }
                    }

                    // searchItem1 scans pickedRangeList into fromDateArrayList, the same target as
                    // searchItemFromDate, so after a From pick the search view and the text box
                    // share one filtered list.
                    private void searchItem1(String toString) {
                        for (CallTrackBindDetails items1 : pickedRangeList) {
                            // A row matches when the lower-cased query is a substring of any of
                            // these fourteen lower-cased fields, and mobile_calltrack is not among
                            // them. For example, "pen" matches a status of "Pending". Each getter
                            // must return a non-null string, since toLowerCase is called on its
                            // result directly.
                            if (items1.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items1.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                                // Each hit appends to the filtered list and rebinds a new adapter
                                // over it, so the list grows as the loop runs. Click positions
                                // from here on refer to the filtered list, not to pickedRangeList.
                                fromDateArrayList.add(items1);
                                // A new handler is set for every match. They are all identical, so
                                // the last one stays, and it reads positions from the filtered
                                // list.
                                CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                        // position is an index into fromDateArrayList, the list
                                        // the adapter showed when the row was tapped, so the cid
                                        // comes from the filtered row, not from pickedRangeList.
                                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                                        CallTrack_list.setAdapter(customCallTrackAdapter);
                                        customCallTrackAdapter.notifyDataSetChanged();
                                        cid = fromDateArrayList.get(position).getCid_calltrack();
                                        customCallTrackAdapter.notifyDataSetChanged();
                                        // In "TAKE" mode the picked id goes back under "CID" with
                                        // result code 2 and the screen closes. The statements
                                        // after finish() still run, because finish does not return
                                        // early from this method.
                                        if("TAKE".equalsIgnoreCase(requestCode)){
                                            Intent intent = new Intent();
                                            intent.putExtra("CID", ""+cid);
                                            setResult(2, intent);
                                            finish();
                                        }else {
                                            Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                                            intent.putExtra("CID", "" + cid);
                                            // If Call_Entry_Details is already in the task,
                                            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above
                                            // it rather than stacking a second copy.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                        // Clearing the text box fires the watcher's empty branch,
                                        // which puts back the full list and listClick for when the
                                        // user returns.
                                        edt_calltracksearch.setText("");
                                        Log.e("CId", "" + cid);

                                    }
                                });
                                customCallTrackAdapter.notifyDataSetChanged();
                                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                                CallTrack_list.setAdapter(customCallTrackAdapter);
                            } else {
                                // The filtered list was cleared before this loop, so a row that
                                // does not match is never in it, and remove leaves the list
                                // unchanged.
                                fromDateArrayList.remove(items1);
                            }
                        }
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

        };
        // The From picker opens on calendar's current date, which is the last From date picked or
        // the default of one month back.
        fromDate.setOnClickListener(new View.OnClickListener() {

            // Bind the calander view
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
                // without adjustment.
                new DatePickerDialog(context, date1, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
        // strFromDate is captured before bindData runs, and later picks do not update it.
        strFromDate = fromDate.getText().toString();
        // The To text is set a second time, now with the default locale, again to today's date.
        String strtooDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        toDate.setText(strtooDate);

        final DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // Only toCalendar changes here. The From calendar is not touched, so the To
                // picker's minimum stays as it was.
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, month);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The field is set, cleared and set again to the same formatted date. Only the
                // last value matters to the read that follows.
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                toDate.setText(sdf.format(toCalendar.getTime()));
                toDate.setText("");
                toDate.setText(sdf.format(toCalendar.getTime()));
                // Both values are read back from the fields, so the From part is whatever that
                // field shows, including the start-up default if no From date was picked.
                strfdate = fromDate.getText().toString();
                strtdate = toDate.getText().toString();
                // pickedRangeList is cleared for the same reason as in the From handler: bindPickedRange
                // appends to it.
                pickedRangeList.clear();
                ll.removeView(mSwipeRefreshLayout);

                bindPickedRange(strfdate, strtdate, strBranchId, strCompId, GroupId, companyName, createdUser);

                ll.addView(mSwipeRefreshLayout);

                Log.e("fromDate", "" + strfdate);
                Log.e("toDate", "" + strtdate);
                Log.e("BranchId", "" + strBranchId);
                Log.e("CompId", "" + strCompId);
                Log.e("EgerId", "" + EmpLegerId);
                Log.e("GroupId", "" + GroupId);
                Log.e("CompanyName", "" + companyName);

                // From here the search view filters pickedRangeList into toDateArrayList, in the
                // same way as the From handler uses fromDateArrayList. Whichever handler ran last
                // decides which list is active.
                searchView_calltrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query restores the full picked range and listClick, the same
                        // reset the text box does.
                        if (newText.equals("")) {
                            customCallTrackAdapter.notifyDataSetChanged();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, pickedRangeList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            CallTrack_list.setOnItemClickListener(listClick);
                        } else {
                            toDateArrayList.clear();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            searchItemToDate(newText);
                        }
                        return false;
                    }
                });
                // The same swap as after a From pick: the current watcher is removed first, so
                // only one watcher follows the text box.
                edt_calltracksearch.removeTextChangedListener(searchWatcher);
                edt_calltracksearch.addTextChangedListener(searchWatcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        if (s.toString().equals("")) {
                            customCallTrackAdapter.notifyDataSetChanged();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, pickedRangeList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            CallTrack_list.setOnItemClickListener(listClick);
                        } else {
                            // perform search
                            toDateArrayList.clear();
                            customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                            CallTrack_list.setAdapter(customCallTrackAdapter);
                            searchItem(s.toString());
                        }
                    }

                    // This searchItem belongs to the To-pick watcher. It scans pickedRangeList
                    // into toDateArrayList over the same fourteen fields, separate from the
                    // start-up watcher's method of the same name.
                    private void searchItem(String toString) {
                        for (CallTrackBindDetails items : pickedRangeList) {
                            if (items.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                                    || items.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                                // Each match is appended and the list rebound at once. With three
                                // matches, three adapters are made and the last one shows all
                                // three rows.
                                toDateArrayList.add(items);
                                CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                                        CallTrack_list.setAdapter(customCallTrackAdapter);
                                        customCallTrackAdapter.notifyDataSetChanged();
                                        cid = toDateArrayList.get(position).getCid_calltrack();
                                        customCallTrackAdapter.notifyDataSetChanged();
                                        if("TAKE".equalsIgnoreCase(requestCode)){
                                            Intent intent = new Intent();
                                            intent.putExtra("CID", ""+cid);
                                            setResult(2, intent);
                                            finish();
                                        }else {
                                            Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                                            intent.putExtra("CID", "" + cid);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                        edt_calltracksearch.setText("");
                                        Log.e("CId", "" + cid);

                                    }
                                });
                                customCallTrackAdapter.notifyDataSetChanged();
                                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                                CallTrack_list.setAdapter(customCallTrackAdapter);
                            } else {
                                toDateArrayList.remove(items);
                            }
                        }
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


            }
        };
        toDate.setOnClickListener(new View.OnClickListener() {

            // Bind the calander view
            @Override
            public void onClick(View v) {
                // The To picker opens on toCalendar's date. Its minimum is calendar's time in
                // milliseconds, so days before the chosen From date cannot be picked.
                DatePickerDialog datepicker = new DatePickerDialog(context, date2, toCalendar
                        .get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH));
                datepicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datepicker.show();
            }
        });
        // strFromDate and strToDate are read once here, from the start-up defaults.
        strToDate = toDate.getText().toString();
        // The initial adapter wraps startRangeList. bindData() fills that list later and calls
        // notifyDataSetChanged on this same adapter.
        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, startRangeList);
        CallTrack_list.setTextFilterEnabled(true);
        CallTrack_list.setAdapter(customCallTrackAdapter);

        // Swipe Referesh list view
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is switched on here and stays on through the two-second
                        // delay, until the runnable switches it off.
                        mSwipeRefreshLayout.setRefreshing(true);
                        (new Handler()).postDelayed(new Runnable() {
                            // The refresh runs 2000 ms after the pull. It stops the spinner and
                            // dismisses the loading dialog. alertDialog is never null here,
                            // because bindData() in onCreate assigned it before any pull could
                            // happen. It then reloads the range the date fields show in this
                            // screen, as a pick of the From date does.
                            @Override
                            public void run() {
                                mSwipeRefreshLayout.setRefreshing(false);
                                alertDialog.dismiss();
                                // Calling date1 with calendar's own values keeps the From date and
                                // runs that handler's whole path: clear pickedRangeList, fetch,
                                // and install the From-pick search listeners. So after a refresh
                                // the search filters into fromDateArrayList, even if the last pick
                                // was a To date.
                                date1.onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            }
                        }, 2000);
                    }
                }
        );
        CallTrack_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe-to-refresh is enabled only when the first row is at position 0 and its top
                // is flush with the list. If the list is scrolled down 5 px, getTop() is -5 and
                // the gesture is disabled. With no rows, getChildAt(0) is null and the enabled
                // state stays as it was.
                if (CallTrack_list.getChildAt(0) != null) {
                    mSwipeRefreshLayout.setEnabled(CallTrack_list.getFirstVisiblePosition() == 0 && CallTrack_list.getChildAt(0).getTop() == 0);
                }
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strToDate);
            jsonObject.put("BranchId", strBranchId);
            jsonObject.put("CompanyId", strCompId);
            jsonObject.put("CompanyName", "" + companyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // init() must run before bindData, because bindData calls bindDataServiceProvider, which
        // init creates.
        init();
        bindData(strFromDate, strToDate, strBranchId, strCompId, GroupId, companyName, createdUser);
        // Until a date is picked or the list is refreshed, the search view filters startRangeList
        // into arrayList.
        searchView_calltrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query rebinds the whole start-up list and restores listClick.
                if (newText.equals("")) {
                    customCallTrackAdapter.notifyDataSetChanged();
                    customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, startRangeList);
                    CallTrack_list.setAdapter(customCallTrackAdapter);
                    CallTrack_list.setOnItemClickListener(listClick);
                } else {
                    arrayList.clear();
                    customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                    CallTrack_list.setAdapter(customCallTrackAdapter);
                    searchItemMainMethod(newText);
                }
                return false;
            }
        });
        // Storing this watcher in searchWatcher lets the date handlers remove it before they add
        // their own.
        edt_calltracksearch.addTextChangedListener(searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().equals("")) {
                    // reset listview
                    customCallTrackAdapter.notifyDataSetChanged();
                    customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, startRangeList);
                    CallTrack_list.setAdapter(customCallTrackAdapter);
                    CallTrack_list.setOnItemClickListener(listClick);
                } else {
                    // perform search
                    arrayList.clear();
                    customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                    CallTrack_list.setAdapter(customCallTrackAdapter);
                    searchItem(s.toString());
                }
            }

            // The text-box search scans startRangeList into arrayList, the same list the search
            // view fills, over the same fourteen fields.
            private void searchItem(String toString) {
                for (CallTrackBindDetails items : startRangeList) {
                    if (items.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                            || items.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                        arrayList.add(items);
                        CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                                CallTrack_list.setAdapter(customCallTrackAdapter);
                                customCallTrackAdapter.notifyDataSetChanged();
                                cid = arrayList.get(position).getCid_calltrack();
                                customCallTrackAdapter.notifyDataSetChanged();
                                if("TAKE".equalsIgnoreCase(requestCode)){
                                    Intent intent = new Intent();
                                    intent.putExtra("CID", ""+cid);
                                    setResult(2, intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                                    intent.putExtra("CID", "" + cid);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                                edt_calltracksearch.setText("");
                                Log.e("CId", "" + cid);

                            }
                        });
                        customCallTrackAdapter.notifyDataSetChanged();
                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                        CallTrack_list.setAdapter(customCallTrackAdapter);
                    } else {
                        arrayList.remove(items);
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * init only builds the service provider, with this activity as its argument.
     */
    private void init() {
        bindDataServiceProvider = new BindDataServiceProvider(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.callentrymenuitem, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Filters startRangeList into arrayList for the search view. arrayList must be cleared by the caller
     * first, since matches are only appended.
     */
    private void searchItemMainMethod(String toString) {
        for (CallTrackBindDetails items : startRangeList) {
            // Each comparison lower-cases both the field and the query, and the OR chain stops at
            // the first field that matches.
            if (items.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                arrayList.add(items);
                // The handler set for a match reads positions from arrayList, the filtered list.
                // Each later match replaces it with an identical one.
                CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                        CallTrack_list.setAdapter(customCallTrackAdapter);
                        customCallTrackAdapter.notifyDataSetChanged();
                        cid = arrayList.get(position).getCid_calltrack();
                        customCallTrackAdapter.notifyDataSetChanged();
                        if("TAKE".equalsIgnoreCase(requestCode)){
                            Intent intent = new Intent();
                            intent.putExtra("CID", ""+cid);
                            setResult(2, intent);
                            finish();
                        }else {
                            Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                            intent.putExtra("CID", "" + cid);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        edt_calltracksearch.setText("");
                        Log.e("CId", "" + cid);

                    }
                });
                // The old adapter is notified and then replaced by one over arrayList as it
                // stands, so the list on screen grows by one row per match.
                customCallTrackAdapter.notifyDataSetChanged();
                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, arrayList);
                CallTrack_list.setAdapter(customCallTrackAdapter);
            } else {
                arrayList.remove(items);
            }
        }
    }

    /**
     * Filters pickedRangeList into fromDateArrayList. The caller clears the target list first, and the
     * item click then reads ids from that filtered list.
     */
    private void searchItemFromDate(String toString) {
        for (CallTrackBindDetails items1 : pickedRangeList) {
            if (items1.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items1.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                // Matches are appended in pickedRangeList order, so the filtered list keeps the
                // order of the reply.
                fromDateArrayList.add(items1);
                CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                        CallTrack_list.setAdapter(customCallTrackAdapter);
                        customCallTrackAdapter.notifyDataSetChanged();
                        cid = fromDateArrayList.get(position).getCid_calltrack();
                        customCallTrackAdapter.notifyDataSetChanged();
                        if("TAKE".equalsIgnoreCase(requestCode)){
                            Intent intent = new Intent();
                            intent.putExtra("CID", ""+cid);
                            setResult(2, intent);
                            finish();
                        }else {
                            Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                            intent.putExtra("CID", "" + cid);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        edt_calltracksearch.setText("");
                        Log.e("CId", "" + cid);

                    }
                });
                customCallTrackAdapter.notifyDataSetChanged();
                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, fromDateArrayList);
                CallTrack_list.setAdapter(customCallTrackAdapter);
            } else {
                fromDateArrayList.remove(items1);
            }
        }
    }

    /**
     * Filters pickedRangeList into toDateArrayList for the search view after a To pick. The caller
     * clears toDateArrayList and binds an empty adapter first. Each match is appended and rebound,
     * and taps then read the cid from toDateArrayList.
     */
    private void searchItemToDate(String toString) {
        for (CallTrackBindDetails items : pickedRangeList) {
            if (items.getCallstatus_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getCustname_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getCallid_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getDate_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getBranch_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getEngineer_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getPriority_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getIssue_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getIssuedetails_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getServicetype_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getTime_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getBillgenerated_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getAction_calltrack().toLowerCase().contains(toString.toLowerCase())
                    || items.getResolveddate_calltrack().toLowerCase().contains(toString.toLowerCase())) {
                toDateArrayList.add(items);
                CallTrack_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                        CallTrack_list.setAdapter(customCallTrackAdapter);
                        customCallTrackAdapter.notifyDataSetChanged();
                        cid = toDateArrayList.get(position).getCid_calltrack();
                        customCallTrackAdapter.notifyDataSetChanged();
                        if("TAKE".equalsIgnoreCase(requestCode)){
                            Intent intent = new Intent();
                            intent.putExtra("CID", ""+cid);
                            setResult(2, intent);
                            finish();
                        }else {
                            Intent intent = new Intent(CallTrackk.this, Call_Entry_Details.class);
                            intent.putExtra("CID", "" + cid);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        edt_calltracksearch.setText("");
                        Log.e("CId", "" + cid);

                    }
                });
                customCallTrackAdapter.notifyDataSetChanged();
                customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, toDateArrayList);
                CallTrack_list.setAdapter(customCallTrackAdapter);
            } else {
                toDateArrayList.remove(items);
            }
        }
    }

    /**
     * Loads the chosen range into pickedRangeList and shows a SpotsDialog until the reply comes. The
     * caller must clear pickedRangeList first. The dialog is dismissed on success and on failure.
     */
    public void bindPickedRange(String strFromDate, String strToDate, String strBranchId, String strCompId, String strGroupId, String compname, String cretedUser) {
        // Each call makes and shows a new dialog and stores it in alertDialog. A dismiss through
        // the field therefore reaches only the latest dialog.
        alertDialog = new SpotsDialog(this);
        alertDialog.show();
        // callLogin receives the range, branch, company, group, company name and user in that
        // order. The reply comes back through the callback.
        bindDataServiceProvider.callLogin(strFromDate, strToDate, strBranchId, strCompId, strGroupId, compname, cretedUser, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                // The dialog closes before the status is checked, so every reply closes it. The
                // card and the search view are made visible even when the status is not 200.
                alertDialog.dismiss();
                cardViewcalltrack.setVisibility(View.VISIBLE);
                searchView_calltrack.setVisibility(View.VISIBLE);
                // The reply is cast to CallTrackListModel for its rows and to
                // BaseCallTrackListModel for its status and message. It must be an instance of
                // both, or a ClassCastException is thrown.
                ArrayList<CallTrackListModel.Data> mCustListData = ((CallTrackListModel)serviceResponse).data;
                int status = ((BaseCallTrackListModel)serviceResponse).getStatus();
                String message = ((BaseCallTrackListModel)serviceResponse).getMessage();
                if (status == 200) {
                    ArrayList<String> ListData = new ArrayList<>();
                    // cidList gets a new list on every reply with status 200, so it holds only the
                    // latest range's ids.
                    cidList = new ArrayList<>();
                    CallTrack_list.setBackgroundColor(Color.parseColor("#00c6d7"));
                    String pending = null, res = null, wait = null;
                    // Each pass overwrites the three totals, so they come from the last row: with
                    // three rows, the values of row index 2 are shown. With no rows they stay
                    // null, and the fields show "null" through string concatenation.
                    for (int j = 0; j < mCustListData.size(); j++) {
                        pending = mCustListData.get(j).getPending();
                        res = mCustListData.get(j).getResolved();
                        wait = mCustListData.get(j).getWaiting();
                        cidList.add(mCustListData.get(j).getCid());
                    }
                    edt_pending.setText("" + pending);
                    edt_resolved.setText("" + res);
                    edt_waiting.setText("" + wait);
                    // Rows are copied field by field into new CallTrackBindDetails objects in
                    // reply order, so index i of pickedRangeList matches index i of the reply.
                    for (int i = 0; i < mCustListData.size(); i++) {
                        callTrackBindDetails = new CallTrackBindDetails();
                        callTrackBindDetails.custname_calltrack = mCustListData.get(i).getCustomerName();
                        callTrackBindDetails.date_calltrack = mCustListData.get(i).getCallDate();
                        callTrackBindDetails.callid_calltrack = mCustListData.get(i).getCallId();
                        callTrackBindDetails.branch_calltrack = mCustListData.get(i).getCustBrnchNm();
                        callTrackBindDetails.engineer_calltrack = mCustListData.get(i).getEmpName();
                        callTrackBindDetails.priority_calltrack = mCustListData.get(i).getPriority();
                        callTrackBindDetails.issue_calltrack = mCustListData.get(i).getIssue();
                        callTrackBindDetails.issuedetails_calltrack = mCustListData.get(i).getIssueDetails();
                        callTrackBindDetails.servicetype_calltrack = mCustListData.get(i).getServiceType();
                        callTrackBindDetails.callstatus_calltrack = mCustListData.get(i).getCallStatus();
                        callTrackBindDetails.action_calltrack = mCustListData.get(i).getAction();
                        callTrackBindDetails.time_calltrack = mCustListData.get(i).getTime();
                        callTrackBindDetails.billgenerated_calltrack = mCustListData.get(i).getGenerateBill();
                        callTrackBindDetails.resolveddate_calltrack = mCustListData.get(i).getResolvedDate();
                        callTrackBindDetails.cid_calltrack = mCustListData.get(i).getCid();
                        callTrackBindDetails.mobile_calltrack = mCustListData.get(i).getMobileNo();
                        pickedRangeList.add(callTrackBindDetails);
                        // This notifies whichever adapter is bound at this moment. On the first
                        // pass that is the adapter left by the earlier screen state.
                        customCallTrackAdapter.notifyDataSetChanged();
                        // listClick is reassigned for every row, but each handler captures the
                        // same mCustListData, so the last one behaves like the first.
                        CallTrack_list.setOnItemClickListener(listClick = new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                // position indexes the server response directly. That response is
                                // in the same order as the rows appended to pickedRangeList in this call,
                                // so both line up while the adapter shows those rows.
                                cid = mCustListData.get(position).getCid();
                                if("TAKE".equalsIgnoreCase(requestCode)){
                                    Intent intent = new Intent();
                                    intent.putExtra("CID", ""+cid);
                                    setResult(2, intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), Call_Entry_Details.class);
                                    // Unlike the search handlers, this passes cid without string
                                    // concatenation, so a null cid is sent as a null extra, not as
                                    // "null".
                                    intent.putExtra("CID", cid);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                                edt_calltracksearch.setText("");
                            }
                        });
                        // A new adapter over pickedRangeList is bound for every row appended. The adapter
                        // that was bound earlier may wrap a different list.
                        customCallTrackAdapter = new CustomCallTrackAdapter(CallTrackk.this, pickedRangeList);
                        CallTrack_list.setAdapter(customCallTrackAdapter);
                    }

                } else if (status == 400) {
                    // Only status 400 produces a message: two toasts, first a fixed text and then
                    // the server's message. Any status other than 200 or 400 changes nothing
                    // except showing the card and the search view.
                    alertDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Data Not Found ", Toast.LENGTH_LONG).show();


                    Toast.makeText(CallTrackk.this, "" + message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // On failure only the dialog closes. pickedRangeList stays as the caller left it,
                // which is empty, and the totals keep their old values.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Loads the start-up range into startRangeList through the same service call as bindPickedRange. The dialog
     * is dismissed on every reply. Only a failure or a 400 status shows a toast.
     */
    public void bindData(String strFromDate, String strToDate, String strBranchId, String strCompId, String strGroupId, String compname, String createdUser) {
        // As in bindPickedRange, each call makes a new SpotsDialog and stores it in alertDialog.
        alertDialog = new SpotsDialog(this);
        alertDialog.show();
        bindDataServiceProvider.callLogin(strFromDate, strToDate, strBranchId, strCompId, strGroupId, compname, createdUser, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                alertDialog.dismiss();
                // ListData gets a new list on each reply, so it holds only the cids of the latest
                // start-up fetch.
                ListData = new ArrayList<>();
                cardViewcalltrack.setVisibility(View.VISIBLE);
                searchView_calltrack.setVisibility(View.VISIBLE);
                ArrayList<CallTrackListModel.Data> mCustListData = ((CallTrackListModel)serviceResponse).data;
                int status = ((BaseCallTrackListModel)serviceResponse).getStatus();
                String message = ((BaseCallTrackListModel)serviceResponse).getMessage();
                if (status == 200) {
                    CallTrack_list.setBackgroundColor(Color.parseColor("#00c6d7"));
                    String pending = null, res = null, wait = null;
                    // As in bindPickedRange, the totals come from the last row, and with no rows
                    // the fields show "null".
                    for (int j = 0; j < mCustListData.size(); j++) {
                        pending = mCustListData.get(j).getPending();
                        res = mCustListData.get(j).getResolved();
                        wait = mCustListData.get(j).getWaiting();
                        ListData.add("" + mCustListData.get(j).getCid());
                    }
                    edt_pending.setText("" + pending);
                    edt_resolved.setText("" + res);
                    edt_waiting.setText("" + wait);
                    // Rows are appended to startRangeList without clearing it first. bindData is
                    // called only from onCreate, so the list starts empty.
                    for (int i = 0; i < mCustListData.size(); i++) {
                        callTrackBindDetails = new CallTrackBindDetails();
                        callTrackBindDetails.custname_calltrack = mCustListData.get(i).getCustomerName();
                        callTrackBindDetails.date_calltrack = mCustListData.get(i).getCallDate();
                        callTrackBindDetails.callid_calltrack = mCustListData.get(i).getCallId();
                        callTrackBindDetails.branch_calltrack = mCustListData.get(i).getCustBrnchNm();
                        callTrackBindDetails.engineer_calltrack = mCustListData.get(i).getEmpName();
                        callTrackBindDetails.priority_calltrack = mCustListData.get(i).getPriority();
                        callTrackBindDetails.issue_calltrack = mCustListData.get(i).getIssue();
                        callTrackBindDetails.issuedetails_calltrack = mCustListData.get(i).getIssueDetails();
                        callTrackBindDetails.servicetype_calltrack = mCustListData.get(i).getServiceType();
                        callTrackBindDetails.callstatus_calltrack = mCustListData.get(i).getCallStatus();
                        callTrackBindDetails.action_calltrack = mCustListData.get(i).getAction();
                        callTrackBindDetails.time_calltrack = mCustListData.get(i).getTime();
                        callTrackBindDetails.billgenerated_calltrack = mCustListData.get(i).getGenerateBill();
                        callTrackBindDetails.resolveddate_calltrack = mCustListData.get(i).getResolvedDate();
                        callTrackBindDetails.cid_calltrack = mCustListData.get(i).getCid();
                        callTrackBindDetails.mobile_calltrack = mCustListData.get(i).getMobileNo();
                        startRangeList.add(callTrackBindDetails);
                        // The adapter made in onCreate already wraps startRangeList, so notifying it is
                        // enough to show each appended row. No new adapter is needed here, unlike
                        // in bindPickedRange.
                        customCallTrackAdapter.notifyDataSetChanged();
                        // listClick keeps this start-up handler until a bindPickedRange reply with
                        // rows replaces it. It indexes mCustListData, which has the same order as
                        // startRangeList.
                        CallTrack_list.setOnItemClickListener(listClick = new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                // pickedCid is local, so a pick from this list leaves the static cid
                                // unchanged.
                                String pickedCid = mCustListData.get(position).getCid();
                                if("TAKE".equalsIgnoreCase(requestCode)){
                                    Intent intent = new Intent();
                                    intent.putExtra("CID", ""+pickedCid);
                                    setResult(2, intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), Call_Entry_Details.class);
                                    intent.putExtra("CID", pickedCid);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                                edt_calltracksearch.setText("");
                            }
                        });
                    }
                } else if (status == 400) {
                    // On status 400 one fixed toast is shown. Any other status besides 200 leaves
                    // the list and totals unchanged and shows no message.
                    alertDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Data Not Shown", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                alertDialog.dismiss();
                // A failed call shows a toast here. The same failure in bindPickedRange only closes the
                // dialog.
                Toast.makeText(CallTrackk.this, "Data Not Found", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * onBack goes through onBackPressed, so the "TAKE" result is set the same way as with the
     * system back key.
     */
    public void onBack(){
        onBackPressed();
    }

    /**
     * In "TAKE" mode this sets code 2 with the last cid in the static field, or "null" if none was
     * picked, before finishing. In other modes super.onBackPressed() runs and HomeActivity starts.
     */
    @Override
    public void onBackPressed() {
        if("TAKE".equalsIgnoreCase(requestCode)){
            Intent intent = new Intent();
            intent.putExtra("CID", ""+cid);
            setResult(2, intent);
            finish();
        }else {
            super.onBackPressed();
            // super.onBackPressed finishes this activity by default. In this mode HomeActivity is
            // then started and finish is called again.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

}
