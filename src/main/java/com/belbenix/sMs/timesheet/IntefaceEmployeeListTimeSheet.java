/*
 * Declares two Retrofit POST calls, relative to the client's base URL, that send the given string
 * as the body with a JSON content type and parse the reply into the named model.
 */
package com.belbenix.sMs.timesheet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IntefaceEmployeeListTimeSheet {

    @Headers("Content-Type: application/json")
    @POST("CallEntry/FillEmployee")
    Call<ModelEmployeeListTimeSheet> getEmployeeList (@Body String body);

    @Headers("Content-Type: application/json")
    @POST("TimeSheet/AllOprtns")
    Call<ModelFetchRecords> callAllOpr (@Body String body);

}
