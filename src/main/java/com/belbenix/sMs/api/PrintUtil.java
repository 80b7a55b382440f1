/*
 * Small Toast helpers; both show a long Toast, and the second takes its text from the
 * error_netconnection string resource.
 */
package com.belbenix.sMs.api;

import android.content.Context;
import android.widget.Toast;

import com.belbenix.sMs.R;

public class PrintUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showNetworkAvailableToast(Context context) {
        showToast(context, context.getString(R.string.error_netconnection));
    }
}
