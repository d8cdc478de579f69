/*
 * Groups the contract of the person-info screen. The view has callbacks for loaded or updated user
 * info, followed grades, failures, and birthday or sex dialogs; the component supplies the
 * presenter. Presenter actions each pair with a model call of the same name, and every model call
 * returns an Observable of BaseConnectEntity.
 */
package com.telravan.ksdr.interfaces.userCenter.personInfo;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.PersonInfoModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface PersonInfoContract {

    interface IPersonInfoView {
        Context getContext();
        void setPersonInfo();
        void queryUserInfoSuccess(UserInfo userInfo);
        void updateUserInfoSuccess();
        void showSnackbar(String msg);
        /**
         * Delivers followed grades as a list of GradeInfo, answering the presenter's
         * getFollowGrade().
         */
        void getFollowGradeSuccess(List<GradeInfo> lstDatas);
        void httpConnectFailure(String code, String msg);
        void showBirthdayDialog();
        void showChooseSexDialog();
    }

    @Component(modules = PersonInfoModule.class)
    public interface PersonInfoComponent{
        IPersonInfoPresenter getPresenter();
        void Inject(IPersonInfoView personInfoActivity);
    }

    @dagger.Module
    public interface IPersonInfoPresenter {

        void initData();

        void finishActivity();

        void queryUserInfo();

        void updateUserInfo(UserInfo userInfo);

        /**
         * Both updateUserInfo and saveHeadPic take a whole UserInfo, so the caller sets the
         * changed fields on it before calling.
         */
        void saveHeadPic(UserInfo userInfo);

        void getFollowGrade();

    }

    public interface IPersonInfoModel{

        /**
         * Neither query takes a user id, so the model must find the current user on its own.
         */
        Observable<BaseConnectEntity> getFollowGrade();

        Observable<BaseConnectEntity> queryUserInfo();

        Observable<BaseConnectEntity> updateUserInfo(UserInfo userInfo);

        Observable<BaseConnectEntity> saveHeadPic(UserInfo userInfo);
    }

}
