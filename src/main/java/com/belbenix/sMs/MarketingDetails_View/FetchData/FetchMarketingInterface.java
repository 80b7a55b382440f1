/*
 * Declares the Retrofit form POST for Marketing/FetchRecords, sending four String fields
 * url-encoded and converting the reply into fetchMarketingModelClass.
 */
package com.belbenix.sMs.MarketingDetails_View.FetchData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FetchMarketingInterface {

    @FormUrlEncoded
    @POST("Marketing/FetchRecords")
    Call<fetchMarketingModelClass> fetchMarketingData(
            @Field("SrNo") String SrNo,
            @Field("BranchId") String BranchId,
            @Field("CompanyId") String CompanyId,
            @Field("CompanyName") String CompanyName
    );
}
