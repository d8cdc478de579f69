/*
 * Tests LoadingActivity, the launcher screen. With or without a saved login it ends on
 * MainActivity, and ProjectApplication.mIsLogin is set only when the server accepts the login.
 * Without network it shows a toast and closes. A refused storage permission brings up a dialog
 * that either opens the app's settings page or closes the splash.
 */
package com.telravan.ksdr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash, from the app's start. */
public class SplashTest extends HostedTest {


    @Test
    public void withoutSavedLoginTheVersionCheckLeadsToTheMainScreen() {
        mHost.grantPermissions();
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);
        // A single entry means the splash finished itself after starting the main screen.
        assertEquals(1, mHost.stack.size());
        assertFalse(ProjectApplication.mIsLogin);
    }

    @Test
    public void aSavedLoginLogsInAndAWrongOneStillReachesTheMainScreen() {
        mHost.grantPermissions();
        saveLogin("13800000001", "abc123");
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);
        assertTrue(ProjectApplication.mIsLogin);
        // For the accepted account the server answers with platform user id 1007, which the app
        // keeps in a static field.
        assertEquals("1007", ProjectApplication.mPlatUserId);

        // Finishing the main screen empties the stack, so the next launch starts the splash again.
        // Because mIsLogin is static, it is the failed login that must set it back to false.
        mHost.current().finish();
        mHost.settle();
        saveLogin("13800000001", "wrong1");
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);
        assertFalse(ProjectApplication.mIsLogin);
    }

    @Test
    public void aSavedLoginTheServerCantAnswerStillReachesTheMainScreen() {
        mHost.grantPermissions();
        saveLogin("13800000001", "abc123");
        // With the server stopped the login request fails, yet the splash still moves on.
        mHost.stopServer();
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);
        assertFalse(ProjectApplication.mIsLogin);
    }

    @Test
    public void withoutNetworkOrStorageTheSplashStops() {
        mHost.grantPermissions();
        mHost.cutNetwork();
        mHost.launch();
        assertTrue(ShadowToast.showedToast(mHost.app.getString(R.string.the_network_is_disconnected)));
        // Advancing 1500 ms of looper time runs the delayed close that follows the toast, after
        // which no activity is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        mHost.settle();
        assertTrue(mHost.stack.isEmpty());
    }

    @Test
    public void refusedStoragePermissionShowsTheHintDialog() {
        // The permission is denied before launch so the app asks for it; the answer is then fed in
        // by hand with request code 1.
        shadowOf(mHost.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoadingActivity splash = (LoadingActivity) mHost.launch();
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());

        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        // outside collects the intents the app sends to other apps; the last one is the settings
        // request.
        Intent settings = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.telravan.ksdr", settings.getDataString());

        // Clicking the positive button dismissed the dialog, so it is shown again to test the
        // negative button, which finishes the splash.
        hint.show();
        hint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        mHost.settle();
        assertTrue(mHost.stack.isEmpty());
    }
}
