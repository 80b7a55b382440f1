/*
 * Declares the JSON form of CallEntry/InsertData, sending a prebuilt JSON string as the whole body
 * and parsing the reply into SaveCallEntryDetailsJsonModel.
 */
package com.belbenix.sMs.CallCustList_View.saveData1;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveCallDetailsJsonInterface {
    @Headers("Content-Type: application/json")
    @POST("CallEntry/InsertData")
    Call<SaveCallEntryDetailsJsonModel> insertJsonData(@Body String transactionDetails);
}
