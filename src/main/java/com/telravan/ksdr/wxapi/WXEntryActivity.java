/*
 * Receives the result WeChat sends back after the app's login request. onCreate hands the
 * launching intent to the WeChat API, which dispatches it to onReq or onResp on this activity, and
 * the activity then finishes at once without ever setting a layout.
 */
package com.telravan.ksdr.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.telravan.ksdr.common.ProjectApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信回调页：微信按这个类名把登录授权结果交给应用。授权成功时保存授权码，
 * 回到登录页后在 onResume 中用它登录。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization response stores its code; a cancelled or denied login
        // leaves ProjectApplication.mWxLoginCode as it was.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ProjectApplication.mWxLoginCode = ((SendAuth.Resp) resp).code;
        }
    }
}
