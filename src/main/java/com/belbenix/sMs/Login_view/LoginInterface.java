/*
 * Retrofit login endpoint that sends Username and Password as form fields to Login/PostLogin and
 * parses the reply into LoginModel17; BASE_URL is an implicitly static final copy of
 * Constant.SERVER_URL.
 */
package com.belbenix.sMs.Login_view;

import com.belbenix.sMs.utils.Constant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginInterface {

    String BASE_URL = Constant.SERVER_URL;

    @FormUrlEncoded
    @POST("Login/PostLogin")
    Call<LoginModel17> getHeroes(@Field("Username") String userName,
                                 @Field("Password") String passWord
    );

}
