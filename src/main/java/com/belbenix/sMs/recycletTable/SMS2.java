package com.belbenix.sMs.recycletTable;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app context and one private preferences file in statics so they can be reached without
 * a Context.
 */
public class SMS2 extends Application {

    private static Context context;
    private static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sharedPreferences = context.getSharedPreferences("ANTINAMEEE", Context.MODE_PRIVATE);
    }
    /**
     * The static methods work only after onCreate has run. Before that, sharedPreferences is null.
     * Each save replaces all three values.
     */
    public static void saveAntiNameData(String anti_name,String serial_No,String comp_name)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ANTINAME",anti_name);
        editor.putString("SERIALNO",serial_No);
        editor.putString("COMPNAME",comp_name);
       // commit writes synchronously on the calling thread, and its success flag is ignored.
       editor.commit();
    }

    public static String onGetAntiNAme(){
        // Returns "" when nothing has been saved yet. The same holds for the other getters.
        String ANTINAME = sharedPreferences.getString("ANTINAME","");
        return ANTINAME;
    }
    public static String onGetSerialNo(){
        String SERIALNO = sharedPreferences.getString("SERIALNO","");
        return SERIALNO;
    }
    public static String onGetCompName(){
        String COMPNAME = sharedPreferences.getString("COMPNAME","");
        return COMPNAME;
    }
}
