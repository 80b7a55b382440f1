/*
 * Declares the Retrofit endpoints used to fetch marketing, lead, call and antivirus-reminder
 * lists. Each endpoint is a POST whose reply is parsed into a model class. Three methods send a
 * caller-built JSON string as the body, and the other two send seven form fields. Each method only
 * returns a Call, and nothing goes over the network until the caller executes or enqueues it.
 */
package com.belbenix.sMs.CallTrack.BindData;

import com.belbenix.sMs.AntivirusDetails_View.Fetch_Data.AntivirusFetchData;
import com.belbenix.sMs.Antivirus_track.AntivirusModel;
import com.belbenix.sMs.LeadEntryTrack.LeadEntryTrackModel;
import com.belbenix.sMs.MarketingTrack.BindData.MarketingBindDataModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BindDataInterface {

    /**
     * The caller must pass a ready JSON string; the header only labels it, and nothing here builds
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("Marketing/BindData")
    Call<MarketingBindDataModel> bindMarketingData(@Body String jsonObject);

    @FormUrlEncoded
    @POST("LeadsEntry/BindData")
    Call<LeadEntryTrackModel> bindDataLeadTrack(@Field("FromDate") String fromDate,
                                                @Field("ToDate") String toDate,
                                                @Field("BranchId") String branchId,
                                                @Field("CompanyId") String companyId,
                                                @Field("GroupID") String groupID,
                                                @Field("CompanyName") String companyName,
                                                @Field("CreatedUser") String creadedUser);


    /**
     * Takes the same seven fields as bindDataLeadTrack but goes to CallEntry, and the reply is
     * parsed into CallTrackListModel.
     */
    @FormUrlEncoded
    @POST("CallEntry/BindData")
    Call<CallTrackListModel> bindData(@Field("FromDate") String fromDate,
                                    @Field("ToDate") String toDate,
                                    @Field("BranchId") String branchId,
                                    @Field("CompanyId") String companyId,
                                    @Field("GroupID") String groupID,
                                    @Field("CompanyName") String companyName,
                                    @Field("CreatedUser") String creadedUser);


    @Headers("Content-Type: application/json")
    @POST("AntiReminder/BindData")
    Call<AntivirusModel> bindAntivirusData(@Body String jsonObject);

    @Headers("Content-Type: application/json")
    @POST("AntiReminder/FetchRecords")
    Call<AntivirusFetchData> fetchAntivirusData(@Body String jsonObject);

}
