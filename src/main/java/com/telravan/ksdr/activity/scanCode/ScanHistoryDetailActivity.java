/*
 * Shows the results of one past homework. The entity sent by the list screen is read from the
 * intent extras. Its homework id goes to the presenter, which fills a list of per-question maps,
 * and a SimpleAdapter binds four keys of each map to the row views. The binding created in
 * initActivity is used by every later init step, so initActivity has to run first. Results arrive
 * through dataHaveChanged, and closing goes through finish, which tells the presenter before the
 * activity ends.
 */
package com.telravan.ksdr.activity.scanCode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.SimpleAdapter;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityScanHistoryDetailBinding;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.interfaces.scanCode.DaggerScanHistoryDetailContract_ScanHistoryDetailComponent;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;
import com.telravan.ksdr.module.scanCode.ScanHistoryDetailModule;
import com.telravan.ksdr.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * <dl><dd>功能类描述: 历史作业详情的口袋砥砺 界面</dd></dl>
 */

public class ScanHistoryDetailActivity extends BaseActivity implements View.OnClickListener, ScanHistoryDetailContract.IScanHistoryDetailView {

    /**
     * 历史作业的实体 传递的也是列表中点击传递的实体类 传递的key
     */
    public static final String INTENT_EXTRA_NAME_HISTORYLISTENTITY = "HistoryListEntity";

    /**
     * contentList的元素 中的 题目存放键值
     */
    public static final String CONTENT_MAP_KEY_QUESTION = "question";

    /**
     * contentList的元素 中的 题目正确答案 存放键值
     */
    public static final String CONTENT_MAP_KEY_RIGHT_ANSWER = "right_answer";

    /**
     * contentList的元素 中的 用户回答结果 存放键值
     */
    public static final String CONTENT_MAP_KEY_ANSWER = "answer";

    /**
     * contentList的元素 中的 判断正确或错误 存放键值
     */
    public static final String CONTENT_MAP_KEY_JUDGE = "judge";

    /**
     * contentList的元素 中的 题目id 存放键值
     */
    public static final String CONTENT_MAP_KEY_QUESTION_ID = "question_id";

    /**
     * contentList的元素 中的 解析id 存放键值
     */
    public static final String CONTENT_MAP_KEY_RESULT = "result";

    /**
     * 用于放Simpleadapter适配器的 数据
     */
    private List<HashMap<String, Object>> mContentList;

    /**
     * 列表适配器
     */
    private SimpleAdapter mAdapter;

    /**
     * 数据绑定对象
     */
    ActivityScanHistoryDetailBinding mHistoryDetailBinding;

    /**
     * 从列表页传入的历史作业实体
     */
    private HistoryListEntity mHistoryListEntity ;
    /************************************** ------------------------------------------  mvp变量 */

    /**
     * P层接口引用
     */
    @Inject
    ScanHistoryDetailContract.IScanHistoryDetailPresenter mHistoryDetailPresenter;

    /***********************************************************************************************
     ** 子类必须复写方法 抽象方法
     ***********************************************************************************************/

    /**
     * 初始化Activity对象 必须实现
     */
    @Override
    protected void initActivity() {
        // 绑定布局 并通过di层获取P层
        mHistoryDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_history_detail);
        // The @Inject field is filled by this assignment from the component's getPresenter(), not
        // by member injection. The component is built with a module that is given this activity.
        mHistoryDetailPresenter = DaggerScanHistoryDetailContract_ScanHistoryDetailComponent.builder()
                .scanHistoryDetailModule(new ScanHistoryDetailModule(this)).build().getPresenter();
    }

    /**
     * 初始化UI控件 必须实现
     */
    @Override
    protected void initUI() {
        /** 隐藏按钮区域 */
        mHistoryDetailBinding.rlScanHistoryDetailResultLayout
                .rlTaskResultBtnLayout.setVisibility(View.GONE);
        /** 显示白色区域 */
        mHistoryDetailBinding.rlScanHistoryDetailResultLayout
                .vTaskResultWhiteSpace.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据 必须实现
     */
    @Override
    protected void initData() {
        // One list instance is passed to both the presenter query and the adapter, so it must
        // exist before either call. The adapter shows whatever this list holds when it is
        // notified.
        mContentList = new ArrayList<>();

        // 取出列表页传入的历史作业实体
        if(getIntent().getExtras() != null) {
             // With no extras, or no entry under the key, the entity stays null. Then neither the
             // query nor the title setting below runs, and the screen shows an empty list.
             mHistoryListEntity = (HistoryListEntity) getIntent().getExtras().getSerializable(INTENT_EXTRA_NAME_HISTORYLISTENTITY);
        }
        // 没有传入实体时 不查询作业结果
        if(mHistoryListEntity !=null) {
            // 根据试卷id 获取作业结果 存放到集合
            mHistoryDetailPresenter.queryHomeWorkResultMobile(String.valueOf(mHistoryListEntity.getHomeworkId()), mContentList);

            // A name that StringUtils.isEmpty treats as empty falls back to the generic
            // practice-record title string.
            if (!StringUtils.isEmpty(mHistoryListEntity.getHomeworkName())) {
                mHistoryDetailBinding.rlScanHistoryDetailTitleLayout.tvTopTitle.setText(mHistoryListEntity.getHomeworkName());
            } else {
                mHistoryDetailBinding.rlScanHistoryDetailTitleLayout.tvTopTitle.setText(getResources().getString(R.string.scan_practice_record));
            }

            // 将实体设置到数据绑定变量中
            mHistoryDetailBinding.setVariable(BR.listData, mHistoryListEntity);
        }
        /** 初始化 SimpleAdapter 显示作业结果列表 */
        mAdapter = new SimpleAdapter(getContext(), mContentList, R.layout.item_scan_history_detail,
                new String[]{CONTENT_MAP_KEY_QUESTION, CONTENT_MAP_KEY_ANSWER, CONTENT_MAP_KEY_RIGHT_ANSWER, CONTENT_MAP_KEY_JUDGE},
                new int[]{R.id.tv_scan_history_detail_item_question, R.id.tv_scan_history_detail_item_answer,
                        R.id.tv_scan_history_detail_item_right_answer, R.id.iv_scan_history_detail_item_judge});
        // The from keys and to ids pair by position: question, answer, right_answer and judge map
        // to the question text, user answer, correct answer and judge image views. The question_id
        // and result entries stay in the maps but are not displayed. SimpleAdapter fills an
        // ImageView from an Integer resource id or a string.
        mHistoryDetailBinding.rlScanHistoryDetailResultLayout.lvTaskResultListview.setAdapter(mAdapter);
    }

    /**
     * 初始化监听 必须实现
     */
    @Override
    protected void initListener() {
        mHistoryDetailBinding.rlScanHistoryDetailTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    /***********************************************************************************************
     ** 公共方法区域
     ***********************************************************************************************/


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题左侧按钮
            case R.id.iv_top_left:
                // This calls the overridden finish below, so the presenter is notified too.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * finish
     */
    @Override
    public void finish() {
        // 通知P层页面关闭
        mHistoryDetailPresenter.finishActivity();
        // The presenter is told first, while the activity is still running.
        super.finish();
    }

    /**
     * 返回上下文 必须实现
     *
     * @return Context 上下文
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 当列表数据变化
     *
     * @param contentList List<HashMap<String, Object>> 列表数据
     */
    @Override
    public void dataHaveChanged(List<HashMap<String, Object>> contentList) {
        mContentList = contentList;
        // Redraws the rows from the list held by the adapter. Like any adapter notification, this
        // must run on the main thread.
        mAdapter.notifyDataSetChanged();
    }
}
