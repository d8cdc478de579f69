/*
 * Declares the main screen's presenter, view and model, plus the MainComponent that supplies the
 * presenter from MainModule. Model calls return observables of BaseConnectEntity. The view has one
 * success callback for each presenter request and one shared failure callback.
 */
package com.telravan.ksdr.interfaces;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.MainModule;

import dagger.Component;

import io.reactivex.Observable;

public interface MainContract {
    @dagger.Module
    interface IMainPresenter {

        void initData();

        void getPushList();

        void recordUserAction();

        void finishActivity();

    }

    interface IMainView {

        void getPushListSuccess();

        void httpConnectFailure(String url, String message);

        void recordUserActionSuccess();

        Context getContext();

    }

    interface IMainModel {

        Observable<BaseConnectEntity> getPushList();

        /**
         * Unlike the presenter's recordUserAction, the model call needs a classify string.
         */
        Observable<BaseConnectEntity> recordUserAction(String classify);

    }

    @Component(modules = {MainModule.class})
    interface MainComponent {

        void Inject(IMainView activity);

        IMainPresenter getPresenter();

    }
}
