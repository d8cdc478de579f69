/*
 * Draws a rounded bar: onDraw fills the whole view with the light gray track, then paints the
 * theme-colored fill from the left edge to a width proportional to current over max. The setters
 * only store their value and invalidate, so they may be called in either order.
 */
package com.telravan.ksdr.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telravan.ksdr.R;

/***
 * @类 解释
 *    练习进度条：按 当前值/最大值 画出已走过的部分，两端为圆角
 */

public class TaskSpringProgressView extends View {

    // 最大值
    private float mMaxCount;

    // 当前值
    private float mCurrentCount;

    // 画笔
    private Paint mPaint;

    // 绘制区域
    private RectF mRectF;

    public TaskSpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectF = new RectF();
    }

    /**
     * 设置最大值并重绘
     */
    public void setMaxCount(float maxCount) {
        mMaxCount = maxCount;
        invalidate();
    }

    /**
     * 设置当前值并重绘
     */
    public void setCurrentCount(float currentCount) {
        mCurrentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the corner radius makes both ends fully round.
        float radius = getHeight() / 2f;

        // 底色
        mPaint.setColor(getResources().getColor(R.color.gray_light));
        mRectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);

        // 进度，最大值未设置时不画
        if (mMaxCount > 0 && mCurrentCount > 0) {
            // The ratio is capped at 1, so a current above max fills the bar; for example, 3 of 10
            // on a 200px-wide view gives a 60px fill.
            float width = getWidth() * Math.min(mCurrentCount / mMaxCount, 1f);
            mPaint.setColor(getResources().getColor(R.color.theme_color));
            mRectF.set(0, 0, width, getHeight());
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }
    }
}
