package com.belbenix.sMs.http;

import android.app.Activity;
import android.os.AsyncTask;

import com.belbenix.sMs.R;
import com.belbenix.sMs.model.RequestModel;
import com.belbenix.sMs.utils.AlertDialogs;
import com.belbenix.sMs.utils.NetworkConnectivity;

/**
 * Sends one RequestModel off the main thread and passes the raw response string to the listener.
 * With no activity (a request from a service), no dialog or toast is shown.
 */
public class JsonRequestClass {
    private Activity mActivity;
    private final ResponseListner mListner;
    private final AlertDialogs mAlertDialogs;
    private RequestModel mRequestModel;

    public JsonRequestClass(ResponseListner listner) {
        this.mListner = listner;
        mAlertDialogs = AlertDialogs.getInstance();

    }

    /**
     * The task reads these fields rather than copies, so they hold whatever the latest call set.
     * When offline, no request is sent and only a toast is shown, if there is an activity.
     */
    public void onJsonObjReq(Activity activity, final RequestModel requestModel) {
        this.mActivity = activity;
        this.mRequestModel = requestModel;
        if (NetworkConnectivity.isOnline()) {
            new RequestJson().execute();
        } else if (mActivity != null)
            mAlertDialogs.onShowToastNotification(mActivity,
                    mActivity.getResources().getString(R.string.error_netconnection));
    }


    public class RequestJson extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the calling thread before the request. onPostExecute hides the dialog on every
            // outcome.
            if (mActivity != null)
                mAlertDialogs.onShowProgressDialog(mActivity, true);
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs on a worker thread. A null result is treated as no response.
            return HttpRequestResponse.onHTTPRequest(mRequestModel);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mAlertDialogs.onShowProgressDialog(mActivity, false);
            // Exceptions thrown by the listener are only logged.
            try {

                if (result != null) {
                    mListner.onGetResponse(result);
                } else if (mActivity != null) {
                    mAlertDialogs.onShowToastNotification(mActivity, "Please try later Server not responding ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
