/*
 * Runs registration end to end against the server state held by mHost. Each test starts on the
 * login screen and asks for a code for a phone number. It then types a password and the code that
 * server.state.vcodes holds for that number. askForCode has to come before register, because the
 * code that register is given is read from vcodes only after the request. Results are checked on
 * the current screen, on the static login fields of ProjectApplication and, for binding, on the
 * server's users and OAuth bindings.
 */
package com.telravan.ksdr.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.login.RegistActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Registering with an SMS code. */
public class RegisterTest extends HostedTest {

    /**
     * Every test starts logged out, on the screen that the main screen's practice button leads to;
     * the tests then go on from there to the register link.
     */
    @Before
    public void openLogin() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_practice_btn);
    }

    private void askForCode(String phone) {
        type(R.id.et_regist_user_name, phone);
        click(R.id.tv_regist_get_vcode);
    }

    private void register(String password, String code) {
        type(R.id.et_regist_password, password);
        type(R.id.et_regist_vcode, code);
        click(R.id.btn_regist_finish);
    }

    @Test
    public void aFreeNumberGetsACodeAndRegistersAndLogsIn() {
        click(R.id.ll_login_regist_layout);
        assertTrue(mHost.current() instanceof RegistActivity);
        askForCode("13900000009");
        // Right after a request, the code button shows the countdown's first value instead of its
        // label.
        assertEquals("60秒", ((TextView) mHost.current().findViewById(R.id.tv_regist_get_vcode)).getText().toString());
        // The first entry of the array stored for the number is the code to type, so the test
        // never has to know how codes are made.
        register("pass1234", mHost.server.state.vcodes.get("13900000009")[0]);
        assertTrue(mHost.current() instanceof MainActivity);
        assertTrue(ProjectApplication.mIsLogin);
        assertEquals("13900000009", ProjectApplication.mTelNum);
    }

    @Test
    public void aTakenNumberOrAWrongCodeIsRefused() {
        click(R.id.ll_login_regist_layout);
        // 13800000001 is an existing account, so asking for its code shows the already-registered
        // dialog instead of starting a countdown.
        askForCode("13800000001");
        Dialog taken = ShadowDialog.getLatestDialog();
        assertTrue(taken.isShowing());
        // The false button only closes the dialog and leaves the registration screen in place.
        taken.findViewById(R.id.tv_registered_dialog_false_btn).performClick();
        mHost.settle();
        assertFalse(taken.isShowing());

        askForCode("13900000008");
        // Picks a code that surely differs from the stored one: 000000, unless that is the stored
        // code, in which case 111111.
        register("pass1234", "000000".equals(mHost.server.state.vcodes.get("13900000008")[0]) ? "111111" : "000000");
        assertEquals("验证码错误", snackbar());
        assertFalse(ProjectApplication.mIsLogin);

        askForCode("13800000001");
        // The true button of the same dialog leads to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_registered_dialog_true_btn).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    @Test
    public void fromBindingTheNewAccountIsBound() {
        install("com.tencent.mobileqq");
        // The property names the QQ account that the sign-in returns. The finally block clears it
        // even when the click fails, so it cannot reach later tests.
        System.setProperty("stub.qq.account", "qq-openid-binder");
        try {
            click(R.id.ll_login_qq);
        } finally {
            System.clearProperty("stub.qq.account");
        }
        assertTrue(mHost.current() instanceof BindAccountActivity);
        click(R.id.btn_bind_account_regist_btn);
        askForCode("13900000007");
        register("pass1234", mHost.server.state.vcodes.get("13900000007")[0]);
        assertTrue(mHost.current() instanceof MainActivity);
        State.Oauth binding = mHost.server.state.oauthBinding("11", "qq-openid-binder");
        // The newest user is the one just registered.
        assertEquals("13900000007", mHost.server.state.users.get(mHost.server.state.users.size() - 1).loginName);
        // The QQ binding now points at the new user and no longer at its originUserId.
        assertEquals(mHost.server.state.users.get(mHost.server.state.users.size() - 1).userId, binding.userId);
        assertTrue(binding.userId != binding.originUserId);
    }
}
