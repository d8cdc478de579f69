/*
 * Runs a timed listen-and-answer practice screen and acts as the view half of an MVP pair whose
 * presenter is built by a Dagger component. The presenter drives questions, speech, countdown and
 * scoring, and calls back into the view methods here to update the UI. User choices in dialogs
 * built by CustomShowDialogUtils, and row changes in the result adapter, come back as Handler
 * messages whose what codes are passed in when each dialog or adapter is created. A session moves
 * from the start-hint dialog to the answer view, then to the score dialog and the result list, and
 * ends with an optional submit that records checked mistakes.
 */
package com.telravan.ksdr.activity.practice;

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

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.adapter.TaskResultAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityPracticeBinding;
import com.telravan.ksdr.databinding.DialogPracticeAndTaskPercentBinding;
import com.telravan.ksdr.databinding.DialogPracticeStartHintBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.interfaces.practice.DaggerPracticeContract_PracticeComponent;
import com.telravan.ksdr.interfaces.practice.PracticeContract;
import com.telravan.ksdr.module.practice.PracticeModule;
import com.telravan.ksdr.utils.CheckAudioPermissionUtils;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for listening practice; each state change goes through mPracticePresenter, and this class
 * only renders and routes input.
 */
public class PracticeListenActivity extends BaseActivity implements PracticeContract.IPracticeView, View.OnClickListener {

    /**
     * Filled in initActivity from the component's getPresenter rather than by field injection, so
     * it is null before initActivity runs.
     */
    @Inject
    PracticeContract.IPracticePresenter mPracticePresenter;

    ActivityPracticeBinding mPracticeBinding;
    DialogPracticeStartHintBinding mPracticeStartHintBinding;
    DialogPracticeAndTaskPercentBinding mPercentBinding;

    /**
     * Category, name and grade come from intent extras in initData and stay empty strings when the
     * activity is started without extras.
     */
    private String mCategoryId = "";
    private String mCategoryName = "";
    private String mGradeId = "";
    /**
     * When true, the screen replays a saved mistake list, hides submit controls and grades
     * immediately when time runs out.
     */
    public boolean mFromMistakes = false;             //是否来自我的错题
    /**
     * Set by the submit confirmation (message 9) so timeOver goes to checkAnswer instead of the
     * encouragement path; timeOver clears it again.
     */
    private boolean mIsAdvance = false;             //交卷
    private boolean mHaveAudioPermission = false;   //是否有录音权限
    private boolean mGoLogin = false;             //是否去登陆

    /**
     * Questions actually being answered, delivered by the presenter through haveExercises; null
     * until then, which blocks the start button.
     */
    private List<PracticeInfo> mDataList;
    /**
     * Question list passed in by the intent for the mistakes flow; stays null for a normal
     * category practice and is then handed to the presenter as null.
     */
    private List<PracticeInfo> mPracctiList;
    private Dialog mDialog;
    private Dialog mParcentDialog;
    private AlertDialog mGobackHintDialog;
    private AlertDialog mSubmitHintDialog;
    /**
     * Non-null only when opened with a submitted practice entry; createWrongSetSuccess uses this
     * to decide whether to open the submitted list afterwards.
     */
    private HistoryListEntity mHistoryListEntity;

    /**
     * Created in showResultView, so the checkbox and submit handlers that read it assume the
     * result view has been shown.
     */
    private TaskResultAdapter mResultAdapter;

    private AlertDialog mSubmitTaskWithoutGradeIdDialog; //提交作答未选择年级时，选择年级对话框
    private AlertDialog mSubmitTaskWithoutLoginDialog; //提交作答未登录时，是否授权登录
    private DialogInterface.OnKeyListener mOnKeyListener;

    /**
     * Receives messages from the dialogs, the result adapter and the presenter (it is handed over
     * in initData); the what codes must match the numbers passed when those objects are built.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Pauses while keeping the current user-pause state, so an automatic pause
                    // does not turn into a user pause.
                    mPracticePresenter.pause(mPracticePresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    break;
                case 4://继续答题
                    mPracticePresenter.autoContinueAnswer();
                    break;
                case 5://退出测试
                    // Exit chosen in the go-back dialog: the presenter finishes the screen and the
                    // dialog flag is cleared.
                    mPracticePresenter.finishActivity();
                    mPracticePresenter.setDialogIsShow(false);
                    break;
                // Continue chosen in the go-back dialog (6) or the submit dialog (10); answering
                // resumes only if the user had not paused it before the dialog opened.
                case 6:
                    mPracticePresenter.setDialogIsShow(false);
                    if (!mPracticePresenter.isUserPause()) {
                        mPracticePresenter.continueAnswer();
                    }
                    break;
                case 7: //去编辑信息
                    SkipActivityUtils.skipActivity(getContext(), PersonInfoActivity.class);
                    break;
                case 8:
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    // Only records that the login screen was opened; nothing in this class reads
                    // it back.
                    mGoLogin = true;
                    break;
                case 9://交卷
                    // Submit early: the flag is set before stopListening so timeOver can see it,
                    // and the keep-screen-on flag is dropped because answering ends.
                    mIsAdvance = true;
                    mPracticePresenter.setDialogIsShow(false);
                    keepScreenOff();
                    mPracticePresenter.stopListening(true, true);
                    break;
                case 10:
                    mPracticePresenter.setDialogIsShow(false);
                    if (!mPracticePresenter.isUserPause()) {
                        mPracticePresenter.continueAnswer();
                    }
                    break;
                // The adapter sends a boolean in obj; true checks the select-all box, false
                // unchecks it only if it is currently checked, so no redundant state change
                // occurs.
                case 11:
                    if ((boolean) msg.obj) {
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!((boolean) msg.obj) && mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(false);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initActivity() {
        mPracticeBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        // The module gets this activity as its view, so the presenter can call back into the
        // IPracticeView methods below.
        mPracticePresenter = DaggerPracticeContract_PracticeComponent.builder()
                .practiceModule(new PracticeModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        // Shows the look/listen menu and the countdown and hides the write menu, since this layout
        // is shared with other practice modes.
        mPracticeBinding.llPracticeLookOrListenMenuLayout.setVisibility(View.VISIBLE);
        mPracticeBinding.llPracticeWriteMenuLayout.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeDownTime.setVisibility(View.VISIBLE);

        mPracticeBinding.actionTaskResultLayout.tvTaskResultSubmitText.setText(getResources().getString(R.string.submit_practice));
        mPracticeBinding.actionTaskResultLayout.tvTaskResultReformText.setText(getResources().getString(R.string.redo_practice));
    }

    @Override
    protected void initData() {
        // Speech engines are created before anything else so the presenter can speak the mistakes
        // hint or questions as soon as data arrives.
        mPracticePresenter.createSpeechSynthesizer();
        mPracticePresenter.createSpeechRecognizer();
        // The start-hint dialog is built here, before the extras are read, because the visibility
        // code below uses mPracticeStartHintBinding and would hit null otherwise.
        showStartHintView();

        if (getIntent().getExtras() != null) {
            mCategoryName = getIntent().getExtras().getString("CategoryName");
            mCategoryId = getIntent().getExtras().getString("CategoryId");
            mGradeId = getIntent().getExtras().getString("gradeId");
            mFromMistakes = getIntent().getExtras().getBoolean("FromMistakes"); //是否来自错题集
            // A serialized question list means the mistakes flow: reuse those questions and speak
            // the mistakes hint; otherwise fetch questions for the category with type "2".
            if (getIntent().getExtras().getSerializable("PracticeInfo") != null) {
                mPracctiList = (List<PracticeInfo>) getIntent().getExtras().getSerializable("PracticeInfo");
                mHistoryListEntity = (HistoryListEntity) getIntent().getSerializableExtra("SubmittedPracticeListEntity");
                mPracticePresenter.speakHintMistakes();
            } else {
                mPracticePresenter.queryQuestionsByCt(mCategoryId, "2");
            }
        }

        if (mFromMistakes) {
            mPracticeStartHintBinding.llPracticeStartHintMistakesListen.setVisibility(View.VISIBLE);
            mPracticeBinding.actionTaskResultLayout.llTaskResultHint.setVisibility(View.GONE);
            mPracticeBinding.actionTaskResultLayout.rlTaskResultSubmitLayout.setVisibility(View.GONE);
            mPracticeBinding.actionTaskResultLayout.vTaskResultWhiteSpace.setVisibility(View.VISIBLE);
        } else {
            mPracticeStartHintBinding.llPracticeStartHintListen.setVisibility(View.VISIBLE);
        }

        mPracticeBinding.rlPracticeTitleLayout.tvTopTitle.setText(mCategoryName);
        // Hands the handler and the optional preloaded list to the presenter; with a null list the
        // presenter works from the queried questions.
        mPracticePresenter.initData(mHandler, mPracctiList);
    }

    @Override
    protected void initListener() {
        mPracticeBinding.rlPracticeTitleLayout.ivTopLeft.setOnClickListener(this);
        mPracticeBinding.tvPracticePauseAndContinue.setOnClickListener(this);
        mPracticeBinding.tvPracticeSubmit.setOnClickListener(this);

        mPracticeBinding.actionTaskResultLayout.tvTaskResultReformText.setOnClickListener(this);
        mPracticeBinding.actionTaskResultLayout.tvTaskResultSubmitText.setOnClickListener(this);

        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is rechecked on each resume because the user may grant or revoke it while
        // away; the start and redo buttons read this value.
        mHaveAudioPermission = checkAudioPermission();
        // Resumes automatically only after answering has started and the user did not pause by
        // hand.
        if (mPracticePresenter.isStartAnswer() && !mPracticePresenter.isUserPause()) {
            mPracticePresenter.autoContinueAnswer();
        }
    }

    @Override
    protected void onPause() {
        // Passing the current user-pause flag keeps a manual pause sticky across background and
        // foreground.
        mPracticePresenter.pause(mPracticePresenter.isUserPause());
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_practice_start_hint_dialog_cancle_btn://不想做了
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                finish();
                break;

            // Starting needs both a network connection and audio permission, and also a non-empty
            // question list; if the list has not arrived yet the dialog closes but nothing starts.
            case R.id.tv_practice_start_hint_dialog_sure_btn: //开始答题
                if (NetworkMonitor.checkNetworkConnect() && (mHaveAudioPermission)) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                    if (mDataList != null && mDataList.size() > 0) {
                        changeDisplayView(true);
                        keepScreenOn();
                        mPracticePresenter.startAnswer();
                        mPracticePresenter.startSpeaking();
                    }
                } else {
                    // On failure the pause button is switched to its continue look with zero
                    // pauses left, so the user can retry from the main screen.
                    if (!mHaveAudioPermission) {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        mPracticePresenter.pause(false);
                        changePauseAndContinueState(false, 0);
                    } else {
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                        mPracticePresenter.pause(false);
                        changePauseAndContinueState(false, 0);
                    }
                }
                break;

            // Button on the score dialog; that dialog exists only after initParcentDialog, the
            // only place this listener is set.
            case R.id.btn_pactice_and_task_parcent_check_result_btn: //查看结果
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }
                mPracticePresenter.checkAnswer();
                break;

            case R.id.tv_practice_pause_and_continue:
                Log.e("测试", "onClick: isRunTimeColock = " + mPracticePresenter.isRunTimeColock());
                // Toggles by the presenter's pause state: a running session becomes a user pause,
                // a paused one resumes.
                if (!mPracticePresenter.isPause()) {
                    mPracticePresenter.pause(true);
                } else {
                    Log.e("测试", "onClick: 继续答题 ");
                    mPracticePresenter.continueAnswer();
                }
                break;
            case R.id.tv_practice_submit:
                // Pauses before asking, then marks a dialog as open; the dialog reports 9 to
                // submit or 10 to continue.
                mPracticePresenter.pause(mPracticePresenter.isUserPause());
                mPracticePresenter.setDialogIsShow(true);   //对话框弹出
                mSubmitHintDialog = CustomShowDialogUtils.creatSubmitHintDialog(getContext(), mHandler, 9, 10);
                if (!mSubmitHintDialog.isShowing()) {
                    mSubmitHintDialog.show();
                }
                break;

            case R.id.iv_top_left:
                // Same path as the hardware back key, which forwards here through onKeyDown.
                mPracticePresenter.pause(mPracticePresenter.isUserPause());
                mPracticePresenter.finishActivity();
                break;

            //更改选项按钮，或全选
            case R.id.cb_task_result_checkbox:
                // Applies the select-all box state to every row of the result adapter.
                mResultAdapter.setCheckAll(mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked());
                break;

            //重新作答
            case R.id.tv_task_result_reform_text:
                if (NetworkMonitor.checkNetworkConnect() && (mHaveAudioPermission)) {
                    // Redo reuses the start button's click handler so the same network, permission
                    // and data checks apply.
                    mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.performClick();
                } else {
                    // Network is reported first; the permission branch also resets the pause
                    // button to its continue look.
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        //暂无网络连接
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    } else {
                        //无录音权限
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        mPracticePresenter.pause(false);
                        changePauseAndContinueState(false, 0);
                    }
                }
                break;

            //提交作答
            case R.id.tv_task_result_submit_text:

                //判断是否登陆
                if (!ProjectApplication.mIsLogin) {
                    mSubmitTaskWithoutLoginDialog = CustomShowDialogUtils.creatSubmitTaskWithoutLoginDialog(getContext(), mHandler, 8);
                    if (!mSubmitTaskWithoutLoginDialog.isShowing()) {
                        mSubmitTaskWithoutLoginDialog.show();
                    }
                } else if (StringUtils.isEmpty(ProjectApplication.mGradeId)) {
                    mSubmitTaskWithoutGradeIdDialog = CustomShowDialogUtils.creatSubmitTaskWithoutGradeIdDialog(getContext(), mHandler, 7);
                    if (!mSubmitTaskWithoutGradeIdDialog.isShowing()) {
                        mSubmitTaskWithoutGradeIdDialog.show();
                    }
                } else {
                    // The score is read back from the result view text, so the submitted score is
                    // whatever the bound result entity displayed.
                    String stuScore = mPracticeBinding.actionTaskResultLayout.tvTaskResultScore.getText().toString();
                    try {
                        // Sends the screen's own grade id from the intent, with type "2" and the
                        // mistakes currently checked in the adapter.
                        mPracticePresenter.submitPractice(stuScore, mCategoryId, "2", mGradeId, mResultAdapter.getCheckedMistakes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean checkAudioPermission() {
        return CheckAudioPermissionUtils.isHasPermission();
    }

    /**
     * 包含练习，顺控的全局snackbar显示
     *
     * @param message
     */
    @Override
    public void showSnackBar(String message) {
        // One long snackbar anchored on the root layout, used for network and permission messages.
        SnackbarUtils.Long(mPracticeBinding.llPracticeAllLayout, message).show();
    }

    @Override
    public void haveExercises(List<PracticeInfo> dataList) {
        // Stores the presenter's question list; loadQuestion and the start button both depend on
        // this having been called.
        mDataList = dataList;
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMaxProgress(int countDown) {
        // Progress bar maximum is the countdown length given by the presenter, matched by the
        // values sent later to changeProgress.
        mPracticeBinding.pgPractice.setMaxCount(countDown);    //设置进度条总时间
    }

    @Override
    public void noData() {
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);

        mPracticeBinding.tvPracticeSubject.setText(getResources().getString(R.string.no_questions));
    }

    @Override
    public void loadQuestion(int position, int pauseCount) {
        // Position 0 is the first question, so the pause button becomes visible only once
        // questions exist.
        if (position == 0) {
            //有题目
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        }
        changePauseAndContinueState(true, pauseCount);

        // A blank stem hides the hint area with INVISIBLE rather than GONE, so the layout keeps
        // its space and the question text does not jump.
        if (!StringUtils.isEmpty(mDataList.get(position).getStem())) {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticeHint.setText(mDataList.get(position).getStem());
        } else {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.INVISIBLE);
        }

        // Shows a one-based counter; for example position 2 of a 10-item list displays "3/10".
        mPracticeBinding.tvPracticeNumber.setText((position + 1) + "/" + mDataList.size());
        mPracticeBinding.tvPracticeSubject.setText(mDataList.get(position).getQuestion_name());
    }

    @Override
    public void changeDisplayView(boolean isAnswerView) {
        if (isAnswerView) {
            //答题视图
            mPracticeBinding.rlPracticeQuestion.setVisibility(View.VISIBLE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mPracticeBinding.tvPracticeSubmit.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        } else {
            //结果视图
            mPracticeBinding.pgPractice.setCurrentCount(0f);

            mPracticeBinding.rlPracticeQuestion.setVisibility(View.GONE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        }
    }

    @Override
    public void changePauseAndContinueState(boolean isContinue, int canPauseCount) {
        // false means the session is paused and the button offers to continue; true shows the
        // pause icon for the pauses left.
        if (!isContinue) {
            //可以继续
            mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_continue), null, null);
            mPracticeBinding.tvPracticePauseAndContinue.setText(getResources().getString(R.string.continue_text));
        } else {
            //可以暂停
            if (canPauseCount == 2) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_two), null, null);
            } else if (canPauseCount == 1) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_one), null, null);
            } else if (canPauseCount == 0) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_zero), null, null);
            }
            mPracticeBinding.tvPracticePauseAndContinue.setText(getResources().getString(R.string.pause));
        }
    }

    @Override
    public void initParcentDialog() {
        // Clears the question area before the score dialog so no stale question shows behind it.
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
        mPracticeBinding.llPracticeHintLayout.setVisibility(View.INVISIBLE);
        mPracticeBinding.tvPracticeSubject.setText("");

        // Asks the presenter for the score; the result comes back through setPrize, which writes
        // into mPercentBinding.
        mPracticePresenter.questionGetPrize(mCategoryId);

        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_and_task_percent, null, false);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        // The dialog cannot be cancelled by touch, and back dismisses it and closes the whole
        // screen instead of returning to the questions.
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

        // On the first call from initData the list is still null, so the counter is left
        // unchanged.
        if (mDataList != null){
            mPracticeBinding.tvPracticeNumber.setText("0/" + mDataList.size());
        }
        mPracticeStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_start_hint, null, false);
        mPracticeStartHintBinding.tvPracticeStartHintDialogCancleBtn.setOnClickListener(this);
        mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.setOnClickListener(this);

        // Back on the start hint closes the screen, the same as the cancel button; the dialog is
        // not cancelable otherwise.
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
        mDialog.setCancelable(false);

        mDialog.show();
    }

    @Override
    public void showResultView(HistoryListEntity practiceResultInfo, List<HistoryDetailEntity> practiceResultDetailList) {
        // Binds the summary entity to the layout variable, which fills the score and header fields
        // of the result view.
        mPracticeBinding.setVariable(BR.listData, practiceResultInfo);

        // The adapter gets the handler with what 11 to report select-all state, and whether the
        // result button row is visible when the adapter is created.
        mResultAdapter = new TaskResultAdapter(getContext(), practiceResultDetailList, mHandler, 11, mPracticeBinding.actionTaskResultLayout.rlTaskResultBtnLayout.getVisibility() == View.VISIBLE);
        mPracticeBinding.actionTaskResultLayout.lvTaskResultListview.setAdapter(mResultAdapter);

        // Rows are selectable only in normal practice; in the mistakes flow they cannot be chosen.
        if (mFromMistakes) {
            mResultAdapter.setCanChoose(false);
        } else {
            mResultAdapter.setCanChoose(true);
        }
    }

    @Override
    public void showGobackHintDialog() {
        // Marks a dialog as open before showing it; the dialog posts 5 to exit or 6 to continue.
        mPracticePresenter.setDialogIsShow(true);

        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler, 5, 6);
        if (!mGobackHintDialog.isShowing()) {
            mGobackHintDialog.show();
        }
    }

    @Override
    public void setTimeColock(int timeColock) {
        // The value is in seconds and becomes milliseconds for Date; 90 becomes 90000 ms. The
        // product is an int, so it stays in range only below about 2,147,483 seconds.
        mPracticeBinding.tvPracticeDownTime.setText(mPracticePresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    @Override
    public void setPrize(String prize) {
        mPercentBinding.tvPacticeAndTaskParcentText.setText(prize);
        // Expects a '%' in the text and parses what is before the first one; both sides are scaled
        // by 100, so "75%" gives 7500 ≥ 6000 and the colored reward, while "59.5%" gives 5950 and
        // the gray one.
        if (Float.parseFloat(prize.substring(0, prize.indexOf("%"))) * 100 >= 60 * 100) {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward));
        } else {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward_gray));
        }
    }

    @Override
    public void insertPracticeSuccess() {
        List<WrongAnswerEntity> list = new ArrayList<WrongAnswerEntity>();
        // Wrong answers are collected only when a global grade is set and the adapter has checked
        // mistakes; each item is cast to HistoryDetailEntity for its question id and student
        // answer.
        if (!StringUtils.isEmpty(ProjectApplication.mGradeId) && mResultAdapter.getCheckedMistakes() != null && mResultAdapter.getCheckedMistakes().size() > 0) {
            for (int i = 0; i < mResultAdapter.getCheckedMistakes().size(); i++) {
                WrongAnswerEntity answerInfo = new WrongAnswerEntity();
                answerInfo.setQuestionId(String.valueOf(((HistoryDetailEntity) mResultAdapter.getCheckedMistakes().get(i)).getQuestion_id()));
                answerInfo.setWrongAnswer(((HistoryDetailEntity) mResultAdapter.getCheckedMistakes().get(i)).getStuAnswer());
                list.add(answerInfo);
            }
        }

        // With nothing to record the success path runs directly, so both branches end in
        // createWrongSetSuccess.
        if (list.size() > 0) {
            mPracticePresenter.createWrongSet(list);
        } else {
            createWrongSetSuccess();
        }
    }

    @Override
    public void createWrongSetSuccess() {
        // When the screen was not opened from a submitted practice entry, the submitted list is
        // opened first; in both cases this screen closes.
        if (mHistoryListEntity == null) {
            SkipActivityUtils.skipActivity(getContext(), SubmittedPracticeListActivity.class);
        }
        finish();
    }

    @Override
    public void changeProgress(String time, int countDown) {
        // Called on each countdown tick with formatted text and the remaining count for the
        // progress bar.
        mPracticeBinding.tvPracticeDownTime.setText(time);
        mPracticeBinding.pgPractice.setCurrentCount(countDown);
    }

    @Override
    public void timeOver() {
        // Mistakes mode and early submit go straight to grading; a normal timeout goes to the
        // presenter's encouragement step instead.
        if (mFromMistakes || mIsAdvance) {
            mPracticePresenter.checkAnswer();
            mIsAdvance = false;
        } else {
            mPracticePresenter.setEncouragement();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        // Each close path through finish stops speech recognition first, including the back key on
        // both dialogs and the cancel button.
        mPracticePresenter.stopListening(false, false);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the title back icon so it pauses and asks the presenter to finish
        // instead of closing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPracticeBinding.rlPracticeTitleLayout.ivTopLeft.performClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
