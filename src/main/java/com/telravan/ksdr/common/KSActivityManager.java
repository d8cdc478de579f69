package com.telravan.ksdr.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every activity that BaseActivity creates, so that exit() can close them all.
 */
public class KSActivityManager {
    private static KSActivityManager mInstance;
    private List<Activity> mActivityList = new ArrayList<>();

    private KSActivityManager() {
    }

    public static synchronized KSActivityManager getInstance() {
        if (mInstance == null) {
            mInstance = new KSActivityManager();
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    /**
     * 关闭所有页面
     */
    public void exit() {
        for (Activity activity : mActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityList.clear();
    }
}
