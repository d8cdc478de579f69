/*
 * Lists grade entries in a RecyclerView, binding each row through data binding and giving it a
 * fixed height computed once in the constructor. onCreateViewHolder inflates the row, and
 * onBindViewHolder hands the entity and position to the holder. bindData applies the shared layout
 * params, picks a grade icon with Picasso and shows the arrow only when the grade has mistakes.
 * Row taps go to the OnRecyclerItemClickListener with the stored position.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.databinding.ItemMistakesGradeRecyclerBinding;
import com.telravan.ksdr.entity.MistakesGradeEntity;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.WindowUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 错题选择，主页面年级 RecyclerView 适配器
 */

public class MistakesGradeRecyclerAdapter extends RecyclerView.Adapter<MistakesGradeRecyclerAdapter.MyViewHolder> {

    private Context mContext;
    private List<MistakesGradeEntity> mList;
    private LayoutInflater mInflater;
    private OnRecyclerItemClickListener mClickListener;

    private int itemHeight;

    private LinearLayout.LayoutParams mLayoutParams;

    public MistakesGradeRecyclerAdapter(Context context, List<MistakesGradeEntity> list,
                                        OnRecyclerItemClickListener clickListener, int titleLayoutHeight) {

        this.mContext = context;
        this.mList = list;
        this.mClickListener = clickListener;
        this.mInflater = LayoutInflater.from(context);

        // Six rows share the screen height left after the title area, which is shortened by 20 dp.
        // E.g. a screen height of 1920 and dp2px returning 144 give (1920 - 144) / 6 = 296 px per
        // row; the integer division drops any remainder.
        itemHeight = (WindowUtils.getScreenHeight() - WindowUtils.dp2px(mContext,
                titleLayoutHeight - 20)) / 6;

        // A single LayoutParams instance is shared by every row, so all rows get the same height.
        mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // mContext is replaced with the parent's context, which bindData then passes to Picasso.
        mContext = parent.getContext();

        // This is stored in a field, but each holder keeps its own binding, so the field only ever
        // holds the latest inflate.
        mMistakesGradeRecyclerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_mistakes_grade_recycler, parent, false);

        MyViewHolder holder = new MyViewHolder(mMistakesGradeRecyclerBinding);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bindData(mList.get(position), position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemMistakesGradeRecyclerBinding binding;

        int mPosition;

        public MyViewHolder(ItemMistakesGradeRecyclerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bindData(MistakesGradeEntity entity, int position) {

            //设置高度先
            binding.rlMistakesGradeItemLayout.setLayoutParams(mLayoutParams);
            // The whole row layout is the click target, and onClick checks for exactly this id.
            binding.rlMistakesGradeItemLayout.setOnClickListener(this);

            mPosition = position;

            binding.setVariable(BR.mistakesGradeEntity, entity);

            // String.valueOf never returns null, and a null name becomes empty, so the equals
            // calls below never see a null.
            String gradeId = String.valueOf(entity.getGradeId());
            String gradeName = entity.getGradeName() == null ? "" : entity.getGradeName();

            if (!StringUtils.isEmpty(gradeId) || !StringUtils.isEmpty(gradeName)) {
                // Each branch matches either a fixed id string or the grade's name and loads the
                // matching local icon. When neither matches, no icon is loaded here.
                if (gradeId.equals("47") || gradeName.equals("一年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_one).into(binding.ivMistakesGradeItemGradeIcon);
                } else if (gradeId.equals("48") || gradeName.equals("二年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_two).into(binding.ivMistakesGradeItemGradeIcon);
                } else if (gradeId.equals("49") || gradeName.equals("三年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_three).into(binding.ivMistakesGradeItemGradeIcon);
                } else if (gradeId.equals("88") || gradeName.equals("四年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_four).into(binding.ivMistakesGradeItemGradeIcon);
                } else if (gradeId.equals("89") || gradeName.equals("五年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_five).into(binding.ivMistakesGradeItemGradeIcon);
                } else if (gradeId.equals("90") || gradeName.equals("六年级")) {
                    Picasso.with(mContext).load(R.mipmap.icon_grade_six).into(binding.ivMistakesGradeItemGradeIcon);
                }
            }

            // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or not
            // they have mistakes. A count of 0 or below hides the arrow.
            if(entity.getWscount() <= 0){
                binding.ivMistakesGradeItemArrowIcon.setVisibility(View.INVISIBLE);
            }else{
                binding.ivMistakesGradeItemArrowIcon.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onClick(View v) {
            // Only the row layout's id is handled, and clicks from any other view are ignored.
            switch (v.getId()) {
                case R.id.rl_mistakes_grade_item_layout:
                    mClickListener.onItemClick(v, mPosition);
                    break;
            }
        }
    }

    ItemMistakesGradeRecyclerBinding mMistakesGradeRecyclerBinding;
}
