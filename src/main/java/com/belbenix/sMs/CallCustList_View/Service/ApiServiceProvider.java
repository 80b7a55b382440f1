/*
 * Fetches service types: getServiceType passes a caller-built string to ApiInterface.getServices,
 * enqueues the request and reports through APICallback. The proxy is created once in the
 * constructor by APIServiceFactory.createService.
 * Bodies with status 200 or 400 both go to onSuccess, leaving the caller to tell them apart by
 * status; any other response is parsed by ErrorUtils.parseCustomerListError into a CustLisModel and passed to
 * onFailure with the raw error body.
 */
package com.belbenix.sMs.CallCustList_View.Service;

import android.content.Context;

import com.belbenix.sMs.CallCustList_View.CustLisModel;
import com.belbenix.sMs.CallCustList_View.Interface.ApiInterface;
import com.belbenix.sMs.CallCustList_View.SeviceType.ServiceTypeModel;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiServiceProvider {
    private final ApiInterface apiInterface;

    public ApiServiceProvider(Context context) {
        this.apiInterface = APIServiceFactory.createService( ApiInterface.class,context);
    }



    public void getServiceType(String serviceTypeDetails, final APICallback apiCallback) {
        final Call<ServiceTypeModel> loginCall = apiInterface.getServices(serviceTypeDetails);
        String requestUrl = loginCall.request().url().toString();
        loginCall.enqueue(new Callback<ServiceTypeModel>() {
            @Override
            public void onResponse(Call<ServiceTypeModel> loginCall, Response<ServiceTypeModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == (200)) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == (400)) {
                    apiCallback.onSuccess(response.body()); // Pass the success response
                } else {
                    // Reached on an HTTP error, a null body, or a body status other than 200 or
                    // 400, for example HTTP 200 with status 500.
                    CustLisModel errorResponse = ErrorUtils.parseCustomerListError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody()); // Pass the error response
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeModel> loginCall, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });
    }
}
