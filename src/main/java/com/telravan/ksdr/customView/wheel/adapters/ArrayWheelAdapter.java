/*
 * Wraps a list for WheelView: the count is the list size, or 0 for a null list, and each row's
 * text is the toString() of the element at that index.
 */
package com.telravan.ksdr.customView.wheel.adapters;

import android.content.Context;

import java.util.List;

/**
 * 滚轮的数据适配器：每一项按 toString() 显示，列表为 null 时没有数据
 */
public class ArrayWheelAdapter<T> {

    private List<T> mItems;

    public ArrayWheelAdapter(Context context, List<T> items) {
        mItems = items;
    }

    /**
     * 数据的条数
     */
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * 第 index 项显示的文字
     */
    public CharSequence getItemText(int index) {
        return mItems.get(index).toString();
    }
}
