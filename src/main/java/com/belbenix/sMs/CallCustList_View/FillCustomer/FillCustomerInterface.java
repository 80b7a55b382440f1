/*
 * Retrofit declaration of a form-encoded POST to CallEntry/FillCustomer that sends BranchId and
 * CompanyId as fields and expects a FillCustomerModel.
 */
package com.belbenix.sMs.CallCustList_View.FillCustomer;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FillCustomerInterface {
    @FormUrlEncoded
    @POST("CallEntry/FillCustomer")
    Call<FillCustomerModel> fillCustomer(@Field("BranchId") String BranchId,
                                         @Field("CompanyId") String CompanyId);

}
