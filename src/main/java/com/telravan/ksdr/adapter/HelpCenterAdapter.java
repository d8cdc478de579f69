/*
 * Fills a ListView with expandable help entries. Each row binds a HelpCenterInfo and uses its
 * isOpen flag to choose between the answer block shown with a down arrow, or hidden with a right
 * arrow. Only getView reads isOpen, so opening or closing an entry means changing the flag on the
 * list's object and refreshing the adapter.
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
import com.telravan.ksdr.databinding.ItemHelpCenterListBinding;
import com.telravan.ksdr.entity.HelpCenterInfo;

import java.util.List;

public class HelpCenterAdapter extends BaseAdapter {

    private Context mContext;
    private List<HelpCenterInfo> mList;
    private LayoutInflater mInflater;
    ItemHelpCenterListBinding mHelpCenterRecyclerBinding;

    public HelpCenterAdapter(Context context, List<HelpCenterInfo> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // A new row stores its binding in the view's tag, and a recycled row reads it back, so
            // the field matches the row being filled.
            mHelpCenterRecyclerBinding = DataBindingUtil.inflate(mInflater, R.layout.item_help_center_list, parent, false);
            convertView = mHelpCenterRecyclerBinding.getRoot();
            convertView.setTag(mHelpCenterRecyclerBinding);
        }else {
            mHelpCenterRecyclerBinding = (ItemHelpCenterListBinding) convertView.getTag();
        }
        mHelpCenterRecyclerBinding.setVariable(BR.helpCenterInfo, mList.get(position));
        // Both branches set the arrow and the answer visibility, so a recycled row never keeps the
        // open state of the entry it showed before.
        if(mList.get(position).isOpen()){
            mHelpCenterRecyclerBinding.ivHelpCenterItemQuestionArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_arrow_solid_triangle_to_down));
            mHelpCenterRecyclerBinding.rlHelpCenterAnswerLayout.setVisibility(View.VISIBLE);
        }else {
            mHelpCenterRecyclerBinding.ivHelpCenterItemQuestionArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_arrow_solid_triangle_to_right));
            mHelpCenterRecyclerBinding.rlHelpCenterAnswerLayout.setVisibility(View.GONE);
        }
        return convertView;
    }
}
