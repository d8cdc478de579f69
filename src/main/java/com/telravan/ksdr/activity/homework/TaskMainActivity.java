/*
 * Runs the homework home screen and routes the student from it. The top-left icon closes the page,
 * the history icon opens TaskHistoryActivity, and the daily-homework icon asks the presenter to
 * query today's homework. The view callbacks then either open one of three task screens with the
 * homework's ids, or show a reusable no-homework dialog whose confirm button leads to the practice
 * list and whose cancel button only closes it. Every exit through finish tells the presenter
 * first.
 */
package com.telravan.ksdr.activity.homework;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityTaskMainBinding;
import com.telravan.ksdr.databinding.DialogTaskNoHomeworkBinding;
import com.telravan.ksdr.entity.QueryHomeworkEntity;
import com.telravan.ksdr.interfaces.homework.DaggerTaskMainContract_TaskMainComponent;
import com.telravan.ksdr.interfaces.homework.TaskMainContract;
import com.telravan.ksdr.module.homework.TaskMainModule;
import com.telravan.ksdr.utils.SkipActivityUtils;

import javax.inject.Inject;

public class TaskMainActivity extends BaseActivity implements View.OnClickListener, TaskMainContract.ITaskMainView {

    ActivityTaskMainBinding mTaskMainBinding;

    @Inject
    TaskMainContract.ITaskMainPresenter mTaskMainPresenter;
    private LayoutInflater mInflate;
    DialogTaskNoHomeworkBinding mNoHomeworkDialogBinding;
    private Dialog mNoHomeworkDialog;

    @Override
    protected void initActivity() {
        mTaskMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_main);

        // The presenter is assigned here directly from the Dagger component, built with a module
        // that wraps this activity as its view.
        mTaskMainPresenter = DaggerTaskMainContract_TaskMainComponent.builder()
                .taskMainModule(new TaskMainModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mTaskMainBinding.rlTaskMainTitleLayout.tvTopTitle.setText(getResources().getString(R.string.homework));
    }

    @Override
    protected void initData() {
        // showNoHomeworkDialog inflates with this inflater, so the dialog can only be built after
        // initData has run.
        mInflate = LayoutInflater.from(this);
    }

    @Override
    protected void initListener() {
        mTaskMainBinding.rlTaskMainTitleLayout.ivTopLeft.setOnClickListener(this);
        mTaskMainBinding.ivTaskMainDailyHomework.setOnClickListener(this);
        mTaskMainBinding.ivTaskMainHistoryHomework.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:          //左上角返回键，关闭页面
                finish();
                break;
            case R.id.iv_task_main_daily_homework:      //每日作业
                mTaskMainPresenter.queryHomework();
                break;
            case R.id.iv_task_main_history_homework:    //历史作业
                SkipActivityUtils.skipActivity(getContext(), TaskHistoryActivity.class);
                break;
            // The dialog's buttons share this listener; the dialog is dismissed only if it exists
            // and is showing, and the practice list opens either way.
            case R.id.tv_no_homework_dialog_sure_btn:   //暂无作业提示框的确定按钮，做题
                if (null != mNoHomeworkDialog && mNoHomeworkDialog.isShowing()) {
                    mNoHomeworkDialog.dismiss();
                }
                SkipActivityUtils.skipActivity(getContext(), PracticeListActivity.class);
                break;
            case R.id.tv_no_homework_dialog_cancel_btn:   //暂无作业提示框的取消按钮，关闭提示框
                if (null != mNoHomeworkDialog && mNoHomeworkDialog.isShowing()) {
                    mNoHomeworkDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 页面的上下文环境
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 查询今日作业成功
     */
    @Override
    public void queryHomeworkSuccess(QueryHomeworkEntity homework) {
        // 与扫码作业相同：htype 为 "0" 或 "1" 时，formstatus "2" 为听说、"3" 为手写，其余为看
        String formstatus = "0".equals(homework.getHTYPE()) || "1".equals(homework.getHTYPE()) ? homework.getFormstatus() : "";
        Bundle bundle = new Bundle();
        bundle.putString("homeworkId", homework.getHomework_id());
        bundle.putString("teacherId", homework.getTEACHER_ID());
        bundle.putString("homeworkName", homework.getHomework_name());
        bundle.putString("gradeId", homework.getGradeId());
        // Example: HTYPE "1" with formstatus "3" opens TaskWriteActivity; HTYPE "2" with
        // formstatus "2" yields an empty formstatus and opens TaskLookActivity. Because equals is
        // called on the literals, a null HTYPE or formstatus also falls through to
        // TaskLookActivity.
        if ("2".equals(formstatus)) {
            SkipActivityUtils.skipActivity(getContext(), TaskListenActivity.class, bundle);
        } else if ("3".equals(formstatus)) {
            SkipActivityUtils.skipActivity(getContext(), TaskWriteActivity.class, bundle);
        } else {
            SkipActivityUtils.skipActivity(getContext(), TaskLookActivity.class, bundle);
        }
    }

    /**
     * 展示暂无作业提示框
     */
    @Override
    public void showNoHomeworkDialog() {
        // Later calls only reshow the same dialog, so its binding and both click listeners are set
        // up once.
        if (null != mNoHomeworkDialog) {
            mNoHomeworkDialog.show();
        } else {
            mNoHomeworkDialogBinding = DataBindingUtil.inflate(mInflate, R.layout.dialog_task_no_homework, null, false);
            mNoHomeworkDialog = new Dialog(getContext(), R.style.MyDialog);
            mNoHomeworkDialog.setContentView(mNoHomeworkDialogBinding.getRoot());
            mNoHomeworkDialogBinding.tvNoHomeworkDialogSureBtn.setOnClickListener(this);
            mNoHomeworkDialogBinding.tvNoHomeworkDialogCancelBtn.setOnClickListener(this);
            mNoHomeworkDialog.show();
        }
    }

    @Override
    public void finish() {
        // The back icon and any other finish path pass through here, so the presenter is told
        // before the activity closes.
        mTaskMainPresenter.finishActivity();
        super.finish();
    }
}
