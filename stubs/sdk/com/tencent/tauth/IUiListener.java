package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK's IUiListener: not the real SDK; receives the answer to a QQ
 * login.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
