/*
 * Lists the user's feedback entries with pull-to-refresh, load-more when the list end is reached,
 * and a footer row. The presenter is built from the Dagger component with this activity as the
 * view. It receives the empty list in initData and is asked to query on every onResume. It answers
 * through queryAdviceByPageSuccess and changeLoadMoreabled. The adapter reports item taps as
 * Handler messages carrying the position, and these open FeedbackDetailActivity for that entry.
 * isRefreshNotLoadMore records which kind of request was made last, so the answer can be handled
 * to match.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.adapter.FeedbackListRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityFeedbackListBinding;
import com.telravan.ksdr.entity.FeedbackListEntity;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.DaggerFeedbackListContract_FeedbackListComponent;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackListModule;
import com.telravan.ksdr.utils.SkipActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈列表页面
 */

public class FeedbackListActivity extends BaseActivity implements View.OnClickListener,
        FeedbackListContract.IFeedbackListView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    FeedbackListContract.IFeedbackListPresenter mFeedbackListPresenter;
    ActivityFeedbackListBinding mFeedbackListBinding;
    //具体RecycleView的适配器
    private FeedbackListRecyclerAdapter mAdapter;
    //具体RecyclerView数据源
    private List<FeedbackListEntity> mDataList;
    //数据刷新方式（1 代表刷新，2 代表加载更多）
    private int isRefreshNotLoadMore = 0;
    //能否加载更多数据标识
    private boolean mCanLoadMore = true;
    //处理adapter传递过来的数据
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //跳转到意见反馈详情页面
                case 1011:
                    // The position indexes mDataList as it stands when the message is handled. A
                    // position past the end of that list would throw.
                    mPosition = (int) msg.obj;
                    Bundle bundle = new Bundle();
                    // The detail page reads this id with getInt under the same key.
                    bundle.putInt(FeedbackDetailActivity.INTENT_EXTRA_NAME_ADVICEID, mDataList.get(mPosition).getFeedbackId());
                    SkipActivityUtils.skipActivity(getContext(), FeedbackDetailActivity.class, bundle);
                    break;
            }
        }
    };
    //点击了具体子项的Position
    private int mPosition;

    @Override
    protected void initActivity() {
        mFeedbackListBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_list);

        // Built by hand from the component with this activity as the view in the module; the
        // members injector is not used for this field.
        mFeedbackListPresenter = DaggerFeedbackListContract_FeedbackListComponent.builder()
                .feedbackListModule(new FeedbackListModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mFeedbackListBinding.rlFeedbackListTitleLayout.tvTopTitle.setText(
                getResources().getString(R.string.feedback_list));

        // The right title icon is shown as an edit icon; clicking it opens the submit page.
        mFeedbackListBinding.rlFeedbackListTitleLayout.ivTopRight.setVisibility(View.VISIBLE);
        mFeedbackListBinding.rlFeedbackListTitleLayout.ivTopRight.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_edit));
    }

    @Override
    protected void initData() {
        mFeedbackListBinding.rvFeedbackList.setHasFixedSize(true);
        mFeedbackListBinding.rvFeedbackList.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackListBinding.srlFeedbackList.setColorSchemeResources(R.color.theme_color);

        mDataList = new ArrayList<>();
        // The presenter gets the same list object that the adapter is built on next, so the two
        // start out sharing one list.
        mFeedbackListPresenter.initData(mDataList);

        mAdapter = new FeedbackListRecyclerAdapter(getContext(), mDataList, mHandler);
        // setFooterView calls into mAdapter, so the adapter has to exist before this line runs.
        setFooterView(mFeedbackListBinding.rvFeedbackList);
        mFeedbackListBinding.rvFeedbackList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mFeedbackListBinding.rlFeedbackListTitleLayout.ivTopLeft.setOnClickListener(this);
        mFeedbackListBinding.rlFeedbackListTitleLayout.ivTopRight.setOnClickListener(this);

        mFeedbackListBinding.srlFeedbackList.setOnRefreshListener(this);

        // Load-more fires only when scrolling stops with the last item or the footer after it
        // visible and more data is allowed, e.g. 10 items and last visible position 9 or 10.
        mFeedbackListBinding.rvFeedbackList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当到达设置第一次加载数据条数的最后一项时自动加载下一页数据并实时显示
                if (mCanLoadMore && mDataList.size() <= linearLayoutManager.findLastVisibleItemPosition() + 1
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The mode is set before the request, so changeLoadMoreabled knows the answer
                    // must not stop the refresh spinner.
                    isRefreshNotLoadMore = 2;
                    mFeedbackListPresenter.recyclerViewOnLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onResume() {
        // Because the query runs on each resume, coming back from the submit or detail page loads
        // the data again.
        super.onResume();
        //加载意见反馈数据
        mFeedbackListPresenter.queryAdviceByPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                SkipActivityUtils.skipActivity(getContext(), FeedbackSubmitActivity.class);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 查询意见反馈数据成功回调
     * @param dataList
     */
    @Override
    public void queryAdviceByPageSuccess(List<FeedbackListEntity> dataList) {
        // From here on mDataList refers to the list passed in, and the item handler and the scroll
        // listener read this list.
        mDataList = dataList;
        Log.e("测试", "queryAdviceByPageSuccess: mDataList.size() = " + mDataList.size());
        // An empty result hides the list and shows the no-data hint. The adapter is only notified
        // when there are rows to show.
        if (mDataList.size() > 0) {
            mFeedbackListBinding.rvFeedbackList.setVisibility(View.VISIBLE);
            mFeedbackListBinding.tvFeedbackListNoDataHint.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        } else {
            mFeedbackListBinding.rvFeedbackList.setVisibility(View.GONE);
            mFeedbackListBinding.tvFeedbackListNoDataHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeLoadMoreabled(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        // Only a refresh started the spinner, so it is stopped only when the last request was a
        // refresh. A load-more answer leaves it alone.
        if (isRefreshNotLoadMore == 1) {
            mFeedbackListBinding.srlFeedbackList.setRefreshing(false);
        }
        // With no more data the footer is removed. Otherwise a newly inflated footer is set, e.g.
        // after a refresh turned paging back on.
        if(!canLoadMore){
            removeFooterView();
        }
        else{
            setFooterView(mFeedbackListBinding.rvFeedbackList);
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {

    }

    /**
     * 关闭页面重写
     */
    @Override
    public void finish() {
        //结束当前页面的P层通讯
        mFeedbackListPresenter.finishActivity();
        super.finish();
    }

    /**
     * SwipeRefreshLayout刷新数据回调
     */
    @Override
    public void onRefresh() {
        // Set before the presenter call, so the answer is treated as a refresh. Paging is turned
        // back on, so scrolling to the end can load more again.
        isRefreshNotLoadMore = 1;
        mCanLoadMore = true;
        mFeedbackListPresenter.recyclerViewOnRefresh();
    }

    private void setFooterView(RecyclerView view) {
        // The RecyclerView is passed only for layout params; attach is false, so placing the
        // footer is left to the adapter.
        View footer = LayoutInflater.from(this).inflate(R.layout.action_recyclerview_foot_view, view, false);
        mAdapter.setFooterView(footer);
    }

    private void removeFooterView(){
        mAdapter.removwFooterView();
    }
}
