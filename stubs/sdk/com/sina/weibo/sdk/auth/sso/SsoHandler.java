package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK's SsoHandler: not the real SDK. It plays the Weibo app: when the
 * Weibo client (package com.sina.weibo) is installed, an authorization is answered on the main
 * thread with the Weibo account (uid) that the setting stub.weibo.account names (a system property)
 * and new tokens; without that setting the user cancels. Without the client it fails, as there is
 * no web authorization here. Activity results are not used.
 */
public class SsoHandler {
    private final Activity mActivity;

    public SsoHandler(Activity activity) {
        mActivity = activity;
    }

    public void authorize(final WbAuthListener listener) {
        boolean installed;
        try {
            mActivity.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final boolean client = installed;
        final String account = System.getProperty("stub.weibo.account", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!client) {
                    listener.onFailure(new WbConnectErrorMessage());
                } else if (account.isEmpty()) {
                    listener.cancel();
                } else {
                    listener.onSuccess(new Oauth2AccessToken(account, "wb-token-" + UUID.randomUUID(),
                            "wb-refresh-" + UUID.randomUUID()));
                }
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
