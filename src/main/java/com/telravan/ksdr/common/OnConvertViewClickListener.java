/*
 * Click listener that keeps a list position given at construction and passes it, with the clicked
 * view, to onClickCallBack, so a row's handler knows its item.
 */
package com.telravan.ksdr.common;

import android.view.View;

/**
 * @Description: item中的点击事件，通过构造传进position
 */

public abstract class OnConvertViewClickListener implements View.OnClickListener {
    private View convertViews;
    private int position;
    public OnConvertViewClickListener(View convertView, int position) {
        convertViews = convertView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        onClickCallBack(v, position);
    }

    public abstract void onClickCallBack(View clickedView, int position);
}
