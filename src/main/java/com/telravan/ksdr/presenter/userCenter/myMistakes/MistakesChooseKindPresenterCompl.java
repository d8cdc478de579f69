/*
 * Presenter behind the kind-choice screen of the mistakes area. It pages through MistakesEntity
 * items for one grade and queries practice questions for a chosen grade and category. initData
 * must run first to supply the grade id and the list to fill. Refresh and load-more both call
 * queryByGradeId; only the mPage value differs, and onNext advances mPage and enables load-more
 * after a full page. All requests share one observer that is tagged per call and disposed by
 * finishActivity.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MistakesEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;
import com.telravan.ksdr.model.userCenter.myMistakes.MistakesChooseKindModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MistakesChooseKindPresenterCompl implements MistakesChooseKindContract.IMistakesChooseKindPresenter {
    private final String TAG = getClass().getSimpleName();

    private MistakesChooseKindContract.IMistakesChooseKindFragment mMistakesChooseKindFragment;
    private MistakesChooseKindContract.IMistakesChooseKindModel mMistakesChooseKindModel;
    private MistakesChooseKindObserver mMistakesChooseKindObserver;

    /**
     * initData stores the caller's list itself, and onNext clears and appends to it in place, so
     * the caller sees every page. A null list is replaced by a new one on the first reply.
     */
    private List<MistakesEntity> mDataList;//错题专项训练专题列表数据
    /**
     * Sent with every list request; it stays null until initData runs.
     */
    private String mGradeId;
    /**
     * 1-based number of the page to request next. It advances only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Page size. A reply of exactly this many items is taken to mean more may follow.
     */
    private int mRows = 20;

    @Inject
    public MistakesChooseKindPresenterCompl(MistakesChooseKindContract.IMistakesChooseKindFragment mistakesChooseKindFragment) {
        mMistakesChooseKindFragment = mistakesChooseKindFragment;
        mMistakesChooseKindModel = new MistakesChooseKindModelCompl(mistakesChooseKindFragment);
        mMistakesChooseKindObserver = new MistakesChooseKindObserver(mMistakesChooseKindFragment.getContext(), "question/queryByGradeId2");
    }

    @Override
    public void initData(List<MistakesEntity> dataList, String gradeId) {
        mDataList = dataList;
        mGradeId = gradeId;
    }

    @Override
    public void queryByGradeId() {
        // Page and rows are sent as strings, e.g. "1" and "20" on the first load.
        mMistakesChooseKindModel.queryByGradeId(mGradeId, String.valueOf(mPage), String.valueOf(mRows))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesChooseKindObserver.setUrl("question/queryByGradeId2"+TAG));
    }

    @Override
    public void queryQuestionsBy(String gradeId, String categoryId, String formStatus) {
        mMistakesChooseKindModel.queryQuestionsBy(gradeId, categoryId, formStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesChooseKindObserver.setUrl("question/queryQuestionsBy"));
    }

    @Override
    public void recyclerViewOnRefresh() {
        // Going back to page 1 makes onNext clear the list before adding, so a refresh replaces
        // the items rather than appending to them.
        mPage = 1;
        queryByGradeId();
    }

    @Override
    public void recyclerViewOnLoadMore() {
        // Uses the current mPage, which onNext has already advanced after a full page, so this
        // asks for the following page.
        queryByGradeId();
    }

    @Override
    public void finishActivity() {
        mMistakesChooseKindObserver.disposeObserver();
    }

    private class MistakesChooseKindObserver extends MyObserver {
        public MistakesChooseKindObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object object) {
            super.onNext(object);
            if (((BaseConnectEntity) object).isSuccess()) {
                if (("question/queryByGradeId2"+TAG).equals(((BaseConnectEntity) object).getUrl())) {//错题专项训练专题列表
                    if (mDataList == null) {
                        mDataList = new ArrayList<>();
                    }
                    // Page 1 means a first load or a refresh, so old items are dropped before the
                    // new ones are added.
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) object).getData()).size(); i++) {
                        // Each raw element is written back to JSON with the shared Gson and parsed
                        // as MistakesEntity.
                        MistakesEntity mistakesEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) object).getData()).get(i)), MistakesEntity.class);
                        mDataList.add(mistakesEntity);
                    }
                    mMistakesChooseKindFragment.queryByGradeIdSuccess(mDataList);
                    // Trace: the first load returns 20 items, so the list holds 20, mPage becomes
                    // 2 and load-more is enabled. The next call returns 7, so the list holds 27,
                    // mPage stays 2 and load-more is disabled.
                    if (((ArrayList) ((BaseConnectEntity) object).getData()).size() == mRows) {
                        mPage++;
                    }
                    mMistakesChooseKindFragment.changeLoadMoreabled(((ArrayList) ((BaseConnectEntity) object).getData()).size() == mRows);
                } else if ("question/queryQuestionsBy".equals(((BaseConnectEntity) object).getUrl())) {//专项训练错题查询
                    List<PracticeInfo> practiceInfoList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) object).getData()).size(); i++) {
                        PracticeInfo practiceInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) object).getData()).get(i)), PracticeInfo.class);
                        practiceInfoList.add(practiceInfo);
                    }
                    mMistakesChooseKindFragment.queryQuestionsBySuccess(practiceInfoList);
                }
            } else {
                // On a failed reply, the tips are logged, and the fragment gets the URL and
                // message to identify which request failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) object).getTips()) ? "" : ((BaseConnectEntity) object).getTips()));
                mMistakesChooseKindFragment.httpConnectFailure(((BaseConnectEntity) object).getUrl(), ((BaseConnectEntity) object).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
