/*
 * Sends one call-entry record to the server as a form-encoded POST and reports the outcome
 * asynchronously through an APICallback. The constructor builds the Retrofit proxy once through
 * APIServiceFactory.createService, and each callLogin creates and enqueues a fresh request. A
 * parsed body whose status is 200 or 400 goes to onSuccess, so callers must check status
 * themselves; any other response is parsed by ErrorUtils.parseSaveCallEntryDetailsError and passed to onFailure.
 */
package com.belbenix.sMs.CallCustList_View.SaveData;

import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.SaveCallEntryDetailsModel;
import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveCEntryDetailsServiceProvider {

    private final SaveCallDetailsInterface saveCallDetailsInterface;

    public SaveCEntryDetailsServiceProvider(Context context) {
        this.saveCallDetailsInterface = APIServiceFactory.createService(SaveCallDetailsInterface.class, context);
    }

    /**
     * Arguments are handed positionally to insertData, so their order must match its field list;
     * Tstring travels as the Issue field and Expences as Expenses.
     */
    public void callLogin(String callDate, String custLedgerId, String Tstring, String ItemNo, String IssueDetails, String ServiceType, String Action, String Remark, String Time, String Expences, String CallStatus, String ResolvedDate, String FinaYrId, String BranchId, String CompanyId, String createuser, final APICallback apiCallback) {
        final Call<SaveDataMod> loginCall = saveCallDetailsInterface.insertData(callDate, custLedgerId, Tstring, ItemNo, IssueDetails, ServiceType, Action, Remark, Time, Expences, CallStatus, ResolvedDate, FinaYrId, BranchId, CompanyId, createuser);
        String requestUrl = loginCall.request().url().toString();
        loginCall.enqueue(new Callback<SaveDataMod>() {
            @Override
            public void onResponse(Call<SaveDataMod> loginCall, Response<SaveDataMod> response) {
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
            public void onFailure(Call<SaveDataMod> loginCall, Throwable t) {
                // On a transport failure both arguments are null, so onFailure implementations
                // must check them before use.
                apiCallback.onFailure(null, null);
            }
        });
    }

}
