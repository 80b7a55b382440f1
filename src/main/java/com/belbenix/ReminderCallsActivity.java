/*
 * Shows reminder calls loaded from a server for a date range, in a list the user can search and
 * refresh. onCreate fills the two date fields, reads session ids from SMS, binds the list to
 * reminderList, attaches the first search handlers and calls getReminderCallsData. Picking either
 * date clears pickedRangeReminderList, calls getPickedRangeReminderCalls and replaces both search
 * handlers with ones that read that list. Each search copies matching rows from the current source
 * list into one of three result lists and binds a new adapter to it. Both loaders only enqueue
 * Retrofit calls, so rows arrive later in the callbacks.
 */
package com.belbenix;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenix.sMs.PendingResolveReminder.CustomReminderCallsAdapter;
import com.belbenix.sMs.PendingResolveReminder.PendingResolveRemindeModel;
import com.belbenix.sMs.PendingResolveReminder.PendingResolveReminderInterface;
import com.belbenix.sMs.PendingResolveReminder.ReminderCallsDetails;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.application.SMS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The anonymous listeners made in onCreate share all of their list state through these fields, so
 * the most recent date pick decides which source list both search inputs read.
 */
public class ReminderCallsActivity extends AppCompatActivity {
    /**
     * Search results from reminderList. The three result lists are final, so they are cleared and
     * refilled, never replaced.
     */
    final ArrayList<ReminderCallsDetails> arrayList = new ArrayList<ReminderCallsDetails>();
    /**
     * Search results from pickedRangeReminderList while the from-date listener's search handlers are active.
     */
    final ArrayList<ReminderCallsDetails> fromdatearrayList = new ArrayList<ReminderCallsDetails>();
    /**
     * Search results from pickedRangeReminderList while the to-date listener's search handlers are active.
     */
    final ArrayList<ReminderCallsDetails> todatearrayList = new ArrayList<ReminderCallsDetails>();
    /**
     * Held so the date picker dialogs built inside the click listeners can use the activity as
     * their context.
     */
    Context context = this;
    SearchView searchView_reminder;
    /**
     * Always holds the TextWatcher currently attached to edt_remindarsearch, so a date pick can
     * detach it before attaching its own and only one watcher searches at a time.
     */
    TextWatcher searchWatcher;
    Toolbar toolbar;
    TextView tv_fromdateReminder, tv_todateReminder;
    EditText edt_fromdatereminder, edt_todateremainder, edt_remindarsearch;
    ListView reminder_listview;
    LinearLayout linearcallreminder;
    SwipeRefreshLayout swipeRefreshLayoutcallreminder;
    ReminderCallsDetails reminderCallsDetails;
    /**
     * Read once from SMS in onCreate and passed unchanged as request parameters by both loaders.
     */
    String companyId, companyName, branchId, editionId, groupId, finantialfromdate, createdUser;
    /**
     * Each calendar is the position a date picker opens at and is updated whenever that picker
     * sets a date.
     */
    Calendar fromCalendar, toCalendar;
    SimpleDateFormat simpleDateFormat;
    String str_date, str_fromdate, str_todate;
    Date date, datetodate;
    /**
     * Each loader replaces this field with a new dialog, and its callbacks dismiss whatever dialog
     * the field holds when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced each time the list is rebound, so notifyDataSetChanged calls reach only the adapter
     * this field holds at that moment.
     */
    CustomReminderCallsAdapter customReminderCallsAdapter;
    /**
     * reminderList holds the range loaded in onCreate and on refresh. pickedRangeReminderList holds the
     * range loaded after a date is picked.
     */
    ArrayList<ReminderCallsDetails> reminderList = new ArrayList<ReminderCallsDetails>();
    ArrayList<ReminderCallsDetails> pickedRangeReminderList = new ArrayList<ReminderCallsDetails>();
    /**
     * Set to the size of the last response's data list, and set to 0 by getReminderCallsData when
     * the response has no data list.
     */
    public static int recordcount;
    ArrayList<String> ListData = new ArrayList<String>();

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so after the user returns from the settings screen the GPS provider
        // is checked again.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE); 
        boolean statusOfGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS",""+statusOfGPS);
        // The dialog cannot be cancelled and has only the enable button, so the user leaves it
        // only through that button, which opens the system location settings.
        if(statusOfGPS!= true) {
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS); 
                    startActivity(intent1);
                }
            });
            AlertDialog gpsd = gpsDialog.create();
            gpsd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_calls);
        searchView_reminder = findViewById(R.id.searchview_remindercalls);
        tv_fromdateReminder = findViewById(R.id.fromDateReminderCalls);
        tv_todateReminder = findViewById(R.id.toDateReminderCalls);
        edt_fromdatereminder = findViewById(R.id.edt_fromDateReminderCalls);
        edt_todateremainder = findViewById(R.id.edt_toDateReminderCalls);
        edt_remindarsearch = findViewById(R.id.edt_remindercallssearchh);
        reminder_listview = findViewById(R.id.remindercalls_listview);
        swipeRefreshLayoutcallreminder = findViewById(R.id.activity_main_swipe_refresh_layoutcallreminder);
        linearcallreminder = findViewById(R.id.linaer_remaindercalls);

        toolbar = findViewById(R.id.toolbarreminder);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task forward and finishes
        // the activities above it, this one included.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);
            }
        });

        // Default range: the financial year's start (set below from the session) until today
        fromCalendar = Calendar.getInstance();
        // The picker starts from this one-month-back date even though the field text is later
        // replaced by the session's financial-year start.
        fromCalendar.add(Calendar.MONTH, -1);
        date = fromCalendar.getTime();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        str_date = simpleDateFormat.format(date);

        // Overwritten below by the financial-year start from the session, so this one-month value
        // survives only in fromCalendar.
        edt_fromdatereminder.setText(str_date);

        toCalendar = Calendar.getInstance();
        datetodate = toCalendar.getTime();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        str_date = simpleDateFormat.format(datetodate);
        // The to field ends up as today's date, and it is set to today again further down.
        edt_todateremainder.setText(str_date);



        // These session values must be in place before getReminderCallsData runs at the end of
        // onCreate, because both loaders read the fields rather than calling SMS again.
        companyId = SMS.onGetCompId();
        companyName = SMS.onGetCompName();
        branchId = SMS.onGetBranchId();
        editionId = SMS.onGetEditionId();
        groupId = SMS.getGroupId();
        finantialfromdate = SMS.onGetFinalyrFromDate();
        // The from field shows the session string exactly as returned, and both loaders send that
        // text as the request's from date.
        edt_fromdatereminder.setText(finantialfromdate);
        createdUser = SMS.onGetUserId();

        // This local listener shadows the Date field named date, so from here to the end of
        // onCreate the name date refers to the listener.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // fromCalendar keeps the picked from date, so the picker reopens at it.
                fromCalendar.set(Calendar.YEAR, year);
                // The picker's month is zero-based, like Calendar.MONTH, so no adjustment is
                // needed; monthOfYear 2 with dayOfMonth 5 is formatted as 05/03 followed by the
                // year.
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps the digits of the formatted date in ASCII whatever the device
                // locale is, in the dd/MM/yyyy pattern the request expects.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                edt_fromdatereminder.setText(sdf.format(fromCalendar.getTime()));

                edt_fromdatereminder.setText("");
                // The field ends up holding the formatted pick. It must be set before
                // getPickedRangeReminderCalls, because the loader reads the range from the field
                // text rather than from the calendars.
                edt_fromdatereminder.setText(sdf.format(fromCalendar.getTime()) + "");

                // Reload the list for the new range and switch searches to it
                pickedRangeReminderList.clear();
                // addView appends, so after this pair of calls swipeRefreshLayoutcallreminder is
                // the last child of linearcallreminder. getPickedRangeReminderCalls only enqueues the
                // call, so the view is re-added before any response arrives.
                linearcallreminder.removeView(swipeRefreshLayoutcallreminder);
                // Sends both field texts as they are now, so the new from date and the current to
                // date form the range.
                getPickedRangeReminderCalls();
                linearcallreminder.addView(swipeRefreshLayoutcallreminder);

                // setOnQueryTextListener replaces the previous SearchView listener. After a from
                // date is picked, typed queries filter pickedRangeReminderList into fromdatearrayList
                // instead of reminderList.
                searchView_reminder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query shows the whole pickedRangeReminderList again through a fresh
                        // adapter.
                        if (newText.equals("")){
                            // This notifies the adapter being discarded, then the list is rebound
                            // to the full picked range.
                            customReminderCallsAdapter.notifyDataSetChanged();

                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,pickedRangeReminderList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);

                        } else {

                            // The result list is emptied before the new search, so matches from
                            // the previous query do not remain.
                            fromdatearrayList.clear();
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,fromdatearrayList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);
                            // Fills fromdatearrayList, which the adapter just bound above
                            // displays.
                            searchItemFromDate(newText);
                        }
                        // Returning false leaves the SearchView's own default handling in place
                        // for both callbacks.
                        return false;
                    }
                });

                // The previous watcher is removed first, so only this one searches, over
                // pickedRangeReminderList.
                edt_remindarsearch.removeTextChangedListener(searchWatcher);
                edt_remindarsearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Emptying the search text shows the whole picked range again.
                        if (s.toString().equals("")){
                            customReminderCallsAdapter.notifyDataSetChanged();

                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,pickedRangeReminderList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);

                        } else {

                            fromdatearrayList.clear();
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,fromdatearrayList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);
                            // Calls the watcher's own searchItem below, which matches like
                            // searchItemFromDate.
                            searchItem(s.toString());
                        }
                    }

                    // A row matches when any of its six text fields contains the query, ignoring
                    // case; for example the query "pen" matches a status of "Pending".
                    private void searchItem(String toString) {
                        for (ReminderCallsDetails items : pickedRangeReminderList) {
                            if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                                || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                                || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                                || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                                || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                                ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                                // A new adapter is built after each match; with three matches
                                // three adapters are created, and the last one bound shows all
                                // three rows.
                                fromdatearrayList.add(items);
                                customReminderCallsAdapter.notifyDataSetChanged();

                                customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,fromdatearrayList);
                                reminder_listview.setAdapter(customReminderCallsAdapter);

                            } else {

                                fromdatearrayList.remove(items);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


            }
        };

        edt_fromdatereminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at fromCalendar: one month back at first, then at the last picked
                // from date.
                new DatePickerDialog(context, date, fromCalendar
                        .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });



        String strtooDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        edt_todateremainder.setText(strtooDate);

        // Mirrors the from-date listener, but updates toCalendar and the to field and collects
        // search results in todatearrayList.
        DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // toCalendar keeps the picked to date, so the picker reopens at it.
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                // Uses the same Locale.US formatting as the from date, so both fields are sent in
                // the same digits and pattern.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                edt_todateremainder.setText(sdf.format(toCalendar.getTime()));

                edt_todateremainder.setText("");
                // As in the from-date listener, the field must hold the new date before the reload
                // reads it.
                edt_todateremainder.setText(sdf.format(toCalendar.getTime()) + "");

                // Reload the list for the new range and switch searches to it
                pickedRangeReminderList.clear();
                linearcallreminder.removeView(swipeRefreshLayoutcallreminder);
                // Sends the current from field with the new to date. The view is removed and
                // re-added around the call, as in the from-date listener.
                getPickedRangeReminderCalls();
                linearcallreminder.addView(swipeRefreshLayoutcallreminder);

                searchView_reminder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (newText.equals("")){
                            customReminderCallsAdapter.notifyDataSetChanged();

                            // An empty query shows the whole picked range again.
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,pickedRangeReminderList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);

                        } else {

                            // Cleared so the new query starts from no results.
                            todatearrayList.clear();
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,todatearrayList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);
                            // Fills todatearrayList from pickedRangeReminderList.
                            searchItemToDate(newText);
                        }
                        return false;
                    }
                });


                // This watcher replaces the previous one, like the one in the from-date listener.
                edt_remindarsearch.removeTextChangedListener(searchWatcher);
                edt_remindarsearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString().equals("")){
                            customReminderCallsAdapter.notifyDataSetChanged();

                            // Emptying the search text rebinds the list to the full picked range.
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,pickedRangeReminderList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);

                        } else {

                            todatearrayList.clear();
                            customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,todatearrayList);
                            reminder_listview.setAdapter(customReminderCallsAdapter);
                            // Calls the watcher's local searchItem below, which fills
                            // todatearrayList.
                            searchItem(s.toString());
                        }
                    }

                    // Same six-field, case-insensitive substring match, reading
                    // pickedRangeReminderList and writing todatearrayList.
                    private void searchItem(String toString) {
                        for (ReminderCallsDetails items : pickedRangeReminderList) {
                            if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                                    || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                                    || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                                    || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                                    || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                                    ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                                todatearrayList.add(items);
                                customReminderCallsAdapter.notifyDataSetChanged();

                                customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,todatearrayList);
                                reminder_listview.setAdapter(customReminderCallsAdapter);

                            } else {

                                todatearrayList.remove(items);
                            }
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        };

        edt_todateremainder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at today's date until a to date has been picked, then at the last pick.
                new DatePickerDialog(context, date2, toCalendar
                        .get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The list is bound to the still-empty reminderList before the first request, so rows
        // appear as getReminderCallsData adds them.
        customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,reminderList);
        reminder_listview.setAdapter(customReminderCallsAdapter);

        swipeRefreshLayoutcallreminder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner shows for 3000 ms. Then it stops, reminderList is emptied and
                // shown, and the range in the date fields is reloaded into it.
                swipeRefreshLayoutcallreminder.setRefreshing(true);
                ( new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayoutcallreminder.setRefreshing(false);
                        // Cleared first because getReminderCallsData appends to reminderList;
                        // without this each refresh would add a second copy of every row.
                        reminderList.clear();
                        customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,reminderList);
                        reminder_listview.setAdapter(customReminderCallsAdapter);
                        // Refresh reloads only into reminderList and leaves the search handlers as
                        // they are, so after a date pick searches still read
                        // pickedRangeReminderList.
                        getReminderCallsData();
                    }
                }, 3000);

            }

        });

        reminder_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to the very top
                if(reminder_listview.getChildAt(0) != null) {
                    // Enabled only when row 0 is the first visible row and its top edge is at 0; a
                    // list scrolled by even part of a row disables refresh. An empty list has no
                    // child 0, so the enabled state stays as it was.
                    swipeRefreshLayoutcallreminder.setEnabled(reminder_listview.getFirstVisiblePosition() == 0 && reminder_listview.getChildAt(0).getTop() == 0);
                }
            }

        });

        // The initial search filters reminderList into arrayList. A date pick replaces this
        // SearchView listener.
        searchView_reminder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores the full initial list, reminderList.
                if (newText.equals("")){
                    // Notifies the adapter that is about to be replaced, then rebinds the full
                    // initial list.
                    customReminderCallsAdapter.notifyDataSetChanged();

                    customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,reminderList);
                    reminder_listview.setAdapter(customReminderCallsAdapter);

                } else {

                    // Cleared so only matches for the new query are collected.
                    arrayList.clear();
                    customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,arrayList);
                    reminder_listview.setAdapter(customReminderCallsAdapter);
                    // Fills arrayList, which the adapter just bound above displays.
                    searchItemMainMethod(newText);
                }
                return false;
            }

        });

        // The initial watcher filters reminderList into arrayList. A date pick replaces it.
        edt_remindarsearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty text shows reminderList again.
                if (s.toString().equals("")){
                    customReminderCallsAdapter.notifyDataSetChanged();

                    customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,reminderList);
                    reminder_listview.setAdapter(customReminderCallsAdapter);

                } else {

                    arrayList.clear();
                    customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,arrayList);
                    reminder_listview.setAdapter(customReminderCallsAdapter);
                    // Calls the local searchItem below, which reads reminderList like
                    // searchItemMainMethod.
                    searchItem(s.toString());
                }

            }

            // Matches case-insensitively on the same six fields as the other search methods,
            // reading reminderList and writing arrayList.
            private void searchItem(String toString) {
                for (ReminderCallsDetails items : reminderList) {
                    if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                            || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                            || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                            || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                            || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                            ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                        // Each match is appended and the list is rebound to a fresh adapter over
                        // arrayList.
                        arrayList.add(items);
                        customReminderCallsAdapter.notifyDataSetChanged();

                        customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,arrayList);
                        reminder_listview.setAdapter(customReminderCallsAdapter);

                    } else {

                        arrayList.remove(items);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first load starts only after every listener is attached, and it fills the adapter
        // bound to reminderList above.
        getReminderCallsData();

    }

    /**
     * Matches rows the same way as the watchers' searchItem, but reads from reminderList into
     * arrayList. It serves the SearchView set up in onCreate.
     */
    private void searchItemMainMethod(String toString) {
        // The caller clears arrayList first, so the loop builds the result in the order the rows
        // appear in reminderList.
        for (ReminderCallsDetails items : reminderList) {
            if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                    || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                    ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                arrayList.add(items);
                // Notifies the current adapter, then binds a new one over arrayList, so the list
                // is redrawn once per match.
                customReminderCallsAdapter.notifyDataSetChanged();

                customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,arrayList);
                reminder_listview.setAdapter(customReminderCallsAdapter);

            } else {

                // arrayList was cleared before this loop, so a non-matching row is not in it
                // unless the same object occurs earlier in reminderList and matched there.
                arrayList.remove(items);
            }
        }

    }

    /**
     * Same match rule over pickedRangeReminderList, collecting into todatearrayList.
     */
    private void searchItemToDate(String toString) {
        // Each row is tested with the same six-field, case-insensitive substring rule.
        for (ReminderCallsDetails items : pickedRangeReminderList) {
            if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                    || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                    ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                todatearrayList.add(items);
                customReminderCallsAdapter.notifyDataSetChanged();

                // The list shows todatearrayList after the first match; with no matches it stays
                // on the empty list the caller bound.
                customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,todatearrayList);
                reminder_listview.setAdapter(customReminderCallsAdapter);

            } else {

                todatearrayList.remove(items);
            }
        }
    }

    /**
     * Same match rule over pickedRangeReminderList, collecting into fromdatearrayList.
     */
    private void searchItemFromDate(String toString) {

        // Each row is tested with the same six-field, case-insensitive substring rule.
        for (ReminderCallsDetails items : pickedRangeReminderList) {
            if (items.getSrnoreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getNamereminde().toLowerCase().contains(toString.toLowerCase())
                    || items.getObjectnamereminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getStatusreminder().toLowerCase().contains(toString.toLowerCase())
                    || items.getReminderdatereminde().toLowerCase().contains(toString.toLowerCase())
                    ||items.getDescriptionreminder().toLowerCase().contains(toString.toLowerCase())) {

                fromdatearrayList.add(items);
                customReminderCallsAdapter.notifyDataSetChanged();

                // The list shows fromdatearrayList after the first match; with no matches it stays
                // on the empty list the caller bound.
                customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,fromdatearrayList);
                reminder_listview.setAdapter(customReminderCallsAdapter);

            } else {

                fromdatearrayList.remove(items);
            }
        }
    }


    /**
     * Loads reminder calls for the range in the two date fields, together with the session ids
     * read from SMS in onCreate. Rows are appended to reminderList, which nothing in this method
     * clears. A new Retrofit instance is built for each call.
     */
    public void getReminderCallsData() {

        // Shows a modal, indeterminate spinner that one of the callback paths below dismisses.
        progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        // A new Retrofit instance and interface proxy are built for each call, using the base URL
        // constant and Gson to parse the response body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PendingResolveReminderInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PendingResolveReminderInterface pendingResolveReminderInterface = retrofit.create(PendingResolveReminderInterface.class);
        // Parameters go in this order: from text, to text, group, edition, branch, company id,
        // company name and user id.
        Call<PendingResolveRemindeModel> call = pendingResolveReminderInterface.getReminderCalls(""+edt_fromdatereminder.getText().toString(),""+edt_todateremainder.getText().toString(),
                groupId,editionId,branchId, companyId, companyName,createdUser);
        // enqueue returns at once and the callback runs when the response arrives, so rows are
        // added after this method has returned.
        call.enqueue(new Callback<PendingResolveRemindeModel>() {
            @Override
            public void onResponse(Call<PendingResolveRemindeModel> call, Response<PendingResolveRemindeModel> response) {
                // Retrofit gives a null body for a non-successful HTTP response; it is passed to
                // onFailure wrapped in an HttpException, and the method stops there.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // This status comes from the response body and is separate from the HTTP code.
                int status = response.body().getStatus();
                response.body().getMessage();


                ArrayList<PendingResolveRemindeModel.data> mCustListData = response.body().data;
                if (mCustListData == null){
                    // 0 marks a response without a data list, which then counts as no rows.
                    recordcount = 0;
                    mCustListData = new ArrayList<>();

                    // Processing continues after this; with status 200 the loop below then runs
                    // zero times and no rows are added.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(),"You don't have any reminder notification",Toast.LENGTH_LONG).show();
                }else {

                    recordcount = mCustListData.size();
                }

                // Status values other than 200 and 400 take neither branch.
                if (status == 200) 
                {

                    progressDialog.dismiss();

                    // The search view is shown only after a response with status 200.
                    searchView_reminder.setVisibility(View.VISIBLE);

                    // Each server row becomes one ReminderCallsDetails. Its six fields are the
                    // ones the list shows and the search methods match against.
                    for (int i = 0;i < mCustListData.size();i++){
                        reminderCallsDetails = new ReminderCallsDetails();

                        reminderCallsDetails.srnoreminder = mCustListData.get(i).getSrNo();
                        reminderCallsDetails.namereminde = mCustListData.get(i).getCustomerName();
                        reminderCallsDetails.objectnamereminder = mCustListData.get(i).getActionName();
                        reminderCallsDetails.descriptionreminder = mCustListData.get(i).getDescription();
                        reminderCallsDetails.statusreminder = mCustListData.get(i).getCallStatus();
                        reminderCallsDetails.reminderdatereminde = mCustListData.get(i).getDate();

                        // notifyDataSetChanged redraws the adapter bound to reminderList in
                        // onCreate as each row is added.
                        reminderList.add(reminderCallsDetails);

                        customReminderCallsAdapter.notifyDataSetChanged();

                    }

                }else if (status == 400)
                {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(),"Data Not shown",Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<PendingResolveRemindeModel> call, Throwable t) {
                // Dismisses the spinner and shows no message.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the same request as getReminderCallsData but fills pickedRangeReminderList, which the date
     * listeners clear before calling it. On success it rebinds the list to pickedRangeReminderList.
     */
    public void getPickedRangeReminderCalls() {

        // Works like getReminderCallsData up to parsing, but writes into pickedRangeReminderList
        // and rebinds the list when it is done.
        progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PendingResolveReminderInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PendingResolveReminderInterface pendingResolveReminderInterface = retrofit.create(PendingResolveReminderInterface.class);
        // Both field texts are read when the call is built, so the date listeners must set the
        // picked date before calling this method.
        Call<PendingResolveRemindeModel> call = pendingResolveReminderInterface.getReminderCalls(""+edt_fromdatereminder.getText().toString(),""+edt_todateremainder.getText().toString(),
                groupId,editionId,branchId, companyId, companyName,createdUser);
        call.enqueue(new Callback<PendingResolveRemindeModel>() {
            @Override
            public void onResponse(Call<PendingResolveRemindeModel> call, Response<PendingResolveRemindeModel> response) {
                if (response.body() == null) {
                    // A null body goes to onFailure, which here also shows the range message.
                    onFailure(call, new HttpException(response));
                    return;
                }
                int status = response.body().getStatus();
                response.body().getMessage();


                // When a data list is present its size replaces recordcount; when it is missing
                // recordcount keeps its previous value.
                ArrayList<PendingResolveRemindeModel.data> mCustListData = response.body().data;
                if (mCustListData == null){
                    // No data list counts as no rows, so the picked range shows an empty list.
                    mCustListData = new ArrayList<>();

                    progressDialog.dismiss();
                    Toast.makeText(ReminderCallsActivity.this, "Data Not Found", Toast.LENGTH_LONG).show();
                }else {

                    recordcount = mCustListData.size();
                }

                if (status == 200)
                {

                    progressDialog.dismiss();

                    searchView_reminder.setVisibility(View.VISIBLE);

                    for (int i = 0;i < mCustListData.size();i++){

                    }

                    // Copies each server row into a new ReminderCallsDetails and appends it to the
                    // cleared picked-range list.
                    for (int i = 0;i < mCustListData.size();i++){
                        reminderCallsDetails = new ReminderCallsDetails();

                        reminderCallsDetails.srnoreminder = mCustListData.get(i).getSrNo();
                        reminderCallsDetails.namereminde = mCustListData.get(i).getCustomerName();
                        reminderCallsDetails.objectnamereminder = mCustListData.get(i).getActionName();
                        reminderCallsDetails.descriptionreminder = mCustListData.get(i).getDescription();
                        reminderCallsDetails.statusreminder = mCustListData.get(i).getCallStatus();
                        reminderCallsDetails.reminderdatereminde = mCustListData.get(i).getDate();

                        pickedRangeReminderList.add(reminderCallsDetails);

                        // At this point the current adapter still belongs to the previous binding,
                        // so the picked rows appear only after the rebinding below.
                        customReminderCallsAdapter.notifyDataSetChanged();

                    }

                    // Swapping the adapter makes the list show the picked range instead of the
                    // initial load held in reminderList.
                    customReminderCallsAdapter = new CustomReminderCallsAdapter(ReminderCallsActivity.this,pickedRangeReminderList);
                    reminder_listview.setAdapter(customReminderCallsAdapter);

                }else if (status == 400)
                {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(),"Data Not shown",Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailure(Call<PendingResolveRemindeModel> call, Throwable t) {
                progressDialog.dismiss();
                // Every failure shows this range message, including a null body forwarded from
                // onResponse.
                Toast.makeText(ReminderCallsActivity.this,"From Date should be less than To date",Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and HomeActivity is then started with
        // CLEAR_TOP so an existing instance is reused rather than stacked.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
