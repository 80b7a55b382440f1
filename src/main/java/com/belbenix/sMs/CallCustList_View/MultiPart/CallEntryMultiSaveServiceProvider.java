/*
 * Wraps the two multipart call-entry requests, insert and update, built once through
 * APIServiceFactory.createService. Each method forwards its many RequestBody parts and one file
 * part to CallEntrySaveInterface in the same order, enqueues the call and sorts the reply onto the
 * caller's APICallback. Both methods share the same outcome rules: a body with status 200 or 400
 * counts as success, any other reply is handed to ErrorUtils.parseError, and a transport or
 * conversion failure yields two nulls. Nothing is returned; results arrive only through the
 * callback.
 */
package com.belbenix.sMs.CallCustList_View.MultiPart;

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

public class CallEntryMultiSaveServiceProvider {
    /**
     * Created once in the constructor and reused by both requests. Each call builds its own Call
     * object, so one provider can send several entries.
     */
    private final CallEntrySaveInterface saveInterface;

    public CallEntryMultiSaveServiceProvider(Context context) {
        saveInterface = APIServiceFactory.createService(CallEntrySaveInterface.class, context);
        Log.e("saveInterface1111", "" +  saveInterface );
    }

    /**
     * Sends a new call entry. Each RequestBody becomes one text part whose name comes from
     * CallEntrySaveInterface, and Retrofit drops any part whose argument is null. imageProfile is
     * added with its own headers, so the caller must build it with the form name and file name the
     * server expects.
     */
    public void callSaveDataMultipart(
            RequestBody CallDate,
            RequestBody CustLedgerId,
            RequestBody AddressId,
            RequestBody AssignGrupId,
            RequestBody EmplLedgerId,
            RequestBody Issue,
            RequestBody ItemNo,
            RequestBody IssueDetails,
            RequestBody SerTypId,
            RequestBody Action,
            RequestBody Remark,
            RequestBody Time,
            RequestBody Expenses,
            RequestBody CallStatus,
            RequestBody KiloMeter,
            RequestBody Site,
            RequestBody Priority,
            RequestBody CallBookNo,
            RequestBody Aid,
            RequestBody AmcNo,
            RequestBody AmcDate,
            RequestBody Transport,
            RequestBody CallCharges,
            RequestBody GenerateBill,
            RequestBody ReceiveBy,
            RequestBody BankLedId,
            RequestBody BankName,
            RequestBody ChqNo,
            RequestBody ChqDate,
            RequestBody CreDate,
            RequestBody TransNo,
            RequestBody  FileName1,
            RequestBody  UrlName1,
            RequestBody chkemail,
            RequestBody chkkb,
            RequestBody chksms,
            RequestBody FinaYrId,
            RequestBody BranchId,
            RequestBody CompanyId,
            RequestBody CreatedUser,
            RequestBody CompanyName,

            MultipartBody.Part imageProfile,
            final APICallback apiCallback
    ) {
        // Arguments are matched by position, not by name: the AssignGrupId parameter fills the
        // AssignGrpId part. Reordering either list would silently send values under the wrong part
        // names.
        Call<CallEntryMultiSaveModel> call = saveInterface.saveInformation(
                CallDate,
                CustLedgerId,
                AddressId,
                AssignGrupId,
                EmplLedgerId,
                Issue,
                ItemNo,
                IssueDetails,
                SerTypId,
                Action,
                Remark,
                Time,
                Expenses,
                CallStatus,
                KiloMeter,
                Site,
                Priority,
                CallBookNo,
                Aid,
                AmcNo,
                AmcDate,
                Transport,
                CallCharges,
                GenerateBill,
                ReceiveBy,
                BankLedId,
                BankName,
                ChqNo,
                ChqDate,
                CreDate,
                TransNo,
                FileName1,
                UrlName1,
                chkemail,
                chkkb,
                chksms,
                FinaYrId,
                BranchId,
                CompanyId,
                CreatedUser,
                CompanyName,
                imageProfile);
        call.request().url().toString();
        Log.e("Call", "" + call);

        // enqueue runs the request off the calling thread and returns immediately.
        call.enqueue(new Callback<CallEntryMultiSaveModel>() {

            @Override
            public void onResponse(Call<CallEntryMultiSaveModel> call, Response<CallEntryMultiSaveModel> response) {
                // Only a 2xx reply with a parsed body reaches the status check. A body status of
                // 200 and a body status of 400 are both reported through onSuccess, so the
                // callback must read getStatus to tell the two apart.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());

                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());

                } else {
                    // Non-2xx replies, empty bodies and any other body status land here.
                    // ErrorUtils.parseError receives the whole response, and its result goes to
                    // the callback together with the raw error body, which is null for a 2xx
                    // reply.
                    BaseServiceResponseModel baseServiceResponseModel = ErrorUtils.parseError(response);
                    apiCallback.onFailure(baseServiceResponseModel, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<CallEntryMultiSaveModel> call, Throwable t) {
                // Called for network errors and for replies that could not be converted. The
                // callback gets no model and no error body, so it must accept two nulls.
                apiCallback.onFailure(null, null);
            }
        });
    }

    /**
     * Updates an existing entry. It takes everything the insert takes plus Cid, CallId and the
     * totals TotalTime, TotalExpenses and TotalKiloMeter, which sit between Remark and Time. The
     * same null and file-part rules as callSaveDataMultipart apply.
     */
    public void callUpdateDataMultipart(
            RequestBody Cid,
            RequestBody CallId,
            RequestBody CallDate,
            RequestBody CustLedgerId,
            RequestBody AddressId,
            RequestBody AssignGrpId,
            RequestBody EmplLedgerId,
            RequestBody Issue,
            RequestBody ItemNo,
            RequestBody IssueDetails,
            RequestBody SerTypId,
            RequestBody Action,
            RequestBody Remark,
            RequestBody TotalTime,
            RequestBody TotalExpenses,
            RequestBody TotalKiloMeter,
            RequestBody Time,
            RequestBody Expenses,
            RequestBody CallStatus,
            RequestBody KiloMeter,
            RequestBody Site,
            RequestBody Priority,
            RequestBody CallBookNo,
            RequestBody Aid,
            RequestBody AmcNo,
            RequestBody AmcDate,
            RequestBody Transport,
            RequestBody CallCharges,
            RequestBody GenerateBill,
            RequestBody ReceiveBy,
            RequestBody BankLedId,
            RequestBody BankName,
            RequestBody ChqNo,
            RequestBody ChqDate,
            RequestBody CreDate,
            RequestBody TransNo,
            RequestBody  FileName1,
            RequestBody  UrlName1,
            RequestBody chkemail,
            RequestBody chkkb,
            RequestBody chksms,
            RequestBody FinaYrId,
            RequestBody BranchId,
            RequestBody CompanyId,
            RequestBody CreatedUser,
            RequestBody CompanyName,
            MultipartBody.Part imageProfileM,
            final APICallback apiCallback
    ) {
        // Again forwarded by position into CallEntrySaveInterface.UpdateInfo, so this parameter
        // list and the interface's must keep the same order. The reply type is
        // CallEntryMultiUpdateModel, but failures are still parsed with the shared
        // ErrorUtils.parseError.
        Call<CallEntryMultiUpdateModel> call = saveInterface.UpdateInfo(
                Cid,
                CallId,
                CallDate,
                CustLedgerId,
                AddressId,
                AssignGrpId,
                EmplLedgerId,
                Issue,
                ItemNo,
                IssueDetails,
                SerTypId,
                Action,
                Remark,
                TotalTime,
                TotalExpenses,
                TotalKiloMeter,
                Time,
                Expenses,
                CallStatus,
                KiloMeter,
                Site,
                Priority,
                CallBookNo,
                Aid,
                AmcNo,
                AmcDate,
                Transport,
                CallCharges,
                GenerateBill,
                ReceiveBy,
                BankLedId,
                BankName,
                ChqNo,
                ChqDate,
                CreDate,
                TransNo,
                FileName1,
                UrlName1,
                chkemail,
                chkkb,
                chksms,
                FinaYrId,
                BranchId,
                CompanyId,
                CreatedUser,
                CompanyName,
                imageProfileM);
        Log.e("callllllll", "demm" + call);
        call.request().url().toString();

        call.enqueue(new Callback<CallEntryMultiUpdateModel>() {

            @Override
            public void onResponse(Call<CallEntryMultiUpdateModel> call, Response<CallEntryMultiUpdateModel> response) {
                Log.e("service0", "");
                Log.e("Responce:", "success=" + response);
                // Same routing as the insert: status 200 or 400 in a 2xx body goes to onSuccess,
                // and anything else goes to ErrorUtils.parseError with the raw error body.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    Log.e("Body:", "yes");
                    apiCallback.onSuccess(response.body());

                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    Log.e("Body:", "400:"+response);
                    apiCallback.onSuccess(response.body());

                } else {
                    Log.e("Body:", "NO:"+ response);
                    BaseServiceResponseModel baseServiceResponseModel = ErrorUtils.parseError(response);
                    apiCallback.onFailure(baseServiceResponseModel, response.errorBody());
                }
            }
            @Override
            public void onFailure(Call<CallEntryMultiUpdateModel> call, Throwable t) {
                System.out.print("Failuarerrrrrrrrr");
                // Transport or conversion failures give the callback two nulls.
                apiCallback.onFailure(null, null);
                Log.e("Responce:", "Failuare");

            }
        });
    }
}
