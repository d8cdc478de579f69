/*
 * Receives third-party sign-in results: a Weibo uid with its tokens, or parsed QQ login info.
 */
package com.telravan.ksdr.callback;

import com.telravan.ksdr.entity.QQLoginInfo;

/**
 * @Description: 第三方登录结果回调接口
 */

public interface AccountCallBack {
    void onCompleteWB(String uid,String accessToken,String refreshToken);
    void onCompleteQQ(QQLoginInfo loginInfo);
}
