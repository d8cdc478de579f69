package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Stand-in for the Weibo SDK's WbSdk: not the real SDK; there is nothing to set up, so install
 * does nothing.
 */
public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
    }
}
