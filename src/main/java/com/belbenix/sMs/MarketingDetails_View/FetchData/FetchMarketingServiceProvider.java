/*
 * Fetches one marketing entry through a form-field Retrofit service built at construction.
 * fetchMarketingData enqueues the call and returns at once. The reply later reaches the
 * APICallback: onSuccess for a 2xx reply with body status 200 or 400, onFailure otherwise.
 */
package com.belbenix.sMs.MarketingDetails_View.FetchData;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one marketing entry (Marketing/FetchRecords) and reports the reply through an APICallback.
 */
public class FetchMarketingServiceProvider {
    private final FetchMarketingInterface fetchMarketingInterface;

    /**
     * Each provider builds its own service from the given context.
     */
    public FetchMarketingServiceProvider(Context context) {
        fetchMarketingInterface = APIServiceFactory.createService(FetchMarketingInterface.class, context);
    }

    /**
     * The values are sent as form fields.
     */
    public void fetchMarketingData(String srNo, String branchId, String companyId, String companyName, final APICallback apiCallback) {
        // srNo, branchId, companyId, companyName are passed in this order, which must line up with
        // the service method's parameters.
        Call<fetchMarketingModelClass> call = fetchMarketingInterface.fetchMarketingData(srNo, branchId, companyId, companyName);
        call.enqueue(new Callback<fetchMarketingModelClass>() {
            @Override
            public void onResponse(Call<fetchMarketingModelClass> call, Response<fetchMarketingModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // A 2xx reply with another body status, such as 404, or with a null body also
                    // lands here, and then errorBody() is null.
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<fetchMarketingModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
