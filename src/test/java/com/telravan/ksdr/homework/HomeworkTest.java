/*
 * Drives the homework flow through the running app against the stub server, using today's homework
 * 501. The homework's formstatus picks the look, listen or write screen. Spoken answers come from
 * a SpeechRecognizer whose next result is set before the app settles. Timers for question pacing
 * and pauses run on the Robolectric main looper clock, which passTime advances. Dialogs are
 * searched through ShadowDialog because loading dialogs come and go over them. The tests read
 * scores and marks on screen, then check the results and wrong answers that submitting adds to the
 * server state.
 */
package com.telravan.ksdr.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.homework.TaskHistoryActivity;
import com.telravan.ksdr.activity.homework.TaskListenActivity;
import com.telravan.ksdr.activity.homework.TaskLookActivity;
import com.telravan.ksdr.activity.homework.TaskMainActivity;
import com.telravan.ksdr.activity.homework.TaskWriteActivity;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.activity.scanCode.ScanHistoryListActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.utils.AnalysisUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.State;

/**
 * The homework home, and today's homework (homework 501 of 小明's class: 3+4, 5+2,
 * 9-3, 7-5) in look, listen and write modes.
 */
public class HomeworkTest extends HostedTest {

    private void launchAs(String phone, String password) {
        mHost.grantPermissions();
        // A null phone skips saving a login, so the app starts as a guest.
        if (phone != null) {
            saveLogin(phone, password);
        }
        mHost.launch();
        waitFor(() -> mHost.current() instanceof MainActivity);
    }

    private State.Homework todaysHomework() {
        // Returns the live stub object, so tests can change its mode or remove it before launch.
        // It fails loudly if the seed data has no homework 501.
        for (State.Homework homework : mHost.server.state.homework) {
            if (homework.homeworkId == 501) {
                return homework;
            }
        }
        throw new AssertionError("no homework 501");
    }

    /** Waits until the task screen has its questions. */
    private void settleUntilLoaded() {
        waitFor(() -> {
            // Can be null while another activity is still current. The submit button only turns
            // visible once the questions have loaded.
            View submit = mHost.current().findViewById(R.id.tv_task_submit);
            return submit != null && submit.getVisibility() == View.VISIBLE;
        });
    }

    /** From the main screen: the homework home, today's homework, and the start dialog's OK. */
    private void startTodaysHomework(int startButton) {
        // The start dialog differs by mode: look and listen share one OK id, and write mode has
        // its own.
        click(R.id.iv_main_task_btn);
        click(R.id.iv_task_main_daily_homework);
        settleUntilLoaded();
        clickInDialog(startButton);
    }

    private String text(int id) {
        return ((TextView) mHost.current().findViewById(id)).getText().toString();
    }

    private void say(String answer) {
        // Queues the text the recognizer hands over next. Settling lets the screen receive it,
        // mark it and move on.
        SpeechRecognizer.setNextResult(answer);
        mHost.settle();
    }

    /** The clock runs on this long; then the app settles. */
    private void passTime(long millis) {
        // idleFor moves the main looper's clock forward and runs every delayed task that falls
        // due, so countdowns and pacing fire just as they would in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        mHost.settle();
    }

    /** The view in the newest dialog on show that has it (the loading dialog comes and goes over them). */
    private View inDialog(int id) {
        // A one-slot array lets the lambda keep its find across waitFor retries. Dialogs are
        // scanned from newest to oldest, skipping any that are dismissed, and the scan stops at
        // the first match.
        View[] found = new View[1];
        waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (dialogs.get(i).isShowing()) {
                    found[0] = dialogs.get(i).findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void clickInDialog(int id) {
        inDialog(id).performClick();
        mHost.settle();
    }

    private int icon(Drawable drawable) {
        // getCreatedFromResId gives the resource the drawable was loaded from, which lets marks be
        // compared by mipmap id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private int icon(View row, int id) {
        return icon(((ImageView) row.findViewById(id)).getDrawable());
    }

    /** A row of the look and listen modes' result list. */
    private View resultRow(int position) {
        ListView list = mHost.current().findViewById(R.id.lv_task_result_listview);
        // The row is built straight from the adapter with no convertView. Its pending bindings are
        // run because data binding fills views lazily, and the row must have been inflated with a
        // binding.
        View row = list.getAdapter().getView(position, null, list);
        DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    /**
     * The history button opens TaskHistoryActivity, and the top-left back button returns to the
     * homework home. Homework 501's seeded mode is look mode.
     */
    @Test
    public void todaysHomeworkOpensInItsModeAndTheHistoryButtonItsPage() {
        launchAs("13800000001", "abc123");
        click(R.id.iv_main_task_btn);
        click(R.id.iv_task_main_history_homework);
        assertTrue(mHost.current() instanceof TaskHistoryActivity);
        click(R.id.iv_top_left);
        click(R.id.iv_task_main_daily_homework);
        settleUntilLoaded();
        assertTrue(mHost.current() instanceof TaskLookActivity);
        assertEquals("今日口算：10以内加减法", text(R.id.tv_top_title));
    }

    @Test
    public void withoutHomeworkTodayTheDialogOffersPractice() {
        // Removing homework 501 before launch leaves today with none, which brings up the
        // no-homework dialog.
        mHost.server.state.homework.remove(todaysHomework());
        launchAs("13800000001", "abc123");
        click(R.id.iv_main_task_btn);
        click(R.id.iv_task_main_daily_homework);
        View cancel = inDialog(R.id.tv_no_homework_dialog_cancel_btn);
        cancel.performClick();
        mHost.settle();
        // Cancel closes the dialog and stays on the homework home, while the sure button goes to
        // the practice list.
        assertFalse(cancel.isShown());
        assertTrue(mHost.current() instanceof TaskMainActivity);
        click(R.id.iv_task_main_daily_homework);
        clickInDialog(R.id.tv_no_homework_dialog_sure_btn);
        assertTrue(mHost.current() instanceof PracticeListActivity);
    }

    /**
     * Walkthrough: 7 is right for 3+4, and 八 is taken for 5+2 but is wrong. 嗯 is no number, so 9-3
     * stays put until 六 answers it, and 2 is right for 7-5. Three right out of four gives 75%.
     */
    @Test
    public void lookModeMarksTheSpokenAnswersAndSubmitsTheChosenMistakes() {
        launchAs("13800000001", "abc123");
        startTodaysHomework(R.id.tv_practice_start_hint_dialog_sure_btn);
        assertEquals("1/4", text(R.id.tv_task_number));
        assertEquals("3+4=", text(R.id.tv_task_subject));
        say("7");
        assertEquals("5+2=", text(R.id.tv_task_subject));
        say("八");
        assertEquals("9-3=", text(R.id.tv_task_subject));
        // After a second, the first fence part shows the brown icon. It is searched from the
        // window's decor view because icon takes a root view.
        passTime(1000);
        assertEquals(R.mipmap.icon_fence_brown, icon(mHost.current().getWindow().getDecorView(), R.id.iv_task_fence_part1));
        say("嗯");
        assertEquals("9-3=", text(R.id.tv_task_subject));
        say("六");
        assertEquals("4/4", text(R.id.tv_task_number));
        say("2");

        waitFor(() -> ((TextView) inDialog(R.id.tv_pactice_and_task_parcent_text)).length() > 0);
        assertEquals("75%", ((TextView) inDialog(R.id.tv_pactice_and_task_parcent_text)).getText().toString());
        assertEquals(R.mipmap.icon_reward, icon(((ImageView) inDialog(R.id.iv_pactice_and_task_parcent_reward)).getDrawable()));
        clickInDialog(R.id.btn_pactice_and_task_parcent_check_result_btn);
        assertEquals("75", text(R.id.tv_task_result_score));
        // Wrong rows start checked and right rows start unchecked. Submitting sends only the
        // checked rows as mistakes.
        View wrong = resultRow(1);
        assertEquals(R.mipmap.icon_red_wrong, icon(wrong, R.id.iv_item_practice_judge));
        assertTrue(((CheckBox) wrong.findViewById(R.id.cb_item_practice_checkbox)).isChecked());
        View right = resultRow(2);
        assertEquals(R.mipmap.icon_green_correct, icon(right, R.id.iv_item_practice_judge));
        assertFalse(((CheckBox) right.findViewById(R.id.cb_item_practice_checkbox)).isChecked());

        // Recording the count first lets the new mistake be found at that index afterwards.
        int mistakes = mHost.server.state.wrongAnswers.size();
        click(R.id.tv_task_result_submit_text);
        // android.R.id.button1 is the AlertDialog's positive button, and button2 is its negative
        // one.
        clickInDialog(android.R.id.button1);
        waitFor(() -> mHost.current() instanceof ScanHistoryListActivity);
        // Index 0 holds the pre-existing seeded result, so the new submission sits at index 1. The
        // spoken 八 is stored as the digit 8, with result 0.
        State.HomeworkResult result = mHost.server.state.homeworkResults.get(1);
        assertEquals(501, result.homeworkId);
        assertEquals(7, result.userId);
        assertEquals(75, result.result);
        assertEquals("8", result.answers.get(1).stuAnswer);
        assertEquals("0", result.answers.get(1).result);
        assertEquals("6", result.answers.get(2).stuAnswer);
        assertEquals(mistakes + 1, mHost.server.state.wrongAnswers.size());
        State.WrongAnswer mistake = mHost.server.state.wrongAnswers.get(mistakes);
        assertEquals(1012, mistake.questionId);
        assertEquals("8", mistake.wrongAnswer);
    }

    @Test
    public void digitsSpokenOneByOneOrBeforeAUnitKeepTheirPlace() {
        // 三一 is read digit by digit as 31. With a unit, 3百 is read as 300.
        assertEquals("31", AnalysisUtil.getResult(new ArrayList<>(Arrays.asList("三一")), Arrays.asList("31")));
        assertEquals("300", AnalysisUtil.getResult(new ArrayList<>(Arrays.asList("3百")), Arrays.asList("300")));
    }

    @Test
    public void twoPausesAnEarlySubmitThatAsksFirstAndARedo() {
        launchAs("13800000001", "abc123");
        startTodaysHomework(R.id.tv_practice_start_hint_dialog_sure_btn);
        // 嗯 is not an answer, so question 1 stays.
        say("嗯");
        click(R.id.tv_task_pause_and_continue);
        assertEquals("继续", text(R.id.tv_task_pause_and_continue));
        // Ten seconds pass while paused and the question never moves on, because the countdown
        // stops during a pause.
        passTime(10000);
        assertEquals("1/4", text(R.id.tv_task_number));
        // These three clicks resume, pause and resume again. That uses up the pauses, and the icon
        // shows none left.
        click(R.id.tv_task_pause_and_continue);
        click(R.id.tv_task_pause_and_continue);
        click(R.id.tv_task_pause_and_continue);
        TextView pause = mHost.current().findViewById(R.id.tv_task_pause_and_continue);
        assertEquals(R.mipmap.icon_question_pause_zero, icon(pause.getCompoundDrawables()[1]));
        // With no pauses left the click does nothing and the label stays 暂停. After 5.5 s the
        // unanswered 3+4 gives way to 5+2.
        click(R.id.tv_task_pause_and_continue);
        assertEquals("暂停", text(R.id.tv_task_pause_and_continue));
        passTime(5500);
        assertEquals("5+2=", text(R.id.tv_task_subject));
        say("7");

        click(R.id.tv_task_submit);
        // The negative button cancels the early submit, and answering goes on.
        clickInDialog(android.R.id.button2);
        say("6");
        assertEquals("4/4", text(R.id.tv_task_number));
        click(R.id.tv_task_submit);
        // Confirming submits early. Only 5+2 and 9-3 were answered right, so the score is 2 of 4,
        // that is 50. The heard 嗯 is kept as the answer to 3+4.
        clickInDialog(android.R.id.button1);
        assertEquals("50", text(R.id.tv_task_result_score));
        assertEquals(R.mipmap.icon_red_wrong, icon(resultRow(0), R.id.iv_item_practice_judge));
        assertEquals("嗯", ((TextView) resultRow(0).findViewById(R.id.tv_item_practice_answer)).getText().toString());

        // The redo button restarts from the first question.
        click(R.id.tv_task_result_reform_text);
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.rl_task_question_layout).getVisibility());
        assertEquals("1/4", text(R.id.tv_task_number));
        assertEquals("3+4=", text(R.id.tv_task_subject));
    }

    @Test
    public void aGuestIsAskedToLogInAndThenToldTheHomeworkIsAlreadySubmitted() {
        // Homework 501 already has a result for user 7, the user this login becomes.
        State.HomeworkResult done = new State.HomeworkResult();
        done.homeworkId = 501;
        done.userId = 7;
        done.seconds = "20";
        done.result = 100;
        done.subTime = State.day(0);
        mHost.server.state.homeworkResults.add(done);
        launchAs(null, null);
        // The scan screen opens a guest homework (isCode "1") this way.
        Intent scanned = new Intent(mHost.app, TaskLookActivity.class).putExtra("homeworkId", "501")
                .putExtra("codeNumber", "ZY501").putExtra("teacherId", "t1")
                .putExtra("homeworkName", "今日口算：10以内加减法").putExtra("gradeId", "47");
        mHost.start(scanned);
        settleUntilLoaded();
        clickInDialog(R.id.tv_practice_start_hint_dialog_sure_btn);
        // Submitting straight away and confirming reaches the result screen. Submitting that
        // result as a guest then sends the user to login.
        click(R.id.tv_task_submit);
        clickInDialog(android.R.id.button1);
        click(R.id.tv_task_result_submit_text);
        clickInDialog(android.R.id.button1);
        assertTrue(mHost.current() instanceof LoginActivity);
        type(R.id.et_login_user_name, "13800000001");
        type(R.id.et_login_password, "abc123");
        click(R.id.btn_login_login_btn);
        // After logging in, the app returns to the homework. The server reports 501 as already
        // submitted, and the result buttons are hidden.
        waitFor(() -> mHost.current() instanceof TaskLookActivity);
        waitFor(() -> snackbar() != null);
        assertEquals("这份作业已经提交过了", snackbar());
        assertEquals(View.GONE, mHost.current().findViewById(R.id.rl_task_result_btn_layout).getVisibility());
    }

    @Test
    public void withoutAGradeTheSubmitLeadsToThePersonalInfo() {
        // A blank grade for user 7 makes the result submit go to the personal info screen instead.
        mHost.server.state.userById(7).gradeId = "";
        launchAs("13800000001", "abc123");
        startTodaysHomework(R.id.tv_practice_start_hint_dialog_sure_btn);
        click(R.id.tv_task_submit);
        clickInDialog(android.R.id.button1);
        click(R.id.tv_task_result_submit_text);
        clickInDialog(android.R.id.button1);
        assertTrue(mHost.current() instanceof PersonInfoActivity);
        // Only the pre-existing seeded result is there, so nothing was submitted.
        assertEquals(1, mHost.server.state.homeworkResults.size());
    }

    @Test
    public void listenModeReadsEachQuestionOutThenListens() {
        // formstatus 2 selects listen mode. The start dialog shows its listen hint and hides the
        // look hint.
        todaysHomework().formstatus = "2";
        launchAs("13800000001", "abc123");
        click(R.id.iv_main_task_btn);
        click(R.id.iv_task_main_daily_homework);
        settleUntilLoaded();
        assertTrue(mHost.current() instanceof TaskListenActivity);
        assertTrue(inDialog(R.id.ll_practice_start_hint_listen).isShown());
        assertFalse(inDialog(R.id.ll_practice_start_hint_look).isShown());
        clickInDialog(R.id.tv_practice_start_hint_dialog_sure_btn);
        // All four answers are right, so the score is 100%.
        for (String answer : new String[]{"7", "7", "6", "2"}) {
            say(answer);
        }
        waitFor(() -> ((TextView) inDialog(R.id.tv_pactice_and_task_parcent_text)).length() > 0);
        assertEquals("100%", ((TextView) inDialog(R.id.tv_pactice_and_task_parcent_text)).getText().toString());
        clickInDialog(R.id.btn_pactice_and_task_parcent_check_result_btn);
        assertEquals("100", text(R.id.tv_task_result_score));
        assertEquals(R.mipmap.icon_green_correct, icon(resultRow(3), R.id.iv_item_practice_judge));
    }

    @Test
    public void writeModeReadsOutAtTheChosenPaceKeptForTheHomeworkAndShowsTheAnswers() {
        // formstatus 3 selects write mode, which reads questions out at a set pace and takes no
        // spoken answers.
        todaysHomework().formstatus = "3";
        launchAs("13800000001", "abc123");
        startTodaysHomework(R.id.tv_answer_start_hint_dialog_sure_btn);
        assertTrue(mHost.current() instanceof TaskWriteActivity);
        assertEquals("1/4", text(R.id.tv_task_number));
        assertEquals("3+4=", text(R.id.tv_task_subject));

        // 5 seconds a question; one step faster is 6 seconds, from the next question on.
        click(R.id.rl_practice_write_add);
        // The pace change shows the bottom seconds bar, which is gone 6.5 s later.
        assertEquals(View.VISIBLE, mHost.current().findViewById(R.id.ll_task_bottom_second).getVisibility());
        passTime(6500);
        assertEquals(View.GONE, mHost.current().findViewById(R.id.ll_task_bottom_second).getVisibility());
        // 3+4 is still shown 10.5 s in and gone by 11.5 s. 5+2 then lasts past another 5 s but is
        // gone one second later.
        passTime(4000);
        assertEquals("3+4=", text(R.id.tv_task_subject));
        passTime(1000);
        assertEquals("5+2=", text(R.id.tv_task_subject));
        passTime(5000);
        assertEquals("5+2=", text(R.id.tv_task_subject));
        passTime(1000);
        assertEquals("9-3=", text(R.id.tv_task_subject));

        click(R.id.rl_practice_write_pause);
        assertEquals("继续", text(R.id.tv_practice_write_pause));
        // While paused, 10 s pass on 9-3 without a change.
        passTime(10000);
        assertEquals("9-3=", text(R.id.tv_task_subject));
        click(R.id.rl_practice_write_pause);
        assertEquals("暂停", text(R.id.tv_practice_write_pause));
        // 12.5 s is enough for the remaining questions to run out and for the result dialog to
        // come up.
        passTime(12500);
        clickInDialog(R.id.btn_pactice_and_task_parcent_check_result_btn);
        ListView answers = mHost.current().findViewById(R.id.lv_task_write_result_lists);
        assertEquals(4, answers.getAdapter().getCount());
        // Row 2 is 9-3=, listed with its right answer 6.
        View row = answers.getAdapter().getView(2, null, answers);
        DataBindingUtil.getBinding(row).executePendingBindings();
        assertEquals("9-3=", ((TextView) row.findViewById(R.id.tv_task_write_result_question)).getText().toString());
        assertEquals("6", ((TextView) row.findViewById(R.id.tv_task_write_result_right_answer)).getText().toString());

        // Leaving and reopening the same homework checks that the chosen pace was kept. The first
        // question again lasts past 5.5 s and ends by 6.5 s.
        click(R.id.iv_top_left);
        click(R.id.iv_task_main_daily_homework);
        settleUntilLoaded();
        clickInDialog(R.id.tv_answer_start_hint_dialog_sure_btn);
        passTime(5500);
        assertEquals("3+4=", text(R.id.tv_task_subject));
        passTime(1000);
        assertEquals("5+2=", text(R.id.tv_task_subject));
    }
}
