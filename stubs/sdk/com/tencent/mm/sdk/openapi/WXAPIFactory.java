package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory: not the real SDK. Its IWXAPI plays the WeChat app:
 * when the WeChat client (package com.tencent.mm) is installed, a login request is answered the way
 * WeChat answers, by starting the app's own wxapi.WXEntryActivity with the result. The user agrees
 * with the WeChat account that the setting stub.wechat.account names (a system property); without
 * it the user refuses. The authorization code is "wxcode-" + that account's unionid, which the
 * server's stand-in (stubs/server) turns back into the unionid.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public void registerApp(String appId) {
            }

            @Override
            public void sendReq(BaseReq req) {
                // Any other request, and any request made without the WeChat client, is dropped
                // with no answer, while the real IWXAPI hands every request it supports to WeChat.
                if (!(req instanceof SendAuth.Req) || !installed(context)) {
                    return;
                }
                String account = System.getProperty("stub.wechat.account", "");
                Intent answer = new Intent()
                        .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("errCode", account.isEmpty() ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK)
                        .putExtra("code", account.isEmpty() ? null : "wxcode-" + account)
                        .putExtra("state", ((SendAuth.Req) req).state);
                context.startActivity(answer);
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra("errCode")) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_AUTH_DENIED);
                resp.code = intent.getStringExtra("code");
                resp.state = intent.getStringExtra("state");
                handler.onResp(resp);
                return true;
            }
        };
    }

    private static boolean installed(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
