/*
 * Sends one marketing update, either as a prebuilt JSON body or as separate form fields, through a
 * Retrofit proxy made once in the constructor. Both methods queue the call and sort the reply the
 * same way. A successful HTTP reply whose body Status is 200 or 400 goes to onSuccess. Anything
 * else goes to onFailure, with whatever ErrorUtils.parseError can read from the error body.
 */
package com.belbenix.sMs.MarketingDetails_View.UpdateMarketingData;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates a marketing entry (Marketing/UpdateRecords) and reports the reply through an APICallback.
 */
public class UpdateMarketingServiceProvider {
    /**
     * One proxy, made in the constructor and reused by both methods; each method call creates its
     * own Call from it.
     */
    private final UpdateMarketingInterface updateMarketingInterface;

    public UpdateMarketingServiceProvider(Context context) {
        // The proxy comes from the shared Retrofit in APIServiceFactory, so it has the same base
        // URL, timeouts and Gson converter as the other providers.
        updateMarketingInterface = APIServiceFactory.createService(UpdateMarketingInterface.class, context);
    }

    /**
     * data is the prebuilt JSON body.
     */
    public void updateMarketingBody(String data, final APICallback apiCallback) {
        Call<UpdateMarketingModelClass> call = updateMarketingInterface.updateMarketingDataBody(data);
        // enqueue returns at once and the reply arrives later in onResponse or onFailure, so the
        // caller cannot read the result when this method returns.
        call.enqueue(new Callback<UpdateMarketingModelClass>() {
            @Override
            public void onResponse(Call<UpdateMarketingModelClass> call, Response<UpdateMarketingModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // Reached for a non-2xx reply, a missing body, or a body Status other than 200
                    // or 400. For example, an HTTP 200 whose Status is 500 has no error body, so
                    // parseError gives null and onFailure gets (null, null), the same arguments as
                    // a transport failure.
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateMarketingModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }

    /**
     * The values are sent as form fields, in the interface's order.
     */
    public void updateMarketing(String srNo, String date, String custName, String addressId, String address, String mobileNo, String contPrsn, String emailId, String state, String requirements, String feedback, String reqTransport, String reqQuotation, String reminderDate, String remark, String finaYrId, String branchId, String companyId, String createdUser, String companyName, final APICallback apiCallback) {
        // Arguments are passed by position, so swapping two String values here would still compile
        // but send them under the wrong field names.
        Call<UpdateMarketingModelClass> call = updateMarketingInterface.updateMarketingData(srNo, date, custName, addressId, address, mobileNo,
                contPrsn, emailId, state, requirements, feedback, reqTransport, reqQuotation, reminderDate, remark,
                finaYrId, branchId, companyId, createdUser, companyName);
        call.enqueue(new Callback<UpdateMarketingModelClass>() {
            @Override
            public void onResponse(Call<UpdateMarketingModelClass> call, Response<UpdateMarketingModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // Routing is the same as in updateMarketingBody. An HTTP 404 with a JSON body
                    // puts its Status and Message in errorResponse, while a body Gson cannot read
                    // as an object makes it null.
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateMarketingModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
