/*
 * Draws one month as a row of week names above six rows of seven day cells, placing day d at cell
 * firstColumn + d − 1, and maps a tap back to a day with the inverse formula. onLeftClick,
 * onRightClick and setTodayToView change the shown month, each rewriting the month TextView and
 * redrawing. setTextView and setDateClick must be called before any month change or tap, since
 * showMonth and onClickAt use what they set without null checks. Selections are kept as full
 * dates, so they survive moving between months.
 */
package com.telravan.ksdr.customView.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telravan.ksdr.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 错题日历：一个月的日期按 7 列（周日到周六）画出，有错题的日期显示错题数，可点击选中/取消。
 * 月份用 "yyyy-MM" 表示，日期用 "yyyy-MM-dd" 表示（与错题数据 dayTime 的格式一致）。
 */
public class MonthDateView extends View {

    /** 选中天数变化时发给 Handler 的消息 */
    private static final int MSG_SELECT_COUNT_CHANGED = 10;
    /**
     * Index 0 is Sunday, which matches Calendar.DAY_OF_WEEK minus 1 as used by getFirstColumn and
     * setTextView.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Six rows always suffice: a 31-day month whose 1st is a Saturday fills cells 6 to 36, and 36
     * / 7 = 5 is the last row.
     */
    private static final int ROW_COUNT = 6;

    private Paint mPaint;
    private float mDensity;
    /**
     * These heights are dp converted to pixels; onMeasure asks for them, while onDraw and
     * onClickAt divide whatever height the view really gets.
     */
    private int mWeekRowHeight;
    private int mDayRowHeight;
    private int mThemeColor;

    // 当前显示的年月（月份从 0 开始）
    private int mShowYear;
    private int mShowMonth;
    // 今天
    private int mTodayYear;
    private int mTodayMonth;
    private int mTodayDay;

    private TextView mMonthText;
    private TextView mWeekText;

    private DateClick mDateClick;
    private Handler mHandler;

    // 日期 "yyyy-MM-dd" -> 错题数
    private Map<String, String> mMistakesMap = new HashMap<>();
    // 已选中的日期 "yyyy-MM-dd"
    private List<String> mSelectedDays = new ArrayList<>();

    /**
     * Where the finger went down, compared on release to tell a tap from a drag.
     */
    private float mDownX;
    private float mDownY;

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mWeekRowHeight = (int) (32 * mDensity);
        mDayRowHeight = (int) (48 * mDensity);
        mThemeColor = ContextCompat.getColor(context, R.color.theme_color);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar calendar = Calendar.getInstance();
        mTodayYear = calendar.get(Calendar.YEAR);
        mTodayMonth = calendar.get(Calendar.MONTH);
        mTodayDay = calendar.get(Calendar.DAY_OF_MONTH);
        mShowYear = mTodayYear;
        mShowMonth = mTodayMonth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is the week row plus six day rows; at density 2 that is 64 + 6 × 96 =
        // 640px, which resolveSize keeps under UNSPECIFIED, caps under AT_MOST and replaces under
        // EXACTLY.
        int height = resolveSize(mWeekRowHeight + mDayRowHeight * ROW_COUNT, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        // Day rows share the height left below the week row, so they may differ from
        // mDayRowHeight.
        float dayRowHeight = (getHeight() - mWeekRowHeight) / (float) ROW_COUNT;

        // 星期栏
        mPaint.setTextSize(14 * mDensity);
        mPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            // textBaseline turns the row's vertical center into the baseline drawText expects.
            canvas.drawText(WEEK_NAMES[i], cellWidth * i + cellWidth / 2, textBaseline(mWeekRowHeight / 2f), mPaint);
        }

        int firstColumn = getFirstColumn();
        int dayCount = getDayCount();
        for (int day = 1; day <= dayCount; day++) {
            // For example, when the 1st falls on a Wednesday, firstColumn is 3, so day 10 is cell
            // 12: column 12 % 7 = 5, row 12 / 7 = 1.
            int cell = firstColumn + day - 1;
            float centerX = cellWidth * (cell % 7) + cellWidth / 2;
            float centerY = mWeekRowHeight + dayRowHeight * (cell / 7) + dayRowHeight / 2;
            String key = formatDay(day);
            String count = mMistakesMap.get(key);
            boolean selected = mSelectedDays.contains(key);
            boolean today = mShowYear == mTodayYear && mShowMonth == mTodayMonth && day == mTodayDay;

            // A selected day gets a filled circle; today gets an outline, and only when it is not
            // selected.
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mThemeColor);
                // Half the smaller side of the cell minus 2dp keeps the circle inside its cell.
                canvas.drawCircle(centerX, centerY, Math.min(cellWidth, dayRowHeight) / 2 - 2 * mDensity, mPaint);
            } else if (today) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDensity);
                mPaint.setColor(mThemeColor);
                canvas.drawCircle(centerX, centerY, Math.min(cellWidth, dayRowHeight) / 2 - 2 * mDensity, mPaint);
            }
            // Restores FILL because the today branch left the paint stroking, which would draw
            // hollow text.
            mPaint.setStyle(Paint.Style.FILL);

            // 日期数字：选中为白色，有错题为深色，没有错题为灰色
            mPaint.setTextSize(15 * mDensity);
            if (selected) {
                mPaint.setColor(Color.WHITE);
            } else if (count != null) {
                mPaint.setColor(Color.parseColor("#333333"));
            } else {
                mPaint.setColor(Color.parseColor("#CCCCCC"));
            }
            // With a count, the number moves up 6dp and the count sits 10dp below center, so both
            // fit in the cell.
            float dayY = count != null ? centerY - 6 * mDensity : centerY;
            canvas.drawText(String.valueOf(day), centerX, textBaseline(dayY), mPaint);

            // 错题数
            if (count != null) {
                mPaint.setTextSize(10 * mDensity);
                // A selected day's count turns white to stay readable on the filled circle.
                mPaint.setColor(selected ? Color.WHITE : Color.parseColor("#FF8040"));
                canvas.drawText(count + "题", centerX, textBaseline(centerY + 10 * mDensity), mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true for the down event is what makes the view receive the matching up
                // event.
                return true;
            case MotionEvent.ACTION_UP:
                // A release within 10dp of the down point on both axes counts as a tap; anything
                // farther is treated as a drag and ignored.
                float slop = 10 * mDensity;
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    onClickAt(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 点击某个位置：有错题的日期切换选中状态，通知 Handler 选中天数变化
     */
    private void onClickAt(float x, float y) {
        // Taps on the week row do nothing.
        if (y < mWeekRowHeight) {
            return;
        }
        float dayRowHeight = (getHeight() - mWeekRowHeight) / (float) ROW_COUNT;
        // This is the inverse of the drawing formula: with firstColumn 3, a tap in row 1, column 5
        // gives 1 × 7 + 5 − 3 + 1 = 10.
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - mWeekRowHeight) / dayRowHeight);
        int day = row * 7 + column - getFirstColumn() + 1;
        // A tap at x equal to the width yields column 7, which column > 6 catches; the day bounds
        // reject the blank cells before the 1st and after the last day.
        if (column > 6 || day < 1 || day > getDayCount()) {
            return;
        }
        String key = formatDay(day);
        // 没有错题的日期不能选
        if (!mMistakesMap.containsKey(key)) {
            return;
        }
        // Tapping a selected day again removes it, so each date is in the list at most once.
        if (mSelectedDays.contains(key)) {
            mSelectedDays.remove(key);
        } else {
            mSelectedDays.add(key);
        }
        invalidate();
        // Both mHandler and mDateClick must be set, since each selection change sends
        // MSG_SELECT_COUNT_CHANGED and then calls onClickOnDate.
        mHandler.sendEmptyMessage(MSG_SELECT_COUNT_CHANGED);
        mDateClick.onClickOnDate();
    }

    /**
     * 设置显示年月和星期的 TextView，返回当前显示的月份 "yyyy-MM"
     */
    public String setTextView(TextView monthText, TextView weekText) {
        mMonthText = monthText;
        mWeekText = weekText;
        // 星期显示今天是星期几
        mWeekText.setText("星期" + WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
        showMonth();
        return formatMonth();
    }

    public void setDateClick(DateClick dateClick, Handler handler) {
        mDateClick = dateClick;
        mHandler = handler;
    }

    /**
     * 上一个月，返回新的月份 "yyyy-MM"
     */
    public String onLeftClick() {
        // Months count from 0, so stepping back from January moves to December of the previous
        // year.
        if (mShowMonth == 0) {
            mShowYear--;
            mShowMonth = 11;
        } else {
            mShowMonth--;
        }
        showMonth();
        return formatMonth();
    }

    /**
     * 下一个月，返回新的月份 "yyyy-MM"
     */
    public String onRightClick() {
        // Stepping forward from December (11) moves to January of the next year.
        if (mShowMonth == 11) {
            mShowYear++;
            mShowMonth = 0;
        } else {
            mShowMonth++;
        }
        showMonth();
        return formatMonth();
    }

    /**
     * 回到今天所在的月份
     */
    public void setTodayToView() {
        // The today fields are captured in the constructor, so this month does not advance if the
        // view outlives a month end.
        mShowYear = mTodayYear;
        mShowMonth = mTodayMonth;
        showMonth();
    }

    /**
     * 设置每天的错题数，key 为 "yyyy-MM-dd"
     */
    public void setMistakesMap(Map<String, String> mistakesMap) {
        // The map is stored by reference and replaces the previous one; selected days are not
        // cleared, so a selection can remain for a date no longer in the map.
        mMistakesMap = mistakesMap;
        invalidate();
    }

    public int getSelectedCount() {
        return mSelectedDays.size();
    }

    /**
     * 已选中的日期 "yyyy-MM-dd"
     */
    public List<String> getSelectDays() {
        // Hands out the live list, so a caller's changes alter what is drawn and counted.
        return mSelectedDays;
    }

    private void showMonth() {
        mMonthText.setText(String.format(Locale.CHINA, "%d年%02d月", mShowYear, mShowMonth + 1));
        invalidate();
    }

    /** 当前月的 1 号在第几列（0 为周日） */
    private int getFirstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mShowYear, mShowMonth, 1);
        // Yields 0 for Sunday through 6 for Saturday, matching the Sunday-first columns.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int getDayCount() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mShowYear, mShowMonth, 1);
        // getActualMaximum follows month length and leap years, for example 29 for a leap-year
        // February.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private String formatMonth() {
        return String.format(Locale.CHINA, "%04d-%02d", mShowYear, mShowMonth + 1);
    }

    private String formatDay(int day) {
        // The zero-padded form must match the mistakes map keys exactly, or no counts show and no
        // day can be selected.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", mShowYear, mShowMonth + 1, day);
    }

    /** 让文字在 centerY 处垂直居中的基线 */
    private float textBaseline(float centerY) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the middle of the glyphs sits at centerY.
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    /**
     * 点击日期的回调
     */
    public interface DateClick {
        /**
         * Called after a tap has changed the selection and the Handler message has been sent.
         */
        void onClickOnDate();
    }
}
