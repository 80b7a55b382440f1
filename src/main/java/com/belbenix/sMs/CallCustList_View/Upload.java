/*
 * Declares two Retrofit calls: a multipart POST to upload that sends a description part and a file
 * part and returns the raw body, and a POST to user that sends a User and returns a User.
 */
package com.belbenix.sMs.CallCustList_View;

import com.belbenix.sMs.CallCustList_View.UpdateRecord.User;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Upload {

    @Multipart
    @POST("upload")
     Call<ResponseBody> uploadPhoto(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );

    @POST("user")
    Call<User> createAccount(@Body User user);

}
