/*
 * Holds app-wide state in static fields: the application Context and a private SharedPreferences
 * file named after the app_name string. Both are set in onCreate. Static setters store the session
 * values from a login, and static getters read them back with "" defaults, except SWAPSTATUS,
 * which defaults to "0". The logout methods either clear every key or remove only a few. Every
 * static method goes through mSharedPreferences, so it must run after onCreate; before that the
 * field is null and calls throw NullPointerException. Logout and checkLogin open LogActivity from
 * the application Context.
 */
package com.belbenix.sMs.application;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.R;

public class SMS extends MultiDexApplication {

    public static final String IS_LOGIN = "logged_in_status";
    public static final String IS_LOGIN1 = "loging_status";
    public static final String IS_Checked = "loaction_status";

    private static SharedPreferences mSharedPreferences;

    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // MODE_PRIVATE limits the file to this app. The file name comes from the app_name string
        // resource, so changing that resource opens a new, empty file and earlier logins are no
        // longer found.
        mSharedPreferences = mContext.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        FirebaseApp.initializeApp(mContext);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the secondary dex files before onCreate, on platforms without
        // built-in multidex support.
        MultiDex.install(this);
    }

    public static void onContactSet(String mobileno) {
        SharedPreferences.Editor _editor = mSharedPreferences.edit();
        _editor.putString("CONTACT", mobileno);
        // commit writes to disk synchronously before returning, unlike the apply calls in the
        // other writers here.
        _editor.commit();
    }
    public static void setStatusValue(String swapStatus) {
        SharedPreferences.Editor _editor = mSharedPreferences.edit();
        _editor.putString("SWAPSTATUS", swapStatus);
        _editor.commit();
    }
    public void onSetSwapValue() {
    }




    /**
     * Stores every login field in one edit and sets IS_LOGIN1 and IS_Checked to true, so isLogIn
     * and isChecked then return true. SharedPreferences treats a null string as a removal, so a
     * null argument makes the matching getter return its default. apply writes to disk in the
     * background, but reads in this process see the new values at once.
     */
    public static void onSaveLoginDetails(String password,String compid, String compName, String final_year, String finalyrid, String userId, String userName, String empName, String brachName, String branchId, String userExpiryDate, String groupId, String groupName, String EditionId, String edtionName,String finalyrfrdate,String finalyrtodate,String emp_lg_id,String SwapStaus,String SwapState) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("USERPASSWORD",password);
        editor.putBoolean(IS_LOGIN1, true);
        editor.putBoolean(IS_Checked, true);
        editor.putString("COMP_ID", compid);
        editor.putString("COMP_NAME", compName);
        editor.putString("FINAL_YEAR", final_year);
        editor.putString("FINAL_YEAR_ID", finalyrid);
        editor.putString("USER_ID", userId);
        editor.putString("USER_NAME", userName);
        editor.putString("EMP_NAME", empName);
        editor.putString("BRANCH_NAME", brachName);
        editor.putString("BRANCH_ID", branchId);
        editor.putString("USER_EXPIRY_DATE", userExpiryDate);
        editor.putString("GROUP_ID", groupId);
        editor.putString("GROUP_NAME", groupName);
        editor.putString("EDITION_ID", EditionId);
        editor.putString("EDITION_NAME", edtionName);
        editor.putString("FINALYEAR_FROM_DATE",finalyrfrdate);
        editor.putString("FINALYEAR_TO_DATE",finalyrtodate);
        editor.putString("EMP_LEGER_ID",emp_lg_id);
        editor.putString("SWAPSTATUS",SwapStaus);
        editor.putString("SWAPSTATE",SwapState);
        editor.apply();
    }
    /**
     * After this, onGetSwapStatus returns its default "0" until SWAPSTATUS is written again.
     */
    public static void clearSwapValue() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove("SWAPSTATUS");
        editor.apply();


    }

    /**
     * clear drops every key, including both login flags. The application Context is not an
     * Activity, so FLAG_ACTIVITY_NEW_TASK is required to start LogActivity. CLEAR_TOP finishes any
     * activities above an existing LogActivity in its task.
     */
    public static void logoutUser() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();

        Intent i = new Intent(mContext,LogActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
    }

    /**
     * Removes only SWAPSTATUS and IS_LOGIN1, the flag isLogIn reads, so isLogIn returns false
     * after this call.
     */
    public static void logoutAll() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove("SWAPSTATUS");
        editor.remove(IS_LOGIN1);
        editor.apply();

    }



    /**
     * Clears all keys just as logoutUser does, but sets only FLAG_ACTIVITY_NEW_TASK, so activities
     * above an existing LogActivity stay in place.
     */
    public static void logoutUser1() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();

        Intent i = new Intent(mContext,LogActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }



    public static void getSwapValue() {
    }

    public static boolean isLogIn() {
        // Logs the key name, not the stored value.
        Log.e("ISLOGIN", IS_LOGIN1);
        return mSharedPreferences.getBoolean(IS_LOGIN1, false);
    }

    public static boolean isChecked() {
        return mSharedPreferences.getBoolean(IS_Checked, false);

    }

    public static String onGetCompId() {
        return mSharedPreferences.getString("COMP_ID", "");
    }

    public static String onGetCompName() {
        return mSharedPreferences.getString("COMP_NAME", "");
    }

    public static String onGetFinalYear() {
        return mSharedPreferences.getString("FINAL_YEAR", "");
    }

    public static String onGetFinalYearId() {
        return mSharedPreferences.getString("FINAL_YEAR_ID", "");
    }

    public static String onGetUserId() {
        return mSharedPreferences.getString("USER_ID", "");
    }
    public static String onGetUserPassword() {
        return mSharedPreferences.getString("USERPASSWORD", "");
    }
    public static String onGetUserName() {
        return mSharedPreferences.getString("USER_NAME", "");
    }

    public static String onGetBranchName() {
        return mSharedPreferences.getString("BRANCH_NAME", "");
    }

    public static String onGetBranchId() {
        return mSharedPreferences.getString("BRANCH_ID", "");
    }

    public static String onGetUserExpiryDate() {
        return mSharedPreferences.getString("USER_EXPIRY_DATE", "");
    }

    public static String onGetEmpname() {
        return mSharedPreferences.getString("EMP_NAME", "");
    }

    public static String getGroupId() {
        return mSharedPreferences.getString("GROUP_ID", "");
    }

    public static String onGetGroupName() {
        return mSharedPreferences.getString("GROUP_NAME", "");
    }

    public static String onGetEditionId() {
        return mSharedPreferences.getString("EDITION_ID", "");
    }

    public static String onGetEditionName() {
        return mSharedPreferences.getString("EDITION_NAME", "");
    }
    public static String onGetFinalyrFromDate() { return mSharedPreferences.getString("FINALYEAR_FROM_DATE","");    }
    public static String onGetFinalyrToDate() {  return mSharedPreferences.getString("FINALYEAR_TO_DATE","");  }
    public static String onGetName() {return mSharedPreferences.getString("NAME","");}
    public static String onGetEmpLegerId(){return mSharedPreferences.getString("EMP_LEGER_ID","");}
    /**
     * Because this default is "0", after clearSwapValue, logoutAll or a full clear the method
     * returns "0", not "".
     */
    public static String onGetSwapStatus(){return mSharedPreferences.getString("SWAPSTATUS","0");}
    public static String onGetSwapState(){return mSharedPreferences.getString("SWAPSTATE","");}
    /**
     * An instance method: it opens LogActivity only when IS_LOGIN1 is missing or false, for
     * example after logoutAll or a full clear.
     */
    public void checkLogin() {
        if (!isLogIn()) {
            Intent i = new Intent(mContext, LogActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
    }

}
