/*
 * Groups the four roles of the code-scanning screen: a presenter that reacts to scanned codes and
 * picked images, a model whose network calls return Observables of BaseConnectEntity, a view that
 * the presenter drives to show dialogs, navigate and report results, and a Dagger component that
 * supplies the presenter from CaptureModule. The view calls into the presenter, the presenter
 * calls the model, and answers come back through the view methods.
 */
package com.telravan.ksdr.interfaces.scanCode;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.zxing.Result;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.scanCode.CaptureModule;

import dagger.Component;

import io.reactivex.Observable;

public interface CaptureContract {
    @dagger.Module
    interface ICapturePresenter{
        void initData();

        // 跳转
        void skipActivity(int activityTag, Bundle bundle);

        void finishActivity();

        // 扫描到了数字码, 请求接口得到地址
        void judgeCodeKind(String codeNum);

        // 扫描图案返回的地址
        String recodeStr(String codeNum);

        // 扫描已做作业的图片
        void scanHomework(String imgPath);

        // 从相册里选图片的扫描
        void identifyPic(String imgPath);

        // 扫描选中的图片
        Result scanningImage(String imgPath);

        void recordUserAction();
    }

    interface ICaptureModel {

        // 扫描已做作业
        Observable<BaseConnectEntity> scanHomework(String shareCode);

        // 记录用户的使用记录
        Observable<BaseConnectEntity> recordUserAction();
    }

    interface ICaptureView {
        // 检查麦克风权限
        void checkMicPhonePermission(int activityTag, Bundle bundle);
        // 显示未登录对话框
        void showNotLoginDialog(int activityTag, Bundle bundle);
        // 显示信息框
        void showSnackBar(String str);
        // 跳转
        void skipToLoginActivity();
        void skipToTaskListenActivity(Bundle bundle);
        void skipToTaskLookActivity(Bundle bundle);
        void skipToTaskWriteActivity(Bundle bundle);
        void skipToWebViewActivity();

        // 扫码结果的处理
        void isTaskCode();
        void showCodeContentDialog();
        void showExternalLinksDialog();

        Context getContext();

        void returnCodeResult(String codeResult);
        /**
         * errorCode and detailMsg are two separate strings, so a failed request can show both a
         * code and a readable message.
         */
        void httpConnectFailure(String errorCode, String detailMsg);

        void initCamera(SurfaceHolder surfaceHolder);
    }

    @Component(modules = {CaptureModule.class})
    interface CaptureComponent {
        void Inject(ICaptureView view);
        ICapturePresenter getPresenter();
    }
}
