package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI: not the real SDK; the app registers its id and sends
 * the login request through it.
 */
public interface IWXAPI {

    void registerApp(String appId);

    void sendReq(BaseReq req);
}
