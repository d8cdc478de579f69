/*
 * Drives the feedback screens end to end with permissions granted. openFeedback logs in through
 * saved prefs, then clicks from the main screen through the user center and settings to the
 * feedback entry. That entry opens the list when the account has feedback and the submit form when
 * it has none. Pictures come back through outside intents: answer writes a square JPEG at the
 * output Uri and delivers RESULT_OK, and width decodes what the server stored. Submissions are
 * read back from the end of the server state's feedback list.
 */
package com.telravan.ksdr.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.adapter.FeedbackListRecyclerAdapter;
import com.telravan.ksdr.activity.userCenter.setting.feedback.FeedbackDetailActivity;
import com.telravan.ksdr.activity.userCenter.setting.feedback.FeedbackListActivity;
import com.telravan.ksdr.activity.userCenter.setting.feedback.FeedbackSubmitActivity;
import com.telravan.showImage.ShowImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stubserver.State;

/** Feedback, from Settings: the list, a detail with its reply and pictures, and a new one. */
public class FeedbackTest extends HostedTest {

    @Before
    public void grant() {
        mHost.grantPermissions();
    }

    /** From the start, logged in, to the Settings' feedback entry. */
    private void openFeedback(String phone, String password) {
        // The saved login must be in place before launch so that the splash logs in and the user
        // center's entries lead on.
        saveLogin(phone, password);
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_setting);
        click(R.id.rl_setting_feedback_layout);
    }

    private View row(int position) {
        RecyclerView list = mHost.current().findViewById(R.id.rv_feedback_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // scroll and settle before reading rows beyond the first screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickRow(int position) {
        row(position).findViewById(R.id.rl_feedback_item_click_area_layout).performClick();
        mHost.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(mHost.current().getWindow().getDecorView(), id);
    }

    /** The camera or the crop writes its picture where the app asked; the app gets the result. */
    private void answer(Intent request, Intent result, int size) throws IOException {
        // The app names its output file in EXTRA_OUTPUT, and the file is written at that Uri's
        // path.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A size of 0 writes nothing; that is used for the album pick, whose result carries a
        // content Uri instead.
        if (size > 0) {
            try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // receiveResult matches the request intent to the app's earlier start-for-result call and
        // delivers the result to the current activity.
        shadowOf(mHost.current()).receiveResult(request, Activity.RESULT_OK, result);
        mHost.settle();
    }

    /** The width of a picture that the stand-in stores at this URL. */
    private int width(String url) {
        // The key is the URL's last path segment, the name the server stored the upload under.
        byte[] stored = mHost.server.state.pictures.get(url.substring(url.lastIndexOf('/') + 1));
        return BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth();
    }

    /** Taps a button of the picture dialog: the camera or the album. */
    private void choose(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        mHost.settle();
    }

    private Intent lastOutside() {
        return mHost.outside.get(mHost.outside.size() - 1);
    }

    /** Picks a picture in the album and crops it. */
    private void addPictureFromAlbum(int slot) throws IOException {
        click(slot);
        choose(R.id.tv_upload_pictures_album_btn);
        assertEquals(Intent.ACTION_PICK, lastOutside().getAction());
        // The pick returns a media content Uri; the app then asks for a crop, whose output is
        // written as a 60-pixel square.
        answer(lastOutside(), new Intent().setData(Uri.parse("content://media/external/images/media/31")), 0);
        assertEquals("com.android.camera.action.CROP", lastOutside().getAction());
        answer(lastOutside(), new Intent(), 60);
    }

    @Test
    public void fromSettingsTheListTheReplyAndANewFeedbackWithAPicture() throws IOException {
        openFeedback("13800000001", "abc123");
        // The activity below the list is the settings screen. It stays in the stack, so its red
        // dot can be checked again at the end.
        Activity settings = mHost.stack.get(mHost.stack.size() - 2).get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_setting_feedback_new_red).getVisibility());
        assertTrue(mHost.current() instanceof FeedbackListActivity);
        assertEquals("听题模式读题太快了", text(row(0), R.id.tv_feedback_item_name));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_feedback_item_reply).getVisibility());
        // Index 2 of getCompoundDrawables is the right-hand drawable; only the first row, which
        // has a reply, carries it.
        assertNotNull(((TextView) row(0).findViewById(R.id.tv_feedback_item_name)).getCompoundDrawables()[2]);
        assertNull(((TextView) row(1).findViewById(R.id.tv_feedback_item_name)).getCompoundDrawables()[2]);
        assertEquals(View.GONE, row(2).findViewById(R.id.tv_feedback_item_reply).getVisibility());

        clickRow(0);
        assertTrue(mHost.current() instanceof FeedbackDetailActivity);
        assertEquals("练习错误", text(R.id.tv_feedback_detail_type_text));
        assertEquals("2026-12-02 20:15:00", text(R.id.tv_feedback_detail_submit_time));
        assertEquals("听题模式读题太快了", text(R.id.tv_feedback_detail_content));
        assertEquals("感谢反馈，下个版本会放慢读题的速度。", text(R.id.tv_feedback_detail_reply_content));
        assertEquals("2026-12-03 10:00:00", text(R.id.tv_feedback_detail_reply_time));
        assertEquals(View.GONE, mHost.current().findViewById(R.id.ll_feedback_detail_picture_layout).getVisibility());
        click(R.id.iv_top_left);
        // Once its detail has been opened, the first row's mark is gone.
        assertNull(((TextView) row(0).findViewById(R.id.tv_feedback_item_name)).getCompoundDrawables()[2]);

        click(R.id.iv_top_right);
        assertTrue(mHost.current() instanceof FeedbackSubmitActivity);
        click(R.id.rb_feedback_submit_scan_error);
        type(R.id.etContent, "扫码页面打不开");
        addPictureFromAlbum(R.id.iv_feedback_add_picture_one);
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.iv_feedback_delete_picture_one).getVisibility());
        click(R.id.btn_feedback_submit_btn);
        assertEquals(mHost.app.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());

        List<State.Feedback> all = mHost.server.state.feedback;
        State.Feedback saved = all.get(all.size() - 1);
        // The scan-error option is sent as adviceType 2, and the contact info is the logged-in
        // phone number.
        assertEquals("2", saved.adviceType);
        assertEquals("13800000001", saved.contactInfo);
        assertEquals(1, saved.pics.size());
        assertTrue(mHost.current() instanceof FeedbackListActivity);
        assertEquals("扫码页面打不开", text(row(0), R.id.tv_feedback_item_name));

        clickRow(0);
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.ll_feedback_detail_picture_layout).getVisibility());
        assertEquals(View.GONE, mHost.current().findViewById(R.id.iv_feedback_detail_picture_two).getVisibility());
        click(R.id.iv_feedback_detail_picture_one);
        assertTrue(mHost.current() instanceof ShowImageActivity);
        String url = mHost.current().getIntent().getStringArrayListExtra("urls").get(0);
        assertEquals(saved.pics.get(0), url);
        // The cropped picture was 60 pixels wide, and the server stored it at that width.
        assertEquals(60, width(url));
        mHost.current().finish();
        mHost.settle();
        click(R.id.iv_top_left);
        click(R.id.iv_top_left);
        // Going back from the detail and the list to settings clears the red dot, since no reply
        // is left unopened.
        assertEquals(View.GONE, settings.findViewById(R.id.iv_setting_feedback_new_red).getVisibility());
    }

    /**
     * Adds a server entry owned by userId 7 with adviceType 4.
     */
    private void addFeedback(int id, String content) {
        State.Feedback feedback = new State.Feedback();
        feedback.feedbackId = id;
        feedback.userId = 7;
        feedback.adviceType = "4";
        feedback.adviceContent = content;
        feedback.subTime = "2026-12-05T08:00:00";
        mHost.server.state.feedback.add(feedback);
    }

    @Test
    public void theListShowsPagesOfTwentyLoadsMoreAtTheEndAndRefreshes() {
        // Twenty-two added entries, ids 4 to 25, together with the account's own entries make more
        // than one page.
        for (int id = 4; id <= 25; id++) {
            addFeedback(id, "反馈" + id);
        }
        openFeedback("13800000001", "abc123");
        FeedbackListActivity activity = (FeedbackListActivity) mHost.current();
        RecyclerView list = activity.findViewById(R.id.rv_feedback_list);
        // Twenty rows plus one footer row, so the first page holds twenty.
        assertEquals(21, list.getAdapter().getItemCount());
        list.scrollToPosition(20);
        mHost.settle();
        // Newest first: row 19 holds id 6, so ids 25 down to 6 fill the first page.
        assertEquals("反馈6", text(row(19), R.id.tv_feedback_item_name));
        assertEquals(FeedbackListRecyclerAdapter.TYPE_FOOTER, list.getAdapter().getItemViewType(20));

        list.scrollToPosition(0);
        mHost.settle();
        // A smooth scroll to the footer, given two seconds of looper time to run, reaches the end
        // of the list and loads the next page.
        list.smoothScrollToPosition(20);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        mHost.settle();
        // The next page brings the remaining entries, and the last row is one the account had
        // before the test added its own.
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        mHost.settle();
        assertEquals("扫码后没有反应", text(row(24), R.id.tv_feedback_item_name));

        addFeedback(26, "反馈26");
        // Refreshing reloads from page one, so the count drops back to twenty rows plus a footer,
        // with the new id 26 on top.
        activity.onRefresh();
        mHost.settle();
        assertEquals(21, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        mHost.settle();
        assertEquals("反馈26", text(row(0), R.id.tv_feedback_item_name));
    }

    @Test
    public void withNoneYetSettingsOpensTheFormWhichChecksTheText() {
        openFeedback("13800000002", "xyz789");
        // The second account has no feedback, so the red dot is hidden and the entry opens the
        // form instead of the list.
        assertEquals(View.GONE, mHost.stack.get(mHost.stack.size() - 2).get().findViewById(R.id.iv_setting_feedback_new_red).getVisibility());
        assertTrue(mHost.current() instanceof FeedbackSubmitActivity);
        click(R.id.btn_feedback_submit_btn);
        assertEquals(mHost.app.getString(R.string.feedback_is_null), ShadowToast.getTextOfLatestToast());
        TextView content = mHost.current().findViewById(R.id.etContent);
        // 201 copies of one character, one over the 200 limit; the counter already shows the
        // length before any submit.
        content.setText(new String(new char[201]).replace('\0', '题'));
        assertEquals("201", text(R.id.tv_feedtback_edit_percentage_num));
        click(R.id.btn_feedback_submit_btn);
        assertEquals(mHost.app.getString(R.string.feedback_over_200), ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current() instanceof FeedbackSubmitActivity);

        content.setText("希望能选择读题的速度");
        click(R.id.btn_feedback_submit_btn);
        State.Feedback saved = mHost.server.state.feedback.get(mHost.server.state.feedback.size() - 1);
        // The second account is userId 8, and with no option chosen the type is sent as 1.
        assertEquals(8, saved.userId);
        assertEquals("1", saved.adviceType);
        assertTrue(saved.pics.isEmpty());
        // A successful submit from the form returns to settings, so the entry is clicked again to
        // reach the list.
        click(R.id.rl_setting_feedback_layout);
        assertTrue(mHost.current() instanceof FeedbackListActivity);
        assertEquals("希望能选择读题的速度", text(row(0), R.id.tv_feedback_item_name));
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_feedback_item_reply).getVisibility());
    }

    @Test
    public void upToTwoPicturesFromTheCameraOrTheAlbumWithTheirDeleteButtons() throws IOException {
        openFeedback("13800000002", "xyz789");
        Activity form = mHost.current();
        click(R.id.iv_feedback_add_picture_one);
        choose(R.id.tv_upload_pictures_photograph_btn);
        Intent camera = lastOutside();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera result leaves the slot empty and the picture dialog still showing, so
        // the camera can be chosen again.
        shadowOf(form).receiveResult(camera, Activity.RESULT_CANCELED, null);
        mHost.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        choose(R.id.tv_upload_pictures_photograph_btn);
        // The camera result has no data intent; the app reads the 30-pixel picture from the file
        // it asked for.
        answer(lastOutside(), null, 30);
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_feedback_delete_picture_one).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.fl_feedback_add_picture_two).getVisibility());
        addPictureFromAlbum(R.id.iv_feedback_add_picture_two);
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_feedback_delete_picture_two).getVisibility());

        // Deleting the first picture moves the second into slot one. Slot one keeps its delete
        // button, and slot two's is hidden.
        click(R.id.iv_feedback_delete_picture_one);
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_feedback_delete_picture_one).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.iv_feedback_delete_picture_two).getVisibility());
        // Holding a picture, the first slot opens the viewer with one URL instead of the picture
        // dialog.
        click(R.id.iv_feedback_add_picture_one);
        assertTrue(mHost.current() instanceof ShowImageActivity);
        assertEquals(1, mHost.current().getIntent().getStringArrayListExtra("urls").size());
        mHost.current().finish();
        mHost.settle();
        click(R.id.iv_feedback_add_picture_two);
        choose(R.id.tv_upload_pictures_photograph_btn);
        // Slot two is empty again and takes a new 20-pixel camera picture.
        answer(lastOutside(), null, 20);

        type(R.id.etContent, "拍照和相册的图片");
        click(R.id.btn_feedback_submit_btn);
        State.Feedback saved = mHost.server.state.feedback.get(mHost.server.state.feedback.size() - 1);
        assertEquals(2, saved.pics.size());
        // The pictures upload in slot order: first the 60-pixel album picture that moved up, then
        // the 20-pixel camera picture.
        assertEquals(60, width(saved.pics.get(0)));
        assertEquals(20, width(saved.pics.get(1)));
        click(R.id.rl_setting_feedback_layout);
        clickRow(0);
        click(R.id.iv_feedback_detail_picture_two);
        // Tapping the second detail picture opens the viewer at index 1 over the full list of
        // URLs, in the order they were saved.
        assertEquals(1, mHost.current().getIntent().getIntExtra("index", 0));
        assertEquals(saved.pics, mHost.current().getIntent().getStringArrayListExtra("urls"));
    }
}
