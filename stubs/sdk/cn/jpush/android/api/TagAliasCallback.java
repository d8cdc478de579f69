package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's TagAliasCallback: not the real SDK; the app only passes null, so
 * it has no members.
 */
public interface TagAliasCallback {
}
