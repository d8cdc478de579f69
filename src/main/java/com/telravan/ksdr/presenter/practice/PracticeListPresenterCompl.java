/*
 * Presenter for a practice list screen that sends three requests through its model: an open-app
 * action record, the followed grades and the practice items. Each request runs on an IO thread and
 * delivers to the Android main thread. All three subscribe the one shared observer, which tells
 * responses apart by their url and hands parsed results to the view. initData must run before
 * queryGs or queryCts, because it creates the lists the observer fills. finishActivity disposes
 * that shared observer.
 */
package com.telravan.ksdr.presenter.practice;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.PracticeEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.practice.PracticeListContract;
import com.telravan.ksdr.model.practice.PracticeListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PracticeListPresenterCompl implements PracticeListContract.IPracticeListPresenter {

    /**
     * Runtime simple class name, used as the Log tag for failures.
     */
    private final String TAG = this.getClass().getSimpleName();
    private PracticeListContract.IPracticeListView mPracticeListView;
    private PracticeListContract.IPracticeListModel mPracticeListModel;
    private PracticeListObserver mPracticeListObserver;
    /**
     * Filled in step with mAttentionGrades while a queryGs response is parsed.
     */
    private List<String> mAttentionGradeIds;
    /**
     * Grade items passed to the view; only the first of a response is marked selected.
     */
    private List<GradeInfo> mAttentionGrades;
    private List<GradeInfo> mFollowGradeList;
    /**
     * Practice items, rebuilt from scratch on every queryCts response.
     */
    private List<PracticeEntity> mDataList;

    /**
     * Injected constructor; the model gets the view, and the observer uses the view's context. Its
     * starting url is replaced by setUrl before every subscribe here.
     */
    @Inject
    public PracticeListPresenterCompl(PracticeListContract.IPracticeListView view) {
        mPracticeListView = view;
        mPracticeListModel = new PracticeListModelCompl(mPracticeListView);
        mPracticeListObserver = new PracticeListObserver(mPracticeListView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {
        mAttentionGrades = new ArrayList<>();
        mAttentionGradeIds = new ArrayList<>();
        mDataList = new ArrayList<>();
        // The "reg/openApp" url lets onNext report this response to the view whether or not it
        // succeeded.
        mPracticeListModel.recordUserAction().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeListObserver.setUrl("reg/openApp"));
    }

    @Override
    public void queryGs() {
        mPracticeListModel.queryGs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeListObserver.setUrl("question/queryGs"));
    }

    @Override
    public void queryCts(String type) {
        // The type is passed to the model unchanged; results arrive in onNext under
        // "question/queryCts".
        mPracticeListModel.queryCts(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeListObserver.setUrl("question/queryCts"));
    }

    @Override
    public void finishActivity() {
        // Disposes the one observer that every request in this presenter subscribes.
        mPracticeListObserver.disposeObserver();
    }

    /**
     * One instance serves every request, and setUrl changes its url just before each subscribe.
     * onNext therefore branches on the url carried by the response entity, not on the observer's
     * own state.
     */
    private class PracticeListObserver extends MyObserver {

        public PracticeListObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("question/queryGs".equals(((BaseConnectEntity) o).getUrl())) {
                    //初始化数据
                    mAttentionGrades.clear();

                    // Data is read as a list whose element 0 holds grade ids and element 1 the
                    // matching names, paired by index.
                    if (((ArrayList) ((BaseConnectEntity) o).getData()).size() > 0) {
                        ArrayList<String> gids = (ArrayList<String>) ((ArrayList) ((BaseConnectEntity) o).getData()).get(0);
                        ArrayList<String> gnames = (ArrayList<String>) ((ArrayList) ((BaseConnectEntity) o).getData()).get(1);

                        String followGradeIds = "";
                        // Stops at the shorter list: 3 ids and 2 names give 2 grades.
                        for (int i = 0; i < gids.size() && i < gnames.size(); i++) {
                            // Builds a comma list. For ids "7" and "9" this gives "7,9,", which
                            // the substring below trims to "7,9".
                            followGradeIds += gids.get(i) + ",";

                            GradeInfo baseTreeNode = new GradeInfo();
                            baseTreeNode.setGradeId(gids.get(i));
                            baseTreeNode.setGradeName(gnames.get(i));
                            mAttentionGradeIds.add(gids.get(i));
                            // 设置默认的年级
                            if (i == 0) {
                                baseTreeNode.setSelect(true);
                            } else {
                                baseTreeNode.setSelect(false);
                            }
                            mAttentionGrades.add(baseTreeNode);
                        }

                        // Saved on the application-wide login user info; it stays an empty string
                        // when no ids arrived.
                        ProjectApplication.mLoginUserInfo.setAttentionGradeID(followGradeIds.isEmpty() ? ""
                                : followGradeIds.substring(0,followGradeIds.length()-1));

                    }

                    // Called even when data is empty, so the view then receives the cleared, empty
                    // list.
                    mPracticeListView.queryGsSuccess(mAttentionGrades);

                } else if ("question/queryCts".equals(((BaseConnectEntity) o).getUrl())) {
                    mDataList.clear();
                    // Each raw element is written to JSON and read back as a PracticeEntity,
                    // turning the untyped response object into a typed one.
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        PracticeEntity practiceEntity =  ProjectApplication.mGson.fromJson(ProjectApplication.mGson.
                                toJson(((ArrayList)((BaseConnectEntity) o).getData()).get(i)), PracticeEntity.class);
                        mDataList.add(practiceEntity);
                    }

                    mPracticeListView.queryCtsSuccess(mDataList);

                } else if ("reg/openApp".equals(((BaseConnectEntity) o).getUrl())) {
                    mPracticeListView.recordUserActionSuccess();
                }
            } else {
                if ("reg/openApp".equals(((BaseConnectEntity) o).getUrl())) {
                    // A failed action record is still reported as success, so the view goes on as
                    // usual.
                    mPracticeListView.recordUserActionSuccess();
                } else {
                    // Other failures are only logged, using the server tips or an empty string.
                    Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).
                            getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                }
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Logs only the cause, after the base class has handled the error.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
