/*
 * Declares the contract for showing a single feedback entry. The component supplies a presenter
 * built by FeedbackDetailModule, the model fetches the entry by its integer id as an Observable of
 * BaseConnectEntity, and the view receives either a FeedbackDetailEntity or httpConnectFailure
 * with an error code and message.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.FeedbackDetailEntity;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackDetailModule;

import dagger.Component;

import io.reactivex.Observable;

public interface FeedbackDetailContract {

    @Component(modules = FeedbackDetailModule.class)
    interface FeedbackDetailComponent {

        void Inject(IFeedbackDetailView activity);

        IFeedbackDetailPresenter getPresenter();
    }

    interface IFeedbackDetailView {

        void findAdviceByIdSuccess(FeedbackDetailEntity entity);

        void httpConnectFailure(String errorCode, String errorMsg);

        Context getContext();
    }

    @dagger.Module
    interface IFeedbackDetailPresenter {

        void finishActivity();

        void initData();

        /**
         * Takes the same integer adviceId that the model's findAdviceById sends.
         */
        void findAdviceById(int adviceId);
    }

    interface IFeedbackDetailModel {

        Observable<BaseConnectEntity> findAdviceById(int adviceId);
    }
}
