/*
 * Converts between px, dp and sp using the display metrics of the context passed in, and reports
 * the screen height from the application context.
 */
package com.telravan.ksdr.utils;

import android.content.Context;

import com.telravan.ksdr.common.ProjectApplication;

/**
 * 屏幕尺寸与单位换算
 */
public class WindowUtils {

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        return ProjectApplication.mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 45 px at
        // scaledDensity 2.0 gives 22.5 + 0.5 = 23.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
