/*
 * Fetches the state list asynchronously and reports the result through an APICallback. The
 * Retrofit service is built once for each provider from the given Context and reused by every
 * fetch. Responses are routed by HTTP success and by the body's own status code. Status 200 and
 * status 400 both go to onSuccess. Any other response is parsed into an error for onFailure.
 * Transport failures reach onFailure with two nulls.
 */
package com.belbenix.sMs.MarketingDetails_View.State_Details;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateServiceProvider {
    private final StateDetailsInterface stateDetailsInterface;

    public StateServiceProvider(Context context) {
        this.stateDetailsInterface = APIServiceFactory.createService(StateDetailsInterface.class, context);
    }

    public void fetchStates (final APICallback apiCallback) {
        Call<BaseStateDetailsModel> stateCall = stateDetailsInterface.getState();

        stateCall.enqueue(new Callback<BaseStateDetailsModel>() {
            @Override
            public void onResponse(Call<BaseStateDetailsModel> call, Response<BaseStateDetailsModel> responseDetails) {

                // A body status of 400 also counts as success, so receivers of onSuccess tell the
                // two cases apart with getStatus.
                if (responseDetails.isSuccessful() && responseDetails.body() != null && responseDetails.body().getStatus() == 200) {
                    apiCallback.onSuccess(responseDetails.body());
                } else if (responseDetails.isSuccessful() && responseDetails.body() != null && responseDetails.body().getStatus() == 400){
                    apiCallback.onSuccess(responseDetails.body());
                }else {
                    StateDetailsModel error = ErrorUtils.parseStateDetailsError(responseDetails);
                    apiCallback.onFailure(error, responseDetails.errorBody());
                }
            }

            @Override

            public void onFailure(Call<BaseStateDetailsModel> call, Throwable t) {
                // Network and parsing failures pass neither an error object nor an error body, so
                // both arguments arrive null.
                apiCallback.onFailure(null, null);
            }
        });


    }
}
