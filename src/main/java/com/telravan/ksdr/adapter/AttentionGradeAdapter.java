/*
 * Shows one data-bound row per GradeInfo in a ListView-style widget and reuses row views through
 * the binding kept in each view's tag. The list is kept by reference, so changes made through
 * getAttentionGradeInfo appear once the owner refreshes the adapter.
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
import com.telravan.ksdr.databinding.ItemAttentionGradeBinding;
import com.telravan.ksdr.entity.GradeInfo;

import java.util.List;

public class AttentionGradeAdapter extends BaseAdapter {

    private LayoutInflater mInflate;

    private Context mContext;

    private List<GradeInfo> mList;

    private ItemAttentionGradeBinding mIttentionGradeBinding;

    public AttentionGradeAdapter(Context context, List<GradeInfo> list) {
        this.mContext = context;
        this.mList = list;
        mInflate = LayoutInflater.from(mContext);
    }

    public List<GradeInfo> getAttentionGradeInfo() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null ){
            // A new row stores its binding in the view's tag, and a recycled row reads it back in
            // the else branch, so both paths leave the field holding this row's binding.
            mIttentionGradeBinding = DataBindingUtil.inflate(mInflate, R.layout.item_attention_grade, viewGroup, false);
            view = mIttentionGradeBinding.getRoot();
            view.setTag(mIttentionGradeBinding);
        } else {
            mIttentionGradeBinding = (ItemAttentionGradeBinding) view.getTag();
        }
        // Binding runs on every call, because a recycled view still shows its previous entry. The
        // checkbox is also made unclickable and unfocusable, so it cannot take clicks or focus
        // from the row.
        mIttentionGradeBinding.setVariable(BR.gradeInfo, mList.get(i));
        mIttentionGradeBinding.cbAttentionGradeOne.setClickable(false);
        mIttentionGradeBinding.cbAttentionGradeOne.setFocusable(false);
        return view;
    }
}
