package com.belbenix.sMs.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * One shared helper for the toasts and the "Loading..." progress dialog of the JSON requests.
 */
public class AlertDialogs {

    private static AlertDialogs mInstance;
    private ProgressDialog mProgressDialog;

    public static synchronized AlertDialogs getInstance() {
        if (mInstance == null) {
            mInstance = new AlertDialogs();
        }
        return mInstance;
    }

    public void onShowToastNotification(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * show true opens the dialog over activity; false closes the one that is open, if any.
     */
    public void onShowProgressDialog(Activity activity, boolean show) {
        if (show) {
            mProgressDialog = ProgressDialog.show(activity, "", "Loading...", true);
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
