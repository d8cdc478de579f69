/*
 * Handles a scanned code by forwarding it to ApiService with the session's open id and, when the
 * user is logged in, the user id. It also records the scan as a user action.
 */
package com.telravan.ksdr.model.userCenter.scanCode;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.scanCode.CaptureContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class CaptureModelCompl implements CaptureContract.ICaptureModel {

    private CaptureContract.ICaptureView mCaptureView;
    private ApiService mApi;

    public CaptureModelCompl(CaptureContract.ICaptureView captureView) {
        this.mCaptureView = captureView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> scanHomework(String codeNumber) {
        // mLoginUserInfo is dereferenced only when mIsLogin is true. Otherwise an empty user id is
        // sent, so a scan without login still makes the request.
        return mApi.scanHomework(codeNumber, ProjectApplication.mOpenId, ProjectApplication.mIsLogin ? ProjectApplication.mLoginUserInfo.getUserId() : "");
    }

    @Override
    public Observable<BaseConnectEntity> recordUserAction() {
        // Always sends the same action code, unlike MistakesGradeListModelCompl, which takes the
        // code as a parameter.
        return mApi.recordUserAction("1");
    }
}
