/*
 * Lists the user's submitted independent practices with pull-to-refresh and paged loading, driven
 * by a presenter that reports back through the view callbacks. initData creates mDataList, passes
 * that same instance to the presenter's initData and to the adapter along with mHandler, and
 * starts the query. The adapter reports a tapped row as handler message 1009 with its position.
 * The handler copies that row into a HistoryListEntity and opens SubmittedPracticeDetailActivity.
 * isRefreshNotLoadMore and mCanLoadMore are shared between the scroll listener, onRefresh and
 * changeLoadMoreabled, which ends the refresh spinner and shows or hides the loading footer.
 */
package com.telravan.ksdr.activity.practice;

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
import com.telravan.ksdr.adapter.SubmittedPracticeListRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivitySubmittedPracticeListBinding;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.SubmittedPracticeListEntity;
import com.telravan.ksdr.interfaces.practice.DaggerSubmittedPracticeListContract_SubmittedPracticeListComponent;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;
import com.telravan.ksdr.module.practice.SubmittedPracticeListModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubmittedPracticeListActivity extends BaseActivity implements View.OnClickListener,
        SubmittedPracticeListContract.ISubmittedPracticeListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initActivity; all view access below goes through it.
     */
    ActivitySubmittedPracticeListBinding mSubmittedPracticeListBinding;

    /**
     * Marked for injection but assigned directly from the Dagger component in initActivity.
     */
    @Inject
    SubmittedPracticeListContract.ISubmittedPracticeListPresenter mISubmittedPracticeListPresenter;


    /**
     * RecyclerView的适配器
     */
    private SubmittedPracticeListRecyclerAdapter mAdapter;

    /**
     * 列表数据集合
     */
    private List<SubmittedPracticeListEntity> mDataList;

    /**
     * 是否刷新页面（即：下拉刷新时会丢失数据，而加载更多不会丢失数据）
     * 如果为0则不刷新页面，如果为1，则刷新页面，如果为2则是 加载更多
     */
    private int isRefreshNotLoadMore = 0;

    /**
     * 是否能加载更多的标志
     */
    private boolean mCanLoadMore = true;


    @Override
    protected void initActivity() {
        //绑定layout
        mSubmittedPracticeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_practice_list);
        //通过Dagger组件获取SubmittedPracticeListPresenter的对象
        mISubmittedPracticeListPresenter = DaggerSubmittedPracticeListContract_SubmittedPracticeListComponent
                .builder()
                .submittedPracticeListModule(new SubmittedPracticeListModule(this)).build()
                .getPresenter();

    }

    @Override
    protected void initUI() {
        mSubmittedPracticeListBinding.rvSubmittedPracticeList.setHasFixedSize(true);
        // The scroll listener casts the layout manager to LinearLayoutManager, so it must stay
        // this type.
        mSubmittedPracticeListBinding.rvSubmittedPracticeList.setLayoutManager(new LinearLayoutManager(this));
        //修改下拉刷新颜色
        mSubmittedPracticeListBinding.srlSubmittedPracticeList.setColorSchemeResources(R.color.theme_color);
    }

    @Override
    protected void initData() {
        //标题
        mSubmittedPracticeListBinding.rlSubmittedPracticeListTitleLayout.tvTopTitle.setText(getResources().getString(R.string.independent_practice_record));
        //列表数据list
        mDataList = new ArrayList<>();
        //添加默认数据
        mISubmittedPracticeListPresenter.initData(mDataList);
        //查询我的做题记录
        mISubmittedPracticeListPresenter.queryPracticeMobile();

        //通过RecyclerView适配器绑定数据
        mAdapter = new SubmittedPracticeListRecyclerAdapter(mDataList, mHandler);
        // The footer is attached before the adapter is set, and it stays until
        // changeLoadMoreabled(false) removes it.
        setFooterView(mSubmittedPracticeListBinding.rvSubmittedPracticeList);
        mSubmittedPracticeListBinding.rvSubmittedPracticeList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mSubmittedPracticeListBinding.rlSubmittedPracticeListTitleLayout.ivTopLeft.setOnClickListener(this);
        mSubmittedPracticeListBinding.rlSubmittedPracticeListTitleLayout.tvTopTitle.setOnClickListener(this);

        mSubmittedPracticeListBinding.srlSubmittedPracticeList.setOnRefreshListener(this);
        // Loading more starts only when scrolling settles to idle, mCanLoadMore is true and the
        // last visible position plus one equals the item count. For example, with getItemCount()
        // of 11 it fires only when position 10 is visible.
        mSubmittedPracticeListBinding.rvSubmittedPracticeList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取布局管理器，用于查找最后一个可见item
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                //列表行数(含底部加载行)=最后一个可见item的下标+1，即滚动到底部，最后一行可见
                if (mCanLoadMore
                        && mAdapter.getItemCount() == layoutManager.findLastVisibleItemPosition() + 1
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Marking this as a load-more keeps changeLoadMoreabled from touching the
                    // refresh spinner.
                    isRefreshNotLoadMore = 2;

                    //执行recyclerView 加载更多的方法
                    mISubmittedPracticeListPresenter.recyclerViewOnLoadMore();
                }
            }

            // Only delegates; all paging logic lives in onScrollStateChanged.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // Tapping the title jumps the list back to its first row.
            case R.id.tv_top_title:
                //定位到顶部
                mSubmittedPracticeListBinding.rvSubmittedPracticeList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void queryPracticeMobileSuccess(List<SubmittedPracticeListEntity> dataList) {
        // The presenter's list replaces the field, so size() below needs a non-null list; an empty
        // list swaps the RecyclerView for the no-history placeholder.
        mDataList = dataList;

        //设置View
        if (mDataList.size() > 0) {
            mSubmittedPracticeListBinding.rvSubmittedPracticeList.setVisibility(View.VISIBLE);
            mSubmittedPracticeListBinding.rlNoHistoryPractice.setVisibility(View.GONE);
        } else {
            mSubmittedPracticeListBinding.actionNoHistoryPractice.tvNoHistoryHintText.setText(getResources().getString(R.string.not_do_practice));
            mSubmittedPracticeListBinding.rvSubmittedPracticeList.setVisibility(View.GONE);
            mSubmittedPracticeListBinding.rlNoHistoryPractice.setVisibility(View.VISIBLE);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeLoadMoreabled(boolean canLoadMore) {
        // Read by the scroll listener; false stops further load-more requests until onRefresh sets
        // it back to true.
        mCanLoadMore = canLoadMore;

        // Only a refresh (1) stops the spinner; an initial load (0) or a load-more (2) leaves it
        // alone.
        if (isRefreshNotLoadMore == 1) {
            mSubmittedPracticeListBinding.srlSubmittedPracticeList.setRefreshing(false);
        }
        //显示加载更多 或 隐藏
        if (!canLoadMore) {
            removeFooterView();
        } else {
            // setFooterView inflates a new footer view on each call and hands it to the adapter.
            setFooterView(mSubmittedPracticeListBinding.rvSubmittedPracticeList);
        }
    }

    @Override
    public void onRefresh() {
        //设置 刷新不加载更多的标志
        isRefreshNotLoadMore = 1;
        // A refresh re-enables paging, so after an earlier end of data scrolling can load more
        // again.
        mCanLoadMore = true;
        mISubmittedPracticeListPresenter.recyclerViewOnRefresh();

    }

    private void setFooterView(RecyclerView view) {
        // The parent supplies layout params, but attachToRoot is false so the adapter decides
        // where the footer goes.
        View footer = LayoutInflater.from(this).inflate(R.layout.action_recyclerview_foot_view, view, false);
        mAdapter.setFooterView(footer);
    }

    private void removeFooterView() {
        mAdapter.removwFooterView();

    }

    /**
     * 通过Handler来更新UI
     * 1009 - 我的试卷Item事件
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1009: {
                    // The message object's text is parsed as an index into mDataList; non-numeric
                    // text throws NumberFormatException.
                    int position = Integer.parseInt(msg.obj.toString());
                    HistoryListEntity historyListEntity = new HistoryListEntity();
                    historyListEntity.setResult(Integer.valueOf(mDataList.get(position).getStuScore()));
                    historyListEntity.setHomeworkSeconds(mDataList.get(position).getQuestionSeconds());
                    historyListEntity.setHomeworkTime(mDataList.get(position).getQuestionTime());
                    historyListEntity.setGradeName(mDataList.get(position).getGradeName());
                    historyListEntity.setCategoryId(mDataList.get(position).getCategoryId());
                    // An empty form status defaults to "1", so the detail screen later opens the
                    // look screen rather than the listening one.
                    historyListEntity.setFormStatus(Integer.valueOf(!StringUtils.isEmpty(mDataList.get(position).getFormStatus()) ? mDataList
                            .get(position).getFormStatus() : "1"));
                    historyListEntity.setFormStatusStr(mDataList.get(position).getFormStatusStr());
                    // Both homeworkId and scoreId come from the row's scoreId, so the detail
                    // screen's result query uses the score id.
                    historyListEntity.setHomeworkId(mDataList.get(position).getScoreId());
                    historyListEntity.setHomeworkName(mDataList.get(position).getCategoryName());
                    historyListEntity.setHomeWorkSubTime(mDataList.get(position).getQsSubTime());
                    historyListEntity.setScoreId(mDataList.get(position).getScoreId());
                    historyListEntity.setGradeId(mDataList.get(position).getGradeId());

                    Bundle bundle = new Bundle();
                    // The literal key must match
                    // SubmittedPracticeDetailActivity.INTENT_EXTRA_NAME_HISTORYLISTENTITY, which
                    // the detail screen reads.
                    bundle.putSerializable("HistoryListEntity", historyListEntity);
                    SkipActivityUtils.skipActivity(getContext(), SubmittedPracticeDetailActivity.class, bundle);
                }
                break;
            }
        }
    };

}
