package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI: not the real SDK; the app registers its id and sends
 * the login request through it, and its wxapi.WXEntryActivity hands it the answer to read.
 */
public interface IWXAPI {
    void registerApp(String appId);

    void sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
