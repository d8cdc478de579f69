/*
 * Shows the student's grades in a RecyclerView, or a no-data layout when the list is empty. A
 * tapped grade opens the category/date chooser, or, if that grade has no collected mistakes, a
 * dialog offering the practice list. The presenter is built in initActivity from a component whose
 * module holds this view, and it gets an empty list in initData. It then calls back into this
 * activity: recordUserActionSuccess starts the first query, and queryByStudentIdSuccess swaps in
 * the result. After that first query, every onResume queries again so the counts stay current.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.adapter.MistakesGradeRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.databinding.ActivityMistakesGradeListBinding;
import com.telravan.ksdr.databinding.DialogTaskNoHomeworkBinding;
import com.telravan.ksdr.entity.MistakesGradeEntity;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.DaggerMistakesGradeListContract_MistakesGradeListComponent;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesGradeListModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 注意事项：设计思路如下：
 * 1、进入页面，请求数据，把数据放入到一个集合。
 * 2、通过数据集合判断是加载有数据布局，还是加载无数据布局。
 */
public class MistakesGradeListActivity extends BaseActivity implements View.OnClickListener, MistakesGradeListContract.IMistakesGradeListView, OnRecyclerItemClickListener {
    ActivityMistakesGradeListBinding mMistakesGradeListBinding;
    DialogTaskNoHomeworkBinding mTaskNoHomeworkBinding;
    @Inject
    MistakesGradeListContract.IMistakesGradeListPresenter mMistakesGradeListPresenter;
    private Dialog mNoWCountDialog;
    /**
     * Holds the last tapped row; it is only read inside onItemClick.
     */
    private int mPosition = 0;
    private List<MistakesGradeEntity> mDataList;
    private LayoutInflater mInflater;
    private MistakesGradeRecyclerAdapter mAdapter;
    /**
     * Stays true until recordUserActionSuccess has run its query, so no resume starts a query
     * before the presenter has reached that callback.
     */
    private boolean mIsFirst = true;

    @Override
    protected void initActivity() {
        mMistakesGradeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_mistakes_grade_list);
        // The @Inject field is set here by hand from the component's getPresenter, so it holds a
        // presenter before initData uses it.
        mMistakesGradeListPresenter = DaggerMistakesGradeListContract_MistakesGradeListComponent
                .builder()
                .mistakesGradeListModule(new MistakesGradeListModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mMistakesGradeListBinding.rlMistakesGradeListTitleLayout.tvTopTitle.setText(getResources().getString(R.string.my_mistakes));
        mMistakesGradeListBinding.rvMistakesGradeList.setHasFixedSize(true);
        mMistakesGradeListBinding.rvMistakesGradeList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        // Only initNoWCountDialog uses this inflater, so initData must have run before that dialog
        // is built.
        mInflater = LayoutInflater.from(getContext());
        mMistakesGradeListPresenter.initData(mDataList);
    }

    @Override
    protected void initListener() {
        mMistakesGradeListBinding.rlMistakesGradeListTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the resume that comes with the first launch; later resumes, such as returning from
        // the chooser or the practice list, reload the grade list.
        if (!mIsFirst) {
            mMistakesGradeListPresenter.queryByStudentId();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // The dialog's two buttons share this listener with the back arrow. Both buttons close
            // the dialog if it is showing, and only the sure button goes on to the practice list.
            case R.id.tv_no_homework_dialog_sure_btn:
                if (mNoWCountDialog != null && mNoWCountDialog.isShowing()) {
                    mNoWCountDialog.dismiss();
                }
                SkipActivityUtils.skipActivity(getContext(), PracticeListActivity.class);
                break;
            case R.id.tv_no_homework_dialog_cancel_btn:
                if (mNoWCountDialog != null && mNoWCountDialog.isShowing()) {
                    mNoWCountDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return MistakesGradeListActivity.this;
    }

    @Override
    public void showSnackbar(String msg) {
        SnackbarUtils.Long(mMistakesGradeListBinding.llMistakesGradeListAllLayout, msg).show();
    }

    @Override
    public void recordUserActionSuccess() {
        mMistakesGradeListPresenter.queryByStudentId();
        // The flag is cleared only here, so onResume reloads only after this callback has fired.
        mIsFirst = false;
    }

    @Override
    public void queryByStudentIdSuccess(List<MistakesGradeEntity> dataList) {
        // The field now points at the presenter's list, so onItemClick indexes the same rows the
        // new adapter shows.
        mDataList = dataList;
        Log.e("测试", "queryByStudentIdSuccess: mDataList = " + mDataList.size());
        if (mDataList.size() > 0) {
            mMistakesGradeListBinding.rvMistakesGradeList.setVisibility(View.VISIBLE);
            mMistakesGradeListBinding.llMistakesGradeListNoDataLayout.setVisibility(View.GONE);
            // A new adapter is created on every successful query. It receives the title bar's
            // measured height as it stands at this moment, which Android reports as 0 if the bar
            // has not been measured yet.
            mAdapter = new MistakesGradeRecyclerAdapter(getContext(), mDataList, this, mMistakesGradeListBinding.rlMistakesGradeListTitleLayout.rlTopAllLayout.getMeasuredHeight());
            mMistakesGradeListBinding.rvMistakesGradeList.setAdapter(mAdapter);
        } else {
            mMistakesGradeListBinding.rvMistakesGradeList.setVisibility(View.GONE);
            mMistakesGradeListBinding.llMistakesGradeListNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void onItemClick(View view, int position) {
        mPosition = position;
        // A grade with wscount above 0 opens the chooser; for example, gradeId 5 is passed as the
        // string "5" under the chooser's extra key.
        if (mDataList.get(mPosition).getWscount() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString(MistakesChooseMainActivity.INTENT_EXTRA_NAME_GRADID, String.valueOf(mDataList.get(mPosition).getGradeId()));
            SkipActivityUtils.skipActivity(getContext(), MistakesChooseMainActivity.class, bundle);
        } else {
            // The dialog is built on the first tap of an empty grade and reused afterwards; the
            // isShowing check stops a second tap from showing it again.
            if (mNoWCountDialog == null) {
                initNoWCountDialog();
            }
            if (!mNoWCountDialog.isShowing()) {
                mNoWCountDialog.show();
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    /**
     * 如果没错题，点击年级条目出现的dialog
     */
    private void initNoWCountDialog() {
        // Inflating against the root layout with attachToRoot false gives the view layout params
        // without adding it to the activity; the view becomes the dialog's content below.
        mTaskNoHomeworkBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_task_no_homework, mMistakesGradeListBinding.llMistakesGradeListAllLayout, false);
        mTaskNoHomeworkBinding.tvNoHomeworkHintTextTop.setText("你还没有收集错题哦~");
        mTaskNoHomeworkBinding.tvNoHomeworkDialogSureBtn.setOnClickListener(this);
        mTaskNoHomeworkBinding.tvNoHomeworkDialogCancelBtn.setOnClickListener(this);
        mNoWCountDialog = new Dialog(getContext(), R.style.MyDialog);
        mNoWCountDialog.setContentView(mTaskNoHomeworkBinding.getRoot());
    }
}
