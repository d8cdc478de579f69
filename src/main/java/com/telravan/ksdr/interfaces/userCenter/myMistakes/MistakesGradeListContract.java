/*
 * Groups the contract of the grade-list mistakes screen: a view with success, snackbar and failure
 * callbacks, a component supplying the presenter, the presenter's actions, and the model. The
 * model queries by student with no arguments and records a user action, both as Observables of
 * BaseConnectEntity.
 */
package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MistakesGradeEntity;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesGradeListModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface MistakesGradeListContract {

    interface IMistakesGradeListView {
        Context getContext();
        void queryByStudentIdSuccess(List<MistakesGradeEntity> datas);
        /**
         * Pairs with the model's recordUserAction, for which the presenter declares no matching
         * method here.
         */
        void recordUserActionSuccess();
        void showSnackbar(String msg);
        void httpConnectFailure(String code, String msg);
    }

    @Component(modules = MistakesGradeListModule.class)
    public interface MistakesGradeListComponent{
        IMistakesGradeListPresenter getPresenter();
        void Inject(IMistakesGradeListView mistakesGradeListActivity);
    }

    @dagger.Module
    public interface IMistakesGradeListPresenter {

        /**
         * Receives the list that queryByStudentIdSuccess results are meant to fill.
         * queryByStudentId() takes no id, so the id must come from elsewhere.
         */
        void initData(List<MistakesGradeEntity> lstDAtas);

        void queryByStudentId();

        void finishActivity();

    }

    public interface IMistakesGradeListModel {

        Observable<BaseConnectEntity> queryByStudentId();

        /**
         * The action info is passed as a single prebuilt string.
         */
        Observable<BaseConnectEntity> recordUserAction(String jActionInfo);
    }

}
