/*
 * Lists history entries in a RecyclerView, with an optional footer after the data. When
 * mFooterView is set, the count grows by one, and only the last position is TYPE_FOOTER, with a
 * holder around that view and no binding. Data rows show a date header only where the homework
 * submit time differs from the row above, so equal times must be adjacent for one header per
 * group. A row click sends message 1008 with the bound position to the Handler, and mContext is
 * taken from the parent when holders are created.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.ItemHistoryListBinding;
import com.telravan.ksdr.entity.HistoryListEntity;

import java.util.List;

public class HistoryListRecyclerAdapter extends RecyclerView.Adapter<HistoryListRecyclerAdapter.MyViewHolder>{

    private List<HistoryListEntity> mContentList;
    private Context mContext;
    private Handler mHandler;
    private ItemHistoryListBinding mItemHistoryListBinding;

    //加载更多时候我们需要添加一个特殊的视图，这个通常就是一个XML布局，将作为底部视图显示。
    //下面定义Item View的类型，主要是两种，一种是普通的显示，即RecyclerView中的每一个Item项，
    //另一种个是最后的底部，比如，正在加载、没有网络连接，没有更多数据等

    //正常的列表项字类型
    public static final int TYPE_NORMAL = 2;
    //底部视图字类型
    public static final int TYPE_FOOTER = 1;

    //底部视图
    private View mFooterView;

    public HistoryListRecyclerAdapter(List<HistoryListEntity> contentList, Handler handler) {
        this.mContentList = contentList;
        this.mHandler = handler;
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        MyViewHolder holder = null;
        // Testing mFooterView as well as the type means a footer-type request with no footer set
        // still gets a normal inflated row.
        if(mFooterView != null && viewType == TYPE_FOOTER){
            //如果是上拉加载，则创建通用的布局文件
            holder = new MyViewHolder(mFooterView);
        }else {
            //如果是普通显示，创建普通的布局
            mItemHistoryListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history_list, parent, false);
            holder = new MyViewHolder(mItemHistoryListBinding);
        }
        return holder;
    }

    //绑定并显示数据
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The footer position skips bindData, because its holder has no binding to fill.
        int viewType = getItemViewType(position);

        if(viewType == TYPE_NORMAL){
            //正常状态下显示的内容
            holder.bindData(mContentList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A set footer takes one position after the data, so every entry keeps its normal row.
        return mFooterView == null ? mContentList.size() : mContentList.size() + 1;
    }

    /**
     * 设置上拉加载的footer，即最后一个是底部视图View
     * @param footerView
     */
    public void setFooterView(View footerView) {
        //当View为空时，设置View
        if (mFooterView == null){
            // Only the first footer is kept, and no notify is sent, so the owner must refresh the
            // list to show it.
            mFooterView = footerView;
        }
    }

    /**
     * 返回上拉加载的View
     * @return
     *
     */
    public View getFooterView(){
        return mFooterView;
    }

    /**
     * 移除mFooterView
     */
    public void removwFooterView(){
        if (mFooterView == null){
            return;
        }else {
            mFooterView = null;
            // Clearing the footer lowers the count by one, and the whole list is redrawn.
            notifyDataSetChanged();
        }
    }

    public void setmFooterView(View mFooterView) {
        // A footer that replaces another keeps the item count, so its row is changed, not inserted.
        boolean replacing = this.mFooterView != null;
        // The assignment comes before the notify, so getItemCount already counts the footer. With
        // 4 entries, the notify targets position 4.
        this.mFooterView = mFooterView;
        if (replacing) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mFooterView == null){
            return TYPE_NORMAL;
        }
        // With 4 entries and a footer, the count is 5. Position 4 is the footer, and positions 0
        // to 3 are data.
        if(position == getItemCount() - 1)
        {
            //该项的position等于Adapter中的最后一项，通常这里是底部加载更多View，所以类型为Type_FOOTER
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ItemHistoryListBinding binding;
        int mPosition;

        public MyViewHolder(View itemView) {
            super(itemView);

            //如果是底部View，则直接return
            if(itemView == mFooterView){
                return;
            }
        }

        public MyViewHolder(ItemHistoryListBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(HistoryListEntity historyListEntity, int position) {
            binding.setVariable(BR.data, historyListEntity);
            binding.cvHistoryListItemClickArea.setOnClickListener(this);
            mPosition = position;
            // With times A, A, B, position 0 shows the header because it is first. Position 1
            // hides it because it equals A above, and position 2 shows it because B differs.
            // Testing mPosition == 0 first keeps position 0 from reading index -1.
            if (mPosition == 0 || !mContentList.get(mPosition).getHomeWorkSubTime().equals(mContentList.get(mPosition - 1).getHomeWorkSubTime())){
                binding.rlHistoryListItemDateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rlHistoryListItemDateLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            // obj carries the position from the last bind as a boxed Integer.
            Message msg = new Message();
            msg.what = 1008;
            msg.obj = mPosition;
            mHandler.sendMessage(msg);
        }
    }
}
