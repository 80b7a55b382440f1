/*
 * Declares the Retrofit endpoint that posts a branch id and a company id as form fields to
 * CallEntry/BindPmData and reads the reply as a BindPmDataModel.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BindPmDataInteface {
    @FormUrlEncoded
    @POST("CallEntry/BindPmData")
    Call<BindPmDataModel> getPmData( @Field("BranchId") String branchiid,
                                            @Field("CompanyId")String comapannyid);
}
