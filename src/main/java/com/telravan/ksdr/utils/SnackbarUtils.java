/*
 * Builds long- or short-duration Snackbars through Snackbar.make, which searches up from the given
 * view for a suitable parent to attach the bar to.
 */
package com.telravan.ksdr.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbar工具类，返回的Snackbar由调用者show()
 */
public class SnackbarUtils {

    public static Snackbar Long(View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
    }

    public static Snackbar Short(View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
    }
}
