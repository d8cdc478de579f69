/*
 * Shows the graded answers of one submitted practice, passed in as a HistoryListEntity intent
 * extra, and lets the user redo it. initActivity creates the binding and gets a presenter from a
 * Dagger component built with this activity as its view. initData asks that presenter for the
 * result, and queryPracticeResultMobileSuccess later receives the row maps and PracticeInfo list
 * that back a SimpleAdapter. Tapping redo asks the presenter to open the practice, and
 * openPracticeSuccess then routes by form status and finishes. mHistoryListEntity and
 * mPracticeInfoList are shared between these steps and are read again by the later callbacks.
 */
package com.telravan.ksdr.activity.practice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.SimpleAdapter;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivitySubmittedPracticeDetailBinding;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.interfaces.practice.DaggerSubmittedPracticeDetailContract_SubmittedPracticeDetailComponent;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;
import com.telravan.ksdr.module.practice.SubmittedPracticeDetailModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SubmittedPracticeDetailActivity extends BaseActivity implements View.OnClickListener,
        SubmittedPracticeDetailContract.ISubmittedPracticeDetailView {

    /**
     * Set in initActivity; every view access below goes through this binding, so it must exist
     * before any of them runs.
     */
    ActivitySubmittedPracticeDetailBinding mSubmittedPracticeDetailBinding;

    /**
     * The list screen puts the entity into its bundle under this same literal key, so the two
     * strings must stay equal.
     */
    public static final String INTENT_EXTRA_NAME_HISTORYLISTENTITY = "HistoryListEntity";

    /**
     * Although marked for injection, the field is also assigned directly from the component in
     * initActivity.
     */
    @Inject
    SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter mSubmittedPracticeDetailPresenter;

    /**
     * 保存适配器
     */
    private SimpleAdapter mAdapter;

    //保存数据
    private List<HashMap<String, Object>> mDataList;

    /**
     * 保存请求来的数据列表
     */
    private List<PracticeInfo> mPracticeInfoList;

    /**
     * 试卷列表数据类型 HistoryListEntity
     */
    private HistoryListEntity mHistoryListEntity;

    /**
     * The CONTENT_MAP_KEY_* constants name the keys of each row map the presenter returns; four of
     * them are bound to item views in queryPracticeResultMobileSuccess.
     */
    public static final String CONTENT_MAP_KEY_QUESTION_ID = "question_id";

    /**
     * Map集合的key 题目
     */
    public static final String CONTENT_MAP_KEY_QUESTION = "question";

    /**
     * Map集合的key 我的答案
     */
    public static final String CONTENT_MAP_KEY_ANSWER = "answer";

    /**
     * Map集合的key 正确答案
     */
    public static final String CONTENT_MAP_KEY_RIGHT_ANSWER = "right_answer";

    /**
     * Map集合的key 结果
     */
    public static final String CONTENT_MAP_KEY_RESULT = "result";

    /**
     * Map集合的key 判断结果的
     */
    public static final String CONTENT_MAP_KEY_JUDGE = "judge";


    @Override
    protected void initActivity() {
        mSubmittedPracticeDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_practice_detail);

        // The module receives this activity as the view, so the presenter's results come back
        // through the view methods below.
        mSubmittedPracticeDetailPresenter = DaggerSubmittedPracticeDetailContract_SubmittedPracticeDetailComponent
                .builder()
                .submittedPracticeDetailModule(new SubmittedPracticeDetailModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        //隐藏 提交按钮 、提示语
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.llTaskResultHint.setVisibility(View.GONE);
        // The shared result layout is used read-only here: hint and submit bar hidden, bottom
        // spacer shown.
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.rlTaskResultSubmitLayout.setVisibility(View.GONE);
        //显示底部空白
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.vTaskResultWhiteSpace.setVisibility(View.VISIBLE);

        // The reform text is relabelled as the redo button; its clicks reach onClick through
        // initListener.
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.tvTaskResultReformText.setText(getResources().getString(R.string
                .redo_practice));
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.rlTaskResultAllLayout.setBackground(ContextCompat.getDrawable
                (getContext(), R.mipmap.bg_practice_theme_color));
    }

    @Override
    protected void initData() {
        // Starts empty so the list is non-null before any result arrives.
        mDataList = new ArrayList<>();

        // When the extra is missing the entity stays null, and neither the query nor the title is
        // set.
        mHistoryListEntity = (HistoryListEntity) getIntent().getSerializableExtra(INTENT_EXTRA_NAME_HISTORYLISTENTITY);
        if (mHistoryListEntity != null) {

            //获取成绩详情
            mSubmittedPracticeDetailPresenter.queryPracticeResultMobile(String.valueOf(mHistoryListEntity.getHomeworkId()));

            // With an empty homework name the title falls back to the generic independent-practice
            // string.
            if (!StringUtils.isEmpty(mHistoryListEntity.getHomeworkName())) {
                mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailTitleLayout.tvTopTitle.setText(mHistoryListEntity.getHomeworkName());
            }else {
                mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailTitleLayout.tvTopTitle.setText(getResources().getString(R.string
                        .independent_practice_record));
            }
            // Exposes the entity to the layout's binding expressions under the listData variable.
            mSubmittedPracticeDetailBinding.setVariable(BR.listData, mHistoryListEntity);
        }
    }

    @Override
    protected void initListener() {

        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailTitleLayout.ivTopLeft.setOnClickListener(this);
        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.tvTaskResultReformText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_task_result_reform_text:
                // The ids are sent as strings; on success the presenter calls openPracticeSuccess,
                // which navigates.
                mSubmittedPracticeDetailPresenter.openPractice(
                        String.valueOf(mHistoryListEntity.getScoreId()),
                        String.valueOf(mHistoryListEntity.getFormStatus()),
                        mHistoryListEntity.getCategoryId());

                break;
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        // The snackbar is anchored on the root layout of this screen.
        SnackbarUtils.Long(mSubmittedPracticeDetailBinding.llSubmittedPracticeDetailAllLayouyt, message).show();
    }

    /**
     * 查询我的试卷成绩
     * <p>
     * dataList - 我的试卷成绩详情
     */
    @Override
    public void queryPracticeResultMobileSuccess(List<HashMap<String, Object>> dataList, List<PracticeInfo> practiceInfoList) {
        // dataList must be non-null, because size() is called on it straight away.
        Log.e("测试", "queryPracticeResultMobileSuccess: dataList.size() = " + dataList.size());

        // Both lists are replaced rather than appended to, and a new adapter is created for each
        // result.
        mDataList = dataList;
        mPracticeInfoList = practiceInfoList;

        // SimpleAdapter pairs the keys with the view ids by position: question, answer, right
        // answer and judge. For the ImageView it treats an Integer value as a drawable resource
        // id.
        mAdapter = new SimpleAdapter(
                this.getContext(), //上下文
                this.mDataList, //数据源
                R.layout.item_scan_history_detail, //Item视图
                new String[]{
                        CONTENT_MAP_KEY_QUESTION,
                        CONTENT_MAP_KEY_ANSWER,
                        CONTENT_MAP_KEY_RIGHT_ANSWER,
                        CONTENT_MAP_KEY_JUDGE
                },
                new int[]{
                        R.id.tv_scan_history_detail_item_question,
                        R.id.tv_scan_history_detail_item_answer,
                        R.id.tv_scan_history_detail_item_right_answer,
                        R.id.iv_scan_history_detail_item_judge
                });

        mSubmittedPracticeDetailBinding.rlSubmittedPracticeDetailResultLayout.lvTaskResultListview.setAdapter(mAdapter);

    }

    /***
     * 打开我的试卷进入预览模式
     */
    @Override
    public void openPracticeSuccess() {
        // These string keys are what the opened activity receives. mPracticeInfoList is only set
        // once the result query has succeeded.
        Bundle bundle = new Bundle();

        bundle.putString("CategoryId", mHistoryListEntity.getCategoryId());
        bundle.putString("CategoryName", mHistoryListEntity.getHomeworkName());
        bundle.putString("gradeId", String.valueOf(mHistoryListEntity.getGradeId()));
        // The cast needs the runtime list to be Serializable (an ArrayList is); otherwise it
        // throws ClassCastException.
        bundle.putSerializable("PracticeInfo", (Serializable) mPracticeInfoList);
        bundle.putSerializable("SubmittedPracticeListEntity", mHistoryListEntity);

        // Form status 2 opens the listening screen; any other value, for example 1, opens the look
        // screen.
        if (mHistoryListEntity.getFormStatus() == 2) {
            SkipActivityUtils.skipActivity(this.getContext(), PracticeListenActivity.class, bundle);
        } else {
            SkipActivityUtils.skipActivity(this.getContext(), PracticeLookActivity.class, bundle);
        }
        // Finishing removes this detail page, so going back from the opened screen skips it.
        finish();

    }

    @Override
    public void httpConnectFailure(String url, String message) {
        // A failed request only shows its message; the current list and state are left unchanged.
        showSnackbar(message);
    }

}
