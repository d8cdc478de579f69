/*
 * Runs a timed practice screen that reads questions aloud, steps through them, shows pause and
 * continue controls and a seven-step value bar, and then shows a scored result list. The injected
 * presenter holds the answer state (started, paused by the user, whether a dialog is showing) and
 * calls back through the view methods here to load questions, switch layouts, run the countdown
 * and open the score dialog. The activity turns clicks and lifecycle events into presenter calls.
 * The presenter and the go-back dialog post message codes to mHandler, which passes them back to
 * the presenter. initActivity has to run before the other init methods, because it creates the
 * binding and the presenter that every other method uses.
 */
package com.telravan.ksdr.activity.practice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.adapter.TaskWriteResultAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityPracticeBinding;
import com.telravan.ksdr.databinding.DialogAnswerStartHintBinding;
import com.telravan.ksdr.databinding.DialogPracticeAndTaskPercentBinding;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.SubmittedPracticeListEntity;
import com.telravan.ksdr.interfaces.practice.DaggerPracticeWriteContract_TaskWriteComponent;
import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;
import com.telravan.ksdr.module.practice.PracticeWriteModule;
import com.telravan.ksdr.utils.CheckAudioPermissionUtils;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the practice-writing contract and as the single click listener for its
 * buttons and dialog buttons. onClick tells the sources apart by view id.
 */
public class PracticeWriteActivity extends BaseActivity implements PracticeWriteContract.IPracticeWriteView, View.OnClickListener {
    /**
     * initActivity assigns this directly from the built component's getPresenter(). Every
     * lifecycle method and click handler assumes that assignment has already happened.
     */
    @Inject
    PracticeWriteContract.IPracticeWritePresenter mPracticeWritePresenter;

    /**
     * 对应xml文件 activity_practice
     **/
    ActivityPracticeBinding mPracticeBinding;

    /**
     * 开始提示框绑定和计分对话框绑定
     **/
    DialogAnswerStartHintBinding mAnswerStartHintBinding;
    /**
     * Inflated by initCheckAnswerDialog and null until that method runs.
     */
    DialogPracticeAndTaskPercentBinding mPercentBinding;

    /**
     * 单元ID
     **/
    private String mCategoryId = "";
    /**
     * 单元名称
     **/
    private String mCategoryName = "";

    /**
     * 年级Id
     **/
    private String mGradeId = "";

    /**
     * 练习题
     **/
    private List<PracticeInfo> mPracctiList;
    /**
     * 已提交的练习题
     **/
    private SubmittedPracticeListEntity mSubmittedPracticeInfo;
    /**
     * 答题结果
     **/
    private TaskWriteResultAdapter mAdapter;
    /**
     * 是否是错题集
     **/
    public boolean mFromMistakes = false;

    /**
     * 录音权限
     **/
    private boolean mHaveAudioPermission = false;
    /**
     * 是否去登录页面
     **/
    private boolean mGoLogin = false;

    /**
     * 对话框
     **/
    private Dialog mDialog; //答题前的开始练习提示
    /**
     * Back-key handler for the start dialog. Back closes the dialog and finishes the whole
     * activity instead of just cancelling the dialog.
     */
    private DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Created in initCheckAnswerDialog. Its check-result button is the only path that reaches the
     * onClick branch which dereferences it, so that branch always runs after creation.
     */
    private Dialog mParcentDialog;   //查看评测分数的dialog
    /**
     * A new dialog is built on each showGobackHintDialog call, and this field keeps only the
     * latest one.
     */
    private AlertDialog mGobackHintDialog; // 正在答题中返回提示

    /**
     * The seven labels of the step bar, filled in initUI. Indices 0..6 line up with secons and
     * with the range of secondCount.
     */
    private TextView[] textViews = new TextView[7];
    /**
     * Set to true on every add or reduce click. The hide runnable reads it to put off hiding the
     * bar while the user is still tapping.
     */
    private boolean isSecondHid = false;
    /**
     * The value for each of the seven steps, filled by setSecond. The entry at secondCount goes to
     * the presenter on each add or reduce.
     */
    private int[] secons = new int[7];
    /**
     * Index of the currently selected step. The bounds checks in the add and reduce branches keep
     * it between 0 and 6, and setSecond overwrites it.
     */
    private int secondCount = 0;

    /**
     * Receives message codes from the presenter (through initData) and from the go-back dialog,
     * which showGobackHintDialog builds with codes 2 and 3. Codes 3 and 8 take the same action,
     * and any code not listed is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Network lost: the presenter pauses and the current user-pause flag is passed
                    // through unchanged, so a pause the user chose stays marked as the user's.
                    mPracticeWritePresenter.pause(mPracticeWritePresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    break;
                case 1:// 网络可以上的时候，继续答题
                    if (!mPracticeWritePresenter.isUserPause()) {
                        // Network back: answering resumes automatically, but only when the user
                        // did not pause it by hand.
                        mPracticeWritePresenter.autoContinueAnswer();
                    }
                    break;
                case 2:
                    // Go-back dialog confirmed: the presenter closes the screen and clears its
                    // dialog-showing flag.
                    mPracticeWritePresenter.finishActivity();
                    mPracticeWritePresenter.setDialogIsShow(false);
                    break;
                case 3:
                    mPracticeWritePresenter.setDialogIsShow(false);
                    if (!mPracticeWritePresenter.isUserPause()) {
                        // The go-back dialog was declined. Answering resumes unless the user
                        // paused it by hand.
                        mPracticeWritePresenter.continueAnswer();
                    }
                    break;
                case 8:
                    mPracticeWritePresenter.setDialogIsShow(false);
                    if (!mPracticeWritePresenter.isUserPause()) {
                        mPracticeWritePresenter.continueAnswer();
                    }
                    break;
                case 6: //跳转到登陆页面
                    // mGoLogin records that the login screen was opened from this activity.
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    mGoLogin = true;
                    break;
                case 9://根据是否评测显示选中还是没选中
                    // msg.obj has to be a Boolean, because the cast unboxes it. True always checks
                    // the box, while false unchecks it only if it is currently checked.
                    if ((boolean) msg.obj) {
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!(boolean) msg.obj && mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(false);
                    }
                    break;
            }
        }
    };
    //隐藏语速条的runnable
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After a click, the first run finds the flag true, so it posts itself again three
            // seconds later and clears the flag. The next run then hides the bar and restarts the
            // clock. Example: one tap at 0 s, the run at 3 s reposts, and the run at 6 s hides the
            // bar.
            if (!isSecondHid) {
                mPracticeBinding.llPracticeBottomSecond.setVisibility(View.GONE);
                mPracticeWritePresenter.setRuntimeColock(true);
            } else {
                mHandler.postDelayed(runnable, 3000);
                isSecondHid = false;
            }
        }
    };


    @Override
    protected void initActivity() {
        // The binding has to exist before the presenter is built, because the presenter gets this
        // view and every later method reads mPracticeBinding.
        mPracticeBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        // The module is given this activity as its view, which is how the presenter's callbacks
        // reach the methods below.
        mPracticeWritePresenter = DaggerPracticeWriteContract_TaskWriteComponent.builder()
                .practiceWriteModule(new PracticeWriteModule(this))
                .build().getPresenter();
        // The result layout's button is relabelled to redo the practice. onClick sends that button
        // back through the start dialog's confirm logic.
        mPracticeBinding.actionTaskWriteResultLayout.tvTaskWriteResultRe.setText(getResources().getString(R.string.redo_practice));
    }

    @Override
    protected void initUI() {
        // Array position equals step index, so textViews[i], secons[i] and secondCount all refer
        // to the same step.
        textViews[0] = mPracticeBinding.tvPracticeSecond0;
        textViews[1] = mPracticeBinding.tvPracticeSecond1;
        textViews[2] = mPracticeBinding.tvPracticeSecond2;
        textViews[3] = mPracticeBinding.tvPracticeSecond3;
        textViews[4] = mPracticeBinding.tvPracticeSecond4;
        textViews[5] = mPracticeBinding.tvPracticeSecond5;
        textViews[6] = mPracticeBinding.tvPracticeSecond6;

        //隐藏不相关的布局
        mPracticeBinding.llPracticeLookOrListenMenuLayout.setVisibility(View.GONE);
        mPracticeBinding.llPracticeWriteMenuLayout.setVisibility(View.VISIBLE);
        // INVISIBLE hides the countdown and the progress bar but keeps their space in the layout,
        // so the rest of the screen does not shift.
        mPracticeBinding.tvPracticeDownTime.setVisibility(View.INVISIBLE);
        mPracticeBinding.pgPractice.setVisibility(View.INVISIBLE);

        mPracticeBinding.actionTaskWriteResultLayout.rlTaskWriteResultAllLayout
                .setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.bg_practice_theme_color));
    }

    @Override
    protected void initData() {
        //创建语音合成对象
        mPracticeWritePresenter.createSpeechSynthesizer();

        // With no extras, every field keeps its default: empty ids and a null question list.
        // Nothing is queried, yet the presenter's initData below still runs with an empty category
        // id.
        if (getIntent().getExtras() != null) {
            mCategoryName = getIntent().getExtras().getString("CategoryName");
            mCategoryId = getIntent().getExtras().getString("CategoryId");
            mGradeId = getIntent().getExtras().getString("gradeId");
            mFromMistakes = getIntent().getExtras().getBoolean("FromMistakes");

            //缓存获取数据，或者联网去取数据
            if (getIntent().getExtras().getSerializable("PracticeInfo") != null) {
                // Cached questions came with the intent, so no network query is made. The
                // submitted-practice entity is read from the same extras bundle through
                // getSerializableExtra.
                mPracctiList = (List<PracticeInfo>) getIntent().getExtras().getSerializable("PracticeInfo");
                mSubmittedPracticeInfo = (SubmittedPracticeListEntity) getIntent().getSerializableExtra("SubmittedPracticeListEntity");
            } else {
                // No cached questions, so the presenter fetches them by category id. The result is
                // expected back through haveExercises or noData.
                mPracticeWritePresenter.queryQuestionsByCt(mCategoryId, "1");
            }
        }

        {
            // Runs on both paths, handing the presenter the shared handler that it posts status
            // codes to.
            mPracticeWritePresenter.initData(mHandler, mCategoryId);

            mPracticeBinding.rlPracticeTitleLayout.tvTopTitle.setText(mCategoryName);
        }
    }

    @Override
    protected void initListener() {
        {
            // All six views go to onClick, which switches on the view id.
            mPracticeBinding.rlPracticeTitleLayout.ivTopLeft.setOnClickListener(this);
            mPracticeBinding.actionTaskResultLayout.tvTaskResultReformText.setOnClickListener(this);
            mPracticeBinding.rlPracticeWriteReduce.setOnClickListener(this);
            mPracticeBinding.rlPracticeWriteAdd.setOnClickListener(this);
            mPracticeBinding.rlPracticeWritePause.setOnClickListener(this);
            mPracticeBinding.actionTaskWriteResultLayout.tvTaskWriteResultRe.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断录音权限
        mHaveAudioPermission = checkAudioPermission();

        // Resumes only a session that has started and was not paused by the user, the same check
        // the handler's network-back case uses.
        if (mPracticeWritePresenter.isStartAnswer() && !mPracticeWritePresenter.isUserPause()) {
            mPracticeWritePresenter.autoContinueAnswer();
        }
    }

    @Override
    protected void onPause() {
        // Pauses before super.onPause and keeps the current user-pause flag, so onResume can tell
        // an automatic pause from a chosen one.
        mPracticeWritePresenter.pause(mPracticeWritePresenter.isUserPause());
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_task_write_result_re://点击重做练习按钮
                // Redo reuses the start dialog's confirm logic through performClick.
                // mAnswerStartHintBinding comes from showStartHintView, so redo needs that dialog
                // to have been built at least once.
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    mAnswerStartHintBinding.tvAnswerStartHintDialogSureBtn.performClick();
                } else {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    } else {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                        // Without audio permission the session is put into a paused state and the
                        // button shows the play icon.
                        mPracticeWritePresenter.pause(false);
                        changePauseAndContinueState(false);
                    }
                }
                break;
            case R.id.iv_top_left:
                // The hardware back key also arrives here through onKeyDown. The presenter pauses
                // first and then decides how to close.
                mPracticeWritePresenter.pause(mPracticeWritePresenter.isUserPause());
                mPracticeWritePresenter.finishActivity();
                break;
            case R.id.rl_practice_write_pause:
                // Toggles between a user pause (true) and continuing.
                if (!mPracticeWritePresenter.isPause()) {
                    mPracticeWritePresenter.pause(true);
                } else {
                    mPracticeWritePresenter.continueAnswer();
                }
                break;
            case R.id.rl_practice_write_reduce:
                // Any step change halts the clock, shows the bar and schedules the delayed hide.
                isSecondHid = true;
                mPracticeWritePresenter.setRuntimeColock(false);
                mHandler.postDelayed(runnable, 3000);
                mPracticeBinding.llPracticeBottomSecond.setVisibility(View.VISIBLE);
                // The check keeps the index at 0 or above. Example: at step 3, label 3 is
                // unhighlighted, secondCount becomes 2, and secons[2] goes to the presenter.
                if (secondCount >= 1) {
                    setTextDrable(textViews[secondCount], false);
                    secondCount--;
                    mPracticeWritePresenter.addOrReduce(secondCount, secons[secondCount], mCategoryId);
                } else {
                    showSnackBar("已经最小值了");
                }
                break;
            case R.id.rl_practice_write_add:
                isSecondHid = true;
                mPracticeWritePresenter.setRuntimeColock(false);
                mHandler.postDelayed(runnable, 3000);
                mPracticeBinding.llPracticeBottomSecond.setVisibility(View.VISIBLE);
                // The check keeps the index at 6 or below. Both the old and the new labels are
                // highlighted, so every step up to the selected one stays highlighted.
                if (secondCount < textViews.length - 1) {
                    setTextDrable(textViews[secondCount], true);
                    secondCount++;
                    setTextDrable(textViews[secondCount], true);
                    mPracticeWritePresenter.addOrReduce(secondCount, secons[secondCount], mCategoryId);
                } else {
                    showSnackBar("已经最大值了");
                }
                break;
            case R.id.tv_answer_start_hint_dialog_cancle_btn://点击开始提示框的取消按钮
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mPracticeWritePresenter.setDialogIsShow(false);
                // Cancelling the start dialog ends the activity rather than staying on an idle
                // screen.
                finish();
                break;
            case R.id.tv_answer_start_hint_dialog_sure_btn://点击开始提示框的确定按钮

                // The permission flag is the one read in the last onResume, so a permission
                // granted afterwards counts only after resuming.
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    mPracticeWritePresenter.setDialogIsShow(false);

                    // With no questions the dialog is still dismissed, but answering never starts.
                    if (mPracctiList == null || mPracctiList.size() <= 0) {
                        return;
                    }

                    //更换答题布局，开始进行答题
                    changeDisplayView(true);
                    //设置屏幕长亮
                    keepScreenOn();
                    // startAnswer runs before startSpeaking so the presenter is in the answering
                    // state when the first question is spoken.
                    mPracticeWritePresenter.startAnswer();

                    //自动开始
                    mPracticeWritePresenter.startSpeaking();
                } else {
                    if (!mHaveAudioPermission) {
                        showSnackBar(getResources().getString(R.string.no_audio_permission));
                    } else {
                        showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    }
                    mPracticeWritePresenter.pause(false);
                    changePauseAndContinueState(false);
                }
                break;
            case R.id.btn_pactice_and_task_parcent_check_result_btn://点击成绩提示框的查看结果按钮
                // Closing the score dialog and then asking the presenter to check answers leads on
                // to showResultView.
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }
                mPracticeWritePresenter.checkAnswer();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean checkAudioPermission() {
        // Re-evaluated on every onResume and stored in mHaveAudioPermission.
        return CheckAudioPermissionUtils.isHasPermission();
    }

    @Override
    public void showSnackBar(String message) {
        // Anchored to the root layout, so it shows over whichever layout is currently visible.
        SnackbarUtils.Long(mPracticeBinding.llPracticeAllLayout, message).show();
    }

    @Override
    public void setMaxProgress(int countDown) {
        mPracticeBinding.pgPractice.setMaxCount(countDown);
    }

    /**
     * 有数据
     */
    @Override
    public void haveExercises(List<PracticeInfo> dataList) {
        // Questions from the presenter's query replace any cached list, and then the start dialog
        // opens.
        mPracctiList = dataList;

        this.showStartHintView();

        //设置暂停和继续按钮显示
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // Hides the controls and shows the no-questions text in place of a subject.
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubject.setText(getResources().getString(R.string.no_questions));
    }

    /**
     * 加载最新的问题
     */
    @Override
    public void loadQuestion(final int position) {
        // position has to be a valid index into mPracctiList, since the get calls below throw
        // otherwise. The pause control is shown again when the first question loads.
        if (position == 0) {
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        }

        //设置暂停和继续
        changePauseAndContinueState(true);

        //处理提示词
        if (!StringUtils.isEmpty(mPracctiList.get(position).getStem())) {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticeHint.setText(mPracctiList.get(position).getStem());
        } else {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.INVISIBLE);
        }

        // Counter is 1-based. Example: position 2 of a 10-item list shows "3/10".
        mPracticeBinding.tvPracticeNumber.setText((position + 1) + "/" + mPracctiList.size());
        mPracticeBinding.tvPracticeSubject.setText(mPracctiList.get(position).getQuestion_name());
    }

    @Override
    public void changeDisplayView(boolean isAnswerView) {
        // True shows the question area and the write menu. False shows only the write-result list.
        // The other result layout stays hidden either way.
        if (isAnswerView) {
            mPracticeBinding.rlPracticeQuestion.setVisibility(View.VISIBLE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mPracticeBinding.rlTaskWriteResultLayout.setVisibility(View.GONE);
            mPracticeBinding.llPracticeWriteMenuLayout.setVisibility(View.VISIBLE);
        } else {
            mPracticeBinding.rlPracticeQuestion.setVisibility(View.GONE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mPracticeBinding.rlTaskWriteResultLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.llPracticeWriteMenuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void changePauseAndContinueState(boolean isContinue) {
        if (isContinue) {
            // True means answering is running, so the button offers pause. False shows the play
            // icon and the continue label.
            mPracticeBinding.ivPracticeWritePause.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause));
            mPracticeBinding.tvPracticeWritePause.setText(getResources().getString(R.string.pause));
        } else {
            mPracticeBinding.ivPracticeWritePause.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play));
            mPracticeBinding.tvPracticeWritePause.setText(getResources().getString(R.string.continue_text));
        }
    }

    @Override
    public void keepScreenOn() {
        // Set when answering starts, so the screen stays on while questions are read aloud.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void keepScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showStartHintView() {
        if (mPracctiList != null) {
            // Shows "0/N" before any question loads, or leaves the counter as it is if the list is
            // still null.
            mPracticeBinding.tvPracticeNumber.setText("0/" + mPracctiList.size());
        }

        // Each call inflates a fresh binding and a fresh dialog and re-registers this activity as
        // the listener for both buttons.
        mAnswerStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_answer_start_hint, null, false);
        mAnswerStartHintBinding.tvAnswerStartHintDialogCancleBtn.setOnClickListener(this);
        mAnswerStartHintBinding.tvAnswerStartHintDialogSureBtn.setOnClickListener(this);

        //设置监听器
        mOnKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 处理返回按键事件
                    if ((mDialog != null) && (mDialog.isShowing())) {
                        mDialog.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        };
        mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(mAnswerStartHintBinding.getRoot());
        mDialog.setOnKeyListener(mOnKeyListener);
        // Not cancelable, so outside taps do nothing and the back key is handled only by
        // mOnKeyListener, which finishes the activity.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    @Override
    public void showResultView(HistoryListEntity practiceResultInfo, List<HistoryDetailEntity> practiceResultDetailList) {
        //显示识别结果
        mPracticeBinding.setVariable(BR.listData, practiceResultInfo);
        // A new adapter is built for each result set instead of reusing the old one.
        mAdapter = new TaskWriteResultAdapter(getContext(), practiceResultDetailList);
        mPracticeBinding.actionTaskWriteResultLayout.lvTaskWriteResultLists.setAdapter(mAdapter);
    }

    /**
     * 显示返回提示框
     */
    @Override
    public void showGobackHintDialog() {
        // Codes 2 and 3 are the ones mHandler handles as confirm (finish) and decline (continue).
        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler, 2, 3);
        if (!mGobackHintDialog.isShowing()) {
            mGobackHintDialog.show();
        }
        // Tells the presenter that a dialog is up. Handler cases 2, 3 and 8 clear this flag again.
        mPracticeWritePresenter.setDialogIsShow(true);
    }

    /**
     * 设置倒计时显示
     */
    @Override
    public void setTimeColock(int timeColock) {
        // The seconds become milliseconds for a Date. The multiplication is done in int before
        // widening, so the result is exact only up to 2,147,483 seconds.
        mPracticeBinding.tvPracticeDownTime.setText(mPracticeWritePresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    @Override
    public void changeProgress(String time, int countDown) {
    }

    /**
     * 计时结束
     */
    @Override
    public void timeOver() {
        // In mistakes mode the answers are checked right away. Otherwise the presenter is asked
        // for encouragement first.
        if (mFromMistakes) {
            mPracticeWritePresenter.checkAnswer();
        } else {
            mPracticeWritePresenter.setEncouragement();
        }
    }

    /**
     * 提交作业成功
     */
    @Override
    public void submitHomworkSuccess() {
    }

    @Override
    public void createWrongSetSuccess() {
    }

    /**
     * True applies the pressed drawable and the theme colour, while false restores the normal
     * drawable and text colour.
     */
    private void setTextDrable(TextView tv, boolean reOrAdd) {
        if (reOrAdd) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.practice_second_press_bg), null, null);
            tv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.practice_second_normal_bg), null, null);
            tv.setTextColor(getResources().getColor(R.color.corporate_text));
        }
    }

    @Override
    public void setSecond(int index, int num) {
        // Whatever the index, every branch fills secons so that secons[i] = num + (i - index).
        // Example: index 2 and num 5 give 3,4,5,6,7,8,9. index has to be 0..6, because the loop
        // below would index past textViews for larger values.
        secondCount = index;
        switch (index) {
            case 0:
                secons[secondCount] = num;
                for (int i = 1; i < 7; i++) {
                    secons[i] = num + i;
                }
                break;
            case 1:
                secons[secondCount] = num;
                int count = 0;
                secons[secondCount - 1] = num - 1;
                for (int i = secondCount + 1; i < 7; i++) {
                    count++;
                    secons[i] = num + count;
                }
                break;
            case 2:
                secons[secondCount] = num;
                count = 0;
                secons[secondCount - 1] = num - 1;
                secons[secondCount - 2] = num - 2;
                for (int i = secondCount + 1; i < 7; i++) {
                    count++;
                    secons[i] = num + count;
                }
                break;
            case 3:
                secons[secondCount] = num;
                count = 0;
                for (int i = secondCount - 1; i >= 0; i--) {
                    count--;
                    secons[i] = num + count;
                }
                count = 0;
                for (int i = secondCount + 1; i < 7; i++) {
                    count++;
                    secons[i] = num + count;
                }
                break;
            case 4:
                secons[secondCount] = num;
                count = 0;
                for (int i = secondCount - 1; i >= 0; i--) {
                    count--;
                    secons[i] = num + count;
                }
                count = 0;
                for (int i = secondCount + 1; i < 7; i++) {
                    count++;
                    secons[i] = num + count;
                }
                break;
            case 5:
                secons[secondCount] = num;
                count = 0;
                for (int i = secondCount - 1; i >= 0; i--) {
                    count--;
                    secons[i] = num + count;
                }
                secons[6] = num + 1;
                break;
            case 6:
                secons[secondCount] = num;
                count = 0;
                for (int i = secondCount - 1; i >= 0; i--) {
                    count--;
                    secons[i] = num + count;
                }
                break;
        }
        // Highlights steps 0 through index but does not reset the labels above index.
        for (int i = 0; i <= index; i++) {
            setTextDrable(textViews[i], true);
        }
    }

    /**
     * 初始化查看评测结果
     */
    @Override
    public void initCheckAnswerDialog() {
        // Fills in the score dialog's fields. Its check-result button is routed to onClick.
        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_and_task_percent, null, false);
        mPercentBinding.ivPacticeAndTaskParcentReward.setImageResource(R.mipmap.icon_write_end);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        // As with the start dialog, back closes this dialog and finishes the activity.
        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 处理返回按键事件
                    if ((mParcentDialog != null) && (mParcentDialog.isShowing())) {
                        mParcentDialog.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        mParcentDialog.setCancelable(false);
        // The button's click reaches onClick, which dismisses this dialog and calls checkAnswer.
        mPercentBinding.btnPacticeAndTaskParcentCheckResultBtn.setOnClickListener(this);
        mParcentDialog.show();
    }

    @Override
    public void finishActivity() {
        // The presenter calls this when it decides the screen should close.
        finish();
    }

    @Override
    public void finish() {
        // Only delegates to the superclass.
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the top-left button's click, so it takes the same pause-then-finish
        // path through the presenter.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回按键事件
            mPracticeBinding.rlPracticeTitleLayout.ivTopLeft.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
