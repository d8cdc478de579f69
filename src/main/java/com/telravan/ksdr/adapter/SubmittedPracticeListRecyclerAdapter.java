/*
 * Lists submitted practice records with an optional footer as one extra last position.
 * getItemCount and getItemViewType both test mFooterView, and onBindViewHolder binds only normal
 * rows. bindData shows the date header only on the first row and wherever the submit time differs
 * from the row above, so records that share a time are grouped under one header, as long as equal
 * times sit next to each other in the list. Taps are not handled here but sent to the supplied
 * Handler as a message that carries the row position.
 */
package com.telravan.ksdr.adapter;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.ItemSubmittedPracticeListBinding;
import com.telravan.ksdr.entity.SubmittedPracticeListEntity;

import java.util.List;

/**
 * 提交练习记录
 */

public class SubmittedPracticeListRecyclerAdapter extends RecyclerView.Adapter<SubmittedPracticeListRecyclerAdapter.MyViewHolder> {

    /**
     * The footer, when set, is one extra row after the list.
     */
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    private View mFooterView;

    /**
     * This holds only the latest inflated binding; each holder keeps its own.
     */
    private ItemSubmittedPracticeListBinding mItemHistoryListBinding;

    private List<SubmittedPracticeListEntity> mContentList;

    private Handler mHandler;

    public SubmittedPracticeListRecyclerAdapter(List<SubmittedPracticeListEntity> content,
                                                Handler handler) {
        this.mContentList = content;
        mHandler = handler;
    }

    @Override
    public SubmittedPracticeListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //进行判断显示类型，来创建返回不同的View
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            // The footer view instance itself becomes the holder's item view, with nothing
            // inflated.
            return new SubmittedPracticeListRecyclerAdapter.MyViewHolder(mFooterView);
        }

        SubmittedPracticeListRecyclerAdapter.MyViewHolder holder = null;

        mItemHistoryListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_submitted_practice_list, parent, false);

        // 设置 RecyclerView 的数据，是通过委托给 ViewHolder
        // 的，ViewHolder 整体持有一个 Binding 对象，从而实现数据绑定
        holder = new SubmittedPracticeListRecyclerAdapter.MyViewHolder(mItemHistoryListBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(SubmittedPracticeListRecyclerAdapter.MyViewHolder holder, int position) {

        // Skipping the footer keeps mContentList.get in range; e.g. with 4 records and a footer,
        // position 4 is never bound.
        if (getItemViewType(position) == TYPE_NORMAL) {
            // 设置数据
            holder.bindData(mContentList.get(position), position);

        }
    }


    @Override
    public int getItemCount() {
        // A footer adds one to the count; e.g. 4 records plus a footer give 5.
        return mFooterView == null ? mContentList.size() : mContentList.size() + 1;
    }


    /**
     * 设置 FooterView
     */
    public void setFooterView(View footerView) {

        // Only the first footer is kept, and no change notification is sent here.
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
            // Dropping the footer changes the count, so the whole list is refreshed.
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
            // The count already includes the new footer, so getItemCount() - 1 is its index.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 加载不同的布局
     */
    @Override
    public int getItemViewType(int position) {
        // With a footer the last position is the footer's, also for an empty list.
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * 此处使用继承 ViewHolder 进行封装
     * 然后在 onBindViewHolder 中调用 bindData 方法实现 ViewHolder 中的数据绑定
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSubmittedPracticeListBinding binding;

        int mPosition;

        public MyViewHolder(ItemSubmittedPracticeListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public MyViewHolder(View itemView) {
            super(itemView);

            if (itemView == mFooterView) {
            }
        }

        /**
         * Holders are recycled, so each bind resets the entity, the listener, the stored position
         * and the header visibility.
         */
        public void bindData(SubmittedPracticeListEntity entity, int position) {

            binding.setVariable(BR.submittedPracticeListEntity, entity);

            binding.cvSubmittedPracticeListClickArea.setOnClickListener(this);

            mPosition = position;

            // Rows bound from onBindViewHolder always pass this check, and it keeps the
            // mContentList reads below within range.
            if (mPosition < mContentList.size()) {
                // The first row has no row above it, so it always shows its date header.
                if (mPosition == 0) {
                    binding.rlSubmittedPracticeItemDateLayout.setVisibility(View.VISIBLE);
                } else {
                    SubmittedPracticeListEntity currentEntity = mContentList.get(mPosition);
                    SubmittedPracticeListEntity previousEntity = mContentList.get(mPosition - 1);
                    // E.g. submit times A, A, B show the header on rows 0 and 2 and hide it on row
                    // 1.
                    if (currentEntity.getQsSubTime().equals(previousEntity.getQsSubTime())) {
                        // GONE removes the header's space, so grouped rows sit directly under the
                        // first row's header.
                        binding.rlSubmittedPracticeItemDateLayout.setVisibility(View.GONE);
                    } else {
                        binding.rlSubmittedPracticeItemDateLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {

            // The stored position is autoboxed into obj as an Integer, and the message is sent
            // under the code 1009.
            Message msg = new Message();
            msg.what = 1009;
            msg.obj = mPosition;
            // sendMessage queues the message on the handler, so the click is acted on later on
            // that handler's thread.
            mHandler.sendMessage(msg);
        }
    }
}
