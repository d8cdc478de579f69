/*
 * Declares the contract for submitting feedback with optional images. The component supplies a
 * presenter from FeedbackSubmitModule, the model sends the content, an integer type and a list of
 * image paths as an Observable of BaseConnectEntity, and the view receives saveAdviceSuccess or
 * httpConnectFailure with an error code and message.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackSubmitModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackSubmitContract {

    @Component(modules = FeedbackSubmitModule.class)
    interface FeedbackSubmitComponent {

        void Inject(IFeedbackSubmitView activity);

        IFeedbackSubmitPresenter getPresenter();
    }

    interface IFeedbackSubmitView {

        void saveAdviceSuccess();

        void httpConnectFailure(String errorCode, String message);

        Context getContext();
    }

    @dagger.Module
    interface IFeedbackSubmitPresenter {

        void finishActivity();

        void initData();

        /**
         * Takes the same content, type and image path list as the model's saveAdvice.
         */
        void saveAdvice(String content, int type, List<String> imgPaths);
    }

    interface IFeedbackSubmitModel {

        Observable<BaseConnectEntity> saveAdvice(String content, int type, List<String> imgPaths);
    }
}
