package com.telravan.ksdr.interfaces.login;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.login.RegistModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

/**
 * Contract for registration and account binding. It includes verification code requests,
 * registration, binding by openId and automatic login after registering.
 */
public interface RegistContract {

    /**
     * View层接口，声明所有View层的操作方法
     */
    interface IRegistView {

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
         * 注册成功
         */
        void registSuccess();


        /**
         * 自动登录成功
         */
        void loginSuccess();

        /**
         * 返回手机号是否注册
         *
         * @param isRegist
         */
        void phoneNumIsNotRegisted(boolean isRegist);

        /**
         * http 连接失败
         *
         * @param error_code
         * @param login_name
         */
        void httpConnectFailure(String error_code, String login_name);

        /**
         * 获取验证码成功
         *
         * @param vCode
         */
        void getVCodeSuccess(String vCode);

        /**
         * 跳转绑定界面成功
         */
        void bindAccountSuccess();


    }


    /**
     * Presenter层接口，声明所有Presenter层的操作方法
     */
    @dagger.Module
    interface IRegistPresenter{

        /**
         * 初始化数据
         */
        void initData();

        /**
         * 检测注册参数是否合法，并进行注册
         * @param loginName 登录名
         * @param VCode
         * @param newPwd 密码
         */
        void checkToRegist(String loginName, String VCode, String newPwd);

        /**
         * 绑定用户账号
         * @param loginName
         * @param VCode
         * @param openId
         */
        void bindUserAccount(String loginName, String VCode, String openId);

        /**
         *检测登录名是否已经注册
         * @param loginName 登录名
         */
        void checkLoginName(String loginName);

        /**
         *检查手机号码是否正确并确认是否还允许获取验证码
         * @param phoneNum 手机号
         */
        void getVCode(String phoneNum);

        /**
         * 自动登录
         * @param username 用户名
         * @param password 密码
         */
        void automaticLogin(String username, String password);

        /**
         * 检查验证码是否已过期
         * @param vCode
         */
        void chackToGetVcode(String vCode);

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
    interface IRegistModel {

        /**
         * 调用注册接口
         *
         * @param loginName 登录名
         * @param vCode 验证码
         * @return 返回Observable<BaseConnectEntity>
         */
        Observable<BaseConnectEntity> submitRegist(String phoneNum, String loginName, String vCode, String  newpwd);

        /**
         * 绑定用户账号
         * @param loginName
         * @param VCode
         * @param openId
         * @return
         */
        Observable<BaseConnectEntity> bindUserAccount(String loginName, String VCode,String openId);

        /**
         * 检测登录名是否已经注册
         * @param loginName 登录名
         * @return
         */
        Observable<BaseConnectEntity> checkPhoneNumIsRegisted(String loginName);

        /**
         * 验证码
         * @param loginName
         * @return
         */
        Observable<BaseConnectEntity> getVCode(String loginName);

        /**
         * 自动登录
         * @param loginName
         * @param password
         * @return
         */
        Observable<BaseConnectEntity> automaticLogin(String loginName, String password);

        /**
         * 保存登录用户的位置
         * @return
         * @throws UnsupportedEncodingException
         */
        Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException;
    }

    /**
     * The component is named MainComponent but serves the registration presenter. Callers must use
     * this name with RegistModule.
     */
    @Component(modules = RegistModule.class)
    interface MainComponent {
        /**
         * Spelled with a capital I. It injects nothing into the view, so the presenter has to come
         * from getPresenter.
         */
        void Inject(RegistContract.IRegistView registActivity);

        /**
         * Returns the registration presenter from RegistModule's provider. Keep the instance,
         * since each call asks the provider again.
         */
        RegistContract.IRegistPresenter getPresenter();
    }
}
