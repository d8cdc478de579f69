/*
 * Shows up to six grade tiles in a RecyclerView. Each tile's icon is picked by position, and the
 * entry's isSelect flag chooses the selected or unselected variant. A tile tap only sends message
 * 1010 with its position to the Handler; the adapter changes no selection itself.
 * getSelectedGradeIds joins the ids of selected entries with commas. mContext comes from the
 * parent in onCreateViewHolder, which is where bindData gets the context for its Picasso loads.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.ItemGradeRecycleBinding;
import com.telravan.ksdr.entity.GradeInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GradeRecyclerAdapter extends RecyclerView.Adapter<GradeRecyclerAdapter.MyViewHolder> {

    private List<GradeInfo> mContentList;

    private Context mContext;

    private Handler mHandler;

    private ItemGradeRecycleBinding mItemGradeRecycleBinding;

    public GradeRecyclerAdapter(List<GradeInfo> contentList, Handler handler) {
        mContentList = contentList;
        mHandler = handler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor takes no context, so it is taken from the parent here for the Picasso
        // calls in bindData.
        mContext = parent.getContext();

        mItemGradeRecycleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grade_recycle, parent, false);
        return new MyViewHolder(mItemGradeRecycleBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(mContentList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        int mPosition;
        ItemGradeRecycleBinding binding;

        public MyViewHolder(ItemGradeRecycleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bindData(GradeInfo gradeInfo, int position){
            binding.ivGradeRecycleItem.setOnClickListener(this);

            mPosition = position;
            Log.e("测试", "bindData: mPosition = " + mPosition);
            // Icons follow position, so list order must match grade order. Position 0 uses the
            // grade-one pair, position 1 the grade-two pair, and so on up to position 5. A
            // position of 6 or more loads no image in this method.
            if (mPosition == 0){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_one).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_one).into(binding.ivGradeRecycleItem);
                }
            }else if (mPosition == 1){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_two).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_two).into(binding.ivGradeRecycleItem);
                }
            }else if (mPosition == 2){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_three).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_three).into(binding.ivGradeRecycleItem);
                }
            }else if (mPosition == 3){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_four).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_four).into(binding.ivGradeRecycleItem);
                }
            }else if (mPosition == 4){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_five).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_five).into(binding.ivGradeRecycleItem);
                }
            }else if (mPosition == 5){
                if (mContentList.get(mPosition).isSelect()){
                    Picasso.with(mContext).load(R.mipmap.icon_choose_grade_six).into(binding.ivGradeRecycleItem);
                }else {
                    Picasso.with(mContext).load(R.mipmap.icon_no_choose_grade_six).into(binding.ivGradeRecycleItem);
                }
            }

        }

        @Override
        public void onClick(View v) {
            // obj carries the position from the last bind as a boxed Integer.
            Message msg = new Message();
            msg.what = 1010;
            msg.obj = mPosition;
            mHandler.sendMessage(msg);
        }
    }

    public String getSelectedGradeIds(){
        String mSelectedGradeIds = "";
        // Ids are appended in list order, each followed by a comma.
        for (int i = 0; i < mContentList.size(); i ++){
            if (mContentList.get(i).isSelect()){
                mSelectedGradeIds += mContentList.get(i).getGradeId() + ",";
            }
        }
        // Only the trailing comma is cut. Selected ids 3 and 5 give "3,5," and then "3,5", and a
        // single id 7 gives "7," and then "7". With nothing selected, the result stays the empty
        // string.
        if (mSelectedGradeIds.length() > 1){
            mSelectedGradeIds = mSelectedGradeIds.substring(0, mSelectedGradeIds.length() - 1);
        }
        return mSelectedGradeIds;
    }
}
