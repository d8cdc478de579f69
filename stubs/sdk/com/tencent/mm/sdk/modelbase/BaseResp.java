package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseResp: not the real SDK; WeChat's answer to a request, with
 * its error code (0 when the user agreed).
 */
public abstract class BaseResp {
    public int errCode;

    public static class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_AUTH_DENIED = -4;
    }
}
