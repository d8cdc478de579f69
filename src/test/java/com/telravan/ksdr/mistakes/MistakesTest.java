/*
 * Drives the "my mistakes" screens end to end under Robolectric, against a stub server whose State
 * each test seeds and edits. openMistakes logs in and walks to the grade list. The helpers then
 * read rows back as text from their data bindings, tap calendar cells by position and pick a mode
 * in the latest dialog. The tests cover practising by knowledge point, a rebuilt screen, a grade
 * with no mistakes, paging with load-more and refresh, and picking days across months. Mid-test
 * edits to the server state stand for practice done elsewhere, and the app sees them on its next
 * request.
 */
package com.telravan.ksdr.mistakes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.activity.practice.PracticeListenActivity;
import com.telravan.ksdr.activity.practice.PracticeLookActivity;
import com.telravan.ksdr.activity.userCenter.myMistakes.MistakesChooseKindFragment;
import com.telravan.ksdr.activity.userCenter.myMistakes.MistakesChooseMainActivity;
import com.telravan.ksdr.activity.userCenter.myMistakes.MistakesGradeListActivity;
import com.telravan.ksdr.adapter.MistakesChooseKindRecyclerAdapter;
import com.telravan.ksdr.databinding.ItemMistakesChooseKindRecyclerBinding;
import com.telravan.ksdr.databinding.ItemMistakesGradeRecyclerBinding;
import com.telravan.ksdr.entity.PracticeInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.State;

/** My mistakes, from the user center, logged in as 小明. */
public class MistakesTest extends HostedTest {

    private void openMistakes() {
        // The login is saved before launch, so the app starts already signed in. Waiting for all
        // six grade rows lets callers read and tap them at once.
        mHost.grantPermissions();
        saveLogin("13800000001", "abc123");
        mHost.launch();
        waitFor(() -> mHost.current() instanceof MainActivity);
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_mistakes);
        assertTrue(mHost.current() instanceof MistakesGradeListActivity);
        waitFor(() -> grades().size() == 6);
    }

    private RecyclerView list(int id) {
        // findViewById's generic return type is inferred as RecyclerView here, so no cast is
        // needed.
        return mHost.current().findViewById(id);
    }

    /** The grade list as shown: "name count" per row. */
    private List<String> grades() {
        List<String> rows = new ArrayList<>();
        RecyclerView grades = list(R.id.rv_mistakes_grade_list);
        // Only rows laid out as children are read, not every adapter item; this works because all
        // six grades fit on screen.
        for (int i = 0; i < grades.getChildCount(); i++) {
            ItemMistakesGradeRecyclerBinding row = DataBindingUtil.getBinding(grades.getChildAt(i));
            rows.add(row.tvMistakesGradeItemGradeText.getText() + " " + row.tvMistakesGradeItemWrongCount.getText());
        }
        return rows;
    }

    private void clickGrade(int position) {
        // The position is a child index, not an adapter position. The tap goes to the row's inner
        // layout, and settle lets the next screen or dialog appear.
        list(R.id.rv_mistakes_grade_list).getChildAt(position).findViewById(R.id.rl_mistakes_grade_item_layout).performClick();
        mHost.settle();
    }

    /** The knowledge point shown at a position of the list, or null for the footer. */
    private String kind(int position) {
        RecyclerView kinds = list(R.id.rv_mistakes_choose_kind_recycler);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled into view and settled first.
        kinds.scrollToPosition(position);
        mHost.settle();
        RecyclerView.ViewHolder holder = kinds.findViewHolderForAdapterPosition(position);
        if (holder.getItemViewType() == MistakesChooseKindRecyclerAdapter.TYPE_FOOTER) {
            return null;
        }
        ItemMistakesChooseKindRecyclerBinding row = DataBindingUtil.getBinding(holder.itemView);
        // Name and short title are joined with a space, giving strings such as "10以内加法 共 1 道错题".
        return row.tvMistakesChooseKindItemName.getText() + " " + row.tvMistakesChooseKindItemShortTitle.getText();
    }

    private int kindCount() {
        // The count includes the loading footer, so a first page of 20 knowledge points reads 21.
        return list(R.id.rv_mistakes_choose_kind_recycler).getAdapter().getItemCount();
    }

    /** Flings the list of knowledge points to its end, as a user does, and lets it come to rest. */
    private void scrollKindsToEnd() {
        RecyclerView kinds = list(R.id.rv_mistakes_choose_kind_recycler);
        // Starting from the top makes the smooth scroll cover real distance and end on the last
        // item, as a user's fling would.
        kinds.scrollToPosition(0);
        mHost.settle();
        kinds.smoothScrollToPosition(kindCount() - 1);
        // Advancing the main looper clock by three seconds lets the smooth-scroll animation run to
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mHost.settle();
    }

    /** Picks look (or listen) in the open mode dialog, whose write button is hidden. */
    private void chooseMode(int button) {
        Dialog mode = ShadowDialog.getLatestDialog();
        assertTrue(mode.isShowing());
        // The write button must be hidden on dialogs opened from mistakes; only look and listen
        // are offered.
        assertEquals(View.GONE, mode.findViewById(R.id.tv_practice_mode_dialog_write_btn).getVisibility());
        mode.findViewById(button).performClick();
    }

    private List<Integer> questionIds(Bundle extras) {
        List<Integer> ids = new ArrayList<>();
        // The "PracticeInfo" extra holds a serializable list, and its order is kept, so tests can
        // compare id sequences.
        for (PracticeInfo info : (List<PracticeInfo>) extras.getSerializable("PracticeInfo")) {
            ids.add(info.getQuestion_id());
        }
        return ids;
    }

    private String text(int id) {
        return ((TextView) mHost.current().findViewById(id)).getText().toString();
    }

    private void addWrong(int questionId, String gradeId, LocalDate day) {
        State.WrongAnswer wrong = new State.WrongAnswer();
        // User 7 is the id the tests match the logged-in user against (see the openActions check).
        wrong.userId = 7;
        wrong.gradeId = gradeId;
        wrong.questionId = questionId;
        wrong.wrongAnswer = "0";
        // LocalDate.toString gives the ISO form year-month-day, the same form the tests later
        // compare with State days.
        wrong.day = day.toString();
        mHost.server.state.wrongAnswers.add(wrong);
    }

    @Test
    public void byKindTheChosenKindsMistakesArePractisedInLookMode() {
        openMistakes();
        // Some recorded open action must have 7 as its second element and 3 as its third.
        assertTrue(Arrays.stream(mHost.server.state.openActions.toArray(new int[0][])).anyMatch(a -> a[1] == 7 && a[2] == 3));
        // Counts follow the seeded State: four mistakes in the first grade, one in the second,
        // none elsewhere.
        assertEquals(Arrays.asList("一年级 4", "二年级 1", "三年级 0", "四年级 0", "五年级 0", "六年级 0"), grades());

        clickGrade(0);
        assertTrue(mHost.current() instanceof MistakesChooseMainActivity);
        waitFor(() -> kindCount() > 0);
        assertEquals(3, kindCount());
        // Three items: two knowledge points plus the footer, since a short page still shows it
        // until a further load is asked for.
        assertEquals("10以内加法 共 1 道错题", kind(0));
        assertEquals("20以内进位加法 共 2 道错题", kind(2));

        list(R.id.rv_mistakes_choose_kind_recycler).findViewHolderForAdapterPosition(2).itemView.performClick();
        mHost.settle();
        chooseMode(R.id.tv_practice_mode_dialog_look_btn);
        waitFor(() -> mHost.current() instanceof PracticeLookActivity);
        Bundle extras = mHost.current().getIntent().getExtras();
        // Knowledge point 103 holds two mistakes, questions 1031 and 1032. Grade 47 is the first
        // grade's id.
        assertEquals(Arrays.asList(1031, 1032), questionIds(extras));
        assertEquals("103", extras.getString("CategoryId"));
        assertEquals("47", extras.getString("gradeId"));
        assertTrue(extras.getBoolean("FromMistakes"));
    }

    @Test
    public void aScreenTheSystemRebuildsKeepsItsGradeAndItsMistakes() {
        openMistakes();
        clickGrade(0);
        waitFor(() -> kindCount() > 0);
        // Turning the device rebuilds the screen; the system brings its pages back through their
        // empty constructors.
        mHost.stack.get(mHost.stack.size() - 1).recreate();
        mHost.settle();
        // Reaching three items again shows that the rebuilt fragment reloaded the same grade's
        // list.
        waitFor(() -> kindCount() == 3);
        list(R.id.rv_mistakes_choose_kind_recycler).findViewHolderForAdapterPosition(2).itemView.performClick();
        mHost.settle();
        chooseMode(R.id.tv_practice_mode_dialog_look_btn);
        waitFor(() -> mHost.current() instanceof PracticeLookActivity);
        // The grade id survived the rebuild and still reaches the practice screen.
        assertEquals("47", mHost.current().getIntent().getStringExtra("gradeId"));
    }

    @Test
    public void aGradeWithoutMistakesOffersPracticeAndTheListReloadsOnReturn() {
        openMistakes();
        clickGrade(2);
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals("你还没有收集错题哦~", ((TextView) none.findViewById(R.id.tv_no_homework_hint_text_top)).getText().toString());
        // Cancel only closes the dialog; the grade list stays the current screen.
        none.findViewById(R.id.tv_no_homework_dialog_cancel_btn).performClick();
        mHost.settle();
        assertFalse(none.isShowing());
        assertTrue(mHost.current() instanceof MistakesGradeListActivity);

        clickGrade(2);
        // The same dialog instance is shown again on a second tap of the empty grade.
        assertTrue(none.isShowing());
        // Confirming leaves for the practice list of that grade.
        none.findViewById(R.id.tv_no_homework_dialog_sure_btn).performClick();
        mHost.settle();
        assertFalse(none.isShowing());
        assertTrue(mHost.current() instanceof PracticeListActivity);

        // A practice there leaves a mistake in 三年级; back on the list it is counted.
        addWrong(3011, "49", LocalDate.now());
        // Finishing the practice list returns to the grade list, which reloads its counts on the
        // way back.
        mHost.current().finish();
        mHost.settle();
        waitFor(() -> grades().get(2).equals("三年级 1"));
        clickGrade(2);
        assertTrue(mHost.current() instanceof MistakesChooseMainActivity);
        assertEquals("49", mHost.current().getIntent().getStringExtra(MistakesChooseMainActivity.INTENT_EXTRA_NAME_GRADID));
    }

    @Test
    public void kindsComeTwentyAPageWithLoadMoreAndRefresh() {
        State state = mHost.server.state;
        // Seeds 41 knowledge points in grade "90", ids 9001 to 9041. Each gets one question, 90001
        // to 90041, and one mistake today.
        for (int i = 1; i <= 41; i++) {
            State.Category category = new State.Category();
            category.categoryId = 9000 + i;
            category.gradeId = "90";
            category.name = "分类" + i;
            state.categories.add(category);
            State.Question question = new State.Question();
            question.id = 90000 + i;
            question.categoryId = category.categoryId;
            question.name = i + "×1=";
            question.translate = i + "乘1等于几";
            question.answers.add(String.valueOf(i));
            state.questions.add(question);
            addWrong(question.id, "90", LocalDate.now());
        }
        openMistakes();
        // Grade "90" shows as the sixth row, with all 41 mistakes counted.
        assertEquals("六年级 41", grades().get(5));
        clickGrade(5);
        waitFor(() -> kindCount() > 0);

        // The first page: 20 knowledge points, the last of them shown above the loading footer.
        assertEquals(21, kindCount());
        assertEquals("分类20 共 1 道错题", kind(19));
        assertNull(kind(20));
        scrollKindsToEnd();
        // After the second page there are 40 knowledge points plus the footer, 41 items.
        waitFor(() -> kindCount() > 21);
        assertEquals(41, kindCount());
        assertEquals("分类40 共 1 道错题", kind(39));
        assertNull(kind(40));
        // The third page has one: the footer goes and nothing more is asked for.
        scrollKindsToEnd();
        // The third page brings just one knowledge point, fewer than 20. The footer is dropped, so
        // item 40 becomes a normal row and the total stays 41.
        waitFor(() -> list(R.id.rv_mistakes_choose_kind_recycler).getAdapter().getItemViewType(40) == MistakesChooseKindRecyclerAdapter.TYPE_NORMAL);
        assertEquals(41, kindCount());
        assertEquals("分类41 共 1 道错题", kind(40));
        // A further fling at the end leaves the count unchanged.
        scrollKindsToEnd();
        assertEquals(41, kindCount());

        // Meanwhile 30 of them were practised away elsewhere: a pull-to-refresh starts again at page 1.
        state.wrongAnswers.removeIf(wrong -> wrong.questionId > 90011);
        SwipeRefreshLayout refresh = mHost.current().findViewById(R.id.srl_mistakes_choose_kind_refreshlayout);
        // What the layout does when pulled down and let go (its spinner's animation needs drawing):
        // it shows the spinner and calls its listener, the fragment.
        refresh.setRefreshing(true);
        for (Fragment page : ((MistakesChooseMainActivity) mHost.current()).getSupportFragmentManager().getFragments()) {
            if (page instanceof MistakesChooseKindFragment) {
                ((MistakesChooseKindFragment) page).onRefresh();
            }
        }
        waitFor(() -> kindCount() < 41);
        // Eleven knowledge points fit on one page, so no footer follows and the last item is 分类11.
        assertEquals(11, kindCount());
        assertEquals("分类11 共 1 道错题", kind(10));
        // The spinner is turned off once the first page has arrived.
        assertFalse(refresh.isRefreshing());
    }

    /** Taps a day of the month the calendar shows, where the view draws it: 7 columns from Sunday, under a 32dp week row. */
    private void tapDay(LocalDate day) {
        View calendar = mHost.current().findViewById(R.id.v_mistakes_choose_date_fragment_monthDateView);
        float density = calendar.getResources().getDisplayMetrics().density;
        // getDayOfWeek is 1 for Monday to 7 for Sunday, so % 7 puts Sunday in column 0. For a
        // month starting on Wednesday (3), day 10 gives 3 + 9 = 12: column 5, row 1.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Six week rows share the height left under the 32dp header.
        float rowHeight = (calendar.getHeight() - 32 * density) / 6;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // x and y are the centre of the cell, so a tap cannot land on a border.
        float y = 32 * density + rowHeight * (cell / 7 + 0.5f);
        // A down and an up at the same point read as a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        mHost.settle();
    }

    private String month(LocalDate day) {
        // The month is padded to two digits, so month 3 reads "03月".
        return String.format("%d年%02d月", day.getYear(), day.getMonthValue());
    }

    private String selected() {
        return text(R.id.tv_mistakes_choose_date_fragment_select_count);
    }

    private boolean shown(int id) {
        return mHost.current().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Runs the app until it asks for a screen and gives that request, without opening the screen:
     * the listen screen's own start belongs to the practice job.
     */
    private Intent requestedScreen() throws InterruptedException {
        // The deadline is wall-clock time because server replies arrive on real threads.
        long deadline = System.currentTimeMillis() + 20000;
        Intent next;
        // getNextStartedActivity hands back each recorded start request once, so a request is not
        // seen twice.
        while ((next = shadowOf(mHost.app).getNextStartedActivity()) == null) {
            assertTrue("no screen was asked for", System.currentTimeMillis() < deadline);
            // Each pass runs pending main-thread work, then sleeps so background work can finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return next;
    }

    @Test
    public void byDateTheCalendarPicksDaysAcrossMonthsForListenMode() throws Exception {
        LocalDate today = LocalDate.now();
        // The fifteenth of last month sits well inside the month, and it gets a first-grade
        // mistake.
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(15);
        addWrong(1011, "47", lastMonth);
        List<String> wrongDays = new ArrayList<>();
        mHost.server.state.wrongAnswers.forEach(wrong -> wrongDays.add(wrong.day));
        // Steps forward from the first of this month to a day no stored mistake falls on, for any
        // user.
        LocalDate noMistakes = today.withDayOfMonth(1);
        while (wrongDays.contains(noMistakes.toString())) {
            noMistakes = noMistakes.plusDays(1);
        }
        openMistakes();
        clickGrade(0);
        ((ViewPager) mHost.current().findViewById(R.id.vp_mistakes_choose_main_pager)).setCurrentItem(1);
        mHost.settle();
        assertEquals(month(today), text(R.id.tv_mistakes_choose_date_fragment_date_text));
        // On the current month, the forward arrow and the today button are hidden.
        assertFalse(shown(R.id.iv_mistakes_choose_date_fragment_right_arrow));
        assertFalse(shown(R.id.tv_mistakes_choose_date_fragment_today));

        click(R.id.tv_mistakes_choose_date_fragment_next);
        // With no day chosen, next shows a toast and no mode dialog opens.
        assertEquals(mHost.app.getString(R.string.choose_mistakes_date_no_select), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Only days with mistakes can be picked, once the server's counts for the month are there;
        // a second tap puts a day back.
        waitFor(() -> {
            tapDay(today);
            return selected().equals("1");
        });
        tapDay(noMistakes);
        assertEquals("1", selected());
        // Tapping today twice removes it and then selects it again, leaving it chosen.
        tapDay(today);
        assertEquals("0", selected());
        tapDay(today);

        click(R.id.iv_mistakes_choose_date_fragment_left_arrow);
        assertEquals(month(lastMonth), text(R.id.tv_mistakes_choose_date_fragment_date_text));
        // Away from the current month, forward and today appear.
        assertTrue(shown(R.id.iv_mistakes_choose_date_fragment_right_arrow));
        assertTrue(shown(R.id.tv_mistakes_choose_date_fragment_today));
        // The selection spans months: today's day plus last month's makes two.
        waitFor(() -> {
            tapDay(lastMonth);
            return selected().equals("2");
        });
        click(R.id.tv_mistakes_choose_date_fragment_today);
        assertEquals(month(today), text(R.id.tv_mistakes_choose_date_fragment_date_text));
        assertFalse(shown(R.id.iv_mistakes_choose_date_fragment_right_arrow));
        click(R.id.iv_mistakes_choose_date_fragment_left_arrow);
        click(R.id.iv_mistakes_choose_date_fragment_right_arrow);
        assertEquals(month(today), text(R.id.tv_mistakes_choose_date_fragment_date_text));
        // Left then right returns to the current month, and today hides again.
        assertFalse(shown(R.id.tv_mistakes_choose_date_fragment_today));

        click(R.id.tv_mistakes_choose_date_fragment_next);
        chooseMode(R.id.tv_practice_mode_dialog_listen_btn);
        Intent practice = requestedScreen();
        assertEquals(PracticeListenActivity.class.getName(), practice.getComponent().getClassName());
        // Both chosen days' mistakes go to listen mode: today's 1032, then last month's 1011.
        assertEquals(Arrays.asList(1032, 1011), questionIds(practice.getExtras()));
        assertEquals("", practice.getStringExtra("CategoryId"));
        assertEquals("47", practice.getStringExtra("gradeId"));
        assertTrue(practice.getBooleanExtra("FromMistakes", false));

        // Those mistakes were practised away elsewhere: the server finds none and says so.
        mHost.server.state.wrongAnswers.clear();
        click(R.id.tv_mistakes_choose_date_fragment_next);
        chooseMode(R.id.tv_practice_mode_dialog_look_btn);
        waitFor(() -> "没有找到错题".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mHost.current() instanceof MistakesChooseMainActivity);
    }
}
