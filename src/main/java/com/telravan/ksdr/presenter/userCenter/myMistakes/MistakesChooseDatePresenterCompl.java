/*
 * Presenter for the mistakes date-choice screen. It sends two kinds of request through the model
 * on an IO thread and receives the replies on the main thread through one shared observer. Before
 * each subscribe, setUrl tags that observer, and onNext tells the replies apart by comparing the
 * response URL with the same strings. A date reply becomes a map from day to count string, and a
 * question reply becomes a list of PracticeInfo; both are passed to the fragment. finishActivity
 * disposes the shared observer.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MistakesEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;
import com.telravan.ksdr.model.userCenter.myMistakes.MistakesChooseDateModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MistakesChooseDatePresenterCompl implements MistakesChooseDateContract.IMistakesChooseDatePresenter {
    /**
     * The runtime simple class name, e.g. "MistakesChooseDatePresenterCompl". It is also appended
     * to the date-request tag, so that tag only matches this presenter's requests.
     */
    private final String TAG = getClass().getSimpleName();

    private MistakesChooseDateContract.IMistakesChooseDateFragment mMistakesChooseDateFragment;
    private MistakesChooseDateContract.IMistakesChooseDateModel mMistakesChooseDateModel;
    private MistakesChooseDateObserver mMistakesChooseDateObserver;

    /**
     * Rebuilt from nothing on each successful date reply, then handed to the fragment.
     */
    private Map<String, String> mDataMap;

    @Inject
    public MistakesChooseDatePresenterCompl(MistakesChooseDateContract.IMistakesChooseDateFragment mainView) {
        mMistakesChooseDateFragment = mainView;
        mMistakesChooseDateModel = new MistakesChooseDateModelCompl(mainView);
        // One observer serves every request of this presenter. The URL given here is replaced by
        // setUrl before each subscribe.
        mMistakesChooseDateObserver = new MistakesChooseDateObserver(mMistakesChooseDateFragment.getContext(), "question/queryByGradeId2");
    }

    @Override
    public void initData() {

    }

    @Override
    public void queryByGradeId(String gradeId, String time) {
        mMistakesChooseDateModel.queryByGradeId(gradeId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesChooseDateObserver.setUrl("question/queryByGradeId2" + TAG));
    }

    @Override
    public void queryQuestionsBy(String gradeId, String days, String formStatus) {
        mMistakesChooseDateModel.queryQuestionsBy(gradeId, days, formStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMistakesChooseDateObserver.setUrl("question/queryQuestionsBy"));
    }

    @Override
    public void finishActivity() {
        // Disposes the one observer that every request of this presenter uses.
        mMistakesChooseDateObserver.disposeObserver();
    }

    private class MistakesChooseDateObserver extends MyObserver {

        public MistakesChooseDateObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object object) {
            super.onNext(object);
            if (((BaseConnectEntity) object).isSuccess()) {
                // Routing depends on the URL carried by the reply, so a tag changed in
                // queryByGradeId must be changed here as well.
                if (("question/queryByGradeId2" + TAG).equals(((BaseConnectEntity) object).getUrl())) {//错题专项训练列表查询
                    // A fresh map each time, so days from an earlier reply never linger. If two
                    // entries share a day, the later one overwrites the earlier.
                    mDataMap = new HashMap<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) object).getData()).size(); i++) {
                        // Each raw element of the data list is written back to JSON with the
                        // shared Gson and parsed as MistakesEntity, turning the untyped element
                        // into the typed entity.
                        MistakesEntity mistakesEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) object).getData()).get(i)), MistakesEntity.class);
                        mDataMap.put(mistakesEntity.getDayTime(), mistakesEntity.getWscountStr());
                    }
                    mMistakesChooseDateFragment.queryByGradeIdSuccess(mDataMap);
                } else if ("question/queryQuestionsBy".equals(((BaseConnectEntity) object).getUrl())) {
                    List<PracticeInfo> practiceInfoList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) object).getData()).size(); i++) {
                        PracticeInfo practiceInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) object).getData()).get(i)), PracticeInfo.class);
                        practiceInfoList.add(practiceInfo);
                    }
                    mMistakesChooseDateFragment.queryQuestionsBy(practiceInfoList);
                }
            } else {
                // When the reply is not marked successful, the tips are logged (an empty string
                // when blank). The fragment then gets the response URL and message, so it can tell
                // which request failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) object).getTips()) ? "" : ((BaseConnectEntity) object).getTips()));
                mMistakesChooseDateFragment.httpConnectFailure(((BaseConnectEntity) object).getUrl(), ((BaseConnectEntity) object).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Only the cause is logged, which prints "null" when the throwable has none.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
