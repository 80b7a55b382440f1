/*
 * Creates Retrofit service proxies from one shared Retrofit instance, which is built on first use
 * with 60-second connect, read and write timeouts.
 */
package com.belbenix.sMs.api;

import android.content.Context;

import com.belbenix.sMs.utils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that the providers call, all on Constant.SERVER_URL with a Gson
 * converter.
 */
public class APIServiceFactory {

    private static Retrofit retrofit;

    /**
     * synchronized so that two threads calling it first still build only one Retrofit; later calls
     * return the cached instance.
     */
    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.SERVER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <S> S createService(Class<S> serviceClass, Context context) {
        // Each call returns a new proxy from the same Retrofit, so every provider shares one
        // OkHttp client and its connection pool.
        return retrofit().create(serviceClass);
    }
}
