/*
 * Builds the date-based mistake queries on ApiService's six-argument queryByGradeId and
 * queryQuestionsBy calls, filling the slots this screen uses and leaving the rest as empty
 * strings. MistakesChooseKindModelCompl calls the same two endpoints with the complementary slots
 * filled. ProjectApplication values are read at call time.
 */
package com.telravan.ksdr.model.userCenter.myMistakes;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * Mistakes model that filters by date; the user id comes from ProjectApplication.getLoginUserId().
 */
@Module
public class MistakesChooseDateModelCompl implements MistakesChooseDateContract.IMistakesChooseDateModel {

    private MistakesChooseDateContract.IMistakesChooseDateFragment mMistakesChooseDateFragment;
    private ApiService mApi;

    public MistakesChooseDateModelCompl(MistakesChooseDateContract.IMistakesChooseDateFragment mistakesChooseDateFragment) {
        this.mMistakesChooseDateFragment = mistakesChooseDateFragment;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryByGradeId(String gradeId, String time) {
        // The page and row slots are empty strings and the fifth argument is "2".
        // MistakesChooseKindModelCompl instead fills page and rows, sends "1" and leaves the time
        // slot empty.
        return mApi.queryByGradeId(ProjectApplication.getLoginUserId(), gradeId, "", "", "2", time);
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsBy(String gradeId, String days, String formStatus) {
        // The category slot is left empty and days fills the fourth slot.
        // ProjectApplication.mOpenId is read when the method runs, so a later change affects only
        // later calls.
        return mApi.queryQuestionsBy(ProjectApplication.getLoginUserId(), gradeId, "", days, ProjectApplication.mOpenId, formStatus);
    }
}
