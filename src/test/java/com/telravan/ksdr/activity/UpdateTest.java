/*
 * Tests the update flow at the splash. publish adds a version-2 record to the server state, and
 * the splash offers it in a dialog. Accepting downloads the package on a background thread until
 * an install intent goes out. Declining continues to MainActivity unless the version is forced, in
 * which case the button reads exit and closes the app. A failed download and an overdue version
 * each end on a dialog with a fixed message.
 */
package com.telravan.ksdr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.State;

/** The update offered at the start, its download and install, and the overdue check. */
public class UpdateTest extends HostedTest {

    @Before
    public void grant() {
        mHost.grantPermissions();
    }

    /**
     * versions already holds one record, which is why the tests reach this one at index 1. apkSize
     * sets the length of the file the server serves for download.
     */
    private void publish(boolean forced) {
        State.Version version = new State.Version();
        version.versionCode = 2;
        version.versionNum = "2.0";
        version.memo = "新增听写模式";
        version.coercion = forced;
        version.apkSize = 200000;
        mHost.server.state.versions.add(version);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        publish(false);
        mHost.launch();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V2.0", text(offer, R.id.tv_update_app_version));
        assertEquals("新增听写模式", text(offer, R.id.tv_update_app_memo));

        offer.findViewById(R.id.tv_update_app_sure_btn).performClick();
        // Idling the looper once brings up the download dialog before it is captured. The download
        // itself runs on another thread, hence waitFor.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog download = ShadowDialog.getLatestDialog();
        // Waits until the last outside intent carries the Android package MIME type of the install
        // request.
        waitFor(() -> !mHost.outside.isEmpty() && "application/vnd.android.package-archive".equals(mHost.outside.get(mHost.outside.size() - 1).getType()));
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.pb_down_load_progress)).getProgress());
        Intent install = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file is as long as the published apkSize, 200000 bytes, so the whole body was
        // written.
        assertEquals(200000, new File(install.getData().getPath()).length());
        // Handing the package to the installer also closes every activity.
        assertTrue(mHost.stack.isEmpty());
    }

    @Test
    public void laterGoesOnUnlessTheUpdateIsForced() {
        publish(false);
        mHost.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_app_cancel_btn).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof MainActivity);

        mHost.current().finish();
        mHost.settle();
        // Forcing the same record for the next launch turns the offer's cancel button into an exit
        // button.
        mHost.server.state.versions.get(1).coercion = true;
        mHost.launch();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("退出", text(offer, R.id.tv_update_app_cancel_btn));
        offer.findViewById(R.id.tv_update_app_cancel_btn).performClick();
        mHost.settle();
        assertTrue(mHost.stack.isEmpty());
    }

    @Test
    public void aFailedDownloadShowsTheErrorDialog() {
        publish(false);
        mHost.launch();
        // Removing the version after the offer is already showing makes the download request fail,
        // while the dialog still shows the old details.
        mHost.server.state.versions.remove(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_app_sure_btn).performClick();
        String failed = mHost.app.getString(R.string.soft_version_update_fail);
        // The latest dialog may not have this text view yet, so findViewById can return null; that
        // is checked before reading the text.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_down_load_content) != null
                && failed.equals(text(ShadowDialog.getLatestDialog(), R.id.tv_down_load_content)));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(mHost.app.getString(R.string.soft_version_update_fail), text(error, R.id.tv_down_load_content));
    }

    @Test
    public void ninetyDaysAfterTheFirstRunOfThisVersionItAsksForAnUpdate() {
        // day is a long, so 89 * day and 90 * day, about 7.8 billion, don't overflow int.
        long day = 24 * 60 * 60 * 1000L;
        // A first-run time 89 days back is still within the limit, so the splash goes on to the
        // main screen.
        mHost.app.getSharedPreferences("local_config", Context.MODE_PRIVATE).edit()
                .putString("old_version", "1").putLong("system_millisecond", System.currentTimeMillis() - 89 * day).commit();
        mHost.launch();
        assertTrue(mHost.current() instanceof MainActivity);

        mHost.current().finish();
        mHost.settle();
        // Moving the first-run time to 90 days back reaches the limit: the splash stays in front
        // and shows the please-update dialog.
        mHost.app.getSharedPreferences("local_config", Context.MODE_PRIVATE).edit()
                .putLong("system_millisecond", System.currentTimeMillis() - 90 * day).commit();
        mHost.launch();
        assertTrue(mHost.current() instanceof LoadingActivity);
        Dialog overdue = ShadowDialog.getLatestDialog();
        assertTrue(overdue.isShowing());
        assertEquals(mHost.app.getString(R.string.please_update), text(overdue, R.id.tv_down_load_content));
    }
}
