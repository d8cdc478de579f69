package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's AccessTokenKeeper: not the real SDK; keeps the token's values in
 * the SharedPreferences file the real one uses.
 */
public class AccessTokenKeeper {

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // Unlike the real keeper, no expires_in is written.
        context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putString("refresh_token", token.getRefreshToken())
                .apply();
    }
}
