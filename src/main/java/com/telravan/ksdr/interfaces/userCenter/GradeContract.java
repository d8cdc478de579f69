/*
 * Declares the presenter, model, view and Dagger component of the grade screen. The presenter
 * calls the model's three Observable requests: fetching followed grades, following grades by id
 * string, and updating UserInfo. Each has its own success callback on the view, and errors go to
 * httpConnectFailure or showSnackbar.
 */
package com.telravan.ksdr.interfaces.userCenter;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.module.userCenter.GradeModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface GradeContract {
    @dagger.Module
    interface IGradePresenter{
        /**
         * Unlike the other screens' initData, this one takes an int type.
         */
        void initData(int type);

        void getFollowGrade();

        /**
         * The grade ids arrive as one String, not as a list.
         */
        void attentionGrade(String gradeIds);

        void updateUserInfo(UserInfo userInfo);

        void finishActivity();
    }

    interface IGradeModel {
        Observable<BaseConnectEntity> getFollowGrade();
        Observable<BaseConnectEntity> attentionGrade(String gradeIds);
        Observable<BaseConnectEntity> updateUserInfo(UserInfo userInfo);
    }

    interface IGradeView {
        void getFollowGradeSuccess(List<GradeInfo> gradesList);
        void attentionGradeSuccess();
        void updateUserInfoSuccess();

        Context getContext();
        // 弹出snackbar
        void showSnackbar(String text);
        // 请求接口失败
        void httpConnectFailure(String errorCode, String detailMsg);
    }
    @Component(modules = {GradeModule.class})
    interface GradeComponent {
        void Inject(IGradeView view);
        IGradePresenter getPresenter();
    }

}
