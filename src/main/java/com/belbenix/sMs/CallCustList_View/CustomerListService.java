/*
 * Declares a Retrofit POST to CallEntry/FillCustomer that sends a prebuilt string as a JSON body
 * and parses the reply as a BaseCustLisModel.
 */
package com.belbenix.sMs.CallCustList_View;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CustomerListService {

    @POST("CallEntry/FillCustomer")
    @Headers("Content-Type: application/json")

    Call<BaseCustLisModel> getCustomer(@Body String getCustData);
}
