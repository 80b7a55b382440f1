package com.belbenix.sMs.api;

import com.belbenix.sMs.CallCustList_View.CustomerListService;
import com.belbenix.sMs.CallCustList_View.ItemList.ItemListServiceInterface;
import com.belbenix.sMs.CallCustList_View.saveData1.SaveCallDetailsJsonInterface;
import com.belbenix.sMs.Login_view.LoginService;
import com.belbenix.sMs.MarketingDetails_View.State_Details.StateDetailsInterface;

import com.belbenix.sMs.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps one Retrofit built with BASE_URL and a Gson converter. Each getApiN call returns a proxy
 * for one service interface.
 */
public class RetrofiClient {

    private static final String BASE_URL = Constant.serverUrl("https://service.example/app/api/");

    private static RetrofiClient mInstance;
    private final Retrofit retrofit;
    private RetrofiClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    /**
     * synchronized so two threads calling it first still get the same instance.
     */
    public static synchronized RetrofiClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofiClient();
        }
        return mInstance;
    }


    private static RetrofiClient mIntance2;

    /**
     * Keeps a second RetrofiClient, separate from getInstance(). It has the same base URL and
     * converter but its own Retrofit object.
     */
    public static synchronized RetrofiClient getInstance1() {
        if (mIntance2 == null) {
            mIntance2 = new RetrofiClient();
        }
        return mIntance2;
    }
    /**
     * Retrofit.create returns a new proxy on every call, so keep the result if you call it often.
     */
    public LoginService getApi() {
        return retrofit.create(LoginService.class);
    }

    public CustomerListService getApi1(){

        return retrofit.create(CustomerListService.class);

    }

    public ItemListServiceInterface getApi2(){

        return retrofit.create(ItemListServiceInterface.class);

    }
    public SaveCallDetailsJsonInterface getApi3(){

        return retrofit.create(SaveCallDetailsJsonInterface.class);

    }

    public StateDetailsInterface getApi4(){

        return retrofit.create(StateDetailsInterface.class);

    }
}
