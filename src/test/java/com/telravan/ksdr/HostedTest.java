/*
 * Gives each test a new AppHost before it runs and stops that host after it. Helpers seed the
 * app's shared preferences, register packages with Robolectric's package manager, drive views of
 * the current activity and poll until background work is done. The preference helpers must run
 * before mHost.launch so the splash can read them. The view helpers act on mHost.current(), so
 * they need a launched screen.
 */
package com.telravan.ksdr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test that runs the app in its host with the server's stand-in, a fresh one for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {
    /**
     * Recreated by startHost for every test, so neither the server state nor the activity stack
     * carries over from one test to the next.
     */
    protected AppHost mHost;

    @Before
    public void startHost() throws Exception {
        mHost = new AppHost();
    }

    @After
    public void stopHost() {
        mHost.stop();
    }

    /** The prefs a login leaves, so that the splash logs in on its own. */
    protected void saveLogin(String phone, String password) {
        // commit writes synchronously, unlike apply, so the values are in place before the next
        // launch reads them.
        mHost.app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_login", true).putString("username", phone).putString("password", password).commit();
    }

    /** The prefs a third-party login leaves: the splash then logs in with that WeChat account. */
    protected void saveWeChatLogin(String unionid) {
        mHost.app.getSharedPreferences("third_party", Context.MODE_PRIVATE).edit()
                .putString("third_party_unionid", unionid).putInt("third_party_code", 1).commit();
        // The auto_login flag lives in user_info, a different file from the unionid in
        // third_party, so both files are written.
        mHost.app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putBoolean("auto_login", true).commit();
    }

    /** The user installs another app (a sign-in client) on the device. */
    protected void install(String packageName) {
        // Only the package name is set, on both the PackageInfo and its ApplicationInfo; the
        // shadow package manager then lists the package as installed.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        org.robolectric.Shadows.shadowOf(mHost.app.getPackageManager()).installPackage(info);
    }

    /** Clicks a view of the current screen and lets the app settle. */
    protected void click(int id) {
        mHost.current().findViewById(id).performClick();
        mHost.settle();
    }

    /**
     * Sets the text directly with no settle. Text listeners run at once, but anything they post to
     * the looper waits for the next click or settle.
     */
    protected void type(int id, String text) {
        ((TextView) mHost.current().findViewById(id)).setText(text);
    }

    /** Settles until the condition holds, for work that the app does on its own threads. */
    protected void waitFor(java.util.function.BooleanSupplier condition) {
        // The ten-second limit uses wall-clock time, because the awaited work runs on real threads
        // rather than on the looper that settle drives.
        long deadline = System.currentTimeMillis() + 10000;
        // Settling before the first check runs queued main-thread work. Each further round settles
        // again, so the loop polls until the condition holds or the deadline passes.
        mHost.settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited in vain");
            }
            mHost.settle();
        }
    }

    /** The text of the snackbar on the current screen, or null. */
    protected String snackbar() {
        // Searching from the decor view finds a snackbar attached anywhere in the window; the id
        // comes from the design support library.
        View text = mHost.current().getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
