/*
 * Drives the app inside Robolectric the way a device would. The constructor starts a stub server,
 * resets static state, reruns the application and hooks RxJava to count pending work. start and
 * launch push activities onto stack. settle repeatedly idles the main looper, applies through step
 * the starts and finishes the app requested, and waits until the server and background work are
 * quiet. stop tears the stack down from the top and removes the hooks.
 */
package com.telravan.ksdr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.common.KSActivityManager;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.zxing.camera.CameraManager;
import com.telravan.zxing.view.ViewfinderView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

/**
 * The host's part, for the start command and the tests: the server's stand-in on the proxy port
 * that the pom's surefire setting names, the activities that the app starts (a device would start
 * them), and running the main looper until the app settles.
 */
public class AppHost {
    public final StubServer server;
    public final Application app;
    /** The app's activities, oldest first; finished ones are taken off. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (settings, the installer, ...) that the app started. */
    public final List<Intent> outside = new ArrayList<>();

    /** RxJava work scheduled by the app (its requests run on Schedulers.io()) and not yet done. */
    private final AtomicInteger mRxWork = new AtomicInteger();

    public AppHost() throws Exception {
        // Integer.parseInt throws NumberFormatException when the http.proxyPort property is unset,
        // so the test JVM must define it.
        server = StubServer.start(Integer.parseInt(System.getProperty("http.proxyPort")),
                Paths.get("stubs/server/seed"));
        app = RuntimeEnvironment.getApplication();
        // Runs before the RxJava hook below is installed, so work scheduled during app.onCreate is
        // not counted.
        freshProcess();
        // The device's media provider, which the camera needs (see MediaScanner).
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // Each task raises the counter when scheduled and lowers it in finally after running, so a
        // task that throws still counts as done and settle can stop waiting.
        RxJavaPlugins.setScheduleHandler(work -> {
            mRxWork.incrementAndGet();
            return () -> {
                try {
                    work.run();
                } finally {
                    mRxWork.decrementAndGet();
                }
            };
        });
    }

    /**
     * Each test is a new process of the app: the static state that the last one left (the login,
     * the open database, the camera...) is gone, and the application starts again.
     */
    private void freshProcess() {
        Class<?>[] holders = {ProjectApplication.class, SQLiteUtils.class, PersonInfoActivity.class,
                KSActivityManager.class, ImageUtils.class, CameraManager.class, ViewfinderView.class};
        try {
            for (Class<?> holder : holders) {
                for (Field field : holder.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                        field.setAccessible(true);
                        Class<?> type = field.getType();
                        // Only boolean, int and reference statics are handled: booleans become
                        // false, ints 0 and everything else null. A static of another primitive
                        // type would make Field.set throw IllegalArgumentException. Final statics
                        // keep their values.
                        field.set(null, type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        app.onCreate();
    }

    private boolean mServerUp = true;

    /** The user leaves the app: its screens close; then the stand-in stops. */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Only the top activity is still resumed; those below it were paused when the next one
            // started.
            if (i == stack.size() - 1) {
                stack.get(i).pause();
            }
            stack.get(i).stop().destroy();
        }
        stack.clear();
        // Clearing the hook restores RxJava's default scheduling for whatever runs next in the
        // same JVM.
        RxJavaPlugins.setScheduleHandler(null);
        stopServer();
    }

    /** The backend goes down while the device keeps its network. */
    public void stopServer() {
        // The flag lets stop, stopServer and cutNetwork be called in any combination while the
        // server is stopped only once.
        if (mServerUp) {
            server.stop();
            mServerUp = false;
        }
    }

    /** The device loses its network: no connection is reported and the backend can't be reached. */
    public void cutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectivityManager.getActiveNetworkInfo returns null, so app
        // code that checks connectivity sees none.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        stopServer();
    }

    /** Grants the permissions the manifest asks for, as the user would at the first prompt. */
    public void grantPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO);
    }

    /** Starts the manifest's launcher activity and runs until the app settles. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        startActivity(intent);
        settle();
        // settle may start or finish activities, so the result is whatever is on top afterwards,
        // not necessarily the one the intent named, or null if the stack emptied.
        return current();
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent) {
        try {
            ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            // setup runs the new activity through create, start and resume, so it becomes the
            // resumed top while the previous one stays paused.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, starts what the app starts and closes what it finishes, until all is quiet. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 20000;
        int quiet = 0;
        // Needs three quiet rounds in a row, each followed by a 30 ms sleep. Any activity change,
        // a false server.quietFor(100) or pending RxJava work restarts the count. The test fails
        // if this has not settled after 20 s.
        while (quiet < 3) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app did not settle");
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (step() || !server.quietFor(100) || mRxWork.get() > 0) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private boolean step() {
        boolean changed = false;
        // Walking from the top down keeps the remaining indices valid after each remove.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                controller.pause().stop().destroy();
                stack.remove(i);
                // The activity now on top is resumed only when the removed one was on top;
                // removing a lower one changes nothing visible.
                if (top && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).resume();
                }
                changed = true;
            }
        }
        Intent next;
        // Drains every intent the app started since the last step. One whose component is in this
        // package is pushed through startActivity, which pauses the current top; any other, or one
        // that resolves to nothing, is only recorded.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent() != null ? next.getComponent() : next.resolveActivity(app.getPackageManager());
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                startActivity(next);
            } else {
                outside.add(next);
            }
            changed = true;
        }
        return changed;
    }
}
