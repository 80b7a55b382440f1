/*
 * Declares three Retrofit POST endpoints, for call records, item names and lead records. Each
 * sends a caller-built String as the body under a fixed JSON Content-Type header.
 */
package com.belbenix.sMs.CallCustList_View.FetchData;

import com.belbenix.LeadEntryFetch.LeadEntryFetchModelClass;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FetchDataInterface {


    @Headers("Content-Type: application/json")
    @POST("CallEntry/FetchRecords")
    Call<SignedCallEntryFetchModel> fetchData(@Body String Parameters);

    @Headers("Content-Type: application/json")
    @POST("CallEntry/FillItemName")
    Call<ItemListModel> getItems(@Body String Parameters);

    /**
     * Returns a model from another package, com.belbenix.LeadEntryFetch.
     */
    @Headers("Content-Type: application/json")
    @POST("LeadsEntry/FetchRecords")
    Call<LeadEntryFetchModelClass> fetchLeadData(@Body String Parameters);
}
