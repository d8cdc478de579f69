/*
 * Draws the adapter's texts as rows of equal height, with the current row centred between two
 * lines, and turns vertical drags and flings into changes of the current row. Every pixel of
 * movement, whether from the finger in onTouchEvent or from the Scroller in computeScroll, goes
 * through doScroll. doScroll keeps mScrollingOffset within about half a row by moving
 * mCurrentItem, and reports each change to listeners through setCurrentItem. On release a fast
 * gesture starts a fling and a slow one calls justify. Both paths feed Scroller positions measured
 * from zero, so mLastScrollY is reset to 0 before each start.
 */
package com.telravan.ksdr.customView.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.telravan.ksdr.customView.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：显示适配器中的各项，当前项在中间两条线之间；
 * 手指拖动或快速滑动改变当前项，每次改变都通知 OnWheelChangedListener，松手后停在最近的一项上。
 */
public class WheelView extends View {

    // 可见的项数
    private static final int VISIBLE_ITEMS = 5;
    // 当前项与其他项的文字颜色
    private static final int CURRENT_TEXT_COLOR = 0xFF333333;
    private static final int OTHER_TEXT_COLOR = 0xFFAAAAAA;

    private ArrayWheelAdapter<?> mAdapter;
    private int mCurrentItem = 0;
    /**
     * Called in insertion order on every change; add does not check for duplicates, so a listener
     * added twice is called twice.
     */
    private List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    private TextPaint mTextPaint;
    private Paint mLinePaint;
    private int mItemHeight;

    // 滚动中的偏移（像素），正数表示内容向下移
    private int mScrollingOffset = 0;
    /**
     * Drives both the fling and the 200 ms settle animation; a Scroller holds one animation, so
     * starting either replaces the other.
     */
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mMinFlingVelocity;
    /**
     * Last finger y in view pixels; each ACTION_MOVE scrolls by the change since this value.
     */
    private int mLastTouchY;
    /**
     * Last Scroller y already applied, so computeScroll passes only the new part to doScroll.
     */
    private int mLastScrollY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.LTGRAY);
        // Row height is 2.5 times the text size; e.g. 16sp at density 2 gives 32px text and 80px
        // rows, and onMeasure asks for five of them.
        mItemHeight = (int) (mTextPaint.getTextSize() * 2.5f);
        mScroller = new Scroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * 设置数据，当前项回到第一项
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mScrollingOffset = 0;
        // Stops a running fling so computeScroll doesn't keep applying deltas to the new data; the
        // reset to item 0 does not notify listeners.
        mScroller.forceFinished(true);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * 设置当前项，超出范围时不变；当前项改变时通知监听
     */
    public void setCurrentItem(int index) {
        // Also rejects every index while no adapter is set, since the count is then 0.
        if (index == mCurrentItem || index < 0 || index >= getItemsCount()) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        invalidate();
        // Listeners run after mCurrentItem is updated, so getCurrentItem inside onChanged returns
        // the new index.
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the five-row height unless the parent's spec is exact or smaller; the
        // width follows the default size rules.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // 当前项上下的两条线
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);

        int count = getItemsCount();
        // half is 3, so seven rows are drawn: the five visible ones plus one beyond each edge that
        // slides in while scrolling.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float itemCenterY = centerY + i * mItemHeight + mScrollingOffset;
            // Only the row whose centre is within half a row of the view centre gets the dark
            // colour, so the highlight moves as the offset passes half a row.
            mTextPaint.setColor(Math.abs(itemCenterY - centerY) < mItemHeight / 2f
                    ? CURRENT_TEXT_COLOR : OTHER_TEXT_COLOR);
            CharSequence text = TextUtils.ellipsize(mAdapter.getItemText(index), mTextPaint,
                    getWidth() - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END);
            // Shifts the baseline so the glyph box is centred on itemCenterY; ascent is negative,
            // so ascent -30 and descent 8 put it 11px below the centre.
            float baseline = itemCenterY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, 0, text.length(), centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastTouchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                doScroll(y - mLastTouchY);
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; the tracker is recycled here and a new one is
                // obtained on the next gesture.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    mLastScrollY = 0;
                    // Flings from 0 with limits wide enough never to clamp; the list ends are
                    // enforced in doScroll, which stops the scroller there.
                    mScroller.fling(0, 0, 0, velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                    invalidate();
                } else {
                    justify();
                }
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called by the framework while drawing; each doScroll invalidates, which brings the next
        // call until the Scroller is done.
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            doScroll(y - mLastScrollY);
            mLastScrollY = y;
            // 快速滑动结束后再对齐到最近的一项
            if (mScroller.isFinished()) {
                justify();
            }
        }
    }

    /**
     * 滚动 delta 像素：偏移超过半项时换当前项，到两端时停住
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mScrollingOffset += delta;
        // Rounds the offset to whole rows to find the row now nearest the centre; e.g. with 80px
        // rows, item 5 and offset 30, a delta of 20 gives 50, round(0.625) is 1, so pos is 4 and
        // the offset becomes 50 - 80 = -30.
        int pos = mCurrentItem - Math.round((float) mScrollingOffset / mItemHeight);
        if (pos < 0) {
            pos = 0;
        } else if (pos > count - 1) {
            pos = count - 1;
        }
        mScrollingOffset -= (mCurrentItem - pos) * mItemHeight;
        // Past either end the offset is dropped and any fling is stopped, so the list cannot be
        // pulled beyond its first or last row.
        if ((pos == 0 && mScrollingOffset > 0) || (pos == count - 1 && mScrollingOffset < 0)) {
            mScrollingOffset = 0;
            mScroller.forceFinished(true);
        }
        // Notifies listeners only when pos differs from the current item.
        setCurrentItem(pos);
        invalidate();
    }

    /**
     * 把剩下的偏移滚回去，使当前项停在正中
     */
    private void justify() {
        if (mScrollingOffset != 0) {
            mLastScrollY = 0;
            // Animates the leftover offset to zero over 200 ms through computeScroll and doScroll;
            // with no offset, only a redraw is requested.
            mScroller.startScroll(0, 0, 0, -mScrollingOffset, 200);
        }
        invalidate();
    }
}
