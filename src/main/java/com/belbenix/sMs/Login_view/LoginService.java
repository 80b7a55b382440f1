/*
 * Posts a caller-built JSON string to Login/PostLogin and converts the reply into LoginModel17.
 */
package com.belbenix.sMs.Login_view;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginService {
    @Headers({"Content-Type: application/json"})
    @POST("Login/PostLogin")
    Call<LoginModel17> getLoginBody(@Body String jsonstring_parent);
}
