/*
 * Sends the signed call-entry form to the server as a multipart request, either as a new entry or
 * as an update, and reports the outcome through an APICallback. The constructor gets a
 * SignedCallEntryInterface once from APIServiceFactory. Each public method builds a fresh Call
 * from it, enqueues it, and turns the Retrofit callback into onSuccess or onFailure. Both methods
 * use the same status rule: an HTTP success whose body carries status 200 or 400 counts as
 * success, and everything else as failure. Results arrive asynchronously, so nothing about the
 * outcome is known when a method returns.
 */
package com.belbenix.sMs.CallCustList_View.MultipartTesting;

import android.content.Context;
import android.util.Log;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps SignedCallEntryInterface so callers pass the form parts and an APICallback and get the
 * result asynchronously.
 */
public class SignedCallEntryServiceProvider {


    /**
     * Built once per provider and reused. A Retrofit Call can run only once, so each request
     * method asks this for a new Call instead of keeping one.
     */
    private final SignedCallEntryInterface signedCallEntryInterface;

    /**
     * The Context is only handed to APIServiceFactory; the provider keeps no reference to it.
     */
    public SignedCallEntryServiceProvider(Context context) {
        signedCallEntryInterface = APIServiceFactory.createService(SignedCallEntryInterface.class, context);
    }

    /**
     * Every text field is a RequestBody, so the compiler cannot catch two arguments given in
     * swapped order. Keep the order the same as saveSignedData. A null argument drops that
     * part from the request.
     */
    public void callSignedSave(  RequestBody  CallDate,
                                  RequestBody  CustLedgerId,
                                   RequestBody   AddressId ,
                                   RequestBody   AssignGrpId,
                                   RequestBody  EmplLedgerId,
                                   RequestBody  Issue,
                                   RequestBody  ItemNo,
                                   RequestBody  IssueDetails,
                                   RequestBody  SerTypId,
                                   RequestBody  Action,
                                   RequestBody  Remark,
                                   RequestBody  Time,
                                   RequestBody  Expenses,
                                   RequestBody  CallStatus,
                                   RequestBody  KiloMeter,
                                   RequestBody  Site,
                                   RequestBody  Priority,
                                   RequestBody  CallBookNo,
                                   RequestBody  Aid,
                                   RequestBody  AmcNo,
                                   RequestBody  AmcDate,
                                   RequestBody  Transport,
                                   RequestBody  CallCharges,
                                   RequestBody   GenerateBill,
                                  RequestBody  ReceiveBy,
                                  RequestBody    BankLedId,
                                  RequestBody   BankName,
                                   RequestBody   ChqNo,
                                   RequestBody   ChqDate,
                                   RequestBody   CreDate,
                                  RequestBody TransNo,
                                   RequestBody   chkemail,
                                  RequestBody  chkkb,
                                 RequestBody   chksms,
                                  RequestBody   Lid,
                                  RequestBody  LeadId,
                                 RequestBody  SubStatus,
                                  RequestBody  CustFedBk,
                                   RequestBody  FinaYrId,
                                   RequestBody  BranchId,
                                  RequestBody CompanyId,
                                  RequestBody  CreatedUser,
                                  RequestBody  CompanyName,

                                  MultipartBody.Part imageProfile,
                                 MultipartBody.Part   signatureImage,
                                 final APICallback apiCallback
    ) {
        // Arguments are passed by position: the 43 text parts, then imageProfile and
        // signatureImage, in exactly the order saveSignedData declares.
        Call<SignedCallEntrySaveModel> call = signedCallEntryInterface.saveSignedData(CallDate,CustLedgerId,AddressId,AssignGrpId
                ,EmplLedgerId,Issue,ItemNo,IssueDetails,SerTypId,Action,Remark,Time,Expenses,CallStatus,KiloMeter,Site,Priority,CallBookNo,
                Aid,AmcNo,AmcDate,Transport,CallCharges,GenerateBill,ReceiveBy,BankLedId,BankName,ChqNo,ChqDate,
                CreDate,TransNo,chkemail,chkkb,chksms,Lid,LeadId,SubStatus,CustFedBk,FinaYrId,BranchId,CompanyId,
                CreatedUser,CompanyName,
                imageProfile,signatureImage);
        // enqueue returns at once, and the outcome reaches apiCallback later through one of the
        // two overrides below; each branch there calls exactly one of onSuccess or onFailure.
        call.enqueue(new Callback<SignedCallEntrySaveModel>() {
            @Override
            public void onResponse(Call<SignedCallEntrySaveModel> call, Response<SignedCallEntrySaveModel> response) {

                // Logs the Response's toString, which describes the status line and URL but not
                // the parsed body.
                Log.d("REsponcive",""+response);
                // Success needs all three checks: a 2xx HTTP code, a non-null parsed body, and the
                // body's own status field equal to 200. For example, HTTP 200 with body status 200
                // goes to onSuccess here.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                }
                 else {
                    // Reached for non-2xx codes, a null body, or a body status other than 200 or
                    // 400, such as HTTP 200 with status 500. For a 2xx reply Retrofit's
                    // errorBody() is null, so in that case the second argument is null.
                    BaseServiceResponseModel errorObject = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorObject, response.errorBody());
                }
            }


            @Override
            public void onFailure(Call<SignedCallEntrySaveModel> call, Throwable t) {
                // Retrofit calls this on transport errors or when the reply cannot be converted.
                // The Throwable is dropped and both arguments are null, which is how a caller
                // tells this case apart from a server reply.
                apiCallback.onFailure(null, null);
            }
        });
    }


    /**
     * Same flow as callSignedSave, but for updateSignedData. The ordering rule applies to
     * all 50 text parts here.
     */
    public void callSignedUpdate( RequestBody  CId,
                                   RequestBody  CallId,
                                   RequestBody  CallDate,
                                   RequestBody  CustLedgerId,
                                   RequestBody  AddressId,
                                   RequestBody  AssignGrpId,
                                   RequestBody  EmplLedgerId,
                                   RequestBody  Issue,
                                   RequestBody  ItemNo,
                                   RequestBody  IssueDetails,
                                   RequestBody  SerTypId ,
                                   RequestBody  Action,
                                   RequestBody  Remark,
                                   RequestBody  TotalTime,
                                   RequestBody  TotalExpenses,
                                   RequestBody  TotalKiloMeter,
                                   RequestBody  Time,
                                   RequestBody  Expenses,
                                   RequestBody  CallStatus,
                                   RequestBody  KiloMeter,
                                   RequestBody  Site,
                                   RequestBody  Priority,
                                   RequestBody  CallBookNo,
                                   RequestBody  Aid,
                                   RequestBody  AmcNo,
                                   RequestBody  AmcDate,
                                   RequestBody  Transport,
                                   RequestBody  CallCharges,
                                   RequestBody  GenerateBill,
                                   RequestBody  ReceiveBy,
                                   RequestBody   BankLedId,
                                   RequestBody  BankName,
                                   RequestBody  ChqNo,
                                   RequestBody  ChqDate,
                                   RequestBody  CreDate,
                                   RequestBody  TransNo ,
                                   RequestBody    FileName1,
                                   RequestBody  UrlName1,
                                   RequestBody  chkemail,
                                   RequestBody  chkkb,
                                   RequestBody  chksms,
                                   RequestBody  Lid,
                                   RequestBody  LeadId,
                                   RequestBody SubStatus,
                                   RequestBody  CustFedBk,
                                   RequestBody  FinaYrId,
                                   RequestBody  BranchId,
                                   RequestBody  CompanyId,
                                   RequestBody  CreatedUser,
                                   RequestBody  CompanyName,
                                  MultipartBody.Part  ImageProfileM,
                                  MultipartBody.Part imageProfile ,
                                final APICallback apiCallback
    ) {
        // Same positional forwarding as in callSignedSave, with seven extra text parts (CId,
        // CallId, TotalTime, TotalExpenses, TotalKiloMeter, FileName1, UrlName1) placed where
        // updateSignedData expects them, then ImageProfileM and imageProfile.
        Call<SignedCallEntryUpdateModel> call = signedCallEntryInterface.updateSignedData(CId,CallId,CallDate,CustLedgerId,AddressId,AssignGrpId
                ,EmplLedgerId,Issue,ItemNo,IssueDetails,SerTypId,Action,Remark,TotalTime,TotalExpenses, TotalKiloMeter,
                Time,Expenses,CallStatus,KiloMeter,Site,Priority,CallBookNo,Aid,AmcNo,AmcDate,Transport,
                CallCharges, GenerateBill,ReceiveBy,BankLedId,BankName,ChqNo,ChqDate,CreDate,TransNo,FileName1,UrlName1,
                chkemail, chkkb, chksms,Lid,LeadId,SubStatus,CustFedBk,FinaYrId,BranchId,CompanyId,
                CreatedUser,CompanyName,
                ImageProfileM,imageProfile);
        // The update path does not log the response; the status branching is otherwise the same as
        // in the save path.
        call.enqueue(new Callback<SignedCallEntryUpdateModel>() {
            @Override
            public void onResponse(Call<SignedCallEntryUpdateModel> call, Response<SignedCallEntryUpdateModel> response) {
                // Same rule as the save path: a 2xx reply with a non-null body whose status is 200
                // or 400 goes to onSuccess, whichever of the two it is.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                }
                  else {
                    // Failure path for non-2xx codes, a missing body or any other body status;
                    // ErrorUtils.parseError builds the error model from the raw response.
                    BaseServiceResponseModel errorObject = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorObject, response.errorBody());
                }
            }


            @Override
            public void onFailure(Call<SignedCallEntryUpdateModel> call, Throwable t) {
                // Transport or conversion failure: the cause is not passed on, so the caller
                // receives only two nulls.
                apiCallback.onFailure(null, null);
            }
        });
    }



}
