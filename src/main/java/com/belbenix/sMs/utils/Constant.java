/*
 * Collects static helpers for string cleanup, date entry, spinner filling, distance, role checks
 * and default SharedPreferences strings, plus shared keys and date and time patterns. SERVER_URL
 * is the only static field that is not final, and it is computed once when the class loads.
 * showDatePicker formats its result with DATE_FORMAT. setEmployeeList expects the spinner's
 * adapter to be this package's SpinnerAdapter.
 */
package com.belbenix.sMs.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.timesheet.ModelEmployeeListTimeSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class Constant {
    public static final String SHARE_IsUploadedToken = "IsUploadedToken";
    public static final String SHARE_REG_ID = "regId";
    /**
     * The one setting that points the app at another backend: when this system property is set,
     * every base URL of the app is its value.
     */
    public static final String SERVER_URL_PROPERTY = "sms.server.url";
    /**
     * Read once at class load, so a property set later reaches only new serverUrl calls, not this
     * field.
     */
    public static String SERVER_URL=serverUrl("https://api.example/andrdapp/api/");

    /** The address the property gives, or the code's own address when it is not set. */
    public static String serverUrl(String codeUrl) {
        return System.getProperty(SERVER_URL_PROPERTY, codeUrl);
    }


    /**
     * Returns "" for null, for "" and for any casing of "null" such as "nUlL", and returns the
     * input unchanged otherwise, so " null " with spaces is kept as is.
     */
    public static String checkNotNull(String checkNull) {
        String temp = "";
        if (checkNull != null && !"".equalsIgnoreCase(checkNull)) {
            if ("NULL".equalsIgnoreCase(checkNull.toUpperCase())
                    || checkNull.equals("null") || checkNull.equals("Null")) {
                temp = "";
            } else {
                temp = checkNull;
            }
        }
        return temp;
    }

    public static void showDatePicker(final Context c,
                                      final EditText v) {
        // This one Calendar holds both the dialog's starting date and the chosen date, so the
        // dialog opens on the current day and the listener overwrites its fields.
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                try{
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    //below line used to set min date not to choose previous dates.
                    long l = System.currentTimeMillis();
                    view.setMinDate(l);
                    updateDate();
                }catch (Exception e) {
                    // Any failure is printed and swallowed, leaving the EditText's text unchanged.
                    e.printStackTrace();
                }

            }

            private void updateDate() {
                try{
                    String myFormat = Constant.DATE_FORMAT;
                    // Locale.US keeps digits and separators independent of the device locale, so
                    // the field gets a two-digit day, a two-digit month and a four-digit year
                    // separated by slashes.
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    v.setText(sdf.format(cal.getTime()));
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

        };
        new DatePickerDialog(c, date,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void setEmployeeList(Context context,
                                       Spinner spinner, ArrayList<ModelEmployeeListTimeSheet.Data> listEmployee,
                                       String dist_code,boolean flagDisabled) {

        SpinnerAdapter adapter;
        int selectedPos = 0;
        // Slot 0 holds the placeholder, so employee i goes to slot i+1 and the array is one longer
        // than the list.
        String[] arr = new String[listEmployee.size()+1];

        try {
            arr[0] = "Select Employee";
            for (int i = 0; i < listEmployee.size(); i++) {
                arr[i+1] = listEmployee.get(i).getEmployeeName().trim();
                // Matches the ledger id against dist_code ignoring case. With several matches the
                // last one wins, and with an empty dist_code or no match the selection stays on
                // the placeholder at 0. Example: three employees with a match at list index 1 give
                // selectedPos 2.
                if(!"".equalsIgnoreCase(dist_code) &&
                        dist_code.equalsIgnoreCase(listEmployee.get(i).getEmpLedgerId())){
                    selectedPos = i+1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> spList = new ArrayList<String>(Arrays.asList(arr));
        if (spList.size() > 0) {
            // An existing adapter is refilled and notified rather than replaced. The cast throws
            // ClassCastException if the spinner holds another adapter type.
            adapter = (SpinnerAdapter) spinner.getAdapter();
            if (adapter == null) {
                adapter = new SpinnerAdapter(context,  spList,flagDisabled);
                spinner.setAdapter(adapter);
            } else {
                adapter.setList(spList,flagDisabled);
                adapter.notifyDataSetChanged();
            }
        }
        try {
            // Selects only a position that exists among the spinner's current items.
            if(spinner.getCount() > selectedPos)
            {
                spinner.setSelection(selectedPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final static String sharePrefApiKeyChange = "sharePrefApiKeyChange";

    /**
     * Uses the spherical law of cosines. The central angle in degrees times 60 gives nautical
     * miles, times 1.1515 gives statute miles, and dividing by 0.62137 gives kilometres. Example:
     * (0,0) to (0,1) gives an angle of 1°, 69.09 miles, about 111.19 km.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2)
    {
        double theta = lon1 - lon2;
        double dist = Math.sin( deg2rad(lat1))
                * Math.sin( deg2rad(lat2))
                + Math.cos( deg2rad(lat1))
                * Math.cos( deg2rad(lat2))
                * Math.cos( deg2rad(theta));
        // Clamping to 1.0 stops rounding from sending acos above its domain and returning NaN for
        // identical points.
        dist = Math.acos(Math.min(dist, 1.0));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist/0.62137) ;
    }
    public static  double deg2rad( double deg) {
        return (deg * Math.PI / 180.0);
    }
    public static  double rad2deg( double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Unlike checkNotNull, only the exact spellings NULL, null and Null become "". Other casings
     * and an empty string are returned as given.
     */
    public static String checkNull(String checkText) {
        return ((checkText == null || checkText.equals("NULL")
                || checkText.equals("null") || checkText.equals("Null")) ? ""
                : checkText);
    }

    public final static String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Returns true only when the group name equals admin ignoring case. An empty name, a null name
     * or any other name gives false.
     */
    public static boolean isAdmin(){
        boolean flagAdmin = false;
        if(!"".equalsIgnoreCase(SMS.onGetGroupName())){
            flagAdmin = "admin".equalsIgnoreCase(SMS.onGetGroupName());
        }
        return flagAdmin;
    }

    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * hh with a is the 12-hour clock with an AM/PM marker, HH is the 0-23 clock and kk is the 1-24
     * clock.
     */
    public static final String TIME_FORMAT = "hh:mm a";
    /**
     * The two database formats differ only in the trailing .SSS milliseconds.
     */
    public static final String DATE_FORMAT_DATABASE_NEW = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DATE_FORMAT_DATABASE = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DATABASE_SEND = "yyyy-MM-dd";
    public static final String DATE_FORMAT_MONTH = "dd MMM, yyyy";
    public static final String DATE_FORMAT_DATABASE_MONNTHS = "dd MMM, yyyy  HH:mm a";
    public static final String TIME_FORMAT_MM_SS = "HH:mm:ss";
    public static final String TIME_FORMAT_SS= "kk:mm";
    public static final int ASPECT_RATIO = 80;
    public static final String SEARCH_KEY = "tmsht";

    /**
     * Entries are upper-case and include the leading dot, so an extension compared with them must
     * be in the same form.
     */
    public static final String[] ImageFileFormat = {".ANI",".BMP",".CAL",".FAX",".GIF",".IMG",
        ".JBG",".JPE",".JPEG",".JPG",".MAC",".PBM",".PCD",".PCX",".PCT",".PGM",
        ".PNG",".PPM",".PSD",".RAS",".TGA",".TIFF",".WMF"};

    public static String getSharePreferenceString(Context context,
                                                  String key, String defaultValue) {
        SharedPreferences setting = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns defaultValue when the key is absent, which includes after an empty value was
        // set.
        return setting.getString(key, defaultValue);
    }

    public static void setSharePreferenceString(Context context,
                                                String key, String value) {
        SharedPreferences setting = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        // An empty value removes the key instead of storing "", so readers get their default back.
        // A null value throws NullPointerException here.
        if (value.equals("")) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }
}
