/*
 * Sends one call-entry record to CallEntry/InsertData as a single JSON string body and reports the
 * result asynchronously through APICallback. Unlike the form-based
 * SaveCEntryDetailsServiceProvider it takes one caller-built itemDetails string instead of
 * separate fields. Bodies with status 200 or 400 both reach onSuccess, and any other response is
 * turned by ErrorUtils.parseSaveCallEntryDetailsError into a SaveCallEntryDetailsModel for onFailure.
 */
package com.belbenix.sMs.CallCustList_View.saveData1;

import android.content.Context;

import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.SaveCallEntryDetailsModel;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveCEntryDetailsServiceProvider1 {
    private final SaveCallDetailsInterface1 saveCallDetailsInterface1;

    public SaveCEntryDetailsServiceProvider1(Context context) {
        this.saveCallDetailsInterface1 = APIServiceFactory.createService(SaveCallDetailsInterface1.class, context);
    }



    /**
     * itemDetails must be the complete JSON payload; it is neither checked nor wrapped here.
     */
    public void callLogin(String itemDetails, final APICallback apiCallback) {
        final Call<SaveCallEntryDetailsModel1> loginCall = saveCallDetailsInterface1.insertData1(itemDetails);
        String requestUrl = loginCall.request().url().toString();
        loginCall.enqueue(new Callback<SaveCallEntryDetailsModel1>() {
            @Override
            public void onResponse(Call<SaveCallEntryDetailsModel1> loginCall, Response<SaveCallEntryDetailsModel1> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == (200)) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == (400)) {
                    apiCallback.onSuccess(response.body()); // Pass the success response
                } else {
                    SaveCallEntryDetailsModel errorResponse = ErrorUtils.parseSaveCallEntryDetailsError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody()); // Pass the error response

                }
            }

            @Override
            public void onFailure(Call<SaveCallEntryDetailsModel1> loginCall, Throwable t) {
                // Both arguments are null on a transport failure, so onFailure implementations
                // must handle null before reading them.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
