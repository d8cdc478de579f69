/*
 * Tests MainActivity with all permissions granted before each test. A saved login reaches the main
 * screen, which records its opening with the server and shows an unread-message icon. When logged
 * out, the gated buttons open LoginActivity, while the user and scan buttons open their own
 * screens. Pressing Back twice quickly ends the process.
 */
package com.telravan.ksdr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.scanCode.ScanMainActivity;
import com.telravan.ksdr.activity.userCenter.UserActivity;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.MessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

/** The main screen. */
public class MainScreenTest extends HostedTest {

    @Before
    public void grant() {
        mHost.grantPermissions();
    }

    /**
     * Reads which resource the top-right icon was created from, so the test can tell the unread
     * and read icons apart without comparing pixels.
     */
    private int messageIcon() {
        ImageView icon = mHost.current().findViewById(R.id.iv_top_right);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loggedInItRecordsTheStartAndShowsUnreadMessages() {
        saveLogin("13800000001", "abc123");
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);
        int[] opened = mHost.server.state.openActions.get(0);
        assertEquals(7, opened[1]);
        assertEquals(0, opened[2]);
        // The count stays at 3 after every notice is marked read below, so it counts stored
        // messages, not unread ones.
        assertEquals(3, SQLiteUtils.getInstance().getMessageCount());
        assertEquals(R.mipmap.icon_main_unread_msg, messageIcon());

        for (MessageInfo message : SQLiteUtils.getInstance().getAllNotice()) {
            SQLiteUtils.getInstance().updateNoticeStatus(String.valueOf(message.getMessageId()));
        }
        // Pausing and resuming the bottom activity makes the main screen check the database again,
        // which now holds no unread notice, so the plain icon returns.
        mHost.stack.get(0).pause().resume();
        mHost.settle();
        assertEquals(3, SQLiteUtils.getInstance().getMessageCount());
        assertEquals(R.mipmap.icon_main_msg, messageIcon());
    }

    @Test
    public void loggedOutTheGatedButtonsAskForALogin() {
        mHost.launch();
        for (int button : new int[]{R.id.iv_top_right, R.id.iv_main_practice_btn, R.id.iv_main_task_btn}) {
            // Each round clicks on the bottom activity and then finishes the login screen it
            // opened, so the next round starts from the main screen again.
            mHost.stack.get(0).get().findViewById(button).performClick();
            mHost.settle();
            assertTrue(mHost.current() instanceof LoginActivity);
            mHost.current().finish();
            mHost.settle();
        }
        // The user and scan buttons need no login and open their screens directly.
        mHost.current().findViewById(R.id.iv_main_user_btn).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof UserActivity);
        mHost.current().finish();
        mHost.settle();
        mHost.current().findViewById(R.id.iv_main_ksdr_btn).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof ScanMainActivity);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = (MainActivity) mHost.launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        // Advancing the main looper by 2000 ms lets the first press expire, so this press counts
        // as a first one again and the activity keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(main.isFinishing());

        // The next press comes right after the previous one and should call System.exit. A
        // SecurityManager that rejects exit turns that call into an exception carrying the status,
        // so the test JVM keeps running.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the finally block put the previous
            // manager back.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second Back should end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // isFinishing is true even though exit threw, so the activity was finished before exit was
        // called.
        assertTrue(main.isFinishing());
    }
}
