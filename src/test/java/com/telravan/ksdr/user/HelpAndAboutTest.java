/*
 * Opens settings before each test, then checks the help center's expanding list and the version
 * text on the about page. The help list must hold exactly one row per entry of the
 * help_center_questions array. answerShown reads the visibility of one row's answer layout.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.setting.HelpCenterActivity;

import org.junit.Before;
import org.junit.Test;

/** The help center and the about page. */
public class HelpAndAboutTest extends HostedTest {

    @Before
    public void openSettings() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_setting);
    }

    /**
     * getChildAt takes the index among laid-out child views, which matches the adapter position
     * only while the list is scrolled to the top.
     */
    private int answerShown(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.rl_help_center_answer_layout).getVisibility();
    }

    @Test
    public void oneAnswerOfTheHelpCenterIsOpenAtATime() {
        click(R.id.rl_setting_help_center_layout);
        assertTrue(mHost.current() instanceof HelpCenterActivity);
        ListView list = mHost.current().findViewById(R.id.lv_help_center_list);
        String[] questions = mHost.app.getResources().getStringArray(R.array.help_center_questions);
        assertEquals(questions.length, list.getAdapter().getCount());

        list.performItemClick(list.getChildAt(1), 1, 1);
        mHost.settle();
        assertEquals(View.VISIBLE, answerShown(list, 1));
        // Opening row 2 collapses row 1, so at most one answer is VISIBLE at a time.
        list.performItemClick(list.getChildAt(2), 2, 2);
        mHost.settle();
        assertEquals(View.GONE, answerShown(list, 1));
        assertEquals(View.VISIBLE, answerShown(list, 2));
    }

    @Test
    public void aboutShowsTheVersion() {
        click(R.id.rl_setting_about_us_layout);
        assertEquals("V1", ((TextView) mHost.current().findViewById(R.id.tv_about_us_version)).getText().toString());
    }
}
