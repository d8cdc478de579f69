/*
 * Shows feedback entries in a RecyclerView, with an optional footer view after the data.
 * getItemCount, getItemViewType and onCreateViewHolder all read mFooterView. When it is set, the
 * count grows by one, the last position gets TYPE_FOOTER and a holder around that view, and every
 * other position inflates a data-bound row. Each data row shows a reply label for state "1" and,
 * inside that case, a red marker when readed is "0". A row click sends message 1011 with the row's
 * bound position to the supplied Handler.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.ItemFeedbackListBinding;
import com.telravan.ksdr.entity.FeedbackListEntity;
import com.telravan.ksdr.utils.StringUtils;

import java.util.List;

public class FeedbackListRecyclerAdapter extends RecyclerView.Adapter<FeedbackListRecyclerAdapter.MyViewHolder>{

    private Context mContext;
    private List<FeedbackListEntity> mDataList;
    private Handler mHandler;
    private ItemFeedbackListBinding mFeedbackListBinding;

    //加载更多时候我们需要添加一个特殊的视图，这个通常就是一个XML布局，将作为底部视图显示。
    //下面定义Item View的类型，主要是两种，一种是普通的显示，即RecyclerView中的每一个Item项，
    //另一种个是最后的底部，比如，正在加载、没有网络连接，没有更多数据等

    //正常的列表项字类型
    public static final int TYPE_NORMAL = 2;
    //底部视图字类型
    public static final int TYPE_FOOTER = 1;

    //底部视图
    private View mFooterView;

    public FeedbackListRecyclerAdapter(Context context, List<FeedbackListEntity> contentList, Handler handler) {
        this.mContext = context;
        this.mDataList = contentList;
        this.mHandler = handler;
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // Testing mFooterView as well as the type means a footer-type request with no footer set
        // still gets a normal inflated row.
        if(mFooterView != null && viewType == TYPE_FOOTER){
            //如果是上拉加载，则创建通用的布局文件
            holder = new MyViewHolder(mFooterView);
        }else {
            //如果是普通显示，创建普通的布局
            mFeedbackListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feedback_list, parent, false);
            holder = new MyViewHolder(mFeedbackListBinding);
        }
        return holder;
    }

    //绑定并显示数据
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The type is worked out again from the position, so the footer position skips bindData.
        // The footer holder has no binding to fill.
        int viewType = getItemViewType(position);

        if(viewType == TYPE_NORMAL){
            //正常状态下显示的内容
            holder.bindData(mDataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A set footer takes one position after the data, so every entry is still shown.
        return mFooterView == null ? mDataList.size() : mDataList.size() + 1;
    }

    /**
     * 设置上拉加载的footer，即最后一个是底部视图View
     * @param footerView
     */
    public void setFooterView(View footerView) {
        //当View为空时，设置View
        if (mFooterView == null){
            // Only the first footer is kept, and a call made while one is set is ignored. No
            // notify is sent, so the list shows the footer only after the owner refreshes it.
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
            // Clearing the footer lowers the count by one, and the whole list is redrawn instead
            // of one removal being announced.
            notifyDataSetChanged();
        }
    }

    public void setmFooterView(View mFooterView) {
        // A footer that replaces another keeps the item count, so its row is changed, not inserted.
        boolean replacing = this.mFooterView != null;
        // The field is assigned before notifying, so getItemCount already counts the footer. With
        // 5 entries, the notify targets position 5, which is the footer's slot.
        this.mFooterView = mFooterView;
        if (replacing) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer, every position is a data row.
        if(mFooterView == null){
            return TYPE_NORMAL;
        }
        // With a footer set, only the last position (the one after the data) is the footer.
        if(position == getItemCount() - 1)
        {
            //该项的position等于Adapter中的最后一项，通常这里是底部加载更多View，所以类型为Type_FOOTER
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Wraps either the footer view, with binding left null, or an inflated data row. mPosition
     * keeps the position from the last bind so onClick can report it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ItemFeedbackListBinding binding;
        int mPosition;

        public MyViewHolder(View itemView) {
            super(itemView);

            //如果是底部View，则直接return
            if(itemView == mFooterView){
                return;
            }
        }
        public MyViewHolder(ItemFeedbackListBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 绑定数据
         * @param feedbackListEntity
         * @param position
         */
        public void bindData(FeedbackListEntity feedbackListEntity , int position) {
            binding.setVariable(BR.feedbackListEntity, feedbackListEntity);
            binding.rlFeedbackItemClickAreaLayout.setOnClickListener(this);
            mPosition = position;
            // State and readed are read from mDataList at mPosition, which is the same entry
            // passed in as feedbackListEntity. Each is tested with StringUtils.isEmpty before
            // equals.
            if (!StringUtils.isEmpty(mDataList.get(mPosition).getState()) && mDataList.get(mPosition).getState().equals("1")){
                binding.tvFeedbackItemReply.setVisibility(View.VISIBLE);
                // readed "0" puts the new marker at the right end of the name, and any other value
                // clears it. The clear matters because a recycled row may still carry the icon.
                if(!StringUtils.isEmpty(mDataList.get(mPosition).getReaded()) && mDataList.get(mPosition).getReaded().equals("0")){
                    binding.tvFeedbackItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_red_new), null);
                }else {
                    binding.tvFeedbackItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }else {
                // The label is hidden and the marker cleared here as well, so a recycled row that
                // showed a reply does not keep it.
                binding.tvFeedbackItemReply.setVisibility(View.GONE);
                binding.tvFeedbackItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }

        @Override
        public void onClick(View v) {

            // obj carries the position as a boxed Integer, taken from the last bindData.
            Message msg = new Message();
            msg.what = 1011;
            msg.obj = mPosition;
            mHandler.sendMessage(msg);
        }
    }
}
