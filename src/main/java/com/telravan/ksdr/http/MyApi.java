/*
 * Holds one ApiService implementation, created once from MyRetrofit's Retrofit when the enum is
 * first used.
 */
package com.telravan.ksdr.http;

public enum MyApi {
    INSTANCE;
    private final ApiService mApiService;

    MyApi() {
        mApiService = MyRetrofit.INSTANCE.getRetrofit().create(ApiService.class);
    }
    public ApiService getApiService() {
        return mApiService;
    }

}
