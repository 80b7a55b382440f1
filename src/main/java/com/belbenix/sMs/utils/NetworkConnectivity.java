package com.belbenix.sMs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belbenix.sMs.application.SMS;

/**
 * Tells whether the device has a network connection, through the application's context.
 */
public class NetworkConnectivity {

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) SMS.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
