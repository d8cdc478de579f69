/*
 * Checks the forgotten-password screen, reached from the login screen, against the server state.
 * For a known number, a code is requested and then submitted together with a new password, which
 * must lead back to login. There the old password must be refused and the new one accepted. For a
 * number the server does not know, a dialog appears instead, and its positive button moves to
 * registration with the number already filled in.
 */
package com.telravan.ksdr.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.login.ForgetPasswordActivity;
import com.telravan.ksdr.activity.login.RegistActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Resetting the password with an SMS code. */
public class ResetPasswordTest extends HostedTest {

    @Before
    public void openReset() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_practice_btn);
        click(R.id.tv_login_forget_password);
        assertTrue(mHost.current() instanceof ForgetPasswordActivity);
    }

    /**
     * Always logs in as 13800000002, the account whose password the first test replaces.
     */
    private void login(String password) {
        type(R.id.et_login_user_name, "13800000002");
        type(R.id.et_login_password, password);
        click(R.id.btn_login_login_btn);
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() {
        type(R.id.et_forget_user_name, "13800000002");
        click(R.id.tv_forget_get_code);
        // The code typed is the first entry that the server stored for this number.
        type(R.id.et_forget_auth_code, mHost.server.state.vcodes.get("13800000002")[0]);
        type(R.id.et_forget_password, "newpass1");
        click(R.id.btn_forget_commit);
        assertTrue(mHost.current() instanceof LoginActivity);

        // The earlier password has to fail now, which shows that the reset, not the seed password,
        // decides login.
        login("xyz789");
        assertEquals("密码错误", snackbar());
        login("newpass1");
        assertTrue(mHost.current() instanceof MainActivity);
    }

    @Test
    public void anUnregisteredNumberLeadsToRegistering() {
        type(R.id.et_forget_user_name, "13900000006");
        click(R.id.tv_forget_get_code);
        // The unknown number gets a plain AlertDialog, so its positive button is reached by the
        // standard button constant.
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof RegistActivity);
        // The number typed on the reset screen is carried over into the registration field.
        assertEquals("13900000006", ((android.widget.TextView) mHost.current().findViewById(R.id.et_regist_user_name)).getText().toString());
    }
}
