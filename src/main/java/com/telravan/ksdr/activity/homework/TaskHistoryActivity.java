/*
 * Shows the homework history screen: it binds the layout, titles the shared top bar, and closes
 * when the top-left back icon is tapped; initData has nothing to load.
 */
package com.telravan.ksdr.activity.homework;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityTaskHistoryBinding;

public class TaskHistoryActivity extends BaseActivity implements View.OnClickListener {

    ActivityTaskHistoryBinding mTaskHistoryBinding;

    @Override
    protected void initActivity() {
        mTaskHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_history);
    }

    @Override
    protected void initUI() {
        // Reads the binding assigned in initActivity, so that hook has to run before this one or
        // the title-bar lookup fails on a null binding.
        mTaskHistoryBinding.rlTaskHistoryTitleLayout.tvTopTitle.setText(getResources().getString(R.string.homework_history_record));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTaskHistoryBinding.rlTaskHistoryTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:      //左上角返回键，关闭页面
                finish();
                break;
        }
    }
}
