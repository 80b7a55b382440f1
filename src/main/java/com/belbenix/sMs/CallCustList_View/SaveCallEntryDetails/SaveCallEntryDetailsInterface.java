/*
 * Declares a Retrofit POST to callEntry/InsertData that sends a caller-built String as the JSON
 * body and parses the reply as SaveCallEntryDetailsModel.
 */
package com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveCallEntryDetailsInterface {

    @POST("callEntry/InsertData")
    @Headers("Content-Type: application/json")
    Call<SaveCallEntryDetailsModel> insert(@Body String cEntryInsertData);
}
