package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseReq: not the real SDK; the base type of requests sent
 * through IWXAPI.sendReq.
 */
public abstract class BaseReq {
}
