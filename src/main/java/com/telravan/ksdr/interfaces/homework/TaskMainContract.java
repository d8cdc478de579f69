/*
 * Declares the homework main screen's three roles, plus the TaskMainComponent that yields its
 * presenter from TaskMainModule. The presenter's queryHomework has a matching model call that
 * returns an observable of BaseConnectEntity. The view takes either a single QueryHomeworkEntity
 * or a request to show the no-homework dialog.
 */
package com.telravan.ksdr.interfaces.homework;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.QueryHomeworkEntity;
import com.telravan.ksdr.module.homework.TaskMainModule;

import dagger.Component;

import io.reactivex.Observable;

public interface TaskMainContract {
    @dagger.Module
    interface ITaskMainPresenter {

        void initData();

        void queryHomework();

        void finishActivity();

    }

    interface ITaskMainView {

        /**
         * Called with the first of today's homework when the query returns any.
         */
        void queryHomeworkSuccess(QueryHomeworkEntity homework);

        void showNoHomeworkDialog();

        Context getContext();

    }

    interface ITaskMainModel {

        Observable<BaseConnectEntity> queryHomework();

    }

    @Component(modules = {TaskMainModule.class})
    interface TaskMainComponent {

        void Inject(ITaskMainView activity);

        ITaskMainPresenter getPresenter();

    }
}
