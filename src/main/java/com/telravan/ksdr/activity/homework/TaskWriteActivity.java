/*
 * Runs a homework answering screen: it reads the homework ids from the launching intent, hands
 * mHandler and the homework id to an injected presenter, and then renders whatever the presenter
 * calls back with, such as the exercise list, each question, the clock, the result list and the
 * prize percentage. Input flows the other way: buttons, the back key and onResume/onPause become
 * presenter calls such as pause, continueAnswer and addOrReduce. The presenter and the go-back
 * dialog report back through mHandler with small integer codes. Answering starts only after the
 * start-hint dialog is confirmed while the network is up and audio permission is held. A
 * seven-step speed bar keeps its step values in secons and its current step in secondCount.
 */
package com.telravan.ksdr.activity.homework;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.adapter.TaskWriteResultAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityTaskBinding;
import com.telravan.ksdr.databinding.DialogAnswerStartHintBinding;
import com.telravan.ksdr.databinding.DialogPracticeAndTaskPercentBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.interfaces.homework.DaggerTaskWriteContract_TaskWriteComponent;
import com.telravan.ksdr.interfaces.homework.TaskWriteContract;
import com.telravan.ksdr.module.homework.TaskWriteModule;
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

public class TaskWriteActivity extends BaseActivity implements TaskWriteContract.ITaskWriteView,
        View.OnClickListener {
    /**
     * Homework identifiers copied from the intent extras in initData; they stay at "" only when
     * the intent has no extras bundle at all.
     */
    private String mHomeworkId = "";
    private String mCodeNumber = "";
    private String mHomeworkName = "";
    private String mStudentId = "";
    private String mTeacherId = "";
    private String mGradeId = "";
    /**
     * Re-read on every onResume, so the start and retry clicks test the permission state from the
     * latest resume.
     */
    private boolean mHaveAudioPermission = false;
    ActivityTaskBinding mTaskBinding;
    DialogAnswerStartHintBinding mAnswerStartHintBinding;
    DialogPracticeAndTaskPercentBinding mPercentBinding;
    private Dialog mDialog;
    private Dialog mParcentDialog;
    private AlertDialog mSubmitHintDialog;
    private AlertDialog mGobackHintDialog;
    private AlertDialog mSubmitTaskDialog;
    /**
     * Exercises delivered by haveExercises; loadQuestion indexes into it, so it must be set before
     * any question is loaded.
     */
    private List<TaskEntity> mDataList;
    private DialogInterface.OnKeyListener mOnKeyListener;
    private List<ImageView> mFenceViewList;

    private TaskWriteResultAdapter mAdapter;

    private AlertDialog mSubmitTaskWithoutLoginDialog;
    private AlertDialog mSubmitTaskWithoutGradeIdDialog;
    /**
     * Set when handler code 6 opens the login screen; the next onResume consumes it to re-query
     * whether the homework is finished instead of resuming the clock.
     */
    private boolean mGoLogin = false;
    /**
     * Assigned in initActivity from the Dagger component's getPresenter call rather than filled by
     * field injection here.
     */
    @Inject
    TaskWriteContract.ITaskWritePresenter mTaskWritePresenter;

    /**
     * The seven speed-step labels; index i shows secons[i], and steps 0..secondCount are drawn
     * highlighted as a filled bar.
     */
    private TextView[] textViews = new TextView[7];
    private int secondCount = 0;
    /**
     * Set on every speed tap and cleared by runnable; the bar hides only when a run of runnable
     * finds no tap since the previous run.
     */
    private boolean isSecondHid = false;
    /**
     * Speed value for each step, filled by setSecond as consecutive integers centred on the
     * current step.
     */
    private int[] secons = new int[7];

    /**
     * Receives codes from the presenter (which gets this handler in initData) and from the go-back
     * dialog (codes 2 and 3); every branch runs on the main thread, so it may touch views
     * directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://网络连接差
                    // Passes the current user-pause flag through, so a pause caused by a bad
                    // network is not mistaken for one the user chose.
                    mTaskWritePresenter.pause(mTaskWritePresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));

                    break;
                case 1://网络连接正常
                    // Resumes automatically only when the user did not press pause; a user pause
                    // survives the network coming back.
                    if (!mTaskWritePresenter.isUserPause()) {
                        mTaskWritePresenter.autoContinueAnswer();
                    }

                    break;
                // Confirm branch of the go-back dialog: leave the screen and clear the presenter's
                // dialog-showing flag.
                case 2:
                    mTaskWritePresenter.finishActivity();
                    mTaskWritePresenter.setDialogIsShow(false);
                    break;
                // Cancel branch of the go-back dialog: clear the flag and resume unless the user
                // had paused.
                case 3:
                    mTaskWritePresenter.setDialogIsShow(false);
                    if (!mTaskWritePresenter.isUserPause()) {
                        mTaskWritePresenter.continueAnswer();
                    }
                    break;
                case 5:
                    // The score shown in the result layout is submitted as text, exactly as
                    // displayed.
                    String result = mTaskBinding.actionTaskResultLayout.tvTaskResultScore.getText
                            ().toString();
                    mTaskWritePresenter.submitHomework(mHomeworkId, result, mGradeId, null);
                    break;
                case 6:
                    // The flag makes onResume run isFinishHomework once when the user returns from
                    // login.
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    mGoLogin = true;
                    break;
                case 8:
                    mTaskWritePresenter.setDialogIsShow(false);
                    if (!mTaskWritePresenter.isUserPause()) {
                        mTaskWritePresenter.continueAnswer();
                    }
                    break;
                case 9:
                    // msg.obj must hold a Boolean here; the cast and unboxing throw for anything
                    // else, including null.
                    boolean isNeedReform = (boolean) msg.obj;

                    // Mirrors the presenter's verdict onto the checkbox; it is unchecked only if
                    // it is currently checked.
                    if (isNeedReform) {
                        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!isNeedReform) {
                        if (mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {
                            mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked
                                    (false);
                        }

                    }
                    break;
            }
        }
    };

    @Override
    protected void initActivity() {
        // Must run before initUI, initData and initListener, since they all read mTaskBinding and
        // mTaskWritePresenter.
        mTaskBinding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        mTaskWritePresenter = DaggerTaskWriteContract_TaskWriteComponent.builder().taskWriteModule
                (new TaskWriteModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        // Keeps the nine fence images in order, part 1 to part 9.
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

        textViews[0] = mTaskBinding.tvPracticeSecond0;
        textViews[1] = mTaskBinding.tvPracticeSecond1;
        textViews[2] = mTaskBinding.tvPracticeSecond2;
        textViews[3] = mTaskBinding.tvPracticeSecond3;
        textViews[4] = mTaskBinding.tvPracticeSecond4;
        textViews[5] = mTaskBinding.tvPracticeSecond5;
        textViews[6] = mTaskBinding.tvPracticeSecond6;
        // Starts in write mode: the look/listen menu and fence are hidden, and the clock is
        // INVISIBLE so it still keeps its layout space.
        mTaskBinding.llTaskLookOrListenMenuLayout.setVisibility(View.GONE);
        mTaskBinding.llTaskWriteMenuLayout.setVisibility(View.VISIBLE);
        mTaskBinding.rlTaskFenceLayout.setVisibility(View.GONE);
        mTaskBinding.tvTime.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Without extras every id stays "", and the presenter is still initialised and asked for
        // questions with an empty homework id.
        if (getIntent().getExtras() != null) {
            mHomeworkName = getIntent().getExtras().getString("homeworkName");
            mHomeworkId = getIntent().getExtras().getString("homeworkId");
            mCodeNumber = getIntent().getExtras().getString("codeNumber");
            mStudentId = getIntent().getExtras().getString("studentId");
            mTeacherId = getIntent().getExtras().getString("teacherId");
            mGradeId = getIntent().getExtras().getString("gradeId");
        }
        mTaskWritePresenter.initData(mHandler, mHomeworkId);//初始化数据
        mTaskBinding.rlTaskLookTitleLayout.tvTopTitle.setText(mHomeworkName);//作业名称

        // The speech synthesizer is created before the questions are requested, so it exists when
        // answering begins.
        mTaskWritePresenter.createSpeechSynthesizer();//语音合成需要的
        mTaskWritePresenter.queryQuestionsByHw(mHomeworkId);//请求数据

    }

    @Override
    protected void initListener() {//左上角退出
        mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.setOnClickListener(this);
        mTaskBinding.actionTaskResultLayout.tvTaskResultReformText.setOnClickListener(this);

        mTaskBinding.rlPracticeWriteReduce.setOnClickListener(this);
        mTaskBinding.rlPracticeWriteAdd.setOnClickListener(this);
        mTaskBinding.rlPracticeWritePause.setOnClickListener(this);
        mTaskBinding.actionTaskWriteResultLayout.tvTaskWriteResultRe.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed here because the click handlers test this field rather than querying
        // permission again.
        mHaveAudioPermission = checkAudioPermission();
        if (mGoLogin) {
            mTaskWritePresenter.isFinishHomework(mHomeworkId);
            mGoLogin = false;
        } else {
            // Auto-resumes only if the presenter's clock was running and the pause was not the
            // user's own choice.
            if (mTaskWritePresenter.isRunTimeColock()) {
                if (!mTaskWritePresenter.isUserPause()) {//暂停按钮是否暂停
                    mTaskWritePresenter.autoContinueAnswer();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Pausing before super.onPause stops speech and timing whenever the screen leaves the
        // foreground, while keeping the user-pause flag unchanged.
        mTaskWritePresenter.pause(mTaskWritePresenter.isUserPause());
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the result view reuses the start-dialog confirm path;
            // mAnswerStartHintBinding must already exist, since showStartHintView is where it is
            // inflated.
            case R.id.tv_task_write_result_re:
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    mAnswerStartHintBinding.tvAnswerStartHintDialogSureBtn.performClick();

                } else {
                    // A network failure gives only a message; a missing permission also forces the
                    // paused state and shows the play icon.
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    } else {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        mTaskWritePresenter.pause(false);
                        changePauseAndContinueState(false);
                    }

                }

                break;
            case R.id.iv_top_left:
                // Pauses first so speech and the clock stop whatever the presenter's
                // finishActivity decides to do next.
                mTaskWritePresenter.pause(mTaskWritePresenter.isUserPause());
                mTaskWritePresenter.finishActivity();
                break;

            case R.id.rl_practice_write_pause: //暂停 继续
                // Toggles on the presenter's current pause state: running becomes a user pause,
                // paused resumes.
                if (!mTaskWritePresenter.isPause()) {//原来是朗读状态
                    mTaskWritePresenter.pause(true);

                } else {
                    mTaskWritePresenter.continueAnswer();
                }
                break;
            // Each speed tap hides the clock-driven flow (setRuntimeColock(false)), shows the
            // speed bar and schedules runnable to hide it again about 3 to 6 s after the last tap.
            case R.id.rl_practice_write_reduce: //减速按钮
                isSecondHid = true;
                mTaskWritePresenter.setRuntimeColock(false);
                mHandler.postDelayed(runnable, 3000);
                mTaskBinding.llTaskBottomSecond.setVisibility(View.VISIBLE);
                // Moves one step down: un-highlights the top step and sends the new index and its
                // value, e.g. secondCount 3 with secons {2..8} sends (2, 4).
                if (secondCount >= 1) {
                    setTextDrable(textViews[secondCount], false);
                    secondCount--;
                    mTaskWritePresenter.addOrReduce(secondCount, secons[secondCount], mHomeworkId);
                } else {
                    showSnackBar("已经最小值了");
                }
                break;
            case R.id.rl_practice_write_add: //加速按钮
                isSecondHid = true;
                mTaskWritePresenter.setRuntimeColock(false);
                mHandler.postDelayed(runnable, 3000);
                mTaskBinding.llTaskBottomSecond.setVisibility(View.VISIBLE);
                // Moves one step up, at most to index 6: highlights the next label and sends its
                // index and value, e.g. from 3 with secons {2..8} it sends (4, 6).
                if (secondCount < textViews.length - 1) {
                    setTextDrable(textViews[secondCount], true);
                    secondCount++;
                    setTextDrable(textViews[secondCount], true);
                    mTaskWritePresenter.addOrReduce(secondCount, secons[secondCount], mHomeworkId);
                } else {
                    showSnackBar("已经最大值了");
                }
                break;

            case R.id.tv_answer_start_hint_dialog_cancle_btn://取消开始答题
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                finish();
                break;
            case R.id.tv_answer_start_hint_dialog_sure_btn://确定开始答题
                // Starts only with both network and audio permission; mDataList must be non-empty,
                // otherwise the dialog closes and nothing starts.
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    if (mDataList != null && mDataList.size() > 0) {
                        // The order matters: switch to the question view, keep the screen awake,
                        // start the answer session, then start speaking.
                        changeDisplayView(true);
                        keepScreenOn();
                        mTaskWritePresenter.startAnswer();
                        mTaskWritePresenter.startSpeaking();

                    }
                } else {
                    // Either failure leaves the dialog open and puts the controls in the paused
                    // state so the user can retry.
                    if (!mHaveAudioPermission) {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        mTaskWritePresenter.pause(false);
                        changePauseAndContinueState(false);
                    } else {
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                        mTaskWritePresenter.pause(false);
                        changePauseAndContinueState(false);
                    }

                }

                break;
            case R.id.btn_pactice_and_task_parcent_check_result_btn://查看答题结果
                // Assumes a percent dialog was built by initParcentDialog or initCheckAnswerDialog
                // before this button could be clicked.
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }
                mTaskWritePresenter.checkAnswer();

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

    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Long(mTaskBinding.llTaskLookAllLayout, message).show();
    }

    @Override
    public void haveExercises(List<TaskEntity> dataList) {
        // Stores the list first, because showStartHintView and the later loadQuestion calls read
        // mDataList.
        mDataList = dataList;
        showStartHintView();
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubject.setText(getResources().getString(R.string.no_questions));
    }

    @Override
    public void loadQuestion(int position) {

        if (position == 0) {
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);

        }
        changePauseAndContinueState(true);
        // The hint row is INVISIBLE rather than GONE when the stem is empty, so the question text
        // does not shift position.
        if (!StringUtils.isEmpty(mDataList.get(position).getStem())) {
            mTaskBinding.llTaskHintLayout.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskHint.setText(mDataList.get(position).getStem());

        } else {
            mTaskBinding.llTaskHintLayout.setVisibility(View.INVISIBLE);
        }
        mTaskBinding.tvTaskNumber.setText((position + 1) + "/" + mDataList.size());
        mTaskBinding.tvTaskSubject.setText(mDataList.get(position).getQuestion_name());

    }

    @Override
    public void changeDisplayView(boolean isAnswerView) {
        if (isAnswerView) {
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.VISIBLE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mTaskBinding.rlTaskWriteResultLayout.setVisibility(View.GONE);
            mTaskBinding.llTaskWriteMenuLayout.setVisibility(View.VISIBLE);
        } else {
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.GONE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mTaskBinding.rlTaskWriteResultLayout.setVisibility(View.VISIBLE);
            mTaskBinding.llTaskWriteMenuLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void changePauseAndContinueState(boolean isContinue) {
        if (isContinue) {
            mTaskBinding.ivPracticeWritePause.setImageDrawable(getResources().getDrawable(R.mipmap
                    .icon_pause));
            mTaskBinding.tvPracticeWritePause.setText(getResources().getString(R.string.pause));
        } else {
            mTaskBinding.ivPracticeWritePause.setImageDrawable(getResources().getDrawable(R.mipmap
                    .icon_play));
            mTaskBinding.tvPracticeWritePause.setText(getResources().getString(R.string
                    .continue_text));
        }
    }

    /**
     * Clears the question controls, asks the presenter for the prize percentage and shows a
     * non-cancelable percent dialog; setPrize later fills this dialog's binding.
     */
    public void initParcentDialog() {
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        mTaskBinding.llTaskHintLayout.setVisibility(View.INVISIBLE);
        mTaskBinding.tvTaskSubject.setText("");
        mTaskWritePresenter.homeworkGetPrize(mHomeworkId);


        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .dialog_practice_and_task_percent, null, false);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                boolean handled = false;
                // Back is the only way out of the dialog besides its button, and it leaves the
                // whole screen rather than just the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParcentDialog != null && mParcentDialog.isShowing()) {
                        mParcentDialog.dismiss();
                    }
                    finish();
                    handled = true;
                }
                return handled;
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
        if (mDataList != null) {
            mTaskBinding.tvTaskNumber.setText("0/" + mDataList.size());
        }
        mAnswerStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .dialog_answer_start_hint, null, false);

        mAnswerStartHintBinding.tvAnswerStartHintDialogCancleBtn.setOnClickListener(this);
        mAnswerStartHintBinding.tvAnswerStartHintDialogSureBtn.setOnClickListener(this);
        mOnKeyListener = new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    finish();
                    handled = true;
                }
                return handled;
            }
        };
        mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(mAnswerStartHintBinding.getRoot());
        mDialog.setOnKeyListener(mOnKeyListener);
        // Not cancelable by touch, so the dialog closes only through its two buttons or the back
        // key handled above.
        mDialog.setCancelable(false);
        mDialog.show();

    }

    @Override
    public void showResultView(HistoryListEntity practiceResultInfo, List<HistoryDetailEntity>
            practiceResultDetailList) {
        // The summary entity is pushed through data binding, while the per-item details go to a
        // new adapter for the result list.
        mTaskBinding.setVariable(BR.listData, practiceResultInfo);
        mAdapter = new TaskWriteResultAdapter(getContext(), practiceResultDetailList);
        mTaskBinding.actionTaskWriteResultLayout.lvTaskWriteResultLists.setAdapter(mAdapter);
    }

    @Override
    public void showGobackHintDialog() {
        // Codes 2 and 3 are what the dialog sends back to mHandler for confirm and cancel, handled
        // above.
        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler,
                2, 3);
        if (!mGobackHintDialog.isShowing()) {
            mGobackHintDialog.show();

        }
        // Marks the dialog as showing in the presenter; handler codes 2 and 3 clear it again.
        mTaskWritePresenter.setDialogIsShow(true);

    }


    @Override
    public void setTimeColock(int timeColock) {
        // timeColock is in seconds and is converted to milliseconds for the Date, e.g. 75 becomes
        // new Date(75000) before the presenter formats it.
        mTaskBinding.tvTime.setText(mTaskWritePresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    @Override
    public void setPrize(String prize) {
        // prize must contain "%"; the number before it is scaled by 100, so "65.5%" gives 6550 and
        // the colored reward icon, while "59.9%" gives 5990 and the gray one.
        mPercentBinding.tvPacticeAndTaskParcentText.setText(prize);
        float prizeResult = Float.parseFloat(prize.substring(0, prize.indexOf("%"))) * 100;
        if (prizeResult >= 6000) {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.icon_reward));
        } else {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.icon_reward_gray));
        }
    }

    @Override
    public void submitHomworkSuccess() {

    }

    @Override
    public void isFinishedHomework(boolean isFinishedHomework) {
        // Only hides the reform and submit actions; a false result leaves their visibility
        // unchanged.
        if (isFinishedHomework) {
            mTaskBinding.actionTaskResultLayout.tvTaskResultReformText.setVisibility(View.INVISIBLE);
            mTaskBinding.actionTaskResultLayout.tvTaskResultSubmitText.setVisibility(View
                    .INVISIBLE);
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackBar(message);
    }

    /**
     * true draws a step as selected (pressed background, theme color), false as normal.
     */
    private void setTextDrable(TextView tv, boolean reOrAdd) {
        if (reOrAdd) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.practice_second_press_bg), null, null);

            tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.practice_second_normal_bg), null, null);

            tv.setTextColor(getResources().getColor(R.color.corporate_text));
        }

    }

    @Override
    public void setSecond(int index, int num) {
        secondCount = index;
        secons[secondCount] = num;
        switch (index) {
            case 0:
                for (int i = 1; i < 7; i++) {
                    secons[i] = num + i;
                }
                break;
            case 1:
                secons[0] = num - 1;
                int count1 = 0;
                for (int i = 2; i < 7; i++) {
                    count1++;
                    secons[i] = num + count1;
                }
                break;
            case 2:
                secons[1] = num - 1;
                secons[0] = num - 2;
                int count2 = 0;
                for (int i = 3; i < 7; i++) {
                    count2++;
                    secons[i] = num + count2;
                }
                break;
            case 3:
                int count3 = 0;
                for (int i = 2; i >= 0; i--) {
                    count3--;
                    secons[i] = num + count3;
                }
                count3 = 0;
                for (int i = 4; i < 7; i++) {
                    count3++;
                    secons[i] = num + count3;
                }
                break;
            case 4:
                int count4 = 0;
                for (int i = 3; i >= 0; i--) {
                    count4--;
                    secons[i] = num + count4;
                }
                count4 = 0;
                for (int i = 5; i < 7; i++) {
                    count4++;
                    secons[i] = num + count4;
                }
                break;
            case 5:
                int count5 = 0;
                for (int i = 4; i >= 0; i--) {
                    count5--;
                    secons[i] = num + count5;
                }
                secons[6] = num + 1;
                break;
            case 6:
                int count6 = 0;
                for (int i = 5; i >= 0; i--) {
                    count6--;
                    secons[i] = num + count6;
                }
                break;
        }

        // Highlights steps 0..index as a filled bar; steps above index keep whatever drawable they
        // already had.
        for (int i = 0; i <= index; i++) {

            setTextDrable(textViews[i], true);
        }

    }

    @Override
    public void initCheckAnswerDialog() {
        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .dialog_practice_and_task_percent, null, false);
        mPercentBinding.ivPacticeAndTaskParcentReward.setImageResource(R.mipmap.icon_write_end);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParcentDialog != null && mParcentDialog.isShowing()) {
                        mParcentDialog.dismiss();
                    }
                    finish();
                    handled = true;
                }
                return handled;
            }
        });
        mParcentDialog.setCancelable(false);
        mPercentBinding.btnPacticeAndTaskParcentCheckResultBtn.setOnClickListener(this);
        mParcentDialog.show();

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handler = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.performClick();
            handler = true;
        } else {
            handler = super.onKeyDown(keyCode, event);
        }
        return handler;
    }

    /**
     * Hides the speed bar only after a run finds isSecondHid false; each tap sets it again, so the
     * bar stays up while taps keep coming, and the clock resumes when the bar hides.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (!isSecondHid) {
                mTaskBinding.llTaskBottomSecond.setVisibility(View.GONE);
                mTaskWritePresenter.setRuntimeColock(true);
            } else {
                mHandler.postDelayed(runnable, 3000);
                isSecondHid = false;
            }

        }

    };
}
