package com.telravan.ksdr;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test that runs the app in its host with the server's stand-in, a fresh one for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {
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
        mHost.app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_login", true).putString("username", phone).putString("password", password).commit();
    }
}
