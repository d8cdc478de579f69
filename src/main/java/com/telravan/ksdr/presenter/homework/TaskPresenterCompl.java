/*
 * Runs a timed, spoken-answer homework session: questions are loaded through the model, each one
 * is read aloud by the speech synthesizer, and then the recognizer listens for the answer, which
 * is stored per question id before the session moves on. Two Runnables re-post themselves on the
 * caller's Handler: one counts elapsed seconds, and the other steps a ten-step countdown whose
 * timeout skips to the next question. A java.util.Timer polls the network every 6 seconds. When
 * the session ends, checkAnswer grades the stored answers into history rows, which submitHomework
 * then sends. initData must run first because it creates the answer map and the Handler loops, and
 * startAnswer must run before any question starts.
 */
package com.telravan.ksdr.presenter.homework;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.SubmitHomeworkInfo;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.homework.TaskContract;
import com.telravan.ksdr.model.homework.TaskModelCompl;
import com.telravan.ksdr.utils.AnalysisUtil;
import com.telravan.ksdr.utils.JsonParserUtils;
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

public class TaskPresenterCompl implements TaskContract.ITaskPresenter {

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Copied from mPostion when speech begins; onResult only acts while this still equals
     * mPostion, so a result from a recognition started for an earlier question is dropped.
     */
    private int mBeginOfSpeechPosition = 0;

    private TaskContract.ITaskView mTaskView;
    private TaskContract.ITaskModel mTaskModel;
    /**
     * Filled only by TaskObserver when the question query succeeds; every question method indexes
     * it with mPostion, so it must be loaded before answering starts.
     */
    private List<TaskEntity> mDataList;             //题目集合
    /**
     * Keyed by String.valueOf(question_id); onResult and startNext only write when the entry is
     * empty, so the first non-empty answer for a question is the one kept.
     */
    private HashMap<String, String> mMyAnswerMap;    //答案集合
    private SpeechRecognizer mIat;                  // 语音听写对象
    private SpeechSynthesizer mTts;                   // 语音朗读
    /**
     * First recognition candidate of an attempt that matched no answer; startNext stores it as the
     * answer for the question just left, and then clears it.
     */
    private String mTempResult;
    private TimeColock mTimeThread;//时间线程
    private CountDownThread mCountDownThread;//倒计时线程
    private RecognizerListener mRecoListener;
    private HistoryListEntity mPracticeResultInfo;   //每次练习结果记录
    private List<HistoryDetailEntity> mPracticeResultList;


    /**
     * Set by startNext when it is called while paused, so that continueAnswer runs the deferred
     * advance.
     */
    private boolean mToNext = false;//是否显示下一个题目
    private Handler mHandler;                       //主函数handler
    private int mPracticeTime = -1;                        //闯关模式下限时
    /**
     * Shared gate for both Handler loops and for onResult; it is false while a question is being
     * read and while listening is paused.
     */
    private boolean mRunTimeColock = true;                   //是否开始计时
    private Timer mTimer;                           //定时器
    private TimerTask mTimerTask;                   //定时器任务
    private boolean mDialogIsShow = false;           //弹出框是否显示
    private boolean mStartAnswer = false;            //是否开始答题
    /**
     * Together with mLastConnect, this gives edge detection in the network TimerTask: message 0 is
     * sent once per loss and message 1 once on recovery.
     */
    private boolean mHintConnectFlag = true;         //是否显示网络链接提示
    private boolean mUserPause = false;                //用户请求暂停作业
    private Boolean mSpeechFlage = false;            //语音播报开启标志位 true 正在播报
    private float mQuestionTime = 0f;//每个题目预留时间 单位秒
    /**
     * Delay between countdown steps, one tenth of the question time, so ten steps cover one
     * question; for example "8" seconds gives 800 ms.
     */
    private float mFenceReplaceTime = 500f;//单位毫秒，题目作答时间的十分之一
    /**
     * Decremented only by user pauses in pause(); once it reaches 0, further user pauses are
     * ignored.
     */
    private int mPauseCount = 2;//暂停次数 默认两次
    private int mHomeworkSeconds = 0;//记录当前用时  单位秒
    private String mQuestionFinishTime = "";//用来保存型如 XX分XX秒的字符串
    private List<SubmitHomeworkInfo> mSubmitHomeworkInfos;//提交作业用的数据集
    /**
     * Index of the current question; it is moved on by a matched answer or by a countdown timeout,
     * and equals mDataList.size() once every question is done.
     */
    private int mPostion = -1;//记录当前所在的答题的页面的位置
    private int mFenceIndex = -1;//篱笆index
    private boolean mLastConnect = true;//判断上一次连接状态
    private boolean mIsPause = false;//是否暂停
    private String mGradeId = "";
    private List<HistoryDetailEntity> mSelectMistakes;

    /**
     * 引入TTS语音播放监听器
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            mIat.stopListening();
            mSpeechFlage = true;
            mRunTimeColock = false;
        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError error) {
            // The flag and the gate are restored whatever the outcome, so the clock never stays
            // frozen after an error.
            mSpeechFlage = false;
            mRunTimeColock = true;
            pauseSpeaking();
            if (error != null) {
                Log.e(TAG, "出错啦：" + error.getErrorDescription());
                // Errors whose description contains 10114 show the connection message only when
                // the network really is down; every other error shows its own description.
                if (error.getErrorDescription().contains("10114")) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        mTaskView.showSnackBar(mTaskView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
                    }
                } else {
                    mTaskView.showSnackBar(error.getErrorDescription());
                }
            } else if (mStartAnswer) {
                // Only a question's reading starts listening; the ready prompt read when the
                // screen opens comes before any question.
                mIsPause = false;
                startListening();
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };
    private TaskObserver mTaskObserver;

    @Inject
    public TaskPresenterCompl(TaskContract.ITaskView mainView) {
        // The same view backs the model and the shared observer; the observer's url is replaced
        // before each request.
        mTaskView = mainView;
        mTaskModel = new TaskModelCompl(mTaskView);
        mTaskObserver = new TaskObserver(mTaskView.getContext(), "homework/queryQuestionsByHw");
    }

    @Override
    public void initData(Handler handler) {
        mHandler = handler;
        // startAnswer clears this map, so calling it before initData would fail on null.
        mMyAnswerMap = new HashMap<>();
        mTimeThread = new TimeColock();
        mCountDownThread = new CountDownThread();
        // Both loops start at once and re-post themselves until finishActivity removes them; they
        // do nothing until startAnswer sets mStartAnswer.
        mHandler.post(mTimeThread);
        mHandler.post(mCountDownThread);
        mStartAnswer = false;
        mRunTimeColock = false;
        // Starting with a user pause keeps the network TimerTask idle until startAnswer clears it.
        mUserPause = true;
        mTimer = new Timer();
        // Runs on the Timer's own thread and reaches the UI only through the Handler messages and
        // the view calls below.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mStartAnswer && !mUserPause) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        if (mHintConnectFlag) {
                            // On loss, message 0 and the pause state are sent only once, because
                            // mHintConnectFlag then stays false until the connection returns.
                            mHandler.sendEmptyMessage(0);
                            mTaskView.changePauseAndContinueState(false, mPauseCount);
                            mHintConnectFlag = false;
                        }
                        mLastConnect = false;
                    } else {
                        // Recovery is reported only after a check that saw no connection, so a
                        // steady connection sends nothing.
                        if (!mLastConnect) {
                            mHandler.sendEmptyMessage(1);
                            mTaskView.changePauseAndContinueState(true, mPauseCount);
                            mHintConnectFlag = true;
                        }
                        mLastConnect = true;
                    }
                }
            }
        };
        // First check right away, then every 6000 ms until finishActivity cancels the Timer.
        mTimer.schedule(mTimerTask, 0, 6000);
    }

    @Override
    public void createSpeechRecognizer() {
        Log.e(TAG, "createSpeechRecognizer");
        //1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        mIat = SpeechRecognizer.createRecognizer(mTaskView.getContext(), null);
        //2.设置听写参数
        //设置听写引擎
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("asr_ptt", "0");
        //5条候选结果
        mIat.setParameter("asr_nbest", "5");
        //没语音
        mIat.setParameter("asr_nomatch_error", "false");
        //注册识别的回调函数
        mRecoListener = new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
            }

            @Override
            public void onBeginOfSpeech() {
                //每次识别前 position 都不相等 这样可以放置第一次回调时 返回结果无效问题
                mBeginOfSpeechPosition = mPostion;
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                // Results that arrive while the clock is stopped, such as during reading or a
                // pause, or that belong to another question, are ignored.
                if (mRunTimeColock && mBeginOfSpeechPosition == mPostion) {
                    //计时器数据
                    pauseListening();
                    //语音和识别出来的数据
                    ArrayList<String> resultList = new ArrayList<>();
                    if (recognizerResult != null && mPostion < mDataList.size()) {
                        resultList = JsonParserUtils.parseIatResult(recognizerResult.getResultString());
                        Log.e(TAG, "createSpeechRecognizer resultList = " + resultList);
                        // A session that has not started still sits at -1; it is moved to the
                        // first question before indexing.
                        if (mPostion == -1) {
                            mPostion = 0;
                        }
                        String resultStr = AnalysisUtil.getResult(resultList, mDataList.get(mPostion).getAnswerArr());
                        Log.e(TAG, "createSpeechRecognizer resultStr = " + resultStr);
                        // A non-empty result counts as an answer and moves on to the next
                        // question; when it was the last question, stopListening(true, false) ends
                        // the session through setEncouragement.
                        if (!StringUtils.isEmpty(resultStr)) {
                            if (StringUtils.isEmpty(mMyAnswerMap.get(String.valueOf(mDataList.get(mPostion).getQuestion_id())))) {
                                mMyAnswerMap.put(String.valueOf(mDataList.get(mPostion).getQuestion_id()), resultStr);
                                Log.e(TAG, "onResult: mMyAnswerMap = " + mMyAnswerMap.get(String.valueOf(mDataList.get(mPostion).getQuestion_id())));
                                mPostion++;
                                if (mPostion < mDataList.size()) {
                                    startNext();
                                } else {
                                    pauseSpeaking();
                                    stopListening(true, false);
                                }
                            }
                        } else {
                            // An empty match keeps the best candidate for startNext, redraws the
                            // same question and listens again, unless a pause is active.
                            if (resultList.size() > 0) {
                                mTempResult = resultList.get(0);
                            }
                            mTaskView.loadQuestion(mPostion, mPauseCount);
                            mRunTimeColock = true;
                            if (mIat != null && !mIsPause) {
                                mIat.startListening(mRecoListener);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                Log.e("出错啦", speechError.getErrorDescription() + "");
                // Only error code 11604 shows a snackbar; every other error is only logged, and
                // the countdown still moves the session on.
                switch (speechError.getErrorCode()) {
                    case 11604:
                        mTaskView.showSnackBar(mTaskView.getContext().getResources().getString(R.string.sound_small_re_enter));
                        break;
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        };
    }

    @Override
    public void createSpeechSynthesizer() {
        mTts = SpeechSynthesizer.createSynthesizer(mTaskView.getContext(), null);
        //设置合成音量
        mTts.setParameter("volume", "80");
    }

    @Override
    public void startAnswer() {
        Log.e(TAG, "startAnswer");
        // The recognizer is created lazily, so the session works even if createSpeechRecognizer
        // was never called.
        if (mIat == null) {
            createSpeechRecognizer();
        }
        mStartAnswer = true;
        mHintConnectFlag = true;
        mMyAnswerMap.clear();
        // Resets the per-question countdown and the elapsed time; it neither reads nor listens, so
        // a separate call has to start the first question.
        mFenceIndex = 0;
        mPracticeTime = 0;
        mRunTimeColock = true;
        mPauseCount = 2;
        mHomeworkSeconds = 0;
        mPostion = 0;
        mUserPause = false;
        mTaskView.setTimeColock(mHomeworkSeconds);
    }

    @Override
    public void startListening() {
        // mPracticeTime accumulates the seconds of every question on each call and is only reset
        // to 0 in startAnswer and the stop paths. A question with empty or non-numeric seconds
        // adds nothing to it.
        Log.e(TAG, "startListening");
        mRunTimeColock = true;
        // The seconds value must be a positive number to be used. Otherwise each question
        // gets 5 seconds.
        if (!StringUtils.isEmpty(mDataList.get(mPostion).getSeconds()) &&
                Float.parseFloat(mDataList.get(mPostion).getSeconds()) > 0) {
            mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
            mFenceReplaceTime = mQuestionTime * 1000f / 10f;
            Log.e(TAG, "startListening: mFenceReplaceTime = " + mFenceReplaceTime);
        } else {
            mQuestionTime = 5;
            mFenceReplaceTime = 5f * 1000f / 10f;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            mPracticeTime = mPracticeTime + parseSeconds(mDataList.get(i).getSeconds());
        }
        // The view is redrawn before listening starts, and the clock gate opened above lets the
        // countdown run while the recognizer listens.
        mTaskView.loadQuestion(mPostion, mPauseCount);
        if (mIat != null) {
            //3.开始听写
            mIat.startListening(mRecoListener);
        }
    }

    @Override
    public void startSpeaking() {
        // Time is computed as in startListening, but the gate stays closed while the question is
        // read, so the countdown only starts after mTtsListener.onCompleted calls startListening.
        mRunTimeColock = false;
        if (!StringUtils.isEmpty(mDataList.get(mPostion).getSeconds()) &&
                Float.parseFloat(mDataList.get(mPostion).getSeconds()) > 0) {
            mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
            mFenceReplaceTime = mQuestionTime * 1000f / 10f;
            Log.e(TAG, "startListening: mFenceReplaceTime = " + mFenceReplaceTime);
        } else {
            mQuestionTime = 5;
            mFenceReplaceTime = 5f * 1000f / 10f;
        }
        // Each question therefore adds the whole list's seconds twice, once here and once in
        // startListening; with three questions of 10 s each, that is 30 per call.
        for (int i = 0; i < mDataList.size(); i++) {
            mPracticeTime = mPracticeTime + parseSeconds(mDataList.get(i).getSeconds());
        }
        mTaskView.loadQuestion(mPostion, mPauseCount);
        if (mTts != null) {
            // Reads the translated text of the current question, not the question name itself.
            mTts.startSpeaking(mDataList.get(mPostion).getQuestion_name_translate(), mTtsListener);
        }
    }


    @Override
    public void pauseListening() {
        Log.e(TAG, "pauseListening");
        if (mIat != null && mIat.isListening()) {
            mIat.stopListening();
        }
        // The gate is closed even when the recognizer was not listening, which stops both loops
        // and onResult.
        mRunTimeColock = false;
    }

    @Override
    public void pauseSpeaking() {
        if (mTts != null && mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
    }

    @Override
    public void stopListening(boolean finishAnswer, boolean inAdvance) {
        Log.e(TAG, "stopListening");
        if (mIat != null && mIat.isListening()) {
            pauseListening();
            // cancel drops any pending result, so no onResult arrives after this.
            mIat.cancel();
        }
        mTaskView.keepScreenOff();
        // When finishAnswer is true, an early finish goes straight to grading with checkAnswer;
        // otherwise setEncouragement shows the end dialog first.
        mPracticeTime = 0;
        if (finishAnswer) {
            if (inAdvance) {
                checkAnswer();
            } else {
                setEncouragement();
            }
        }
    }

    @Override
    public void continueAnswer() {
        Log.e(TAG, "continueAnswer");
        // Without a network nothing resumes; the user only gets a snackbar and stays paused.
        if (NetworkMonitor.checkNetworkConnect()) {
            mDialogIsShow = false;
            if (mToNext == true) {
                mTaskView.changeFenceView(true, 0, true);
                // The pause must be cleared before startNext, because startNext only defers again
                // while mIsPause is true.
                mIsPause = false;
                startNext();
            } else {
                // If reading was in progress, the current question is read again from the start;
                // otherwise listening restarts and the clock resumes.
                if (mSpeechFlage) {
                    if (mTts != null) {
                        if (mPostion == -1) {
                            mPostion = 0;
                        }
                        startSpeaking();
                    }
                } else {
                    if (mIat != null) {
                        mIat.startListening(mRecoListener);
                    }
                    mRunTimeColock = true;
                }
            }
            mIsPause = false;
            mUserPause = false;
            mDialogIsShow = false;
            mTaskView.changePauseAndContinueState(true, mPauseCount);
        } else {
            mTaskView.showSnackBar(mTaskView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    @Override
    public void autoContinueAnswer() {
        Log.e(TAG, "autoContinueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            //用户没有主动暂停
            if (!mUserPause) {
                continueAnswer();
            }
        } else {
            mTaskView.showSnackBar(mTaskView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }


    @Override
    public void startNext() {
        Log.e(TAG, "startNext");
        // While paused, the advance is only remembered in mToNext and run later by continueAnswer.
        if (!mIsPause) {
            mTaskView.changeFenceView(true, 0, true);
            mToNext = false;
            mFenceIndex = 0;
            if (mPostion != -1) {
                // Callers increment mPostion before calling, so mPostion - 1 is the question just
                // left; at 0 the first question is used. It receives mTempResult only if nothing
                // was recorded, so the stored value can be empty when nothing was heard.
                String questionKey = String.valueOf(mDataList.get((mPostion == 0 ? 0 : mPostion - 1)).getQuestion_id());
                String question_id = mMyAnswerMap.get(questionKey);
                if (StringUtils.isEmpty(question_id)) {
                    mMyAnswerMap.put(questionKey, mTempResult);
                }
                if (mPostion < mDataList.size()) {
                    // When there is no synthesizer, the question is not read and listening starts
                    // directly.
                    if (mTts == null) {
                        startListening();
                    } else {
                        startSpeaking();
                    }
                } else {
                    // Past the last question the recognizer is stopped and the session ends
                    // through setEncouragement.
                    mQuestionTime = -1;
                    if (mIat != null) {
                        mIat.stopListening();
                        mIat.cancel();
                    }
                    mPracticeTime = 0;
                    setEncouragement();
                    mRunTimeColock = false;
                }
            }
            mTempResult = "";
        } else {
            mToNext = true;
        }
    }


    @Override
    public void setEncouragement() {
        // Clearing mStartAnswer stops both Handler loops and the network checks, then the view is
        // asked to open its dialog.
        mStartAnswer = false;
        mRunTimeColock = false;
        mTaskView.keepScreenOff();
        mTaskView.changeFenceView(true, 0, true);
        mTaskView.initParcentDialog();
    }



    @Override
    public void queryQuestionsByHw(String homeworkId) {
        //播放准备开始
        if (mTts != null && !mTts.isSpeaking()) {
            mTts.startSpeaking(mTaskView.getContext().getString(R.string.read_hint_and_ready), mTtsListener);
        }
        mTaskModel.queryQuestionsByHw(homeworkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskObserver.setUrl("homework/queryQuestionsByHw"));
    }

    @Override
    public void pause(boolean userPause) {
        // A user pause is ignored when already paused or when no pauses are left; pauses from the
        // app always go through. For example, with mPauseCount 2, the third user pause does
        // nothing.
        if (userPause && mIsPause || userPause && mPauseCount <= 0) {

        } else {
            mIsPause = true;
            // A pause from the app writes false here, so it replaces an earlier user pause and
            // makes autoContinueAnswer able to resume it.
            mUserPause = userPause;
            if (userPause) {
                if (mPauseCount > 0) {
                    mPauseCount--;
                    mTaskView.changePauseAndContinueState(false, 0);
                }
            }
            pauseSpeaking();
            pauseListening();
        }
    }

    @Override
    public void homeworkGetPrize(String homeworkId) {
        // The score is cut to an int before sending; for example, 2 of 3 correct gives 66.67,
        // which is sent as "66".
        mTaskModel.homeworkGetPrize(homeworkId, String.valueOf((int) generateScores()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskObserver.setUrl("homework/getPrize"));
    }

    @Override
    public void checkAnswer() {
        Log.e(TAG, "checkAnswer");
        mTaskView.changeDisplayView(false);
        mStartAnswer = false;
        mQuestionFinishTime = "";
        pauseSpeaking();
        int trueCount = 0;
        mPracticeResultList = new ArrayList<>();
        mPracticeResultInfo = new HistoryListEntity();
        // An answer is correct only when it exactly equals one of the question's answers. A wrong
        // row shows the first listed answer, so every question needs at least one answer.
        for (int i = 0; i < mDataList.size(); i++) {
            HistoryDetailEntity info = new HistoryDetailEntity();
            info.setQuestion_name(mDataList.get(i).getQuestion_name());
            info.setStuAnswer(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())) == null ? ""
                    : mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())));
            info.setQuestion_id(mDataList.get(i).getQuestion_id());
            if (mDataList.get(i).getAnswerArr().contains(info.getStuAnswer())) {
                //给正确答案赋值
                info.setAnswer(mDataList.get(i).getAnswerArr().get(mDataList.get(i).getAnswerArr().indexOf(info.getStuAnswer())));
                info.setResult("1");
                trueCount++;
            } else {
                info.setResult("0");
                info.setAnswer(mDataList.get(i).getAnswerArr().get(0));
            }
            mPracticeResultList.add(info);
        }
        if (mHomeworkSeconds > 0) {
            // The elapsed seconds are formatted as "mm:ss" and "00" parts are dropped. For
            // example, 75 s gives "01:15", which becomes "01分15秒", 60 s gives "01分", and 5 s gives
            // "05秒".
            String[] s = getTimeShort(new Date(mHomeworkSeconds * 1000)).split(":");
            for (int i = 0; i < s.length; i++) {
                if (!s[i].equals("00")) {
                    mQuestionFinishTime += s[i];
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
        float score = 0;
        // An empty list keeps the score at 0 instead of dividing by zero; 3 of 4 correct gives 75.
        if (mDataList.size() > 0) {
            score = trueCount / (float) mDataList.size() * 100;
        }
        mPracticeResultInfo.setResult((int) score);
        // mPracticeResultList built here is what submitHomework reads, so grading must happen
        // before submission.
        mTaskView.showResultView(mPracticeResultInfo, mPracticeResultList);
    }

    @Override
    public float generateScores() {
        float score = 0;
        int trueCount = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!StringUtils.isEmpty(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())))) {
                if (mDataList.get(i).getAnswerArr().contains(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())))) {
                    trueCount++;
                }
            }
        }
        if (mDataList.size() > 0) {
            score = trueCount / (float) mDataList.size() * 100;
        }
        return score;
    }

    @Override
    public void submitHomework(String homeworkId, String result, String hwGradeId, List<HistoryDetailEntity> selectMistakes) {
        mSelectMistakes = selectMistakes;
        // The grade id is kept for later createWrongSet calls.
        mGradeId = hwGradeId;
        mSubmitHomeworkInfos = new ArrayList<>();
        //避免传送多余的信息
        for (int i = 0; i < mPracticeResultList.size(); i++) {
            SubmitHomeworkInfo submitHomeworkInfo = new SubmitHomeworkInfo();
            submitHomeworkInfo.setId(String.valueOf(mPracticeResultList.get(i).getQuestion_id()));
            submitHomeworkInfo.setQuestion(mPracticeResultList.get(i).getQuestion_name());
            submitHomeworkInfo.setMyAnswer(mPracticeResultList.get(i).getStuAnswer());
            submitHomeworkInfo.setRightAnswer(mPracticeResultList.get(i).getAnswer());
            submitHomeworkInfo.setIsRight(mPracticeResultList.get(i).getResult());
            mSubmitHomeworkInfos.add(submitHomeworkInfo);
        }
        // Elapsed time is sent as whole seconds from the clock loop.
        mTaskModel.submitHomework(homeworkId, result, mSubmitHomeworkInfos, String.valueOf(mHomeworkSeconds), hwGradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskObserver.setUrl("homework/submitHomework"));
    }

    @Override
    public void isFinishHomework(String homeworkId) {
        // In TaskObserver, a successful reply means the homework is not finished, and a failed
        // reply means it is.
        mTaskModel.isFinishHomework(homeworkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskObserver.setUrl("homework/isFinishHomework"));
    }

    @Override
    public boolean isRunTimeColock() {
        return mRunTimeColock;
    }

    @Override
    public boolean isSpeaking() {
        return mSpeechFlage;
    }

    @Override
    public boolean isPause() {
        return mIsPause;
    }

    @Override
    public boolean isUserPause() {
        return mUserPause;
    }



    /**
     * Drops the fraction, so "7.9" gives 7; null or non-numeric input gives 0 because
     * Float.parseFloat throws a RuntimeException.
     */
    private int parseSeconds(String seconds) {
        try {
            return (int) Float.parseFloat(seconds);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public String getTimeShort(Date d) {
        // A new formatter is built on each call, and it formats only minutes and seconds of the
        // given Date.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        String dateString = formatter.format(d);
        return dateString;
    }

    @Override
    public void createWrongSet(List<WrongAnswerEntity> list) {
        // Uses the grade id saved by the last submitHomework, which is an empty string before
        // that.
        mTaskModel.createWrongSet(list,mGradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskObserver.setUrl("question/createWrongSet"));
    }

    @Override
    public void finishActivity() {
        // During answering, the first back request only asks for confirmation; a second request,
        // or any request outside answering, tears everything down.
        if (mStartAnswer && !mDialogIsShow) {
            mTaskView.showGobackHintDialog();
            mDialogIsShow = true;
        } else {
            mTaskObserver.disposeObserver();
            mQuestionTime = -1;
            // Both self-posting loops are removed so they stop touching the view after it closes.
            mHandler.removeCallbacks(mTimeThread);
            mHandler.removeCallbacks(mCountDownThread);
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mIat != null) {
                // Destroy failures are swallowed so that teardown always reaches finishActivity on
                // the view.
                try {
                    //销毁语音听写对象
                    mIat.destroy();
                    mIat = null;
                } catch (Exception e) {

                }
            }
            if (mTts != null) {
                try {
                    //销毁语音朗读对象
                    mTts.destroy();
                    mTts = null;
                } catch (Exception e) {

                }
            }
            mTaskView.finishActivity();
        }
    }

    @Override
    public void setDialogIsShow(boolean dialogIsShow) {
        mDialogIsShow = dialogIsShow;
        // Showing a dialog pauses with the current user flag, so pause() applies its usual rules;
        // both loops also stand still while the dialog is shown.
        if (mDialogIsShow) {
            pause(isUserPause());
        }
    }

    /**
     * 计时用的线程
     */
    private class TimeColock implements Runnable {
        /**
         * Re-posts every 1000 ms for as long as it is registered, but counts a second only while
         * answering, unpaused, with the gate open and no dialog.
         */
        @Override
        public void run() {
            if (mStartAnswer && mRunTimeColock && !mDialogIsShow && !mIsPause) {
                mHomeworkSeconds++;
                mTaskView.setTimeColock(mHomeworkSeconds);
            }
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * 倒计时用的篱笆
     */
    private class CountDownThread implements Runnable {
        @Override
        public void run() {
            if (mStartAnswer && mRunTimeColock && !mDialogIsShow && !mIsPause) {
                // Steps 0 to 8 each mark one fence segment and then advance; the tenth step, at
                // index 9, times the question out. The -1 start only skips drawing before
                // startAnswer sets 0.
                if (mFenceIndex < 9) {
                    if (mFenceIndex != -1) {
                        mTaskView.changeFenceView(false, mFenceIndex, false);
                    }
                    mFenceIndex = mFenceIndex + 1;
                } else {
                    // On timeout, the recognition is cancelled, the next question is chosen, the
                    // full fence is shown, and startNext stores any kept candidate for the
                    // question that timed out.
                    if (mIat != null) {
                        mIat.stopListening();
                        mIat.cancel();
                    }
                    mPostion++;
                    mTaskView.changeFenceView(true, mFenceIndex, true);
                    startNext();
                }
            }
            // The delay is read again at each step, so a new question's timing applies from the
            // next step on.
            mHandler.postDelayed(this, (long) mFenceReplaceTime);
        }
    }

    private class TaskObserver extends MyObserver {
        public TaskObserver(Context context, String url) {
            super(context, url);
        }

        /**
         * The same observer serves every request; each branch is chosen by the url that the
         * response entity reports.
         */
        @Override
        public void onNext(@NonNull Object value) {
            super.onNext(value);
            if (((BaseConnectEntity) value).isSuccess()) {
                if ("homework/queryQuestionsByHw".equals(((BaseConnectEntity) value).getUrl())) {
                    //作业相关
                    mDataList = new ArrayList<>();
                    // Each raw list item is turned back into JSON and parsed as a TaskEntity,
                    // because getData returns untyped items.
                    for (int i = 0; i < ((ArrayList) (((BaseConnectEntity) value).getData())).size(); i++) {
                        TaskEntity taskEntity = ProjectApplication.mGson.fromJson(
                                ProjectApplication.mGson.toJson((((ArrayList) (((BaseConnectEntity) value).getData())).get(i))), TaskEntity.class);
                        mDataList.add(taskEntity);
                    }
                    if (mDataList.size() > 0) {
                        mTaskView.haveExercises(mDataList);
                    } else {
                        mTaskView.noData();
                    }
                } else if ("homework/getPrize".equals(((BaseConnectEntity) value).getUrl())) {
                    // The prize is the first data element and is cast to a String.
                    mTaskView.setPrize((String) ((ArrayList) (((BaseConnectEntity) value).getData())).get(0));
                } else if ("homework/submitHomework".equals(((BaseConnectEntity) value).getUrl())) {
                    mTaskView.submitHomworkSuccess();
                } else if ("homework/isFinishHomework".equals(((BaseConnectEntity) value).getUrl())) {
                    mTaskView.isFinishedHomework(false);
                } else if ("question/createWrongSet".equals(((BaseConnectEntity) value).getUrl())) {
                    //错题集相关
                    mTaskView.createWrongSetSuccess();
                }
            } else {
                //作业相关
                if ("homework/isFinishHomework".equals(((BaseConnectEntity) value).getUrl())) {
                    mTaskView.isFinishedHomework(true);
                }
                // Every failed reply is logged and forwarded to the view with its url and message,
                // including the isFinishHomework case handled just above.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) value).getTips()) ? "" : ((BaseConnectEntity) value).getTips()));
                mTaskView.httpConnectFailure(((BaseConnectEntity) value).getUrl(), ((BaseConnectEntity) value).getMessage());
            }

        }


    }

}
