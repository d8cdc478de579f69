/*
 * Declares the contract for the loading screen: the view interface the presenter drives, the
 * presenter interface the view calls, and a model interface whose network calls return Observables
 * of BaseConnectEntity. It also declares a component that supplies the presenter from
 * LoadingModule. The flow covers checking the app version, downloading and installing an update
 * with progress reporting, and logging the user in automatically before the app starts.
 */
package com.telravan.ksdr.interfaces.login;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.module.LoadingModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Groups the three layer interfaces and the component, so each layer depends only on these types.
 */
public interface LoadingContract {
    /**
     * View层接口，声明所有View层的操作方法
     */
    interface ILoadingView {
        /**
         * 跳转界面
         */
        void finishActivity();

        /**
         * http 连接失败
         *
         * @param errors
         */
        void httpConnectFailure(Object... errors);

        /**
         * 跳转主页面
         */
        void startApp();

        /**
         * 返回获取的Context
         *
         * @return 返回获取的Context
         */
        Context getContext();

        /**
         * 更新app
         */
        void updateApp(VersionEntity obj, Handler mHandler);

        /**
         * 没有网络以及服务器连不上的提示
         */
        void networkDisconnected();


        /**
         * 显示下载进度
         */
        void showDownloadDialog();

        /**
         * 显示下载进度
         */
        void setDownloadProgress(int progress);

        /**
         * 取消下载弹框
         */
        void dismissDownDialog();

        /**
         * 下载错误
         */
        void showDownloadError();

        /**
         * Tells the view that automatic login succeeded.
         */
        void loginSuccess();

        /**
         * 显示非常过期强制更新
         */
        void showOverdueUpdate();
    }


    /**
     * Presenter层接口，声明所有Presenter层的操作方法
     */
    @dagger.Module
    interface ILoadingPresenter {
        /**
         * 网络检查版本及自动登录
         */
        void initData();

        /**
         * 关闭界面
         */
        void finishActivity();

        /**
         * 处理下载逻辑,type 1,选择退出,2,选择安装新版本
         *
         * @param view 被点击的View
         */
        void processingDownLogic(View view, int type);

        /**
         * 安装安装包
         *
         * @param file
         * @param force
         */
        void installApk(final Context context, final File file, final boolean force);

        /**
         * 取消下载
         */
        void cancelDownload();

        /**
         * 删除安装包
         */
        void deleteApk();

        /**
         * 检查版本
         */
        void checkVersion();

        /**
         * 自动登录
         */
        void automaticLogin();

        /**
         * 获取首页数据
         */
        void getMainData(int status,int page);
    }


    /**
     * Model层接口，声明所有Model层的操作方法
     */
    interface ILoadingModel {


        /**
         * 判断当前用户是否需要更新，更新用户位置
         *
         * @return
         */

        Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException;

        /**
         * 检测版本信息
         *
         * @return Observable<BaseConnectEntity>
         */
        Observable<BaseConnectEntity> checkVersion();

        /**
         * 自动登陆
         *
         * @return Observable<BaseConnectEntity>
         */
        Observable<BaseConnectEntity> automaticLogin(String username, String password);

        /**
         * Third-party variant of automaticLogin; besides the credentials it passes the channel,
         * gender and nickname, each as a String.
         */
        Observable<BaseConnectEntity> automaticLoginByThirdParty(String username, String password, String channel,String gender, String nickname);
    }

    /**
     * Built from a LoadingModule, this component exposes only view injection and presenter lookup.
     */
    @Component(modules = LoadingModule.class)
    interface LoadingComponent {

        /**
         * Its implementation injects nothing, so a loading view gains no fields from this call.
         */
        void Inject(ILoadingView loadingActivity);

        /**
         * The only way a view gets its presenter, since Inject sets no fields.
         */
        ILoadingPresenter getPresenter();

    }
}
