/*
 * A single-element enum holding one shared OkHttpClient, built once when INSTANCE is first used
 * and then shared by every caller together with its connection pool. Connecting may take up to 15
 * seconds and each read up to 30 seconds.
 */
package com.telravan.ksdr.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the app; every request goes through CommonInterceptor, which adds the
 * device and login parameters.
 */
public enum MyOkHttp {
    INSTANCE;
    /**
     * The field is final and set only in the enum constructor, so every caller sees the same
     * client for the life of the process.
     */
    private final OkHttpClient mOkHttpClient;

    MyOkHttp() {
        // An application interceptor added with addInterceptor runs once per call, so the common
        // parameters are added a single time even if OkHttp follows redirects.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor())
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
