package com.belbenix.sMs.Login_view;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the login to Login/PostLogin and reports the LoginModel17 reply through an APICallback.
 */
public class LoginServiceProvider {
    private final LoginService loginService;

    public LoginServiceProvider(Context context) {
        loginService = APIServiceFactory.createService(LoginService.class, context);
    }

    /**
     * jsonBody is the prebuilt JSON with Username and Password.
     */
    public void callLoginAgain1(String jsonBody, final APICallback apiCallback) {
        Call<LoginModel17> call = loginService.getLoginBody(jsonBody);
        call.enqueue(new Callback<LoginModel17>() {
            @Override
            public void onResponse(Call<LoginModel17> call, Response<LoginModel17> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<LoginModel17> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
