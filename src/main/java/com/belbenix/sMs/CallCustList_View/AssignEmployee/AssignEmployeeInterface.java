/*
 * Declares a Retrofit POST to CallEntry/FillEmployee that sends a prebuilt string as a JSON body
 * and parses the reply as an AssignEmpModel.
 */
package com.belbenix.sMs.CallCustList_View.AssignEmployee;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AssignEmployeeInterface {


    @POST("CallEntry/FillEmployee")
    @Headers("Content-Type: application/json")
    Call<AssignEmpModel> getEmployee(@Body String getemployeeData);
}
