/*
 * Groups fixed Weibo settings: the app key, the redirect address, and a scope built by joining
 * permission names with commas into one string.
 */
package com.telravan.ksdr.thirdparty;

public class WbConstants {
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "http://redirect.example";
    /**
     * 授权范围
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    public WbConstants() {
    }
}
