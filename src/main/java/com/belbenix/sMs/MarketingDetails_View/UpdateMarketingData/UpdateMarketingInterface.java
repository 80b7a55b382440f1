/*
 * Retrofit endpoints that send an edited marketing record to Marketing/UpdateRecords, either as
 * twenty form fields or as one JSON string body. Both return UpdateMarketingModelClass.
 */
package com.belbenix.sMs.MarketingDetails_View.UpdateMarketingData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateMarketingInterface {



    /**
     * Adds SrNo and ContPrsn to the eighteen fields of the insert form. Every argument is a
     * String, so two swapped arguments at a call site compile without error.
     */
    @FormUrlEncoded
    @POST("Marketing/UpdateRecords")
    Call<UpdateMarketingModelClass> updateMarketingData(@Field("SrNo") String srNo,@Field("Date") String date, @Field("CustName") String custName, @Field("AddressId") String addressId,
                                                       @Field("Address") String address,@Field("MobileNo") String mobileNo,@Field("ContPrsn") String contPrsn,@Field("EmailId") String emailId,
                                                       @Field("State") String state,@Field("Requirements") String requirements,@Field("Feedback") String feedback,
                                                       @Field("ReqTransport") String reqTransport,@Field("ReqQuotation") String reqQuotation,
                                                        @Field("ReminderDate") String reminderDate,@Field("Remark") String remark, @Field("FinaYrId")  String finaYrId,
                                                       @Field("BranchId") String branchId,@Field("CompanyId") String companyId,
                                                       @Field("CreatedUser") String createdUser,@Field("CompanyName") String companyName);


    /**
     * The caller supplies the record already encoded as JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST("Marketing/UpdateRecords")
    Call<UpdateMarketingModelClass> updateMarketingDataBody(@Body String data);








}
