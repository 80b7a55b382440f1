/*
 * Retrofit endpoints that post lead and marketing entries to the server. Marketing/InsertData can
 * be reached in two ways: as separate form fields, or as one JSON string body. Both ways return
 * SaveMarketingDataModel.
 */
package com.belbenix.sMs.MarketingDetails_View.SaveData;

import com.belbenix.sMs.LeadEntry.LeadEntryInsert.SaveLeadEntryDataModelClass;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SaveMarketingDataInterface {

    /**
     * The caller passes JSON it has already built as a String, and the header only declares the
     * content type.
     */
    @Headers("Content-Type: application/json")
    @POST("LeadsEntry/InsertData")
    Call<SaveLeadEntryDataModelClass> saveLeadInfo(@Body String data);


    /**
     * Sends eighteen form fields, all Strings. Unlike UpdateRecords, it has no SrNo or ContPrsn
     * field. Because every argument is a String, two swapped arguments at a call site still
     * compile.
     */
    @FormUrlEncoded
    @POST("Marketing/InsertData")
    Call<SaveMarketingDataModel> insertData(@Field("Date") String date, @Field("CustName") String custName, @Field("AddressId") String addressId,
                                            @Field("Address") String address,@Field("MobileNo") String mobileNo,@Field("EmailId") String emailId,
                                            @Field("State") String state,@Field("Requirements") String requirements,@Field("Feedback") String feedback,
                                            @Field("ReqTransport") String reqTransport,@Field("ReqQuotation") String reqQuotation,
                                            @Field("ReminderDate") String reminderDate,@Field("Remark") String remark, @Field("FinaYrId")  String finaYrId,
                                            @Field("BranchId") String branchId,@Field("CompanyId") String companyId,
                                            @Field("CreatedUser") String createdUser,@Field("CompanyName") String companyName);


    /**
     * Same endpoint as insertData, but the whole record goes as one JSON string.
     */
    @Headers("Content-Type: application/json")
    @POST("Marketing/InsertData")
    Call<SaveMarketingDataModel> SaveMarkData(@Body String data);




}
