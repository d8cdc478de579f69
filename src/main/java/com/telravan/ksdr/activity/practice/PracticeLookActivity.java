/*
 * Runs one look-only practice session for a category: a start prompt, then questions one by one
 * under a countdown with limited pauses, then a score dialog and a result list from which wrong
 * answers can be picked and submitted. The activity is the view side of a presenter contract. The
 * presenter handles timing and questions and calls view methods such as loadQuestion,
 * changeProgress, timeOver, initParcentDialog and showResultView, while the activity passes clicks
 * and lifecycle events to it. Dialogs built by CustomShowDialogUtils report choices through
 * mHandler with integer codes given here, so those codes must match the switch in mHandler.
 * Submitting runs submitPractice, then insertPracticeSuccess, then createWrongSet if any mistakes
 * are checked, and createWrongSetSuccess closes the screen.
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

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.adapter.TaskResultAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActionTaskWriteResultBinding;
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
 * 网络模式强化练习只问不答功能类
 */
public class PracticeLookActivity extends BaseActivity implements View.OnClickListener, PracticeContract.IPracticeView {
    /**
     * Although marked for injection, the field is assigned by hand in initActivity from the built
     * component, so every later lifecycle method and callback relies on initActivity having run
     * first.
     */
    @Inject
    PracticeContract.IPracticePresenter mPracticePresenter;

    /**
     * mPracticeStartHintBinding exists only after showStartHintView, and mPercentBinding only
     * after initParcentDialog; code that reaches them earlier meets null.
     */
    ActivityPracticeBinding mPracticeBinding;
    DialogPracticeStartHintBinding mPracticeStartHintBinding;
    ActionTaskWriteResultBinding mActionTaskWriteResultBinding;
    DialogPracticeAndTaskPercentBinding mPercentBinding;

    /**
     * These defaults hold only when the activity starts with no extras; with extras present,
     * getString returns null for a missing key and overwrites them.
     */
    private String mCategoryId = "", mCategoryName = "", mGradeId = "";
    /**
     * When true, the prompt and result screen hide the redo and submit controls, the result list
     * disallows picking, and timeOver skips the encouragement step.
     */
    public boolean mFromMistakes = false;//是否来自于错题
    /**
     * Set by message 9 so that the next timeOver goes straight to checkAnswer; timeOver clears it
     * again.
     */
    private boolean mIsAdvance = false;//是否提前交卷
    /**
     * Refreshed in every onResume, so a permission granted while the screen was in the background
     * counts before start or redo is pressed.
     */
    private boolean mHaveAudioPermission = false;//是否有录音权限
    private boolean mGoLogin = false;//是否从引导登录界面进行登录

    /**
     * Each of these dialogs is rebuilt on every request from mHandler and the codes its buttons
     * send back.
     */
    private AlertDialog mGobackHintDialog, mSubmitHintDialog, mSubmitTaskWithoutGradeIdDialog, mSubmitTaskWithoutLoginDialog;
    /**
     * mDialog holds the start prompt and mParcentDialog the score dialog; both are non-cancelable
     * and finish the activity on the back key.
     */
    private Dialog mDialog, mParcentDialog;
    /**
     * Created in showResultView; the checkbox, submit and insertPracticeSuccess paths dereference
     * it, so they work only once results are shown.
     */
    private TaskResultAdapter mResultAdapter;
    private DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Comes either with the intent or through haveExercises; loadQuestion indexes it by position.
     */
    private List<PracticeInfo> mPracticeList;
    /**
     * Non-null only when the intent carried a ready question list and a submitted-list entry;
     * createWrongSetSuccess then finishes without opening the submitted list.
     */
    private HistoryListEntity mHistoryListEntity;


    @Override
    protected void initActivity() {
        // The content view must be bound first because initUI, initData and initListener all reach
        // views through mPracticeBinding.
        mPracticeBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        //用Dagger2获取注入的对象实例
        mPracticePresenter = DaggerPracticeContract_PracticeComponent.builder()
                .practiceModule(new PracticeModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        //设置答题界面是显示练习工具界面
        mPracticeBinding.llPracticeLookOrListenMenuLayout.setVisibility(View.VISIBLE);
        // This screen layout also has write tools, so they are hidden here while the countdown and
        // progress bar are shown.
        mPracticeBinding.llPracticeWriteMenuLayout.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeDownTime.setVisibility(View.VISIBLE);
        mPracticeBinding.pgPractice.setVisibility(View.VISIBLE);
        //初始化练习结果界面的背景和按钮文字
        mPracticeBinding.actionTaskResultLayout.rlTaskResultAllLayout.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.bg_practice_theme_color));
        // The result area is relabelled with practice wording for its submit and redo buttons.
        mPracticeBinding.actionTaskResultLayout.tvTaskResultSubmitText.setText(getResources().getString(R.string.submit_practice));
        mPracticeBinding.actionTaskResultLayout.tvTaskResultReformText.setText(getResources().getString(R.string.redo_practice));

    }

    @Override
    protected void initData() {
        // The prompt is built before the extras are read because the branches below set visibility
        // on mPracticeStartHintBinding, which showStartHintView creates; mPracticeList is still
        // null at this point, so no question counter is set there.
        showStartHintView();
        if (getIntent().getExtras() != null) {
            mCategoryName = getIntent().getExtras().getString("CategoryName");
            mCategoryId = getIntent().getExtras().getString("CategoryId");
            mGradeId = getIntent().getExtras().getString("gradeId");
            mFromMistakes = getIntent().getExtras().getBoolean("FromMistakes");
            // A serialized list means the questions came with the intent and need no query.
            // Otherwise the presenter is asked to load them for mCategoryId with the literal "1",
            // and haveExercises is the view method that stores a loaded list.
            if (getIntent().getExtras().getSerializable("PracticeInfo") != null) {
                mPracticeList = (List<PracticeInfo>) getIntent().getExtras().getSerializable("PracticeInfo");
                mHistoryListEntity = (HistoryListEntity) getIntent().getSerializableExtra("SubmittedPracticeListEntity");
            } else {
                mPracticePresenter.queryQuestionsByCt(mCategoryId, "1");//获取练习任务列表
            }
            if (mFromMistakes) {//从错题集过来,不允许重做和选择提交错题
                // The mistakes-review text of the prompt is shown, and the hint and submit area of
                // the result screen is replaced by a white spacer.
                mPracticeStartHintBinding.llPracticeStartHintMistakesLook.setVisibility(View.VISIBLE);
                mPracticeBinding.actionTaskResultLayout.llTaskResultHint.setVisibility(View.GONE);
                mPracticeBinding.actionTaskResultLayout.rlTaskResultSubmitLayout.setVisibility(View.GONE);
                mPracticeBinding.actionTaskResultLayout.vTaskResultWhiteSpace.setVisibility(View.VISIBLE);
            } else {
                mPracticeStartHintBinding.llPracticeStartHintLook.setVisibility(View.VISIBLE);
            }
        }
        // Set even without extras, in which case the title stays empty.
        mPracticeBinding.rlPracticeTitleLayout.tvTopTitle.setText(mCategoryName);
        // mPracticeList may still be null here when the questions are being queried rather than
        // passed in.
        mPracticePresenter.initData(mHandler, mPracticeList);//初始化控制器数据
    }

    @Override
    protected void initListener() {
        //注册控件点击事件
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
        mHaveAudioPermission = checkAudioPermission();//运行时权限检查
        // The clock resumes only when answering has begun and the pause came from leaving the
        // screen, not from the pause button.
        if (mPracticePresenter.isStartAnswer()) {//已经开始答题
            if (!mPracticePresenter.isUserPause()) {//没有主动暂停,继续答题
                mPracticePresenter.autoContinueAnswer();
            }
        }
    }

    @Override
    protected void onPause() {
        // Passing the current user-pause flag keeps a deliberate pause marked as deliberate, so
        // onResume will not auto-continue it.
        mPracticePresenter.pause(mPracticePresenter.isUserPause());
        super.onPause();
    }


    /**
     * Codes: 3 connection lost, 4 auto-continue, 5 and 6 leave or stay from the go-back dialog, 7
     * and 8 grade or login prompts, 9 and 10 submit or cancel from the submit dialog, 11
     * select-all state from the result adapter. Any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Pausing with the existing flag keeps the session resumable before the
                    // connection failure is shown.
                    mPracticePresenter.pause(mPracticePresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    break;
                case 4:
                    mPracticePresenter.autoContinueAnswer();
                    break;
                case 5:
                    // Leaving is confirmed: the presenter's finish path runs and the open-dialog
                    // flag is cleared.
                    mPracticePresenter.finishActivity();
                    mPracticePresenter.setDialogIsShow(false);
                    break;
                case 6:
                    // On stay, the clock restarts only if the user had not already paused it with
                    // the pause button.
                    mPracticePresenter.setDialogIsShow(false);
                    if (!mPracticePresenter.isUserPause()) {
                        mPracticePresenter.continueAnswer();
                    }
                    break;
                case 7:
                    SkipActivityUtils.skipActivity(getContext(), PersonInfoActivity.class);
                    break;
                case 8:
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    mGoLogin = true;
                    break;
                case 9://提前交卷
                    // Marks the submit as early so the next timeOver goes to checkAnswer rather
                    // than encouragement.
                    mIsAdvance = true;
                    mPracticePresenter.setDialogIsShow(false);
                    // Answering is over, so the screen may sleep again.
                    keepScreenOff();
                    //提前交卷，视为正常交卷
                    mPracticePresenter.stopListening(true, true);
                    break;
                case 10:
                    mPracticePresenter.setDialogIsShow(false);
                    if (!mPracticePresenter.isUserPause()) {
                        mPracticePresenter.continueAnswer();
                    }
                    break;
                case 11:
                    // msg.obj must be a Boolean; a null obj would throw on unboxing. The checkbox
                    // is unchecked only when it is checked, so a false report with the box already
                    // clear changes nothing; for example, deselecting one row while all were
                    // selected clears the box.
                    if ((boolean) msg.obj) {//全选
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!(boolean) msg.obj && mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {//取消全选
                        mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(false);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_task_result_checkbox:
                // Pushes the checkbox's new state to every row of the result list.
                mResultAdapter.setCheckAll(mPracticeBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked());
                break;
            case R.id.tv_task_result_reform_text:
                // Redo reuses the prompt's confirm handler by simulating its click, so it repeats
                // the same checks and start steps. Here the network is tested first, while that
                // handler tests permission first.
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.performClick();
                } else if (!NetworkMonitor.checkNetworkConnect()) {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                } else {
                    showSnackBar(getResources().getString(R.string.no_audio_permission));
                    mPracticePresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                }
                break;
            case R.id.tv_task_result_submit_text:
                // Login is checked before grade, so a user missing both sees only the login
                // prompt.
                if (!ProjectApplication.mIsLogin) {//没有登录,弹出引导登录页面提示框
                    mSubmitTaskWithoutLoginDialog = CustomShowDialogUtils.creatSubmitTaskWithoutLoginDialog(getContext(), mHandler, 8);
                    if (!mSubmitTaskWithoutLoginDialog.isShowing())
                        mSubmitTaskWithoutLoginDialog.show();
                } else if (StringUtils.isEmpty(ProjectApplication.mGradeId)) {//没有选择年级,弹出要选择年级提示框
                    // This check uses the app-wide ProjectApplication.mGradeId, while the submit
                    // below sends mGradeId from the intent.
                    mSubmitTaskWithoutGradeIdDialog = CustomShowDialogUtils.creatSubmitTaskWithoutGradeIdDialog(getContext(), mHandler, 7);
                    if (!mSubmitTaskWithoutGradeIdDialog.isShowing())
                        mSubmitTaskWithoutGradeIdDialog.show();
                } else {//已经选择年级,提交 创建错题集
                    // The score is taken from the text on the result screen, not recomputed. The
                    // encoding exception is only printed, so on failure the screen stays as it
                    // was.
                    String stuScore = mPracticeBinding.actionTaskResultLayout.tvTaskResultScore.getText().toString();
                    try {
                        mPracticePresenter.submitPractice(stuScore, mCategoryId, "1", mGradeId, mResultAdapter.getCheckedMistakes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.iv_top_left:
                //返回键
                mPracticePresenter.pause(mPracticePresenter.isUserPause());
                mPracticePresenter.finishActivity();
                break;
            case R.id.tv_practice_pause_and_continue:
                // The button toggles on whether the clock runs: running pauses with the user flag
                // set, stopped resumes.
                if (mPracticePresenter.isRunTimeColock()) {
                    mPracticePresenter.pause(true);
                } else {
                    mPracticePresenter.continueAnswer();
                }
                break;
            case R.id.tv_practice_submit:
                //点击提交
                mPracticePresenter.pause(mPracticePresenter.isUserPause());
                mPracticePresenter.setDialogIsShow(true);
                mSubmitHintDialog = CustomShowDialogUtils.creatSubmitHintDialog(getContext(), mHandler, 9, 10);
                if (!mSubmitHintDialog.isShowing())
                    mSubmitHintDialog.show();
                break;
            case R.id.btn_pactice_and_task_parcent_check_result_btn:
                //点击查看结果
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }
                mPracticePresenter.checkAnswer();
                break;
            case R.id.tv_practice_start_hint_dialog_cancle_btn:
                //点击取消，关闭当前界面
                if (mDialog != null) {
                    if (mDialog.isShowing())
                        mDialog.dismiss();
                }
                finish();
                break;
            case R.id.tv_practice_start_hint_dialog_sure_btn:
                // Starting needs both a connection and record permission; with either missing the
                // prompt stays open and the pause button switches to its continue look.
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {
                    if (mDialog != null) {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                    // With no questions loaded the prompt is only dismissed and nothing starts;
                    // for example, after noData the screen stays on its no-questions text.
                    if (mPracticeList != null && mPracticeList.size() > 0) {
                        changeDisplayView(true);
                        keepScreenOn();
                        // The answer view is shown and the screen kept awake before the presenter
                        // starts answering and listening.
                        mPracticePresenter.startAnswer();
                        mPracticePresenter.startListening();
                    }
                } else if (!mHaveAudioPermission) {//没有录音权限
                    showSnackBar(getResources().getString(R.string.no_audio_permission));
                    mPracticePresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                } else {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    mPracticePresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                }

                break;
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so dialogs and navigation started from it are tied to this
        // window.
        return PracticeLookActivity.this;
    }

    @Override
    public boolean checkAudioPermission() {
        return CheckAudioPermissionUtils.isHasPermission();
    }

    @Override
    public void showSnackBar(String info) {
        // A long snackbar anchored to the root layout of the screen.
        SnackbarUtils.Long(mPracticeBinding.llPracticeAllLayout, info).show();
    }


    @Override
    public void haveExercises(List<PracticeInfo> dataList) {
        // Replaces any list from the intent and reveals the pause and submit buttons that noData
        // hides.
        mPracticeList = dataList;
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMaxProgress(int countDown) {
        // The countdown length becomes the bar's maximum; changeProgress later moves the bar
        // within that range.
        mPracticeBinding.pgPractice.setMaxCount(countDown);
    }

    @Override
    public void noData() {
        // Hides the controls so no pause or submit can be made without questions.
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubject.setText(getResources().getString(R.string.no_questions));
    }


    @Override
    public void loadQuestion(int position, int pauseCount) {
        // The pause button is shown again on the first question, after noData or initParcentDialog
        // may have hidden it.
        if (position == 0) {
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        }
        // Each question starts in pause mode and shows how many pauses remain.
        changePauseAndContinueState(true, pauseCount);
        // INVISIBLE rather than GONE keeps the hint's space, so the question text does not move
        // when a question has no stem.
        if (!StringUtils.isEmpty(mPracticeList.get(position).getStem())) {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticeHint.setText(mPracticeList.get(position).getStem());
        } else {
            mPracticeBinding.llPracticeHintLayout.setVisibility(View.INVISIBLE);
        }
        // The counter is one-based: position 2 in a 10-item list shows "3/10"; position must lie
        // inside mPracticeList.
        mPracticeBinding.tvPracticeNumber.setText((position + 1) + "/" + mPracticeList.size());
        mPracticeBinding.tvPracticeSubject.setText(mPracticeList.get(position).getQuestion_name());
    }


    /**
     * *********************************************************************************
     * 切换ui需要刷新的单独一个方法处理
     * @param isAnswerView true 答题界面，false 练习结果界面
     *********************************************************************************
     */
    @Override
    public void changeDisplayView(boolean isAnswerView) {
        if (isAnswerView) {
            //答题
            mPracticeBinding.rlPracticeQuestion.setVisibility(View.VISIBLE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mPracticeBinding.tvPracticeSubmit.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.VISIBLE);
        } else {
            //练习结果
            mPracticeBinding.pgPractice.setCurrentCount(0);
            mPracticeBinding.rlPracticeQuestion.setVisibility(View.GONE);
            mPracticeBinding.rlTaskResultLayout.setVisibility(View.VISIBLE);
            mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
            mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        }
    }


    /**
     * *********************************************************************************
     * 改变暂停/继续按钮的样式和文字
     * @param canPauseCount 剩余可用暂停次数
     *********************************************************************************
     */
    @Override
    public void changePauseAndContinueState(boolean isPauseType, int canPauseCount) {
        // Only counts 2, 1 and 0 have icons; any other count keeps the icon set before, though the
        // text still changes to pause.
        if (isPauseType) {
            //暂停按钮
            if (canPauseCount == 2) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_two), null, null);
            } else if (canPauseCount == 1) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_one), null, null);

            } else if (canPauseCount == 0) {
                mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_pause_zero), null, null);
            }
            mPracticeBinding.tvPracticePauseAndContinue.setText(getResources().getString(R.string.pause));
        } else {
            //继续按钮
            mPracticeBinding.tvPracticePauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_question_continue), null, null);
            mPracticeBinding.tvPracticePauseAndContinue.setText(getResources().getString(R.string.continue_text));
        }
    }


    @Override
    public void initParcentDialog() {
        // The question area is cleared and the controls hidden before the score dialog opens;
        // questionGetPrize asks the presenter for the score that setPrize writes into this dialog.
        mPracticeBinding.tvPracticePauseAndContinue.setVisibility(View.GONE);
        mPracticeBinding.tvPracticeSubmit.setVisibility(View.GONE);
        mPracticeBinding.llPracticeHintLayout.setVisibility(View.INVISIBLE);
        mPracticeBinding.tvPracticeSubject.setText("");
        mPracticePresenter.questionGetPrize(mCategoryId);
        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_and_task_percent, null, false);
        // The dialog cannot be cancelled by touch or back; its key listener instead dismisses it
        // and finishes the activity, so the only other way forward is the check-result button
        // handled in onClick.
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());
        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                if (arg1 == KeyEvent.KEYCODE_BACK) {  //监听返回键
                    if (mParcentDialog != null) {
                        if (mParcentDialog.isShowing()) {
                            mParcentDialog.dismiss();
                        }
                    }
                    finish();
                    return true;//消费返回键事件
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
        // Added when answering starts and cleared by keepScreenOff on early submit.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void keepScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showStartHintView() {
        if (mPracticeList != null) {
            // The "0/N" counter is set only when a list is already present.
            mPracticeBinding.tvPracticeNumber.setText("0/" + mPracticeList.size());
        }
        mPracticeStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_start_hint, null, false);
        mPracticeStartHintBinding.tvPracticeStartHintDialogCancleBtn.setOnClickListener(this);
        mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.setOnClickListener(this);
        // Back on the prompt dismisses it and finishes the activity; returning true consumes the
        // event, and any other key returns false for default handling.
        mOnKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                if (arg1 == KeyEvent.KEYCODE_BACK) {  //监听返回键
                    if (mDialog != null) {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                    finish();
                    return true;//消费返回键事件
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
        // Binds the summary entity to the layout's listData variable.
        mPracticeBinding.setVariable(BR.listData, practiceResultInfo);
        // The last argument tells the adapter whether the result button row is visible; code 11 is
        // what the adapter sends to mHandler to sync the select-all box.
        mResultAdapter = new TaskResultAdapter(getContext(), practiceResultDetailList, mHandler, 11, mPracticeBinding.actionTaskResultLayout.rlTaskResultBtnLayout.getVisibility() == View.VISIBLE);
        mPracticeBinding.actionTaskResultLayout.lvTaskResultListview.setAdapter(mResultAdapter);
        if (mFromMistakes) {//从错题集过来,不允许选择错题
            mResultAdapter.setCanChoose(false);
        } else {//从练习结果过来,允许选择错题
            mResultAdapter.setCanChoose(true);
        }
    }

    @Override
    public void showGobackHintDialog() {
        // Codes 5 and 6 are the leave and stay answers in mHandler; the open-dialog flag is set
        // here and cleared by either answer.
        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler, 5, 6);
        if (!mGobackHintDialog.isShowing())
            mGobackHintDialog.show();
        mPracticePresenter.setDialogIsShow(true);
    }

    @Override
    public void setTimeColock(int timeColock) {
        // timeColock is in seconds: 90 becomes a Date 90000 ms after the epoch, which getTimeShort
        // formats. The product is computed in int, so it is exact up to 2147483 seconds.
        mPracticeBinding.tvPracticeDownTime.setText(mPracticePresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    @Override
    public void setPrize(String scorePercent) {
        mPercentBinding.tvPacticeAndTaskParcentText.setText(scorePercent);
        // scorePercent must contain "%", otherwise indexOf gives -1 and substring throws. Example:
        // "75.5%" gives 75.5, and 7550 is at least 6000, so the gold reward icon shows; "59%"
        // gives the gray one. Scaling both sides by 100 leaves a plain 60 threshold.
        if (Float.parseFloat(scorePercent.substring(0, scorePercent.indexOf("%"))) * 100 >= 60 * 100) {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward));
        } else {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward_gray));
        }
    }

    @Override
    public void insertPracticeSuccess() {
        List<WrongAnswerEntity> list = new ArrayList<>();
        // Wrong answers are collected only when a grade is set app-wide and at least one row is
        // checked; each entry copies the question id and the student's answer of the i-th checked
        // mistake.
        if (!StringUtils.isEmpty(ProjectApplication.mGradeId) && mResultAdapter.getCheckedMistakes() != null && mResultAdapter.getCheckedMistakes().size() > 0) {
            for (int i = 0; i < mResultAdapter.getCheckedMistakes().size(); i++) {
                WrongAnswerEntity answerInfo = new WrongAnswerEntity();
                answerInfo.setQuestionId(String.valueOf(mResultAdapter.getCheckedMistakes().get(i).getQuestion_id()));
                answerInfo.setWrongAnswer(mResultAdapter.getCheckedMistakes().get(i).getStuAnswer());
                list.add(answerInfo);
            }
        }
        // With nothing to save, the wrong-set request is skipped and the success path runs
        // directly, so an empty selection still closes the screen.
        if (list.size() > 0) {
            mPracticePresenter.createWrongSet(list);
        } else {
            createWrongSetSuccess();
        }
    }

    @Override
    public void createWrongSetSuccess() {
        // After this check the activity finishes in both cases.
        if (mHistoryListEntity == null) {
            //是主动提交答案流程，而不是从已提交答案界面重做练习流程
            SkipActivityUtils.skipActivity(getContext(), SubmittedPracticeListActivity.class);
        }
        finish();
    }

    @Override
    public void changeProgress(String time, int countDown) {
        mPracticeBinding.tvPracticeDownTime.setText(time);
        mPracticeBinding.pgPractice.setCurrentCount(countDown);
    }

    @Override
    public void timeOver() {
        // A normal time-out in a fresh practice shows encouragement; mistakes review or early
        // submit go straight to the answers, and the early flag is reset for a later redo.
        if (!mFromMistakes && !mIsAdvance) {
            mPracticePresenter.setEncouragement();
        } else {
            mPracticePresenter.checkAnswer();
            mIsAdvance = false;
        }
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        // Each finish call in this class, including the dialog back keys and finishActivity,
        // passes through here, so listening is stopped with both flags false before closing; early
        // submit instead uses true, true.
        mPracticePresenter.stopListening(false, false);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hardware back runs the title back button's click, so both share one pause-and-leave
            // path; returning true keeps the default back handling from finishing directly.
            mPracticeBinding.rlPracticeTitleLayout.ivTopLeft.performClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
