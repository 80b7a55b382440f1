/*
 * On creation, fills the from field with the date one month back and the to field with today. It
 * then posts those dates, together with branch, company id and company name, as a JSON string
 * through BindDataServiceProvider. A 200 response is turned row by row into AntiTrackData and
 * appended to listAntiTrack, the list the adapter shows. Each pick updates its Calendar, rewrites
 * the fields and goes through bindPickedRange, which clears the list and posts again. Separately,
 * onStart prompts for location settings whenever the GPS provider is off.
 */
package com.belbenix.sMs.Antivirus_track;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TableLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbenix.sMs.Antivirus;
import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.application.SMS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Lists antivirus tracking records between a from date and a to date. The list loads when the
 * screen is created and again whenever a date is picked. Tapping a row opens the Antivirus
 * screen for that record.
 */
public class AntivirusTrack extends AppCompatActivity {
    EditText fromDate,toDate;
    FloatingActionButton fabAntivirus;
    Context context=this;
    /**
     * Backs the to-date picker: it starts at today and keeps each picked date.
     */
    Calendar cal;
    SimpleDateFormat simpleDateFormat;
    String strFromDate,strToDate,companyName,strCompId,strBranchId,dateOutput;
    Toolbar toolbar;
    /**
     * Handed to the adapter once, so it is changed in place and never replaced; assigning a new
     * list would detach it from the adapter.
     */
    ArrayList<AntiTrackData> listAntiTrack=new ArrayList<>();
    LinearLayout ll;
    /**
     * Backs the from-date picker: it starts one month before today and keeps each picked date, so
     * reopening the picker shows the last choice.
     */
    Calendar calendar;
    CustomAntivirusTrackAdapter customAntivirusTrackAdapter;
    BindDataServiceProvider bindDataServiceProvider;
    TableLayout tableLayout;
    SwipeRefreshLayout mSwipeRefreshLayout1;
    ProgressBar progressBar;
    ListView AntrackTrack_listview;
    SearchView searchView_antitrack;
    /**
     * Runs on every start, including the return from the settings screen, so the prompt appears
     * again while GPS stays off. The dialog cannot be cancelled and has one button, which opens
     * the location settings.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.e("statusOfGPS",""+statusOfGPS);
        if (!statusOfGPS){
            AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
            gpsDialog.setTitle("GPS Enable");
            gpsDialog.setMessage("Your GPS is disabled! Would you like to enable it?");
            gpsDialog.setIcon(R.drawable.ravi_appicon);
            gpsDialog.setCancelable(false);
            gpsDialog.setPositiveButton("Enable Gps", new DialogInterface.OnClickListener() {
                @Override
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
        setContentView(R.layout.activity_antivirus_track);
        ll=findViewById(R.id.linaer_antitrack);
        AntrackTrack_listview=findViewById(R.id.antitracktrack_custlistview);
        fromDate=findViewById(R.id.edt_fromDateAntiTrack);
        toDate=findViewById(R.id.edt_toDateAntiTrack);
        fabAntivirus=findViewById(R.id.floatingActionButton);
        mSwipeRefreshLayout1 = findViewById(R.id.activity_main_swipe_refresh_layout1);
        searchView_antitrack= findViewById(R.id.searchview_antivirustrach);

        toolbar=findViewById(R.id.toolbarAntiTrack);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callTrackIntent = new Intent(getApplicationContext(), HomeActivity.class);
                // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
                // this one included, are finished instead of a new home screen being stacked on
                // top.
                callTrackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(callTrackIntent);

            }
        });
        cal = Calendar.getInstance();
        strCompId = SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();
        companyName = SMS.onGetCompName();

        // Default "from" date is one month before today
        calendar = Calendar.getInstance();
        // Calendar clamps the day when the month is shorter: day 31 becomes day 30 after stepping
        // back into a 30-day month.
        calendar.add(Calendar.MONTH, -1);

        Date today = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        dateOutput = df.format(today);
        fromDate.setText(dateOutput);
        fabAntivirus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Antivirus.class));

            }
        });
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Stores the pick in calendar, so later reopenings and the to-date handler reuse
                // it.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                // Only the last setText remains, so the field holds two spaces followed by
                // dd/MM/yyyy; bindPickedRange trims the spaces before sending.
                fromDate.setText(sdf.format(calendar.getTime()));
                fromDate.setText("");
                fromDate.setText("  "+sdf.format(calendar.getTime()));

                // removeAllViews runs first because addView throws IllegalStateException for a
                // view that still has a parent, which mSwipeRefreshLayout1 has if it sits inside
                // ll.
                ll.removeAllViews();
                ll.addView(mSwipeRefreshLayout1);
                bindPickedRange();
            }

        };

        fromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens at the date held in calendar: one month back until the first pick, then
                // the last pick.
                new DatePickerDialog(context, date, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Read once, before any pick, for the first request. Later picks send the fields' text
        // through bindPickedRange instead.
        strFromDate = fromDate.getText().toString();

        // Today's date, in the same pattern as the from date, becomes the default upper bound.
        String strtooDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        toDate.setText(strtooDate);

        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                simpleDateFormat = new SimpleDateFormat(myFormat, Locale.US);

                toDate.setText(simpleDateFormat.format(cal.getTime()));
                toDate.setText("");
                toDate.setText(" "+simpleDateFormat.format(cal.getTime()));

                // Rewrites the from field from calendar with the same US format. After a to-date
                // pick both fields use the pickers' formatting, the from field with two leading
                // spaces and the to field with one.
                fromDate.setText("");
                fromDate.setText("  "+simpleDateFormat.format(calendar.getTime()));
                ll.removeAllViews();
                ll.addView(mSwipeRefreshLayout1);
                bindPickedRange();
            }

        };

        toDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens at cal, which holds today until the first pick.
                new DatePickerDialog(context, date1, cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Read for the first request only, with no leading space because no picker has written the
        // field yet.
        strToDate = toDate.getText().toString();

        // The adapter holds listAntiTrack itself, so adding rows and calling notifyDataSetChanged
        // is how the view updates.
        customAntivirusTrackAdapter=new CustomAntivirusTrackAdapter(this,listAntiTrack);
        AntrackTrack_listview.setAdapter(customAntivirusTrackAdapter);
        // Must run before the first BindAntiData call, which dereferences bindDataServiceProvider.
        init();
        JSONObject jsonTrack = new JSONObject();
        try {
            // "" + value turns a null into the text "null": for example, if SMS.onGetCompId
            // returned null, CompanyId would be sent as "null".
            jsonTrack.put("FromDate", "" + strFromDate);
            jsonTrack.put("ToDate", "" + strToDate);
            jsonTrack.put("BranchId", "" + strBranchId);
            jsonTrack.put("CompanyId", "" + strCompId);
            jsonTrack.put("CompanyName", "" + companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BindAntiData(jsonTrack.toString());
    }

    /**
     * Refetches for the dates now shown, as the other track screens do on a pick. The fields carry
     * the pickers' leading spaces, so they are trimmed; the old rows are cleared first.
     */
    private void bindPickedRange() {
        // Needed because the success handler only appends; without this, rows from the previous
        // range would mix with the new ones.
        listAntiTrack.clear();
        customAntivirusTrackAdapter.notifyDataSetChanged();
        JSONObject jsonTrack = new JSONObject();
        try {
            jsonTrack.put("FromDate", fromDate.getText().toString().trim());
            jsonTrack.put("ToDate", toDate.getText().toString().trim());
            // Branch and company values are the ones read once in onCreate.
            jsonTrack.put("BranchId", "" + strBranchId);
            jsonTrack.put("CompanyId", "" + strCompId);
            jsonTrack.put("CompanyName", "" + companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BindAntiData(jsonTrack.toString());
    }

    public void init() {
        bindDataServiceProvider = new BindDataServiceProvider(AntivirusTrack.this);
    }

    /**
     * Sends the JSON string through the provider; rows reach the list only in onSuccess.
     */
    public void BindAntiData(String antiBindDetails) {
        bindDataServiceProvider.BindAntivirusData(antiBindDetails, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<AntivirusModel.Data> mAntiBindListData=((AntivirusModel) serviceResponse).data;
                // Rows are built only when the status is 200. Any other status leaves the list as
                // it stands, which after a pick is empty.
                int status = ((AntivirusModel) serviceResponse).getStatus();
                ((AntivirusModel) serviceResponse).getMessage();
                if (status == 200) {
                    // Expects data to be present whenever the status is 200. For example, three
                    // response rows give three AntiTrackData entries at positions 0, 1 and 2.
                    for (int j = 0; j < mAntiBindListData.size(); j++) {
                        AntiTrackData antiTrackData = new AntiTrackData();
                        antiTrackData.custnm_atrack = mAntiBindListData.get(j).getCustomerName();
                        antiTrackData.date_atrack =  mAntiBindListData.get(j).getDate();
                        antiTrackData.recordno_atrack =  mAntiBindListData.get(j).getRecordNo();
                        antiTrackData.callid_atrack =  mAntiBindListData.get(j).getCallId();
                        antiTrackData.emailid_atrack  =  mAntiBindListData.get(j).getEmailId();
                        antiTrackData.contactpr_atrack=  mAntiBindListData.get(j).getContactPerson();
                        antiTrackData.mobile_atract=  mAntiBindListData.get(j).getMobileNo();
                        // Rows are appended. List position j matches index j of
                        // mAntiBindListData because each load starts from an empty list.
                        listAntiTrack.add(antiTrackData);
                        customAntivirusTrackAdapter.notifyDataSetChanged();
                        // Set once per row, each call replacing the previous listener. All of them
                        // capture the same mAntiBindListData, so the result is one listener bound
                        // to this response.
                        AntrackTrack_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped position indexes the response rows, and that row's
                                // record number goes to Antivirus as the RECORDNO extra.
                                String crecord=mAntiBindListData.get(position).getRecordNo();
                                Intent intent=new Intent(getApplicationContext(),Antivirus.class);
                                intent.putExtra("RECORDNO",crecord);
                                startActivity(intent);

                            }
                        });
                    }
                }
            }
            // Failures are ignored: the list keeps its current rows, so after a pick it stays
            // empty, and no message is shown.
            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
            }
        });
    }
}
