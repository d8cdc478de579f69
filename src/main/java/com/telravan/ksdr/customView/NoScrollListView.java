/*
 * Makes a ListView as tall as all its rows instead of scrolling, changing only how it is measured.
 */
package com.telravan.ksdr.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/***
 * @类 解释
 *    不滚动的ListView：按内容高度显示全部条目（放在可滚动的父布局中使用）
 */

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以一个足够大的AT_MOST高度测量，ListView便会量出所有条目的总高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within the 30 bits a MeasureSpec has, since its top
        // two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
