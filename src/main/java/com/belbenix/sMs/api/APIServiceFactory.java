package com.belbenix.sMs.api;

import android.content.Context;

import com.belbenix.sMs.utils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that the providers call, all on Constant.SERVER_URL with a Gson
 * converter. The numbered variants are kept for the providers that name them.
 */
public class APIServiceFactory {

    private static Retrofit retrofit;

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
        return retrofit().create(serviceClass);
    }

    public static <S> S createService1(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService2(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService3(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService4(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService5(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService6(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService7(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService8(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService11(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService12(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createService14(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }

    public static <S> S createServiceTestingSave(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context);
    }
}
