package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the QQ connect SDK's Tencent: not the real SDK; there is no QQ client here, so a
 * login request gets no answer and activity results are ignored.
 */
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
