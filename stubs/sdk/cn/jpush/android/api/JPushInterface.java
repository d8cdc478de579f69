package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for the JPush SDK's JPushInterface: not the real SDK; there is no push service here,
 * so setting the alias and tags does nothing.
 */
public class JPushInterface {

    /**
     * Never calls back, unlike JPush, which reports the result.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
    }
}
