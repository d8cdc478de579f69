/*
 * Runs a listening homework session, with spoken question stems and recorded answers, then shows
 * the graded result and handles submission. initActivity creates the binding and the presenter,
 * and every later method relies on both. initData opens a start-hint dialog and asks the presenter
 * to load questions; the presenter then calls back through the TaskContract view methods to fill
 * the list, show each question, colour the fence icons, update the clock and show the percentage
 * and result views. Confirmation dialogs from CustomShowDialogUtils, and the result adapter, send
 * integer codes to mHandler, which turns each code into a presenter call or a screen change.
 */
package com.telravan.ksdr.activity.homework;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.scanCode.ScanHistoryListActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.adapter.TaskResultAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityTaskBinding;
import com.telravan.ksdr.databinding.DialogPracticeAndTaskPercentBinding;
import com.telravan.ksdr.databinding.DialogPracticeStartHintBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.interfaces.homework.DaggerTaskContract_TaskComponent;
import com.telravan.ksdr.interfaces.homework.TaskContract;
import com.telravan.ksdr.module.homework.TaskModule;
import com.telravan.ksdr.utils.CheckAudioPermissionUtils;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * View side of the task contract, and the single click listener for its own buttons and for the
 * buttons inside the dialogs it inflates.
 */
public class TaskListenActivity extends BaseActivity implements TaskContract.ITaskView, View.OnClickListener {
    //作业ID
    private String mHomeworkId = "";
    //练习册ID
    private String mCodeNumber = "";
    //作业名称
    private String mHomeworkName = "";
    //学生ID
    private String mStudentId = "";
    //老师ID
    private String mTeacherId = "";
    //年级ID
    private String mGradeId = "";
    //数据
    private List<TaskEntity> mDataList;
    //其他界面动态显示数据
    ActivityTaskBinding mTaskBinding;
    /**
     * Created in showStartHintView, so initData must call that method before it touches this
     * binding.
     */
    DialogPracticeStartHintBinding mPracticeStartHintBinding;
    /**
     * Inflated in initParcentDialog; setPrize writes into it, so it is usable only after that
     * dialog has been built.
     */
    DialogPracticeAndTaskPercentBinding mPercentBinding;
    /**
     * Holds the nine fence images in part order 1 to 9, so a position passed to changeFenceView
     * must be between 0 and 8.
     */
    private List<ImageView> mFenceViewList;
    /**
     * Start-hint dialog; its cancel button and the back key both close the activity.
     */
    private Dialog mDialog;
    /**
     * Percentage dialog built in initParcentDialog; its check-result button is routed back into
     * onClick.
     */
    private Dialog mParcentDialog;
    /**
     * Each of these dialogs is rebuilt on every click that needs it, and each is bound to mHandler
     * with the codes that its buttons send.
     */
    private AlertDialog mGobackHintDialog;
    private AlertDialog mSubmitHintDialog;
    private AlertDialog mSubmitTaskDialog;
    private AlertDialog mSubmitTaskWithoutGradeIdDialog;
    private AlertDialog mSubmitTaskWithoutLoginDialog;
    /**
     * Key listener for the start-hint dialog; it consumes the back key and finishes the activity.
     */
    private DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Result list adapter, created in showResultView; the select-all checkbox, the submit flow and
     * isFinishedHomework all use it, so they work only after results have been shown.
     */
    private TaskResultAdapter mAdapter;
    //是否有录音权限
    private boolean mHaveAudioPermission = false;
    //是否跳转至登陆页的标识位
    private boolean mGoLogin = false;

    /**
     * Marked for injection, but initActivity assigns it directly from the Dagger component.
     */
    @Inject
    TaskContract.ITaskPresenter mTaskPresenter;

    /**
     * Receives the codes that dialogs and the result adapter send; each case below matches one
     * code wired in this class.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Network loss: pauses while passing the current user-pause flag through
                // unchanged, then tells the user.
                case 0:
                    mTaskPresenter.pause(mTaskPresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    break;
                case 1:
                    mTaskPresenter.autoContinueAnswer();
                    break;
                // Confirmed leaving from the go-back dialog (code 2): finishes the session, then
                // clears the dialog flag.
                case 2:
                    mTaskPresenter.finishActivity();
                    mTaskPresenter.setDialogIsShow(false);
                    break;
                // Cancelled leaving (code 3): answering resumes only if the user had not paused
                // it.
                case 3:
                    mTaskPresenter.setDialogIsShow(false);
                    if (!mTaskPresenter.isUserPause()) {
                        mTaskPresenter.continueAnswer();
                    }
                    break;
                // Submit without a grade (code 4) opens the personal info screen so the user can
                // set one.
                case 4:
                    SkipActivityUtils.skipActivity(getContext(), PersonInfoActivity.class);
                    break;
                // Confirmed submit (code 5): the score is read back from the result layout text,
                // and the adapter supplies the mistakes the user checked.
                case 5:
                    String score = mTaskBinding.actionTaskResultLayout.tvTaskResultScore.getText().toString();
                    mTaskPresenter.submitHomework(mHomeworkId, score, mGradeId, mAdapter.getCheckedMistakes());
                    break;
                // Submit without login (code 6): the flag makes onResume reload the result data
                // when the user returns from login.
                case 6:
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    mGoLogin = true;
                    break;
                // Confirmed early submit (code 7): releases the screen, stops listening and resets
                // all fences to white before grading.
                case 7:
                    mTaskPresenter.setDialogIsShow(false);
                    keepScreenOff();
                    mTaskPresenter.stopListening(true, true);
                    changeFenceView(true, 0, true);
                    break;
                // Cancelled early submit (code 8) behaves like code 3.
                case 8:
                    mTaskPresenter.setDialogIsShow(false);
                    if (!mTaskPresenter.isUserPause()) {
                        mTaskPresenter.continueAnswer();
                    }
                    break;
                // Sent by the adapter with a Boolean in obj, which is unboxed, so obj must be a
                // non-null Boolean; true ticks select-all, and false unticks it only if it is
                // ticked.
                case 9:
                    if ((boolean) msg.obj) {
                        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!(boolean) msg.obj) {
                        if (mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {
                            mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(false);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void initActivity() {
        mTaskBinding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        // The module receives this activity as the view, so presenter callbacks come back to the
        // methods below.
        mTaskPresenter = DaggerTaskContract_TaskComponent.builder().taskModule(new TaskModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        // The fixed order of parts 1 to 9 is what lets fence positions map to question order.
        mFenceViewList = new ArrayList<>();
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart1);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart2);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart3);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart4);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart5);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart6);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart7);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart8);
        mFenceViewList.add(mTaskBinding.flTaskFenceLayout.ivTaskFencePart9);

        // Sets up listen mode: the look/listen menu, fence row and timer are shown and the write
        // menu is hidden.
        mTaskBinding.llTaskLookOrListenMenuLayout.setVisibility(View.VISIBLE);
        mTaskBinding.llTaskWriteMenuLayout.setVisibility(View.GONE);
        mTaskBinding.rlTaskFenceLayout.setVisibility(View.VISIBLE);
        mTaskBinding.tvTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The handler is given to the presenter before anything else so that it can post codes
        // back.
        mTaskPresenter.initData(mHandler);
        // Must run before the start-hint binding is used further down.
        showStartHintView();
        // Without extras every id keeps its "" default; with extras, a missing key gives null.
        if (getIntent().getExtras()!=null) {
            mHomeworkName = getIntent().getExtras().getString("homeworkName");
            mHomeworkId = getIntent().getExtras().getString("homeworkId");
            mCodeNumber = getIntent().getExtras().getString("codeNumber");
            mStudentId = getIntent().getExtras().getString("studentId");
            mTeacherId = getIntent().getExtras().getString("teacherId");
            mGradeId = getIntent().getExtras().getString("gradeId");
        }
        mTaskBinding.rlTaskLookTitleLayout.tvTopTitle.setText(mHomeworkName);
        // Speech synthesis and recognition objects are created before questions are requested, so
        // they exist before answering can start.
        mTaskPresenter.createSpeechSynthesizer();//创建合成对象
        mTaskPresenter.createSpeechRecognizer();//创建识别对象
        mPracticeStartHintBinding.llPracticeStartHintListen.setVisibility(View.VISIBLE);
        mTaskPresenter.queryQuestionsByHw(mHomeworkId);
    }

    @Override
    protected void initListener() {
        mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.setOnClickListener(this);
        mTaskBinding.tvTaskPauseAndContinue.setOnClickListener(this);
        mTaskBinding.tvTaskSubmit.setOnClickListener(this);
        mTaskBinding.actionTaskResultLayout.tvTaskResultReformText.setOnClickListener(this);
        mTaskBinding.actionTaskResultLayout.tvTaskResultSubmitText.setOnClickListener(this);
        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is checked again on every resume, because the user may have changed it
        // outside the app.
        mHaveAudioPermission = checkAudioPermission();
        if (mGoLogin) {
            //如果是由作业结果页跳转至登陆页登陆后再返回，则重新加载一遍作业结果数据
            mTaskPresenter.isFinishHomework(mHomeworkId);
            mGoLogin=false;
        } else {
            // Otherwise this undoes the pause made in onPause, but only if the clock was running
            // and the pause was not the user's own.
            if (mTaskPresenter.isRunTimeColock()&&!mTaskPresenter.isUserPause()) {
                mTaskPresenter.autoContinueAnswer();
            }
        }
    }

    @Override
    protected void onPause() {
        // Passes the existing user-pause flag, so an interruption such as a call does not count as
        // a user pause.
        mTaskPresenter.pause(mTaskPresenter.isUserPause());//接到来电之类的由Pause方法处理
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Applies the checkbox's new state to every row in the adapter.
            case R.id.cb_task_result_checkbox:
                mAdapter.setCheckAll(mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked());
                break;
            // Redo reuses the start-hint confirm button through performClick, so the same network
            // and permission checks run again.
            case R.id.tv_task_result_reform_text:
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (!mHaveAudioPermission) {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        mTaskPresenter.pause(false);
                        changePauseAndContinueState(false, 0);
                    } else {
                        mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.performClick();
                    }
                } else {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            // Picks one of three dialogs by login and grade state: no login sends 6, login without
            // a grade sends 4, otherwise confirm sends 5.
            case R.id.tv_task_result_submit_text:
                if (ProjectApplication.mIsLogin) {
                    if (StringUtils.isEmpty(ProjectApplication.mGradeId)) {
                        mSubmitTaskWithoutGradeIdDialog = CustomShowDialogUtils.creatSubmitTaskWithoutGradeIdDialog(getContext(), mHandler, 4);
                        if (!mSubmitTaskWithoutGradeIdDialog.isShowing()) {
                            mSubmitTaskWithoutGradeIdDialog.show();
                        }
                    } else {
                        mSubmitTaskDialog = CustomShowDialogUtils.creatSubmitTaskDialog(getContext(), mHandler, 5);
                        if (!mSubmitTaskDialog.isShowing()) {
                            mSubmitTaskDialog.show();
                        }
                    }
                } else {
                    mSubmitTaskWithoutLoginDialog = CustomShowDialogUtils.creatSubmitTaskWithoutLoginDialog(getContext(), mHandler, 6);
                    if (!mSubmitTaskWithoutLoginDialog.isShowing()) {
                        mSubmitTaskWithoutLoginDialog.show();
                    }
                }
                break;
            // Shared with the hardware back key through onKeyDown.
            case R.id.iv_top_left:
                mTaskPresenter.pause(mTaskPresenter.isUserPause());
                mTaskPresenter.finishActivity();
                break;
            // Toggles on the presenter's pause state; pausing is always passed as a user pause.
            case R.id.tv_task_pause_and_continue:
                Log.e("测试", "onClick: isRunTimeColock = "+mTaskPresenter.isRunTimeColock());
                if (!mTaskPresenter.isPause()){
                    //当前继续中，点击暂停
                    mTaskPresenter.pause(true);
                } else{
                    //当前暂停中，点击继续
                    Log.e("测试", "onClick: 继续答题 ");
                    mTaskPresenter.continueAnswer();
                }
                break;
            // Pauses and marks a dialog as shown before asking, so answering does not continue
            // behind the dialog.
            case R.id.tv_task_submit:
                mTaskPresenter.pause(mTaskPresenter.isUserPause());//提交之前先暂停
                mTaskPresenter.setDialogIsShow(true);//对话框显示时，不要自动取消
                mSubmitHintDialog = CustomShowDialogUtils.creatSubmitHintDialog(getContext(), mHandler, 7, 8);
                if (!mSubmitHintDialog.isShowing()) {
                    mSubmitHintDialog.show();
                }
                break;
            // Closes the percentage dialog, then asks the presenter for the graded answers.
            case R.id.btn_pactice_and_task_parcent_check_result_btn://查看批改结果
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }
                mTaskPresenter.checkAnswer();
                break;
            case R.id.tv_practice_start_hint_dialog_cancle_btn:
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                finish();
                break;
            // Starting needs both a network and audio permission; if both fail, the permission
            // message is shown. An empty or null question list only dismisses the dialog and
            // starts nothing.
            case R.id.tv_practice_start_hint_dialog_sure_btn:
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    //设置开始作答模式
                    if (mDataList != null && mDataList.size() > 0) {
                        changeDisplayView(true);//初始化作答界面
                        keepScreenOn();
                        mTaskPresenter.startAnswer();//开始做题
                        mTaskPresenter.startSpeaking();//从第一道题开始自动朗读题干
                    }
                } else if (!mHaveAudioPermission) {
                    showSnackBar(getResources().getString(R.string.no_audio_permission));
                    mTaskPresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                } else {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    mTaskPresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 检测是否有录音权限
     */
    @Override
    public boolean checkAudioPermission() {
        return CheckAudioPermissionUtils.isHasPermission();
    }


    /**
     * 显示snackBar，传入message
     */
    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Long(mTaskBinding.llTaskLookAllLayout, message).show();
    }

    @Override
    public void haveExercises(List<TaskEntity> dataList) {
        // Stored for loadQuestion and the start-hint counter, which index into it.
        mDataList = dataList;
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);//有数据时显示暂停和提交按钮
        mTaskBinding.tvTaskSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);   //没有数据时不显示暂停和提交按钮
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubject.setText(getResources().getString(R.string.no_questions));
    }

    @Override
    public void loadQuestion(int position, int pauseCount) {
        // Example: position 2 of 10 questions shows "3/10"; position must be within the list.
        if (position == 0) {
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        }
        changePauseAndContinueState(true, pauseCount);
        if (!StringUtils.isEmpty(mDataList.get(position).getStem())) {  //只要有题干
            mTaskBinding.llTaskHintLayout.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskHint.setText(mDataList.get(position).getStem());
        } else {
            // INVISIBLE rather than GONE keeps the layout from shifting when a question has no
            // stem.
            mTaskBinding.llTaskHintLayout.setVisibility(View.INVISIBLE);//没有题干就不显示提示，占位隐藏即可
        }
        mTaskBinding.tvTaskNumber.setText((position + 1) + "/" + mDataList.size());
        mTaskBinding.tvTaskSubject.setText(mDataList.get(position).getQuestion_name());
    }

    /**
     * 改变显示状态
     */
    @Override
    public void changeDisplayView(boolean isAnswerView) {
        // true shows the question area with pause and submit; false shows only the result area.
        if (isAnswerView) {//作答界面
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.VISIBLE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mTaskBinding.tvTaskSubmit.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        } else {//查看结果界面
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.GONE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        }
    }

    /**
     * 回答变色
     */
    @Override
    public void changeFenceView(boolean changeAll, int position, boolean isWhite) {
        // With changeAll, position is ignored and all nine images get the chosen colour; otherwise
        // only the image at position changes.
        if (changeAll) {
            for (int i = 0; i < mFenceViewList.size(); i++) {
                if (!isWhite) {
                    mFenceViewList.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_brown));
                } else {
                    mFenceViewList.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_white));
                }
            }
        } else {
            if (!isWhite) {
                mFenceViewList.get(position).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_brown));
            } else {
                mFenceViewList.get(position).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_white));
            }
        }
    }

    /**
     * 暂停改成继续，继续改成暂停,传入剩余的次数
     */
    @Override
    public void changePauseAndContinueState(boolean isContinue, int canPauseCount) {
        // Only counts 0, 1 and 2 have icons; any other count keeps the previous icon but still
        // sets the pause text.
        if (isContinue) {
            if (canPauseCount == 2) {//挑选与剩余暂停次数一样的图片
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_two), null, null);
            } else if (canPauseCount == 1) {
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_one), null, null);
            } else if (canPauseCount == 0) {
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_zero), null, null);
            }
            mTaskBinding.tvTaskPauseAndContinue.setText(getResources().getString(R.string.pause));
        } else {
            mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.icon_question_continue), null, null);
            mTaskBinding.tvTaskPauseAndContinue.setText(getResources().getString(R.string.continue_text));
        }
    }

    /**
     * 建立正确率对话框
     */
    @Override
    public void initParcentDialog() {
        // Clears the question area, then requests the score; setPrize later fills the percentage
        // binding created here.
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        mTaskBinding.llTaskHintLayout.setVisibility(View.INVISIBLE);
        mTaskBinding.tvTaskSubject.setText("");
        mTaskPresenter.homeworkGetPrize(mHomeworkId);//获取分数
        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_and_task_percent, null, false);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParcentDialog != null && mParcentDialog.isShowing()) {
                        mParcentDialog.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Not cancelable, so only the key listener or the check-result button can close it; back
        // also closes the activity.
        mParcentDialog.setCancelable(false);
        mPercentBinding.btnPacticeAndTaskParcentCheckResultBtn.setOnClickListener(this);
        mParcentDialog.show();
    }

    @Override
    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void keepScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showStartHintView() {
        // When called from initData the list is still null, so the counter is not set then.
        if (mDataList != null) {
            mTaskBinding.tvTaskNumber.setText("0/" + mDataList.size());
        }
        mPracticeStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_start_hint, null, false);
        mPracticeStartHintBinding.tvPracticeStartHintDialogCancleBtn.setOnClickListener(this);
        mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.setOnClickListener(this);
        mOnKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        };
        mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(mPracticeStartHintBinding.getRoot());
        mDialog.setOnKeyListener(mOnKeyListener);
        mDialog.setCancelable(false);//避免点击物理按钮时弹窗也消失，自己监听处理
        mDialog.show();
    }


    @Override
    public void showResultView(HistoryListEntity practiceResultInfo, List<HistoryDetailEntity> practiceResultDetailList) {
        // The adapter gets handler code 9 for checkbox sync, and rows can be selected only while
        // the submit buttons are visible.
        mTaskBinding.setVariable(BR.listData, practiceResultInfo);
        mAdapter = new TaskResultAdapter(getContext(), practiceResultDetailList, mHandler, 9,
                mTaskBinding.actionTaskResultLayout.rlTaskResultBtnLayout.getVisibility() == View.VISIBLE ? true : false);
        mTaskBinding.actionTaskResultLayout.lvTaskResultListview.setAdapter(mAdapter);
    }

    @Override
    public void showGobackHintDialog() {
        // Code 2 leaves the session and code 3 resumes it; the dialog flag stops automatic
        // progress while it is shown.
        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler, 2, 3);
        if (!mGobackHintDialog.isShowing()) {
            mGobackHintDialog.show();
        }
        mTaskPresenter.setDialogIsShow(true);//对话框显示时，不要自动取消
    }

    /**
     * 设置时间
     */
    @Override
    public void setTimeColock(int timeColock) {
        // timeColock is in seconds, and the millisecond product is an int, so it holds up to
        // 2147483 seconds; for example, 75 becomes Date(75000) before the presenter formats it.
        mTaskBinding.tvTime.setText(mTaskPresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    /**
     * 设置正确率——奖励
     */
    @Override
    public void setPrize(String prize) {
        mPercentBinding.tvPacticeAndTaskParcentText.setText(prize);
        // prize must contain "%": "75.5%" gives 75.5, and 7550 >= 6000 shows the coloured reward,
        // while "59%" gives the grey one; both sides are scaled by 100, so this is the same as
        // percent >= 60.
        if (Float.parseFloat(prize.substring(0, prize.indexOf("%"))) * 100 >= 60 * 100) {   //阈值
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward));
        } else {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward_gray));
        }
    }

    /**
     * 提交试卷成功,如果选择了加入错题本，就需要提交错题本
     */
    @Override
    public void submitHomworkSuccess() {
        Log.e("测试", "insertPracticeSuccess: mAdapter.getCheckedMistakes() = " + mAdapter.getCheckedMistakes().toString());
        // Wrong answers are collected only when a grade is set; with none collected, it goes
        // straight to history, otherwise the presenter first saves them as a wrong-answer set.
        List<WrongAnswerEntity> list = new ArrayList<>();
        //已经选择年级后才加入错题本
        if (!StringUtils.isEmpty(ProjectApplication.mGradeId)) {
            if (mAdapter.getCheckedMistakes() != null && mAdapter.getCheckedMistakes().size() > 0) {
                for (int i = 0; i < mAdapter.getCheckedMistakes().size(); i++) {
                    WrongAnswerEntity answerInfo = new WrongAnswerEntity();
                    answerInfo.setQuestionId("" + ((HistoryDetailEntity) mAdapter.getCheckedMistakes().get(i)).getQuestion_id());
                    answerInfo.setWrongAnswer(((HistoryDetailEntity) mAdapter.getCheckedMistakes().get(i)).getStuAnswer());
                    list.add(answerInfo);
                }
            }
        }
        if (list.size() > 0) {
            mTaskPresenter.createWrongSet(list);
        } else {
            createWrongSetSuccess();
        }
    }

    /**
     * 根据作业ID查看此作业是否已完成
     */
    @Override
    public void isFinishedHomework(boolean isFinishedHomework) {
        // A finished homework can no longer be submitted or edited: the buttons are hidden and row
        // selection is turned off.
        if (isFinishedHomework) {
            mTaskBinding.actionTaskResultLayout.rlTaskResultBtnLayout.setVisibility(View.GONE);//不能提交
            mTaskBinding.actionTaskResultLayout.vTaskResultWhiteSpace.setVisibility(View.VISIBLE);
            mAdapter.setCanChoose(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 成功加入错题本后跳转至历史记录
     */
    @Override
    public void createWrongSetSuccess() {
        // Opens the history list before ending this session.
        SkipActivityUtils.skipActivity(this, ScanHistoryListActivity.class);
        mTaskPresenter.finishActivity();
    }

    /**
     * Http连接不成功
     */
    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackBar(message);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        // Every exit path, including dialogs and presenter-driven finishes, goes through here, so
        // speech evaluation stops before the activity closes.
        mTaskPresenter.stopListening(false, false);//结束前停止口语评测
        super.finish();
    }

    /**
     * 监听物理按键——返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to the title bar button, so both run the same pause-then-finish path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.performClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
