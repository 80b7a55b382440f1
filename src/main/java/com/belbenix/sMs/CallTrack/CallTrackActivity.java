/*
 * Shows the call-tracking screen with two date fields that default to one month back and today.
 * Each field opens a date picker that rewrites it and clears the result table. onCreate wires the
 * views, the back arrow and both pickers, then copies the starting dates and the company and
 * branch ids into a JSON request object. It finally creates the bind-data service provider through
 * init. The two pickers keep separate Calendar fields, so each one reopens on its own last chosen
 * date.
 */
package com.belbenix.sMs.CallTrack;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbenix.sMs.CallTrack.BindData.BindDataServiceProvider;
import com.belbenix.sMs.R;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.application.SMS;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CallTrackActivity extends AppCompatActivity {

    Toolbar toolbar;
    Context context = this;
    EditText fromDate, toDate;

    /**
     * Filled once in onCreate from the fields' starting text, and dates picked later are not
     * copied back into them.
     */
    String strFromDate, strToDate, strCompId, strBranchId;
    /**
     * calendar backs the from date, and cal backs the to date.
     */
    Calendar calendar, cal;

    //  variable
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    String dateOutput;
    SimpleDateFormat simpleDateFormat;

    //     BindDataServiceProvider
    BindDataServiceProvider bindDataServiceProvider;

    //    Table Layout
    TableLayout calltrack, calltrack1;

    //    Table Row
    TableRow tr2;

    //    TextView
    TextView callid1, callstatus1, custname1, serviceType1;

    //LinerLayout
    LinearLayout ll;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_track);

        //      Linear Layout
        ll = findViewById(R.id.linearCalltrack);

        //    EditText
        fromDate = findViewById(R.id.edt_fromDateCallTrack);
        toDate = findViewById(R.id.edt_toDateCallTrack);

        //  ProgressBar
        progressBar = findViewById(R.id.progressbar_calltrack);

        //    Calendar
        cal = Calendar.getInstance();

        //    Toolbar
        toolbar = findViewById(R.id.toolbarCallTrack);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing
                // HomeActivity, this screen included, instead of piling a new copy on top.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        //    getting CompId and BranchId
        strCompId = SMS.onGetCompId();
        strBranchId = SMS.onGetBranchId();

        calendar = Calendar.getInstance();

        //    from date defaults to one month before today
        calendar.add(Calendar.MONTH, -1);
        // The MONTH step above clamps the day: the 31st becomes the 30th when the previous month
        // has 30 days. calendar keeps this date, so the from picker first opens on it.
        Date dOne = calendar.getTime();
        String format = "dd/MM/yyyy";
        // No locale is given, so the default locale formats this first value, while the pickers
        // format with Locale.US.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        dateOutput = sdf.format(dOne);
        fromDate.setText(dateOutput);

//------------------------------------------- Date Declaration ..Start From Date.. ----------------------------------------------------

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Month values from the picker are zero-based like Calendar.MONTH, so they pass
                // straight in.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                fromDate.setText(sdf.format(calendar.getTime()));
                fromDate.setText("");
                // Only this last setText counts: the field ends as two spaces plus the dd/MM/yyyy
                // date, and any text read from it later carries those spaces.
                fromDate.setText("  " + sdf.format(calendar.getTime()));
                // Removing the rows drops results that belonged to the old range, and the null
                // check covers the case where the table is not set.
                if (calltrack != null) {
                    calltrack.removeAllViews();
                }
            }

        };
        fromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new DatePickerDialog(context, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Runs right after the default was set, so it captures the one-month-back date, not a
        // picked one.
        strFromDate = fromDate.getText().toString();

//------------------------------------------- Date Declaration ..End From Date.. ----------------------------------------------------

// ------------------------------------------- Date Declaration  To Date.. Start----------------------------------------------------

        final String strtooDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        toDate.setText(strtooDate);
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker arg0, int year, int monthOfYear,
                                  int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                simpleDateFormat = new SimpleDateFormat(myFormat, Locale.US);
                toDate.setText(simpleDateFormat.format(cal.getTime()));
                toDate.setText("");
                // Here the prefix is one space, unlike the two spaces on the from date.
                toDate.setText(" " + simpleDateFormat.format(cal.getTime()));
                if (calltrack != null) {
                    calltrack.removeAllViews();
                }

            }

        };

        toDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new DatePickerDialog(context, date1, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Captures today's date as first set, and later picks do not reach strToDate.
        strToDate = toDate.getText().toString();

// ------------------------------------------- Date Declaration  To Date.. End ----------------------------------------------------

        JSONObject jsonObject = new JSONObject();
        // put with a String value and a literal key does not throw, so the catch only satisfies
        // the checked JSONException.
        try {
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strToDate);
            jsonObject.put("BranchId", strBranchId);
            jsonObject.put("CompanyId", strCompId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs last, after the views and ids are set up.
        init();

    }

    private void init() {
        bindDataServiceProvider = new BindDataServiceProvider(this);
    }
}
