package com.belbenix.sMs.Forgot_Password;

import com.belbenix.sMs.utils.Constant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * BASE_URL is an interface constant, so it is implicitly public static final.
 */
public interface ForgotPasswordInterface {

    String BASE_URL = Constant.SERVER_URL;

    /**
     * Sends Username as a form field and parses the reply as ForgotPasswordModel.
     */
    @FormUrlEncoded
    @POST("Login/ForgotPassword")
    Call<ForgotPasswordModel> getUserEmailId(@Field("Username") String userName);

}
