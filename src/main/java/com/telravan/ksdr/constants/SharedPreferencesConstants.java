/*
 * String names for SharedPreferences storage, covering user login details, first-run and version
 * flags, and third-party login data and tokens.
 */
package com.telravan.ksdr.constants;

public class SharedPreferencesConstants {
    /**
     * Each value is the name data is stored under, so changing a string leaves anything saved
     * under the old name unreadable through the new one.
     */
    public static final String USER_INFO_CONFIG = "user_info";
    public static final String APP_LOCAL_CONFIG = "local_config";
    public static final String USER_AUTO_LOGIN = "auto_login";
    public static final String USER_INFO_USERNAME = "username";
    public static final String USER_INFO_PASS = "password";
    public static final String USER_CLASS_ID = "class_id";
    public static final String FIRST_SCAN = "first_scan";
    public static final String SYSTEM_MILLISECOND = "system_millisecond";
    //是否是老版本
    public static final String OLDVERSION = "old_version";
    /*第三方文件*/
    //第三方登录信息
    public static final String APP_THIRD_PARTY = "third_party";
    //openKey
    public static final String APP_THIRD_PARTY_CODE = "third_party_code";
    /**
     * The access and refresh token keys carry the same third_party_ prefix as every other key in
     * this group after APP_THIRD_PARTY.
     */
    public static final String APP_THIRD_PARTY_ACCESS_TOKEN = "third_party_access_token";
    public static final String APP_THIRD_PARTY_REFRESH_TOKEN = "third_party_refresh_token";
    //第三方登录后有效
    public static final String APP_THIRD_PARTY_LOGINNAME = "third_party_loginname";
    public static final String APP_THIRD_PARTY_BIND = "third_party_bind";
    public static final String APP_THIRD_PARTY_UNIONID = "third_party_unionid";
    /*公用字段*/
    public static final String APP_THIRD_PARTY_USERNAME = "third_party_username";
    public static final String APP_THIRD_PARTY_PWD = "third_party_pwd";
    public static final String APP_THIRD_PARTY_MOBILE = "third_party_mobile";
}
