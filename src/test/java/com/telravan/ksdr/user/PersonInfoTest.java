/*
 * Walks through each editor reachable from the personal info page. For each one it checks that the
 * change reaches user 7 in the server state and that the page shows it on return. mUser is fetched
 * once before login and its fields are read after the edits, so the server must update that same
 * object in place. shown reads a text view on whichever activity is current. The avatar test
 * answers the gallery and crop intents itself with PNG files it writes.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.GradeActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.RealNameActivity;
import com.telravan.ksdr.customView.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.State;

/** The personal info page; each change is saved by the stand-in and shown on return. */
public class PersonInfoTest extends HostedTest {
    /**
     * User 7, the account behind the saved login 13800000001; fetched before each test and read
     * after every edit.
     */
    private State.User mUser;

    @Before
    public void openPersonInfo() {
        mUser = mHost.server.state.userById(7);
        saveLogin("13800000001", "abc123");
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_personal);
        assertTrue(mHost.current() instanceof PersonInfoActivity);
    }

    private String shown(int id) {
        return ((TextView) mHost.current().findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameSexBirthdayAndAddressAreSaved() {
        click(R.id.ll_person_info_nickname_layout);
        assertTrue(mHost.current() instanceof RealNameActivity);
        type(R.id.et_real_name, "");
        click(R.id.tv_real_name_btn_save);
        assertEquals(mHost.app.getString(R.string.real_name_is_null), snackbar());
        // After the empty name is refused the editor stays open, so the name is typed again and
        // saved.
        type(R.id.et_real_name, "明明");
        click(R.id.tv_real_name_btn_save);
        assertEquals("明明", mUser.nickName);
        assertEquals("明明", shown(R.id.tv_person_info_nickname));

        click(R.id.ll_person_info_sex_layout);
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.rb_choose_sex_women_checkbox).performClick();
        sex.findViewById(R.id.tv_choose_sex_finish_btn).performClick();
        mHost.settle();
        assertEquals("1", mUser.sex);
        assertEquals("女", shown(R.id.tv_person_info_sex));

        click(R.id.ll_person_info_birthday_layout);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2016, 4, 20) is May 20. It is stored and shown as
        // "2016-5-20", without zero padding.
        birthday.updateDate(2016, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertEquals("2016-5-20", mUser.birthDay);
        assertEquals("2016-5-20", shown(R.id.tv_person_info_birthday));

        click(R.id.ll_person_info_loction_layout);
        // The address picker is a PopupWindow, not a Dialog, so it is found through the
        // application's shadow rather than ShadowDialog.
        PopupWindow address = shadowOf(mHost.app).getLatestPopupWindow();
        ((WheelView) address.getContentView().findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) address.getContentView().findViewById(R.id.id_city)).setCurrentItem(1);
        ((WheelView) address.getContentView().findViewById(R.id.id_area)).setCurrentItem(2);
        // Confirming province index 2, city 1 and area 2 saves area code 320508 and shows the
        // three names joined by spaces.
        address.getContentView().findViewById(R.id.tv_popup_confirm).performClick();
        mHost.settle();
        assertEquals("320508", mUser.areaCodeCounty);
        assertEquals("江苏省 苏州市 姑苏区", shown(R.id.tv_person_info_area));
    }

    @Test
    public void theGradeIsChosenOnTheGradePage() {
        click(R.id.ll_person_info_grade_layout);
        assertTrue(mHost.current() instanceof GradeActivity);
        RecyclerView grades = mHost.current().findViewById(R.id.rv_grade_recycle);
        // Row 3 is grade 88. Unlike the followed-grades screen, saving here returns to the
        // personal info page.
        grades.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_grade_recycle_item).performClick();
        mHost.settle();
        click(R.id.tv_grade_btn);
        assertEquals("88", mUser.gradeId);
        assertTrue(mHost.current() instanceof PersonInfoActivity);
        assertEquals("四年级", shown(R.id.tv_person_info_grade));
    }

    @Test
    public void aPictureFromTheAlbumIsCroppedAndUploaded() throws Exception {
        click(R.id.ll_person_info_head_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_upload_pictures_album_btn).performClick();
        mHost.settle();
        // The last intent in mHost.outside is the one the album button just started.
        Intent pick = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Activity page = mHost.current();
        // The picked picture must exist on disk, since the page goes on to crop it; writePng makes
        // a real 40 by 30 PNG in external storage.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        writePng(photo);
        // Answering the pick with the file's URI makes the page start the crop intent next.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        mHost.settle();

        // The system's crop app writes the cropped picture where it was asked to.
        Intent crop = mHost.outside.get(mHost.outside.size() - 1);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writePng(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // An empty result intent is enough, because the page reads the cropped picture from the
        // EXTRA_OUTPUT path, not from the returned data.
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent());
        mHost.settle();
        // The upload leaves a URL under the server's pic path. Its last segment is the key under
        // which the server state holds the uploaded bytes, which must be non-empty.
        assertTrue(mUser.picUrl.startsWith("http://service.example:81/jl-ksdr/pic/"));
        String name = mUser.picUrl.substring(mUser.picUrl.lastIndexOf('/') + 1);
        assertTrue(mHost.server.state.pictures.get(name).length > 0);
    }

    /**
     * Writes a 40 by 30 ARGB_8888 bitmap as PNG; PNG is lossless and ignores the quality of 100.
     * try-with-resources closes the stream even if compress throws.
     */
    private static void writePng(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
