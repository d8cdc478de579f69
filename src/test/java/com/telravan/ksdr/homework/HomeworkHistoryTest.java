/*
 * Checks the scan screen's homework history against the stub server's state. Helpers seed
 * submitted results and homework straight into mHost.server.state. What is seeded before
 * openHistory shows in the first load, and anything added later shows only after a
 * pull-to-refresh. Rows are read by adapter position, after scrolling each one into view. The
 * tests cover paging with loading on scroll, a row opening its marked answers, and refreshes that
 * either add a row or empty the list so its hint shows.
 */
package com.telravan.ksdr.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.scanCode.ScanHistoryDetailActivity;
import com.telravan.ksdr.activity.scanCode.ScanHistoryListActivity;

import org.junit.Test;

import java.time.Duration;

import stubserver.State;

/** The homework history, from the scan screen's history button. */
public class HomeworkHistoryTest extends HostedTest {

    /** 小明's history, from the scan screen's history button. */
    private void openHistory() {
        // Saved credentials let the app start logged in as user 13800000001. The history is then
        // reached through the main screen and the scan screen, the same way a user would.
        mHost.grantPermissions();
        saveLogin("13800000001", "abc123");
        mHost.launch();
        waitFor(() -> mHost.current() instanceof MainActivity);
        click(R.id.iv_main_ksdr_btn);
        click(R.id.rl_scan_main_history);
        assertTrue(mHost.current() instanceof ScanHistoryListActivity);
        // The list loads asynchronously. Waiting for a first row keeps the count checks stable,
        // and the stub state already holds one submitted result, so this wait always ends.
        waitFor(() -> list().getAdapter().getItemCount() > 0);
    }

    /**
     * Records homework as submitted by user 7 with full marks, dated daysAgo days back. The login
     * used here ends up as user 7, as the submission checks in HomeworkTest show.
     */
    private void submitted(int homeworkId, int daysAgo) {
        State.HomeworkResult result = new State.HomeworkResult();
        result.homeworkId = homeworkId;
        result.userId = 7;
        result.seconds = "30";
        result.result = 100;
        result.subTime = State.day(daysAgo);
        mHost.server.state.homeworkResults.add(result);
    }

    /** Submitted homework of 小明's class, from 5 days ago back. */
    private void submitOlderHomework(int count) {
        // Each homework i gets id 700+i, the 1-based name 口算练习(i+1) and a date 5+i days back. With
        // 24 that gives ids 700..723, dated 5..28 days ago, so a higher number is always older.
        for (int i = 0; i < count; i++) {
            State.Homework homework = new State.Homework();
            homework.homeworkId = 700 + i;
            homework.classId = "101";
            homework.gradeId = "47";
            homework.name = "口算练习" + (i + 1);
            mHost.server.state.homework.add(homework);
            submitted(homework.homeworkId, 5 + i);
        }
    }

    private RecyclerView list() {
        // The view is looked up in whatever activity is current, so it stays valid after
        // navigating.
        return mHost.current().findViewById(R.id.rv_scan_history_list_recyclerview);
    }

    private String title(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // and settling first makes sure the row has a holder.
        list().scrollToPosition(position);
        mHost.settle();
        View row = list().findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_history_list_item_title)).getText().toString();
    }

    /** What the list's pull-to-refresh does when pulled. */
    private void pullToRefresh() {
        ((SwipeRefreshLayout) mHost.current().findViewById(R.id.srl_scan_history_list)).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) mHost.current()).onRefresh();
    }

    /**
     * The pre-existing 周末口算 is newest, so it lands at position 0, and 口算练习n lands at position n.
     * Of the 25 results, the first load yields 21 adapter items, and scrolling to the end brings
     * the rest.
     */
    @Test
    public void pagedByTwentyEachRowOpensItsMarkedAnswers() {
        submitOlderHomework(24);
        openHistory();
        assertEquals(21, list().getAdapter().getItemCount());
        assertEquals("周末口算", title(0));
        assertEquals("口算练习19", title(19));

        // The smooth scroll animates on the main looper. Idling it for two seconds lets the list
        // reach its end, which triggers the next page.
        list().smoothScrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> list().getAdapter().getItemCount() == 25);
        assertEquals(25, list().getAdapter().getItemCount());
        assertEquals("口算练习24", title(24));

        // Scrolls back up so row 0 has a bound view holder again before its click area is clicked.
        title(0);
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_history_list_item_click_area).performClick();
        mHost.settle();
        assertTrue(mHost.current() instanceof ScanHistoryDetailActivity);
        ListView answers = mHost.current().findViewById(R.id.lv_task_result_listview);
        waitFor(() -> answers.getAdapter().getCount() > 0);
        // The detail shows 周末口算's three stub answers. The second one is marked wrong: 5 was given
        // for 2+2=, where 4 is right.
        assertEquals(3, answers.getAdapter().getCount());
        View wrong = answers.getAdapter().getView(1, null, answers);
        assertEquals("2+2=", ((TextView) wrong.findViewById(R.id.tv_scan_history_detail_item_question)).getText().toString());
        assertEquals("5", ((TextView) wrong.findViewById(R.id.tv_scan_history_detail_item_answer)).getText().toString());
        assertEquals("4", ((TextView) wrong.findViewById(R.id.tv_scan_history_detail_item_right_answer)).getText().toString());
        ImageView judge = wrong.findViewById(R.id.iv_scan_history_detail_item_judge);
        assertEquals(R.mipmap.icon_red_wrong, shadowOf(judge.getDrawable()).getCreatedFromResId());
    }

    /**
     * Seeds nothing up front, so the only row is the pre-existing result.
     */
    @Test
    public void aRefreshShowsWhatChangedAndAnEmptyHistoryItsHint() {
        openHistory();
        assertEquals(1, list().getAdapter().getItemCount());
        // Added after the list loaded, so it stays hidden until the refresh. With today's date it
        // sorts above the older result.
        submitted(501, 0);
        pullToRefresh();
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("今日口算：10以内加减法", title(0));
        assertFalse(((SwipeRefreshLayout) mHost.current().findViewById(R.id.srl_scan_history_list)).isRefreshing());

        // Clears every result, the pre-existing one included. The next refresh therefore returns
        // nothing.
        mHost.server.state.homeworkResults.clear();
        pullToRefresh();
        // An empty reload swaps the whole refresh layout for the no-history layout, rather than
        // just showing an empty list.
        waitFor(() -> mHost.current().findViewById(R.id.ll_no_history_homework_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mHost.current().findViewById(R.id.srl_scan_history_list).getVisibility());
        assertEquals("还没有提交过练习", ((TextView) mHost.current().findViewById(R.id.tv_no_history_hint_text)).getText().toString());
    }
}
