/*
 * Retrofit call that POSTs the given string as the body to LeadsEntry/InsertData with a JSON
 * content type and parses the reply as SaveLeadEntryDataModelClass.
 */
package com.belbenix.sMs.LeadEntry.LeadEntryDelete;

import com.belbenix.sMs.LeadEntry.LeadEntryInsert.SaveLeadEntryDataModelClass;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveLeadEntryDataInterface {

    @Headers("Content-Type: application/json")
    @POST("LeadsEntry/InsertData")
    Call<SaveLeadEntryDataModelClass> saveLeadInfo(@Body String json);
}
