package com.belbenix.sMs.Location_Details.LocationSwitchStatus;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the location switch requests and reports the SwichLocationStatus reply through an APICallback.
 */
public class SwichLocationStatusServiceProvider {
    private final SwichLocationStatusInterface swichLocationStatusInterface;

    public SwichLocationStatusServiceProvider(Context context) {
        swichLocationStatusInterface = APIServiceFactory.createService(SwichLocationStatusInterface.class, context);
    }

    /**
     * Stores a switch (Location/InsertlocSwap); locationStatus is the prebuilt JSON body.
     */
    public void callLocationStatus(String locationStatus, final APICallback apiCallback) {
        Call<SwichLocationStatus> call = swichLocationStatusInterface.getLocationStatus(locationStatus);
        call.enqueue(new Callback<SwichLocationStatus>() {
            @Override
            public void onResponse(Call<SwichLocationStatus> call, Response<SwichLocationStatus> response) {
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
            public void onFailure(Call<SwichLocationStatus> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }

    /**
     * Asks for the switch state (Location/GetSwapStatus); swapStatus is the prebuilt JSON body.
     */
    public void callSwapStatus(String swapStatus, final APICallback apiCallback) {
        Call<SwichLocationStatus> call = swichLocationStatusInterface.getSwapStatus(swapStatus);
        call.enqueue(new Callback<SwichLocationStatus>() {
            @Override
            public void onResponse(Call<SwichLocationStatus> call, Response<SwichLocationStatus> response) {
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
            public void onFailure(Call<SwichLocationStatus> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
