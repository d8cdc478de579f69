/*
 * Exercises the change-password screen. change fills the old, new and confirm fields and presses
 * save, and each test then checks the snackbar, user 7's stored password and ProjectApplication's
 * login flag. A success logs the user out and opens the login screen. A failed check leaves both
 * the password and the login untouched. A WeChat login is first sent to bind a phone.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.ModifyPasswordActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Changing the password. */
public class ModifyPasswordTest extends HostedTest {

    private void openUserCenter() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
    }

    private void change(String old, String fresh, String confirm) {
        type(R.id.et_modify_pwd_old, old);
        type(R.id.et_modify_pwd_new, fresh);
        type(R.id.et_modify_pwd_confirm, confirm);
        click(R.id.tv_modify_pwd_save_btn);
    }

    @Test
    public void aNewPasswordLogsOutAndOpensTheLogin() {
        saveLogin("13800000001", "abc123");
        openUserCenter();
        click(R.id.ll_user_change_password);
        assertTrue(mHost.current() instanceof ModifyPasswordActivity);
        change("abc123", "newpass1", "newpass1");
        assertEquals("newpass1", mHost.server.state.userById(7).password);
        assertFalse(ProjectApplication.mIsLogin);
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    @Test
    public void eachRuleHasItsMessage() {
        saveLogin("13800000001", "abc123");
        openUserCenter();
        click(R.id.ll_user_change_password);
        // Each row holds old, new, confirm and the expected snackbar, and breaks one rule. In
        // order: an empty old password, an empty new one, new equal to old, the four-character
        // "new1", the format of "new_pass", a mismatched confirm, and a wrong old password.
        String[][] cases = {
                {"", "newpass1", "newpass1", mHost.app.getString(R.string.please_input_old_pwd)},
                {"abc123", "", "", mHost.app.getString(R.string.please_input_new_pwd)},
                {"abc123", "abc123", "abc123", mHost.app.getString(R.string.old_and_new_passwords_cannot_be_the_same)},
                {"abc123", "new1", "new1", mHost.app.getString(R.string.password_less_than_six_hint)},
                {"abc123", "new_pass", "new_pass", mHost.app.getString(R.string.new_password_format_error)},
                {"abc123", "newpass1", "newpass2", mHost.app.getString(R.string.new_pwd_different)},
                {"wrong99", "newpass1", "newpass1", "原密码错误"}};
        for (String[] c : cases) {
            change(c[0], c[1], c[2]);
            assertEquals(c[3], snackbar());
        }
        // None of the seven failures changed the stored password or logged the user out.
        assertEquals("abc123", mHost.server.state.userById(7).password);
        assertTrue(ProjectApplication.mIsLogin);
    }

    @Test
    public void anAccountWithoutAPhoneIsSentToBinding() {
        saveWeChatLogin("wx-union-new");
        openUserCenter();
        // A WeChat login has no phone, so this click shows a dialog instead of the password
        // screen; its positive button leads to binding.
        click(R.id.ll_user_change_password);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof BindAccountActivity);
    }
}
