/*
 * Lists a grade's mistake categories in a RecyclerView, with pull-to-refresh and loading more when
 * the list is scrolled to its end. Tapping a category shows the practice-mode dialog; its choice
 * reaches mHandler, which asks the presenter for that category's questions.
 * queryQuestionsBySuccess then opens the look or listen activity. The presenter receives the list
 * in initData, and its replies drive what the screen shows: queryByGradeIdSuccess switches between
 * the list and the no-data layout. changeLoadMoreabled sets whether more can load, ends a refresh
 * spinner and adds or removes the footer. isRefreshNotLoadMore records whether a refresh or a
 * load-more is in progress.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.practice.PracticeListenActivity;
import com.telravan.ksdr.activity.practice.PracticeLookActivity;
import com.telravan.ksdr.adapter.MistakesChooseKindRecyclerAdapter;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.customView.PracticeModeDialog;
import com.telravan.ksdr.databinding.FragmentMistakesChooseKindBinding;
import com.telravan.ksdr.entity.MistakesEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.DaggerMistakesChooseKindContract_MistakesChooseKindComponent;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseKindModule;
import com.telravan.ksdr.utils.SkipActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:选择错题种类的Fragment
 */
public class MistakesChooseKindFragment extends Fragment implements MistakesChooseKindContract.IMistakesChooseKindFragment,
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {
	/**
	 * Assigned directly in onCreateView from the component's getPresenter, before onViewCreated
	 * uses it.
	 */
	@Inject
	MistakesChooseKindContract.IMistakesChooseKindPresenter mMistakesChooseKindPresenter;
	private Handler mActivityHandler;
	private Context mContext;
	private String mGradeId;
	private LayoutInflater mInflater;
	private List<MistakesEntity> mDataList;
	private MistakesChooseKindRecyclerAdapter mAdapter;
	FragmentMistakesChooseKindBinding mMistakesChooseKindBinding;
	/**
	 * 1 for look mode, 2 for the other mode; queryQuestionsBySuccess reads it to pick the
	 * activity.
	 */
	private int mPracticeKind = 0;
	private PracticeModeDialog mPracticeModeDialog;
	/**
	 * Set by onItemClick; mHandler and queryQuestionsBySuccess read its category id, so a dialog
	 * choice must follow an item click.
	 */
	private MistakesEntity mMistakesEntity;
	/**
	 * 0 at start, 1 during pull-to-refresh, 2 during load-more; changeLoadMoreabled stops the
	 * spinner only for 1.
	 */
	private int isRefreshNotLoadMore = 0;
	//是否可以加载更多 , 默认为true
	private boolean mCanLoadMore = true;
	private boolean isFirst = true;

	private List<PracticeInfo> mPracticeList;

	/**
	 * Gets the practice-mode dialog's choice: what 0 sets kind 1 (look), what 1 sets kind 2, then
	 * queries the clicked category's questions in that mode.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					mPracticeKind = 1;//查看模式
					mMistakesChooseKindPresenter.queryQuestionsBy(mGradeId, mMistakesEntity.getCategoryId()+"", mPracticeKind+"");
					break;
				case 1:
					mPracticeKind = 2;
					mMistakesChooseKindPresenter.queryQuestionsBy(mGradeId, mMistakesEntity.getCategoryId()+"", mPracticeKind+"");
					break;
			}
		}
	};


	public MistakesChooseKindFragment() {
	}

	/**
	 * The grade id is kept in the arguments, and context and inflater are taken in onCreateView,
	 * so a fragment the system recreates with the empty constructor has them too.
	 */
	@SuppressLint({"NewApi", "ValidFragment"})
	public MistakesChooseKindFragment(Context context, Handler handler, String gradeId) {
		this.mActivityHandler = handler;
		Bundle arguments = new Bundle();
		arguments.putString("gradeId", gradeId);
		setArguments(arguments);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// getArguments() returns null when no arguments were set, so the fragment needs arguments
		// holding gradeId.
		this.mGradeId = getArguments().getString("gradeId");
		this.mContext = getActivity();
		mInflater = inflater;
		// This list object is given to the presenter in initData and to the adapter, so both work
		// on the same list.
		mDataList = new ArrayList<>();
		mMistakesChooseKindBinding = DataBindingUtil.inflate(mInflater, R.layout.fragment_mistakes_choose_kind, container, false);
		mMistakesChooseKindPresenter = DaggerMistakesChooseKindContract_MistakesChooseKindComponent.builder()
				.mistakesChooseKindModule(new MistakesChooseKindModule(this)).build().getPresenter();
		return mMistakesChooseKindBinding.getRoot();

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter gets the list and grade before queryByGradeId is called at the end of this
		// method.
		mMistakesChooseKindPresenter.initData(mDataList, mGradeId);
		mPracticeModeDialog = new PracticeModeDialog(mContext, mHandler);
		mPracticeModeDialog.setHiddenWrite();
		mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setHasFixedSize(true);
		mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mMistakesChooseKindBinding.srlMistakesChooseKindRefreshlayout.setColorSchemeResources(R.color.theme_color);
		initListener();
		// The adapter receives this fragment as item click listener, which is how onItemClick is
		// reached.
		mAdapter = new MistakesChooseKindRecyclerAdapter(mDataList, mHandler, this);
		mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setAdapter(mAdapter);
		mMistakesChooseKindPresenter.queryByGradeId();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initListener() {
		mMistakesChooseKindBinding.srlMistakesChooseKindRefreshlayout.setOnRefreshListener(this);
		mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				//当前状态为停止滑动状态SCROLL_STATE_IDLE时
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				// Loads more only when allowed, when scrolling has stopped, and when the last
				// visible position plus one reaches the list size. For example, with 10 items and
				// position 9 visible, 10 <= 10 holds.
				if (mCanLoadMore && (mDataList.size() <= (layoutManager.findLastVisibleItemPosition() + 1)) && newState == RecyclerView.SCROLL_STATE_IDLE) {
					isRefreshNotLoadMore = 2;//加载更多
					mMistakesChooseKindPresenter.recyclerViewOnLoadMore();
				}

			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void queryByGradeIdSuccess(List<MistakesEntity> dataList) {
		mDataList = dataList;
		// An empty result hides the list and shows the no-data layout instead.
		if(mDataList.size() > 0){
			mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setVisibility(View.VISIBLE);
			mMistakesChooseKindBinding.llMistakesChooseKindNoDataLayout.setVisibility(View.GONE);
			mAdapter.notifyDataSetChanged();
		}else{
			mMistakesChooseKindBinding.rvMistakesChooseKindRecycler.setVisibility(View.GONE);
			mMistakesChooseKindBinding.llMistakesChooseKindNoDataLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void queryQuestionsBySuccess(List<PracticeInfo> list) {
		mPracticeList = list;
		if(null != mPracticeModeDialog && mPracticeModeDialog.isShowing()){
			// The dialog is closed before opening the practice screen.
			mPracticeModeDialog.dismiss();
		}
		Bundle bundle = new Bundle();
		// The category comes from the item last clicked.
		bundle.putString("CategoryId", mMistakesEntity.getCategoryId()+"");
		bundle.putString("CategoryName", "错题练习");
		bundle.putString("gradeId", mGradeId);
		bundle.putSerializable("PracticeInfo", (Serializable) mPracticeList);
		bundle.putBoolean("FromMistakes", true);

		if (mPracticeKind == 1) {
			SkipActivityUtils.skipActivity(mContext, PracticeLookActivity.class, bundle);
		} else {
			SkipActivityUtils.skipActivity(mContext, PracticeListenActivity.class, bundle);
		}

	}

	@Override
	public void changeLoadMoreabled(boolean canLoadMoreable) {
		mCanLoadMore = canLoadMoreable;
		// Only a refresh started the spinner, so only a refresh ends it here.
		if (isRefreshNotLoadMore == 1) {
			mMistakesChooseKindBinding.srlMistakesChooseKindRefreshlayout.setRefreshing(false);
		}
		// The footer is shown while more pages can load and removed once the presenter reports
		// none remain.
		if (!mCanLoadMore) {
			removeFooterView();
		} else {
			setFooterView(mMistakesChooseKindBinding.rvMistakesChooseKindRecycler);
		}
	}

	@Override
	public void httpConnectFailure(String url, String message) {

	}

	@Override
	public void onRefresh() {
		// A refresh re-enables loading more, since the presenter reports again through
		// changeLoadMoreabled.
		isRefreshNotLoadMore = 1;
		mCanLoadMore = true;
		mMistakesChooseKindPresenter.recyclerViewOnRefresh();
	}

	@Override
	public void onItemClick(View view, int position) {
		// Requires a loaded, non-empty list; the entity is stored before the dialog's choice can
		// reach mHandler.
		if(mDataList != null && mDataList.size() > 0 && mPracticeModeDialog != null){
			mPracticeModeDialog.showDialog();
			mMistakesEntity = mDataList.get(position);
		}
	}

	@Override
	public boolean onItemLongClick(View view, int position) {
		// Returning false leaves long clicks unconsumed.
		return false;
	}
	/**
	 * des:添加Foot脚
	 */
	private void setFooterView(RecyclerView view){
		// Inflated with the RecyclerView as parent for layout parameters but not attached, so the
		// adapter can place it.
		View footer = mInflater.inflate(R.layout.action_recyclerview_foot_view, view, false);
		mAdapter.setFooterView(footer);
	}
	/**
	 * des:移除Foot脚
	 */
	private void removeFooterView(){
		mAdapter.removwFooterView();
	}


}
