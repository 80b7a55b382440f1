/*
 * Declares the Retrofit service that posts a call entry to the server as a multipart form, either
 * as a new record through CallEntry/InsertData or as a change to an existing one through
 * CallEntry/UpdateRecords. Retrofit builds the implementation from the annotations, and each
 * method only returns a Call, so nothing is sent until the caller executes or enqueues it. Each
 * field reaches the server as a separate text part, and files travel as prebuilt parts at the end
 * of the list. The two methods share no state, and neither needs the other to be called first.
 */
package com.belbenix.sMs.CallCustList_View.MultipartTesting;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Both paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. Each RequestBody part brings its own media type, so the caller decides
 * how every text value is labelled. A returned Call can run only once, and a retry needs clone().
 * A reply with a status outside 200 to 299 is not converted into the model type. In that case
 * body() is null and errorBody() holds the text, so callers must check isSuccessful() before
 * reading the status. Inserts send 43 text parts, and updates add seven more.
 */
public interface SignedCallEntryInterface {

    /**
     * Parts are written in parameter order. Retrofit leaves out any part whose argument is null.
     * The two MultipartBody.Part arguments have no name because each part carries its own form
     * name and filename.
     */
    @POST("CallEntry/InsertData")
    @Multipart
    Call<SignedCallEntrySaveModel> saveSignedData(
            @Part("CallDate") RequestBody  CallDate,
            @Part("CustLedgerId") RequestBody  CustLedgerId,
            @Part("AddressId") RequestBody  AddressId,
            @Part("AssignGrpId") RequestBody  AssignGrpId,
            @Part("EmplLedgerId") RequestBody  EmplLedgerId,
            @Part("Issue") RequestBody  Issue,
            @Part("ItemNo") RequestBody  ItemNo,
            @Part("IssueDetails") RequestBody  IssueDetails,
            @Part("SerTypId") RequestBody  SerTypId,
            @Part("Action") RequestBody  Action,
            @Part("Remark") RequestBody  Remark,
            @Part("Time") RequestBody  Time,
            @Part("Expenses") RequestBody  Expenses,
            @Part("CallStatus") RequestBody  CallStatus,
            @Part("KiloMeter") RequestBody  KiloMeter,
            @Part("Site") RequestBody  Site,
            @Part("Priority") RequestBody  Priority,
            @Part("CallBookNo") RequestBody  CallBookNo,
            @Part("Aid") RequestBody  Aid,
            @Part("AmcNo") RequestBody  AmcNo,
            @Part("AmcDate") RequestBody  AmcDate,
            @Part("Transport") RequestBody  Transport,
            @Part("CallCharges") RequestBody  CallCharges,
            @Part("GenerateBill") RequestBody  GenerateBill,
            @Part("ReceiveBy") RequestBody  ReceiveBy,
            @Part("BankLedId") RequestBody  BankLedId,
            @Part("BankName") RequestBody  BankName,
            @Part("ChqNo") RequestBody  ChqNo,
            @Part("ChqDate") RequestBody  ChqDate,
            @Part("CreDate") RequestBody  CreDate,
            @Part("TransNo") RequestBody  TransNo,
            @Part("chkemail") RequestBody  chkemail,
            @Part("chkkb") RequestBody  chkkb,
            @Part("chksms") RequestBody  chksms,
            @Part("Lid") RequestBody  Lid,
            @Part("LeadId") RequestBody  LeadId,
            @Part("SubStatus") RequestBody  SubStatus,
            @Part("CustFedBk") RequestBody  CustFedBk,
            @Part("FinaYrId") RequestBody  FinaYrId,
            @Part("BranchId") RequestBody  BranchId,
            @Part("CompanyId") RequestBody  CompanyId,
            @Part("CreatedUser") RequestBody  CreatedUser,
            @Part("CompanyName") RequestBody  CompanyName,
            @Part MultipartBody.Part ImageProfile,
            @Part MultipartBody.Part signatureImage );


    /**
     * Takes every insert field plus Cid and CallId to select the record, TotalTime, TotalExpenses
     * and TotalKiloMeter, and FileName1 and UrlName1. That makes 50 text parts and two file parts.
     */
    @POST("CallEntry/UpdateRecords")
    @Multipart
    Call<SignedCallEntryUpdateModel> updateSignedData(
            @Part("Cid") RequestBody  CId,
            @Part("CallId") RequestBody  CallId,
            @Part("CallDate") RequestBody  CallDate,
            @Part("CustLedgerId") RequestBody  CustLedgerId,
            @Part("AddressId") RequestBody  AddressId,
            @Part("AssignGrpId") RequestBody  AssignGrpId,
            @Part("EmplLedgerId") RequestBody  EmplLedgerId,
            @Part("Issue") RequestBody  Issue,
            @Part("ItemNo") RequestBody  ItemNo,
            @Part("IssueDetails") RequestBody  IssueDetails,
            @Part("SerTypId") RequestBody  SerTypId,
            @Part("Action") RequestBody  Action,
            @Part("Remark") RequestBody  Remark,
            @Part("TotalTime") RequestBody  TotalTime,
            @Part("TotalExpenses") RequestBody  TotalExpenses,
            @Part("TotalKiloMeter") RequestBody  TotalKiloMeter,
            @Part("Time") RequestBody  Time,
            @Part("Expenses") RequestBody  Expenses,
            @Part("CallStatus") RequestBody  CallStatus,
            @Part("KiloMeter") RequestBody  KiloMeter,
            @Part("Site") RequestBody  Site,
            @Part("Priority") RequestBody  Priority,
            @Part("CallBookNo") RequestBody  CallBookNo,
            @Part("Aid") RequestBody  Aid,
            @Part("AmcNo") RequestBody  AmcNo,
            @Part("AmcDate") RequestBody  AmcDate,
            @Part("Transport") RequestBody  Transport,
            @Part("CallCharges") RequestBody  CallCharges,
            @Part("GenerateBill") RequestBody  GenerateBill,
            @Part("ReceiveBy") RequestBody  ReceiveBy,
            @Part("BankLedId") RequestBody  BankLedId,
            @Part("BankName") RequestBody  BankName,
            @Part("ChqNo") RequestBody  ChqNo,
            @Part("ChqDate") RequestBody  ChqDate,
            @Part("CreDate") RequestBody  CreDate,
            @Part("TransNo") RequestBody  TransNo,
            @Part("FileName1") RequestBody  FileName1,
            @Part("UrlName1") RequestBody  UrlName1,
            @Part("chkemail") RequestBody  chkemail,
            @Part("chkkb") RequestBody  chkkb,
            @Part("chksms") RequestBody  chksms,
            @Part("Lid") RequestBody  Lid,
            @Part("LeadId") RequestBody  LeadId,
            @Part("SubStatus") RequestBody  SubStatus,
            @Part("CustFedBk") RequestBody  CustFedBk,
            @Part("FinaYrId") RequestBody  FinaYrId,
            @Part("BranchId") RequestBody  BranchId,
            @Part("CompanyId") RequestBody  CompanyId,
            @Part("CreatedUser") RequestBody  CreatedUser,
            @Part("CompanyName") RequestBody  CompanyName,
            @Part MultipartBody.Part ImageProfileM,
            @Part MultipartBody.Part imageProfile);



}
