/*
 * Sends several report requests through a Retrofit interface and turns each reply into a call on
 * the caller's APICallback. The constructor builds the interface once through
 * APIServiceFactory.createService. Every public method then creates a call from its arguments,
 * enqueues it asynchronously and returns at once. In each reply handler, a successful HTTP
 * response whose body reports status 200 or 400 goes to onSuccess with the body. Any other reply
 * is parsed by ErrorUtils.parseBindDataError and passed to onFailure with the raw error body, and a
 * network or conversion failure calls onFailure with two nulls.
 */
package com.belbenix.sMs.CallTrack.BindData;

import android.content.Context;
import android.util.Log;

import com.belbenix.sMs.AntivirusDetails_View.Fetch_Data.AntivirusFetchData;
import com.belbenix.sMs.Antivirus_track.AntivirusModel;
import com.belbenix.sMs.LeadEntryTrack.LeadEntryTrackModel;
import com.belbenix.sMs.MarketingTrack.BindData.MarketingBindDataModel;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindDataServiceProvider {

    /**
     * Built once in the constructor and shared by every request method; because it is final, it
     * cannot be replaced after construction.
     */
    private final  BindDataInterface bindDataInterface;

    /**
     * The Context is passed only to the factory, and this class keeps no reference to it.
     */
    public BindDataServiceProvider(Context context){
        bindDataInterface = APIServiceFactory.createService(BindDataInterface.class,context);

    }


    /**
     * Passes the seven arguments to bindData by position, so their order must match that interface
     * method. The reply is parsed as CallTrackListModel.
     */
    public void callLogin(String fromDate,String toDate,String branchId, String companyId,String groupid,String compname,String createdUser,final APICallback apiCallback){
        Call<CallTrackListModel> call= bindDataInterface.bindData(fromDate,toDate,branchId, companyId,groupid,compname,createdUser);
        call.request().url().toString();
        call.enqueue(new Callback<CallTrackListModel>() {
            @Override
            public void onResponse(Call<CallTrackListModel> call, Response<CallTrackListModel> response) {

                Log.e("Data","Successssss");
                // A body status of 400 is also sent to onSuccess, so callers must read getStatus
                // on the result to tell the two cases apart.
                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==200)
                {
                    Log.e("status:","200");
                    apiCallback.onSuccess(response.body());
                }

                else if(response.isSuccessful() && response.body()!=null && response.body().getStatus()==400)
                {
                    Log.e("status:","400");
                    apiCallback.onSuccess(response.body());

                }
                else
                {
                    Log.e("status:","no status");

                    // Reached when the HTTP code is not 2xx, when the body is null, or when the
                    // body's status is neither 200 nor 400. For example, an HTTP 200 reply whose
                    // body has status 500 lands here. Because Retrofit gives no error body for a
                    // successful response, onFailure then receives a null errorBody.
                    BaseCallRecordListModel apiError = ErrorUtils.parseBindDataError(response);
                    apiCallback.onFailure(apiError, response.errorBody());

                }

            }

            @Override
            public void onFailure(Call<CallTrackListModel> call, Throwable t) {

                // Runs for I/O errors, cancellation and conversion errors alike. It passes no
                // detail, so the caller cannot tell these causes apart, and the Throwable is not
                // logged.
                apiCallback.onFailure(null, null);
                Log.e("Data:","error occeure");

            }
        });
    }

    /**
     * Same flow as callLogin, but it calls bindDataLeadTrack and parses the reply as
     * LeadEntryTrackModel; the success and failure routing is identical.
     */
    public void LeadEntryTrackData(String fromDate,String toDate,String branchId, String companyId,String groupid,String compname,String createdUser,final APICallback apiCallback){
        Call<LeadEntryTrackModel> call= bindDataInterface.bindDataLeadTrack(fromDate,toDate,branchId, companyId,groupid,compname,createdUser);
        call.request().url().toString();
        call.enqueue(new Callback<LeadEntryTrackModel>() {
            @Override
            public void onResponse(Call<LeadEntryTrackModel> call, Response<LeadEntryTrackModel> response) {

                Log.e("Data","Successssss");
                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==200)
                {
                    Log.e("status:","200");
                    apiCallback.onSuccess(response.body());
                }

                else if(response.isSuccessful() && response.body()!=null && response.body().getStatus()==400)
                {
                    Log.e("status:","400");
                    apiCallback.onSuccess(response.body());

                }
                else
                {
                    Log.e("status:","no status");

                    BaseCallRecordListModel apiError = ErrorUtils.parseBindDataError(response);
                    apiCallback.onFailure(apiError, response.errorBody());

                }

            }

            @Override
            public void onFailure(Call<LeadEntryTrackModel> call, Throwable t) {

                apiCallback.onFailure(null, null);
                Log.e("Data:","error occeure");

            }
        });
    }

    /**
     * Takes a single string that is passed unchanged to bindMarketingData. Unlike the two methods
     * above it writes no log lines, but it routes replies by the same 200, 400 and else rule.
     */
    public void BindMaketingData(String bindmarkDetails,final APICallback apiCallback){
        Call<MarketingBindDataModel> call = bindDataInterface.bindMarketingData(bindmarkDetails);
        call.request().url().toString();
        call.enqueue(new Callback<MarketingBindDataModel>() {
            @Override
            public void onResponse(Call<MarketingBindDataModel> call, Response<MarketingBindDataModel> response) {

                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==200){
                    apiCallback.onSuccess(response.body());
                }
                else if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==400){
                    apiCallback.onSuccess(response.body());
                }else {
                    BaseCallRecordListModel apiError = ErrorUtils.parseBindDataError(response);
                    apiCallback.onFailure(apiError, response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<MarketingBindDataModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });

    }

    /**
     * Sends the string to bindAntivirusData and delivers an AntivirusModel on success. The error
     * path still reports through the shared BaseCallRecordListModel type produced by parseBindDataError.
     */
    public void BindAntivirusData(String bindmarkDetails,final APICallback apiCallback){
        Call<AntivirusModel> call = bindDataInterface.bindAntivirusData(bindmarkDetails);
        call.request().url().toString();
        call.enqueue(new Callback<AntivirusModel>() {
            @Override
            public void onResponse(Call<AntivirusModel> call, Response<AntivirusModel> response) {

                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==200){
                    apiCallback.onSuccess(response.body());
                }
                else if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==400){
                    apiCallback.onSuccess(response.body());
                }else {
                    BaseCallRecordListModel apiError = ErrorUtils.parseBindDataError(response);
                    apiCallback.onFailure(apiError, response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<AntivirusModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });

    }

    /**
     * Uses fetchAntivirusData and AntivirusFetchData; every other step matches BindAntivirusData.
     * Any change to the routing rule must be repeated in all five methods.
     */
    public void FetchAntivirusData(String bindmarkDetails,final APICallback apiCallback){
        Call<AntivirusFetchData> call = bindDataInterface.fetchAntivirusData(bindmarkDetails);
        call.request().url().toString();
        call.enqueue(new Callback<AntivirusFetchData>() {
            @Override
            public void onResponse(Call<AntivirusFetchData> call, Response<AntivirusFetchData> response) {

                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==200){
                    apiCallback.onSuccess(response.body());
                }
                else if (response.isSuccessful() && response.body()!=null && response.body().getStatus()==400){
                    apiCallback.onSuccess(response.body());
                }else {
                    BaseCallRecordListModel apiError = ErrorUtils.parseBindDataError(response);
                    apiCallback.onFailure(apiError, response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<AntivirusFetchData> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });

    }

}
