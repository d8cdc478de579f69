/*
 * Shows a month calendar of a grade's mistake days, lets the user pick days, and opens a practice
 * screen with the questions from those days. Each month's mistake data is fetched from the
 * presenter once: results merge into mDataMap, and the month is recorded in mConnectedMouth so the
 * arrow buttons skip months already loaded. Pressing next joins the chosen days into a comma list
 * and shows the practice-mode dialog. The dialog's choice comes back through mHandler, which sets
 * the practice kind and asks the presenter for questions. queryQuestionsBy then opens the look or
 * listen activity. onCreateView must build the binding and presenter before onViewCreated uses
 * them.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.practice.PracticeListenActivity;
import com.telravan.ksdr.activity.practice.PracticeLookActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.customView.PracticeModeDialog;
import com.telravan.ksdr.customView.calendarview.MonthDateView;
import com.telravan.ksdr.databinding.FragmentMistakesChooseDateBinding;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.DaggerMistakesChooseDateContract_MistakesChooseDateComponent;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseDateModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * des:选择错题日期的Fragment
 */
public class MistakesChooseDateFragment extends Fragment implements MistakesChooseDateContract.IMistakesChooseDateFragment, View.OnClickListener {
	/**
	 * Assigned directly in onCreateView from the component's getPresenter, so it is set before
	 * onViewCreated first calls it.
	 */
	@Inject
	MistakesChooseDateContract.IMistakesChooseDatePresenter mMistakesChooseDatePresenter;
	private Handler mActivityHandler;
	private Context mContext;
	private String mGradeId;
	private LayoutInflater mInflater;
	private String mCurrDate;
	/**
	 * Holds the data of every month loaded so far and is handed whole to the calendar after each
	 * load.
	 */
	private HashMap<String, String> mDataMap;
	/**
	 * The month on screen, as the string the calendar view returns; it is the key checked against
	 * mConnectedMouth and ProjectApplication.mNowYearAndMouth.
	 */
	private String mCalendarYearAndMouth;
	/**
	 * Months whose query succeeded; recreated in each onCreateView, so a new view loads its months
	 * again.
	 */
	private List<String> mConnectedMouth;
	private PracticeModeDialog mPracticeModeDialog;
	/**
	 * The what value that makes mHandler refresh the selected-day count label.
	 */
	public static final int SELECT_COUNT_CHANGED = 10;
	/**
	 * The selected days joined with commas, built when next is pressed and sent to the presenter
	 * with the practice kind.
	 */
	private String mRequestDays;
	private List<String> mSelectedDays;
	private List<PracticeInfo> mPracticeInfoList;
	/**
	 * 0 until the dialog answers, then 1 for look and 2 for the other mode; queryQuestionsBy reads
	 * it to pick the activity to open.
	 */
	private int mPracticeKind = 0;

	FragmentMistakesChooseDateBinding mMistakesChooseDateBinding;

	/**
	 * Receives messages from the practice-mode dialog and the calendar view, both given this
	 * handler in onViewCreated. The kind is set before the query so that the result callback sees
	 * the chosen mode.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					mPracticeKind = 1;//查看模式
					// The kind goes to the presenter as text, e.g. 1 becomes "1".
					mMistakesChooseDatePresenter.queryQuestionsBy(mGradeId, mRequestDays, mPracticeKind+"");
					break;
				case 1:
					mPracticeKind = 2;
					mMistakesChooseDatePresenter.queryQuestionsBy(mGradeId, mRequestDays, mPracticeKind+"");
					break;
				case SELECT_COUNT_CHANGED://更新已经选中的天数
					// Appending "" turns the calendar's int count into label text.
					mMistakesChooseDateBinding.tvMistakesChooseDateFragmentSelectCount.setText(mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.getSelectedCount() + "");
					break;
			}
		}
	};


	/**
	 * The system recreates the fragment with this constructor; the arguments set by the other one
	 * still hold the grade id.
	 */
	public MistakesChooseDateFragment() {
	}

	/**
	 * The grade id is kept in the arguments, and context and inflater are taken in onCreateView,
	 * so a fragment the system recreates with the empty constructor has them too.
	 */
	@SuppressLint({"NewApi", "ValidFragment"})
	public MistakesChooseDateFragment(Context context, Handler handler, String gradeId) {
		this.mActivityHandler = handler;
		Bundle arguments = new Bundle();
		arguments.putString("gradeId", gradeId);
		setArguments(arguments);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// getArguments() returns null when no arguments were set, so the fragment needs arguments
		// holding gradeId, as the three-argument constructor sets.
		this.mGradeId = getArguments().getString("gradeId");
		this.mContext = getActivity();
		mInflater = inflater;
		mConnectedMouth = new ArrayList<>();
		mMistakesChooseDateBinding = DataBindingUtil.inflate(mInflater, R.layout.fragment_mistakes_choose_date, container, false);
		// The module wraps this fragment as the view, so the presenter's results come back to
		// queryByGradeIdSuccess, queryQuestionsBy and httpConnectFailure here.
		mMistakesChooseDatePresenter = DaggerMistakesChooseDateContract_MistakesChooseDateComponent.builder()
				.mistakesChooseDateModule(new MistakesChooseDateModule(this)).build().getPresenter();
		return mMistakesChooseDateBinding.getRoot();

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The calendar opens on the current month, which has no later month, so the right arrow
		// and the today button start hidden, as onClick hides them for that month.
		mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.INVISIBLE);
		mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.GONE);
		mDataMap = new HashMap<>();
		// setTextView returns the starting month string, which becomes both mCurrDate and the
		// first month to load.
		mCurrDate = mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.setTextView(mMistakesChooseDateBinding.tvMistakesChooseDateFragmentDateText, mMistakesChooseDateBinding.tvMistakesChooseDateFragmentWeekText);
		// The click callback is empty; updates reach this fragment through mHandler instead.
		mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.setDateClick(new MonthDateView.DateClick() {
			@Override
			public void onClickOnDate() {
			}
		}, mHandler);
		// mHandler acts on only what values 0 and 1 from this dialog.
		mPracticeModeDialog = new PracticeModeDialog(mContext, mHandler);
		mPracticeModeDialog.setHiddenWrite();
		initListener();
		mCalendarYearAndMouth = mCurrDate;
		// First load: the current month for this grade.
		mMistakesChooseDatePresenter.queryByGradeId(mGradeId, mCalendarYearAndMouth);
	}

	private void initListener() {
		mMistakesChooseDateBinding.ivMistakesChooseDateFragmentLeftArrow.setOnClickListener(this);
		mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setOnClickListener(this);
		mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setOnClickListener(this);
		mMistakesChooseDateBinding.tvMistakesChooseDateFragmentNext.setOnClickListener(this);
	}

	@Override
	public void queryByGradeIdSuccess(Map<String, String> dataMap) {
		// putAll adds the new month's entries to those already held; a key already present takes
		// the new value.
		mDataMap.putAll(dataMap);
		mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.setMistakesMap(mDataMap);
		// Only success marks a month as loaded, so after a failure the arrows query that month
		// again when it is shown.
		mConnectedMouth.add(mCalendarYearAndMouth);
	}

	@Override
	public void queryQuestionsBy(List<PracticeInfo> list) {
		mPracticeInfoList = list;
		// The dialog is closed before leaving, since the practice screen is opened right after.
		if(null != mPracticeModeDialog && mPracticeModeDialog.isShowing()){
			mPracticeModeDialog.dismiss();
		}

		Bundle bundle = new Bundle();
		// The category id is empty because these questions are chosen by date, not by category.
		bundle.putString("CategoryId", "");
		bundle.putString("CategoryName", "错题练习");
		bundle.putString("gradeId", mGradeId);
		bundle.putSerializable("PracticeInfo", (Serializable) mPracticeInfoList);
		bundle.putBoolean("FromMistakes", true);

		// Kind 1 opens the look screen; any other value, here 2, opens the listen screen.
		if (mPracticeKind == 1) {
			SkipActivityUtils.skipActivity(mContext, PracticeLookActivity.class, bundle);
		} else {
			SkipActivityUtils.skipActivity(mContext, PracticeListenActivity.class, bundle);
		}

	}

	@Override
	public void httpConnectFailure(String url, String message) {
		// Only a toast: the month is not added to mConnectedMouth, so it can be requested again.
		ToastUtils.show(message);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_mistakes_choose_date_fragment_left_arrow://左边箭头
				// onLeftClick moves the calendar and returns the new month. Reaching the current
				// month hides the right arrow and today button, so the user cannot go past it.
				mCalendarYearAndMouth = mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.onLeftClick();
				if (mCalendarYearAndMouth.equals(ProjectApplication.mNowYearAndMouth)) {
					mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.INVISIBLE);
					mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.GONE);
				} else {
					mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.VISIBLE);
					mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.VISIBLE);
				}
				// A month already in mConnectedMouth is not queried again; its data is already in
				// mDataMap.
				if (!mConnectedMouth.contains(mCalendarYearAndMouth)) {
					mMistakesChooseDatePresenter.queryByGradeId(mGradeId, mCalendarYearAndMouth);
				}
				break;
			case R.id.iv_mistakes_choose_date_fragment_right_arrow://右边箭头
				mCalendarYearAndMouth = mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.onRightClick();
				if (mCalendarYearAndMouth.equals(ProjectApplication.mNowYearAndMouth)) {
					mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.INVISIBLE);
					mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.GONE);
				} else {
					mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.VISIBLE);
					mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.VISIBLE);
				}
				if (!mConnectedMouth.contains(mCalendarYearAndMouth)) {
					mMistakesChooseDatePresenter.queryByGradeId(mGradeId, mCalendarYearAndMouth);
				}
				break;
			case R.id.tv_mistakes_choose_date_fragment_today://今天的时间
				// Jumping to today shows the current month, so the controls get the same hidden
				// state as there.
				mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.setTodayToView();
				mMistakesChooseDateBinding.ivMistakesChooseDateFragmentRightArrow.setVisibility(View.INVISIBLE);
				mMistakesChooseDateBinding.tvMistakesChooseDateFragmentToday.setVisibility(View.GONE);
				break;
			case R.id.tv_mistakes_choose_date_fragment_next://下一步
				// Cleared first so days from an earlier press are not carried into this request.
				mRequestDays = "";
				mSelectedDays = mMistakesChooseDateBinding.vMistakesChooseDateFragmentMonthDateView.getSelectDays();
				if (!StringUtils.isEmpty(mSelectedDays) && (mSelectedDays.size() > 0)) {

					for (int i = 0; i < mSelectedDays.size(); i++){
						// Each day is followed by a comma: days A and B give "A,B,".
						mRequestDays = mRequestDays + mSelectedDays.get(i) + ",";
					}
					// Dropping the last character removes the trailing comma, turning "A,B," into
					// "A,B"; the size check above keeps this from running on an empty string.
					mRequestDays = mRequestDays.substring(0, mRequestDays.length()-1);
					if (!StringUtils.isEmpty(mRequestDays)){
						mPracticeModeDialog.showDialog();
					}
				} else {
					// No day chosen: only a toast, no dialog.
					ToastUtils.show(mContext.getResources().getString(R.string.choose_mistakes_date_no_select));
				}
				break;
		}
	}
}
