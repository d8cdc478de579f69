/*
 * Drives the app's QR scanning end to end under Robolectric, from the scan menu through the camera
 * screen to whichever screen a decoded code leads to. Helpers reach the camera screen, create its
 * preview surface, grant asked-for permissions, and feed the camera a synthetic NV21 frame or hand
 * back an album picture holding a generated QR code. After every step the host settles, so
 * screens, dialogs and snackbars can be checked in order. Each test depends on the device state
 * set in the @Before method, and most open the scan screen with the first-scan hint already marked
 * as seen.
 */
package com.telravan.ksdr.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.homework.TaskListenActivity;
import com.telravan.ksdr.activity.homework.TaskLookActivity;
import com.telravan.ksdr.activity.homework.TaskWriteActivity;
import com.telravan.ksdr.activity.scanCode.CaptureActivity;
import com.telravan.ksdr.activity.scanCode.ScanHintActivity;
import com.telravan.ksdr.activity.scanCode.ScanHistoryDetailActivity;
import com.telravan.ksdr.activity.scanCode.ScanMainActivity;
import com.telravan.ksdr.activity.scanCode.WebViewActivity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.zxing.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Scanning a QR code with the camera or from a picture, and the first-scan hint. */
public class ScanTest extends HostedTest {

    @Before
    public void device() {
        // Every permission starts out granted, so tests that need the app to ask must deny it
        // again afterwards, as the camera and microphone tests do.
        mHost.grantPermissions();
        // The phone is on silent: a scan only vibrates (the app's beep player is given no sound).
        ((AudioManager) mHost.app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /** From the app's start to the scan screen, the first-scan hint already seen. */
    private void scanScreen() {
        // The value is committed synchronously before launch, so the app already reads the hint as
        // seen when the scan button is clicked; mode 0 is MODE_PRIVATE.
        mHost.app.getSharedPreferences("user_info", 0).edit().putBoolean("first_scan", true).commit();
        mHost.launch();
        click(R.id.iv_main_ksdr_btn);
    }

    /** The scan button opens the camera screen. */
    private CaptureActivity capture() {
        click(R.id.btn_scan_main_capture);
        // The shadow SurfaceView never creates its surface by itself, so the camera would stay
        // closed without this step.
        return preview();
    }

    /** The device makes the camera screen's preview surface; the camera opens on it. */
    private CaptureActivity preview() {
        CaptureActivity capture = (CaptureActivity) mHost.current();
        SurfaceView view = capture.findViewById(R.id.sv_capture_preview_view);
        // Every callback the capture screen registered on the fake holder receives surfaceCreated,
        // which is the point where that screen opens the camera.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        // The settle lets the camera opening and the preview start finish before the caller reads
        // CameraManager.camera.
        mHost.settle();
        return capture;
    }

    /** The current screen asked for this one permission; the user allows it. */
    private void grantAsked(String permission) {
        Activity activity = mHost.current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must hold exactly this one permission; a request for several permissions, or
        // for a different one, fails here.
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        // The permission is granted in the shadow application before the result callback runs, so
        // any permission check the screen makes while handling that result already succeeds.
        shadowOf(mHost.app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /**
     * The screen that the scan started, with its extras; closed again at once, as the user going
     * back would (the homework screens are another job's).
     */
    private Bundle opened(Class<?> screen) {
        mHost.settle();
        Activity opened = mHost.current();
        assertEquals(screen.getName(), opened.getClass().getName());
        // The extras are read before finish() because the activity is closed straight away.
        Bundle extras = opened.getIntent().getExtras();
        opened.finish();
        // After this settle, the screen that started the opened one is on top again, ready for the
        // next scan.
        mHost.settle();
        return extras;
    }

    /** The QR code of text, side pixels wide (quiet zone included). */
    private static BitMatrix qr(String text, int side) throws Exception {
        // The writer scales the code's modules up and pads them with a quiet zone so the matrix is
        // exactly side by side; for example a side of 300 gives a 300x300 matrix.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
    }

    /** The camera previews a frame (NV21, in its preview size) showing the QR code of text. */
    private void show(String text) throws Exception {
        Camera.Size size = CameraManager.camera.getParameters().getPreviewSize();
        // The code fills three quarters of the preview height and is centred. For a 640x480
        // preview: side = 360, left = 140, top = 60, and the frame holds 640*480*3/2 = 460800
        // bytes.
        int side = size.height * 3 / 4;
        BitMatrix code = qr(text, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The value 128 is kept only in the chroma half of the NV21 buffer, so the colour stays
        // neutral; the loop below overwrites every luma byte.
        Arrays.fill(frame, (byte) 128);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                // Luma 16 marks a dark module and 235 marks the light background, so the code
                // stands out at full contrast.
                frame[y * size.width + x] = (byte) (dark ? 16 : 235);
            }
        }
        shadowOf(CameraManager.camera).invokePreviewCallback(frame);
        // The decoding thread decodes the frame; its result goes to the main looper.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Decoding runs on a looper thread named "decode". Idling that looper runs the decode
            // step, which posts its result to the main looper, and the settle then handles it.
            if ("decode".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
        mHost.settle();
    }

    /** The snackbar's text on a screen that may no longer be on top. */
    private static String snackbarOf(Activity activity) {
        // The search goes through the window's decor view instead of the current screen, so a
        // snackbar can still be read after another activity has been started on top. The method
        // returns null when no snackbar is shown.
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static AlertDialog dialog() {
        // getLatestDialog returns the dialog shown most recently, so callers read whichever dialog
        // the last step opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogText() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void press(int button) {
        // A button is pressed without checking that the dialog is still showing; the settle
        // afterwards lets any screen it starts appear.
        dialog().getButton(button).performClick();
        mHost.settle();
    }

    /** The second the app waits before scanning again. */
    private void waitASecond() {
        // Only the main looper's clock moves forward by 1000 ms, which runs the delayed task that
        // lets the capture screen decode again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        mHost.settle();
    }

    @Test
    public void job28AHomeworkCodeOpensTheHomeworkAfterTheMicrophonePermission() throws Exception {
        saveLogin("13800000001", "abc123");
        // Both permissions are taken back, so the camera is asked for when the scan button is
        // clicked and the microphone only after the listening homework code is decoded.
        shadowOf(mHost.app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        scanScreen();
        click(R.id.btn_scan_main_capture);
        grantAsked(Manifest.permission.CAMERA);
        mHost.settle();
        CaptureActivity capture = preview();
        // The server's most recent open action is checked field by field once the camera screen is
        // showing.
        int[] action = mHost.server.state.openActions.get(mHost.server.state.openActions.size() - 1);
        assertEquals(7, action[1]);
        assertEquals(1, action[2]);

        show("http://www.app.example/ks.htm?m=ZY502");
        // Only after the microphone is granted does the listening homework screen open, with the
        // extras checked below.
        grantAsked(Manifest.permission.RECORD_AUDIO);
        Bundle extras = opened(TaskListenActivity.class);
        assertEquals("502", extras.getString("homeworkId"));
        assertEquals("ZY502", extras.getString("codeNumber"));
        assertEquals("t1", extras.getString("teacherId"));
        assertEquals("听算：20以内进位加法", extras.getString("homeworkName"));
        assertEquals("47", extras.getString("gradeId"));
        // The capture screen finishes itself once it has handed the code on to the homework
        // screen.
        assertTrue(capture.isFinishing());
    }

    @Test
    public void lookAndWriteHomeworkOpenTheirOwnScreens() throws Exception {
        saveLogin("13800000001", "abc123");
        scanScreen();
        capture();
        show("http://www.app.example/ks.htm?m=ZY501");
        // Each opened() call closes the homework screen and returns to scanning, so capture() has
        // to be clicked again for the second code.
        assertEquals("501", opened(TaskLookActivity.class).getString("homeworkId"));
        capture();
        show("http://www.app.example/ks.htm?m=ZY503");
        assertEquals("503", opened(TaskWriteActivity.class).getString("homeworkId"));
    }

    @Test
    public void aGuestChoosesToAnswerOrToLogIn() throws Exception {
        scanScreen();
        Class<?>[] screens = {TaskLookActivity.class, TaskListenActivity.class, TaskWriteActivity.class};
        // Pass i gives code ZY50(i+1): ZY501 leads to the look screen, ZY502 to the listen screen
        // and ZY503 to the write screen.
        for (int i = 0; i < screens.length; i++) {
            capture();
            show("http://www.app.example/ks.htm?m=ZY50" + (i + 1));
            assertEquals("还没有登录，答题结果将不能提交给老师，是否先去登录？", dialogText());
            // The negative button carries on as a guest; opened() settles, so no settle is needed
            // here.
            dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals("ZY50" + (i + 1), opened(screens[i]).getString("codeNumber"));
        }
        CaptureActivity capture = capture();
        show("http://www.app.example/ks.htm?m=ZY501");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(mHost.current() instanceof LoginActivity);
        // Closing the login screen returns to the same capture screen instance, which shows that
        // choosing to log in did not finish the capture screen.
        mHost.current().finish();
        mHost.settle();
        assertTrue(mHost.current() == capture);
        // Homework that guests may not answer goes straight to the login.
        waitASecond();
        show("http://www.app.example/ks.htm?m=ZY504");
        mHost.settle();
        assertTrue(mHost.current() instanceof LoginActivity);
        assertTrue(capture.isFinishing());
    }

    @Test
    public void doneHomeworkShowsItsResultAndAnUnknownCodeScansAgain() throws Exception {
        saveLogin("13800000001", "abc123");
        scanScreen();
        CaptureActivity capture = capture();
        show("http://www.app.example/ks.htm?m=ZY504");
        assertEquals("这份作业已经完成了", snackbarOf(capture));
        HistoryListEntity done = (HistoryListEntity) opened(ScanHistoryDetailActivity.class).getSerializable("HistoryListEntity");
        assertEquals(504, done.getHomeworkId());
        assertEquals("周末口算", done.getHomeworkName());
        assertEquals("38", done.getHomeworkSeconds());
        assertEquals("67", done.getResult());

        waitASecond();
        // The count of intents sent outside the app is kept, so the unknown code can be shown to
        // start none.
        int outside = mHost.outside.size();
        show("http://www.app.example/ks.htm?m=ZY999");
        assertEquals("没有找到这份作业", snackbarOf(capture));
        // No screen was started: none of the app's over the camera's, nor another app's.
        assertSame(capture, mHost.current());
        assertEquals(outside, mHost.outside.size());
        // The same capture screen is still open and scans again after the wait, this time reaching
        // a homework screen.
        waitASecond();
        show("http://www.app.example/ks.htm?m=ZY501");
        assertEquals("501", opened(TaskLookActivity.class).getString("homeworkId"));
    }

    @Test
    public void linksOpenInTheAppOrInTheBrowserAndOtherTextIsShown() throws Exception {
        scanScreen();
        capture();
        // A link on this host opens in the app's own WebView, which loads the exact URL; the
        // top-left button then returns to the scan menu.
        show("https://m.portal-one.example/news/1");
        mHost.settle();
        WebViewActivity page = (WebViewActivity) mHost.current();
        assertEquals("https://m.portal-one.example/news/1", shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        click(R.id.iv_top_left);
        assertTrue(mHost.current() instanceof ScanMainActivity);

        CaptureActivity capture = capture();
        // The host ends with the same text as the in-app link's domain but is not under that
        // domain, and it is still treated as external: the app asks first, then sends ACTION_VIEW
        // to another app.
        show("https://evilportal-one.example/");
        assertEquals(mHost.app.getString(R.string.find_external_links), dialogText());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent browser = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://evilportal-one.example/"), browser.getData());
        assertTrue(capture.isFinishing());

        capture();
        show("Class 101: bring a pencil");
        assertEquals("Class 101: bring a pencil", dialogText());
        // The shown dialog is kept, so the next scan can be checked to produce a new dialog
        // instead of reusing this one.
        AlertDialog shown = dialog();
        press(DialogInterface.BUTTON_POSITIVE);
        waitASecond();
        show("Class 102");
        assertFalse(dialog() == shown);
        assertEquals("Class 102", dialogText());
    }

    @Test
    public void theLightButtonSwitchesTheTorchWhereThereIsAFlash() {
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        // The flash feature is declared before the camera screen opens, so the light button
        // switches the torch and its icon.
        shadowOf(mHost.app.getPackageManager()).addSystemAvailableFeature(flash);
        scanScreen();
        CaptureActivity capture = capture();
        ImageView light = capture.findViewById(R.id.iv_capture_switch_light);
        click(R.id.iv_capture_switch_light);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraManager.camera.getParameters().getFlashMode());
        assertEquals(R.mipmap.icon_scan_light_s, shadowOf(light.getDrawable()).getCreatedFromResId());
        click(R.id.iv_capture_switch_light);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, CameraManager.camera.getParameters().getFlashMode());
        assertEquals(R.mipmap.icon_scan_light, shadowOf(light.getDrawable()).getCreatedFromResId());

        FeatureInfo camera = new FeatureInfo();
        camera.name = PackageManager.FEATURE_CAMERA;
        // The feature list is replaced by the camera alone while the screen stays open, so the
        // next click checks for flash again and shows the not-supported message.
        shadowOf(mHost.app.getPackageManager()).clearSystemAvailableFeatures();
        shadowOf(mHost.app.getPackageManager()).addSystemAvailableFeature(camera);
        click(R.id.iv_capture_switch_light);
        assertEquals(mHost.app.getString(R.string.device_not_support_light), snackbar());
    }

    @Test
    public void refusingTheCameraPointsToTheSettings() {
        shadowOf(mHost.app).denyPermissions(Manifest.permission.CAMERA);
        scanScreen();
        click(R.id.btn_scan_main_capture);
        ShadowActivity.PermissionsRequest request = shadowOf(mHost.current()).getLastRequestedPermission();
        // The request is answered with DENIED, which makes the app show its dialog pointing to the
        // settings.
        mHost.current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        mHost.settle();
        assertEquals(mHost.app.getString(R.string.no_camera_permission_to_settings), dialogText());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent settings = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's own details page through a package: URI, and the
        // scan menu stays on top afterwards.
        assertEquals(Uri.parse("package:" + mHost.app.getPackageName()), settings.getData());
        assertTrue(mHost.current() instanceof ScanMainActivity);
    }

    /** The album hands back this picture. */
    private void pick(BufferedImage picture) throws Exception {
        click(R.id.iv_capture_album);
        Intent pick = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picture is written as a PNG into the cache directory, and its file URI is returned
        // as the album result.
        File file = new File(mHost.app.getCacheDir(), "picked.png");
        ImageIO.write(picture, "png", file);
        // The result is delivered to the current screen against the pick intent, as if the album
        // had returned it.
        shadowOf(mHost.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        mHost.settle();
    }

    @Test
    public void job29APicturesCodeIsReadLikeTheCameras() throws Exception {
        saveLogin("13800000001", "abc123");
        scanScreen();
        capture();
        // Under 400 pixels high, so that the app reads it unscaled (the host's bitmaps lose their
        // pixels when decoded scaled down).
        BitMatrix code = qr("http://www.app.example/ks.htm?m=ZY501", 300);
        // The code sits at x 30 to 329 and y 40 to 339, leaving white margins of 30 pixels at the
        // sides and 40 at the top and bottom.
        BufferedImage picture = new BufferedImage(360, 380, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 380; y++) {
            for (int x = 0; x < 360; x++) {
                boolean dark = x >= 30 && x < 330 && y >= 40 && y < 340 && code.get(x - 30, y - 40);
                picture.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        pick(picture);
        Bundle extras = opened(TaskLookActivity.class);
        assertEquals("501", extras.getString("homeworkId"));
        assertEquals("ZY501", extras.getString("codeNumber"));
    }

    @Test
    public void aPictureWithoutACodeCannotBeRecognized() throws Exception {
        scanScreen();
        capture();
        // A new TYPE_INT_RGB image starts with every pixel black, so it holds no code.
        BufferedImage picture = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        pick(picture);
        assertEquals(mHost.app.getString(R.string.cannot_recognize_code), snackbar());
        // After the failure the capture screen stays on top.
        assertTrue(mHost.current() instanceof CaptureActivity);
    }

    @Test
    public void job30TheFirstScanShowsTheHintOnce() {
        // The preference is not set here, so the first scan shows the hint screen.
        mHost.launch();
        click(R.id.iv_main_ksdr_btn);
        click(R.id.btn_scan_main_capture);
        assertTrue(mHost.current() instanceof ScanHintActivity);
        click(R.id.btn_scan_hint_btn_sure);
        assertTrue(mHost.current() instanceof CaptureActivity);
        // Three screens are on the stack: the hint screen has left it after being confirmed,
        // leaving the capture screen on top.
        assertEquals(3, mHost.stack.size());
        click(R.id.iv_top_left);
        assertTrue(mHost.current() instanceof ScanMainActivity);
        // The second scan skips the hint because confirming it recorded that it had been seen.
        click(R.id.btn_scan_main_capture);
        assertTrue(mHost.current() instanceof CaptureActivity);
    }
}
