package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Stand-in for the Weibo SDK's SsoHandler: not the real SDK; there is no Weibo client or web
 * authorization here, so an authorization request gets no answer.
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
