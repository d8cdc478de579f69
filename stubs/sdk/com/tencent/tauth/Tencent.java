package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the QQ connect SDK's Tencent: not the real SDK. It plays the QQ app: when the QQ
 * client (package com.tencent.mobileqq) is installed, a login is answered on the main thread with
 * the QQ account (openid) that the setting stub.qq.account names (a system property) and a new
 * access token; without that setting the user cancels. Activity results are not used.
 */
public class Tencent {
    private final Context mContext;

    private Tencent(Context context) {
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        try {
            mContext.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without the QQ client the listener is never called, while the real SDK falls back to
            // a web login.
            return;
        }
        final String account = System.getProperty("stub.qq.account", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account.isEmpty()) {
                    listener.onCancel();
                    return;
                }
                try {
                    listener.onComplete(new JSONObject().put("ret", 0).put("openid", account)
                            .put("access_token", "qq-token-" + UUID.randomUUID()));
                } catch (JSONException e) {
                    listener.onError(new UiError());
                }
            }
        });
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
