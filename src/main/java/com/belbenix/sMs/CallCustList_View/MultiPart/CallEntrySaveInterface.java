/*
 * Declares the two multipart POSTs used to save call entries: CallEntry/InsertData for a new entry
 * and CallEntry/UpdateRecords for an existing one. Each text value travels as its own form part
 * named by its @Part annotation, and one extra file part is appended last.
 * CallEntryMultiSaveServiceProvider calls both methods with positional arguments, so the parameter
 * order here decides which value lands under which part name.
 */
package com.belbenix.sMs.CallCustList_View.MultiPart;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CallEntrySaveInterface {

    @Multipart
    @POST("CallEntry/InsertData")
    Call<CallEntryMultiSaveModel> saveInformation(
            @Part("CallDate") RequestBody  CallDate,
            @Part("CustLedgerId") RequestBody CustLedgerId,
            @Part("AddressId") RequestBody  AddressId,
            @Part("AssignGrpId") RequestBody  AssignGrpId,
            @Part("EmplLedgerId") RequestBody  EmplLedgerId,
            @Part("Issue") RequestBody  Issue,
            @Part("ItemNo") RequestBody  ItemNo,
            @Part("IssueDetails") RequestBody  IssueDetails,
            @Part("SerTypId") RequestBody SerTypId,
            @Part("Action") RequestBody  Action,
            @Part("Remark") RequestBody Remark,
            @Part("Time") RequestBody  Time,
            @Part("Expenses") RequestBody Expenses,
            @Part("CallStatus") RequestBody CallStatus,
            @Part("KiloMeter") RequestBody KiloMeter,
            @Part("Site") RequestBody Site,
            @Part("Priority") RequestBody Priority,
            @Part("CallBookNo") RequestBody CallBookNo,
            @Part("Aid") RequestBody Aid,
            @Part("AmcNo") RequestBody AmcNo,
            @Part("AmcDate") RequestBody AmcDate,
            @Part("Transport") RequestBody Transport,
            @Part("CallCharges") RequestBody CallCharges,
            @Part("GenerateBill") RequestBody GenerateBill,
            @Part("ReceiveBy") RequestBody ReceiveBy,
            @Part("BankLedId") RequestBody BankLedId,
            @Part("BankName") RequestBody BankName,
            @Part("ChqNo") RequestBody ChqNo,
            @Part("ChqDate") RequestBody ChqDate,
            @Part("CreDate") RequestBody CreDate ,
            @Part("TransNo") RequestBody TransNo,
            @Part("FileName1") RequestBody FileName1,
            @Part("UrlName1") RequestBody UrlName1,
            @Part("chkemail") RequestBody  chkemail,
            @Part("chkkb") RequestBody chkkb,
            @Part("chksms") RequestBody chksms,
            @Part("FinaYrId") RequestBody FinaYrId,
            @Part("BranchId") RequestBody BranchId,
            @Part("CompanyId") RequestBody CompanyId,
            @Part("CreatedUser") RequestBody CreatedUser,
            @Part("CompanyName") RequestBody CompanyName,
            @Part MultipartBody.Part imageProfileS);

    /**
     * The update form repeats every insert part and adds Cid, CallId, TotalTime, TotalExpenses and
     * TotalKiloMeter. The totals sit between Remark and Time, so callers must pass them in that
     * position. As with the insert, null parts are dropped. The last unnamed MultipartBody.Part is
     * added as is, so its form name comes only from the headers the caller built into it.
     */
    @Multipart
    @POST("CallEntry/UpdateRecords")
    Call<CallEntryMultiUpdateModel> UpdateInfo(
            @Part("Cid") RequestBody  Cid,
            @Part("CallId") RequestBody  CallId,
            @Part("CallDate") RequestBody  CallDate,
            @Part("CustLedgerId") RequestBody  CustLedgerId,
            @Part("AddressId") RequestBody   AddressId,
            @Part("AssignGrpId") RequestBody   AssignGrpId,
            @Part("EmplLedgerId") RequestBody   EmplLedgerId,
            @Part("Issue") RequestBody   Issue,
            @Part("ItemNo") RequestBody   ItemNo,
            @Part("IssueDetails") RequestBody   IssueDetails,
            @Part("SerTypId") RequestBody   SerTypId,
            @Part("Action") RequestBody   Action,
            @Part("Remark") RequestBody   Remark,
            @Part("TotalTime") RequestBody   TotalTime,
            @Part("TotalExpenses") RequestBody   TotalExpenses,
            @Part("TotalKiloMeter") RequestBody   TotalKiloMeter,
            @Part("Time") RequestBody   Time,
            @Part("Expenses") RequestBody   Expenses,
            @Part("CallStatus") RequestBody   CallStatus,
            @Part("KiloMeter") RequestBody   KiloMeter,
            @Part("Site") RequestBody   Site,
            @Part("Priority") RequestBody   Priority,
            @Part("CallBookNo") RequestBody   CallBookNo,
            @Part("Aid") RequestBody   Aid,
            @Part("AmcNo") RequestBody   AmcNo,
            @Part("AmcDate") RequestBody   AmcDate,
            @Part("Transport") RequestBody   Transport,
            @Part("CallCharges") RequestBody   CallCharges,
            @Part("GenerateBill") RequestBody   GenerateBill,
            @Part("ReceiveBy") RequestBody   ReceiveBy,
            @Part("BankLedId") RequestBody   BankLedId,
            @Part("BankName") RequestBody   BankName,
            @Part("ChqNo") RequestBody   ChqNo,
            @Part("ChqDate") RequestBody   ChqDate,
            @Part("CreDate") RequestBody   CreDate,
            @Part("TransNo") RequestBody   TransNo,
            @Part("FileName1") RequestBody FileName1,
            @Part("UrlName1") RequestBody   UrlName1,
            @Part("chkemail") RequestBody chkemail,
            @Part("chkkb") RequestBody   chkkb,
            @Part("chksms") RequestBody   chksms,
            @Part("FinaYrId") RequestBody   FinaYrId,
            @Part("BranchId") RequestBody   BranchId,
            @Part("CompanyId") RequestBody    CompanyId,
            @Part("CreatedUser") RequestBody    CreatedUser,
            @Part("CompanyName") RequestBody   CompanyName,
            @Part MultipartBody.Part imageProfileM);
}
