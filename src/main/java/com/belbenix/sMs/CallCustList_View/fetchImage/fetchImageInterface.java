/*
 * Declares the same CallEntry/FetchImage form POST and fields as RetrofitInterface under another
 * method name, leaving the reply as an unparsed ResponseBody for the caller to read.
 */
package com.belbenix.sMs.CallCustList_View.fetchImage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface fetchImageInterface {
    @FormUrlEncoded
    @POST("CallEntry/FetchImage")
    Call<ResponseBody> fetchImage(@Field("Cid") String Cid,@Field("BranchId") String BranchId,
                                  @Field("CompanyId") String CompanyId,@Field("CompanyName") String CompanyName);
}
