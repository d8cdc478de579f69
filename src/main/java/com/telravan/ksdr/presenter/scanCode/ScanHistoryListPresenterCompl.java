/*
 * Pages through the user's homework history and keeps a caller-supplied list in step with it.
 * refreshData resets the page to 1 and loadMoreData moves to the next page, and both send the
 * request through queryHomeworkHistory. That request runs on an IO thread and delivers on the main
 * thread to one shared observer. The observer converts each returned item, replaces the list's
 * contents on page 1 or appends to it on later pages, and then tells the view whether there is
 * data and whether more pages can load. Failed requests step the page number back so the next
 * load-more asks for the same page again.
 */
package com.telravan.ksdr.presenter.scanCode;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;
import com.telravan.ksdr.model.userCenter.scanCode.ScanHistoryListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Package: com.telravan.ksdr.presenter.scanCode
 * FileName: ScanHistoryListPresenterCompl
 */
public class ScanHistoryListPresenterCompl implements ScanHistoryListContract.IScanHistoryListPresenter {
    private final String TAG = getClass().getSimpleName();
    /**
     * One-based page number. Refresh sets it to 1, load-more raises it, and failures lower it
     * again, but never below 1.
     */
    private int mPageNum = 1;
    /**
     * Also used in onNext to decide whether load-more stays enabled.
     */
    private int mPageSize = 20;
    private ScanHistoryListContract.IScanHistoryListView mScanHistoryListView;
    private ScanHistoryListContract.IScanHistoryListModel mScanHistoryListModel;
    private ScanHistoryListObserver mScanHistoryListObserver;
    /**
     * The view's own list object, changed in place by onNext and handed back through
     * dataHaveChanged.
     */
    private List<HistoryListEntity> mContentList;

    @Inject
    public ScanHistoryListPresenterCompl(ScanHistoryListContract.IScanHistoryListView scanHistoryListView) {
        mScanHistoryListView = scanHistoryListView;
        mScanHistoryListModel = new ScanHistoryListModelCompl(mScanHistoryListView);
        // One observer serves every request; setUrl tags each subscription so onNext can tell
        // which endpoint answered.
        mScanHistoryListObserver = new ScanHistoryListObserver(mScanHistoryListView.getContext(), "homework/queryHomeworkHis");
    }

    @Override
    public void initData() {
    }

    @Override
    public void queryHomeworkHistory(List<HistoryListEntity> list) {
        // Kept so the observer fills the same list the view passed in; a null list is replaced by
        // a new one in onNext.
        mContentList = list;
        mScanHistoryListModel.queryHomeworkHistory(String.valueOf(mPageNum), String.valueOf(mPageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScanHistoryListObserver.setUrl("homework/queryHomeworkHis"));
    }

    @Override
    public void refreshData(List<HistoryListEntity> list) {
        // Back to the first page, so onNext clears the list before filling it.
        mPageNum = 1;
        queryHomeworkHistory(list);
    }

    @Override
    public void loadMoreData(List<HistoryListEntity> list) {
        // Raised before the request; if the request fails, onNext or onError lowers it again.
        mPageNum++;
        queryHomeworkHistory(list);
    }

    @Override
    public void finishActivity() {
        mScanHistoryListObserver.disposeObserver();
    }

    private class ScanHistoryListObserver extends MyObserver {
        public ScanHistoryListObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("homework/queryHomeworkHis".equals(((BaseConnectEntity) o).getUrl())) {
                    if(((BaseConnectEntity) o).getData() != null) {
                        // Only responses that carry data reach this block; a successful response
                        // with null data leaves the list as it was.
                        if (mContentList == null) {
                            mContentList = new ArrayList<>();
                        }
                        // Page 1 replaces the contents, and later pages append to them.
                        if (mPageNum == 1) {
                            mContentList.clear();
                        }
                        for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                            // Gson leaves each raw item untyped, so it is turned back into JSON
                            // and then parsed as a HistoryListEntity.
                            mContentList.add(ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), HistoryListEntity.class));
                        }
                    }
                    if (mContentList != null && mContentList.size() > 0) {
                        mScanHistoryListView.haveData(true);
                        mScanHistoryListView.dataHaveChanged(mContentList);

                        // a full last page means more pages may follow
                        if (((BaseConnectEntity) o).getData() != null && ((ArrayList) ((BaseConnectEntity) o).getData()).size() > 0) {
                            // The test uses the running total, not the last page alone: with size
                            // 20, totals of 20 or 40 keep load-more on, but a total of 35 turns it
                            // off.
                            mScanHistoryListView.changeLoadMoreabled(mContentList.size() % mPageSize == 0);
                        } else {
                            // A page that came back with data null or with no items turns
                            // load-more off.
                            mScanHistoryListView.changeLoadMoreabled(false);
                        }
                    } else {
                        // Load-more state is left as it was when there is nothing to show.
                        mScanHistoryListView.haveData(false);
                    }
                }
            } else {
                // Undo the increment from loadMoreData so the failed page is requested again next
                // time.
                if (mPageNum > 1) mPageNum--;
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mScanHistoryListView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
            // Transport errors also roll the page back, but this method does not notify the view.
            if (mPageNum > 1) mPageNum--;
        }
    }
}
