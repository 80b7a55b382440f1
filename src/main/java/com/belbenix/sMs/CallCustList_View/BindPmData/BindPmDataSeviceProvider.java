/*
 * Wraps the PM data request. The constructor builds the Retrofit service once, and each call to
 * callLogin enqueues one asynchronous request and reports the outcome to the given APICallback.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPmDataSeviceProvider {
    private final BindPmDataInteface bindPmDataInteface;

    public BindPmDataSeviceProvider(Context context) {
        bindPmDataInteface = APIServiceFactory.createService(BindPmDataInteface.class,
                context);
    }

    public void callLogin( String  branchid, String comapnayid, final APICallback apiCallback) {

        Call<BindPmDataModel> call = bindPmDataInteface.getPmData(branchid,comapnayid);
        call.request().url().toString();
        call.enqueue(new Callback<BindPmDataModel>() {
            @Override
            public void onResponse(Call<BindPmDataModel> call, Response<BindPmDataModel> response) {
                // A body status of 200 and a body status of 400 both count as success and reach
                // onSuccess unchanged, so the callback must read getStatus() to tell them apart.
                if ((response.isSuccessful() && response.body() != null && response.body().getStatus()==200)){

                    apiCallback.onSuccess(response.body());
                }
                else if ((response.isSuccessful() && response.body() != null && response.body().getStatus()==400)){

                    apiCallback.onSuccess(response.body());
                }

                else {
                    // Every other case, including an HTTP error, a null body or any other status
                    // value, is parsed into a BaseBindPmDataModel error and passed on together
                    // with the body, which may be null.
                    BaseBindPmDataModel apiError = ErrorUtils.parseBindPmDataError(response);
                    apiCallback.onFailure(apiError,response.body());
                }
            }

            @Override
            public void onFailure(Call<BindPmDataModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });
    }
}
