/*
 * Builds a non-cancelable dialog whose views are looked up once in the constructor and then driven
 * through setters that return this, so calls can be chained before show(). setVisibale flips
 * between the two panels, clearALl resets texts, progress and the top button, and setProgressBar
 * updates the bar during a download.
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telravan.ksdr.R;

/***
 * @类  解释
 *    下载更新提示框，有两种状态：
 *    下载中（进度条 + 取消按钮 tv_cancel）和 提示（标题、内容、上下两个按钮 tv_down_load_btn_top / tv_down_load_btn_bot）。
 *    按钮点击原样交给设置的监听，由调用方按按钮id处理，提示框自己不关闭。
 */

public class CustomDownDialog extends Dialog {

    private LinearLayout mLlProgressLayout;

    private ProgressBar mProgressBar;

    private TextView mTvCancel;

    private LinearLayout mLlTipLayout;

    private TextView mTvTip;

    private TextView mTvContent;

    private TextView mTvTop;

    private TextView mTvBot;

    public CustomDownDialog(Context context) {
        super(context, R.style.MyDialog);
        // 布局在构造时就加载，调用方在show()之前就会设置文字和监听
        setContentView(R.layout.dialog_custom_down);
        // 只能通过按钮关闭，保证调用方的逻辑一定会执行
        setCancelable(false);

        // The casts rely on the layout using these ids with these view types; a wrong type throws
        // ClassCastException here, and a missing id leaves the field null.
        mLlProgressLayout = (LinearLayout) findViewById(R.id.ll_down_load_progress_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_down_load_progress);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mLlTipLayout = (LinearLayout) findViewById(R.id.ll_down_load_tip_layout);
        mTvTip = (TextView) findViewById(R.id.tv_down_load_tip);
        mTvContent = (TextView) findViewById(R.id.tv_down_load_content);
        mTvTop = (TextView) findViewById(R.id.tv_down_load_btn_top);
        mTvBot = (TextView) findViewById(R.id.tv_down_load_btn_bot);
    }

    /***
     * 恢复成空白的提示状态：清空文字和进度，重新显示上面的按钮
     */
    public CustomDownDialog clearALl() {
        // Panel visibility and listeners are left unchanged; only texts, progress and the top
        // button's visibility are reset.
        mTvTip.setText("");
        mTvContent.setText("");
        mTvTop.setText("");
        mTvBot.setText("");
        // Undoes setHiddent, so a dialog reused after a one-button prompt shows both buttons
        // again.
        mTvTop.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        return this;
    }

    /***
     * @param isDownload true 显示下载进度，false 显示提示内容和按钮
     */
    public CustomDownDialog setVisibale(boolean isDownload) {
        // The two panels are always set opposite, so exactly one shows after this call.
        mLlProgressLayout.setVisibility(isDownload ? View.VISIBLE : View.GONE);
        mLlTipLayout.setVisibility(isDownload ? View.GONE : View.VISIBLE);
        return this;
    }

    /***
     * 下载中的取消按钮
     */
    public CustomDownDialog setClick(View.OnClickListener listener) {
        // Covers only the progress panel's cancel button; the tip buttons take their listeners
        // from setTopClick and setBotClick.
        mTvCancel.setOnClickListener(listener);
        return this;
    }

    public CustomDownDialog setTextViewTip(CharSequence tip) {
        mTvTip.setText(tip);
        return this;
    }

    public CustomDownDialog setTextViewContnt(CharSequence content) {
        mTvContent.setText(content);
        return this;
    }

    public CustomDownDialog setTextViewTop(CharSequence text) {
        mTvTop.setText(text);
        return this;
    }

    public CustomDownDialog setTextViewBot(CharSequence text) {
        mTvBot.setText(text);
        return this;
    }

    public CustomDownDialog setTopClick(View.OnClickListener listener) {
        mTvTop.setOnClickListener(listener);
        return this;
    }

    public CustomDownDialog setBotClick(View.OnClickListener listener) {
        mTvBot.setOnClickListener(listener);
        return this;
    }

    /***
     * 只留下面一个按钮
     */
    public CustomDownDialog setHiddent() {
        // GONE takes the top button out of the layout, so the bottom one has the row to itself;
        // clearALl makes it visible again.
        mTvTop.setVisibility(View.GONE);
        return this;
    }

    /***
     * @param current 下载进度，百分比
     */
    public void setProgressBar(int current) {
        // Returns void, unlike the other setters; ProgressBar clamps values outside 0 to its max.
        mProgressBar.setProgress(current);
    }
}
