package com.telravan.ksdr.interfaces.login;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.login.ForgetPwdModule;

import dagger.Component;

import io.reactivex.Observable;

/**
 * Contract for the forgot-password screen. It defines the view callbacks, the presenter actions
 * and the model requests, plus the component that builds the presenter.
 */
public interface ForgetPwdContract {

    /**
     * View层接口，声明所有View层的操作方法
     */
    interface IForgetPwdView {

        /**
         * 显示提示框
         *
         * @param text
         */
        void showSnackBar(String text);

        /**
         * 改变获取验证码按钮的状态
         *
         * @param isEnable  是否可用
         * @param isCount   是否正在计时
         * @param countDown 倒计时数
         */
        void changeGetVCodeBtnState(boolean isEnable, boolean isCount, int countDown);

        /**
         * 可以获取验证码
         *
         * @param phoneNum 手机号
         */
        void canGetVCode(String phoneNum);

        /**
         * 获取Context
         *
         * @return
         */
        Context getContext();

        /**
         * 获取验证码成功
         *
         * @param vCode
         */
        void getVCodeSuccess(String vCode);

        /**
         * 手机号没注册
         */
        void phoneIsNotRegist();

        /**
         * 设置新密码成功
         */
        void setNewPwdSuccess();

        /**
         * http 连接失败
         *
         * @param error_code
         * @param message
         */
        void httpConnectFailure(String error_code, String message);

    }


    /**
     * Presenter层接口，声明所有Presenter层的操作方法
     */
    @dagger.Module
    interface IForgetPwdPresenter {

        /**
         * 初始化数据
         */
        void initData();

        /**
         * 检测手机号是否正确，并请求获取验证码
         *
         * @param phoneNum
         */
        void checkToGetVCode(String phoneNum);


        /**
         * 检测参数是否合法，并设置新密码
         *
         * @param newPwd     新密码
         * @param confirmPwd 确认密码
         */
        void checkToSetNewPwd(String phoneNum, String newPwd, String confirmPwd);

        /**
         * 获取验证码
         *
         * @param phoneNum
         */
        void getVCode(String phoneNum);

        /**
         * 开始计时
         */
        void startCountDown();

        /**
         * 关闭界面
         */
        void finishActivity();
    }


    /**
     * Model层接口，声明所有Model层的操作方法
     */
    interface IForgetPwdModel {

        /**
         * 检测手机号是否已经注册
         *
         * @param phoneNum 手机号
         * @return
         */
        Observable<BaseConnectEntity> checkPhoneNumIsRegisted(String phoneNum);

        /**
         * 获取验证码
         *
         * @param phoneNum 手机号
         * @return
         */
        Observable<BaseConnectEntity> getVCode(String phoneNum);

        /**
         * 设置新密码
         *
         * @param phoneNum    手机号
         * @param verifycode  验证码
         * @param newPwd      新密码
         * @param newPwdAgain 再次输入新密码
         * @return
         */
        Observable<BaseConnectEntity> setNewPwd(String phoneNum, String verifycode, String newPwd, String newPwdAgain);
    }

    /**
     * The component exposes only the presenter. Inject adds nothing to the view, so views must
     * call getPresenter.
     */
    @Component(modules = ForgetPwdModule.class)
    interface ForgetPwdComponent {
        /**
         * This is spelled with a capital I. Implementations and callers must use this exact name.
         */
        void Inject(ForgetPwdContract.IForgetPwdView forgetPwdActivity);

        ForgetPwdContract.IForgetPwdPresenter getPresenter();
    }
}
