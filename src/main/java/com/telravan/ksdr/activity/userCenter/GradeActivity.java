/*
 * A grade-picking screen that runs in one of two modes, chosen by the "forWhat" intent extra:
 * choose mode picks a single grade and saves it onto a UserInfo passed in by the caller, and
 * attention mode (the default) follows any number of grades. initActivity builds the binding and
 * gets the presenter, which initData relies on to set the mode's texts and request the grade list.
 * The list arrives in getFollowGradeSuccess and is shown through an adapter that reports taps back
 * through mHandler. The bottom button sends the adapter's selected ids to the presenter. Its
 * success callbacks update the static ProjectApplication state and finish.
 */
package com.telravan.ksdr.activity.userCenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.adapter.GradeRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityGradeBinding;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.interfaces.userCenter.DaggerGradeContract_GradeComponent;
import com.telravan.ksdr.interfaces.userCenter.GradeContract;
import com.telravan.ksdr.module.userCenter.GradeModule;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 【功能】：年级的选择和关注
 * <p>
 * 【用法】：Intent intent = new Intent(context,GradeActivity.class) or
 * Intent intent = new Intent(context,GradeActivity.class).putExtra("forWhat",GradeActivity.FORWHATFLAG_CHOOSE)
 */
public class GradeActivity extends BaseActivity implements View.OnClickListener, GradeContract.IGradeView {
    /**
     * Mode for picking the user's own grade; here a tap that selects a grade clears every other
     * selection, so at most one stays selected.
     */
    public static final int FORWHATFLAG_CHOOSE = 0;
    /**
     * Mode for following grades; also used when the caller passes no forWhat extra.
     */
    public static final int FORWHATFLAG_ATTENTION = 1;
    public static final String INTENT_EXTRA_NAME_FORWHAT = "forWhat";
    public static final String INTENT_EXTRA_NAME_USERINFO = "userInfo";

    private int mForWhatFlag;//0：选择年级，1：关注年级
    /**
     * Only set in choose mode, so it stays null in attention mode and the choose branch of onClick
     * does nothing with it.
     */
    private UserInfo mUserInfo;//待保存的用户信息
    ActivityGradeBinding mGradeBinding;
    /**
     * Despite the annotation, initActivity assigns this directly from the component's
     * getPresenter().
     */
    @Inject
    GradeContract.IGradePresenter mGradePresenter;
    /**
     * The handler flips the selection flags on these same objects in place, and each rebuilt
     * adapter wraps this same list.
     */
    private List<GradeInfo> mGradeList;
    private GradeRecyclerAdapter mAdapter;
    private int mClickPosition = 0;
    /**
     * Holds the ids last sent to the presenter, which attentionGradeSuccess later stores; it
     * starts empty and keeps its old value while no adapter exists.
     */
    private String mSelectedGradeIds = "";

    @Override
    protected void initActivity() {
        mGradeBinding = DataBindingUtil.setContentView(GradeActivity.this, R.layout.activity_grade);
        mGradePresenter = DaggerGradeContract_GradeComponent.builder()
                .gradeModule(new GradeModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mGradeBinding.rvGradeRecycle.setHasFixedSize(true);
        // Lays the grades out three per row.
        mGradeBinding.rvGradeRecycle.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        mForWhatFlag = getIntent().getIntExtra(INTENT_EXTRA_NAME_FORWHAT, FORWHATFLAG_ATTENTION);
        if (mForWhatFlag == FORWHATFLAG_CHOOSE) {
            // Choose mode expects the caller to put a serializable UserInfo under the userInfo
            // key.
            mUserInfo = (UserInfo) getIntent().getExtras().getSerializable(INTENT_EXTRA_NAME_USERINFO);
            mGradeBinding.tvGradeHintTitle.setText(getResources().getString(R.string.please_choose_your_grade));
            mGradeBinding.tvGradeHintSubtitle.setVisibility(View.GONE);
            mGradeBinding.tvGradeBtn.setText(getResources().getString(R.string.save));
            mGradeBinding.rlGradeTitleLayout.tvTopTitle.setText(getResources().getString(R.string.grade));
        } else {
            mGradeBinding.tvGradeHintTitle.setText(getResources().getString(R.string.please_choose_attention_grade));
            mGradeBinding.tvGradeHintSubtitle.setVisibility(View.VISIBLE);
            mGradeBinding.tvGradeBtn.setText(getResources().getString(R.string.attention));
            mGradeBinding.rlGradeTitleLayout.tvTopTitle.setText(getResources().getString(R.string.attention_grade));
        }
        // The presenter is told the mode before it loads the list; the list comes back
        // asynchronously in getFollowGradeSuccess.
        mGradePresenter.initData(mForWhatFlag);
        mGradePresenter.getFollowGrade();
    }

    @Override
    protected void initListener() {
        mGradeBinding.rlGradeTitleLayout.ivTopLeft.setOnClickListener(this);
        mGradeBinding.tvGradeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_grade_btn:
                if (mForWhatFlag == FORWHATFLAG_CHOOSE){
                    if (mUserInfo != null){
                        // If the list has not loaded yet, the user's existing grade id is kept and
                        // checked instead.
                        if (mAdapter != null){
                            Log.e("测试","onClick: mSelectedGradeIds = "+mSelectedGradeIds);
                            mSelectedGradeIds = mAdapter.getSelectedGradeIds();
                            mUserInfo.setGradeId(mSelectedGradeIds);
                        }
                        // An empty selection shows a hint instead of sending a request.
                        if (!StringUtils.isEmpty(mUserInfo.getGradeId())){
                            mGradePresenter.updateUserInfo(mUserInfo);
                        }else {
                            showSnackbar(getResources().getString(R.string.please_choose_your_grade));
                        }
                    }
                }else {//FORWHATFLAG_ATTENTION
                    if (mAdapter != null){
                        mSelectedGradeIds = mAdapter.getSelectedGradeIds();
                    }
                    // Sent even when empty, so following zero grades is a valid request.
                    mGradePresenter.attentionGrade(mSelectedGradeIds);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return GradeActivity.this;
    }

    @Override
    public void showSnackbar(String meassage) {
        SnackbarUtils.Long(mGradeBinding.llGradeAllLayout,meassage).show();
    }

    @Override
    public void getFollowGradeSuccess(List<GradeInfo> gradeInfoList) {
        this.mGradeList = gradeInfoList;
        // Passing mHandler lets each item tap come back here as message 1010.
        mAdapter = new GradeRecyclerAdapter(mGradeList,mHandler);
        mGradeBinding.rvGradeRecycle.setAdapter(mAdapter);
    }

    @Override
    public void updateUserInfoSuccess() {
        // Copies the saved grade into the app-wide login info and current grade id, and raises
        // PersonInfoActivity's static mNeedUpdate flag before closing.
        ProjectApplication.mLoginUserInfo.setGradeID(mUserInfo.getGradeId());
        ProjectApplication.mGradeId = mUserInfo.getGradeId();
        PersonInfoActivity.mNeedUpdate = true;
        finish();
    }

    @Override
    public void attentionGradeSuccess() {
        ProjectApplication.mLoginUserInfo.setAttentionGradeID(mSelectedGradeIds);
        finish();
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void finish() {
        // The back button and both success paths all end here, so the presenter is always told
        // before the activity closes.
        mGradePresenter.finishActivity();
        super.finish();
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // The adapter puts the tapped position into obj as an Integer.
                case 1010://年级列表项点击
                    mClickPosition = (int) msg.obj;
                    Log.e("测试","handleMessage: mClickPosition = "+mClickPosition);
                    // Toggles the tapped item. In choose mode, with position 0 selected and
                    // position 2 tapped, 2 becomes selected and 0 is cleared. In attention mode
                    // both stay selected, and tapping an item that is already selected just clears
                    // it.
                    mGradeList.get(mClickPosition).setSelect(!mGradeList.get(mClickPosition).isSelect());
                    if (mGradeList.get(mClickPosition).isSelect() && mForWhatFlag == FORWHATFLAG_CHOOSE){
                        for (int i = 0; i < mGradeList.size(); i++) {
                            if (i != mClickPosition){
                                mGradeList.get(i).setSelect(false);
                            }
                        }
                    }
                    // A fresh adapter over the same list redraws every item with its new flag.
                    mAdapter = new GradeRecyclerAdapter(mGradeList,mHandler);
                    mGradeBinding.rvGradeRecycle.setAdapter(mAdapter);
                    break;
            }
        }
    };
}
