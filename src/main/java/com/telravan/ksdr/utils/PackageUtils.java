/*
 * Reads this app's own versionCode from the package manager through the static application
 * context.
 */
package com.telravan.ksdr.utils;

import android.content.pm.PackageManager;

import com.telravan.ksdr.common.ProjectApplication;

/**
 * 应用包信息
 */
public class PackageUtils {

    /**
     * 当前应用的versionCode，取不到时为0
     */
    public static int getVersionCode() {
        try {
            return ProjectApplication.mContext.getPackageManager()
                    .getPackageInfo(ProjectApplication.mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
