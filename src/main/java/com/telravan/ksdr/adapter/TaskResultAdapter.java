/*
 * Binds a list of answer-history entries to rows that show a correct or wrong icon and, when
 * selection is on, a checkbox for picking entries. Entries whose result is not "1" start checked
 * and go into the shared mCheckedMistakes list. After that, clicks on a checkbox or row and calls
 * to setCheckAll flip each entry's checked flag and keep that list in step. After each click
 * toggle, and for each preselected entry in the constructor, the adapter posts a Message to the
 * caller's Handler. The Message carries the caller's what code and a Boolean obj telling whether
 * every entry is now selected. Callers read the selection through getCheckedMistakes.
 */
package com.telravan.ksdr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.OnConvertViewClickListener;
import com.telravan.ksdr.databinding.ItemAnswerResultDetailBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 任务作答成绩adapter
 */

public class TaskResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistoryDetailEntity> mList;
    private LayoutInflater mInflater;
    private boolean mCanChoose;
    /**
     * Selected entries in the order they were checked; getCheckedMistakes returns this same list
     * object, so callers see later changes to it.
     */
    private List<HistoryDetailEntity> mCheckedMistakes;
    /**
     * While true, getView forces each bound checkbox on and adds its entry to the selection;
     * unchecking any single entry clears it.
     */
    private boolean mCheckAll = false;
    private Message mMessage;
    private Handler mHandler;
    private int mMessageWhat;
    /**
     * Holds only the binding of the row most recently bound in getView; each row keeps its own
     * binding in its view tag.
     */
    private ItemAnswerResultDetailBinding mAnswerResultDetailBinding;

    public TaskResultAdapter(Context context, List<HistoryDetailEntity> list, Handler handler, int messageWhat, boolean
            canChoose) {
        mContext = context;
        mList = list;
        mHandler = handler;
        mMessageWhat = messageWhat;
        mCanChoose = canChoose;
        mInflater = LayoutInflater.from(mContext);
        mCheckedMistakes = new ArrayList<>();
        // Preselects every entry whose result is not "1" and posts after each one. For example,
        // results "1","0","0" check the last two and post false twice, since only 2 of 3 are
        // selected; an all-"1" list posts nothing.
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).getResult().equals("1")) {
                mList.get(i).setChecked(true);
                if (mList.get(i).isChecked() && !mCheckedMistakes.contains(mList.get(i))) {
                    mCheckedMistakes.add(mList.get(i));
                }
                // True can only be posted when no entry has result "1", because only those entries
                // are added here.
                if (mCheckedMistakes.size() == mList.size()) {
                    mMessage = new Message();
                    mMessage.what = mMessageWhat;
                    mMessage.obj = true;
                    mHandler.sendMessage(mMessage);
                } else {
                    mMessage = new Message();
                    mMessage.what = mMessageWhat;
                    mMessage.obj = false;
                    mHandler.sendMessage(mMessage);
                }
            }
        }
    }

    public void setCanChoose(boolean canChoose) {
        mCanChoose = canChoose;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the entry.
        return position;
    }

    /**
     * Sets every entry's flag to checkAll and rebuilds the selection from scratch: all entries
     * when true, none when false. Unlike the click handlers it posts no Message;
     * notifyDataSetChanged makes visible rows rebind to the new flags.
     */
    public void setCheckAll(boolean checkAll) {
        mCheckAll = checkAll;
        mCheckedMistakes.clear();
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(checkAll);
            if (checkAll) {
                mCheckedMistakes.add(mList.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public List<HistoryDetailEntity> getCheckedMistakes() {
        return mCheckedMistakes;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Inflates only when there is no recycled view; a recycled row reuses the binding stored
        // in its tag, so that tag must always hold the binding.
        if (convertView == null) {
            mAnswerResultDetailBinding = DataBindingUtil.inflate(mInflater, R.layout.item_answer_result_detail, parent,
                    false);
            convertView = mAnswerResultDetailBinding.getRoot();
            convertView.setTag(mAnswerResultDetailBinding);
        } else {
            mAnswerResultDetailBinding = (ItemAnswerResultDetailBinding) convertView.getTag();
        }
        mAnswerResultDetailBinding.setVariable(BR.answerResultDetail, mList.get(position));
        // INVISIBLE keeps the checkbox's space in the row layout while hiding it.
        if (!mCanChoose) {
            mAnswerResultDetailBinding.cbItemPracticeCheckbox.setVisibility(View.INVISIBLE);
        } else {
            mAnswerResultDetailBinding.cbItemPracticeCheckbox.setVisibility(View.VISIBLE);
            // Listeners are set again on every bind so the position captured by
            // OnConvertViewClickListener matches the entry the recycled row now shows.
            mAnswerResultDetailBinding.cbItemPracticeCheckbox.setOnClickListener(new OnConvertViewClickListener
                    (convertView, position) {
                @Override
                public void onClickCallBack(View clickedView, int position) {
                    // Only the entry's flag is toggled here, because a CheckBox flips its own
                    // checked state before its click listener runs.
                    mList.get(position).setChecked(!mList.get(position).isChecked());
                    // The contains check keeps each entry in the selection at most once; an
                    // uncheck also clears mCheckAll so later rebinds follow each entry's own flag.
                    if (mList.get(position).isChecked() && !mCheckedMistakes.contains(mList.get
                            (position))) {
                        mCheckedMistakes.add(mList.get(position));
                    } else {
                        if (!mList.get(position).isChecked()) {
                            mCheckAll = false;
                            if (mCheckedMistakes.contains(mList.get(position))) {
                                mCheckedMistakes.remove(mList.get(position));
                            }
                        }

                    }
                    // Sent after every toggle: true when the selection count equals the row count,
                    // else false.
                    if (mCheckedMistakes.size() == mList.size()) {
                        mMessage = new Message();
                        mMessage.what = mMessageWhat;
                        mMessage.obj = true;
                        mHandler.sendMessage(mMessage);
                    } else {
                        mMessage = new Message();
                        mMessage.what = mMessageWhat;
                        mMessage.obj = false;
                        mHandler.sendMessage(mMessage);
                    }
                }
            });
            // While mCheckAll is set the row shows checked and its entry joins the selection even
            // if its own flag is unset; otherwise the checkbox mirrors the entry's flag.
            if (mCheckAll) {
                mAnswerResultDetailBinding.cbItemPracticeCheckbox.setChecked(true);
                if (!mCheckedMistakes.contains(mList.get(position))) {
                    mCheckedMistakes.add(mList.get(position));
                }
            } else {
                mAnswerResultDetailBinding.cbItemPracticeCheckbox.setChecked(mList.get(position).isChecked());
            }
            // A click anywhere on the row layout does the same toggle as the checkbox itself.
            mAnswerResultDetailBinding.llItemPracticeAllLayout.setOnClickListener(new OnConvertViewClickListener
                    (convertView, position) {
                @Override
                public void onClickCallBack(View clickedView, int position) {
                    // A click on the layout does not toggle the checkbox, so it is looked up
                    // inside the clicked layout and flipped by hand.
                    CheckBox tempCheck = (CheckBox) clickedView.findViewById(R.id.cb_item_practice_checkbox);
                    tempCheck.setChecked(!tempCheck.isChecked());
                    mList.get(position).setChecked(!mList.get(position).isChecked());
                    if (mList.get(position).isChecked() && !mCheckedMistakes.contains(mList.get
                            (position))) {
                        mCheckedMistakes.add(mList.get(position));
                    } else {
                        if (!mList.get(position).isChecked()) {
                            mCheckAll = false;
                            if (mCheckedMistakes.contains(mList.get(position))) {
                                mCheckedMistakes.remove(mList.get(position));
                            }
                        }
                    }
                    if (mCheckedMistakes.size() == mList.size()) {
                        mMessage = new Message();
                        mMessage.what = mMessageWhat;
                        mMessage.obj = true;
                        mHandler.sendMessage(mMessage);
                    } else {
                        mMessage = new Message();
                        mMessage.what = mMessageWhat;
                        mMessage.obj = false;
                        mHandler.sendMessage(mMessage);
                    }
                }
            });
        }

        // Result "1" marks a correct answer and gets the green icon, any other value the red one;
        // this runs whether or not selection is on.
        if (mList.get(position).getResult().equals("1")) {
            mAnswerResultDetailBinding.ivItemPracticeJudge.setImageDrawable(mContext.getResources().getDrawable(R
                    .mipmap.icon_green_correct));
        } else {
            mAnswerResultDetailBinding.ivItemPracticeJudge.setImageDrawable(mContext.getResources().getDrawable(R
                    .mipmap.icon_red_wrong));
        }
        return convertView;
    }
}
