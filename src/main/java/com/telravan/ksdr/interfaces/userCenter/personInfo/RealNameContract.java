/*
 * Groups the contract of the real-name screen: a view told when saving succeeds, a component
 * supplying the presenter, presenter actions, and one model save returning an Observable of
 * BaseConnectEntity. Saving may throw UnsupportedEncodingException.
 */
package com.telravan.ksdr.interfaces.userCenter.personInfo;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.RealNameModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

public interface RealNameContract {

    interface IRealNameView {
        Context getContext();
        void saveRealNameSuccess();
    }

    @Component(modules = RealNameModule.class)
    public interface RealNameComponent{
        IRealNamePresenter getPresenter();
        void Inject(IRealNameView mainActivity);
    }

    @dagger.Module
    public interface IRealNamePresenter {

        void initData(UserInfo userInfo);

        void finishActivity();

        /**
         * Takes the entered name and returns a boolean, so the view can decide whether a save is
         * needed.
         */
        boolean isChanged(String strRealName);

        /**
         * UnsupportedEncodingException is checked, so callers of both this method and the model's
         * saveRealName must catch or declare it.
         */
        void saveRealName(UserInfo userInfo)throws UnsupportedEncodingException;

    }

    public interface IRealNameModel {

        Observable<BaseConnectEntity> saveRealName(UserInfo userInfo)throws UnsupportedEncodingException;
    }

}
