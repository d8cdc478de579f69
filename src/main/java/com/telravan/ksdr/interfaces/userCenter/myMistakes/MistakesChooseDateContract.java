/*
 * Groups the four roles of the choose-date mistakes screen. The fragment interface receives
 * results or failures, the component hands out the presenter, the presenter exposes the actions
 * the fragment triggers, and the model returns RxJava Observables of BaseConnectEntity.
 */
package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseDateModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MistakesChooseDateContract {

    interface IMistakesChooseDateFragment {
        Context getContext();
        /**
         * Grade results come back as a String-to-String map, while question results come back as a
         * list of PracticeInfo.
         */
        void queryByGradeIdSuccess(Map<String,String> datas);
        void queryQuestionsBy(List<PracticeInfo> datas);
        void httpConnectFailure(String code, String msg);
    }

    @Component(modules = MistakesChooseDateModule.class)
    public interface MistakesChooseDateComponent{
        IMistakesChooseDatePresenter getPresenter();
        void Inject(IMistakesChooseDateFragment mistakesChooseDateFragment);
    }

    @dagger.Module
    public interface IMistakesChooseDatePresenter {

        void initData();

        void queryByGradeId(String studentId,String gradeId);

        void queryQuestionsBy(String gradeId,String dateStart,String dateEnd);

        void finishActivity();

    }

    public interface IMistakesChooseDateModel {

        /**
         * The model's query takes a url and a json string, whereas the presenter's queryByGradeId
         * takes a student id and a grade id. The presenter must therefore build the request
         * itself.
         */
        Observable<BaseConnectEntity> queryByGradeId(String url, String json);

        Observable<BaseConnectEntity> queryQuestionsBy(String gradeId, String dateStart, String dateEnd);
    }

}
