/*
 * Adds a clear button to an EditText in the right compound-drawable slot. Focus and text changes
 * show the icon only while the field is focused and not empty, and a release over the icon's strip
 * empties the text. The icon is sized to the text once, in the constructor.
 */
package com.telravan.ksdr.customView;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/***
 * @类  解释
 *    带清除按钮的输入框：获得焦点且有内容时在右侧显示清除图标，点击图标清空内容
 */

public class ClearEdittext extends EditText {

    /***
     * 右侧的清除图标
     */
    private Drawable mClearDrawable;

    public ClearEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // 图标与文字一样大
        int size = (int) getTextSize();
        // Bounds are required because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws each drawable at its own bounds; the size used is the text size in
        // pixels.
        mClearDrawable.setBounds(0, 0, size, size);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon, whatever the text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView的构造函数里也会回调这里，那时清除图标还没有创建
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在清除图标上时清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // The test looks at x only, so a release anywhere in the icon's column clears the
            // text; setText then triggers onTextChanged, which hides the icon.
            setText("");
        }
        // The event still reaches EditText, so the tap also moves focus and the cursor as usual.
        return super.onTouchEvent(event);
    }

    /***
     * 显示或隐藏清除图标，其余三边的图标保持不变
     */
    private void setClearIconVisible(boolean visible) {
        // The array holds left, top, right and bottom; only index 2 is replaced.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
