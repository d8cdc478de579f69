/*
 * Runs a timed practice session: it loads questions through the model, reads each question aloud
 * with the speech synthesizer, counts down the time allowed for each question, stores answers, and
 * then marks them and builds the result view. A CountDownThread runnable reposts itself on the
 * supplied Handler every second. While no pause, speech, open dialog or stopped clock blocks it,
 * each tick lowers the question time and calls startNext when that time runs out. Speech callbacks
 * stop the clock while the synthesizer talks and restart it afterwards, and a Timer checks the
 * network every six seconds. initData must run before startAnswer, which clears the answer map
 * that initData creates, and questions must be loaded before startSpeaking or startNext read
 * mDataList.
 */
package com.telravan.ksdr.presenter.practice;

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
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.SubmitHomeworkInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;
import com.telravan.ksdr.model.practice.PracticeWriteModelCompl;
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

public class PracticeWritePresenterCompl implements PracticeWriteContract.IPracticeWritePresenter {

    private final String TAG = getClass().getSimpleName();

    private PracticeWriteContract.IPracticeWriteModel mPracticeWriteModel;
    private PracticeWriteContract.IPracticeWriteView mPracticeWriteView;
    private List<PracticeInfo> mDataList;
    /**
     * One observer instance serves every request. Its URL is replaced before each subscribe, and
     * onNext uses the URL to tell responses apart.
     */
    private PracticeWriteObserver mTaskWriteObserver;
    private Handler mHandler;
    private CountDownThread mCountDownThread;
    /**
     * Keyed by the question id as a string, with the answer given for that question as the value.
     * startNext writes an entry only when the key has no non-empty answer yet.
     */
    private HashMap<String, String> mMyAnswerMap;
    private SpeechSynthesizer mTts;
    private int mBeginOfSpeechPosition = 0;
    private List<SubmitHomeworkInfo> mSubmitHomeworkInfos;
    private String mCategoryId;
    private boolean mToNext = false;
    private int mPracticeTime = -1;
    // 在答题的时候关闭时间计时
    private boolean mRunTimeColock = true;
    //dialog是否显示
    private boolean mDialogIsShow = false;

    //是否开始做作业标志
    private boolean mStartAnswer = false;
    //提示网络连接断开标志
    private boolean mHintConnectFlag = true;
    //用户是否暂停
    private boolean mUserPause = false;
    /**
     * 题目计时：一道题没有计时结束，不计下一道题, 历史做题记录
     */
    private Boolean mSpeechFlag = false;// 合成语音时，不计时
    // 当前题目剩余时间
    private float mQuestionTime = 0;
    /**
     * Counts every second the clock actually ran across the whole session. checkAnswer formats it
     * as the finish time.
     */
    private int mHomeworkSeconds = 0;
    private String mQuestionFinishTime = "";
    // 当前读题的下标
    private int mPostion = -1;
    // 多回答题，读取答案的下标
    private int mFenceIndex = -1;
    // 当前题目的临时答案
    private String mTempResult;
    /**
     * Together with mHintConnectFlag this makes the network check send the hide message only once,
     * on the first check after an outage ends.
     */
    private boolean mLastConnect = true;
    // 是否暂停
    private boolean mIsPause = false;
    private List<HistoryDetailEntity> mPracticeResultList;
    private HistoryListEntity mPracticeResultInfo;
    //定时器，间隔一定时间检测网络情况
    private Timer mTimer;
    private TimerTask mTimerTask;

    @Inject
    public PracticeWritePresenterCompl(PracticeWriteContract.IPracticeWriteView iPracticeWriteView) {
        this.mPracticeWriteView = iPracticeWriteView;
        mPracticeWriteModel = new PracticeWriteModelCompl(iPracticeWriteView);
        mTaskWriteObserver = new PracticeWriteObserver(mPracticeWriteView.getContext(), "homework/queryQuestionsByHw");
    }

    @Override
    public void initData(Handler handler, String homeworkId) {
        // The same handler receives the network hint messages 0 and 1 and runs the countdown loop.
        this.mHandler = handler;
        this.mCategoryId = homeworkId;
        mMyAnswerMap = new HashMap<>();

        mCountDownThread = new CountDownThread();
        // The countdown loop starts at once, but its ticks do nothing until startAnswer sets the
        // clock running, because the flags below block it.
        mHandler.post(mCountDownThread);
        mStartAnswer = false;
        mRunTimeColock = false;
        mUserPause = true;
        mDialogIsShow = true;
        mTimer = new Timer();
        // The task runs on the Timer's own thread, not on the handler's thread, and reaches the UI
        // thread through handler messages.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Connectivity is only checked while answering is under way and the user has not
                // paused.
                if (mStartAnswer) {
                    if (!mUserPause){
                        //处在答题的状态才判断网络是否连接
                        if (!NetworkMonitor.checkNetworkConnect()) {
                            //网络未连接
                            if (mHintConnectFlag) {
                                //未提示则显示提示网络信息的文本
                                mHandler.sendEmptyMessage(0);
                                //改变播放状态
                                mPracticeWriteView.changePauseAndContinueState(false);
                                //标记为已提示
                                mHintConnectFlag = false;
                            }
                            //上次连接为无网
                            mLastConnect = false;
                        } else {
                            //网络已连接
                            if (!mLastConnect) {
                                //如果上次连接为无网
                                //隐藏提示网络信息的文本
                                mHandler.sendEmptyMessage(1);
                                //改变播放状态
                                mPracticeWriteView.changePauseAndContinueState(true);
                                //标记为未提示
                                mHintConnectFlag = true;
                            }
                            //上次连接为有网
                            mLastConnect = true;
                        }
                    }
                }
            }
        };
        //每六秒网络检测
        mTimer.schedule(mTimerTask, 0, 6000);
    }



    @Override
    public void createSpeechSynthesizer() {
        mTts = SpeechSynthesizer.createSynthesizer(mPracticeWriteView.getContext(), null);
        //设置音量，范围0~100
        mTts.setParameter("volume", "80");
    }

    @Override
    public void startAnswer() {
        Log.e(TAG, "startAnswer");
        // Calls before initData would fail here, because the map is created there.
        mMyAnswerMap.clear();
        //设置计时器
        mFenceIndex = 0;
        mPracticeTime = 0;
        mHomeworkSeconds = 0;
        mPostion = 0;
        mPracticeWriteView.setTimeColock(mHomeworkSeconds);
        mRunTimeColock = true;
        //标记开始做题
        mStartAnswer = true;
        //不是用户暂停
        mUserPause = false;
        //没有暂停
        mIsPause = false;
    }


    @Override
    public void startSpeaking() {
        mRunTimeColock = false;
        // A category setting stored for this user replaces the seconds of each question, so every
        // question then gets the same stored time.
        CategoryInfo categoryInfo = SQLiteUtils.getInstance().getQueryCategory(ProjectApplication.getLoginUserId(), mCategoryId);
        if (categoryInfo != null) {
            mPracticeWriteView.setSecond(categoryInfo.pr_index, categoryInfo.second);
            mQuestionTime = categoryInfo.second;

            // With a stored setting the total is the per-question seconds times the question
            // count. For example, 6 seconds and 10 questions give 60.
            mPracticeTime = categoryInfo.second * mDataList.size();
        } else {
            // A position past the end of the list, reached after the last question, falls back to
            // 5 seconds instead of indexing the list.
            if (mPostion < mDataList.size()) {
                // The seconds are parsed as a float, so a value such as "2.5" is accepted. Empty or
                // non-positive values fall back to 5 seconds.
                if (!StringUtils.isEmpty(mDataList.get(mPostion).getSeconds()) && Float.parseFloat(mDataList.get(mPostion).getSeconds()) > 0) {
                    mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
                } else {
                    //如果返回的时间有问题，则默认五秒
                    mQuestionTime = 5;
                }
            } else {
                mQuestionTime = 5;
            }
            mPracticeWriteView.setSecond(3, (int) mQuestionTime);

            // This adds to mPracticeTime without resetting it, and it runs again for each question
            // read. A seconds value that is empty or not a positive number counts as 5 seconds.
            for (int i = 0; i < mDataList.size(); i++) {
                mPracticeTime += (int) getQuestionSeconds(mDataList.get(i).getSeconds());
            }
        }

        // When the position has run past the last question there is nothing to read, so the
        // session ends and the finish prompt plays.
        if (mPostion < mDataList.size()) {
            mPracticeWriteView.loadQuestion(mPostion);
            if (null != mTts) {
                // The listener's onSpeakBegin stops the clock, and onCompleted starts it again
                // only while answering is under way.
                mTts.startSpeaking(mDataList.get(mPostion).getQuestion_name_translate(), mTtsListener);
            }
        } else {
            //如果是最后一道题,并且开始答题
            mQuestionTime = -1;
            mPracticeTime = 0;
            setEncouragement();
            //停止计时线程
            mRunTimeColock = false;
        }
    }

    @Override
    public void pauseSpeaking() {
        if (null != mTts) {
            if (mTts.isSpeaking()) {
                mTts.stopSpeaking();
            }
        }
    }


    @Override
    public void continueAnswer() {
        Log.e(TAG, "continueAnswer");
        // Resuming needs a network connection, and the same check appears in autoContinueAnswer.
        // Without a connection the pause stays in place and only a snackbar is shown.
        if (NetworkMonitor.checkNetworkConnect()) {
            mDialogIsShow = false;
            mIsPause = false;
            // mToNext is set when startNext ran during a pause. In that case the skipped move to
            // the next question is done now instead of re-reading the current one.
            if (mToNext) {//是否可以到下一题
                startNext();
            } else {
                if (null != mTts) {
                    // A position of -1 means no question has been started yet, so the first
                    // question is read.
                    if (mPostion == -1) {
                        mPostion = 0;
                    }
                    startSpeaking();
                }
            }
            //取消暂停标志
            mIsPause = false;
            //设置不是用户设置的暂停
            mUserPause = false;
            //可以继续做题换为暂停图标
            mPracticeWriteView.changePauseAndContinueState(true);
        } else {
            mPracticeWriteView.showSnackBar(mPracticeWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }
    /**
     * 自动继续
     */
    @Override
    public void autoContinueAnswer() {
        Log.e(TAG, "autoContinueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            //如果不是用户设置的暂停就继续
            if (!mUserPause && mStartAnswer) {
                continueAnswer();
            }
        } else {
            mPracticeWriteView.showSnackBar(mPracticeWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    @Override
    public void startNext() {
        if (!mIsPause) {
            mToNext = false;
            mFenceIndex = 0;
            if (mPostion != -1 && mPostion <= mDataList.size()) {
                // The countdown increments mPostion before it calls startNext, so the answer being
                // saved belongs to the previous question. Position 0 maps to the first question.
                String questionKey = String.valueOf(mDataList.get(mPostion == 0 ? 0 : mPostion - 1).getQuestion_id());
                String question_id = mMyAnswerMap.get(questionKey);
                if (StringUtils.isEmpty(question_id)) {
                    // An answer already stored for this question is kept. mTempResult only fills
                    // an empty slot.
                    mMyAnswerMap.put(questionKey, mTempResult);
                }


                if (mPostion < mDataList.size()) {    //如果不是最后一道题
                    // Marks speech as running before the synthesizer begins, so the countdown
                    // skips ticks from now until onCompleted clears the flag.
                    mSpeechFlag = true;
                    mRunTimeColock = false;
                    startSpeaking();
                } else {

                    mQuestionTime = -1;
                    mPracticeTime = 0;
                    setEncouragement();
                    //停止计时线程
                    mRunTimeColock = false;
                }
            }

            // The temporary answer is cleared even when the position was invalid, so it never
            // carries over into the next question.
            mTempResult = "";
        } else {
            //此判断表示等待，当恢复后直接进入下一题
            mToNext = true;
        }
    }

    @Override
    public void setEncouragement() {
        //答题结束标志
        mStartAnswer = false;
        mRunTimeColock = false;
        if (null != mTts) {
            // The finish prompt is skipped if the synthesizer is still speaking, but the check
            // dialog is shown either way.
            if (!mTts.isSpeaking()) {
                mTts.startSpeaking(mPracticeWriteView.getContext().getResources().getString(R.string.answer_finish_and_check),
                        mTtsListener);
            }
        }
        mPracticeWriteView.initCheckAnswerDialog();

    }

    @Override
    public void queryQuestionsByCt(String category_id, String form_status) {
        if (null != mTts) {
            if (!mTts.isSpeaking()) {
                mTts.startSpeaking(mPracticeWriteView.getContext().getString(R.string.read_hint_and_ready),
                        mTtsListener);
            }
        }

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // PracticeWriteObserver.onNext fills mDataList.
        mPracticeWriteModel.queryQuestionsByCt(category_id, form_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskWriteObserver.setUrl("question/queryQuestionsByCt"));
    }

    @Override
    public void pause(boolean isUserPause) {
        // Only the first pause counts. Later calls cannot change whether the pause was chosen by
        // the user until it is cleared.
        if (!mIsPause) {
            mIsPause = true;
            mUserPause = isUserPause;
            if (isUserPause){
                mPracticeWriteView.changePauseAndContinueState(false);
            }
            pauseSpeaking();
        }
    }


    @Override
    public void checkAnswer() {
        Log.e(TAG, "checkAnswer");
        mPracticeWriteView.keepScreenOff();
        //切换布局
        mPracticeWriteView.changeDisplayView(false); //换为批改试卷的布局

        mQuestionFinishTime = "";
        pauseSpeaking();
        //用来显示批改试卷的结果页面
        int result = 0;
        mPracticeResultList = new ArrayList<>();
        mPracticeResultInfo = new HistoryListEntity();
        // Each question is correct when its answer list contains the stored answer exactly. A
        // question with no stored answer is graded against the empty string.
        for (int i = 0; i < mDataList.size(); i++) {
            HistoryDetailEntity bean = new HistoryDetailEntity();
            bean.setQuestion_name(mDataList.get(i).getQuestion_name());
            bean.setStuAnswer(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())) == null ?
                    "" : mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())));
            bean.setQuestion_id(mDataList.get(i).getQuestion_id());

            if (mDataList.get(i).getAnswerArr().contains(bean.getStuAnswer())) {
                bean.setAnswer(mDataList.get(i).getAnswerArr().get(mDataList.get(i).getAnswerArr().indexOf(bean.getStuAnswer())));
                bean.setResult("1");
                result++;
            } else {
                bean.setResult("0");
                // For a wrong answer the first entry of the answer list is shown as the correct
                // one.
                bean.setAnswer(mDataList.get(i).getAnswerArr().get(0));
            }
            mPracticeResultList.add(bean);
        }

        if (mHomeworkSeconds > 0) {
            // The seconds are formatted as minutes and seconds and then joined with Chinese units,
            // skipping "00" parts. For example, 75 seconds gives "01:15", which becomes "01分15秒",
            // and 60 seconds gives "01:00", which becomes "01分".
            String[] time_1 = getTimeShort(new Date(mHomeworkSeconds * 1000)).split(":");
            for (int i = 0; i < time_1.length; i++) {
                if (!time_1[i].equals("00")) {
                    mQuestionFinishTime = mQuestionFinishTime + time_1[i];
                    if (i == 0) {
                        mQuestionFinishTime += "分";
                    } else if (i == 1) {
                        mQuestionFinishTime += "秒";
                    }
                }
            }
        } else {
            mQuestionFinishTime = "0秒";
        }

        mPracticeResultInfo.setHomeworkTime(mQuestionFinishTime);
        float correctPercent = 0;
        if (mDataList.size() > 0) {
            // For example, 3 correct out of 4 gives 75. The value is cut to an int, so 2 out of 3
            // gives 66.
            correctPercent = 100f * (((float) result) / mDataList.size());
        }
        mPracticeResultInfo.setResult((int) correctPercent);
        mPracticeWriteView.showResultView(mPracticeResultInfo, mPracticeResultList);
    }

    @Override
    public boolean isStartAnswer() {
        return mStartAnswer;
    }


    @Override
    public boolean isRunTimeColock() {
        return mRunTimeColock;
    }

    @Override
    public void setRuntimeColock(boolean runtimeColock) {
        mRunTimeColock = runtimeColock;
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
    public void setDialogIsShow(boolean dialogIsShow) {
        mDialogIsShow = dialogIsShow;
        if (mDialogIsShow) {
            // Opening a dialog pauses the session but keeps the current user-pause flag, so
            // closing it can still lead to an automatic resume.
            pause(isUserPause());
        }
    }


    @Override
    public void addOrReduce(int pr_index, int seconds, String category_id) {
        // A stored category setting is saved only while a question is still active. startSpeaking
        // then reads it back for every question.
        if (mPostion < mDataList.size()) {//不是批改试卷界面才记录
            float totalSeconds = mHomeworkSeconds + mQuestionTime;
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.second = seconds;
            categoryInfo.pr_index = pr_index;
            categoryInfo.user_id = ProjectApplication.getLoginUserId();
            categoryInfo.category_id = category_id;
            SQLiteUtils.getInstance().saveCategory(categoryInfo);
        }
    }

    @Override
    public String getTimeShort(Date date) {
        // The Date is built from elapsed milliseconds, so only the minute and second fields are
        // used. A whole-hour time zone offset does not change them.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * Returns the parsed seconds when they are positive, and 5 in every other case. An empty or
     * null string throws inside parseFloat and is caught. For example, "2.5" gives 2.5, while "0",
     * "-3" and "" each give 5.
     */
    private float getQuestionSeconds(String seconds) {
        try {
            float value = Float.parseFloat(seconds);
            if (value > 0) {
                return value;
            }
        } catch (RuntimeException e) {
        }
        return 5;
    }

    @Override
    public void finishActivity() {
        //正在做题中按返回键
        if (mStartAnswer && !mDialogIsShow) {
            mPracticeWriteView.showGobackHintDialog();
            mDialogIsShow = true;
        } else {
            mTaskWriteObserver.disposeObserver();
            if (mTimer != null) {
                mTimer.cancel();
            }
            mQuestionTime = -1;
            // Removing the callback ends the countdown loop, which would otherwise keep reposting
            // itself every second.
            mHandler.removeCallbacks(mCountDownThread);
            //释放语音合成
            if (null != mTts) {
                try {
                    mTts.destroy();
                    mTts = null;
                } catch (Exception e) {

                }
            }


            mPracticeWriteView.finishActivity();
        }
    }


    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            //播放声音，则不计时
            mSpeechFlag = true;
            mRunTimeColock = false;
        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            //播放声音完毕，则开始计时
            mSpeechFlag = false;
            // Clears any pause left from speaking. The clock restarts only while answering, so the
            // finish prompt or the ready prompt does not start the countdown.
            pauseSpeaking();
            mIsPause = false;
            if (mStartAnswer) {
                mRunTimeColock = true;
            }
            if (speechError != null) {

                Log.e(TAG, "出错啦：" + speechError.getErrorDescription());

                // For this error code a snackbar appears only when the network is actually down.
                // Any other error shows its description.
                if (speechError.getErrorDescription().contains("10114")) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        mPracticeWriteView.showSnackBar(mPracticeWriteView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
                    }
                } else {
                    mPracticeWriteView.showSnackBar(speechError.getErrorDescription());
                }
            } else {
                mIsPause = false;
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };


    /**
     * 题目剩余时间
     */
    private class CountDownThread implements Runnable {
        @Override
        public void run() {
            // All four conditions must hold for a tick to count. The repost below still happens
            // each second, so the loop keeps polling while it is blocked.
            if (!mIsPause && !mSpeechFlag && mRunTimeColock && !mDialogIsShow) {
                Log.e(TAG, "run: !mIsPause = " + !mIsPause + "      !mSpeechFlag = " + !mSpeechFlag + "     mRunTimeColock = " + mRunTimeColock + "     !mDialogIsShow = " + !mDialogIsShow);
                Log.e(TAG, "run: mQuestionTime = " + mQuestionTime);

                // The time is a float, so a fractional limit still runs out on whole ticks. For
                // example, 2.5 goes to 1.5, then 0.5, then -0.5, so the move comes on the third
                // tick.
                if (mQuestionTime > 0) {
                    mQuestionTime--;
                }

                mHomeworkSeconds++;
                if (mQuestionTime <= 0) {
                    // The position moves forward before startNext, which is why startNext saves
                    // the answer under the previous index.
                    mPostion++;
                    startNext();
                }
            }
            if (mHandler != null) {
                mHandler.postDelayed(this, 1000);
            }
        }
    }

    private class PracticeWriteObserver extends MyObserver {

        PracticeWriteObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("question/queryQuestionsByCt".equals(((BaseConnectEntity) o).getUrl())) {

                    mDataList = new ArrayList<>();
                    // Each raw element goes through Gson, to JSON and back, to turn it into a
                    // PracticeInfo.
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        PracticeInfo taskEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(
                                ((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), PracticeInfo.class);
                        mDataList.add(taskEntity);
                    }
                    if (mDataList.size() > 0) {
                        mPracticeWriteView.haveExercises(mDataList);//做作业的UI初始化，题目集合传过去
                        mPracticeTime = 0;
                        for (int i = 0; i < mDataList.size(); i++) {
                            // mPracticeTime is summed afresh for each load. A seconds value that is
                            // empty or not a positive number counts as 5 seconds.
                            mPracticeTime += (int) getQuestionSeconds(mDataList.get(i).getSeconds());
                        }
                        // The progress maximum is set to the total seconds across all questions.
                        mPracticeWriteView.setMaxProgress(mPracticeTime);
                    } else {
                        mPracticeWriteView.noData();//展示无题界面
                    }
                }
            } else {
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
            }
        }
    }

}
