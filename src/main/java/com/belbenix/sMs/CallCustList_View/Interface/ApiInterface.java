/*
 * Declares a JSON POST to CallEntry/FillServiceType whose whole body is the caller's string,
 * answered with a ServiceTypeModel.
 */
package com.belbenix.sMs.CallCustList_View.Interface;

import com.belbenix.sMs.CallCustList_View.SeviceType.ServiceTypeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {
    @POST("CallEntry/FillServiceType")
    @Headers("Content-type: application/json")
    Call<ServiceTypeModel> getServices(@Body String request);


}
