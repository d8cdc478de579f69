/*
 * Builds the category-based mistake queries on the same two ApiService endpoints as
 * MistakesChooseDateModelCompl, filling the paging and category slots instead of time and days.
 * The user id is read from ProjectApplication.getLoginUserId() on each call.
 */
package com.telravan.ksdr.model.userCenter.myMistakes;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class MistakesChooseKindModelCompl implements MistakesChooseKindContract.IMistakesChooseKindModel {

    private MistakesChooseKindContract.IMistakesChooseKindFragment mMistakesChooseKindFragment;
    private ApiService mApi;

    public MistakesChooseKindModelCompl(MistakesChooseKindContract.IMistakesChooseKindFragment mistakesChooseKindFragment) {
        this.mMistakesChooseKindFragment = mistakesChooseKindFragment;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryByGradeId(String gradeId, String page, String rows) {
        // page and rows are passed through as strings, so the caller must compute and advance
        // them. The trailing time slot is always empty here.
        return mApi.queryByGradeId(ProjectApplication.getLoginUserId(), gradeId, page, rows, "1", "");
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsBy(String gradeId, String categoryId, String formStatus) {
        // categoryId fills the third slot and the days slot is empty, which is the reverse of
        // MistakesChooseDateModelCompl.queryQuestionsBy.
        return mApi.queryQuestionsBy(ProjectApplication.getLoginUserId(), gradeId, categoryId, "", ProjectApplication.mOpenId, formStatus);
    }
}
