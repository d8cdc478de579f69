/*
 * Sends requests through MyOkHttp's shared client to a local JDK HttpServer that records each raw
 * query string. This shows which query parameters the client adds, based on the static login
 * fields in ProjectApplication. Those statics are shared across the process, so the login flag is
 * reset both before and after each test.
 */
package com.telravan.ksdr.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** The parameters that every request of the app carries, through the app's own OkHttp client. */
@RunWith(RobolectricTestRunner.class)
public class CommonInterceptorTest {
    private HttpServer mServer;
    private final AtomicReference<String> mQuery = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        ProjectApplication.mIsLogin = false;
        // Port 0 lets the OS pick a free port, which send reads back from the server address.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // Keeps only the query that arrived. Answering with length -1 sends headers without a
            // body.
            mQuery.set(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        ProjectApplication.mIsLogin = false;
    }

    private HttpUrl send() throws Exception {
        String url = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/jl-ksdr/reg/openApp?action=1";
        // execute is synchronous, and the handler stores the query before it responds. mQuery
        // therefore holds this call's query by the time execute returns.
        MyOkHttp.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
        // Rebuilds a URL from the sent path and the received query, so that queryParameter can
        // read what the server actually got. It returns null for an absent name.
        return HttpUrl.parse(url.substring(0, url.indexOf('?')) + "?" + mQuery.get());
    }

    @Test
    public void loggedInRequestsCarryUserAndSession() throws Exception {
        // Logged out, the request keeps its own action and gains appCode, but gets no userId and
        // no S.
        HttpUrl loggedOut = send();
        assertEquals("1", loggedOut.queryParameter("action"));
        assertEquals("stu_app", loggedOut.queryParameter("appCode"));
        assertNull(loggedOut.queryParameter("userId"));
        assertNull(loggedOut.queryParameter("S"));

        LoginUserInfo user = new LoginUserInfo();
        user.setUserId(7);
        ProjectApplication.mLoginUserInfo = user;
        ProjectApplication.mSession = "session-7";
        ProjectApplication.mIsLogin = true;
        // Logged in, userId comes from mLoginUserInfo and S comes from mSession.
        HttpUrl loggedIn = send();
        assertEquals("7", loggedIn.queryParameter("userId"));
        assertEquals("session-7", loggedIn.queryParameter("S"));

        // A call that sends its own userId sets the flag; the interceptor leaves userId out once
        // and clears the flag.
        ProjectApplication.setHttpPlatUserId = true;
        HttpUrl own = send();
        assertNull(own.queryParameter("userId"));
        assertEquals("session-7", own.queryParameter("S"));
        assertFalse(ProjectApplication.setHttpPlatUserId);
    }
}
