/*
 * Shows a list of MistakesEntity rows through data binding, with an optional footer view as one
 * extra last position. getItemCount and getItemViewType both test mFooterView, so the footer row
 * exists exactly while a footer is set. onCreateViewHolder wraps the footer view itself for that
 * position, and onBindViewHolder binds data only to normal rows. A tap on a row's click area
 * reaches the OnRecyclerItemClickListener with the position stored at the row's last bind.
 */
package com.telravan.ksdr.adapter;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.databinding.ItemMistakesChooseKindRecyclerBinding;
import com.telravan.ksdr.entity.MistakesEntity;

import java.util.List;

/**
 * Adapter for the mistake-kind list; a footer view, when set, is one more position after the list
 * rows.
 */
public class MistakesChooseKindRecyclerAdapter extends RecyclerView.Adapter<MistakesChooseKindRecyclerAdapter.MyViewHolder> {

    /**
     * These are the view-type codes returned by getItemViewType; onCreateViewHolder builds a
     * footer holder only for TYPE_FOOTER while a footer is set.
     */
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    private View mFooterView;

    /**
     * This holds the binding of the most recently inflated row only. Each holder keeps its own
     * binding, so this field is overwritten on every inflate.
     */
    private ItemMistakesChooseKindRecyclerBinding mPracticeListBinding;

    private List<MistakesEntity> mContentList;

    private Handler mHandler;

    private OnRecyclerItemClickListener mItemClickListener;

    public MistakesChooseKindRecyclerAdapter(List<MistakesEntity> contents, Handler handler,
                                             OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mContentList = contents;
        mHandler = handler;
        mItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        //进行判断显示类型，来创建返回不同的View
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            // The same footer view instance becomes the holder's item view, and no layout is
            // inflated for it.
            return new MyViewHolder(mFooterView);
        }

        MyViewHolder holder = null;

        mPracticeListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mistakes_choose_kind_recycler, parent, false);

        // 设置 RecyclerView 的数据，是通过委托给 ViewHolder
        // 的，ViewHolder 整体持有一个 Binding 对象，从而实现数据绑定
        holder = new MyViewHolder(mPracticeListBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Footer positions skip binding, so mContentList.get only sees indices below its size;
        // e.g. with 3 rows and a footer, position 3 is the footer and is not bound.
        if (getItemViewType(position) == TYPE_NORMAL) {
            // 设置数据
            holder.bindData(mContentList.get(position), position);

        }
    }


    @Override
    public int getItemCount() {
        // A set footer is counted as one extra row after the list.
        return mFooterView == null ? mContentList.size() : mContentList.size() + 1;
    }


    /**
     * 设置 FooterView
     */
    public void setFooterView(View footerView) {

        // Only the first footer is kept and later calls are ignored while one is set. Unlike
        // setmFooterView, this method sends no change notification.
        if (mFooterView == null) {
            mFooterView = footerView;
        }
    }

    /**
     * 获取 FooterView
     */
    public View getFooterView() {
        return mFooterView;
    }

    /**
     * 删除 FooterView
     */
    public void removwFooterView() {
        if (mFooterView != null) {
            mFooterView = null;
            // Removing the footer shrinks the count by one, so the whole list is refreshed.
            notifyDataSetChanged();
        }
    }

    /**
     * 设置 FooterView
     */
    public void setmFooterView(View mFooterView) {
        // A footer that replaces another keeps the item count, so its row is changed, not inserted.
        boolean replacing = this.mFooterView != null;
        this.mFooterView = mFooterView;
        if (replacing) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            // After the assignment the count already includes the footer, so getItemCount() - 1 is
            // its new index; e.g. 5 rows put the footer at index 5.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 加载不同的布局
     */
    @Override
    public int getItemViewType(int position) {
        // A set footer is the extra last position, after every list row.
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     *
     * 此处使用继承 ViewHolder 进行封装
     * 然后在 onBindViewHolder 中调用 bindData 方法实现 ViewHolder 中的数据绑定
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ItemMistakesChooseKindRecyclerBinding mBinding;

        int mPosition;

        public MyViewHolder(ItemMistakesChooseKindRecyclerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            if (itemView == mFooterView) {
            }
        }

        /**
         * Holders are recycled across rows, so every bind resets the entity, the click listener
         * and the stored position that onClick reports.
         */
        public void bindData(MistakesEntity entity, int position) {

            mBinding.setVariable(BR.mistakesEntity, entity);

            mBinding.rlMistakesChooseKindItemClickArea.setOnClickListener(this);
            mPosition = position;

            if (mPosition < mContentList.size()) {
                // The count is built as HTML so that the number shows in its own font color inside
                // the sentence.
                mBinding.tvMistakesChooseKindItemShortTitle.setText(Html.fromHtml("共<font color=\"#FF8040\"> " +
                        entity.getWscountStr() + " </font>道错题"));
            }

        }

        @Override
        public void onClick(View v) {
            // This reports the position saved at bind time, not a freshly queried adapter
            // position.
            mItemClickListener.onItemClick(v, mPosition);
        }

    }


}
