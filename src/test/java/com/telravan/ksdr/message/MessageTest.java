/*
 * Tests the message list, opened from the main screen's top-right icon while logged in as
 * 13800000001, and the detail screen behind each row. The helpers read rows through the
 * RecyclerView's view holders, so a row must be laid out before title or icon can read it.
 * Deleting goes through a swipe or the top-right icon, followed by a confirm dialog answered by
 * answer. Each deletion is checked twice: in the local store through SQLiteUtils and on the
 * server, where the message's deletedBy list gains 1007.
 */
package com.telravan.ksdr.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.Message.MessageDetailActivity;
import com.telravan.ksdr.activity.Message.MessageListActivity;
import com.telravan.ksdr.db.SQLiteUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.State;

/** The messages, from the main screen's title icon. */
public class MessageTest extends HostedTest {

    @Before
    public void openMessages() {
        mHost.grantPermissions();
        saveLogin("13800000001", "abc123");
        mHost.launch();
        click(R.id.iv_top_right);
        assertTrue(mHost.current() instanceof MessageListActivity);
    }

    private RecyclerView list() {
        return mHost.current().findViewById(R.id.rv_message_list);
    }

    private View row(int position) {
        // Only laid-out rows have a view holder. For any other position the lookup gives null, and
        // reading itemView then throws.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_message_item_name)).getText().toString();
    }

    private int icon(int position) {
        // Compares by the resource id that Robolectric's shadow recorded when the drawable was
        // made, since drawables have no useful equality.
        return shadowOf(((ImageView) row(position).findViewById(R.id.iv_message_item_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Drags a row across the list, as a finger would, and lets the swipe finish. */
    private void swipe(int position) {
        View row = row(position);
        // Touches the row's vertical middle. Then ten moves, 10 ms apart, go from 10 px in from
        // the left to 10 px short of the right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list().getWidth();
        long start = SystemClock.uptimeMillis();
        list().dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // With a 1080 px list, each step adds 106 px: 116, 222, and so on up to 1070 at i =
            // 10.
            list().dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 10 + (width - 20) * i / 10, y, 0));
        }
        list().dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, width - 10, y, 0));
        // A second of main-looper time lets the swipe animation finish before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mHost.settle();
    }

    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        mHost.settle();
    }

    private State.Message message(int messageId) {
        for (State.Message message : mHost.server.state.messages) {
            if (message.messageId == messageId) {
                return message;
            }
        }
        // Fails the test outright instead of returning null when no server message has the id.
        throw new AssertionError(messageId);
    }

    @Test
    public void aMessageIsReadThenOneIsSwipedAwayAndThenAllAreDeleted() {
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("小明，你的作业已批改", title(0));
        assertEquals(R.mipmap.icon_message_unread, icon(0));

        // Opening the top row marks notice 3 as read in the local store (status 1), and the row's
        // icon changes once the list is shown again.
        row(0).findViewById(R.id.ll_message_item_click_area).performClick();
        mHost.settle();
        assertEquals(1, SQLiteUtils.getInstance().getNoticeStatus("3"));
        assertTrue(mHost.current() instanceof MessageDetailActivity);
        assertEquals("小明，你的作业已批改", ((TextView) mHost.current().findViewById(R.id.tv_top_title)).getText().toString());
        WebView body = mHost.current().findViewById(R.id.wv_message_detail);
        // The detail body is loaded as HTML data with a base URL, so the shadow's last
        // loadDataWithBaseURL call holds it.
        assertEquals("<p>老师已批改你的口算作业，<b>正确率 90%</b>，继续加油！</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
        click(R.id.iv_top_left);
        assertEquals(R.mipmap.icon_message_readed, icon(0));

        // Deleting row 1 (message 2) leaves two rows, and the old third row moves up to position
        // 1.
        swipe(1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(message(2).deletedBy.contains("1007"));
        assertEquals(2, SQLiteUtils.getInstance().getMessageCount());
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("欢迎使用口算练习", title(1));

        // While messages are listed, the top-right icon deletes them all after confirmation. The
        // list then shows its empty background and the icon is hidden.
        click(R.id.iv_top_right);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(message(1).deletedBy.contains("1007") && message(3).deletedBy.contains("1007"));
        assertEquals(0, SQLiteUtils.getInstance().getMessageCount());
        View data = mHost.current().findViewById(R.id.ll_message_list_data_layout);
        assertEquals(R.mipmap.bg_no_message, shadowOf(data.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, mHost.current().findViewById(R.id.iv_top_right).getVisibility());
    }

    @Test
    public void aCancelledSwipeKeepsTheMessageAndADeletedOneDoesNotComeBack() {
        assertEquals(3, SQLiteUtils.getInstance().getMessageCount());
        assertEquals(R.mipmap.icon_message_unread, icon(0));
        swipe(0);
        // A negative answer removes nothing, neither from the list nor on the server.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, list().getAdapter().getItemCount());
        assertTrue(message(3).deletedBy.isEmpty());

        // Message 1 is deleted on the server without the app knowing. Its row, still at position 2
        // locally, answers with a not-found snackbar.
        message(1).deletedBy.add("1007");
        row(2).findViewById(R.id.ll_message_item_click_area).performClick();
        mHost.settle();
        assertEquals("消息不存在", snackbar());
        click(R.id.iv_top_left);

        // After the top row is deleted, the list is closed and reopened. The message deleted on
        // the server does not return, so two rows remain.
        swipe(0);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(R.id.iv_top_left);
        click(R.id.iv_top_right);
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("寒假练习开始啦", title(0));
    }
}
