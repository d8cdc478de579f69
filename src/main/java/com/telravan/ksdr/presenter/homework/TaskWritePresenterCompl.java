/*
 * Runs a timed answering session for one homework: it fetches the questions, reads each question's
 * translated text aloud with the speech synthesizer, counts down a per-question time limit
 * alongside an overall elapsed clock, and then scores the stored answers against each question's
 * answer list. Two Runnables re-post themselves on the view's Handler every second, and they only
 * tick while the session has started, the clock flag is on, and no dialog or pause is active. A
 * Timer polls connectivity every six seconds and asks the Handler to pause or resume. initData
 * must run first because it creates the answer map and the Handler loops, and startSpeaking and
 * checkAnswer need the question list loaded by queryQuestionsByHw.
 */
package com.telravan.ksdr.presenter.homework;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.CategoryInfo;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.SubmitHomeworkInfo;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.homework.TaskWriteContract;
import com.telravan.ksdr.model.homework.TaskWriteModelCompl;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class TaskWritePresenterCompl implements TaskWriteContract.ITaskWritePresenter {
    private final String TAG = this.getClass().getSimpleName();
    private TaskWriteContract.ITaskWriteView mTaskWriteView;
    private TaskWriteContract.ITaskWriteModel mTaskWriteModel;
    private List<TaskEntity> mDataList;
    private int mBeginOfSpeechPosition = 0;
    private boolean mToNext = false;//暂停期间请求了下一题，继续时再进入下一题
    private int mPracticeTime = -1;//整个练习时长，此数只做计算时间使用
    private boolean mRunTimeColock = true;//计时器是否运行
    private boolean mDialogIsShow = false;//是否有弹窗显示，当显示时，暂停所有计时
    private boolean mStartAnswer = false;//练习是否开始，在准备状态时，数据不进行计时
    private boolean mHintConnectFlag = true;//用于没网状态是否显示
    private boolean mUserPause = false;//是否为用户主动暂停
    private Boolean mSpeechFlag = false;//是否正在语音合成
    private float mQuestionTime = 0;//单题剩余作答时间（秒），每秒递减
    private float mFenceReplaceTime = 0.5f;//浪潮栅栏的刷新时间，根据题目作答时间均分
    private int mHomeworkSeconds = 0;//练习总用时（秒）
    private String mQuestionFinishTime = "";
    /**
     * Index of the question being answered. CountDownThread advances it before calling startNext,
     * so a value equal to the list size means the last question is done.
     */
    private int mPostion = -1;//开始练习赋值为0
    private int mFenceIndex = -1;//进度图标号
    /**
     * Connectivity seen by the previous network poll; a change from false to true triggers the
     * auto-resume message.
     */
    private boolean mLastConnect = true;
    private boolean mIsPause = false;//是否暂停
    /**
     * Answers keyed by question id as a string. startNext stores mTempResult only when that id has
     * no non-empty answer yet.
     */
    private HashMap<String, String> mMyAnswerMap;
    /**
     * Both result fields are rebuilt from scratch by each checkAnswer call and handed to the view.
     */
    private List<HistoryDetailEntity> mPracticeResultList;
    private HistoryListEntity mPracticeResultInfo;
    private List<SubmitHomeworkInfo> mSubmitHomeworkInfos;
    private String mHomeworkId;

    /**
     * Both Runnables are posted once by initData, then re-post themselves every second until
     * finishActivity removes them.
     */
    private CountDownThread mCountDownThread;
    private TimeColock mTimeThread;
    private Handler mHandler;
    private String mTempResult;//当前题的临时答案

    // 语音合成对象
    private SpeechSynthesizer mTts;

    /**
     * Runs the six-second network poll on its own background thread; finishActivity cancels it.
     */
    private Timer mTimer;

    private TimerTask mTimerTask;


    /**
     * Creates the model and the single observer shared by every request. Each request passes its
     * path through setUrl before subscribing, so the view must already supply a Context here.
     */
    @Inject
    public TaskWritePresenterCompl(TaskWriteContract.ITaskWriteView mainView) {
        mTaskWriteView = mainView;
        mTaskWriteModel = new TaskWriteModelCompl(mainView);
        mTaskWriteObserver = new TaskWriteObserver(mTaskWriteView.getContext(), "homework/queryQuestionsByHw");
    }

    /**
     * Leaves the session not started and marked as user-paused. Both clocks are scheduled on the
     * Handler but stay idle until startAnswer sets mStartAnswer and mRunTimeColock and clears
     * mUserPause.
     */
    @Override
    public void initData(Handler handler, String homeworkId) {
        mHandler = handler;
        mHomeworkId = homeworkId;
        mMyAnswerMap = new HashMap<>();
        mTimeThread = new TimeColock();
        mCountDownThread = new CountDownThread();
        mHandler.post(mTimeThread);
        mHandler.post(mCountDownThread);
        mStartAnswer = false;
        mRunTimeColock = false;
        mUserPause = true;
        mTimer = new Timer();
        // Runs on the Timer thread. It sends message 0 to pause or 1 to resume to the Handler
        // owner and updates the view's pause button.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Polls only during an active session that the user has not paused, so a manual
                // pause is never auto-resumed.
                if (mStartAnswer && !mUserPause) {
                    boolean isConnect = NetworkMonitor.checkNetworkConnect();
                    // For example, the sequence online, offline, offline, online works like this:
                    // the first offline poll sends 0 and clears the hint flag, the second sends
                    // nothing, and the online poll sees mLastConnect false, sends 1 and rearms the
                    // flag.
                    if (!isConnect) {
                        if (mHintConnectFlag) {
                            mHandler.sendEmptyMessage(0);
                            //界面上暂停
                            mTaskWriteView.changePauseAndContinueState(false);
                            mHintConnectFlag = false;
                        }
                        mLastConnect = false;
                    } else {
                        if (!mLastConnect) {
                            mHandler.sendEmptyMessage(1);
                            //自动开始
                            mTaskWriteView.changePauseAndContinueState(true);
                            mHintConnectFlag = true;
                        }
                        mLastConnect = true;
                    }
                }
            }
        };
        //每6秒检测一次网络
        mTimer.schedule(mTimerTask, 0, 6000);
    }

    /**
     * mTts stays null until this runs. Every speak call checks for null, so speech is skipped
     * without it.
     */
    @Override
    public void createSpeechSynthesizer() {
        // 创建讯飞语音合成对象
        mTts = SpeechSynthesizer.createSynthesizer(mTaskWriteView.getContext(), null);
        // 设置音量
        mTts.setParameter("volume", "80");
    }

    /**
     * Resets elapsed time and moves to the first question, but does not speak; startSpeaking
     * begins reading the first question.
     */
    @Override
    public void startAnswer() {
        Log.e(TAG, "startAnswer");
        mStartAnswer = true;
        mHintConnectFlag = true;
        mMyAnswerMap.clear();
        mFenceIndex = 0;
        mPracticeTime = 0;
        mRunTimeColock = true;
        mHomeworkSeconds = 0;
        mPostion = 0;
        mUserPause = false;
        mTaskWriteView.setTimeColock(mHomeworkSeconds);
    }

    /**
     * Shared by every speak call: questions, the ready hint and the finish message. The clocks
     * freeze while speech plays and restart on completion only once the session has started.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            mSpeechFlag = true;
            //播放语音时暂停计时
            mRunTimeColock = false;
        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {// 合成进度

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            mSpeechFlag = false;
            pauseSpeaking();
            mIsPause = false;
            // Before startAnswer the clock stays stopped, so reading the ready hint is not timed.
            if (mStartAnswer)
                mRunTimeColock = true;
            if (speechError != null) {
                Log.e(TAG, "出错啦：" + speechError.getErrorDescription());
                // For an error whose description contains this code, a snackbar appears only when
                // the device is offline. Any other error shows its own description.
                if (speechError.getErrorDescription().contains("10114")) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        mTaskWriteView.showSnackBar(mTaskWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
                    }
                } else {
                    mTaskWriteView.showSnackBar(speechError.getErrorDescription());
                }
            } else {
                mIsPause = false;
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * Chooses the time limit, then loads and reads question mPostion. A saved per-homework setting
     * wins over the question's own seconds. Otherwise an empty or non-positive value falls back to
     * 5 seconds. The fence refresh interval is a tenth of the limit in milliseconds, so 8 seconds
     * gives 800.
     */
    @Override
    public void startSpeaking() {
        // Timing stays off until the listener's onCompleted restarts it, after the question has
        // been read.
        mRunTimeColock = false;
        CategoryInfo info = SQLiteUtils.getInstance().getQueryCategory(ProjectApplication.getLoginUserId(), mHomeworkId);
        if (info != null) {
            mTaskWriteView.setSecond(info.pr_index, info.second);
            mQuestionTime = info.second;
            // For example, a saved 6 seconds over 10 questions gives a planned total of 60.
            mPracticeTime = info.second * mDataList.size();
        } else {
            if (mPostion < mDataList.size()) {
                if (StringUtils.isEmpty((mDataList.get(mPostion).getSeconds())) || Float.parseFloat(mDataList.get(mPostion).getSeconds()) <= 0) {
                    mQuestionTime = 5;
                    mFenceReplaceTime = 500;
                } else {
                    mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
                    mFenceReplaceTime = (mQuestionTime * 1000) / 10;
                    Log.e(TAG, "startListening: mFenceReplaceTime = " + mFenceReplaceTime);
                }
            } else {
                mQuestionTime = 5;
                mFenceReplaceTime = 500;
            }
            // Adds the whole-second part of every non-empty question time to the current
            // mPracticeTime; for example, 4.5 and 3 add 7.
            for (int i = 0; i < mDataList.size(); i++) {
                //计算练习时长
                if (!StringUtils.isEmpty(mDataList.get(i).getSeconds())) {
                    mPracticeTime = mPracticeTime + (int) Float.parseFloat(mDataList.get(i).getSeconds());
                }
            }
            mTaskWriteView.setSecond(3, (int) mQuestionTime);
        }
        // Guards the list access below when the position is past the last question.
        if (mPostion >= mDataList.size()) {
            return;
        }
        mTaskWriteView.loadQuestion(mPostion);

        // Without a synthesizer the question still loads, but nothing is read and the listener
        // never restarts the clock that was stopped above.
        if (mTts != null) {
            // 合成
            mTts.startSpeaking(mDataList.get(mPostion).getQuestion_name_translate(), mTtsListener);
        }
    }

    /**
     * Stops rather than pauses, so a resumed question is read again from the start by
     * startSpeaking.
     */
    @Override
    public void pauseSpeaking() {
        if (mTts != null) {
            if (mTts.isSpeaking()) {
                // 停止合成
                mTts.stopSpeaking();
            }
        }
    }

    /**
     * Resumes only when online. If startNext was deferred during the pause, that advance runs now.
     * Otherwise the current question restarts in full, including its reading and its time limit.
     * mIsPause is cleared before startNext because startNext defers again while it is set.
     */
    @Override
    public void continueAnswer() {
        Log.e(TAG, "continueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            mDialogIsShow = false;
            mIsPause = false;
            if (mToNext) {
                startNext();
            } else {
                if (mTts != null) {
                    // -1 means startAnswer has not run yet, so the session starts at the first
                    // question.
                    if (mPostion == -1) {
                        mPostion = 0;
                    }
                    startSpeaking();
                }
            }
            mIsPause = false;
            mUserPause = false;
            mDialogIsShow = false;
            mTaskWriteView.changePauseAndContinueState(true);
        } else {
            mTaskWriteView.showSnackBar(mTaskWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    /**
     * Used to resume after a pause the user did not request; a user pause or a session that has
     * not started is left unchanged.
     */
    @Override
    public void autoContinueAnswer() {
        Log.e(TAG, "autoContinueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            if (!mUserPause && mStartAnswer) {
                continueAnswer();
            }
        } else {
            mTaskWriteView.showSnackBar(mTaskWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    /**
     * Callers advance mPostion first, so the answer is saved for the previous question: index
     * mPostion - 1, or 0 when mPostion is 0. For example, with 3 questions and mPostion moved to
     * 3, question index 2 gets its answer and the session goes to review instead of speaking.
     */
    @Override
    public void startNext() {
        if (!mIsPause) {
            mToNext = false;
            mFenceIndex = 0;
            // A value equal to the size is allowed here because it marks that the last question
            // has just finished.
            if (mPostion != -1 && mPostion <= mDataList.size()) {
                String question_id = String.valueOf(mDataList.get((mPostion == 0) ? 0 : (mPostion - 1)).getQuestion_id());
                // An answer already stored for that id is kept; mTempResult only fills a gap.
                if (StringUtils.isEmpty(mMyAnswerMap.get(question_id))) {
                    mMyAnswerMap.put(question_id, mTempResult);
                }
                if (mPostion < mDataList.size()) {
                    mSpeechFlag = true;
                    mRunTimeColock = false;
                    startSpeaking();
                } else {
                    //答题结束，进入复核
                    mQuestionTime = -1;
                    mPracticeTime = 0;
                    setEncouragement();
                    mRunTimeColock = false;
                }
            }
            mTempResult = "";
        } else {
            // While paused, the advance is only remembered; continueAnswer performs it later.
            mToNext = true;
        }

    }

    //完成答题，设置弹窗为复核结果弹窗
    @Override
    public void setEncouragement() {
        // Clearing mStartAnswer stops both clocks and the network poll, and lets finishActivity
        // close without the go-back dialog. The finish message is spoken only if nothing else is
        // being read.
        mStartAnswer = false;
        mRunTimeColock = false;
        if (mTts != null) {
            if (!mTts.isSpeaking()) {
                // 合成
                mTts.startSpeaking(mTaskWriteView.getContext().getResources().getString(R.string.answer_finish_and_check), mTtsListener);
            }
        }
        mTaskWriteView.initCheckAnswerDialog();
    }

    @Override
    public void queryQuestionsByHw(String homeworkId) {
        if (mTts != null) {
            if (!mTts.isSpeaking()) {
                // 合成
                mTts.startSpeaking(mTaskWriteView.getContext().getString(R.string.read_hint_and_ready), mTtsListener);
            }
        }
        mTaskWriteModel.queryQuestionsByHw(homeworkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskWriteObserver.setUrl("homework/queryQuestionsByHw"));
    }

    @Override
    public void pause(boolean userPause) {
        if (!mIsPause) {
            mIsPause = true;
            mUserPause = userPause;
            if (userPause) {
                mTaskWriteView.changePauseAndContinueState(false);
            }
            pauseSpeaking();
        }
    }

    @Override
    public void homeworkGetPrize(String homeworkId) {
    }

    @Override
    public void checkAnswer() {
        Log.e(TAG, "checkAnswer");
        mTaskWriteView.keepScreenOff();
        mTaskWriteView.changeDisplayView(false);
        mQuestionFinishTime = "";
        pauseSpeaking();
        int falseCount = 0;
        mPracticeResultList = new ArrayList<>();
        mPracticeResultInfo = new HistoryListEntity();
        for (int i = 0; i < mDataList.size(); i++) {
            HistoryDetailEntity info = new HistoryDetailEntity();
            info.setQuestion_name(mDataList.get(i).getQuestion_name());
            info.setStuAnswer(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())) == null ? "" : mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())));
            info.setQuestion_id(mDataList.get(i).getQuestion_id());
            if (mDataList.get(i).getAnswerArr().contains(info.getStuAnswer())) {
                info.setAnswer(mDataList.get(i).getAnswerArr().get(mDataList.get(i).getAnswerArr().indexOf(info.getStuAnswer())));
                info.setResult("1");
                falseCount++;
            } else {
                info.setResult("0");
                info.setAnswer(mDataList.get(i).getAnswerArr().get(0));
            }

            mPracticeResultList.add(info);
        }
        // For example, 125 seconds formats as 02:05 and becomes 02分05秒. 60 seconds gives 01:00,
        // whose 00 part is dropped, leaving 01分.
        if (mHomeworkSeconds > 0) {
            String[] s = getTimeShort(new Date(mHomeworkSeconds * 1000)).split(":");
            for (int i = 0; i < s.length; i++) {
                if (!s[i].equals("00")) {
                    mQuestionFinishTime = mQuestionFinishTime + s[i];
                    if (i == 0) {
                        mQuestionFinishTime = mQuestionFinishTime + "分";
                    } else if (i == 1) {
                        mQuestionFinishTime = mQuestionFinishTime + "秒";
                    }
                }
            }
        } else {
            mQuestionFinishTime = "0秒";
        }
        mPracticeResultInfo.setHomeworkTime(mQuestionFinishTime);
        float score = 0;
        // The score is the percentage of matching answers, truncated: 2 of 3 gives 66.66, which
        // becomes 66.
        if (mDataList.size() > 0) {
            score = 100 * ((float) falseCount / mDataList.size());
        }
        mPracticeResultInfo.setResult((int) score);
        mTaskWriteView.showResultView(mPracticeResultInfo, mPracticeResultList);
    }

    @Override
    public void submitHomework(String homeworkId, String result, String hwGradeId, List<HistoryDetailEntity> selectMistakes) {
        mSubmitHomeworkInfos = new ArrayList<>();
        for (int i = 0; i < selectMistakes.size(); i++) {
            SubmitHomeworkInfo submitHomeworkInfo = new SubmitHomeworkInfo();
            submitHomeworkInfo.setId(String.valueOf(selectMistakes.get(i).getQuestion_id()));
            submitHomeworkInfo.setQuestion(selectMistakes.get(i).getQuestion_name());
            submitHomeworkInfo.setMyAnswer(selectMistakes.get(i).getStuAnswer());
            submitHomeworkInfo.setRightAnswer(selectMistakes.get(i).getAnswer());
            submitHomeworkInfo.setIsRight(selectMistakes.get(i).getResult());
            submitHomeworkInfo.setChecked(selectMistakes.get(i).isChecked());
            mSubmitHomeworkInfos.add(submitHomeworkInfo);

        }
    }

    @Override
    public void isFinishHomework(String homeworkId) {
        mTaskWriteModel.isFinishHomework(homeworkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskWriteObserver.setUrl("homework/isFinishHomework"));
    }

    @Override
    public boolean isRunTimeColock() {
        return mRunTimeColock;
    }

    @Override
    public boolean isPause() {
        return mIsPause;
    }

    @Override
    public boolean isUserPause() {
        return mUserPause;
    }

    @Override
    public void setRuntimeColock(boolean runtimeColock) {
        mRunTimeColock = runtimeColock;
    }

    @Override
    public void setDialogIsShow(boolean dialogIsShow) {
        mDialogIsShow = dialogIsShow;
        if (mDialogIsShow) {
            pause(isUserPause());
        }
    }

    @Override
    public void addOrReduce(int secondCount, int thisSeconds, String homeworkId) {
        if (mPostion < mDataList.size()) {
            mPracticeTime = (int) (mHomeworkSeconds + mQuestionTime + (mDataList.size() - 1 - mPostion) * thisSeconds);
            CategoryInfo info = new CategoryInfo();
            info.second = thisSeconds;
            info.pr_index = secondCount;
            info.user_id = ProjectApplication.getLoginUserId();
            info.category_id = homeworkId;
            SQLiteUtils.getInstance().saveCategory(info);
        }
    }

    @Override
    public String getTimeShort(Date d) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        String dateString = formatter.format(d);
        return dateString;
    }


    @Override
    public void finishActivity() {
        if (mStartAnswer && !mDialogIsShow) {
            mTaskWriteView.showGobackHintDialog();
            mDialogIsShow = true;
        } else {
            mTaskWriteObserver.disposeObserver();
            mQuestionTime = -1;
            mHandler.removeCallbacks(mTimeThread);
            mHandler.removeCallbacks(mCountDownThread);
            if (mTimer != null) {
                mTimer.cancel();
            }

            if (mTts != null) {
                try {
                    // 退出时释放连接
                    mTts.destroy();
                    mTts = null;
                } catch (Exception e) {
                    // 忽略释放失败
                }
            }

            mTaskWriteView.finishActivity();
        }
    }

    /**
     * One observer instance serves every request; onNext tells responses apart by the URL carried
     * in the response entity.
     */
    private TaskWriteObserver mTaskWriteObserver;

    private class TaskWriteObserver extends MyObserver {

        public TaskWriteObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("homework/queryQuestionsByHw".equals(((BaseConnectEntity) o).getUrl())) {
                    mDataList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        // Each generic parsed item is converted back to JSON and then into a
                        // TaskEntity.
                        TaskEntity taskEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), TaskEntity.class);
                        // When a saved time setting exists, it overrides every question's own
                        // seconds.
                        CategoryInfo info = SQLiteUtils.getInstance().getQueryCategory(ProjectApplication.getLoginUserId(), mHomeworkId);
                        if (info != null) {
                            taskEntity.setSeconds(String.valueOf(info.second));
                        }
                        mDataList.add(taskEntity);
                    }

                    if (mDataList.size() > 0)
                        mTaskWriteView.haveExercises(mDataList);
                    else
                        mTaskWriteView.noData();
                } else if ("homework/getPrize".equals(((BaseConnectEntity) o).getUrl())) {
                    mTaskWriteView.setPrize((String) ((ArrayList) ((BaseConnectEntity) o).getData()).get(0));

                } else if ("homework/submitHomework".equals(((BaseConnectEntity) o).getUrl())) {
                    mTaskWriteView.submitHomworkSuccess();

                } else if ("homework/isFinishHomework".equals(((BaseConnectEntity) o).getUrl())) {
                    mTaskWriteView.isFinishedHomework(false);
                }
            } else {
                // On this path a failure response means the homework is already finished; the
                // failure is still passed to httpConnectFailure.
                if ("homework/isFinishHomework".equals(((BaseConnectEntity) o).getUrl())) {
                    mTaskWriteView.isFinishedHomework(true);
                }
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mTaskWriteView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }
    }

    /**
     * Ticks once per second on the Handler. The remaining time drops only while the session runs
     * unpaused with no dialog open, and at exactly 0 it moves to the next question. For example, a
     * 3-second question reaches 0 on the third tick.
     */
    private class CountDownThread implements Runnable {
        @Override
        public void run() {
            if (mStartAnswer && mRunTimeColock && !mDialogIsShow && !mIsPause) {
                mQuestionTime--;
                if (mQuestionTime == 0) {
                    mPostion = mPostion + 1;
                    startNext();
                }
            }
            // Rescheduling continues even while idle, until finishActivity removes the callback.
            if (mHandler != null) {
                mHandler.postDelayed(this, 1000);// 1秒刷新一次
                //第二个参数表示延时时间，一秒后每隔一秒执行一次runnable.
            }
        }
    }

    /**
     * Counts whole seconds of active answering into mHomeworkSeconds, under the same conditions as
     * the countdown, and pushes each new value to the view.
     */
    private class TimeColock implements Runnable {
        @Override
        public void run() {
            if (mStartAnswer && mRunTimeColock && !mDialogIsShow && !mIsPause) {
                //位于暂停状态时刻停止
                mHomeworkSeconds = mHomeworkSeconds + 1;
                mTaskWriteView.setTimeColock(mHomeworkSeconds);
                //设置大小圈计时
            }
            mHandler.postDelayed(this, 1000);// 1秒刷新一次
            //第二个参数表示延时时间，一秒后每隔一秒执行一次runnable.
        }

    }
}
