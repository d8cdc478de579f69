/*
 * Supplies ListView rows that each show one HistoryDetailEntity through the taskWriteResultDetail
 * layout variable. It keeps the row's binding in its view tag, so recycled rows are rebound
 * instead of inflated again. A null list is treated as empty.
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
import com.telravan.ksdr.databinding.ItemTaskWriteAnswerBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;

import java.util.List;

/**
 * @Description: 写模式作答结果adapter（题目和正确答案）
 */

public class TaskWriteResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistoryDetailEntity> mList;
    private LayoutInflater mInflater;
    /**
     * Holds the binding of the row last returned by getView; each call replaces it.
     */
    private ItemTaskWriteAnswerBinding mTaskWriteAnswerBinding;

    public TaskWriteResultAdapter(Context context, List<HistoryDetailEntity> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so the ListView never asks getView for a position and the
        // unchecked mList.get there is not reached.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list instead of throwing.
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not stay attached to entries if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 复用的条目从tag中取出binding，不再重新加载布局
        if (convertView == null) {
            mTaskWriteAnswerBinding = DataBindingUtil.inflate(mInflater, R.layout.item_task_write_answer, parent,
                    false);
            convertView = mTaskWriteAnswerBinding.getRoot();
            convertView.setTag(mTaskWriteAnswerBinding);
        } else {
            mTaskWriteAnswerBinding = (ItemTaskWriteAnswerBinding) convertView.getTag();
        }
        // Rebinding on every call replaces whatever entry a reused row showed before.
        mTaskWriteAnswerBinding.setVariable(BR.taskWriteResultDetail, mList.get(position));
        return convertView;
    }
}
