/*
 * Declares one Retrofit form POST to Login/FetchImage; the reply is returned as a raw
 * ResponseBody, which the caller must read and close.
 */
package com.belbenix.sMs.Login_view;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FetchImageApi {
    @FormUrlEncoded
    @POST("Login/FetchImage")
    Call<ResponseBody> fetchImage(
            @Field("CreatedUser") String CreatedUser,
            @Field("CompanyId") String CompanyId,
            @Field("CompanyName") String CompanyName
            );
}
