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
    private Activity mFragment;
    private final ResponseListner mListner;
    private final AlertDialogs mAlertMyCar;
    private RequestModel mRequestModel;

    public JsonRequestClass(ResponseListner listner) {
        this.mListner = listner;
        mAlertMyCar = AlertDialogs.getInstance();

    }

    /**
     * The task reads these fields rather than copies, so they hold whatever the latest call set.
     * When offline, no request is sent and only a toast is shown, if there is an activity.
     */
    public void onJsonObjReq(Activity frag, final RequestModel jObject) {
        this.mFragment = frag;
        this.mRequestModel = jObject;
        if (NetworkConnectivity.isOnline()) {
            new RequestJson().execute();
        } else if (mFragment != null)
            mAlertMyCar.onShowToastNotification(mFragment,
                    mFragment.getResources().getString(R.string.error_netconnection));
    }


    public class RequestJson extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the calling thread before the request. onPostExecute hides the dialog on every
            // outcome.
            if (mFragment != null)
                mAlertMyCar.onShowProgressDialog(mFragment, true);
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs on a worker thread. A null result is treated as no response.
            String lResponse = HttpRequestResponse.onHTTPRquest(mRequestModel);

            return lResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mAlertMyCar.onShowProgressDialog(mFragment, false);
            // Exceptions thrown by the listener are only logged.
            try {

                if (result != null) {
                    mListner.onGetResponse(result);
                } else if (mFragment != null) {
                    mAlertMyCar.onShowToastNotification(mFragment, "Please try later Server not responding ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
