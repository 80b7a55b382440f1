/*
 * Builds the FillCustomer service through APIServiceFactory.createService and runs one
 * asynchronous request for each callLogin call. Each reply is sorted into the success or failure
 * path of the APICallback the caller passes in.
 */
package com.belbenix.sMs.CallCustList_View.FillCustomer;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FillCustomerServiceProvider {
    private final FillCustomerInterface loginInterface;

    public FillCustomerServiceProvider(Context context) {
        loginInterface = APIServiceFactory.createService(FillCustomerInterface.class,context);
    }

    /**
     * Sends the request without blocking; the result arrives later through apiCallback and is
     * never a return value.
     */
    public void callLogin(String BranchId,String CompanyId, final APICallback apiCallback){
        Call<FillCustomerModel> call = loginInterface.fillCustomer(BranchId, CompanyId);
        String logintoken = call.request().url().toString();
        call.enqueue(new Callback<FillCustomerModel>() {
            @Override
            public void onResponse(Call<FillCustomerModel> call, Response<FillCustomerModel> response) {
                // Bodies with status 200 and bodies with status 400 both count as success, so the
                // callback must read getStatus itself. Any other status, an HTTP error or a
                // missing body goes to ErrorUtils.parseFillCustomerError.
                if(response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                }else if(response.isSuccessful() && response.body() != null && response.body().getStatus() == 400){
                    apiCallback.onSuccess(response.body());
                }  else {
                    BaseFillCustomerModel baseServiceResponseModel = ErrorUtils.parseFillCustomerError(response);
                    apiCallback.onFailure(baseServiceResponseModel, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<FillCustomerModel> call, Throwable t) {
                // Network and conversion failures reach the callback with both arguments null.
                apiCallback.onFailure(null,null);
            }
        });
    }
}
