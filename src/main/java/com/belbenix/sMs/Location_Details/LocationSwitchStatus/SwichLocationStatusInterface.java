/*
 * Retrofit endpoints that each post a JSON string body, one to Location/InsertlocSwap and one to
 * Location/GetSwapStatus, and parse either reply into SwichLocationStatus.
 */
package com.belbenix.sMs.Location_Details.LocationSwitchStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SwichLocationStatusInterface {

    @Headers("Content-Type: application/json")
    @POST("Location/InsertlocSwap")
    Call<SwichLocationStatus> getLocationStatus(@Body String data);

    @Headers("Content-Type: application/json")
    @POST("Location/GetSwapStatus")
    Call<SwichLocationStatus> getSwapStatus(@Body String data);
}
