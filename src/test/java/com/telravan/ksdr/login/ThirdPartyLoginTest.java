/*
 * Checks login through the three third-party buttons on the login screen. install puts the named
 * client package on the device, and a System property per client names the account its sign-in
 * returns. A bound account lands on the main screen logged in, and an unknown one lands on the
 * binding screen. ProjectApplication.mLoginFlag records the channel used: 1, 2 and 3 for the three
 * buttons in these tests.
 */
package com.telravan.ksdr.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubserver.State;

/** Logging in through WeChat, QQ and Weibo, each played by its sign-in stand-in. */
public class ThirdPartyLoginTest extends HostedTest {

    @Before
    public void openLogin() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_top_right);
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    /**
     * The properties are JVM-wide. Clearing all three after every test keeps an account set by one
     * test away from the next.
     */
    @After
    public void forgetAccounts() {
        System.clearProperty("stub.wechat.account");
        System.clearProperty("stub.qq.account");
        System.clearProperty("stub.weibo.account");
    }

    @Test
    public void weChatLogsInTheAccountBoundToIt() {
        install("com.tencent.mm");
        System.setProperty("stub.wechat.account", "wx-union-xiaoming");
        click(R.id.ll_login_wx);
        assertTrue(mHost.current() instanceof MainActivity);
        assertTrue(ProjectApplication.mIsLogin);
        assertEquals(1, ProjectApplication.mLoginFlag);
        // The account bound to this union id logs in as the seed number 13800000001.
        assertEquals("13800000001", ProjectApplication.mTelNum);
    }

    @Test
    public void aNewQqAccountIsAskedToBindAPhone() {
        install("com.tencent.mobileqq");
        System.setProperty("stub.qq.account", "qq-openid-new");
        click(R.id.ll_login_qq);
        assertTrue(mHost.current() instanceof BindAccountActivity);
        assertEquals(2, ProjectApplication.mLoginFlag);
        State.Oauth qq = mHost.server.state.oauthBinding("11", "qq-openid-new");
        // A QQ account just met on the server is tied to no other user yet, so its userId still
        // equals its originUserId.
        assertEquals(qq.originUserId, qq.userId);
    }

    @Test
    public void weiboLogsInThroughItsTokenListener() {
        install("com.sina.weibo");
        System.setProperty("stub.weibo.account", "wb-uid-new");
        click(R.id.ll_login_sina);
        assertTrue(mHost.current() instanceof BindAccountActivity);
        assertEquals(3, ProjectApplication.mLoginFlag);
        // The Weibo uid is kept in the third_party preferences under third_party_unionid. A
        // missing key would read as the empty default and fail.
        assertEquals("wb-uid-new", mHost.app.getSharedPreferences("third_party", 0).getString("third_party_unionid", ""));
    }

    @Test
    public void withoutTheClientItSaysSo() {
        click(R.id.ll_login_wx);
        assertEquals(mHost.app.getString(R.string.wechat_was_not_detected), snackbar());
        click(R.id.ll_login_qq);
        assertEquals(mHost.app.getString(R.string.qq_was_not_detected), snackbar());
        assertFalse(ProjectApplication.mIsLogin);
    }
}
