package com.sina.weibo.sdk.auth;

/**
 * Stand-in for the Weibo SDK's WbConnectErrorMessage: not the real SDK; the app does not read
 * the failure's details, so it has no members.
 */
public class WbConnectErrorMessage {
}
