package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * Stand-in for the Weibo SDK's Oauth2AccessToken: not the real SDK; the Weibo user id and the
 * tokens of an authorization. The session is valid when there is an access token (no expiry here).
 */
public class Oauth2AccessToken {
    private final String mUid;
    private final String mToken;
    private final String mRefreshToken;

    public Oauth2AccessToken(String uid, String token, String refreshToken) {
        mUid = uid;
        mToken = token;
        mRefreshToken = refreshToken;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mToken);
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }
}
