/*
 * Shows the leads of a date range as a list with a text filter, and opens a lead for editing when
 * a row is tapped. onCreate wires the views and fills the date fields with one month ago and
 * today. It then runs bindData, which appends the response rows to listMain and installs the tap
 * handler listClick. Picking either date clears listFromDate and runs bindPickedRangeData, which
 * fills that list instead. Each query listener copies matching rows into its own buffer list and
 * shows that buffer with a new adapter; an empty query brings back the full list and listClick.
 * The adapter field, listClick and alertDialog are shared and overwritten by every load, search
 * and refresh.
 */
package com.belbenix;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.LeadEntryActivity;
import com.belbenix.sMs.LeadEntryTrack.CustomLeadTrackAdapter;
import com.belbenix.sMs.LeadEntryTrack.LeadEntryTrackModel;
import com.belbenix.sMs.LeadEntryTrack.LeadTrackBindDetails;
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

/**
 * Lists leads for a date range fetched through BindDataServiceProvider, with a search box that
 * filters the loaded rows. Tapping a row opens LeadEntryActivity with the row's id in the "LID"
 * extra. Which list the search filters depends on the last load: listMain after the initial load,
 * listFromDate once either date has been picked.
 */
public class LeadEntryTrackActivity extends AppCompatActivity {
    SwipeRefreshLayout mSwipeRefreshLayoutLeadEntry;
    BindDataServiceProvider bindDataServiceProvider;
    FloatingActionButton fablead;
    Toolbar toolbar;
    SearchView searchView_leadTrack;
    EditText editText_fromDate, editText_todate;
    AlertDialog alertDialog;
    LeadTrackBindDetails leadTrackBindDetails;
    /**
     * Rebuilt on each successful bindData response of status 200, holding the lead id of each row
     * as text, in response order.
     */
    ArrayList<String> leadIdData;
    ListView listView_leadTrack;
    /**
     * Replaced by every load, search and empty query. Callbacks call notifyDataSetChanged on
     * whichever instance is current at that moment, not on one fixed adapter.
     */
    CustomLeadTrackAdapter customLeadTrackAdapter;
    // The click handler of the last loaded full list, put back when a search is cleared.
    AdapterView.OnItemClickListener listClick;
    CardView cardViewleadtrack;
    /**
     * Search result buffer for the listener that filters listMain. It is final, so the adapter and
     * the tap handler built during one search both hold this same list instance; it is cleared at
     * the start of each non-empty query.
     */
    final  ArrayList<LeadTrackBindDetails> arrayListMain = new ArrayList<>();
    /**
     * Search result buffer used after a from-date pick; it is cleared at each non-empty query.
     */
    final  ArrayList<LeadTrackBindDetails> arrayListFromdate = new ArrayList<>();
    /**
     * Search result buffer used after a to-date pick. It still collects rows from listFromDate,
     * because both pickers load into that list.
     */
    final  ArrayList<LeadTrackBindDetails> arrayListTodate = new ArrayList<>();
    /**
     * Filled only by bindPickedRangeData, which appends. The pickers clear it before each request.
     */
    ArrayList<LeadTrackBindDetails> listFromDate = new ArrayList<>();
    /**
     * Filled only by bindData, which appends. Refresh clears it before reloading.
     */
    ArrayList<LeadTrackBindDetails> listMain = new ArrayList<>();
    /**
     * cal holds the from date and cal2 the to date. Each picker opens on its calendar's current
     * fields and writes the picked day back, so the next opening starts from the last pick.
     */
    Calendar cal,cal2;
    /**
     * Read from both date fields at each pick and passed to bindPickedRangeData.
     */
    String strfdate, strtdate;
    /**
     * strToDate and strFromDate are read only once, for the initial load; later loads read the
     * date fields directly.
     */
    String strCompId, strBranchId, companyName, EmpLegerId, GroupId, createdUser, strToDate, strFromDate;
    LinearLayout llSwipe,llSwipe1;
    /**
     * Static, so it is shared by all instances of this activity. It is set only by the tap handler
     * of bindPickedRangeData, to the lid of the tapped row.
     */
    public static  String lid;
    /**
     * Reset to a new empty list on each successful bindPickedRangeData response of status 200.
     */
    ArrayList<String> cidListLead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getView, because findViewById searches this content view.
        setContentView(R.layout.activity_lead_entry_track);

        // Every view field is null until this runs, so the toolbar calls below depend on it.
        getView();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("Lead Entry Track");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and
                // finishes the activities above it in the back stack.
                Intent homeIntent = new Intent(getApplicationContext(),HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            }
        });
        // Creates bindDataServiceProvider. It has to come before the bindData call further down,
        // which uses it.
        init();

        // Session values are read once here. Every later load, refresh and pick reuses these
        // copies.
        strCompId=SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();
        companyName= SMS.onGetCompName();
        EmpLegerId=SMS.onGetEmpLegerId();
        GroupId = SMS.getGroupId();
        createdUser=SMS.onGetUserId();

        // The button opens LeadEntryActivity with no "LID" extra, unlike a row tap.
        fablead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),LeadEntryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        listView_leadTrack.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Pull-to-refresh only when the list is scrolled to the very top
                if (listView_leadTrack.getChildAt(0) != null){
                    mSwipeRefreshLayoutLeadEntry.setEnabled(listView_leadTrack.getFirstVisiblePosition() == 0 &&
                            listView_leadTrack.getChildAt(0).getTop() == 0);}

            }
        });



        // The default from date is one month before now. Calendar clamps the day when the earlier
        // month is shorter, so the 31st of a month that follows a 30-day month gives the 30th.
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH,-1);
        Date currentMonth = cal.getTime();
        // This formatter uses the device's default locale. The picker formatters fix Locale.US.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf.format(currentMonth);
        editText_fromDate.setText(formattedDate);
        // The from-date picker callback does three things: it stores the picked day in cal,
        // reloads that range into listFromDate, and replaces the search listener with one that
        // filters listFromDate.
        final DatePickerDialog.OnDateSetListener datefromdate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText_fromDate.setText(sdf.format(cal.getTime()));

                // Both fields are read again, so the request always uses the pair of dates
                // currently shown.
                strfdate = editText_fromDate.getText().toString();
                strtdate = editText_todate.getText().toString();

                    // The list is emptied before the request because bindPickedRangeData only appends.
                    // Without this, rows of the previous range would stay in the list.
                    listFromDate.clear();
                    customLeadTrackAdapter.notifyDataSetChanged();
                    // The swipe layout is taken out of llSwipe and then added back before the
                    // response arrives. addView appends it, so it ends up as llSwipe's last child.
                    llSwipe.removeView(mSwipeRefreshLayoutLeadEntry);
                    // The request is asynchronous. The query listener below is installed before
                    // any rows of the new range have arrived.
                    bindPickedRangeData(strfdate, strtdate, strBranchId, strCompId,GroupId,companyName,createdUser);

                llSwipe.addView(mSwipeRefreshLayoutLeadEntry);

                // Each pick installs a new listener, which replaces whichever one was set before.
                searchView_leadTrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query shows the whole of listFromDate again, through a fresh
                        // adapter, and puts back the tap handler saved by the last load.
                        if (newText.equals("")){
                            customLeadTrackAdapter=new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, listFromDate);
                            listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            listView_leadTrack.setOnItemClickListener(listClick);
                        }else {
                            // The buffer is cleared and shown before the search, so the list
                            // starts empty and then fills with the matches.
                            arrayListFromdate.clear();
                            customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListFromdate);
                            listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            searchItemFromDate(newText);
                        }
                        return false;
                    }

                    private void searchItemFromDate(String toString) {
                        for (LeadTrackBindDetails s : listFromDate) {
                            // A row matches when the query is a case-insensitive substring of any
                            // of these ten fields. Every field must be non-null, or toLowerCase
                            // throws NullPointerException. bindPickedRangeData never sets leadQualified, so
                            // it is left out of this match.
                            if ((s.getLeadId().toLowerCase()).contains(toString.toLowerCase())
                                    || ((s.getLeadDate().toLowerCase()).contains(toString.toLowerCase()))
                                    || (s.getLeadSource().toLowerCase()).contains((toString.toLowerCase()))
                                    || ((s.getLeadCustomerName().toLowerCase()).contains(toString.toLowerCase()))
                                    || ((s.getLeadEngineerName().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadRequest().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadDescription().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadRemark().toLowerCase()).contains(toString.toLowerCase()))
                                    || ((s.getLeadStatus().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadTime().toLowerCase()).contains( toString.toLowerCase()))) {
                                arrayListFromdate.add(s);

                                // The tap handler is set again for every match, and the last one
                                // set stays. If no row matches, none is set here and the previous
                                // handler stays in place.
                                listView_leadTrack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // A new adapter over the same buffer is set before the
                                        // lookup. position indexes arrayListFromdate, the list
                                        // this adapter shows.
                                        customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListFromdate);
                                        listView_leadTrack.setAdapter(customLeadTrackAdapter);
                                        String strlid = arrayListFromdate.get(position).getLid();
                                        Intent intent = new Intent(getApplicationContext(), LeadEntryActivity.class);
                                        intent.putExtra("LID", strlid);
                                        // FLAG_ACTIVITY_NEW_TASK is added because the start goes
                                        // through the application context, together with
                                        // CLEAR_TOP.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        customLeadTrackAdapter.notifyDataSetChanged();

                                    }
                                });

                                // A new adapter is built after each match. For example, a query
                                // that matches three rows builds three adapters, and the last one
                                // shows all three rows.
                                customLeadTrackAdapter.notifyDataSetChanged();
                                customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListFromdate);
                                listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            }

                        }
                    }

                });


            }

        };
        editText_fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on cal's year, month and day: one month back at first, later
                // the last from date picked.
                new DatePickerDialog(LeadEntryTrackActivity.this, datefromdate, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // The default to date is today, formatted with Locale.US.
        cal2 = Calendar.getInstance();
        cal2.getTime();
        SimpleDateFormat sdfToDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String formattedDatetodate = sdfToDate.format(new Date());
        editText_todate.setText(formattedDatetodate);
        // Mirrors the from-date callback but stores the day in cal2. Its search collects into
        // arrayListTodate.
        final DatePickerDialog.OnDateSetListener datetodate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                cal2.set(Calendar.YEAR, year);
                cal2.set(Calendar.MONTH, monthOfYear);
                cal2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText_todate.setText(sdf.format(cal2.getTime()));

                strfdate = editText_fromDate.getText().toString();
                strtdate = editText_todate.getText().toString();

                    // Cleared for the same reason as in the from-date callback:
                    // bindPickedRangeData only appends.
                    listFromDate.clear();
                    customLeadTrackAdapter.notifyDataSetChanged();
                    llSwipe.removeView(mSwipeRefreshLayoutLeadEntry);
                    bindPickedRangeData(strfdate, strtdate, strBranchId, strCompId,GroupId,companyName,createdUser);

                llSwipe.addView(mSwipeRefreshLayoutLeadEntry);

                searchView_leadTrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query restores listFromDate and the saved tap handler, just as
                        // in the from-date listener.
                        if (newText.equals("")){
                            customLeadTrackAdapter.notifyDataSetChanged();
                            customLeadTrackAdapter=new CustomLeadTrackAdapter(LeadEntryTrackActivity.this,listFromDate);
                            listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            listView_leadTrack.setOnItemClickListener(listClick);
                        }else {
                            arrayListTodate.clear();
                            customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListTodate);
                            listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            searchItemToDate(newText);
                        }
                        return false;
                    }

                    private void searchItemToDate(String toString) {
                        // Matches on the same ten fields as the from-date search, over
                        // listFromDate.
                        for (LeadTrackBindDetails s : listFromDate) {
                            if ((s.getLeadId().toLowerCase()).contains(toString.toLowerCase())
                                    || ((s.getLeadDate().toLowerCase()).contains(toString.toLowerCase()))
                                    || (s.getLeadSource().toLowerCase()).contains((toString.toLowerCase()))
                                    || ((s.getLeadCustomerName().toLowerCase()).contains(toString.toLowerCase()))
                                    || ((s.getLeadEngineerName().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadRequest().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadDescription().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadRemark().toLowerCase()).contains(toString.toLowerCase()))
                                    || ((s.getLeadStatus().toLowerCase()).contains( toString.toLowerCase()))
                                    || ((s.getLeadTime().toLowerCase()).contains( toString.toLowerCase()))) {
                                arrayListTodate.add(s);
                                // position indexes arrayListTodate, which the adapter set in
                                // onItemClick shows.
                                listView_leadTrack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListTodate);
                                        listView_leadTrack.setAdapter(customLeadTrackAdapter);
                                        String strlid = arrayListTodate.get(position).getLid();
                                        Intent intent = new Intent(getApplicationContext(), LeadEntryActivity.class);
                                        intent.putExtra("LID", strlid);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        customLeadTrackAdapter.notifyDataSetChanged();

                                    }
                                });

                                // As in the other searches, every match builds a new adapter over
                                // the growing buffer.
                                customLeadTrackAdapter.notifyDataSetChanged();
                                customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListTodate);
                                listView_leadTrack.setAdapter(customLeadTrackAdapter);
                            }
                        }
                    }
                });
            }

        };
        editText_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(LeadEntryTrackActivity.this, datetodate, cal2
                        .get(Calendar.YEAR), cal2.get(Calendar.MONTH),
                        cal2.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        strToDate = editText_todate.getText().toString();
        strFromDate = editText_fromDate.getText().toString();
        // An adapter is set over the still empty listMain before the request. The pickers and the
        // first callback call notifyDataSetChanged on this field, so it must not be null when they
        // run.
        customLeadTrackAdapter = new CustomLeadTrackAdapter(this, listMain);
        listView_leadTrack.setAdapter(customLeadTrackAdapter);
        // The first load uses the default range, one month ago to today.
        bindData(strFromDate,strToDate,strBranchId,strCompId,GroupId,companyName,createdUser);
        mSwipeRefreshLayoutLeadEntry.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 2000 ms delay the spinner stops and the range the date fields show is
                // reloaded into this screen's list.
                mSwipeRefreshLayoutLeadEntry.setRefreshing(true);
                (new Handler()).postDelayed(new Runnable() {
                    @Override public void run() {
                        mSwipeRefreshLayoutLeadEntry.setRefreshing(false);
                        // This dismisses the dialog from the most recent bindData or bindPickedRangeData
                        // call.
                        alertDialog.dismiss();
                        // listMain is cleared first, because bindData appends to it. A refresh
                        // after a date pick loads into listMain again, while the query listener
                        // installed by that pick still filters listFromDate.
                        listMain.clear();
                        customLeadTrackAdapter.notifyDataSetChanged();
                        bindData(editText_fromDate.getText().toString(),editText_todate.getText().toString(),strBranchId,strCompId,GroupId,companyName,createdUser);
                    } }, 2000);
            }
        });




        // This listener filters listMain. It is replaced as soon as either date is picked.
        searchView_leadTrack.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores listMain and the saved tap handler.
                if (newText.equals("")){
                    customLeadTrackAdapter.notifyDataSetChanged();
                    customLeadTrackAdapter=new CustomLeadTrackAdapter(LeadEntryTrackActivity.this,listMain);
                    listView_leadTrack.setAdapter(customLeadTrackAdapter);
                    listView_leadTrack.setOnItemClickListener(listClick);
                }else {
                    // The buffer is cleared and shown first, then filled by the search below.
                    arrayListMain.clear();
                    customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListMain);
                    listView_leadTrack.setAdapter(customLeadTrackAdapter);
                    searchItemsMain(newText);
                }
                return false;
            }

            // Matches on eleven fields, including leadQualified, which bindData does set. The
            // query is a case-insensitive substring. Every field must be non-null, because
            // toLowerCase on null throws NullPointerException.
            private void searchItemsMain(String toString) {
                for (LeadTrackBindDetails s : listMain){
                    if ((s.getLeadId().toLowerCase()).contains(toString.toLowerCase())
                            || ((s.getLeadDate().toLowerCase()).contains(toString.toLowerCase()))
                            || (s.getLeadQualified().toLowerCase()).contains((toString.toLowerCase()))
                            || (s.getLeadSource().toLowerCase()).contains((toString.toLowerCase()))
                            || ((s.getLeadCustomerName().toLowerCase()).contains(toString.toLowerCase()))
                            || ((s.getLeadEngineerName().toLowerCase()).contains( toString.toLowerCase()))
                            || ((s.getLeadRequest().toLowerCase()).contains( toString.toLowerCase()))
                            || ((s.getLeadDescription().toLowerCase()).contains( toString.toLowerCase()))
                            || ((s.getLeadRemark().toLowerCase()).contains(toString.toLowerCase()))
                            || ((s.getLeadStatus().toLowerCase()).contains( toString.toLowerCase()))
                            || ((s.getLeadTime().toLowerCase()).contains( toString.toLowerCase()))){
                        arrayListMain.add(s);
                        // This handler replaces the previous one for each match; position indexes
                        // arrayListMain.
                        listView_leadTrack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this,arrayListMain);
                                listView_leadTrack.setAdapter(customLeadTrackAdapter);
                                String strlid = arrayListMain.get(position).getLid();
                                Intent intent = new Intent(getApplicationContext(), LeadEntryActivity.class);
                                intent.putExtra("LID", strlid);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                customLeadTrackAdapter.notifyDataSetChanged();
                            }
                        });

                        // One adapter is built per match. The last one shows every row found for
                        // the query.
                        customLeadTrackAdapter.notifyDataSetChanged();
                        customLeadTrackAdapter = new CustomLeadTrackAdapter(LeadEntryTrackActivity.this, arrayListMain);
                        listView_leadTrack.setAdapter(customLeadTrackAdapter);
                    }
                }

            }

        });



    }

    /**
     * Binds every view field used by this activity. Anything that touches those fields depends on
     * this running first.
     */
    public void getView(){
        fablead = findViewById(R.id.floatingActionButtonleadTrack);
        toolbar = findViewById(R.id.toolbarCallTrack);
        editText_fromDate = findViewById(R.id.edt_fromDateLeadtrack);
        editText_todate = findViewById(R.id.edt_toDateLeadtrack);
        searchView_leadTrack = findViewById(R.id.serchview_Leadtrack);
        listView_leadTrack = findViewById(R.id.Leadtrack_custlistview);
        cardViewleadtrack = findViewById(R.id.cardview_Leadtrack_searchmain);
        mSwipeRefreshLayoutLeadEntry = findViewById(R.id.activity_main_swipe_refresh_layout_Leadtrack);
        llSwipe = findViewById(R.id.linear_leadtrackSwipelayout);
    }

    /**
     * Must run before bindData or bindPickedRangeData, which both use bindDataServiceProvider.
     */
    public void init(){
        bindDataServiceProvider = new BindDataServiceProvider(this);
    }

    /**
     * Shows a progress dialog and requests leads for the range. On status 200 the rows are
     * appended to listMain and shown; on 400, or on failure, a toast is shown. The dialog is
     * dismissed on every outcome.
     */
    public void bindData(String strFromDate, String strToDate, String strBranchId, String strCompId,String strGroupId, String compname,String createdUser) {
        // Each call stores a new dialog in alertDialog. The refresh callback therefore dismisses
        // the dialog of the latest request.
        alertDialog = new SpotsDialog(this);
        alertDialog.show();
                bindDataServiceProvider.LeadEntryTrackData(strFromDate, strToDate, strBranchId, strCompId, strGroupId,compname,createdUser,new APICallback() {

                            @Override
                            public <T> void onSuccess(T serviceResponse) {
                                // The dialog is dismissed as soon as any response arrives, so the
                                // dismiss calls in the branches below find it already closed.
                                alertDialog.dismiss();
                                leadIdData = new ArrayList<>();
                                // The card and the search box become visible on any response,
                                // including status 400.
                                cardViewleadtrack.setVisibility(View.VISIBLE);
                                searchView_leadTrack.setVisibility(View.VISIBLE);
                                // Only status 200 and 400 are handled. For any other status the
                                // screen changes only as far as the two lines above.
                                final ArrayList<LeadEntryTrackModel.data> mLeadBindData = ((LeadEntryTrackModel) serviceResponse).data;
                                int status = ((LeadEntryTrackModel) serviceResponse).getStatus();
                                ((LeadEntryTrackModel) serviceResponse).getMessage();
                                if (status == 200) {
                                    alertDialog.dismiss();
                                    listView_leadTrack.setBackgroundColor(Color.parseColor("#00c6d7"));
                                    // Concatenating with "" stores each id as text; a null id
                                    // becomes the text null.
                                    for (int j = 0; j < mLeadBindData.size(); j++) {
                                        leadIdData.add("" + mLeadBindData.get(j).getLeadId());
                                    }

                                    // Each response row is copied into a new LeadTrackBindDetails.
                                    // leadQualified takes the resolved date, and leadType is
                                    // copied but not searched.
                                    for (int i = 0; i < mLeadBindData.size(); i++) {
                                        leadTrackBindDetails = new LeadTrackBindDetails();
                                        leadTrackBindDetails.lid =mLeadBindData.get(i).getLid();
                                        leadTrackBindDetails.leadType =mLeadBindData.get(i).getLedType();
                                        leadTrackBindDetails.leadDate = mLeadBindData.get(i).getDate();
                                        leadTrackBindDetails.leadId = mLeadBindData.get(i).getLeadId();
                                        leadTrackBindDetails.leadQualified = mLeadBindData.get(i).getResolvedDate();
                                        leadTrackBindDetails.leadSource = mLeadBindData.get(i).getLedSrce();
                                        leadTrackBindDetails.leadCustomerName = mLeadBindData.get(i).getCustomerName();
                                        leadTrackBindDetails.leadEngineerName = mLeadBindData.get(i).getEmpName();
                                        leadTrackBindDetails.leadRequest = mLeadBindData.get(i).getRequest();
                                        leadTrackBindDetails.leadDescription = mLeadBindData.get(i).getLedDesc();
                                        leadTrackBindDetails.leadRemark = mLeadBindData.get(i).getRemark();
                                        leadTrackBindDetails.leadTime = mLeadBindData.get(i).getTime();
                                        leadTrackBindDetails.leadStatus = mLeadBindData.get(i).getStatus();
                                            // Rows are appended, so any earlier content of
                                            // listMain is kept ahead of them. The tap handler
                                            // below resolves position through mLeadBindData, so
                                            // extra rows shift it.
                                            listMain.add(leadTrackBindDetails);

                                        // The position is looked up in mLeadBindData. It points at
                                        // the tapped row only while listMain holds exactly this
                                        // response's rows in the same order.
                                        listView_leadTrack.setOnItemClickListener(listClick = new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                String strlid = mLeadBindData.get(position).getLid();
                                                Intent intent = new Intent(getApplicationContext(), LeadEntryActivity.class);
                                                intent.putExtra("LID", strlid);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        });




                                        // A new adapter over listMain is set once per row. With
                                        // three rows this runs three times, and the last adapter
                                        // shows all three.
                                        customLeadTrackAdapter=new CustomLeadTrackAdapter(LeadEntryTrackActivity.this,listMain);
                                        listView_leadTrack.setAdapter(customLeadTrackAdapter);
                                        customLeadTrackAdapter.notifyDataSetChanged();
                                    }
                                } else if (status == 400) {
                                    alertDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Data Not Shown", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public <T> void onFailure(T apiErrorModel,T extras) {
                                alertDialog.dismiss();
                                    Toast.makeText(LeadEntryTrackActivity.this, "Data Not Found", Toast.LENGTH_LONG).show();
                            }
                        });
    }


    /**
     * Requests the same endpoint as bindData, but appends the rows to listFromDate and leaves
     * leadQualified unset. On status 400 it also shows the server message, and on failure it shows
     * a toast about date order. It relies on init having run and on customLeadTrackAdapter being
     * non-null.
     */
    public void bindPickedRangeData(String strFromDate, String strToDate, String strBranchId, String strCompId,
                          String strGroupId, String compname, String createdUser) {
        alertDialog = new SpotsDialog(this);
        alertDialog.show();
                bindDataServiceProvider.LeadEntryTrackData(strFromDate, strToDate, strBranchId, strCompId, strGroupId,compname,createdUser,new APICallback() {

                            @Override
                            public <T> void onSuccess(T serviceResponse) {
                                // Dismissed as soon as any response arrives, as in bindData.
                                alertDialog.dismiss();


                                cardViewleadtrack.setVisibility(View.VISIBLE);
                                searchView_leadTrack.setVisibility(View.VISIBLE);
                                final ArrayList<LeadEntryTrackModel.data>mLeadTrackData = ((LeadEntryTrackModel) serviceResponse).data;
                                int status = ((LeadEntryTrackModel) serviceResponse).getStatus();
                                String message = ((LeadEntryTrackModel) serviceResponse).getMessage();
                                if (status == 200) {
                                    alertDialog.dismiss();
                                    // cidListLead is reset here and is not filled by the loop
                                    // below.
                                    cidListLead = new ArrayList<>();
                                    listView_leadTrack.setBackgroundColor(Color.parseColor("#00c6d7"));




                                    // Each response row becomes a LeadTrackBindDetails appended to
                                    // listFromDate, with the same field mapping as bindData except
                                    // leadQualified.
                                    for (int i = 0; i < mLeadTrackData.size(); i++) {
                                        leadTrackBindDetails = new LeadTrackBindDetails();
                                        leadTrackBindDetails.lid =mLeadTrackData.get(i).getLid();
                                        leadTrackBindDetails.leadType =mLeadTrackData.get(i).getLedType();
                                        leadTrackBindDetails.leadDate = mLeadTrackData.get(i).getDate();
                                        leadTrackBindDetails.leadId = mLeadTrackData.get(i).getLeadId();
                                        leadTrackBindDetails.leadSource = mLeadTrackData.get(i).getLedSrce();
                                        leadTrackBindDetails.leadCustomerName = mLeadTrackData.get(i).getCustomerName();
                                        leadTrackBindDetails.leadEngineerName = mLeadTrackData.get(i).getEmpName();
                                        leadTrackBindDetails.leadRequest = mLeadTrackData.get(i).getRequest();
                                        leadTrackBindDetails.leadDescription = mLeadTrackData.get(i).getLedDesc();
                                        leadTrackBindDetails.leadRemark = mLeadTrackData.get(i).getRemark();
                                        leadTrackBindDetails.leadTime = mLeadTrackData.get(i).getTime();
                                        leadTrackBindDetails.leadStatus = mLeadTrackData.get(i).getStatus();
                                            listFromDate.add(leadTrackBindDetails);
                                        // This notifies whatever adapter is current. On the first
                                        // row that is the one left over from the previous screen
                                        // state; from the second row on, it is the one built over
                                        // listFromDate in the previous iteration.
                                        customLeadTrackAdapter.notifyDataSetChanged();

                                        // Saved in listClick, so an empty query restores it.
                                        // position is resolved through mLeadTrackData, so it
                                        // matches the tapped row only while listFromDate holds
                                        // exactly this response's rows.
                                        listView_leadTrack.setOnItemClickListener(listClick = new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                // The lid goes into the static field before the
                                                // intent is built, so it stays readable after this
                                                // activity is left.
                                                lid = mLeadTrackData.get(position).getLid();
                                                Intent intent = new Intent(getApplicationContext(), LeadEntryActivity.class);
                                                intent.putExtra("LID",lid);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        });

                                        // Rebuilt for each row. After the loop the list shows
                                        // every row of listFromDate.
                                        customLeadTrackAdapter=new CustomLeadTrackAdapter(LeadEntryTrackActivity.this,listFromDate);
                                        listView_leadTrack.setAdapter(customLeadTrackAdapter);
                                    }
                                } else if (status == 400) {
                                    alertDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Data Not Found ", Toast.LENGTH_LONG).show();
                                    // Concatenating with "" turns a null server message into the
                                    // text null instead of throwing.
                                    Toast.makeText(LeadEntryTrackActivity.this, ""+message, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public <T> void onFailure(T apiErrorModel,T extras) {
                                // A failure shows the same date-order message whatever the cause,
                                // and listFromDate stays empty after the clear made by the picker.
                                alertDialog.dismiss();
                                Toast.makeText(LeadEntryTrackActivity.this, "From Date should be less than To date", Toast.LENGTH_LONG).show();
                            }
                        });
    }




}
