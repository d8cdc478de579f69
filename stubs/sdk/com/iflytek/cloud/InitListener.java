package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's InitListener: not the real SDK; the app only passes null
 * when creating the engines, so it has no members.
 */
public interface InitListener {
}
