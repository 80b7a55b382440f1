package com.belbenix.sMs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Started by a dashboard tile just before it opens its screen: shows a "Please wait" dialog over
 * the given activity while the screen starts, and closes it when the task has run.
 */
public class MySyncTask extends AsyncTask<String, Void, String> {

    private final Activity activity;
    private ProgressDialog progressDialog;

    public MySyncTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "", "Please wait...", true);
    }

    @Override
    protected String doInBackground(String... params) {
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
