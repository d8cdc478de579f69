/*
 * Forwards the third-party account screen's two requests to the shared ApiService and hands back
 * the observables for the caller to subscribe to: listing the user's authorized third-party
 * accounts, and unbinding one of them by uuid.
 */
package com.telravan.ksdr.model.userCenter.setting;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * Describe: 绑定第三方Model层
 */

@Module
public class BindThirdPartyModelCompl implements BindThirdPartyContract.IBindThirdPartyModel{

    private BindThirdPartyContract.IBindThirdPartyView mBindThirdPartyView;

    private ApiService mApi;

    public BindThirdPartyModelCompl(BindThirdPartyContract.IBindThirdPartyView bindThirdPartyView){
        this.mBindThirdPartyView = bindThirdPartyView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 查询第三方账号授权信息
     */
    @Override
    public Observable<BaseConnectEntity> getUserOAuthInfosByUserId() {
        return mApi.getUserOAuthInfosByUserId();
    }

    /**
     * 解绑账号
     */
    @Override
    public Observable<BaseConnectEntity> unbindUserAccount(String uuid) {
        // The uuid is passed unchanged, so choosing which authorization record it names is up to
        // the caller.
        return mApi.unbindUserAccount(uuid);
    }
}
