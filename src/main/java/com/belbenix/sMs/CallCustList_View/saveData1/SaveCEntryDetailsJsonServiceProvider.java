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

public class SaveCEntryDetailsJsonServiceProvider {
    private final SaveCallDetailsJsonInterface saveCallDetailsJsonInterface;

    public SaveCEntryDetailsJsonServiceProvider(Context context) {
        this.saveCallDetailsJsonInterface = APIServiceFactory.createService(SaveCallDetailsJsonInterface.class, context);
    }



    /**
     * itemDetails must be the complete JSON payload; it is neither checked nor wrapped here.
     */
    public void callLogin(String itemDetails, final APICallback apiCallback) {
        final Call<SaveCallEntryDetailsJsonModel> loginCall = saveCallDetailsJsonInterface.insertJsonData(itemDetails);
        String requestUrl = loginCall.request().url().toString();
        loginCall.enqueue(new Callback<SaveCallEntryDetailsJsonModel>() {
            @Override
            public void onResponse(Call<SaveCallEntryDetailsJsonModel> loginCall, Response<SaveCallEntryDetailsJsonModel> response) {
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
            public void onFailure(Call<SaveCallEntryDetailsJsonModel> loginCall, Throwable t) {
                // Both arguments are null on a transport failure, so onFailure implementations
                // must handle null before reading them.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
