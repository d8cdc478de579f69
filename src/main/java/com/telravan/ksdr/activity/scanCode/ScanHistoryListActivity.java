/*
 * Lists past homework in a RecyclerView, with pull-to-refresh and loading more at the bottom.
 * initData builds the adapter around mDataList, adds a footer and asks the presenter for the first
 * data into that same list; refresh and load-more pass the list too. The presenter's answers come
 * back through dataHaveChanged, haveData and changeLoadMoreabled. changeLoadMoreabled uses the
 * request type stored in isRefreshNotLoadMore to stop the spinner, and it adds or removes the
 * footer. The adapter is given mHandler, whose message 1008 opens the detail screen.
 */
package com.telravan.ksdr.activity.scanCode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.adapter.HistoryListRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityScanHistoryListBinding;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.interfaces.scanCode.DaggerScanHistoryListContract_ScanHistoryListComponent;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;
import com.telravan.ksdr.module.scanCode.ScanHistoryListModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <dl><dd>功能类描述: 作业历史列表页</dd></dl>
 */

public class ScanHistoryListActivity extends BaseActivity implements View.OnClickListener, ScanHistoryListContract.IScanHistoryListView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * 数据绑定对象
     */
    ActivityScanHistoryListBinding mScanHistoryListBinding;

    /**
     * 列表适配器
     */
    private HistoryListRecyclerAdapter mAdapter;

    /************************************** ------------------------------------------  数据变量 */

    /**
     * 用于放列表数据的List<HistoryListEntity>
     */
    private List<HistoryListEntity> mDataList;

    /**
     * 是否是刷新 0为不刷新 1为刷新 不加载更多  2为加载更多 不需要刷新
     */
    private int isRefreshNotLoadMore = 0;

    /**
     * 是否可以加载更多
     */
    private boolean mCanLoadMore = true;

    /************************************** ------------------------------------------  mvp变量 */

    /**
     * P层接口引用
     */
    @Inject
    ScanHistoryListContract.IScanHistoryListPresenter mScanHistoryListPresenter;

    /************************************** ------------------------------------------  Handler */

    /**
     * 本页面的handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1008 is acted on; any other message is ignored.
            switch (msg.what ) {
                // 查看历史作业详情
                case 1008:
                    //将选中的实体传递过去
                    Bundle bundle = new Bundle();
                    // msg.obj's string form must parse to an index in mDataList; for example, "3"
                    // picks the fourth entity. A non-number throws NumberFormatException, and an
                    // index at or past size throws IndexOutOfBoundsException. The cast needs the
                    // entity to be Serializable.
                    bundle.putSerializable(ScanHistoryDetailActivity.INTENT_EXTRA_NAME_HISTORYLISTENTITY, (Serializable) mDataList.get(Integer.parseInt(msg.obj.toString())));
                    //跳转到历史作业详情页，传递参数实体类
                    SkipActivityUtils.skipActivity(getContext(), ScanHistoryDetailActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    };


    /***********************************************************************************************
     ** 子类必须复写方法 抽象方法
     ***********************************************************************************************/

    /**
     * 初始化Activity对象 必须实现
     */
    @Override
    protected void initActivity() {
        // 绑定布局 并通过di层获取P层
        mScanHistoryListBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_history_list);
        // The presenter is taken from the component built with a module given this activity, not
        // from member injection.
        mScanHistoryListPresenter = DaggerScanHistoryListContract_ScanHistoryListComponent.builder()
                .scanHistoryListModule(new ScanHistoryListModule(this)).build().getPresenter();
    }

    /**
     * 初始化UI控件 必须实现
     */
    @Override
    protected void initUI() {
        mScanHistoryListBinding.rlScanHistoryTitleLayout.tvTopTitle.setText(getResources().getString(R.string.scan_practice_record));

        /** 给RecyclerView设置布局管理器 */
        mScanHistoryListBinding.rvScanHistoryListRecyclerview.setHasFixedSize(true);
        // The scroll listener casts the layout manager to LinearLayoutManager, so this must stay a
        // LinearLayoutManager.
        mScanHistoryListBinding.rvScanHistoryListRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        //设置刷新颜色
        mScanHistoryListBinding.srlScanHistoryList.setColorSchemeResources(R.color.theme_color);
    }

    /**
     * 初始化数据 必须实现
     */
    @Override
    protected void initData() {
        // This list instance is shared by the adapter and every presenter call, so the presenter's
        // changes appear once the adapter is notified.
        mDataList = new ArrayList<>();
        /** 初始化HistoryListRecyclerAdapter */
        mAdapter = new HistoryListRecyclerAdapter(mDataList,mHandler);
        // This has to follow creating mAdapter, because setFooterView calls into it.
        setFooterView(mScanHistoryListBinding.rvScanHistoryListRecyclerview);
        mScanHistoryListBinding.rvScanHistoryListRecyclerview.setAdapter(mAdapter);
        // Asks for the first data into the shared list.
        mScanHistoryListPresenter.queryHomeworkHistory(mDataList);
    }

    /**
     * 初始化监听 必须实现
     */
    @Override
    protected void initListener() {
        mScanHistoryListBinding.rlScanHistoryTitleLayout.ivTopLeft.setOnClickListener(this);
        //下拉刷新
        mScanHistoryListBinding.srlScanHistoryList.setOnRefreshListener(this);
        //当滚动到底部时自动加载更多
        mScanHistoryListBinding.rvScanHistoryListRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check passes only when the list stops at idle and mCanLoadMore is true. With
                // 10 rows at positions 0–9 and the footer at 10, a last visible position of 9 or
                // 10 gives 10 or 11, which is at least 10, so more data is requested; a position
                // of 8 gives 9 and does not. With an empty list, the size 0 always passes. Each
                // idle stop near the bottom calls loadMoreData again while mCanLoadMore stays
                // true.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //可以加载更多、最后一条数据可见且滚动已停止
                // The footer takes the position after the last row, so either may be the last
                // one visible.
                if (mCanLoadMore && mDataList.size() <= layoutManager.findLastVisibleItemPosition() + 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //记录请求类型
                    isRefreshNotLoadMore = 2;
                    //加载更多数据
                    mScanHistoryListPresenter.loadMoreData(mDataList);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Nothing happens here beyond the superclass call; loading depends only on the
                // scroll state.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /***********************************************************************************************
     ** 公共方法区域
     ***********************************************************************************************/


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题左侧按钮
            case R.id.iv_top_left:
                // This calls the overridden finish, which also notifies the presenter.
                finish();
                break;
            default:
                break;
        }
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
     * 展示提示信息
     *
     * @param content 提示内容
     */
    @Override
    public void showSnakbar(String content) {
        // Shows a long snackbar anchored on the page's root layout.
        SnackbarUtils.Long(mScanHistoryListBinding.llScanHistoryAllLayout, content).show();
    }

    /**
     * 根据是否有数据 切换列表与无数据提示
     *
     * @param haveData true 有数据 false 无数据
     */
    @Override
    public void haveData(boolean haveData) {
        // The views switch only when the current visibility is the opposite state, so repeated
        // calls with the same value change nothing. If the refresh layout is INVISIBLE, neither
        // branch runs.
        if(haveData && mScanHistoryListBinding.srlScanHistoryList.getVisibility() == View.GONE){
            mScanHistoryListBinding.srlScanHistoryList.setVisibility(View.VISIBLE);
            mScanHistoryListBinding.llNoHistoryHomeworkLayout.setVisibility(View.GONE);
        }else if(!haveData && mScanHistoryListBinding.srlScanHistoryList.getVisibility() == View.VISIBLE){
            mScanHistoryListBinding.srlScanHistoryList.setVisibility(View.GONE);
            mScanHistoryListBinding.llNoHistoryHomeworkLayout.setVisibility(View.VISIBLE);
            // The hint text is set only when the screen switches to the empty state.
            mScanHistoryListBinding.actionNoHistoryHint.tvNoHistoryHintText.setText(getResources().getString(R.string.not_submit_practice));
        }
    }

    /**
     * 当列表数据变化
     *
     * @param contentList List<HistoryListEntity> 列表数据
     */
    @Override
    public void dataHaveChanged(List<HistoryListEntity> contentList) {
        mDataList = contentList;
        // The adapter redraws from the list it was constructed with.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 当数据改变时 改变能否继续加载更多
     *
     * @param canLoadMore true 能  false不能
     */
    @Override
    public void changeLoadMoreabled(boolean canLoadMore) {
        mCanLoadMore = canLoadMore ;
        // The spinner stops only after a refresh. The request type is never reset here, so it
        // keeps the last value, 1 or 2, until the next refresh or load-more sets it.
        if(isRefreshNotLoadMore == 1){
            mScanHistoryListBinding.srlScanHistoryList.setRefreshing(false);
        }
        // 不能加载更多时移除footView
        if(!canLoadMore){
            removeFooterView();
        }else{
            // Each call with true inflates a new footer view and hands it to the adapter.
            setFooterView(mScanHistoryListBinding.rvScanHistoryListRecyclerview);
        }
    }

    /**
     * 网络传输失败 提示
     *
     * @param url     连接
     * @param content 网络错误信息
     */
    @Override
    public void httpConnectFailure(String url, String content) {
        // The url is ignored; only the error text is shown.
        showSnakbar(content);
    }

    /**
     * 刷新调用
     */
    @Override
    public void onRefresh() {
        //记录请求类型
        isRefreshNotLoadMore = 1;
        //每次刷新都可以加载更多
        mCanLoadMore = true;
        //刷新
        mScanHistoryListPresenter.refreshData(mDataList);
    }

    /**
     * 给RecyclerView增加footView
     */
    private void setFooterView(RecyclerView view){
        // Passing the RecyclerView as parent with attachToRoot false gives the footer matching
        // layout params without adding it to the view; the adapter places it.
        View footer = LayoutInflater.from(this).inflate(R.layout.action_recyclerview_foot_view,view,false);
        mAdapter.setFooterView(footer);
    }

    /**
     * 删除footView
     */
    private void removeFooterView(){
        // Hands the removal to the adapter's removwFooterView.
        mAdapter.removwFooterView();
    }

    /**
     * finish
     */
    @Override
    public void finish() {
        // 通知P层页面关闭
        mScanHistoryListPresenter.finishActivity();
        // The presenter is notified while the activity is still running.
        super.finish();
    }


}
