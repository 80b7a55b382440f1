/*
 * Declares the JSON form of CallEntry/InsertData, sending a prebuilt JSON string as the whole body
 * and parsing the reply into SaveCallEntryDetailsModel1.
 */
package com.belbenix.sMs.CallCustList_View.saveData1;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveCallDetailsInterface1 {
    @Headers("Content-Type: application/json")
    @POST("CallEntry/InsertData")
    Call<SaveCallEntryDetailsModel1> insertData1(@Body String transactionDetails);
}
