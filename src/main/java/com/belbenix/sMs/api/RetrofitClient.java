/*
 * Builds Retrofit service proxies for the app's login, customer list, item list, call-detail
 * saving and state-detail requests. Callers take a RetrofitClient from getInstance or
 * getSecondInstance, each of which creates its object on first use. They then call a getter, and
 * each getter call makes a fresh proxy from that client's Retrofit. The base URL and Gson
 * converter are fixed when the client is constructed.
 */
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
 * Wraps one Retrofit built with BASE_URL and a Gson converter. Each getter below returns a proxy
 * for one service interface.
 */
public class RetrofitClient {

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/", so the value returned
     * here must keep its trailing slash.
     */
    private static final String BASE_URL = Constant.serverUrl("https://service.example/app/api/");

    private static RetrofitClient mInstance;
    private final Retrofit retrofit;
    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    /**
     * Being synchronized makes the null check and the creation one atomic step, so two threads
     * calling this at the same moment still create only one instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }


    private static RetrofitClient mSecondInstance;

    /**
     * Keeps a second RetrofitClient, separate from getInstance(). It has the same base URL and
     * converter but its own Retrofit object.
     */
    public static synchronized RetrofitClient getSecondInstance() {
        if (mSecondInstance == null) {
            mSecondInstance = new RetrofitClient();
        }
        return mSecondInstance;
    }
    public LoginService getApi() {
        return retrofit.create(LoginService.class);
    }

    public CustomerListService getCustomerListApi(){

        return retrofit.create(CustomerListService.class);

    }

    public ItemListServiceInterface getItemListApi(){

        return retrofit.create(ItemListServiceInterface.class);

    }
    public SaveCallDetailsJsonInterface getSaveCallDetailsApi(){

        return retrofit.create(SaveCallDetailsJsonInterface.class);

    }

    public StateDetailsInterface getStateDetailsApi(){

        return retrofit.create(StateDetailsInterface.class);

    }
}
