/*
 * Declares a Retrofit POST to CallEntry/FillGroup that sends a prebuilt string as a JSON body and
 * parses the reply as an AssignGrpModel.
 */
package com.belbenix.sMs.CallCustList_View.AssignGroup;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AssignGroupInterface {

    @POST("CallEntry/FillGroup")
    @Headers("Content-Type: application/json")
    Call<AssignGrpModel> getEmpGroup(@Body String grpDetails);


}
