/*
 * Runs the practice flow for the seed account against the server state. openList logs in with
 * saved credentials and opens the practice list. openPractice picks a grade, a category and a
 * mode, then waits until the questions are loaded, and say hands the recognizer one answer at a
 * time. Several dialogs can be open at once, so dialogView looks for the newest showing one that
 * holds an id. Countdowns, timeouts and pauses are driven by idling the main looper for set
 * durations. Server records (practiceRecords, wrongAnswers, openActions) are checked after each
 * submit.
 */
package com.telravan.ksdr.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.activity.practice.PracticeListenActivity;
import com.telravan.ksdr.activity.practice.PracticeLookActivity;
import com.telravan.ksdr.activity.practice.PracticeWriteActivity;
import com.telravan.ksdr.activity.practice.SubmittedPracticeDetailActivity;
import com.telravan.ksdr.activity.practice.SubmittedPracticeListActivity;
import com.telravan.ksdr.activity.userCenter.GradeActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.adapter.AttentionGradeAdapter;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.CategoryInfo;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.PracticeEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.State;

/** The practice list, practice look / listen / write, submitted practice. */
public class PracticeTest extends HostedTest {

    /** The seed account 13800000001. */
    private State.User xiaoming() {
        // Returns the server's own record for user 7, so changes to it, such as grades or
        // attentionGradeIds, reach what the app loads next.
        return mHost.server.state.userById(7);
    }

    private PracticeListActivity openList() {
        saveLogin("13800000001", "abc123");
        mHost.grantPermissions();
        mHost.launch();
        waitFor(() -> mHost.current() instanceof MainActivity);
        click(R.id.iv_main_practice_btn);
        // Either the grade list gets its adapter or, with no followed grade, the empty text
        // appears; both mean the list has loaded.
        waitFor(() -> ((ListView) mHost.current().findViewById(R.id.lv_question_list_grade)).getAdapter() != null
                || shown("你还没有关注任何年级"));
        return (PracticeListActivity) mHost.current();
    }

    private void clickItem(int listId, int position) {
        ListView list = mHost.current().findViewById(listId);
        // performItemClick needs a row view. One is built from the adapter without a convertView,
        // and the position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        mHost.settle();
    }

    /** Whether a text is on the screen (the view stubs' layouts have no ids). */
    private boolean shown(String text) {
        ArrayList<View> views = new ArrayList<>();
        mHost.current().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first matching view is checked, and it must actually be on screen, not just
        // present.
        return !views.isEmpty() && views.get(0).isShown();
    }

    /** A view of the dialog on top that holds it. */
    private View dialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Goes from the newest dialog back, skipping closed ones, so the topmost open dialog that
        // holds the id wins. The error names the id's resource entry.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows " + mHost.app.getResources().getResourceEntryName(id));
    }

    private String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) mHost.current().findViewById(id)).getText().toString();
    }

    /** From the list: a grade, a category and a mode, then the practice screen has its questions. */
    private void openPractice(int grade, int category, int mode) {
        clickItem(R.id.lv_question_list_grade, grade);
        waitFor(() -> ((ListView) mHost.current().findViewById(R.id.lv_question_list_question)).getAdapter() != null);
        clickItem(R.id.lv_question_list_question, category);
        // The mode buttons live in the dialog, not on the activity, so they are clicked through
        // dialogView.
        dialogView(mode).performClick();
        mHost.settle();
        // The submit button becomes visible only once the practice screen has its questions, so
        // its visibility is what the wait looks at.
        waitFor(() -> mHost.current().findViewById(R.id.tv_practice_submit).getVisibility() == View.VISIBLE);
    }

    /** The student answers aloud. */
    private void say(String answer) {
        // The recognizer is given its next result, and settle runs the app until it has handled
        // that answer.
        SpeechRecognizer.setNextResult(answer);
        mHost.settle();
    }

    private String category(int position) {
        ListView list = mHost.current().findViewById(R.id.lv_question_list_question);
        return ((PracticeEntity) list.getAdapter().getItem(position)).getShort_title();
    }

    @Test
    public void theFollowedGradesListTheirCategoriesAndACategoryOpensTheChosenMode() {
        PracticeListActivity list = openList();
        // The newest open action, logged on opening the list, has 2 in field 2.
        int[] opened = mHost.server.state.openActions.get(mHost.server.state.openActions.size() - 1);
        assertEquals(2, opened[2]);
        ListView grades = list.findViewById(R.id.lv_question_list_grade);
        AttentionGradeAdapter gradeAdapter = (AttentionGradeAdapter) grades.getAdapter();
        assertEquals(2, gradeAdapter.getCount());
        assertEquals("一年级", gradeAdapter.getAttentionGradeInfo().get(0).getGradeName());
        // The first followed grade is selected by default, and its three categories are already
        // loaded.
        assertTrue(gradeAdapter.getAttentionGradeInfo().get(0).isSelect());
        assertEquals(3, ((ListView) list.findViewById(R.id.lv_question_list_question)).getAdapter().getCount());
        assertEquals("10以内加法", category(0));

        clickItem(R.id.lv_question_list_grade, 1);
        // Categories reload after the grade changes, so the wait looks at the first title and not
        // at the count.
        waitFor(() -> "100以内加法".equals(category(0)));
        assertEquals(2, ((ListView) list.findViewById(R.id.lv_question_list_question)).getAdapter().getCount());

        clickItem(R.id.lv_question_list_question, 1);
        dialogView(R.id.tv_practice_mode_dialog_look_btn).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof PracticeLookActivity);
        // The look screen gets category 202 and grade 48 as string extras.
        assertEquals("202", mHost.current().getIntent().getStringExtra("CategoryId"));
        assertEquals("48", mHost.current().getIntent().getStringExtra("gradeId"));

        mHost.current().finish();
        mHost.settle();
        click(R.id.iv_top_right);
        assertTrue(mHost.current() instanceof SubmittedPracticeListActivity);
    }

    @Test
    public void withoutAGradeOrItsCategoriesTheEmptyViewsShow() {
        // An empty attentionGradeIds means no followed grade, so the list shows its empty view.
        xiaoming().attentionGradeIds = "";
        openList();
        assertTrue(shown("你还没有关注任何年级"));
        click(R.id.ibtn_no_attention_attention);
        assertTrue(mHost.current() instanceof GradeActivity);
        // The grade screen is opened with forWhat 1.
        assertEquals(1, mHost.current().getIntent().getIntExtra("forWhat", 0));

        // Followed meanwhile (reg/payAttention); back on the list the grades are asked for again.
        xiaoming().attentionGradeIds = "47,88";
        mHost.current().finish();
        mHost.settle();
        waitFor(() -> ((ListView) mHost.current().findViewById(R.id.lv_question_list_question)).getAdapter() != null);
        assertFalse(shown("你还没有关注任何年级"));
        assertEquals("10以内加法", category(0));
        clickItem(R.id.lv_question_list_grade, 1);
        // The second followed grade, 88, has no categories, so its empty text shows.
        waitFor(() -> shown("暂无题目"));
    }

    @Test
    public void aRefusedMicrophoneShowsTheHintWhoseButtonOpensTheSettings() {
        PracticeListActivity list = openList();
        // The microphone is denied before listen is chosen, so the list screen has to ask for
        // RECORD_AUDIO.
        shadowOf(mHost.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        clickItem(R.id.lv_question_list_question, 0);
        dialogView(R.id.tv_practice_mode_dialog_listen_btn).performClick();
        mHost.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Robolectric records permission requests without answering them, so the denial is
        // delivered by calling onRequestPermissionsResult with the request's own code.
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        mHost.settle();
        assertSame(list, mHost.current());
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("没有麦克风权限，请到设置中开启", ((TextView) hint.findViewById(android.R.id.message)).getText().toString());
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        // The newest intent in mHost.outside carries the app-details settings action.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", mHost.outside.get(mHost.outside.size() - 1).getAction());
    }

    @Test
    public void lookPracticeIsAnsweredAloudRewardedAndSubmitted() {
        openList();
        openPractice(0, 0, R.id.tv_practice_mode_dialog_look_btn);
        dialogView(R.id.tv_practice_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        assertEquals("3+4=", text(R.id.tv_practice_subject));
        assertEquals("1/5", text(R.id.tv_practice_number));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mHost.settle();
        // Two seconds of looper time after the start show as :02 on the timer.
        assertTrue(text(R.id.tv_practice_down_time).endsWith(":02"));

        // The answers go 7, 7, 9, 4, 8 across five questions. Only the last is wrong, so 4 of 5
        // gives 80%.
        say("7");
        assertEquals("5+2=", text(R.id.tv_practice_subject));
        for (String answer : new String[]{"7", "9", "4", "8"}) {
            say(answer);
        }
        waitFor(() -> dialogText(R.id.tv_pactice_and_task_parcent_text).length() > 0);
        assertEquals("80%", dialogText(R.id.tv_pactice_and_task_parcent_text));
        dialogView(R.id.btn_pactice_and_task_parcent_check_result_btn).performClick();
        mHost.settle();
        assertEquals("80", text(R.id.tv_task_result_score));

        click(R.id.tv_task_result_submit_text);
        waitFor(() -> mHost.current() instanceof SubmittedPracticeListActivity);
        State.PracticeRecord record = mHost.server.state.practiceRecords.get(mHost.server.state.practiceRecords.size() - 1);
        assertEquals("80", record.stuScore);
        // Look mode is stored as formStatus 1, while listen gives 2 in the next test.
        assertEquals("1", record.formStatus);
        assertEquals("47", record.gradeId);
        assertEquals("8", record.answers.get(4).stuAnswer);
        State.WrongAnswer wrong = mHost.server.state.wrongAnswers.get(mHost.server.state.wrongAnswers.size() - 1);
        // Only the wrong fifth question, 1015, is added to wrongAnswers, with the answer that was
        // given.
        assertEquals(1015, wrong.questionId);
        assertEquals("8", wrong.wrongAnswer);
    }

    @Test
    public void listenPracticeReadsTheQuestionsAndATimedOutOneKeepsWhatWasHeard() {
        openList();
        openPractice(1, 1, R.id.tv_practice_mode_dialog_listen_btn);
        assertTrue(mHost.current() instanceof PracticeListenActivity);
        dialogView(R.id.tv_practice_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        assertEquals("3×4=", text(R.id.tv_practice_subject));
        say("12");
        assertEquals("6×7=", text(R.id.tv_practice_subject));
        // An unknown answer keeps the question on screen. Five seconds later it times out and
        // moves on, keeping what was heard.
        say("不知道");
        assertEquals("6×7=", text(R.id.tv_practice_subject));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        mHost.settle();
        assertEquals("8×9=", text(R.id.tv_practice_subject));
        say("72");
        say("20");
        waitFor(() -> dialogText(R.id.tv_pactice_and_task_parcent_text).length() > 0);
        // 12 and 72 are right, the unknown answer and 20 are wrong: 2 of 4 gives 50%.
        assertEquals("50%", dialogText(R.id.tv_pactice_and_task_parcent_text));
        ImageView reward = (ImageView) dialogView(R.id.iv_pactice_and_task_parcent_reward);
        // At 50% the reward icon is the gray one.
        assertEquals(R.mipmap.icon_reward_gray, shadowOf(reward.getDrawable()).getCreatedFromResId());
        dialogView(R.id.btn_pactice_and_task_parcent_check_result_btn).performClick();
        mHost.settle();

        click(R.id.tv_task_result_submit_text);
        waitFor(() -> mHost.current() instanceof SubmittedPracticeListActivity);
        State.PracticeRecord record = mHost.server.state.practiceRecords.get(mHost.server.state.practiceRecords.size() - 1);
        assertEquals("2", record.formStatus);
        assertEquals("50", record.stuScore);
        assertEquals("不知道", record.answers.get(1).stuAnswer);
        assertEquals("0", record.answers.get(1).result);
    }

    @Test
    public void aLostNetworkPausesThePracticeWithAHintUntilItIsBack() {
        openList();
        openPractice(0, 0, R.id.tv_practice_mode_dialog_look_btn);
        dialogView(R.id.tv_practice_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        ConnectivityManager connectivity = (ConnectivityManager) mHost.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before the cut, so the shadow can restore the very same
        // object later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        mHost.cutNetwork();
        waitFor(() -> snackbar() != null);
        assertEquals("网络连接失败，请检查网络后重试", snackbar());
        // While the network is down the clock stands still: three seconds on, the timer text is
        // unchanged and the button offers to continue.
        String time = text(R.id.tv_practice_down_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mHost.settle();
        assertEquals(time, text(R.id.tv_practice_down_time));
        assertEquals("继续", text(R.id.tv_practice_pause_and_continue));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        waitFor(() -> "暂停".equals(text(R.id.tv_practice_pause_and_continue)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mHost.settle();
        // Once the network is back, the button reads pause again and a second later the timer has
        // moved.
        assertNotEquals(time, text(R.id.tv_practice_down_time));
    }

    @Test
    public void submittingWithoutALoginOrAGradeAsksForThem() {
        // With an empty gradeId, submitting asks for a grade and class before anything is sent.
        xiaoming().gradeId = "";
        openList();
        openPractice(0, 1, R.id.tv_practice_mode_dialog_look_btn);
        dialogView(R.id.tv_practice_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        for (String answer : new String[]{"6", "2", "4", "4", "5"}) {
            say(answer);
        }
        waitFor(() -> dialogText(R.id.tv_pactice_and_task_parcent_text).length() > 0);
        dialogView(R.id.btn_pactice_and_task_parcent_check_result_btn).performClick();
        mHost.settle();
        // The record count is kept to show later that neither refused submit reached the server.
        int records = mHost.server.state.practiceRecords.size();

        click(R.id.tv_task_result_submit_text);
        AlertDialog grade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("还没有设置年级和班级，请先到个人信息中设置", ((TextView) grade.findViewById(android.R.id.message)).getText().toString());
        grade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof PersonInfoActivity);
        mHost.current().finish();
        mHost.settle();

        // As after a logout elsewhere in the app.
        ProjectApplication.mIsLogin = false;
        click(R.id.tv_task_result_submit_text);
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("登录后才能提交，是否去登录？", ((TextView) login.findViewById(android.R.id.message)).getText().toString());
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof LoginActivity);
        // Neither refused submit added a practice record.
        assertEquals(records, mHost.server.state.practiceRecords.size());
    }

    /** Lets the clock run a second at a time until the question on the screen changes; gives the seconds. */
    private int secondsOnQuestion() {
        String question = text(R.id.tv_practice_subject);
        int seconds = 0;
        // Capped at 30 seconds, so a question that never changes ends the loop with 30.
        while (question.equals(text(R.id.tv_practice_subject)) && seconds < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            seconds++;
        }
        return seconds;
    }

    @Test
    public void writePracticeReadsTheQuestionsOutKeepsTheSecondsAndShowsTheRightAnswers() {
        openList();
        openPractice(0, 2, R.id.tv_practice_mode_dialog_write_btn);
        assertTrue(mHost.current() instanceof PracticeWriteActivity);
        dialogView(R.id.tv_answer_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        assertEquals("8+5=", text(R.id.tv_practice_subject));
        // Each question here stays five seconds before the next is shown.
        assertEquals(5, secondsOnQuestion());
        assertEquals("9+7=", text(R.id.tv_practice_subject));

        // The add button shows the seconds bar and stores 6 seconds, with pr_index 4, locally for
        // user 7 and category 103.
        click(R.id.rl_practice_write_add);
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.ll_practice_bottom_second).getVisibility());
        CategoryInfo kept = SQLiteUtils.getInstance().getQueryCategory("7", "103");
        assertEquals(6, kept.second);
        assertEquals(4, kept.pr_index);
        // The running question still ends at the old pace. Then the bar hides, and the next
        // question, 6+6=, lasts the new 6 seconds.
        secondsOnQuestion();
        assertEquals(View.GONE, mHost.current().findViewById(R.id.ll_practice_bottom_second).getVisibility());
        assertEquals("6+6=", text(R.id.tv_practice_subject));
        assertEquals(6, secondsOnQuestion());

        // The clock runs a second at a time until the newest dialog is the result dialog.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog().findViewById(R.id.btn_pactice_and_task_parcent_check_result_btn) != null;
        });
        dialogView(R.id.btn_pactice_and_task_parcent_check_result_btn).performClick();
        mHost.settle();
        ListView answers = mHost.current().findViewById(R.id.lv_task_write_result_lists);
        // Right answers in question order: 8+5 gives 13, 9+7 gives 16, 6+6 gives 12, and the
        // fourth gives 15.
        String[] right = {"13", "16", "12", "15"};
        for (int i = 0; i < right.length; i++) {
            assertEquals(right[i], ((HistoryDetailEntity) answers.getAdapter().getItem(i)).getAnswer());
        }
    }

    /** A row of the submitted list, scrolled into view. */
    private View submittedRow(int position) {
        RecyclerView rows = mHost.current().findViewById(R.id.rv_submitted_practice_list);
        // Scrolling first makes sure a view holder exists for the position.
        rows.scrollToPosition(position);
        mHost.settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSubmittedPracticeShowsEachMarkAndIsRedoneWithItsQuestions() {
        openList();
        click(R.id.iv_top_right);
        // The account starts with two submitted records; the top one is a listen record scoring
        // 50.
        waitFor(() -> ((RecyclerView) mHost.current().findViewById(R.id.rv_submitted_practice_list)).getAdapter().getItemCount() == 2);
        View row = submittedRow(0);
        assertEquals("表内乘法", rowText(row, R.id.tv_submitted_practice_item_title));
        assertEquals("50", rowText(row, R.id.tv_submitted_practice_item_score));
        row.findViewById(R.id.cv_submitted_practice_list_click_area).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof SubmittedPracticeDetailActivity);
        ListView marks = mHost.current().findViewById(R.id.lv_task_result_listview);
        waitFor(() -> marks.getAdapter() != null);
        assertEquals(4, marks.getAdapter().getCount());
        // Each mark row is a Map with question, answer, right_answer and judge, where judge holds
        // the drawable resource id.
        Map<?, ?> wrong = (Map<?, ?>) marks.getAdapter().getItem(1);
        assertEquals("6×7=", wrong.get("question"));
        assertEquals("48", wrong.get("answer"));
        assertEquals("42", wrong.get("right_answer"));
        assertEquals(R.mipmap.icon_red_wrong, wrong.get("judge"));
        assertEquals(R.mipmap.icon_green_correct, ((Map<?, ?>) marks.getAdapter().getItem(0)).get("judge"));

        // Redoing opens listen mode again, with the record's four questions starting from the
        // first.
        click(R.id.tv_task_result_reform_text);
        waitFor(() -> mHost.current() instanceof PracticeListenActivity);
        dialogView(R.id.tv_practice_start_hint_dialog_sure_btn).performClick();
        mHost.settle();
        assertEquals("3×4=", text(R.id.tv_practice_subject));
        assertEquals("1/4", text(R.id.tv_practice_number));
    }

    @Test
    public void theSubmittedListPagesByTwentyWithLoadMoreAndRefresh() {
        // Adds 23 records for user 7 with scores 0 to 22 and scoreIds 100 to 122. With the two
        // seed records that makes 25.
        for (int i = 0; i < 23; i++) {
            State.PracticeRecord record = new State.PracticeRecord();
            record.scoreId = 100 + i;
            record.userId = 7;
            record.gradeId = "47";
            record.categoryId = "101";
            record.stuScore = String.valueOf(i);
            record.questionSeconds = "20";
            record.formStatus = "1";
            record.subTime = State.day(0);
            mHost.server.state.practiceRecords.add(record);
        }
        openList();
        click(R.id.iv_top_right);
        SubmittedPracticeListActivity list = (SubmittedPracticeListActivity) mHost.current();
        RecyclerView rows = list.findViewById(R.id.rv_submitted_practice_list);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // The first page holds twenty rows, scores 22 down to 3, plus the footer: 21 items.
        assertEquals("22", rowText(submittedRow(0), R.id.tv_submitted_practice_item_score));
        assertEquals("3", rowText(submittedRow(19), R.id.tv_submitted_practice_item_score));
        assertEquals(21, rows.getAdapter().getItemCount());

        // Scrolling to the footer loads page two: the last three added (2, 1, 0) and the two seed
        // records. That makes 25 with no footer, and the seed score 80 is last.
        rows.smoothScrollToPosition(20);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return rows.getAdapter().getItemCount() == 25;
        });
        assertEquals("2", rowText(submittedRow(20), R.id.tv_submitted_practice_item_score));
        assertEquals("80", rowText(submittedRow(24), R.id.tv_submitted_practice_item_score));

        // Refreshing starts again at page one, so the list is back to twenty rows plus the footer,
        // headed by score 22.
        list.onRefresh();
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
        assertEquals("22", rowText(submittedRow(0), R.id.tv_submitted_practice_item_score));
    }
}
