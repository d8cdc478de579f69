/*
 * Runs one homework session in which the student works through a list of questions under a timer
 * and then reviews and submits the result. The homework identifiers come from the intent extras,
 * and an injected presenter handles loading, timing, listening and submission. The presenter
 * reports back through the view methods in this class and through mHandler message codes. Dialogs
 * built by CustomShowDialogUtils are given mHandler and a code, and those codes match cases in
 * handleMessage. initActivity must run before the other init methods, because they all use the
 * binding and the presenter it creates.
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
 * 欣赏
 **/
public class TaskLookActivity extends BaseActivity implements View.OnClickListener, TaskContract.ITaskView {
    /**
     * 日志输出标志
     **/
    private final String TAG = this.getClass().getSimpleName();
    /**
     * 根布局名
     **/
    ActivityTaskBinding mTaskBinding;
    /**
     * 开始提示dialog根布局名
     **/
    DialogPracticeStartHintBinding mPracticeStartHintBinding;
    /**
     * 后部结果dialog根布局名
     **/
    DialogPracticeAndTaskPercentBinding mPercentBinding;

    /**
     * ITaskPresenter对象
     **/
    @Inject
    TaskContract.ITaskPresenter mTaskPresenter;
    /**
     * 作业Id
     **/
    private String mHomeworkId = "";
    /**
     * 作业码
     **/
    private String mCodeNumber = "";
    /**
     * 作业名称
     **/
    private String mHomeworkName = "";
    /**
     * 学生Id
     **/
    private String mStudentId = "";
    /**
     * 老师Id
     **/
    private String mTeacherId = "";
    /**
     * 班级Id
     **/
    private String mGradeId = "";

    /**
     * dialog引用
     **/
    private Dialog mDialog;
    /**
     * Percent and reward dialog shown when answering ends. It stays null until initParcentDialog
     * runs, and its check-result button goes to onClick.
     */
    private Dialog mParcentDialog;
    /**
     * dialog按键监听
     **/
    private DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * 题目数据源
     **/
    private List<TaskEntity> mDataList;
    /**
     * 存放竹片翻转小圆点的集合
     **/
    private List<ImageView> mFenceViewList;
    /**
     * 结果列表适配器
     **/
    private TaskResultAdapter mAdapter;
    /**
     * 是否拥有录音权限
     **/
    private boolean mHaveAudioPermission = false;
    /**
     * 是否跳转到了登录页面
     **/
    private boolean mGoLogin = false;
    /**
     * 作答中退出时的dialog
     **/
    private AlertDialog mGobackHintDialog;
    /**
     * 提交作业时的dialog
     **/
    private AlertDialog mSubmitHintDialog;

    /**
     * 未登录时的窗口
     */
    private AlertDialog mSubmitTaskWithoutLoginDialog;

    /**
     * 没有班级id时的窗口
     */
    private AlertDialog mSubmitTaskWithoutGradeIdDialog;

    /**
     * 有班级id时的窗口
     */
    private AlertDialog mSubmitTaskDialog;
    /**
     * 组件间通信Handler
     **/
    private Handler mHandler = new Handler() {
        // Message codes 0 to 9 link this class with the presenter (passed to it in initData), the
        // dialog helpers (given codes 2 to 8) and the result adapter (given code 9), so changing a
        // number here means changing the caller that sends it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 无网络时的提示方式
                    mTaskPresenter.pause(mTaskPresenter.isUserPause());
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    break;
                case 1:
                    // 自动继续作答
                    mTaskPresenter.autoContinueAnswer();
                    break;
                case 2:
                    // 退出Activity
                    mTaskPresenter.finishActivity();
                    mTaskPresenter.setDialogIsShow(false);
                    break;
                case 3:
                    // 继续作答
                    mTaskPresenter.setDialogIsShow(false);
                    // A manual pause made before the dialog opened is kept: closing the dialog
                    // resumes only if the user had not paused.
                    if (!mTaskPresenter.isUserPause()) {
                        mTaskPresenter.continueAnswer();
                    }
                    break;
                case 4:
                    // 跳转到个人信息页面
                    SkipActivityUtils.skipActivity(getContext(), PersonInfoActivity.class);
                    break;
                case 5:
                    // 提交作业
                    String result = mTaskBinding.actionTaskResultLayout.tvTaskResultScore.getText().toString();
                    // The grade id sent here comes from the intent extras, while
                    // submitHomworkSuccess checks the global ProjectApplication.mGradeId instead.
                    mTaskPresenter.submitHomework(mHomeworkId, result, mGradeId, mAdapter.getCheckedMistakes());
                    break;
                case 6:
                    // 跳转到登录页面
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    // The flag tells onResume that the user is coming back from login, so it can
                    // check again whether the homework is already finished.
                    mGoLogin = true;
                    break;
                case 7:
                    // 结束作答
                    mTaskPresenter.setDialogIsShow(false);
                    // Clears the keep-screen-on flag set when answering started, stops listening,
                    // then turns all nine fence dots white.
                    keepScreenOff();
                    mTaskPresenter.stopListening(true, true);
                    changeFenceView(true, 0, true);
                    break;
                case 8:
                    // 继续作答
                    mTaskPresenter.setDialogIsShow(false);
                    if (!mTaskPresenter.isUserPause()) {
                        mTaskPresenter.continueAnswer();
                    }
                    break;
                case 9:
                    // 改变全选方块的勾选状态
                    if ((boolean) msg.obj) {
                        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(true);
                    } else if (!((boolean) msg.obj) && mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked()) {
                        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setChecked(false);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initActivity() {
        mTaskBinding = DataBindingUtil.setContentView(this, R.layout.activity_task);

        // Builds the presenter by hand through the Dagger component, passing this activity as the
        // view to TaskModule; this assignment replaces the injected field.
        mTaskPresenter = DaggerTaskContract_TaskComponent.builder()
                .taskModule(new TaskModule(this))
                .build().getPresenter();
    }

    @Override
    protected void initUI() {
        // The list order maps fence index 0 to 8 onto parts 1 to 9, and changeFenceView uses these
        // positions directly.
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

        mTaskBinding.llTaskLookOrListenMenuLayout.setVisibility(View.VISIBLE);
        mTaskBinding.llTaskWriteMenuLayout.setVisibility(View.GONE);

        mTaskBinding.rlTaskFenceLayout.setVisibility(View.VISIBLE);
        mTaskBinding.tvTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // 数据初始化及请求网络数据
        mTaskPresenter.initData(mHandler);
        // 显示开始提示对话框
        showStartHintView();

        // 接收外部传递过来的数据
        if (getIntent().getExtras() != null) {
            // Missing extras leave each field as the empty string; a bundle without a given key
            // makes getString return null.
            mHomeworkName = getIntent().getExtras().getString("homeworkName");
            mHomeworkId = getIntent().getExtras().getString("homeworkId");
            mCodeNumber = getIntent().getExtras().getString("codeNumber");
            mStudentId = getIntent().getExtras().getString("studentId");
            mTeacherId = getIntent().getExtras().getString("teacherId");
            mGradeId = getIntent().getExtras().getString("gradeId");
        }

        // 显示作业标题
        mTaskBinding.rlTaskLookTitleLayout.tvTopTitle.setText(mHomeworkName);
        // 显示开启对话框
        mPracticeStartHintBinding.llPracticeStartHintLook.setVisibility(View.VISIBLE);

        // The question request uses the homework id just read, so it has to come after the extras
        // are parsed.
        mTaskPresenter.queryQuestionsByHw(mHomeworkId);
    }

    @Override
    protected void initListener() {
        // 退出Activity
        mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.setOnClickListener(this);
        // 暂停或继续
        mTaskBinding.tvTaskPauseAndContinue.setOnClickListener(this);
        // 提交作业
        mTaskBinding.tvTaskSubmit.setOnClickListener(this);
        // 重新作答
        mTaskBinding.actionTaskResultLayout.tvTaskResultReformText.setOnClickListener(this);
        // 提交答案
        mTaskBinding.actionTaskResultLayout.tvTaskResultSubmitText.setOnClickListener(this);
        // 全选
        mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 检查是否拥有录音权限
        mHaveAudioPermission = checkAudioPermission();

        if (mGoLogin) {
            // Coming back from login: ask whether this homework is already finished, then reset
            // the flag so a later resume takes the normal path.
            mTaskPresenter.isFinishHomework(mHomeworkId);
            mGoLogin = false;
        } else {
            // 如果应用中间出现暂停，再次创建之后继续
            if (mTaskPresenter.isRunTimeColock() && !mTaskPresenter.isUserPause())
                mTaskPresenter.autoContinueAnswer();
        }
    }

    @Override
    protected void onPause() {
        // 暂停作答，保留用户暂停状态
        mTaskPresenter.pause(mTaskPresenter.isUserPause());
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left: {
                // Pauses first so the timer does not keep running while the presenter handles the
                // exit request.
                mTaskPresenter.pause(mTaskPresenter.isUserPause());
                mTaskPresenter.finishActivity();
                break;
            }
            case R.id.tv_task_pause_and_continue: {
                // The same button toggles: a running clock becomes a manual pause (true);
                // otherwise answering continues.
                if (mTaskPresenter.isRunTimeColock()) {
                    mTaskPresenter.pause(true);
                } else {
                    mTaskPresenter.continueAnswer();
                }
                break;
            }
            case R.id.tv_task_submit: {
                // 如果在作答中，暂停作答
                mTaskPresenter.pause(mTaskPresenter.isUserPause());
                // Marking a dialog as shown before creating it lets the presenter know answering
                // is interrupted; codes 7 and 8 choose between ending and continuing.
                mTaskPresenter.setDialogIsShow(true);
                mSubmitHintDialog = CustomShowDialogUtils.creatSubmitHintDialog(getContext(), mHandler, 7, 8);
                if (!mSubmitHintDialog.isShowing()) {
                    mSubmitHintDialog.show();
                }
                break;
            }
            case R.id.btn_pactice_and_task_parcent_check_result_btn: {
                // 显示结果
                if (mParcentDialog.isShowing()) {
                    mParcentDialog.dismiss();
                }

                mTaskPresenter.checkAnswer();
                break;
            }
            case R.id.tv_practice_start_hint_dialog_cancle_btn: {
                // 退出
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // finish is overridden below to stop listening before the activity closes.
                finish();
                break;
            }
            case R.id.tv_practice_start_hint_dialog_sure_btn: {
                // 开始做题
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {// 网络好、有录音权限
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // With no questions loaded, the dialog is still dismissed but nothing starts,
                    // and the screen stays as noData left it.
                    if (mDataList != null && mDataList.size() > 0) {
                        changeDisplayView(true);
                        keepScreenOn();
                        mTaskPresenter.startAnswer();
                        mTaskPresenter.startListening();
                    }
                } else if (!mHaveAudioPermission) {
                    showSnackBar(getResources().getString(R.string.no_audio_permission));
                    // 无权限，设置为暂停。
                    mTaskPresenter.pause(false);
                    changePauseAndContinueState(false,0);
                } else {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                    // 无网络，设置为暂停。
                    mTaskPresenter.pause(false);
                    changePauseAndContinueState(false,0);
                }
                break;
            }
            case R.id.tv_task_result_reform_text: {
                if (NetworkMonitor.checkNetworkConnect() && mHaveAudioPermission) {// 网络好、有录音权限
                    // 开始做题
                    mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.performClick();
                } else if (!NetworkMonitor.checkNetworkConnect()) {
                    showSnackBar(getResources().getString(R.string.toast_connect_internel_fail));
                } else {
                    showSnackBar(getResources().getString(R.string.no_audio_permission));
                    // 无权限，设置为暂停。
                    mTaskPresenter.pause(false);
                    changePauseAndContinueState(false, 0);
                }
                break;
            }
            case R.id.tv_task_result_submit_text: {
                // 登录后才能提交
                if (ProjectApplication.mIsLogin) {
                    if (StringUtils.isEmpty(ProjectApplication.mGradeId)) {// ProjectApplication.mGradeId  班级id
                        // 未加入班级
                        mSubmitTaskWithoutGradeIdDialog = CustomShowDialogUtils.creatSubmitTaskWithoutGradeIdDialog(getContext(), mHandler, 4);
                        if (!mSubmitTaskWithoutGradeIdDialog.isShowing()) {
                            mSubmitTaskWithoutGradeIdDialog.show();
                        }
                    } else {
                        // 已加入班级
                        mSubmitTaskDialog = CustomShowDialogUtils.creatSubmitTaskDialog(getContext(), mHandler, 5);
                        if (!mSubmitTaskDialog.isShowing()) {
                            mSubmitTaskDialog.show();
                        }
                    }
                } else {
                    // 未登录时提交
                    mSubmitTaskWithoutLoginDialog = CustomShowDialogUtils.creatSubmitTaskWithoutLoginDialog(getContext(), mHandler, 6);
                    if (!mSubmitTaskWithoutLoginDialog.isShowing()) {
                        mSubmitTaskWithoutLoginDialog.show();
                    }
                }
                break;
            }
            case R.id.cb_task_result_checkbox: {
                // 全选
                mAdapter.setCheckAll(mTaskBinding.actionTaskResultLayout.cbTaskResultCheckbox.isChecked());
                break;
            }
            default: {
                break;
            }
        }
    }

    //-------------------------->接口方法实现<--------------------------

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean checkAudioPermission() {
        // Delegates to the utility; onResume stores the result in mHaveAudioPermission.
        return CheckAudioPermissionUtils.isHasPermission();
    }

    @Override
    public void showSnackBar(String content) {
        // Snackbars attach to the root layout, so they show on whichever screen (questions or
        // results) is visible.
        SnackbarUtils.Long(mTaskBinding.llTaskLookAllLayout, content).show();
    }

    @Override
    public void haveExercises(List<TaskEntity> data) {
        Log.e(TAG, "noData: 有题目");
        // Keeps the presenter's list; loadQuestion and the start button read it by index and size.
        mDataList = data;
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        Log.e(TAG, "noData: 没有题目");
        // 没有题目
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        // Puts the no-questions message in the subject area and hides the pause and submit buttons
        // so the session cannot start.
        mTaskBinding.tvTaskSubject.setText(getResources().getString(R.string.no_questions));
    }

    @Override
    public void loadQuestion(int position, int pauseCount) {
        Log.e(TAG, "noData: 加载题目");
        // 加载题目内容
        if (position == 0) {
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        }

        // Called with true, so the button always shows pause while a question is loaded.
        changePauseAndContinueState(true, pauseCount);

        // An empty stem hides the hint row with INVISIBLE rather than GONE, so the rest of the
        // layout does not shift.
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
        Log.e(TAG, "noData: 改变显示显示的页面");
        if (isAnswerView) {
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.VISIBLE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.GONE);
            mTaskBinding.tvTaskSubmit.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.VISIBLE);
        } else {
            mTaskBinding.rlTaskQuestionLayout.setVisibility(View.GONE);
            mTaskBinding.rlTaskResultLayout.setVisibility(View.VISIBLE);
            mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
            mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeFenceView(boolean refreshAll, int position, boolean isWhiteDot) {
        if (refreshAll) {
            for (int i = 0; i < mFenceViewList.size(); i++) {
                if (!isWhiteDot) {
                    mFenceViewList.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_brown));
                } else {
                    mFenceViewList.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_white));
                }
            }
        } else {
            if (!isWhiteDot) {
                mFenceViewList.get(position).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_brown));
            } else {
                mFenceViewList.get(position).setImageDrawable(getResources().getDrawable(R.mipmap.icon_fence_white));
            }
        }
    }

    @Override
    public void changePauseAndContinueState(boolean isPause, int pauseCount) {
        if (isPause) {
            // 根据剩余暂停次数设置图标
            if (pauseCount == 2) {
                // 暂停按钮
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_two), null, null);
            } else if (pauseCount == 1) {
                // 暂停按钮
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_one), null, null);
            } else if (pauseCount == 0) {
                // 暂停按钮
                mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_question_pause_zero), null, null);
            }
            mTaskBinding.tvTaskPauseAndContinue.setText(getResources().getString(R.string.pause));
        } else {
            // 继续按钮
            mTaskBinding.tvTaskPauseAndContinue.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.icon_question_continue), null, null);
            mTaskBinding.tvTaskPauseAndContinue.setText(getResources().getString(R.string.continue_text));
        }
    }

    @Override
    public void initParcentDialog() {
        // Clears the question screen first so nothing from the last question shows behind the
        // dialog.
        mTaskBinding.tvTaskPauseAndContinue.setVisibility(View.GONE);
        mTaskBinding.tvTaskSubmit.setVisibility(View.GONE);
        mTaskBinding.llTaskHintLayout.setVisibility(View.INVISIBLE);
        mTaskBinding.tvTaskSubject.setText("");
        // 获取作业奖励
        mTaskPresenter.homeworkGetPrize(mHomeworkId);

        mPercentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_and_task_percent, null, false);
        mParcentDialog = new Dialog(this, R.style.MyDialog);
        mParcentDialog.setContentView(mPercentBinding.getRoot());

        mParcentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean isConsume = false;
                // Back on this dialog leaves the activity instead of returning to the question
                // screen; other keys are not consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParcentDialog != null && mParcentDialog.isShowing()) {
                        mParcentDialog.dismiss();
                    }
                    finish();
                    isConsume = true;
                }
                return isConsume;
            }
        });
        // With cancel turned off, back is handled only by the key listener above and touching
        // outside does nothing.
        mParcentDialog.setCancelable(false);

        // 确定
        mPercentBinding.btnPacticeAndTaskParcentCheckResultBtn.setOnClickListener(this);

        mParcentDialog.show();
    }

    @Override
    public void keepScreenOn() {
        // Set when answering starts; keepScreenOff clears it when answering ends.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void keepScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showStartHintView() {
        // The count is written only if the questions are already loaded. Called from initData
        // before the question request, so it is usually skipped there.
        if (mDataList != null) {
            mTaskBinding.tvTaskNumber.setText("0/" + mDataList.size());
        }
        mPracticeStartHintBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_practice_start_hint, null, false);
        // 取消
        mPracticeStartHintBinding.tvPracticeStartHintDialogCancleBtn.setOnClickListener(this);
        // 确定
        mPracticeStartHintBinding.tvPracticeStartHintDialogSureBtn.setOnClickListener(this);

        // The listener is kept in a field so it can be reused. Back dismisses the start dialog and
        // finishes the activity rather than exposing the empty question screen.
        mOnKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean isConsume = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    finish();
                    isConsume = true;
                }
                return isConsume;
            }
        };

        mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(mPracticeStartHintBinding.getRoot());

        mDialog.setOnKeyListener(mOnKeyListener);
        // Turning cancel off forces the user to pick start or cancel, or press back, which the
        // listener turns into leaving.
        mDialog.setCancelable(false);

        mDialog.show();
    }

    @Override
    public void showResultView(HistoryListEntity practiceResultInfo, List<HistoryDetailEntity> practiceResultDetailList) {
        // Binds the summary entity to the layout variable listData; the layout reads its fields
        // from it.
        mTaskBinding.setVariable(BR.listData, practiceResultInfo);
        mAdapter = new TaskResultAdapter(getContext(),
                practiceResultDetailList,
                mHandler,
                9,
                mTaskBinding.actionTaskResultLayout.rlTaskResultBtnLayout.getVisibility() == View.VISIBLE);
        mTaskBinding.actionTaskResultLayout.lvTaskResultListview.setAdapter(mAdapter);
    }

    @Override
    public void showGobackHintDialog() {
        // Codes 2 and 3 map to leaving and continuing; the dialog flag is set so the presenter
        // knows answering is interrupted.
        mGobackHintDialog = CustomShowDialogUtils.creatIsAnsweringDialog(getContext(), mHandler, 2, 3);
        if (!mGobackHintDialog.isShowing()) {
            mGobackHintDialog.show();
        }
        mTaskPresenter.setDialogIsShow(true);
    }

    @Override
    public void setTimeColock(int timeColock) {
        // 展示时间
        mTaskBinding.tvTime.setText(mTaskPresenter.getTimeShort(new Date(timeColock * 1000)));
    }

    @Override
    public void setPrize(String requestParcent) {
        // The text must start with a number followed by "%". For example "85.5%" gives 85.5, and
        // 85.5 * 100 = 8550 is at least 6000, so the colored reward icon is used; "59%" gives 5900
        // and the gray one. The test equals 60 percent or more.
        mPercentBinding.tvPacticeAndTaskParcentText.setText(requestParcent);
        float parcent = Float.parseFloat(requestParcent.substring(0, requestParcent.indexOf("%")));
        if (parcent * 100 >= 6000) {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward));
        } else {
            mPercentBinding.ivPacticeAndTaskParcentReward.setImageDrawable(getResources().getDrawable(R.mipmap.icon_reward_gray));
        }
    }

    @Override
    public void submitHomworkSuccess() {
        // 先生成错题本
        List<WrongAnswerEntity> wrongAnswerList = new ArrayList<>();
        // Wrong answers are collected only when the user belongs to a class and has checked
        // mistakes; each becomes a question id with the student's answer.
        if (!StringUtils.isEmpty(ProjectApplication.mGradeId)
                && mAdapter.getCheckedMistakes() != null
                && mAdapter.getCheckedMistakes().size() > 0) {
            // 组装错题信息
            for (int i = 0; i < mAdapter.getCheckedMistakes().size(); i++) {
                WrongAnswerEntity wrongAnswerInfo = new WrongAnswerEntity();
                wrongAnswerInfo.setQuestionId(String.valueOf(mAdapter.getCheckedMistakes().get(i).getQuestion_id()));
                wrongAnswerInfo.setWrongAnswer(mAdapter.getCheckedMistakes().get(i).getStuAnswer());
                wrongAnswerList.add(wrongAnswerInfo);
            }
        }

        // 生成错题本
        if (wrongAnswerList.size() > 0){
            mTaskPresenter.createWrongSet(wrongAnswerList);
        }else {
            createWrongSetSuccess();
        }
    }

    @Override
    public void isFinishedHomework(boolean isFinish) {
        // Only true changes anything: the buttons are hidden, the blank background is shown, and
        // selection is turned off in the existing adapter.
        if (isFinish) {
            // 隐藏按钮
            mTaskBinding.actionTaskResultLayout.rlTaskResultBtnLayout.setVisibility(View.GONE);
            // 显示背景图片
            mTaskBinding.actionTaskResultLayout.vTaskResultWhiteSpace.setVisibility(View.VISIBLE);
            // 不能选择
            mAdapter.setCanChoose(false);
            // Needed because canChoose changed without a data change, so the rows must be redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createWrongSetSuccess() {
        // 跳转到扫码历史页面
        SkipActivityUtils.skipActivity(this, ScanHistoryListActivity.class);
        // 退出Activity
        mTaskPresenter.finishActivity();
    }

    @Override
    public void httpConnectFailure(String method, String content) {
        // The method name is not used; every request failure just shows the message.
        showSnackBar(content);
    }

    @Override
    public void finishActivity() {
        // 退出Activity
        finish();
    }

    /**
     * Every close, including back on either dialog, the start cancel button and the presenter's
     * finishActivity, goes through here, so listening is stopped before the activity ends.
     */
    @Override
    public void finish() {
        mTaskPresenter.stopListening(false, false);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back is turned into a click on the top-left arrow so it takes the same
                // pause-then-exit path; other keys keep the default behavior.
                mTaskBinding.rlTaskLookTitleLayout.ivTopLeft.performClick();
                isConsume = true;
                break;
            }
            default: {
                isConsume = super.onKeyDown(keyCode, event);
            }
        }
        return isConsume;
    }
}
