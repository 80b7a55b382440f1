/*
 * Stores one antivirus name, serial number and computer name in private shared preferences and
 * reads them back through static methods. onCreate fills the static context and preferences
 * fields, so the other methods depend on it having run first. Each save replaces all three
 * previous values, so only the latest triple is kept.
 */
package com.belbenix.sMs.recycletTable;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class AntiNameApplication extends Application {

    private static Context context;
    private static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sharedPreferences = context.getSharedPreferences("ANTINAMEEE", Context.MODE_PRIVATE);
    }
    public static void saveAntiNameData(String anti_name,String serial_No,String comp_name)
    {
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ANTINAME",anti_name);
        editor.putString("SERIALNO",serial_No);
        editor.putString("COMPNAME",comp_name);
       editor.commit();
    }

    /**
     * Each getter returns an empty string if nothing has been saved yet.
     */
    public static String onGetAntiName(){
        return sharedPreferences.getString("ANTINAME","");
    }
    public static String onGetSerialNo(){
        return sharedPreferences.getString("SERIALNO","");
    }
    public static String onGetCompName(){
        return sharedPreferences.getString("COMPNAME","");
    }
}
