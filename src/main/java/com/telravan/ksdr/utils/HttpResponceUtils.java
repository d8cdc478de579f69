/*
 * Copies login results into ProjectApplication's static session fields and mirrors account details
 * into the "user_info" and "third_party" preference stores. login handles account-and-password
 * sign-in. loginByThirdParty builds a LoginUserInfo from an OAuth response and sets a provider
 * code. logOff clears the login flag and blanks stored credentials and tokens. queryUserInfo
 * refreshes the phone number, grade and class. Store and key names are plain strings, so any code
 * reading them back must use exactly the same spelling.
 */
package com.telravan.ksdr.utils;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.LoginUserInfo;
import com.telravan.ksdr.entity.OauthEntity;
import com.telravan.ksdr.entity.UserInfo;

public class HttpResponceUtils {
    /**
     * 登入过程信息数据摘取【非第三方登陆】
     *
     * @param loginUserInfo
     */
    public static void login(LoginUserInfo loginUserInfo) {
        // A flag of 0 marks a plain account login, as opposed to the codes 1 to 3 set by
        // loginByThirdParty.
        ProjectApplication.mIsLogin = true;
        ProjectApplication.mLoginFlag = 0;
        // An empty session in the response keeps the previous mSession instead of clearing it.
        if (!StringUtils.isEmpty(loginUserInfo.getS())) {
            ProjectApplication.mSession = loginUserInfo.getS();
        }
        ProjectApplication.mPlatUserId = loginUserInfo.getPlatUserId();
        ProjectApplication.mSchoolId = loginUserInfo.getSchoolID();
        ProjectApplication.mGradeId = loginUserInfo.getGradeID();
        ProjectApplication.mLoginUserInfo = loginUserInfo;
        ProjectApplication.mTelNum = loginUserInfo.getLoginName();

        // 初始化第三方登陆数据
        SharedPreferencesUtils.setStringPreferences("third_party",
                "third_party_username", loginUserInfo.getUserName());//用户名

        SharedPreferencesUtils.setStringPreferences("third_party",
                "third_party_mobile", loginUserInfo.getLoginName());
        SharedPreferencesUtils.setStringPreferences("third_party",
                "third_party_loginname", loginUserInfo.getLoginName());
        // Copies whatever password is stored under user_info at this moment, so the password must
        // be saved there before login is called.
        SharedPreferencesUtils.setStringPreferences("third_party",
                "third_party_pwd", SharedPreferencesUtils.getStringPreferences("user_info", "password"));
        // An account login is always recorded as bound.
        SharedPreferencesUtils.setBooleanPreferences("third_party",
                "third_party_bind", true);
    }

    /**
     * 第三方登录
     * @param oauthEntity
     */
    public static void loginByThirdParty(OauthEntity oauthEntity) {
        ProjectApplication.mIsLogin = true;

        String s = oauthEntity.getS();
        if (!StringUtils.isEmpty(s)) {
            ProjectApplication.mSession = s;
        }

        // Appending "" turns the platform user id into a string for mPlatUserId.
        ProjectApplication.mPlatUserId = oauthEntity.getPlatUserId() + "";
        ProjectApplication.mSchoolId = oauthEntity.getSchoolID();
        ProjectApplication.mGradeId = oauthEntity.getGradeID();

        LoginUserInfo loginUserInfo = new LoginUserInfo();
        loginUserInfo.setUserId(Integer.valueOf(oauthEntity.getUserId()));
        loginUserInfo.setClassID(oauthEntity.getClassID());
        loginUserInfo.setLoginName(oauthEntity.getLoginName());
        loginUserInfo.setUserName(oauthEntity.getUserName());
        loginUserInfo.setNickName(oauthEntity.getNickName());
        loginUserInfo.setAttentionGradeID(oauthEntity.getAttentionGradeID());

        // Only the six fields set above come from the response; this object carries no other
        // response data.
        ProjectApplication.mLoginUserInfo = loginUserInfo;
        ProjectApplication.mTelNum = loginUserInfo.getLoginName();

        // 第三方识别
        if (oauthEntity.getOauth() != null) {
            // Maps the provider code: "10" or "12" becomes 1, "11" becomes 2, "20" becomes 3. An
            // unknown code or a missing oauth block leaves mLoginFlag unchanged, for example still
            // 0 after an earlier account login.
            if (oauthEntity.getOauth().getOauthFrom().equals("10") || oauthEntity.getOauth().getOauthFrom().equals("12")) {
                ProjectApplication.mLoginFlag = 1;
            } else if (oauthEntity.getOauth().getOauthFrom().equals("11")) {
                ProjectApplication.mLoginFlag = 2;
            } else if (oauthEntity.getOauth().getOauthFrom().equals("20")) {
                ProjectApplication.mLoginFlag = 3;
            }
        }

        // Saved even when oauth is null, in which case the unchanged flag is stored.
        SharedPreferencesUtils.setIntPreferences("third_party", "third_party_code", ProjectApplication.mLoginFlag);//第三方类型
        if (oauthEntity.getOauth() != null) {
            //初始化第三方登陆数据
            SharedPreferencesUtils.setStringPreferences("third_party",
                    "third_party_username", oauthEntity.getUserName());//用户名
            SharedPreferencesUtils.setStringPreferences("third_party",
                    "third_party_loginname", oauthEntity.getLoginName());//用户账号
            // This value is overwritten below with mTelNum, which holds the same login name.
            SharedPreferencesUtils.setStringPreferences("user_info",
                    "username", oauthEntity.getLoginName());//用户账号
            SharedPreferencesUtils.setStringPreferences("third_party",
                    "third_party_unionid", oauthEntity.getOauth().getUnionid());
            // Null or empty tokens are stored as empty strings, so the preference always holds a
            // string.
            SharedPreferencesUtils.setStringPreferences("third_party",
                    "third_party_access_token", StringUtils.isEmpty(oauthEntity.getOauth().getAccessToken()) ? "" : oauthEntity.getOauth().getAccessToken());//access_token
            SharedPreferencesUtils.setStringPreferences("third_party",
                    "third_party_refresh_token", StringUtils.isEmpty(oauthEntity.getOauth().getRefreshToken()) ? "" : oauthEntity.getOauth().getRefreshToken());//refresh_token
            // 绑定关系
            if (oauthEntity.getOauth().getUserId() != oauthEntity.getOauth().getOriginUserId()) {
                SharedPreferencesUtils.setBooleanPreferences("third_party", "third_party_bind", true);
                SharedPreferencesUtils.setStringPreferences("third_party", "third_party_mobile", oauthEntity.getLoginName());//账号
            } else {
                SharedPreferencesUtils.setBooleanPreferences("third_party", "third_party_bind", false);
            }
        }
        //第三方登录自动登录实现
        SharedPreferencesUtils.setStringPreferences("user_info", "username", ProjectApplication.mTelNum);//手机号
        // Third-party sign-in turns auto login on; logOff turns it off again.
        SharedPreferencesUtils.setBooleanPreferences("user_info", "auto_login", true);
    }

    /**
     * 退出登录
     */
    public static void logOff() {
        // Does not reset mSession, mPlatUserId, mSchoolId, mGradeId, mLoginUserInfo or mLoginFlag,
        // nor third_party_bind and third_party_code, so those keep their last values.
        ProjectApplication.mIsLogin = false;
        ProjectApplication.mHaveNewAdavice = false;
        //注销后取消自动登录
        SharedPreferencesUtils.setBooleanPreferences("user_info", "auto_login", false);
        //注销后密码置空
        SharedPreferencesUtils.setStringPreferences("user_info", "password", "");//用户密码
        ProjectApplication.mTelNum = "";
        // 移除第三登陆实现
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_pwd", "");
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_username", "");
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_loginname", "");
        SharedPreferencesUtils.setStringPreferences("user_info", "username", "");//用户账号

        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_unionid", "");
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_access_token", "");
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_refresh_token", "");
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_mobile", "");
    }

    public static void queryUserInfo(UserInfo user) {
        // 保存用户信息
        ProjectApplication.mTelNum = user.getTelNum();
        String gid = user.getGId();
        // A comma-separated grade list keeps only its first entry, so "3,5" becomes "3". The
        // trimmed value is written back into user, so the caller's object changes too.
        if (gid != null && gid.contains(",")) {
            gid = gid.substring(0, gid.indexOf(","));
            user.setGId(gid);
        }
        ProjectApplication.mGradeId = user.getGId();
        SharedPreferencesUtils.setStringPreferences("user_info", "class_id", user.getClassId());//班级
        SharedPreferencesUtils.setStringPreferences("user_info", "username", user.getTelNum());//手机号

        // Both the third-party mobile and the third-party username are set to the phone number.
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_mobile", user.getTelNum());//手机号
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_username", user.getTelNum());//手机号
    }
}
