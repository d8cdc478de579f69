/*
 * Opens settings before each test without any saved login. It checks clearing the cache, the
 * version check with and without a newer version, and where each entry leads. The cache and
 * download tests poll with waitFor until a snackbar or an install intent appears, instead of
 * settling once.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.SettingActivity;
import com.telravan.ksdr.activity.userCenter.setting.AboutUsActivity;
import com.telravan.ksdr.activity.userCenter.setting.HelpCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.State;

/** The settings page. */
public class SettingTest extends HostedTest {

    @Before
    public void openSettings() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_setting);
        assertTrue(mHost.current() instanceof SettingActivity);
    }

    @Test
    public void clearingTheCacheDeletesItsFolder() throws Exception {
        // The folder gets a file inside, so its removal proves it is deleted with its contents,
        // not just emptied.
        File cache = new File(Environment.getExternalStorageDirectory(), "KouSuanDaRen/cache");
        cache.mkdirs();
        assertTrue(new File(cache, "page.html").createNewFile());
        click(R.id.rl_setting_clean_cache_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing completes after the click returns; the snackbar is the signal that it is done.
        waitFor(() -> snackbar() != null);
        assertFalse(cache.exists());
        assertEquals(mHost.app.getString(R.string.clean_complete), snackbar());
    }

    @Test
    public void theVersionCheckSaysItIsNewestOrOffersTheUpdate() {
        click(R.id.rl_setting_check_version_layout);
        AlertDialog newest = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before a newer version is added, the dialog's message is the is-newest string formatted
        // with 1.
        assertEquals(mHost.app.getString(R.string.activity_setting_soft_version_is_new_how_much, 1),
                ((TextView) newest.findViewById(android.R.id.message)).getText().toString());
        newest.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Adding versionCode 2 to the server's list makes the next check offer an update, titled
        // with "V" and versionNum.
        State.Version version = new State.Version();
        version.versionCode = 2;
        version.versionNum = "2.0";
        version.memo = "修正已知问题";
        // apkSize 50000 is later compared with the downloaded file's length, so the download must
        // deliver exactly that many bytes.
        version.apkSize = 50000;
        mHost.server.state.versions.add(version);
        click(R.id.rl_setting_check_version_layout);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V2.0", ((TextView) offer.findViewById(R.id.tv_update_app_version)).getText().toString());
        offer.findViewById(R.id.tv_update_app_sure_btn).performClick();
        // Earlier intents may already be in the list, so the wait checks that the latest one
        // carries the APK MIME type.
        waitFor(() -> !mHost.outside.isEmpty() && "application/vnd.android.package-archive".equals(mHost.outside.get(mHost.outside.size() - 1).getType()));
        Intent install = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(50000, new File(install.getData().getPath()).length());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        click(R.id.rl_setting_help_center_layout);
        assertTrue(mHost.current() instanceof HelpCenterActivity);
        // Each screen is finished and settled so settings is current again before the next click.
        mHost.current().finish();
        mHost.settle();
        click(R.id.rl_setting_about_us_layout);
        assertTrue(mHost.current() instanceof AboutUsActivity);
        mHost.current().finish();
        mHost.settle();
        click(R.id.rl_setting_feedback_layout);
        // With no login saved, feedback and account binding both redirect to LoginActivity.
        assertTrue(mHost.current() instanceof LoginActivity);
        mHost.current().finish();
        mHost.settle();
        click(R.id.rl_setting_bind_account_layout);
        assertTrue(mHost.current() instanceof LoginActivity);
    }
}
