/*
 * Lets the user enter an antivirus record (antivirus name, serial number, computer name, a term of
 * 1 to 5 years and three dates), then either store it through DatabaseHelper or show it as a row
 * in a table built in code. All wiring happens in onCreate. Picking a term on the spinner fills
 * the installed, expiry and reminder fields from today's date. The save handler checks three text
 * fields and writes an Antivirus_details record, while the add handler checks six fields and
 * appends a TableRow whose cells follow the header row's column order. Both handlers clear the
 * inputs after success, filling the dates anew for the chosen term, and the toolbar's back arrow
 * returns to Antivirus.
 */
package com.belbenix.sMs;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbenix.sMs.model.Antivirus_details;
import com.belbenix.sMs.sql.DatabaseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * All state lives in view fields set once in onCreate; listeners read the EditTexts at click time
 * instead of caching values, so what is stored or shown is whatever the fields hold at that
 * moment.
 */
public class AntivirusD extends AppCompatActivity {

    /**
     * Offers term lengths 1 to 5; its selection drives all three date fields.
     */
    Spinner year;
    Button add,save,save1;
    /**
     * The three date fields are filled by the spinner listener in dd-MM-yyyy form, but nothing
     * here parses them again, so their text is passed on exactly as it stands.
     */
    EditText anti_nameV,serial_no,comp_nameV,installed_date,expiry_date,reminder_date;
    final Calendar myCalendar = Calendar.getInstance();
    final Calendar myCalendar2 = Calendar.getInstance();
    final Calendar myCalendar3 = Calendar.getInstance();
    TableLayout table1;
    /**
     * Cells of the most recently added table row; each add replaces these references with new
     * views, while the earlier rows stay inside table1.
     */
    TextView et_antiname, et_antiname1, et_serialNo, et_serialNo1, et_compname, et_compname1, et_year, et_year1, et_installdate, et_installdate1, et_reminderdate, et_reminderdate1, et_expiryldate, et_expiryldate1;
    /**
     * Created in onCreate from the application context and used here only by the save handler to
     * insert records.
     */
    DatabaseHelper databaseHelper;
    Cursor cursor;
    ArrayAdapter aa;
    Toolbar toolbar;
    ActionBar actionBar;
    LinearLayout ll;
    Antivirus_details antivirus_details;
    /**
     * Captures the activity itself so anonymous listeners, where this refers to the listener, can
     * pass it as a Context to new views and toasts.
     */
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus_d);
        anti_nameV = findViewById(R.id.edt_antinameD);
        serial_no = findViewById(R.id.edt_serialNoD);
        comp_nameV = findViewById(R.id.edt_compnameD);
        installed_date = findViewById(R.id.edt_installeddateD);
        reminder_date = findViewById(R.id.edt_reminderNoD);
        expiry_date = findViewById(R.id.edt_expirydateD);
        year = findViewById(R.id.Spinner_yearD);
        add = findViewById(R.id.btn_addD);
        save = findViewById(R.id.btn_saveAnti);
        save1 = findViewById(R.id.btn_saveAnti);
        ll = findViewById(R.id.linaerTable);
        databaseHelper = new DatabaseHelper(getApplicationContext());


        toolbar = findViewById(R.id.toolbarAntivirus1);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        // The back arrow starts Antivirus with FLAG_ACTIVITY_CLEAR_TOP: if an Antivirus instance
        // is already on the task's stack, this activity and any others above it are finished
        // instead of a new copy being stacked.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Antivirus.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        });

        // Fixed choices 1 to 5 mean parseInt in the selection listener always receives a valid
        // integer.
        ArrayList<Integer> years = new ArrayList<Integer>();
        years.add(1);
        years.add(2);
        years.add(3);
        years.add(4);
        years.add(5);
        aa = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, years);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is set after the adapter, yet Spinner still reports its initial selection
        // after layout, so the date fields arrive pre-filled for a one-year term.
        year.setAdapter(aa);

        year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem returns the Integer from the adapter, so the toString and
                // parseInt round trip yields the same value from 1 to 5.
                String item = year.getSelectedItem().toString();
                int value = Integer.parseInt(item);

                // The installed date is always today, formatted with the device's default locale.
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = df.format(c);
                installed_date.setText("" + formattedDate);

                // expiry is one day before the anniversary, the reminder 14 days before it
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                // Worked example: with 3 selected, cal moves to the same calendar day three years
                // ahead; Calendar clamps the day when that month is shorter, so a leap day becomes
                // the last day of February.
                cal.add(Calendar.YEAR, value);
                String nextYear = dateFormat.format(cal.getTime());
                // Subtracting a day on the full Calendar rolls over month and year ends, so an
                // anniversary falling on the 1st gives an expiry on the last day of the previous
                // month.
                cal.add(Calendar.DAY_OF_YEAR, -1);
                Date date2 = cal.getTime();
                String nextYear1 = dateFormat.format(date2);
                expiry_date.setText(nextYear1);

                // The reminder is derived from the anniversary string, not from the expiry Date:
                // parsing nextYear back gives a Date at midnight, dropping the time of day, and 14
                // days are then taken off it.
                Date date3 = null;
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    date3 = format.parse(nextYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat simple = new SimpleDateFormat("dd-MM-yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date3);
                // Same roll-over rules as above; with a term of 2, the reminder lands 14 days
                // before the two-year anniversary, which is 13 days before the expiry shown, and
                // that gap holds for every term.
                calendar.add(Calendar.DAY_OF_YEAR, -14);
                Date newDate = calendar.getTime();
                String nextYear2 = simple.format(newDate);
                reminder_date.setText(nextYear2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All seven inputs are read at click time; the year comes from the spinner's
                // current item, and the three date strings go into the record without any check.
                String strAntiName = anti_nameV.getText().toString();
                String strSerialNo = serial_no.getText().toString();
                String strCompuName = comp_nameV.getText().toString();
                String strYear = year.getSelectedItem().toString();
                String strInstall = installed_date.getText().toString();
                String strReminder = reminder_date.getText().toString();
                String strExpiry = expiry_date.getText().toString();

                // Checks run in the order name, serial, computer; only the first empty one gets an
                // error and nothing is stored, so a later empty field is reported on the next tap.
                if(strAntiName.length()!= 0)
                {
                    if (strSerialNo.length()!= 0) {

                        if (strCompuName.length()!=0)
                        {

                                // Values are passed in the constructor's order: name, computer,
                                // serial, years, installed, reminder, expiry.
                                databaseHelper.addAntivirusDetails(new Antivirus_details(strAntiName,strCompuName,strSerialNo,strYear,strInstall,strReminder,strExpiry ));
                                Toast.makeText(context, "Data successfully added", Toast.LENGTH_LONG).show();
                                // Clearing resets the text fields only; clearFocus leaves the
                                // spinner's selection unchanged, and as the spinner won't report
                                // it again, its dates are filled anew for the next record.
                                anti_nameV.setText("");
                                serial_no.setText("");
                                comp_nameV.setText("");
                                installed_date.setText("");
                                year.clearFocus();
                                reminder_date.setText("");
                                expiry_date.setText("");
                                year.getOnItemSelectedListener().onItemSelected(year, null, year.getSelectedItemPosition(), 0);

                        }else {
                            comp_nameV.setError("Computer Name Should not be empty ");
                        }

                    }else {
                        serial_no.setError("Serial No.Should not be empty ");
                    }
                }else {
                    anti_nameV.setError("Antivirus Name  Should not be empty ");
                }

            }
        });
        // table1 is built entirely in code and attached to ll only at the end of onCreate; rows
        // appended later by the add handler appear beneath the two header rows.
        table1 = new TableLayout(this);
        table1.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        table1.setHorizontalScrollBarEnabled(true);
        table1.setBackgroundColor(Color.YELLOW);
        // Row one holds a single heading cell that spans the table width through its MATCH_PARENT
        // layout params.
        TableRow tr1 = new TableRow(this);
        tr1.setGravity(Gravity.CENTER);
        tr1.setBackgroundResource(R.color.colorWhite);
        TextView heading = new TextView(this);
        heading.setText("Antivirus Details");
        TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(10, 10, 10, 10);
        heading.setGravity(Gravity.CENTER_VERTICAL);
        heading.setTextSize(25);
        heading.setBackgroundResource(R.color.lavenderblush);
        heading.setTextColor(Color.MAGENTA);
        tr1.addView(heading, layoutParams1);
        table1.addView(tr1);


        // Row two is the column header; its seven labels fix the column order that the add
        // handler's cells must follow to line up.
        TableRow tr2 = new TableRow(this);
        tr2.setGravity(Gravity.CENTER_VERTICAL);
        tr2.setPadding(5, 5, 5, 5);
        tr2.setBackgroundColor(Color.RED);
        // This background resource replaces the red colour set on the line above.
        tr2.setBackgroundResource(R.color.lavenderblush);
        //antiname
        TextView tv_anti_name = new TextView(this);
        tv_anti_name.setText("Antivirus Name");
        tv_anti_name.setGravity(Gravity.CENTER);
        TableRow.LayoutParams p1 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p1.setMargins(5, 5, 5, 5);
        tv_anti_name.setTextColor(Color.BLUE);
        tv_anti_name.setTextSize(15);
        tv_anti_name.setBackgroundResource(R.color.colorAppGreen);
        tv_anti_name.setPadding(10, 10, 10, 10);
        tr2.addView(tv_anti_name, p1);
//serialno
        TextView tv_serial_no = new TextView(this);
        TableRow.LayoutParams p2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p2.setMargins(5, 5, 5, 5);
        tv_serial_no.setText("Serial No.");
        tv_serial_no.setTextColor(Color.BLUE);
        tv_serial_no.setBackgroundResource(R.color.colorAppGreen);
        tv_serial_no.setTextSize(15);
        tv_serial_no.setPadding(10, 10, 10, 10);
        tr2.addView(tv_serial_no, p2);
//computername
        TextView tv_comp_name = new TextView(this);
        TableRow.LayoutParams p3 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p3.setMargins(5, 5, 5, 5);
        // p3 is both set on the view and passed to addView; the params given to addView are what
        // the row applies.
        tv_comp_name.setLayoutParams(p3);
        tv_comp_name.setText("Computer Name");
        // This sets the heading view from row one, not the computer-name label: the border
        // drawable replaces the lavenderblush background given to the heading earlier.
        heading.setBackgroundResource(R.drawable.border_blackwhitetranceparent);
        tv_comp_name.setPadding(10, 10, 10, 10);
        tv_comp_name.setTextColor(Color.BLUE);
        tv_comp_name.setBackgroundResource(R.color.colorAppGreen);
        tv_comp_name.setTextSize(15);
        tr2.addView(tv_comp_name, p3);
//year
        TextView tv_year = new TextView(this);
        TableRow.LayoutParams p4 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p4.setMargins(5, 5, 5, 5);
        tv_year.setText("Years");
        tv_year.setPadding(10, 10, 10, 10);
        tv_year.setTextColor(Color.BLUE);
        tv_year.setBackgroundResource(R.color.colorAppGreen);
        tv_year.setTextSize(15);
        tr2.addView(tv_year, p4);

        //installeddate
        TextView tv_installed_date = new TextView(this);
        TableRow.LayoutParams p5 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p5.setMargins(5, 5, 5, 5);
        tv_installed_date.setText("installed_date");
        tv_installed_date.setPadding(10, 10, 10, 10);
        tv_installed_date.setTextColor(Color.BLUE);
        tv_installed_date.setBackgroundResource(R.color.colorAppGreen);
        tv_installed_date.setTextSize(15);
        tr2.addView(tv_installed_date, p5);
        //reminder
        TextView tv_reminder_date = new TextView(this);
        TableRow.LayoutParams p6 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p6.setMargins(5, 5, 5, 5);
        tv_reminder_date.setText("reminder_date");
        tv_reminder_date.setPadding(10, 10, 10, 10);
        tv_reminder_date.setTextColor(Color.BLUE);
        tv_reminder_date.setBackgroundResource(R.color.colorAppGreen);
        tv_reminder_date.setTextSize(15);
        tr2.addView(tv_reminder_date, p6);
        //expiry date
        TextView tv_expiry_date = new TextView(this);
        TableRow.LayoutParams p7 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        p7.setMargins(5, 5, 5, 5);
        tv_expiry_date.setText("Expiry Date");
        tv_expiry_date.setPadding(10, 10, 10, 10);
        tv_expiry_date.setTextColor(Color.BLUE);
        tv_expiry_date.setBackgroundResource(R.color.colorAppGreen);
        tv_expiry_date.setTextSize(15);
        tr2.addView(tv_expiry_date, p7);
        // The header row is added only after all seven labels are in place, so it always has the
        // full column set.
        table1.addView(tr2);


        add.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {

                                       // Six nested checks run in the same order as the columns;
                                       // the first empty field gets an error and no row is added.
                                       // The date fields count as filled once the spinner listener
                                       // has run, since it writes all three.
                                       if (anti_nameV.length() != 0) {
                                           if (serial_no.length() != 0) {
                                               if (comp_nameV.length() != 0) {
                                                   if (installed_date.length() != 0) {
                                                       if (reminder_date.length() != 0) {
                                                           if (expiry_date.length() != 0) {
                                                               // Each data cell gets its own LayoutParams with
                                                               // 7-pixel margins against the header's 5, so column
                                                               // widths follow whichever cell in the column is
                                                               // widest.
                                                               TableRow tr3 = new TableRow(context);
                                                               tr3.setBackgroundColor(Color.MAGENTA);
                                                               tr3.setGravity(Gravity.CENTER_VERTICAL);
                                                               tr3.setPadding(5, 5, 5, 5);
                                                               tr3.setBackgroundResource(R.color.lavenderblush);

                                                               // Cells are created in header order: name, serial,
                                                               // computer, years, installed, reminder, expiry;
                                                               // reordering them here would misalign them with row
                                                               // two.
                                                               et_antiname = new TextView(context);
                                                               TableRow.LayoutParams p11 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p11.setMargins(7, 7, 7, 7);
                                                               String antivirus_nm = anti_nameV.getText().toString();
                                                               if (antivirus_nm.length() != 0) {
                                                                   et_antiname.setText("" + antivirus_nm);
                                                               } else {
                                                                   anti_nameV.setError("AntiVirus Name Should Not be Empty");
                                                               }
                                                               et_antiname.setPadding(5, 5, 5, 5);
                                                               et_antiname.setTextColor(Color.RED);
                                                               et_antiname.setTextSize(17);
                                                               et_antiname.setBackgroundResource(R.color.peachpea);
                                                               tr3.addView(et_antiname, p11);
                                                               //2
                                                               et_serialNo = new TextView(context);
                                                               TableRow.LayoutParams p12 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p12.setMargins(7, 7, 7, 7);
                                                               String serial_nm = serial_no.getText().toString();
                                                               if (serial_nm.length() != 0) {
                                                                   et_serialNo.setText("" + serial_nm);
                                                               } else {
                                                                   serial_no.setError("Serial No.Should Not be Empty");
                                                               }

                                                               et_serialNo.setPadding(5, 5, 5, 5);
                                                               et_serialNo.setBackgroundResource(R.color.peachpea);
                                                               et_serialNo.setTextColor(Color.RED);
                                                               et_serialNo.setTextSize(17);
                                                               tr3.addView(et_serialNo, p12);

                                                               //3
                                                               et_compname = new TextView(context);
                                                               TableRow.LayoutParams p13 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p13.setMargins(7, 7, 7, 7);
                                                               String comp_nm = comp_nameV.getText().toString();
                                                               if (comp_nm.length() != 0) {
                                                                   et_compname.setText("" + comp_nm);
                                                               } else {
                                                                   comp_nameV.setError("Computer Name should Not be Empty");
                                                               }

                                                               et_compname.setTextColor(Color.RED);
                                                               et_compname.setPadding(5, 5, 5, 5);
                                                               et_compname.setBackgroundResource(R.color.peachpea);
                                                               et_compname.setTextSize(17);
                                                               tr3.addView(et_compname, p13);


                                                               //4
                                                               et_year = new TextView(context);
                                                               // The year text is the spinner's current item, 1 to
                                                               // 5, not a typed value.
                                                               String year_nm = year.getSelectedItem().toString();
                                                               if (year_nm.length() != 0) {
                                                                   et_year.setText("" + year_nm);
                                                               } else {
                                                                   et_year.setError("Year Should Not be Empty");
                                                               }
                                                               TableRow.LayoutParams p14 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p14.setMargins(7, 7, 7, 7);
                                                               et_year.setPadding(5, 5, 5, 5);
                                                               et_year.setBackgroundResource(R.color.peachpea);
                                                               et_year.setTextColor(Color.RED);
                                                               et_year.setTextSize(17);
                                                               tr3.addView(et_year, p14);
                                                               //5
                                                               et_installdate = new TextView(context);
                                                               TableRow.LayoutParams p15 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p15.setMargins(7, 7, 7, 7);
                                                               String strInstall = installed_date.getText().toString();
                                                               et_installdate.setText("" + strInstall);
                                                               et_installdate.setPadding(5, 5, 5, 5);
                                                               et_installdate.setBackgroundResource(R.color.peachpea);
                                                               et_installdate.setTextColor(Color.RED);
                                                               et_installdate.setTextSize(17);
                                                               tr3.addView(et_installdate, p15);

                                                               //6
                                                               et_reminderdate = new TextView(context);
                                                               TableRow.LayoutParams p16 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p16.setMargins(7, 7, 7, 7);
                                                               String strReminder = reminder_date.getText().toString();
                                                               et_reminderdate.setText("" + strReminder);
                                                               et_reminderdate.setPadding(5, 5, 5, 5);
                                                               et_reminderdate.setTextColor(Color.RED);
                                                               et_reminderdate.setTextSize(17);
                                                               et_reminderdate.setBackgroundResource(R.color.peachpea);
                                                               tr3.addView(et_reminderdate, p16);

                                                               //7
                                                               et_expiryldate = new TextView(context);
                                                               TableRow.LayoutParams p17 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                                               p17.setMargins(7, 7, 7, 7);
                                                               String strExpiry = expiry_date.getText().toString();
                                                               et_expiryldate.setText("" + strExpiry);
                                                               et_expiryldate.setPadding(5, 5, 5, 5);
                                                               et_expiryldate.setTextColor(Color.RED);
                                                               et_expiryldate.setTextSize(17);
                                                               et_expiryldate.setBackgroundResource(R.color.peachpea);
                                                               tr3.addView(et_expiryldate, p17);

                                                               // The row exists only inside table1; this handler
                                                               // makes no databaseHelper call, so added rows
                                                               // disappear when the activity is recreated.
                                                               table1.addView(tr3);
                                                               // Same clearing as the save handler, leaving the
                                                               // spinner's selection in place and its dates
                                                               // filled anew.
                                                               anti_nameV.setText("");
                                                               serial_no.setText("");
                                                               comp_nameV.setText("");
                                                               installed_date.setText("");
                                                               year.clearFocus();
                                                               reminder_date.setText("");
                                                               expiry_date.setText("");
                                                               year.getOnItemSelectedListener().onItemSelected(year, null, year.getSelectedItemPosition(), 0);

                                                           } else {
                                                               expiry_date.setError("Enter Expiry Date");
                                                           }
                                                       } else {
                                                           reminder_date.setError("Enter Reminder Date");
                                                       }
                                                   } else {
                                                       installed_date.setError("Enter Installed Date");
                                                   }
                                               } else {
                                                   comp_nameV.setError("Enter Computer name ");
                                               }
                                           } else {
                                               serial_no.setError("Enter Serial no");
                                           }
                                       } else {
                                           anti_nameV.setError("Enter Antivirus name");
                                       }

                                   }


                               }
        );


        // Attaches the finished table; until this line table1 is not on screen.
        ll.addView(table1);

    }

    /**
     * Turns on the up arrow when the activity has a support action bar; getSupportActionBar
     * returns null otherwise, which is why the check is there.
     */
    public void actionBarSetting()
    {

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }



}
