/*
 * Handles messaging-token changes and incoming push messages. A new token is compared with the one
 * saved in shared preferences and, when it differs and a user is logged in, UploadKey sends it to
 * the server with the session's year, branch, company, user and company-name values; the token is
 * then saved either way. Each incoming message is posted as a high-importance notification under
 * one channel and one fixed id.
 */
package com.belbenix.sMs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.http.JsonRequestClass;
import com.belbenix.sMs.http.ResponseListner;
import com.belbenix.sMs.model.RequestModel;
import com.belbenix.sMs.utils.Constant;

import java.util.Map;

import org.json.JSONObject;

public class FirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseIIDService";


    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        try {

            Log.e("Token: ", "" + refreshedToken);
            try{
                // The match ignores case: with "abc" saved, a new token "ABC" counts as unchanged
                // and is not uploaded.
                if (!refreshedToken .equalsIgnoreCase(Constant.getSharePreferenceString(getApplicationContext(), Constant.SHARE_REG_ID, "")))
                {
                    Log.e("CallRegi: ", "" + refreshedToken);
                    if (SMS.isLogIn())
                        new UploadKey(getApplicationContext(), refreshedToken).execute();
                }
            }catch (Exception e){

            }
            // The inner try swallows any comparison or upload failure, so this save still runs and
            // the next token is compared with this one.
            Constant.setSharePreferenceString(getApplicationContext(), Constant.SHARE_REG_ID, refreshedToken);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The data payload is only logged; the text shown comes from the notification body, and a
        // data-only message is shown with the title alone.
        Map<String, String> params = remoteMessage.getData();
        JSONObject object = new JSONObject(params);
        Log.e("JSON_OBJECT", object.toString());
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "Nilesh_channel";

        // Creating a channel whose id already exists changes at most its name and description, so
        // importance, lights and vibration stay as first set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Your Notifications", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription("");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Pattern in milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            channel.canBypassDnd();
        }

        NotificationCompat.Builder mBuilder = new  NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        mBuilder
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this,R.color.colorLightGray))
                .setContentTitle(getString(R.string.app_name) )
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ravi_appicon)
                .setAutoCancel(true);
        // The fixed id 1000 makes each new message replace the previous notification instead of
        // appearing beside it.
        mNotificationManager.notify(1000, mBuilder.build());
    }

    /**
     * Posts the token off the main thread; the task's own result string is always empty, and
     * onGetResponse only logs what the server returns.
     */
    public static class UploadKey extends AsyncTask<String, String, String> implements ResponseListner {
        Context context;
        String regId = "";
        public UploadKey(Context context, String regId) {
            this.context = context;
            this.regId = regId;
        }

        @Override
        protected String doInBackground(String... strings) {
            JsonRequestClass jsonRequestClass = new JsonRequestClass(this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tokenid", regId);
                // Each value is prefixed with "" so it is sent as a string, and a null as the text
                // null.
                jsonObject.put("finayrid", ""+SMS.onGetFinalYearId());
                jsonObject.put("branchid", ""+SMS.onGetBranchId());
                jsonObject.put("companyid", ""+SMS.onGetCompId());
                jsonObject.put("createduser", ""+SMS.onGetUserId());
                jsonObject.put("companyname", ""+SMS.onGetCompName());
            } catch (Exception te) {
                te.printStackTrace();
            }
            RequestModel requestModel = new RequestModel();
            // If a put above throws, the keys after it are missing but the partial object is still
            // sent.
            requestModel.setRequestParameter(jsonObject.toString());
            // A service has no activity to show a dialog over; the reply comes to onGetResponse.
            jsonRequestClass.onJsonObjReq(null, requestModel);
            return "";
        }

        @Override
        public void onGetResponse(String res) {
            Log.e("Status==", "" + res);
        }
    }
}
