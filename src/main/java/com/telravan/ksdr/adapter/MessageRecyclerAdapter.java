/*
 * Shows messages in a RecyclerView and serves as the MyItemTouchCallback.ItemTouchAdapter for
 * swipe handling. A row click goes straight to the OnRecyclerItemClickListener with the bound
 * position. A swipe sends message 1013 with the swiped position to the Handler and does not change
 * the adapter's list. onMove has an empty body, so a drag changes nothing in the data.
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
import com.telravan.ksdr.common.MyItemTouchCallback;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.databinding.ItemMessageRecyclerBinding;
import com.telravan.ksdr.entity.MessageInfo;

import java.util.List;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<MessageRecyclerAdapter.MyViewHolder> implements MyItemTouchCallback.ItemTouchAdapter {

    private List<MessageInfo> mDataList;
    private Context mContext;
    private OnRecyclerItemClickListener mItemClickListener;
    private Handler mHandler;
    ItemMessageRecyclerBinding mMessageRecyclerItemBinding;

    public MessageRecyclerAdapter(List<MessageInfo> mDataList, Context context, OnRecyclerItemClickListener clickListener, Handler handler) {
        this.mDataList = mDataList;
        mContext = context;
        mItemClickListener = clickListener;
        mHandler = handler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mMessageRecyclerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_recycler, parent, false);
        return new MyViewHolder(mMessageRecyclerItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 获取数据
     * @return
     */
    public List<MessageInfo> getDataList() {
        // This is the same list the adapter reads, so edits made through it appear only after a
        // notify call.
        return mDataList;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
    }

    @Override
    public void onSwiped(int position) {
        Message message = new Message();
        message.what = 1013;
        // obj carries the swiped adapter position as a boxed Integer.
        message.obj = position;
        mHandler.sendMessage(message);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ItemMessageRecyclerBinding binding;
        int mPosition;

        public MyViewHolder(ItemMessageRecyclerBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(MessageInfo messageInfo, int position){
            binding.setVariable(BR.messageInfo, messageInfo);
            binding.llMessageItemClickArea.setOnClickListener(this);
            mPosition = position;
            // State 0 gets the unread icon, and any other value gets the read icon. Both branches
            // set the icon, so recycled rows are reset.
            if (messageInfo.getState() == 0){
                binding.ivMessageItemIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_message_unread));
            }else {
                binding.ivMessageItemIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_message_readed));
            }
        }

        @Override
        public void onClick(View v) {
            // The position passed on is the one stored by the last bindData.
            mItemClickListener.onItemClick(v, mPosition);
        }
    }
}
