/*
 * Runs the CustomerListService request asynchronously and reports the outcome only through
 * APICallback. The constructor gets the service from APIServiceFactory. callLogin sends the given
 * string as the body, returns at once, and later passes the reply to onSuccess or onFailure when
 * Retrofit delivers it.
 */
package com.belbenix.sMs.CallCustList_View;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServiceProvider {
    private final CustomerListService customerListService;
    public CustomerServiceProvider(Context context){
        customerListService= APIServiceFactory.createService(CustomerListService.class,context);
    }

    public void callLogin(String bcVariable, final APICallback apiCallback) {
        Call<BaseCustLisModel> call = customerListService.getCustomer(bcVariable);
        String url = call.request().url().toString();

        call.enqueue(new Callback<BaseCustLisModel>() {
            @Override
            public void onResponse(Call<BaseCustLisModel> call, Response<BaseCustLisModel> response) {

                // A body status of 200 and a body status of 400 both go to onSuccess, so the
                // callback has to read getStatus to tell them apart.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if(response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                }

                else {
                    // This branch runs for HTTP errors, an empty body or any other status. The
                    // parsed error model and the raw errorBody are both passed on.
                    CustLisModel errorResponse = ErrorUtils.parseCustomerListError(response);
                    apiCallback.onFailure(errorResponse,response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<BaseCustLisModel> call, Throwable t) {
                // On a transport failure, both arguments passed to the callback are null.
                apiCallback.onFailure(null,null);
            }
        });
    }
}
