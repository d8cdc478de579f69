/*
 * Presenter for the grade list of the mistakes area. It records a user action when data is
 * initialised and queries the student's per-grade mistake counts, both through one shared observer
 * tagged per request. A successful count reply is merged with ProjectApplication.mGradeMap, giving
 * one entry per grade in that map. Grades with data from the reply keep their entity; the rest get
 * a placeholder with a count of zero. initData must run before any count reply arrives, because
 * the handler clears mDataList without checking it.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MistakesGradeEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;
import com.telravan.ksdr.model.userCenter.myMistakes.MistakesGradeListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class MistakesGradeListPresenterCompl implements MistakesGradeListContract.IMistakesGradeListPresenter {
    private final String TAG = getClass().getSimpleName();

    private MistakesGradeListContract.IMistakesGradeListView mMistakesGradeListView;
    private MistakesGradeListContract.IMistakesGradeListModel mMistakesGradeListModel;
    private MistakesGradeListObserver mMistakesGradeListObserver;

    /**
     * The caller's list, stored by initData and refilled in place on each count reply.
     */
    private List<MistakesGradeEntity> mDataList;//错题专项训练年级列表数据

    @Inject
    public MistakesGradeListPresenterCompl(MistakesGradeListContract.IMistakesGradeListView mainView) {
        mMistakesGradeListView = mainView;
        mMistakesGradeListModel = new MistakesGradeListModelCompl(mainView);
        // The URL given here is replaced by setUrl before every subscribe.
        mMistakesGradeListObserver = new MistakesGradeListObserver(mMistakesGradeListView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData(List<MistakesGradeEntity> dataList) {
        mDataList = dataList;

        // Sends the action code "3". The reply is routed by the "reg/openApp" tag and reported
        // through recordUserActionSuccess.
        mMistakesGradeListModel.recordUserAction("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesGradeListObserver.setUrl("reg/openApp"));
    }

    @Override
    public void queryByStudentId() {
        mMistakesGradeListModel.queryByStudentId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesGradeListObserver.setUrl("question/queryByStudentId"));
    }

    @Override
    public void finishActivity() {
        mMistakesGradeListObserver.disposeObserver();
    }

    private class MistakesGradeListObserver extends MyObserver {

        public MistakesGradeListObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object object) {
            super.onNext(object);
            if (((BaseConnectEntity) object).isSuccess()) {
                if ("question/queryByStudentId".equals(((BaseConnectEntity) object).getUrl())) {//专项训练错题查询
                    // Requires initData to have stored a non-null list.
                    mDataList.clear();
                    TreeMap<String, String> gradeMap = ProjectApplication.mGradeMap;
                    // Indexes the reply by grade id as a string, so it can be looked up with the
                    // string keys of mGradeMap. If two items share a grade id, the later one wins.
                    Map<String, MistakesGradeEntity> tempListMap = new HashMap<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) object).getData()).size(); i++) {
                        MistakesGradeEntity tempMistakesGradeEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) object).getData()).get(i)), MistakesGradeEntity.class);
                        tempListMap.put(String.valueOf(tempMistakesGradeEntity.getGradeId()), tempMistakesGradeEntity);
                    }
                    // Walks mGradeMap in its own order, so the output follows that map. Reply
                    // items whose grade id has no key there are left out.
                    Iterator<Map.Entry<String, String>> iterator = gradeMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        MistakesGradeEntity tempMistakesGradeEntity = new MistakesGradeEntity();
                        Log.e(TAG, "onNext: entry.getValue() = " + entry.getValue());
                        // Trace: mGradeMap has keys "1" and "2", and the reply has only grade 2.
                        // The list then gets a placeholder for 1 with count 0, followed by the
                        // reply's entity for 2.
                        if (tempListMap.containsKey(entry.getKey())) {
                            mDataList.add(tempListMap.get(entry.getKey()));
                        } else {
                            // An empty key gives grade id 0. Any other key must be numeric for
                            // Integer.valueOf to parse it.
                            tempMistakesGradeEntity.setGradeId(StringUtils.isEmpty(entry.getKey()) ? 0 : Integer.valueOf(entry.getKey()));
                            tempMistakesGradeEntity.setGradeName(entry.getValue());
                            tempMistakesGradeEntity.setWscount(0);
                            mDataList.add(tempMistakesGradeEntity);
                        }
                    }
                    mMistakesGradeListView.queryByStudentIdSuccess(mDataList);
                } else if ("reg/openApp".equals(((BaseConnectEntity) object).getUrl())) {//记录用户操作
                    mMistakesGradeListView.recordUserActionSuccess();
                }
            } else {
                // On a failed reply, the tips are logged, and the view gets the URL and message so
                // it knows which request failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) object).getTips()) ? "" : ((BaseConnectEntity) object).getTips()));
                mMistakesGradeListView.httpConnectFailure(((BaseConnectEntity) object).getUrl(), ((BaseConnectEntity) object).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
