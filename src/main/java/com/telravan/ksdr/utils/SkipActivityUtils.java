/*
 * Starts an activity of the given class from a context, optionally attaching a Bundle as extras.
 */
package com.telravan.ksdr.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * activity跳转辅助类
 */
public class SkipActivityUtils {

    public static void skipActivity(Context context,Class<?> cls) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void skipActivity(Context context,Class<?> cls,Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
