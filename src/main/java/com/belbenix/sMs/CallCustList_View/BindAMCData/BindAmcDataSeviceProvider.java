/*
 * Loads AMC rows for a branch and company through BindAmcDataInterface, which
 * APIServiceFactory.createService builds, and reports to an APICallback. callLogin enqueues the
 * form request and returns at once. onResponse later chooses onSuccess or onFailure based on the
 * HTTP result and the status in the body.
 */
package com.belbenix.sMs.CallCustList_View.BindAMCData;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindAmcDataSeviceProvider {
    private final BindAmcDataInterface bindAmcDataInterface;

    public BindAmcDataSeviceProvider(Context applicationcontext) {
        bindAmcDataInterface= APIServiceFactory.createService(BindAmcDataInterface.class,applicationcontext);
    }

    public void callLogin(String BranchId, String CompanyId, final APICallback apiCallback) {
        Call<BindAmcDataModel> callBind = bindAmcDataInterface.getBindAmcData(BranchId,CompanyId);
        String urlBind = callBind.request().url().toString();

        callBind.enqueue(new Callback<BindAmcDataModel>() {
            @Override
            public void onResponse(Call<BindAmcDataModel> call, Response<BindAmcDataModel> response) {

                // A body status of 200 and a body status of 400 both count as success, so the
                // caller must compare getStatus itself.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if(response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // All other cases go through ErrorUtils.parseBindAmcDataError. Its BaseBindAmcDataModel
                    // result is passed with response.body(), which is null whenever the HTTP code
                    // is not 2xx.
                    BaseBindAmcDataModel errorResponse = ErrorUtils.parseBindAmcDataError(response);
                    apiCallback.onFailure(errorResponse,response.body());
                }
            }

            @Override
            public void onFailure(Call<BindAmcDataModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });
    }
}
