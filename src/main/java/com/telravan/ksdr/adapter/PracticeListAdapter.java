/*
 * Feeds a ListView from a list of PracticeEntity, binding each row's practiceEntity variable to
 * the entry at its position. Rows are recycled: the binding is stored in the row view's tag, so
 * getView inflates only when the list has no old view to hand back.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.ItemPracticeListBinding;
import com.telravan.ksdr.entity.PracticeEntity;

import java.util.List;

/**
 * 自主练习列表的适配器:每行显示一个练习的名称和简介
 */
public class PracticeListAdapter extends BaseAdapter {

    private Context mContext;
    private List<PracticeEntity> mList;
    private LayoutInflater mInflater;
    /**
     * Points at the binding of the row most recently handed out; every getView call overwrites it.
     */
    private ItemPracticeListBinding mPracticeListBinding;

    public PracticeListAdapter(Context context, List<PracticeEntity> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list is used without a null check, so the constructor must be given a non-null list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than entries when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mPracticeListBinding = DataBindingUtil.inflate(mInflater, R.layout.item_practice_list, parent, false);
            convertView = mPracticeListBinding.getRoot();
            convertView.setTag(mPracticeListBinding);
        } else {
            mPracticeListBinding = (ItemPracticeListBinding) convertView.getTag();
        }
        // The variable is set on every call, so a reused row always shows the entry for its new
        // position.
        mPracticeListBinding.setVariable(BR.practiceEntity, mList.get(position));
        return convertView;
    }
}
