/*
 * Shows Toasts from anywhere through the application context, so callers need no Activity. The
 * resource-id form looks up the string and passes it to the short-duration form, and every form
 * ends in Toast.makeText(...).show().
 */
package com.telravan.ksdr.utils;

import android.widget.Toast;

import com.telravan.ksdr.common.ProjectApplication;

/**
 * Toast提示工具类，使用应用的全局Context
 */
public class ToastUtils {

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(ProjectApplication.mContext.getResources().getString(resId));
    }

    public static void show(String message, int duration) {
        Toast.makeText(ProjectApplication.mContext, message, duration).show();
    }
}
