/*
 * Keeps one process-wide list of activities. addActivity first prunes entries that are finishing
 * or destroyed, then appends the new one; exit finishes every listed activity still running and
 * empties the list.
 */
package com.telravan.ksdr.common;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the live activities that BaseActivity creates, so that exit() can close them all.
 */
public class KSActivityManager {
    private static KSActivityManager mInstance;
    /**
     * The list itself is not synchronized; only getInstance takes a lock.
     */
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
        // An explicit Iterator allows removal during the walk without a
        // ConcurrentModificationException.
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity old = iterator.next();
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older devices only
            // isFinishing is checked.
            if (old.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && old.isDestroyed())) {
                iterator.remove();
            }
        }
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
        // Clearing drops the references right away, even though each finish() completes later.
        mActivityList.clear();
    }
}
