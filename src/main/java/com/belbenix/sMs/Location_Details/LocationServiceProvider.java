package com.belbenix.sMs.Location_Details;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one location ping to Location/InsertData and reports the reply through an APICallback.
 */
public class LocationServiceProvider {
    private final LocationDetailsInterface locationDetailsInterface;

    public LocationServiceProvider(Context context) {
        locationDetailsInterface = APIServiceFactory.createService(LocationDetailsInterface.class, context);
    }

    /**
     * locationData is the prebuilt JSON body.
     */
    public void callLocation(String locationData, final APICallback apiCallback) {
        Call<LocationDataModel> call = locationDetailsInterface.getLoactionDetails(locationData);
        call.enqueue(new Callback<LocationDataModel>() {
            @Override
            public void onResponse(Call<LocationDataModel> call, Response<LocationDataModel> response) {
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
            public void onFailure(Call<LocationDataModel> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
