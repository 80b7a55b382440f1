/*
 * Retrofit declaration of the form-encoded POST to CallEntry/InsertData, whose body is the sixteen
 * named fields below and whose reply is parsed into SaveDataMod.
 */
package com.belbenix.sMs.CallCustList_View.SaveData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SaveCallDetailsInterface {

    @FormUrlEncoded
    @POST("CallEntry/InsertData")
    Call<SaveDataMod> insertData(
            @Field("CallDate") String callDate,
            @Field("CustLedgerId") String custLedgerId,
            @Field("Issue") String Tstring,
            @Field("ItemNo") String ItemNo,
            @Field("IssueDetails") String IssueDetails,
            @Field("ServiceType") String ServiceType,
            @Field("Action") String Action,
            @Field("Remark") String Remark,
            @Field("Time") String Time,
            @Field("Expenses") String Expences,
            @Field("CallStatus") String CallStatus,
            @Field("ResolvedDate") String ResolvedDate,
            @Field("FinaYrId") String FinaYrId,
            @Field("BranchId") String BranchId,
            @Field("CompanyId") String CompanyId,
            @Field("CreatedUser") String datacreateuser);
}
