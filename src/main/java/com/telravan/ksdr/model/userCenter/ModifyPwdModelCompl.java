/*
 * Sends a password change through ApiService, using the phone number and platform user id held in
 * ProjectApplication static fields.
 */
package com.telravan.ksdr.model.userCenter;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class ModifyPwdModelCompl implements ModifyPwdContract.IModifyPwdModel{

    private ModifyPwdContract.IModifyPwdView mModifyPwdView;
    private ApiService mApi;

    public ModifyPwdModelCompl(ModifyPwdContract.IModifyPwdView modifyPwdView) {
        this.mModifyPwdView = modifyPwdView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> modifyPassword(String oldPwd, String newPwd) {
        // Sets the shared static flag before the request is built. Nothing in this class resets
        // it.
        ProjectApplication.setHttpPlatUserId = true;
        // Old and new passwords go through unchecked; no comparison or emptiness test happens
        // here.
        return mApi.modifyPassword(ProjectApplication.mTelNum, ProjectApplication.mPlatUserId, oldPwd, newPwd);
    }
}
