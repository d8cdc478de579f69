/*
 * Keeps a countdown on the main looper that finishes the activity when it runs out. The
 * constructor starts it; onActivity cancels the pending finish and posts a new one; shutdown
 * cancels it without restarting.
 */
package com.telravan.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码界面长时间无操作时关闭界面，避免相机一直开着耗电。
 */
public final class InactivityTimer {

    // 无操作5分钟后关闭
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            mActivity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        onActivity();
    }

    /**
     * 有操作（如扫到码）时重新计时
     */
    public void onActivity() {
        mHandler.removeCallbacks(mFinishRunnable);
        mHandler.postDelayed(mFinishRunnable, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        // Call this when the activity is done: until it is removed, the posted runnable keeps a
        // reference to the activity.
        mHandler.removeCallbacks(mFinishRunnable);
    }
}
