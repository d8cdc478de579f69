/*
 * Callback for RecyclerView item clicks and long clicks, given the view and its position.
 */
package com.telravan.ksdr.common;

import android.view.View;

/**
 * @Description: RecyclerView的点击事件接口，调用通过此回调传值
 */

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);
}
