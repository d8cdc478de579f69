/*
 * Reuses ClearEdittext's clear button and masks the typed characters by installing the password
 * transformation once the parent constructor has finished.
 */
package com.telravan.ksdr.customView;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

/***
 * @类  解释
 *    带清除按钮的密码输入框，输入内容以圆点显示
 */

public class ClearPasswordEdittext extends ClearEdittext {

    public ClearPasswordEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
