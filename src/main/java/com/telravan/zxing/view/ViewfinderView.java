/*
 * Draws the scan overlay entirely in onDraw. Each pass recomputes a centred square from the view's
 * current size, shades everything outside it and paints its corners. While isFinish is false, the
 * scan line moves one step and a redraw of just the square is scheduled. isFinish is static,
 * shared by every instance, and is the only switch that stops or resumes the animation.
 */
package com.telravan.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telravan.ksdr.R;

/**
 * 盖在相机预览上的取景框：中间方框外为半透明遮罩，方框四角描边，扫码中有一条上下移动的扫描线。
 */
public final class ViewfinderView extends View {

    /**
     * 扫到码后为 true，扫描线停止；CaptureActivity 在 onResume 中重置为 false
     */
    public static boolean isFinish;

    // 扫描线刷新间隔
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x99000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final int mFrameColor;
    private final float mDensity;
    private int mScanLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrameColor = ContextCompat.getColor(context, R.color.theme_color);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 重新绘制取景框（重新开始扫码时扫描线从头开始移动）
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // 方框边长为宽高中较小者的 5/8，居中
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);

        // 方框外的遮罩
        mPaint.setColor(MASK_COLOR);
        // The four mask rectangles are the bands above, left of, right of and below the square, so
        // they never overlap and the shading is even.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        // 方框四角
        int cornerLength = (int) (20 * mDensity);
        // At density 3, the corners are 60 px long and 12 px thick.
        int cornerWidth = (int) (4 * mDensity);
        mPaint.setColor(mFrameColor);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + cornerLength, mFrame.top + cornerWidth, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + cornerWidth, mFrame.top + cornerLength, mPaint);
        canvas.drawRect(mFrame.right - cornerLength, mFrame.top, mFrame.right, mFrame.top + cornerWidth, mPaint);
        canvas.drawRect(mFrame.right - cornerWidth, mFrame.top, mFrame.right, mFrame.top + cornerLength, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - cornerWidth, mFrame.left + cornerLength, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - cornerLength, mFrame.left + cornerWidth, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - cornerLength, mFrame.bottom - cornerWidth, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - cornerWidth, mFrame.bottom - cornerLength, mFrame.right, mFrame.bottom, mPaint);

        // 扫描线：在方框内从上往下移动，到底后回到顶部
        if (!isFinish) {
            int lineHeight = (int) (2 * mDensity);
            mScanLineTop += (int) (3 * mDensity);
            // The first test catches the start value 0, which lies above the square. The second
            // restarts the line once it would cross the bottom edge. At density 3 the line moves 9
            // px per step.
            if (mScanLineTop < mFrame.top || mScanLineTop > mFrame.bottom - lineHeight) {
                mScanLineTop = mFrame.top;
            }
            // The line is inset by the corner width and uses the frame colour still set on the
            // paint from the corners.
            canvas.drawRect(mFrame.left + cornerWidth, mScanLineTop, mFrame.right - cornerWidth, mScanLineTop + lineHeight, mPaint);
            // Only the square is redrawn, every 20 ms. The loop stops once isFinish is true
            // because no further redraw is posted, and drawViewfinder's invalidate starts it
            // again.
            postInvalidateDelayed(ANIMATION_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
        }
    }
}
