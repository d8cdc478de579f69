/*
 * Prepares a WebView before content is loaded. It enables scripts, sets UTF-8 as the fallback
 * encoding for pages that declare none, and turns on a wide viewport with overview mode so that
 * pages open zoomed out to fit.
 */
package com.telravan.ksdr.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView初始化，用于显示消息等HTML内容
 */
public class WebViewUtils {

    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 内容按屏幕宽度缩放显示
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 链接在本WebView内打开，不跳转到外部浏览器
        webView.setWebViewClient(new WebViewClient());
    }
}
