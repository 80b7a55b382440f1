/*
 * Declares a form-encoded POST to CallEntry/FillItemName that sends four string fields and expects
 * an ItemListModel reply, the same model ItemListServiceInterface uses for that path.
 */
package com.belbenix.sMs.CallCustList_View.ItemList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IssueAntivirusInterface {
    @FormUrlEncoded
    @POST("CallEntry/FillItemName")
    Call<ItemListModel> getIssue( @Field("Services") String Services,
                                    @Field("BranchId") String BranchId,
                                    @Field("CompanyId") String CompanyId,
                                    @Field("EmplLedgerId") String EmplLedgerId);



}
