/*
 * Builds the account-binding request for the settings screen: bindAccount takes the phone number,
 * password and unionid from its caller, adds the platform user id held in ProjectApplication, and
 * returns the ApiService observable without subscribing to it.
 */
package com.telravan.ksdr.model.userCenter.setting;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * Describe: 绑定账号Model层
 */

@Module
public class BindAccountModelCompl implements BindAccountContract.IBindAccountModel{

    private BindAccountContract.IBindAccountView mBindAccountView;

    private ApiService mApi;

    public BindAccountModelCompl(BindAccountContract.IBindAccountView bindAccountView){
        this.mBindAccountView = bindAccountView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 绑定账号
     */
    @Override
    public Observable<BaseConnectEntity> bindAccount(String phoneNum, String password,
                                                     String unionid) {
        // The static flag is set before the id is read and is left true afterwards; nothing here
        // clears it.
        ProjectApplication.setHttpPlatUserId = true;
        String platformUserId = ProjectApplication.mPlatUserId;
        return mApi.bindUserAccount(platformUserId,phoneNum,password,unionid,"1");
    }
}
