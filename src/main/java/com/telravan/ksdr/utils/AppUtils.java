/*
 * Starts third-party sign-in through the WeChat, QQ and Weibo SDKs, and checks whether the WeChat
 * or QQ client is installed. Each login method only launches the flow; the result arrives later
 * through the SDK's own callback or listener. The two install checks share isInstalled, which asks
 * the PackageManager for a package by name.
 */
package com.telravan.ksdr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.telravan.ksdr.thirdparty.QqConstants;
import com.telravan.ksdr.thirdparty.WbConstants;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * 第三方登录工具类：拉起微信、QQ、微博登录，检查微信、QQ客户端是否安装
 */
public class AppUtils {

    /**
     * 微信登录：发送授权请求，授权码由微信回调带回
     */
    public static void wx(IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value travels with the request and comes back with the response, so the
        // callback can match it to this request.
        req.state = "ksdr_wx_login";
        api.sendReq(req);
    }

    /**
     * QQ登录，结果交给 listener（授权结果经 onActivityResult 转交）
     */
    public static void qq(Activity activity, IUiListener listener) {
        // A new Tencent instance is made on every call. It is bound to the application context so
        // that it does not keep the activity.
        Tencent tencent = Tencent.createInstance(QqConstants.app_id, activity.getApplicationContext());
        tencent.login(activity, "all", listener);
    }

    /**
     * 微博登录，结果交给 listener；返回的 SsoHandler 用于在 onActivityResult 中转交授权结果
     */
    public static SsoHandler wb(Activity activity, WbAuthListener listener) {
        // The SDK must be installed with this app key, redirect URL and scope before the
        // SsoHandler is created, because the handler uses that configuration.
        WbSdk.install(activity, new AuthInfo(activity, WbConstants.APP_KEY, WbConstants.REDIRECT_URL, WbConstants.SCOPE));
        SsoHandler ssoHandler = new SsoHandler(activity);
        ssoHandler.authorize(listener);
        return ssoHandler;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否安装了QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks only for basic info. The call throws NameNotFoundException when the
            // package is absent, and that maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
