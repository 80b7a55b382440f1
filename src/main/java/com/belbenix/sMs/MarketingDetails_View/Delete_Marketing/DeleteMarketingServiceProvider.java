/*
 * Wraps two delete calls, one for a marketing entry and one for a lead, made through one Retrofit
 * service built at construction. Each method passes its strings positionally, enqueues the call
 * and returns at once, and the result reaches the given APICallback later. A 2xx reply whose body
 * status is 200 or 400 goes to onSuccess; anything else goes to onFailure.
 */
package com.belbenix.sMs.MarketingDetails_View.Delete_Marketing;

import android.content.Context;

import com.belbenix.sMs.LeadEntry.LeadEntryDelete.LeadEntryDeleteModelClass;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes marketing entries and leads and reports the reply through an APICallback.
 */
public class DeleteMarketingServiceProvider {
    /**
     * Built once and shared by both methods; each call makes a fresh Call from it, so one provider
     * can serve repeated deletes.
     */
    private final DeleteMarketingInterface deleteMarketingInterface;

    public DeleteMarketingServiceProvider(Context context) {
        deleteMarketingInterface = APIServiceFactory.createService(DeleteMarketingInterface.class, context);
    }

    /**
     * Deletes a marketing entry (Marketing/DeleteRecord).
     */
    public void deleteMarketing(String srNo, String finaYrId, String branchId, String companyId, String companyName, final APICallback apiCallback) {
        // Arguments go by position, so srNo, finaYrId, branchId, companyId, companyName must keep
        // the order deleteMarketingData declares; swapped strings still compile but send wrong
        // values.
        Call<DeleteMarketingModelClass> call = deleteMarketingInterface.deleteMarketingData(srNo, finaYrId, branchId, companyId, companyName);
        call.enqueue(new Callback<DeleteMarketingModelClass>() {
            @Override
            public void onResponse(Call<DeleteMarketingModelClass> call, Response<DeleteMarketingModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // Reached for a non-2xx code, a null body, or a body status other than 200 or
                    // 400; for example HTTP 200 with body status 500 lands here with errorBody()
                    // null, so the callback must accept a null second argument.
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<DeleteMarketingModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }

    /**
     * Deletes a lead (LeadsEntry/DeleteRecord).
     */
    public void deleteLeadEntryData(String lid, String branchId, String companyId, String finaYrId, String createdUser, String companyName, final APICallback apiCallback) {
        // The order differs from deleteMarketing (branchId, companyId, then finaYrId), and the
        // reply type is the lead delete model, not DeleteMarketingModelClass.
        Call<LeadEntryDeleteModelClass> call = deleteMarketingInterface.deleteLeadData(lid, branchId, companyId, finaYrId, createdUser, companyName);
        call.enqueue(new Callback<LeadEntryDeleteModelClass>() {
            @Override
            public void onResponse(Call<LeadEntryDeleteModelClass> call, Response<LeadEntryDeleteModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<LeadEntryDeleteModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
