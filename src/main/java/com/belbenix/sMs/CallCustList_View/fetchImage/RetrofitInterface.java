/*
 * Declares a form-encoded POST to CallEntry/FetchImage keyed by Cid, branch, company id and
 * company name, returning the raw ResponseBody so the caller reads the file bytes itself.
 */
package com.belbenix.sMs.CallCustList_View.fetchImage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitInterface {
    @FormUrlEncoded
    @POST("CallEntry/FetchImage")
    Call<ResponseBody> downloadFile(@Field("Cid") String Cid,@Field("BranchId") String BranchId,
                                    @Field("CompanyId") String CompanyId,@Field("CompanyName") String CompanyName);

}
