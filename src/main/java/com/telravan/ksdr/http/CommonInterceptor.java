/*
 * Rewrites every request that passes through it: the URL gains device and app query parameters,
 * and, when the user is logged in, the session and possibly the user id. The new request keeps the
 * original method and body. The interceptor reads ProjectApplication's static login state and
 * clears its setHttpPlatUserId flag after every request, so a true flag suppresses the extra
 * userId for just the next request handled here.
 */
package com.telravan.ksdr.http;

import android.os.Build;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.PackageUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @描述: 通用网络连接相关的拦截器
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        
        // 新的url
        HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                .newBuilder()
                .scheme(oldRequest.url().scheme())
                .host(oldRequest.url().host());

        String mac = NetworkMonitor.getMacAddress();
        // Colons become dashes before the value is added; for example, a1:b2 is sent as mac=a1-b2.
        mac = mac.replaceAll(":", "-");
        authorizedUrlBuilder.addQueryParameter("mac", mac);

        String ip = NetworkMonitor.getLocalIpAddress();
        authorizedUrlBuilder.addQueryParameter("ip", ip);
        authorizedUrlBuilder.addQueryParameter("osVer", "01");
        authorizedUrlBuilder.addQueryParameter("appCode", "stu_app");
        //设备型号
        authorizedUrlBuilder.addQueryParameter("mobileModel", Build.MODEL);
        authorizedUrlBuilder.addQueryParameter("appVersion", String.valueOf(PackageUtils.getVersionCode()));
        // Carries the same version code as appVersion.
        authorizedUrlBuilder.addQueryParameter("androidver", String.valueOf(PackageUtils.getVersionCode()));
        //机器类型
        authorizedUrlBuilder.addQueryParameter("mobileType", "02");
        authorizedUrlBuilder.addQueryParameter("appSystem", "Android");

        if (ProjectApplication.mIsLogin) {
            if (!ProjectApplication.setHttpPlatUserId) {
                Log.e("测试", "intercept: 需要setUserId ；" + " ProjectApplication.mIsLogin？ " + ProjectApplication.mIsLogin
                        + "           ProjectApplication.mLoginUserInfo != null " + (ProjectApplication.mLoginUserInfo != null)
                        + "           ProjectApplication.getLoginUserId() = " + ProjectApplication.getLoginUserId());
                authorizedUrlBuilder.addQueryParameter("userId", ProjectApplication.getLoginUserId());
            }

            // S is sent on every logged-in request, whatever the userId flag says.
            authorizedUrlBuilder.addQueryParameter("S", ProjectApplication.mSession);
        }

        // Cleared whether or not the user is logged in, so a true value lasts exactly one request.
        // Concurrent requests share this static flag.
        ProjectApplication.setHttpPlatUserId = false;

        // 新的请求
        Request newRequest = oldRequest.newBuilder()
                .method(oldRequest.method(), oldRequest.body())
                .url(authorizedUrlBuilder.build())
                .build();
        
        return chain.proceed(newRequest);
    }
}
