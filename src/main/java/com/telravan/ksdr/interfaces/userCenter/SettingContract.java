/*
 * Declares the presenter, model, view and Dagger component of the settings screen. It covers
 * advice queries, the version check, APK download and install, and cache cleaning. The model has
 * only three network calls, each returning an Observable. The presenter drives the download dialog
 * through the view's show, progress, error and dismiss methods. needUpdate gives the view a
 * VersionEntity together with a Handler.
 */
package com.telravan.ksdr.interfaces.userCenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.module.userCenter.SettingModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.File;

public interface SettingContract {
    @dagger.Module
    interface ISettingPresenter{
        void initData();

        void queryNewAdvice();
        void queryAdvice();

        void checkVersion();
        /**
         * Takes the clicked View and an int versionCode, so the download step runs from a click
         * with a known version.
         */
        void processingDownLogic(View v, int versionCode);
        void cancelDownload();

        void installApk(Context context, File apkFile, boolean deleteAfter);
        void deleteApk();

        void cleanCache();

        void finishActivity();
    }

    interface ISettingModel {
        Observable<BaseConnectEntity> queryNewAdvice();
        Observable<BaseConnectEntity> queryAdviceByPage();
        Observable<BaseConnectEntity> checkVersion();
    }

    interface ISettingView {
        void queryNewAdviceSuccess();
        void queryAdviceSuccess(boolean haveData);
        void needUpdate(VersionEntity versionEntity, Handler handler);
        void isLatestVersion();

        void showDownloadDialog();
        void dismissDownDialog();
        void setDownloadProgress(int progress);
        void showDownloadError();

        void cleanCacheSuccess();

        Context getContext();
        // 弹出snackbar
        void showSnackbar(String text);
        void httpConnectFailure(String errorCode, String detailMsg);

        /**
         * finishActivity is declared on both the presenter and the view, so either side can close
         * the screen.
         */
        void finishActivity();
    }
    @Component(modules = {SettingModule.class})
    interface SettingComponent {
        void Inject(ISettingView view);
        ISettingPresenter getPresenter();
    }

}
