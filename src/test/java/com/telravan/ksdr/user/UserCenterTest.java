/*
 * Checks the user center home in three login states: phone login, logged out, and a WeChat login
 * with no nickname. openUserCenter launches the app and opens the user page from the main screen,
 * and name reads the user name label. Login state is read from ProjectApplication's static flag.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.userCenter.UserActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user center's home. */
public class UserCenterTest extends HostedTest {

    private void openUserCenter() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        assertTrue(mHost.current() instanceof UserActivity);
    }

    private String name() {
        return ((TextView) mHost.current().findViewById(R.id.tv_user_name)).getText().toString();
    }

    @Test
    public void loggedInItShowsTheUserAndLogsOff() {
        // The avatar is stored before login so the page requests it; the server's served list
        // records that request.
        mHost.server.state.userById(7).picUrl = mHost.server.state.savePicture("head.png", new byte[]{1, 2, 3});
        saveLogin("13800000001", "abc123");
        openUserCenter();
        assertEquals("小明", name());
        assertTrue(mHost.server.served.contains("/jl-ksdr/pic/1-head.png"));
        // 小明 has a feedback reply that he hasn't read yet.
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.iv_user_setting_new_red).getVisibility());
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.tv_user_logoff_btn).getVisibility());

        // Logging off asks for confirmation. After the positive button the login flag is cleared
        // and the app goes back to MainActivity.
        click(R.id.tv_user_logoff_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertFalse(ProjectApplication.mIsLogin);
        assertTrue(mHost.current() instanceof MainActivity);
    }

    @Test
    public void loggedOutItShowsAStudentAndAsksForALogin() {
        openUserCenter();
        assertEquals("学生", name());
        assertEquals(View.GONE, mHost.current().findViewById(R.id.tv_user_logoff_btn).getVisibility());
        // Each row that needs an account opens the login screen instead. That screen is finished
        // and settled so the user page is current for the next row.
        for (int row : new int[]{R.id.ll_user_personal, R.id.ll_user_attention_grade, R.id.ll_user_change_password, R.id.ll_user_mistakes}) {
            click(row);
            assertTrue(mHost.current() instanceof LoginActivity);
            mHost.current().finish();
            mHost.settle();
        }
    }

    @Test
    public void withoutANicknameTheNameFollowsTheLoginKind() {
        saveWeChatLogin("wx-union-new");
        openUserCenter();
        assertTrue(ProjectApplication.mIsLogin);
        // The fallback name follows the login kind: the wechat_user string here, 学生 when logged
        // out.
        assertEquals(mHost.app.getString(R.string.wechat_user), name());
    }
}
