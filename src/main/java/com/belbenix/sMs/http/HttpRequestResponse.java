package com.belbenix.sMs.http;

import android.util.Log;

import com.belbenix.sMs.model.RequestModel;
import com.belbenix.sMs.utils.Constant;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * Posts a RequestModel's JSON to the server. Its one caller, the push-token upload, posts to
 * Login/InsertToken on Constant.SERVER_URL.
 */
public class HttpRequestResponse {

    public static final String TOKEN_PATH = "Login/InsertToken";

    /**
     * Runs on the calling thread; returns the reply text, or null when no reply came.
     */
    public static String onHTTPRequest(RequestModel requestModel) {
        try {
            HttpPost httppost = new HttpPost(Constant.SERVER_URL + TOKEN_PATH);
            httppost.setHeader("Content-Type", "application/json;charset=utf-8");
            httppost.setEntity(new StringEntity(requestModel.getRequestParameter(), HTTP.UTF_8));
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse httpResponse = httpclient.execute(httppost);
            HttpEntity entity = httpResponse.getEntity();
            return entity != null ? EntityUtils.toString(entity, HTTP.UTF_8) : null;
        } catch (Exception e) {
            Log.e("HttpRequestResponse", "" + e);
            return null;
        }
    }
}
