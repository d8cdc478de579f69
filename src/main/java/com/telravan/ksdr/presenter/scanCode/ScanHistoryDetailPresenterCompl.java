/*
 * Loads the per-question results of a finished homework and shapes them into row maps for the
 * history detail screen. queryHomeWorkResultMobile keeps the caller's list and asks the model for
 * results on an IO thread. On the main thread, the observer clears that list, fills it with one
 * map per question and hands it back through dataHaveChanged. finishActivity disposes the
 * observer.
 */
package com.telravan.ksdr.presenter.scanCode;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;
import com.telravan.ksdr.model.userCenter.scanCode.ScanHistoryDetailModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Document note：扫码历史作业详情的Presenter实现类
 **/

public class ScanHistoryDetailPresenterCompl implements ScanHistoryDetailContract.IScanHistoryDetailPresenter {
    private final String TAG = this.getClass().getSimpleName();

    private ScanHistoryDetailContract.IScanHistoryDetailView mScanHistoryDetailView;
    private ScanHistoryDetailContract.IScanHistoryDetailModel mScanHistoryDetailModel;
    private ScanHistoryDetailObserver mScanHistoryDetailObserver;

    /**
     * Overwritten for each row, so after a reply it holds the entity of the last row.
     */
    private HistoryDetailEntity mTempDetailEntity;
    /**
     * The list belongs to the caller and is cleared and refilled in place, so the caller's
     * reference sees the new rows.
     */
    private List<HashMap<String, Object>> mContentList;

    @Inject
    public ScanHistoryDetailPresenterCompl(ScanHistoryDetailContract.IScanHistoryDetailView view) {
        mScanHistoryDetailView = view;
        mScanHistoryDetailModel = new ScanHistoryDetailModelCompl(mScanHistoryDetailView);
        mScanHistoryDetailObserver = new ScanHistoryDetailObserver(mScanHistoryDetailView.getContext(), "homework/queryHomeWorkResultMobile");
    }

    @Override
    public void initData() {

    }

    @Override
    public void queryHomeWorkResultMobile(String homeworkId, List<HashMap<String, Object>> list) {
        // Stored before subscribing because onNext writes into this list.
        mContentList = list;
        mScanHistoryDetailModel.queryHomeWorkResultMobile(homeworkId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScanHistoryDetailObserver);
    }

    @Override
    public void finishActivity() {
        mScanHistoryDetailObserver.disposeObserver();
    }

    private class ScanHistoryDetailObserver extends MyObserver {

        public ScanHistoryDetailObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("homework/queryHomeWorkResultMobile".equals(((BaseConnectEntity) o).getUrl())) {
                    // The list is cleared even when data is null. The view is then notified with
                    // an empty list.
                    mContentList.clear();
                    // data is checked for null on every pass, so null data ends the loop at once.
                    for (int i = 0; ((BaseConnectEntity) o).getData() != null && i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        mTempDetailEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), HistoryDetailEntity.class);
                        HashMap<String, Object> resultMap = new HashMap<String, Object>();
                        // Each row maps the question name, id, the student's answer, the correct
                        // answer and the raw result under fixed keys.
                        resultMap.put("question", mTempDetailEntity.getQuestion_name());
                        resultMap.put("question_id", mTempDetailEntity.getQuestion_id());
                        resultMap.put("answer", mTempDetailEntity.getStuAnswer());
                        resultMap.put("right_answer", mTempDetailEntity.getAnswer());
                        resultMap.put("result", mTempDetailEntity.getResult());
                        // Only the result "1" counts as correct. Any other value gets the red
                        // wrong icon.
                        if (mTempDetailEntity.getResult().equals("1")) {
                            // 回答正确
                            resultMap.put("judge", R.mipmap.icon_green_correct);
                        } else {
                            // 回答错误
                            resultMap.put("judge", R.mipmap.icon_red_wrong);
                        }
                        mContentList.add(resultMap);
                    }
                    mScanHistoryDetailView.dataHaveChanged(mContentList);
                }
            } else {
                // On failure the reply is only logged. The list and the view are left unchanged.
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
