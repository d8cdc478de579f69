package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK's UiError: not the real SDK; the app does not read the error's
 * details, so it has no members.
 */
public class UiError {
}
