/*
 * Loads the user's submitted practices page by page and keeps them in one list shared with the
 * view. Requests run on the IO scheduler and are handled on the main thread by a single observer.
 * The observer appends each page, clears the list when page 1 arrives, moves to the next page only
 * after a full page, and tells the view whether loading more should stay enabled. Refresh restarts
 * from page 1, load-more requests the current page, and finishActivity disposes the observer.
 */
package com.telravan.ksdr.presenter.practice;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.SubmittedPracticeListEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;
import com.telravan.ksdr.model.practice.SubmittedPracticeListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubmittedPracticeListPresenterCompl implements SubmittedPracticeListContract.ISubmittedPracticeListPresenter {
    private final String TAG = getClass().getSimpleName();

    private SubmittedPracticeListContract.ISubmittedPracticeListView mSubmittedPracticeListView;
    private SubmittedPracticeListContract.ISubmittedPracticeListModel mSubmittedPracticeListModel;

    private MainObserver mMainObserver;

    /**
     * Set by initData to the view's list, so appending here changes what the view holds; if it is
     * still null when the first response arrives, a new list is created.
     */
    private List<SubmittedPracticeListEntity> mDataList;

    /**
     * Next page to request, starting at 1; it only grows when a response fills a whole page.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, and the measure used to decide whether a page was full.
     */
    private int mRows = 20;

    @Inject
    public SubmittedPracticeListPresenterCompl(SubmittedPracticeListContract.ISubmittedPracticeListView submittedPracticeListView) {
        mSubmittedPracticeListView = submittedPracticeListView;
        mSubmittedPracticeListModel = new SubmittedPracticeListModelCompl(mSubmittedPracticeListView);
        mMainObserver = new MainObserver(mSubmittedPracticeListView.getContext(), "question/queryPracticeMobile");
    }

    /**
     * 加载参数
     * @param dataList
     */
    @Override
    public void initData(List<SubmittedPracticeListEntity> dataList) {
        this.mDataList = dataList;
    }

    /**
     * 分页加载数据
     */
    @Override
    public void queryPracticeMobile() {
        // Sends the current mPage and mRows; the observer's URL is set to the list endpoint before
        // subscribing.
        mSubmittedPracticeListModel.queryPracticeMobile(mPage, mRows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainObserver.setUrl("question/queryPracticeMobile"));
    }

    /**
     * 下拉重置数据
     */
    @Override
    public void recyclerViewOnRefresh() {
        // Resetting to page 1 makes onNext clear the list before it adds the fresh first page.
        mPage = 1;
        queryPracticeMobile();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void recyclerViewOnLoadMore() {
        // Requests whatever page mPage holds after the last response.
        queryPracticeMobile();
    }

    /**
     * finish activity
     */
    @Override
    public void finishActivity() {
        mMainObserver.disposeObserver();
    }

    private class MainObserver extends MyObserver {
        public MainObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) { // success
                if ("question/queryPracticeMobile".equals(((BaseConnectEntity) o).getUrl())) {
                    // 查询已经提交的练习列表成功
                    if (mDataList == null) mDataList = new ArrayList<>();
                    // Page 1 replaces the whole list, and later pages are appended.
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    for (int i = 0; i < ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).size(); i++) {
                        SubmittedPracticeListEntity submittedPracticeInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList<Object>) ((BaseConnectEntity) o).getData()).get(i)), SubmittedPracticeListEntity.class);
                        mDataList.add(submittedPracticeInfo);
                    }
                    mSubmittedPracticeListView.queryPracticeMobileSuccess(mDataList);
                    // Example: with mRows 20, a response of 20 items moves mPage from 1 to 2,
                    // while 13 items leave it unchanged.
                    if (((ArrayList<Object>) ((BaseConnectEntity) o).getData()).size() == mRows) mPage++;
                    // Load-more stays enabled only when the total count is a whole multiple of
                    // mRows, so 40 items give true and 33 give false; an empty response always
                    // disables it.
                    if (((ArrayList<Object>) ((BaseConnectEntity) o).getData()).size() > 0) {
                        // 有获取到的数据
                        mSubmittedPracticeListView.changeLoadMoreabled(mDataList.size() % mRows == 0);
                    } else {
                        // 未获取到的数据
                        mSubmittedPracticeListView.changeLoadMoreabled(false);
                    }
                }
            } else {
                // Failures are only logged, and the view gets no callback.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
