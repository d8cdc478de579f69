package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's AuthInfo: not the real SDK; the app key, redirect URL and scope
 * are only passed to WbSdk.install, which ignores them.
 */
public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
