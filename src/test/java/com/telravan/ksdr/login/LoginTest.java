/*
 * Opens the login screen by tapping the main screen's homework button with no saved login, then
 * types a phone and password and logs in. The right pair returns to the main screen, sets
 * ProjectApplication's login fields and stores the credentials in the user_info preferences with
 * auto login on. Each wrong entry leaves the user on the login screen with its own snackbar
 * message.
 */
package com.telravan.ksdr.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Before;
import org.junit.Test;

/** Logging in with phone and password, from the main screen's gated buttons. */
public class LoginTest extends HostedTest {

    @Before
    public void openLogin() {
        // Runs before each test, so every test starts on LoginActivity. Nothing is saved first, so
        // the gated button always leads to login.
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_task_btn);
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    private void login(String phone, String password) {
        // Both fields are typed afresh on every call, then the login button is pressed.
        type(R.id.et_login_user_name, phone);
        type(R.id.et_login_password, password);
        click(R.id.btn_login_login_btn);
    }

    @Test
    public void theRightPasswordLogsInAndGoesBack() {
        login("13800000001", "abc123");
        assertTrue(mHost.current() instanceof MainActivity);
        assertTrue(ProjectApplication.mIsLogin);
        assertEquals("13800000001", ProjectApplication.mTelNum);
        // user_info is read in mode 0, the private mode. The credentials are kept for the next
        // launch along with the auto_login flag.
        SharedPreferences prefs = mHost.app.getSharedPreferences("user_info", 0);
        assertEquals("13800000001", prefs.getString("username", ""));
        assertEquals("abc123", prefs.getString("password", ""));
        assertTrue(prefs.getBoolean("auto_login", false));
    }

    @Test
    public void eachWrongEntryHasItsMessage() {
        // The messages come in turn for an empty phone, a 7-digit phone, an empty password and a
        // 3-character password. A well-formed but wrong password gets the server's own 密码错误 text
        // instead of a string resource.
        login("", "abc123");
        assertEquals(mHost.app.getString(R.string.activity_login_username_is_null), snackbar());
        login("1380000", "abc123");
        assertEquals(mHost.app.getString(R.string.phone_number_format_error), snackbar());
        login("13800000001", "");
        assertEquals(mHost.app.getString(R.string.activity_login_password_is_null), snackbar());
        login("13800000001", "abc");
        assertEquals(mHost.app.getString(R.string.password_format_error), snackbar());
        login("13800000001", "abc999");
        assertEquals("密码错误", snackbar());
        assertFalse(ProjectApplication.mIsLogin);
        assertTrue(mHost.current() instanceof LoginActivity);
    }
}
