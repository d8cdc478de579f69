/*
 * Shows a list of the user's followed grades beside a list of practice items for the selected
 * grade, and opens one of three practice screens when an item is picked. The presenter drives
 * loading: recordUserActionSuccess calls queryGs, queryGsSuccess picks the grade at mGridePosition
 * and calls queryCts, and queryCtsSuccess fills the practice list; after that, each onResume calls
 * queryGs again. Tapping a practice item shows PracticeModeDialog, which reports the chosen mode
 * to mHandler as message 0, 1 or 2. Each mode first checks microphone permission. Without it, a
 * request is sent and permissionSuccess or permissionFailed continues the flow, told apart by the
 * request code.
 */
package com.telravan.ksdr.activity.practice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.GradeActivity;
import com.telravan.ksdr.adapter.AttentionGradeAdapter;
import com.telravan.ksdr.adapter.PracticeListAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.customView.PracticeModeDialog;
import com.telravan.ksdr.databinding.ActivityPracticeListBinding;
import com.telravan.ksdr.databinding.DialogAttentionGradeBinding;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.PracticeEntity;
import com.telravan.ksdr.interfaces.practice.DaggerPracticeListContract_PracticeListComponent;
import com.telravan.ksdr.interfaces.practice.PracticeListContract;
import com.telravan.ksdr.module.practice.PracticeListModule;
import com.telravan.ksdr.utils.CheckAudioPermissionUtils;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>包 路 径: com.telravan.ksdr.activity.practice<p>
 * <p>类 描 述:
 * 自主练习页面功能:自主练习列表页 <p>
 */

public class PracticeListActivity extends BaseActivity implements PracticeListContract
        .IPracticeListView, AdapterView.OnItemClickListener, View.OnClickListener, PermissionCallback {
    /**
     * Request codes for the microphone permission, one per practice mode, so permissionSuccess can
     * tell which screen to open once access is granted.
     */
    private final static int REQUEST_PERMISSIONS_CODE_LOOK = 21;
    private final static int REQUEST_PERMISSIONS_CODE_LISTENER = 22;
    private final static int REQUEST_PERMISSIONS_CODE_WRITE = 23;
    /**
     * Request code of the most recent failed request, saved by permissionFailed so that a retry
     * through message 1014 asks again under the same code and permissionSuccess still opens the
     * mode first chosen; it is 0 until a request fails.
     */
    private int REQUEST_PERMISSIONS_CODE;
    /**
     * Kept across reloads of the grade list; queryGsSuccess resets it to 0 when a newly returned
     * list is too short for it.
     */
    private int mGridePosition = 0;//年级列表中选定的position,默认为第一个
    /**
     * -1 means no item has been tapped yet; the toPractice methods open nothing while it is -1 or
     * past the end of mPracticeList.
     */
    private int mPracticePosition = -1; //点击的练习的position
    /**
     * True until recordUserActionSuccess has made the first queryGs call, so onResume does not
     * query grades before that.
     */
    private boolean mIsFirst = true;
    ActivityPracticeListBinding mPracticeListBinding;
    private LayoutInflater mInflater;
    DialogAttentionGradeBinding mAttentionGradeDialogBinding;
    /**
     * Both stubs stay null until first inflated. After that the fields keep the stub, whose
     * setVisibility acts on the inflated layout, because findViewById can no longer find a stub
     * once it has replaced itself.
     */
    private ViewStub mVsNoAttentionView;// 未关注页面View控件
    private ViewStub mVsNoQuestionView;// 暂无题目页面View控件
    private ImageButton mIBtnAttention;// 关注按钮
    private AttentionGradeAdapter mGradeListAdapter;
    private PracticeListAdapter mPracticeAdapter;
    /**
     * Marked for injection, but initActivity also assigns it directly from the component's
     * getPresenter().
     */
    @Inject
    PracticeListContract.IPracticeListPresenter mPracticeListPresenter;
    private AlertDialog mPermissionHintDialog;
    /**
     * Null until the first queryGsSuccess; onClick treats null as grades not loaded and queries
     * again instead of opening GradeActivity.
     */
    private List<GradeInfo> mAttentionGradeList;
    private List<PracticeEntity> mPracticeList;
    private PracticeModeDialog mPracticeModeDialog;//模式选择弹窗

    @Override
    protected void initActivity() {
        mPracticeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice_list);
        // The module is built with this activity, which implements IPracticeListView, and the
        // presenter is taken from the built component.
        mPracticeListPresenter = DaggerPracticeListContract_PracticeListComponent.builder().practiceListModule(new
                PracticeListModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mPracticeListBinding.rlPracticeListTitleLayout.tvTopTitle.setText(getResources().getString(R.string
                .independent_practice));
        mPracticeListBinding.rlPracticeListTitleLayout.ivTopRight.setImageDrawable(getResources().getDrawable(R
                .mipmap.icon_scan_history));
    }

    @Override
    protected void initData() {
        // Registered before any permission request so that permissionSuccess and permissionFailed
        // are delivered to this activity.
        mPermissionHelper.setCallback(this);
        mPracticeListPresenter.initData();
        mInflater = LayoutInflater.from(this);
        mAttentionGradeDialogBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_attention_grade, null, false);
    }

    @Override
    protected void initListener() {
        mPracticeListBinding.rlPracticeListTitleLayout.ivTopLeft.setOnClickListener(this);
        mPracticeListBinding.rlPracticeListTitleLayout.ivTopRight.setOnClickListener(this);
        mPracticeListBinding.lvQuestionListGrade.setOnItemClickListener(this);
        mPracticeListBinding.ibtnQuestionListAddGrade.setOnClickListener(this);
        mPracticeListBinding.lvQuestionListQuestion.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so the top-right history button follows the current login state
        // after returning from other screens.
        if (ProjectApplication.mIsLogin) {
            mPracticeListBinding.rlPracticeListTitleLayout.ivTopRight.setVisibility(View.VISIBLE);
        } else {
            mPracticeListBinding.rlPracticeListTitleLayout.ivTopRight.setVisibility(View.INVISIBLE);
        }
        // Every return after the first load refreshes the grades, so grades followed or unfollowed
        // on other screens show up here.
        if (!mIsFirst) {
            mPracticeListPresenter.queryGs();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                SkipActivityUtils.skipActivity(getContext(), SubmittedPracticeListActivity.class);
                break;
            // Network is checked first (a snackbar if offline), then login (a guest goes to
            // LoginActivity); a logged-in user opens GradeActivity if grades have loaded,
            // otherwise the grade list is queried again.
            case R.id.ibtn_question_list_add_grade:
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        if (null != mAttentionGradeList) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("forWhat", 1);//跳转至关注页面
                            SkipActivityUtils.skipActivity(getContext(), GradeActivity.class, bundle);
                        } else {
                            mPracticeListPresenter.queryGs();
                        }
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getContext().getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            // Same steps as the add-grade case above; this button exists only after queryGsSuccess
            // has inflated the no-attention stub.
            case R.id.ibtn_no_attention_attention:
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        if (null != mAttentionGradeList) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("forWhat", 1);//跳转至关注页面
                            SkipActivityUtils.skipActivity(getContext(), GradeActivity.class, bundle);
                        } else {
                            mPracticeListPresenter.queryGs();
                        }
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getContext().getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mPracticeListBinding.llPracticeListAllLayout, message).show();
    }

    /**
     * 记录用户行为成功后调用
     */
    @Override
    public void recordUserActionSuccess() {
        Log.e("测试", "recordUserActionSuccess: 记录用户行为成功 + openId = " + ProjectApplication.mOpenId);
        // Grades are loaded only after the user action is recorded; clearing mIsFirst then lets
        // onResume refresh them.
        mPracticeListPresenter.queryGs();
        mIsFirst = false;
    }

    @Override
    public void queryGsSuccess(List<GradeInfo> attentionGrades) {
        mAttentionGradeList = attentionGrades;//年级列表
        // Makes the add-grade button clickable once any grade result arrives, even an empty one.
        mPracticeListBinding.ibtnQuestionListAddGrade.setClickable(true);
        // An empty list still replaces mAttentionGradeList, so the field is non-null and the add
        // button opens GradeActivity on the next tap.
        if (attentionGrades.size() == 0) {//未关注任何年级
            if (null == mVsNoAttentionView) {//如果布局未初始化，初始化布局
                mVsNoAttentionView = (ViewStub) findViewById(R.id.vs_no_attention_stub);
                mVsNoAttentionView.inflate();
                // The follow button lives inside the inflated layout, so it can only be found and
                // wired after inflate().
                mIBtnAttention = (ImageButton) findViewById(R.id.ibtn_no_attention_attention);
                mIBtnAttention.setOnClickListener(this);
            } else {
                mVsNoAttentionView.setVisibility(View.VISIBLE);
            }
        } else {
            // A new adapter is built for each result, so the grade list shows the list object just
            // received.
            mGradeListAdapter = new AttentionGradeAdapter(getContext(), mAttentionGradeList);
            mPracticeListBinding.lvQuestionListGrade.setAdapter(mGradeListAdapter);
            if (null != mVsNoAttentionView) {
                mVsNoAttentionView.setVisibility(View.GONE);
            }
            // Keeps the earlier selection when it still fits. For example, with mGridePosition 2
            // and three grades, grade 2 is marked and its items are queried; with only two grades,
            // the else branch resets it to 0 and queries grade 0.
            if (mGridePosition < mAttentionGradeList.size()) {
                for (int i = 0; i < mAttentionGradeList.size(); i++) {
                    if (i == mGridePosition) {
                        mAttentionGradeList.get(i).setSelect(true);
                    } else {
                        mAttentionGradeList.get(i).setSelect(false);
                    }
                    mGradeListAdapter.notifyDataSetChanged();
                }
                mPracticeListPresenter.queryCts(mAttentionGradeList.get(mGridePosition).getGradeId());
            } else {
                mGridePosition = 0;
                mPracticeListPresenter.queryCts(mAttentionGradeList.get(mGridePosition).getGradeId());
            }
        }
    }

    /**
     * An empty list clears mPracticeList and the adapter, then shows the "no question" stub.
     */
    @Override
    public void queryCtsSuccess(List<PracticeEntity> dataList) {
        // mPracticeList is replaced in both branches, so a later mode choice always indexes into
        // the items of the grade now shown.
        if (dataList.size() == 0) {//当前年级下没有题目
            mPracticeList = dataList;
            mPracticeAdapter = new PracticeListAdapter(getContext(), mPracticeList);
            mPracticeListBinding.lvQuestionListQuestion.setAdapter(mPracticeAdapter);
            if (null == mVsNoQuestionView) {//如果布局未初始化，初始化布局
                mVsNoQuestionView = (ViewStub) findViewById(R.id.vs_no_question_stub);
                mVsNoQuestionView.inflate();
            } else {
                mVsNoQuestionView.setVisibility(View.VISIBLE);
            }
        } else {
            mPracticeList = dataList;
            // A non-empty result hides the no-question layout if it was ever inflated, then swaps
            // in a new adapter.
            if (null != mVsNoQuestionView) {
                mVsNoQuestionView.setVisibility(View.GONE);
            }
            mPracticeAdapter = new PracticeListAdapter(getContext(), mPracticeList);
            mPracticeListBinding.lvQuestionListQuestion.setAdapter(mPracticeAdapter);
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_question_list_grade://年级列表
                // The items for the tapped grade are requested first. mGridePosition and the
                // selection flags are then updated, so a later queryGsSuccess reloads the same
                // grade.
                mPracticeListPresenter.queryCts(mAttentionGradeList.get(position).getGradeId());
                if (position < mAttentionGradeList.size()) {
                    mGridePosition = position;
                    for (int i = 0; i < mAttentionGradeList.size(); i++) {
                        if (i == position) {
                            mAttentionGradeList.get(i).setSelect(true);
                        } else {
                            mAttentionGradeList.get(i).setSelect(false);
                        }
                        mGradeListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.lv_question_list_question://习题列表
                // The tapped position is kept because the chosen mode arrives later through
                // mHandler, and the toPractice methods read it then.
                mPracticePosition = position;
                // One dialog is created on first use and reused for later taps.
                if (null == mPracticeModeDialog) {//弹出模式选择弹窗
                    mPracticeModeDialog = new PracticeModeDialog(getContext(), mHandler);
                }
                mPracticeModeDialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the mode picked in PracticeModeDialog (0, 1 or 2) and message 1014;
     * permissionFailed also passes it to the permission hint dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 看题模式
                case 0:
                    // Each mode opens its screen at once when microphone access is already
                    // granted. Otherwise it requests RECORD_AUDIO under the mode's own code, and
                    // permissionSuccess opens the screen after a grant.
                    if (!CheckAudioPermissionUtils.isHasPermission()) {
                        mPermissionHelper.activityPerssion(PracticeListActivity.this, REQUEST_PERMISSIONS_CODE_LOOK,
                                new String[]{Manifest.permission.RECORD_AUDIO});
                    } else {
                        toPracticeLook();
                    }
                    break;
                // 听写模式
                case 1:
                    if (!CheckAudioPermissionUtils.isHasPermission()) {
                        mPermissionHelper.activityPerssion(PracticeListActivity.this, REQUEST_PERMISSIONS_CODE_LISTENER,
                                new String[]{Manifest.permission.RECORD_AUDIO});
                    } else {
                        toPracticeListener();
                    }
                    break;
                //默写模式
                case 2:
                    if (!CheckAudioPermissionUtils.isHasPermission()) {
                        mPermissionHelper.activityPerssion(PracticeListActivity.this, REQUEST_PERMISSIONS_CODE_WRITE,
                                new String[]{Manifest.permission.RECORD_AUDIO});
                    } else {
                        toPracticeWrite();
                    }
                    break;
                // Retry path: when checkPermissionIsDenied returns true, the app's system details
                // page is opened so access can be granted there; otherwise RECORD_AUDIO is
                // requested again under REQUEST_PERMISSIONS_CODE.
                case 1014://进入系统设置
                    //用户拒绝了权限
                    if (mPermissionHelper.checkPermissionIsDenied(PracticeListActivity.this, Manifest.permission
                            .RECORD_AUDIO)) {
                        // This action string, with a package: URI built from getPackageName(),
                        // opens this app's page in the system settings.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } else {
                        mPermissionHelper.activityPerssion(PracticeListActivity.this, REQUEST_PERMISSIONS_CODE,
                                new String[]{Manifest.permission.RECORD_AUDIO});
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 进入看题模式
     */
    private void toPracticeLook() {
        // Opens nothing unless an item was tapped and that position still exists in the current
        // list; for example, position 4 is ignored after the list shrinks to 3 items.
        if (mPracticePosition != -1 && null != mPracticeList && mPracticeList.size() > mPracticePosition) {
            Bundle bundle = new Bundle();
            // CategoryId and CategoryName are put only when non-empty, so the next screen may
            // receive neither.
            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_id())) {
                bundle.putString("CategoryId", String.valueOf(mPracticeList.get(mPracticePosition).getCategory_id()));
            }
            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_name())) {
                bundle.putString("CategoryName", mPracticeList.get(mPracticePosition).getCategory_name());
            }
            // gradeId comes from the grade at mGridePosition and is sent only when a non-empty
            // grade list exists.
            if (null != mAttentionGradeList && mGridePosition >= 0 && mAttentionGradeList.size() > 0 && null !=
                    mAttentionGradeList.get(mGridePosition)) {
                bundle.putString("gradeId", mAttentionGradeList.get(mGridePosition).getGradeId());
            }
            SkipActivityUtils.skipActivity(getContext(), PracticeLookActivity.class, bundle);
        }
    }

    /**
     * 进入听写模式
     */
    private void toPracticeListener() {
        // Same checks and extras as toPracticeLook; only the target screen differs.
        if (mPracticePosition != -1 && null != mPracticeList && mPracticeList.size() > mPracticePosition) {
            Bundle bundle = new Bundle();

            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_id())) {
                bundle.putString("CategoryId", String.valueOf(mPracticeList.get(mPracticePosition).getCategory_id()));
            }
            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_name())) {
                bundle.putString("CategoryName", mPracticeList.get(mPracticePosition).getCategory_name());
            }
            if (null != mAttentionGradeList && mGridePosition >= 0 && mAttentionGradeList.size() > 0 && null !=
                    mAttentionGradeList.get(mGridePosition)) {
                bundle.putString("gradeId", mAttentionGradeList.get(mGridePosition).getGradeId());
            }
            SkipActivityUtils.skipActivity(getContext(), PracticeListenActivity.class, bundle);
        }
    }

    /**
     * 进入默写模式
     */
    private void toPracticeWrite() {
        // Same checks and extras as toPracticeLook, here leading to the write screen.
        if (mPracticePosition != -1 && null != mPracticeList && mPracticeList.size() > mPracticePosition) {
            Bundle bundle = new Bundle();
            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_id())) {
                bundle.putString("CategoryId", String.valueOf(mPracticeList.get(mPracticePosition).getCategory_id()));
            }
            if (!StringUtils.isEmpty(mPracticeList.get(mPracticePosition).getCategory_name())) {
                bundle.putString("CategoryName", mPracticeList.get(mPracticePosition).getCategory_name());
            }
            if (null != mAttentionGradeList && mGridePosition >= 0 && mAttentionGradeList.size() > 0 && null !=
                    mAttentionGradeList.get(mGridePosition)) {
                bundle.putString("gradeId", mAttentionGradeList.get(mGridePosition).getGradeId());
            }
            SkipActivityUtils.skipActivity(getContext(), PracticeWriteActivity.class, bundle);
        }
    }

    @Override
    public void permissionFailed(int requestCode) {
        // Saving the code lets a retry through message 1014 ask again under the same code.
        REQUEST_PERMISSIONS_CODE = requestCode;
        // The hint dialog is built once and reused; it gets mHandler along with the settings and
        // cancel labels.
        if (mPermissionHintDialog == null) {
            mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(this, mHandler, getResources().getString(R.string
                    .no_micphone_permission_to_settings), getResources().getString(R.string.setting), getResources()
                    .getString(R.string.cancel));
        }
        //无权限，弹出提示框
        mPermissionHintDialog.show();
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Any code other than the write and listen codes opens look mode, including 0 when
        // REQUEST_PERMISSIONS_CODE was never set; for example, a retry made with code 23 opens the
        // write screen.
        if (requestCode == REQUEST_PERMISSIONS_CODE_WRITE) {//到默写模式
            toPracticeWrite();
        } else if (requestCode == REQUEST_PERMISSIONS_CODE_LISTENER) {//听写模式
            toPracticeListener();
        } else {//看题模式
            toPracticeLook();
        }
    }
}
