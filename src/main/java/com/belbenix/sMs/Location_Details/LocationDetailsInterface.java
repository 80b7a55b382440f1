/*
 * Retrofit endpoint that posts a JSON string body to Location/InsertData and parses the reply into
 * LocationDataModel.
 */
package com.belbenix.sMs.Location_Details;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LocationDetailsInterface {

    @Headers("Content-Type: application/json")
    @POST("Location/InsertData")
    Call<LocationDataModel> getLoactionDetails(@Body String data);

}
