/*
 * Declares a JSON POST to CallEntry/FillItemName whose body is one caller-built string, answered
 * with ItemListModel.
 */
package com.belbenix.sMs.CallCustList_View.ItemList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ItemListServiceInterface {
    @POST("CallEntry/FillItemName")
    @Headers("Content-Type: application/json")
    Call<ItemListModel> getItems(@Body String itemDetails);
}
