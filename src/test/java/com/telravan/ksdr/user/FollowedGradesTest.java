/*
 * Checks that the followed-grades screen preselects the user's saved grades. Toggling rows and
 * saving must write the new set, as a comma-joined id string, to both the server state and the
 * cached login user.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.GradeActivity;
import com.telravan.ksdr.activity.userCenter.UserActivity;
import com.telravan.ksdr.adapter.GradeRecyclerAdapter;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;

/** The followed grades. */
public class FollowedGradesTest extends HostedTest {

    @Test
    public void theFollowedGradesArePreselectedAndSeveralAreSaved() {
        saveLogin("13800000001", "abc123");
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_attention_grade);
        assertTrue(mHost.current() instanceof GradeActivity);
        RecyclerView grades = mHost.current().findViewById(R.id.rv_grade_recycle);
        assertEquals("47,48", ((GradeRecyclerAdapter) grades.getAdapter()).getSelectedGradeIds());

        // Row 2 adds grade 49 and row 0 drops 47, so the preselected "47,48" becomes "48,49".
        grades.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_grade_recycle_item).performClick();
        mHost.settle();
        grades.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_grade_recycle_item).performClick();
        mHost.settle();
        click(R.id.tv_grade_btn);
        // Saving updates user 7 on the server and ProjectApplication's cached user, then returns
        // to the user center.
        assertEquals("48,49", mHost.server.state.userById(7).attentionGradeIds);
        assertEquals("48,49", ProjectApplication.mLoginUserInfo.getAttentionGradeID());
        assertTrue(mHost.current() instanceof UserActivity);
    }
}
