package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory: not the real SDK; there is no WeChat client here,
 * so the IWXAPI it makes ignores the registration and sent requests get no answer.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public void registerApp(String appId) {
            }

            @Override
            public void sendReq(BaseReq req) {
            }
        };
    }
}
