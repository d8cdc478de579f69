package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MistakesEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseKindModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

/**
 * Groups the contract of the choose-kind mistakes screen: fragment callbacks, the component that
 * supplies the presenter, the presenter actions, and the model calls. Model calls return RxJava
 * Observables of BaseConnectEntity. The presenter also carries list paging through load-more and
 * refresh hooks.
 */
public interface MistakesChooseKindContract {

    interface IMistakesChooseKindFragment {
        Context getContext();
        void queryByGradeIdSuccess(List<MistakesEntity> datas);
        void queryQuestionsBySuccess(List<PracticeInfo> datas);
        /**
         * Lets the presenter tell the fragment whether another page may be requested.
         */
        void changeLoadMoreabled(boolean canLoadMore);
        void httpConnectFailure(String code, String msg);
    }

    @Component(modules = MistakesChooseKindModule.class)
    public interface MistakesChooseKindComponent{
        IMistakesChooseKindPresenter getPresenter();
        void Inject(IMistakesChooseKindFragment mistakesChooseKindFragment);
    }

    @dagger.Module
    public interface IMistakesChooseKindPresenter {

        /**
         * Takes the list to fill and a student id. queryByGradeId() below has no parameters, while
         * the model's version needs a student id, a grade id and a page number, so those values
         * have to come from presenter state.
         */
        void initData(List<MistakesEntity> lstDAtas, String stuId);

        void recyclerViewOnLoadMore();

        void recyclerViewOnRefresh();

        void queryByGradeId();

        void queryQuestionsBy(String studentId,String dateStart,String dateEnd);

        void finishActivity();

    }

    public interface IMistakesChooseKindModel {

        /**
         * pageNum travels as a String, not a number, so any paging arithmetic happens before this
         * call.
         */
        Observable<BaseConnectEntity> queryByGradeId(String studentId, String gradeId, String pageNum);

        Observable<BaseConnectEntity> queryQuestionsBy(String studentId, String dateStart, String dateEnd);
    }

}
