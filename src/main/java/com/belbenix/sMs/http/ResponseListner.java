/*
 * Callback that receives the raw response string of a request.
 */
package com.belbenix.sMs.http;

public interface ResponseListner {
    public void onGetResponse(String response);
}
