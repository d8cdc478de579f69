/*
 * Holds the single Retrofit instance, built once when the enum loads. It uses INTERFACE_PREFIX as
 * the base, Gson for JSON and RxJava 2 Observables as return types.
 */
package com.telravan.ksdr.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum MyRetrofit {
    INSTANCE;
    private final Retrofit mRetrofit;

    MyRetrofit() {
        // create() without a scheduler runs each call on the thread that subscribes.
        mRetrofit = new Retrofit.Builder()
            .baseUrl(UrlConstans.INTERFACE_PREFIX)
            .addConverterFactory(GsonConverterFactory.create())
            .client(MyOkHttp.INSTANCE.getOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }
    public Retrofit getRetrofit() {
        return mRetrofit;
    }

}
