/*
 * Supports the mistakes grade list with two ApiService calls: one logs a user action code and one
 * lists data for the logged-in student. Neither call transforms its input or its result, and the
 * returned Observable is whatever ApiService gives back.
 */
package com.telravan.ksdr.model.userCenter.myMistakes;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class MistakesGradeListModelCompl implements MistakesGradeListContract.IMistakesGradeListModel {

    private MistakesGradeListContract.IMistakesGradeListView mMistakesGradeListView;
    private ApiService mApi;

    public MistakesGradeListModelCompl(MistakesGradeListContract.IMistakesGradeListView mistakesGradeListView) {
        this.mMistakesGradeListView = mistakesGradeListView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> recordUserAction(String action) {
        // action is forwarded as given. CaptureModelCompl.recordUserAction uses the same endpoint
        // with a fixed "1".
        return mApi.recordUserAction(action);
    }

    @Override
    public Observable<BaseConnectEntity> queryByStudentId() {
        // Takes no arguments; the student id is always the current
        // ProjectApplication.getLoginUserId().
        return mApi.queryByStudentId(ProjectApplication.getLoginUserId());
    }
}
