/*
 * Runs a timed spoken quiz. Each question's text is read aloud by a speech synthesizer, then a
 * speech recognizer listens for the answer, which is matched against the question's accepted
 * answers and stored by question id. A Runnable that reposts itself every second on the view's
 * Handler acts as the clock: it counts down the current question's limit and the session total,
 * and moves to the next question when the limit reaches zero, while a Timer task checks the
 * network every six seconds. Methods coordinate through shared flags (mRunTimeColock, mIsPause,
 * mUserPause, mStartAnswer, mSpeechFlage) and the question index mPostion. initData must run
 * before startAnswer, which clears the answer map that initData creates; checkAnswer grades the
 * session and must run before submitPractice. All requests deliver to one observer that dispatches
 * on the request URL.
 */
package com.telravan.ksdr.presenter.practice;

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
import com.telravan.ksdr.constants.PracticeConstants;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.InsertPracticeEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.practice.PracticeContract;
import com.telravan.ksdr.model.practice.PracticeModelCompl;
import com.telravan.ksdr.utils.AnalysisUtil;
import com.telravan.ksdr.utils.JsonParserUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements the practice presenter contract; the injected view is also handed to the model
 * created here, so both report to the same screen.
 */
public class PracticePresenterCompl implements PracticeContract.IPracticePresenter {
    private final String TAG = getClass().getSimpleName();
    private PracticeContract.IPracticeModel mPracticeModel;
    private PracticeContract.IPracticeView mPracticeView;
    private PracticeObserver mPracticeObserver;
    private RecognizerListener mRecoListener;
    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音合成对象
    private SpeechSynthesizer mTts;
    /**
     * Best recognition text kept when no accepted answer matched; startNext stores it as the
     * question's answer if none was recorded, then clears it.
     */
    private String mTempResult;
    /**
     * The one-second clock Runnable; finishActivity removes it from the Handler to stop ticking.
     */
    private TimeColock mTimeThread;
    private Timer mTimer;
    private TimerTask mTimerTask;
    // 用HashMap存储听写结果
    private HashMap<String, String> mMyAnswerMap;
    /**
     * Question index at the moment speech began; onResult drops results whose index no longer
     * matches mPostion, so late audio is not credited to a later question.
     */
    private int mBeginOfSpeechPosition = 0;
    /**
     * Set when startNext is called while paused; continueAnswer then calls startNext instead of
     * resuming the current question.
     */
    private boolean mToNext = false;
    /**
     * Session length in seconds, the sum of question limits; the clock ends the session when its
     * count reaches this value.
     */
    private int mPracticeTime = 0;
    /**
     * True only while the clock should tick, which is while listening; reading aloud, pausing and
     * finishing set it false.
     */
    private boolean mRunTimeColock = true;
    private Handler mHandler;
    private List<PracticeInfo> mDataList;
    /**
     * While true the clock does not tick; finishActivity also uses it to choose between showing
     * the exit hint and tearing down.
     */
    private boolean mDialogIsShow = false;
    /**
     * True from startAnswer until checkAnswer or setEncouragement; it gates the clock, the network
     * checks and automatic listening after a question is read.
     */
    private boolean mStartAnswer = false;
    private boolean mHintConnectFlag = true;
    /**
     * Separates a pause the user asked for, which uses up mPauseCount, from automatic ones;
     * autoContinueAnswer resumes only automatic pauses.
     */
    private boolean mUserPause = false;
    // 正在说话标记
    private Boolean mSpeechFlage = false;
    private List<InsertPracticeEntity> mSubmitHomeworkInfos;
    /**
     * Seconds left for the current question; -1 keeps the clock out of its per-question branch
     * once the session has ended.
     */
    private float mQuestionTime = 0;
    /**
     * User pauses still allowed, reset to 2 by startAnswer; each accepted user pause lowers it by
     * one.
     */
    private int mPauseCount = 2;
    private String mQuestionFinishTime = "";
    /**
     * Graded rows built by checkAnswer and read back by submitPractice.
     */
    private List<HistoryDetailEntity> mPracticeResultList;
    private HistoryListEntity mPracticeResultInfo;
    /**
     * Index of the current question: -1 before answering starts, and equal to the list size once
     * the last question is passed.
     */
    private int mPostion = -1;
    private boolean mLastConnect = true;
    private boolean mIsPause = false;
    /**
     * Elapsed seconds counted by the clock; shown as the finish time and sent as the session time.
     */
    private int mShowCount = 0;
    private List<HistoryDetailEntity> mSelectMistakes;
    /**
     * Stored by submitPractice and read by createWrongSet, so a submit must come before the wrong
     * set is created.
     */
    private String mGradeId = "";
    private boolean mFromMistakes = false;

    @Inject
    public PracticePresenterCompl(PracticeContract.IPracticeView practiceView) {
        this.mPracticeView = practiceView;
        this.mPracticeModel = new PracticeModelCompl(practiceView);
        // One observer serves every request: each call resets its URL with setUrl before
        // subscribing, and onNext dispatches on the URL carried in the result.
        this.mPracticeObserver = new PracticeObserver(mPracticeView.getContext(), "homework/queryQuestionsByHw");
    }

    /**
     * 初始化数据，设置时间
     */
    public void initData(Handler handler, List<PracticeInfo> practiceList) {
        // Posting mTimeThread starts the once-per-second clock; it idles until startAnswer sets
        // mStartAnswer.
        this.mHandler = handler;
        this.mDataList = practiceList;
        mMyAnswerMap = new HashMap<String, String>();
        mTimeThread = new TimeColock();
        mHandler.post(mTimeThread);

        // The session starts paused and not answering; because mIsPause is true, an early
        // startNext only records mToNext.
        mStartAnswer = false;
        mRunTimeColock = false;
        mUserPause = false;
        mIsPause = true;
        mTimer = new Timer();
        // Runs on the Timer thread, not the main thread, so it reaches the view only through
        // mHandler. While answering and not user-paused, it posts HANDLER_WHAT_HINT_WITHOUT_CONNECT
        // once when the network drops and HANDLER_WHAT_HINT_WITH_CONNECT once when it returns;
        // mHintConnectFlag and mLastConnect stop repeats between checks.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mStartAnswer && !mUserPause) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        if (mHintConnectFlag) {
                            mHandler.sendEmptyMessage(PracticeConstants.HANDLER_WHAT_HINT_WITHOUT_CONNECT);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mPracticeView.changePauseAndContinueState(false, mPauseCount);
                                }
                            });
                            mHintConnectFlag = false;
                        }
                        mLastConnect = false;
                    } else {
                        if (!mLastConnect) {
                            mHandler.sendEmptyMessage(PracticeConstants.HANDLER_WHAT_HINT_WITH_CONNECT);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mPracticeView.changePauseAndContinueState(true, mPauseCount);
                                }
                            });
                            mHintConnectFlag = true;
                        }
                        mLastConnect = true;
                    }
                }
            }
        };
        // The first network check runs at once, then every 6000 ms until finishActivity cancels
        // the Timer.
        mTimer.schedule(mTimerTask, 0, 6000);
        // A null list gets no view callback at all, while an empty list shows the no-data state.
        if (mDataList != null) {
            if (mDataList.size() > 0) {
                mPracticeView.haveExercises(mDataList);
                for (int i = 0; i < mDataList.size(); i++) {           //计算最大时间
                    // A question with empty or non-numeric seconds adds nothing. For example, 10,
                    // 15 and 20 give a maximum of 45.
                    mPracticeTime += parseSeconds(mDataList.get(i).getSeconds());
                }
                mPracticeView.setMaxProgress(mPracticeTime);
            } else {
                mPracticeView.noData();
            }
        }
    }

    /**
     * 创建语音识别对象
     */
    public void createSpeechRecognizer() {
        Log.e(TAG, "createSpeechRecognizer");
        //创建语音识别对象
        mIat = SpeechRecognizer.createRecognizer(mPracticeView.getContext(), null);
        //设置语音听写的参数
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("asr_ptt", "0");
        mIat.setParameter("asr_nbest", "5");
        mIat.setParameter("asr_nomatch_error", "false");

        // Recognizer callbacks decide whether a spoken answer matches, advance the session, or
        // reopen listening on the same question.
        mRecoListener = new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
            }

            @Override
            public void onBeginOfSpeech() {
                // Remembers which question this utterance belongs to, checked again when the
                // result arrives.
                mBeginOfSpeechPosition = mPostion;
            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                // Results count only while the clock runs and the speech began on the current
                // question; anything else is dropped without restarting listening.
                if (mRunTimeColock && mBeginOfSpeechPosition == mPostion) {
                    // Stopping listening first ends this utterance and freezes the clock while the
                    // result is judged.
                    pauseListening();

                    ArrayList<String> resultList = new ArrayList<>();
                    // The size check keeps the list lookup in range once the last question has
                    // been passed.
                    if (results != null && mPostion < mDataList.size()) {
                        resultList = JsonParserUtils.parseIatResult(results.getResultString());
                        Log.e(TAG, "createSpeechRecognizer resultList = " + resultList);
                        if (mPostion == -1) {
                            mPostion = 0;
                        }
                        // The recognizer's candidate texts are matched against the question's
                        // accepted answers; an empty result is treated as no match.
                        String resultStr = AnalysisUtil.getResult(resultList, mDataList.get(mPostion).getAnswerArr());
                        Log.e(TAG, "createSpeechRecognizer resultStr = " + resultStr);

                        if (!StringUtils.isEmpty(resultStr)) {
                            // Only the first matched answer for a question is stored; when one
                            // exists already this branch makes no further call.
                            if (StringUtils.isEmpty(mMyAnswerMap.get(String.valueOf(mDataList.get(mPostion).getQuestion_id())))) {
                                mMyAnswerMap.put(String.valueOf(mDataList.get(mPostion).getQuestion_id()), resultStr);
                                // Advancing past the last question stops both speech engines and
                                // ends the session through stopListening(true, ...), which calls
                                // timeOver.
                                mPostion += 1;
                                if (mPostion < mDataList.size()) {
                                    startNext();
                                } else {
                                    pauseSpeaking();
                                    stopListening(true, false);
                                }
                            }
                        } else {
                            // No match: the first candidate is kept as the fallback answer, the
                            // same question is reloaded, and the clock and recognizer restart
                            // unless the session is paused.
                            if (resultList.size() > 0) {
                                mTempResult = resultList.get(0);
                            }
                            mPracticeView.loadQuestion(mPostion, mPauseCount);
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
                // Errors are logged; error code 11604 also shows a snackbar, all others are
                // otherwise ignored.
                switch (speechError.getErrorCode()) {
                    case 11604:
                        mPracticeView.showSnackBar(mPracticeView.getContext().getResources().getString(R.string.sound_small_re_enter));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        };
    }

    /**
     * 创建语音合成对象
     */
    public void createSpeechSynthesizer() {
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(mPracticeView.getContext(), null);
        // 设置音量
        mTts.setParameter("volume", "80");
    }

    /**
     * 播报提醒
     */
    public void speakHintMistakes() {
        // Skips when already speaking, so a repeated call does not restart the hint in the middle.
        if (mTts != null) {
            if (!mTts.isSpeaking()) {
                mTts.startSpeaking(mPracticeView.getContext().getString(R.string.read_hint_and_ready), mTtsListener);
            }
        }
    }

    /**
     * 开始做题，此时各个参数复位
     */
    @Override
    public void startAnswer() {
        // Resets per-session state and points at the first question; reading or listening is
        // started by other calls, and the recognizer is created on demand.
        Log.e(TAG, "startAnswer");
        if (mIat == null) {
            createSpeechRecognizer();
        }
        mHintConnectFlag = true;

        // Clearing the map drops answers from any earlier run of the same question list.
        mMyAnswerMap.clear();
        mShowCount = 0;
        // The total is zeroed here and rebuilt by startSpeaking or startListening, which add every
        // question's seconds to it.
        mPracticeTime = 0;
        mRunTimeColock = true;
        mStartAnswer = true;
        mUserPause = false;
        mIsPause = false;
        mPauseCount = 2;
        mShowCount = 0;
        mPostion = 0;
        mPracticeView.setTimeColock(mShowCount);
    }

    /**
     * 开始语音识别
     */
    public void startListening() {
        // Sets the current question's limit, reloads it on the view and opens the recognizer;
        // mPostion must be a valid index, so -1 or the list size would throw.
        Log.e(TAG, "startListening");
        mRunTimeColock = true;
        // Questions with an empty or non-positive time limit get 5 seconds. A non-numeric value
        // still throws from parseFloat.
        if (!StringUtils.isEmpty(mDataList.get(mPostion).getSeconds()) && Float.parseFloat(mDataList.get(mPostion).getSeconds()) > 0) {
            mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
        } else {
            mQuestionTime = 5;
        }
        for (int i = 0; i < mDataList.size(); i++) {           //计算最大时间
            mPracticeTime += parseSeconds(mDataList.get(i).getSeconds());
        }
        // The view is given the index and the pauses left so it can show the question and the
        // pause control state.
        mPracticeView.loadQuestion(mPostion, mPauseCount);
        if (mIat != null) {
            mIat.startListening(mRecoListener);
        }
    }

    /**
     * 开始语音合成
     */
    public void startSpeaking() {
        // The clock is frozen while the question is read; mTtsListener.onCompleted restarts it and
        // opens listening once reading ends without error.
        mRunTimeColock = false;
        if (!StringUtils.isEmpty(mDataList.get(mPostion).getSeconds()) && Float.parseFloat(mDataList.get(mPostion).getSeconds()) > 0) {
            mQuestionTime = Float.parseFloat(mDataList.get(mPostion).getSeconds());
        } else {
            mQuestionTime = 5;
        }
        for (int i = 0; i < mDataList.size(); i++) {           //计算最大时间
            mPracticeTime += parseSeconds(mDataList.get(i).getSeconds());
        }
        mPracticeView.loadQuestion(mPostion, mPauseCount);
        if (mTts != null) {
            // Reads the question's translated text; without a synthesizer nothing is read and the
            // session waits.
            mTts.startSpeaking(mDataList.get(mPostion).getQuestion_name_translate(), mTtsListener);
        }
    }

    /**
     * 停止语音识别
     */
    public void pauseListening() {
        // Always stops the clock, even when the recognizer was not listening.
        Log.e(TAG, "pauseListening");
        if (mIat != null) {
            if (mIat.isListening()) {
                mIat.stopListening();
            }
        }
        mRunTimeColock = false;
    }

    /**
     * 停止语音合成
     */
    public void pauseSpeaking() {
        // Uses stopSpeaking, so a later startSpeaking reads the question again from its start.
        if (mTts != null) {
            if (mTts.isSpeaking()) {
                mTts.stopSpeaking();
            }
        }
    }

    /**
     * 停止语音识别
     */
    public void stopListening(boolean finishAnswer, boolean inAdvance) {
        // Cancels the recognizer only if it is listening; zeroing mPracticeTime keeps the clock's
        // final-second branch from firing again, and finishAnswer true ends the session through
        // the view.
        Log.e(TAG, "stopListening");
        if (mIat != null) {
            if (mIat.isListening()) {
                pauseListening();
                mIat.cancel();
            }
        }
        mPracticeView.keepScreenOff();
        mPracticeTime = 0;
        if (finishAnswer) {
            mPracticeView.timeOver();
        }
    }

    /**
     * 取消暂停，继续做题
     */
    @Override
    public void continueAnswer() {
        // Resumes only with a network connection, by one of three paths: a deferred move to the
        // next question, re-reading the current question if reading was interrupted, or reopening
        // the recognizer.
        Log.e(TAG, "continueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            mIsPause = false;
            if (mToNext) {
                startNext();
            } else if (mSpeechFlage) {
                if (mTts != null) {
                    // A resume before any question started would leave mPostion at -1, which
                    // startSpeaking cannot index, so it is moved to 0.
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
            mIsPause = false;
            mUserPause = false;
            mDialogIsShow = false;
            // The view is told the session is running again and how many user pauses remain.
            mPracticeView.changePauseAndContinueState(true, mPauseCount);
        } else {
            mPracticeView.showSnackBar(mPracticeView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    /**
     * 自动继续
     */
    @Override
    public void autoContinueAnswer() {
        // Leaves a user pause alone, so only continueAnswer can end it.
        Log.e(TAG, "autoContinueAnswer");
        if (NetworkMonitor.checkNetworkConnect()) {
            if (!mUserPause) {
                continueAnswer();
            }
        } else {
            mPracticeView.showSnackBar(mPracticeView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
        }
    }

    /**
     * 开始新题
     */
    public void startNext() {
        // While paused the move is deferred through mToNext. Callers advance mPostion first, so
        // the previous question (index mPostion - 1, or 0 when mPostion is 0) gets mTempResult if
        // nothing was recorded. Example: after question 2 times out, mPostion becomes 3 and
        // question 2 receives the fallback text.
        Log.e(TAG, "startNext");
        if (!mIsPause) {
            mToNext = false;
            if (mPostion != -1) {
                String questionKey = String.valueOf(mDataList.get((mPostion == 0) ? 0 : (mPostion - 1)).getQuestion_id());
                String question_id = mMyAnswerMap.get(questionKey);
                if (StringUtils.isEmpty(question_id)) {
                    mMyAnswerMap.put(questionKey, mTempResult);
                }
                if (mPostion < mDataList.size()) {
                    // With a synthesizer the next question is read first and listening follows on
                    // completion; without one listening starts directly.
                    if (mTts == null) {
                        startListening();
                    } else {
                        mIat.stopListening();
                        mSpeechFlage = true;
                        mRunTimeColock = false;

                        startSpeaking();
                    }
                } else {
                    // Past the last question: -1 stops per-question counting, the recognizer is
                    // cancelled, the zero total stops the final-second branch, and the view ends
                    // the session.
                    mQuestionTime = -1;

                    if (mIat != null) {
                        mIat.stopListening();
                        mIat.cancel();
                    }
                    mPracticeTime = 0;
                    mRunTimeColock = false;
                    mPracticeView.timeOver();
                }
            }
            // Cleared so an unmatched candidate from this question cannot be credited to the next
            // one.
            mTempResult = "";
        } else {
            mToNext = true;
        }
    }

    @Override
    public void setEncouragement() {
        // Ends answering and freezes the clock before the view shows its result dialog.
        mStartAnswer = false;
        mRunTimeColock = false;
        mPracticeView.keepScreenOff();
        mPracticeView.initParcentDialog();
    }

    /**
     * 获取数据
     */
    @Override
    public void queryQuestionsByCt(String categoryId, String formStatus) {
        // The ready hint is read while the questions load; the observer fills mDataList and adds
        // to the session total when the response arrives.
        if (mTts != null) {
            if (!mTts.isSpeaking()) {
                mTts.startSpeaking(mPracticeView.getContext().getString(R.string.read_hint_and_ready), mTtsListener);
            }
        }
        mPracticeModel.queryQuestionsByCt(categoryId, formStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeObserver.setUrl("question/queryQuestionsByCt"));
    }

    /**
     * 答题暂停
     */
    @Override
    public void pause(boolean userPause) {
        // An automatic pause always applies; a user pause applies only when not already paused and
        // pauses remain. Example: the count goes 2 to 1 to 0, and a third user pause is ignored.
        // An automatic pause also sets mUserPause back to false.
        if (!userPause || userPause && !mIsPause && mPauseCount > 0) {
            mIsPause = true;
            mUserPause = userPause;
            mRunTimeColock = false;
            if (userPause && mPauseCount > 0) {
                mPauseCount--;
                mPracticeView.changePauseAndContinueState(false, mPauseCount);
            }
            pauseSpeaking();
            pauseListening();
        }
    }

    /**
     * 领取进步果实
     */
    @Override
    public void questionGetPrize(String cId) {
        // The score is truncated before sending, so 66.67 is sent as "66".
        mPracticeModel.questionGetPrize(cId, String.valueOf((int) generateScores()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeObserver.setUrl("question/getPrize"));
    }

    /**
     * 核对所有答案
     */
    @Override
    public void checkAnswer() {
        // Builds one graded row per question; a question with no stored answer gets "" as the
        // student answer.
        Log.e(TAG, "checkAnswer");
        mPracticeView.changeDisplayView(false);
        mStartAnswer = false;
        mQuestionFinishTime = "";
        pauseSpeaking();
        int trueCount = 0;
        mPracticeResultList = new ArrayList<>();
        mPracticeResultInfo = new HistoryListEntity();
        for (int i = 0; i < mDataList.size(); i++) {
            HistoryDetailEntity info = new HistoryDetailEntity();
            info.setQuestion_name(mDataList.get(i).getQuestion_name());
            info.setStuAnswer((mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())) == null) ? "" : mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())));
            info.setQuestion_id(mDataList.get(i).getQuestion_id());

            // Correct only when the stored text equals an accepted answer exactly; the shown
            // answer is that match, otherwise the first accepted answer, so each question needs at
            // least one.
            if (mDataList.get(i).getAnswerArr().contains(info.getStuAnswer())) {
                info.setAnswer(mDataList.get(i).getAnswerArr().get(mDataList.get(i).getAnswerArr().indexOf(info.getStuAnswer())));
                info.setResult("1");
                trueCount++;
            } else {
                info.setResult("0");
                info.setAnswer(mDataList.get(i).getAnswerArr().get(0));
            }
            mPracticeResultList.add(info);
        }
        String[] s;
        if (mShowCount > 0) {
            // Seconds are formatted as mm:ss and "00" parts are skipped: 75 gives "01:15" and
            // "01分15秒", 60 gives "01分", 5 gives "05秒".
            s = getTimeShort(new Date(mShowCount * 1000)).split(":");
            for (int i = 0; i < s.length; i++) {
                Log.e(TAG, "checkAnswer: 时间 = " + s[i]);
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
        if (mDataList.size() > 0) {
            // The percentage of correct questions, for example 3 of 4 gives 75, stored truncated
            // to an int.
            score = (float) trueCount / (float) mDataList.size() * 100;
        }
        mPracticeResultInfo.setResult((int) score);
        mPracticeView.showResultView(mPracticeResultInfo, mPracticeResultList);
    }

    @Override
    public float generateScores() {
        float score = 0;
        int trueCount = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!StringUtils.isEmpty(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id()))) &&
                    mDataList.get(i).getAnswerArr().contains(mMyAnswerMap.get(String.valueOf(mDataList.get(i).getQuestion_id())))) {
                trueCount++;
            }
        }
        if (mDataList.size() > 0) {
            score = (float) trueCount / (float) mDataList.size() * 100;
        }
        return score;
    }

    /**
     * 提交数据
     * stuScore 学生得分
     */
    @Override
    public void submitPractice(String stuScore, String cId, String formStatus, String practiceGradId, List<HistoryDetailEntity> selectMistakes) throws UnsupportedEncodingException {
        // The grade id is kept for createWrongSet; the mistakes list is only stored.
        mSelectMistakes = selectMistakes;
        mGradeId = practiceGradId;

        mSubmitHomeworkInfos = new ArrayList<>();
        // Copies each graded row from checkAnswer into the submit entity, so checkAnswer must have
        // run first.
        for (int i = 0; i < mPracticeResultList.size(); i++) {
            InsertPracticeEntity insertPracticeEntity = new InsertPracticeEntity();
            insertPracticeEntity.setQuestionId(String.valueOf(mPracticeResultList.get(i).getQuestion_id()));
            insertPracticeEntity.setQuestion(mPracticeResultList.get(i).getQuestion_name());
            insertPracticeEntity.setStuAnswer(mPracticeResultList.get(i).getStuAnswer());
            insertPracticeEntity.setRightAnswer(mPracticeResultList.get(i).getAnswer());
            insertPracticeEntity.setResult(mPracticeResultList.get(i).getResult());
            mSubmitHomeworkInfos.add(insertPracticeEntity);
        }
        // The elapsed clock seconds are sent as the practice time.
        mPracticeModel.submitPractice(stuScore, cId, formStatus, practiceGradId, mSubmitHomeworkInfos, String.valueOf(mShowCount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeObserver.setUrl("practice/insertPractice"));
    }

    /**
     * 是否开始计时答题
     */
    @Override
    public boolean isStartAnswer() {
        return mStartAnswer;
    }

    @Override
    public boolean isRunTimeColock() {
        return mRunTimeColock;
    }

    /**
     * 是否正在播题
     */
    @Override
    public boolean isSpeaking() {
        return mSpeechFlage;
    }

    /**
     * 是否暂停
     */
    @Override
    public boolean isPause() {
        return mIsPause;
    }

    /**
     * 是否用户主动暂停
     */
    @Override
    public boolean isUserPause() {
        return mUserPause;
    }

    /**
     * Truncates toward zero, so "12.7" gives 12; null and non-numeric text both throw
     * RuntimeException subclasses from parseFloat and give 0.
     */
    private int parseSeconds(String seconds) {
        try {
            return (int) Float.parseFloat(seconds);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 将时间格式化为 分:秒
     */
    @Override
    public String getTimeShort(java.util.Date d) {
        // The Date is built from milliseconds since the epoch, so only minutes and seconds are
        // shown.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        String dateString = formatter.format(d);
        return dateString;
    }

    /**
     * 控制操作时timer暂停
     */
    @Override
    public void setDialogIsShow(boolean dialogIsShow) {
        // Only showing a dialog pauses, and it keeps the current pause kind; hiding it does not
        // resume, which is left to the continue calls.
        this.mDialogIsShow = dialogIsShow;
        if (mDialogIsShow) {
            pause(isUserPause());
        }
    }

    /**
     * 创建错题本
     */
    @Override
    public void createWrongSet(List<WrongAnswerEntity> list) {
        // Sends mGradeId, which is set only by submitPractice.
        mPracticeModel.createWrongSet(list, mGradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPracticeObserver.setUrl("question/createWrongSet"));
    }

    /**
     * 退出页面时的操作
     */
    @Override
    public void finishActivity() {
        // During answering the first call shows the exit hint and marks the dialog shown, which
        // freezes the clock. Any later call, or any call when not answering, tears down the
        // observer, clock, Timer and both speech engines; exceptions from destroy are ignored.
        if (mStartAnswer && !mDialogIsShow) {
            mPracticeView.showGobackHintDialog();
            mDialogIsShow = true;
        } else {
            mPracticeObserver.disposeObserver();
            mQuestionTime = -1;
            mHandler.removeCallbacks(mTimeThread);
            mTimer.cancel();
            if (mIat != null) {
                try {
                    mIat.destroy();
                    mIat = null;
                } catch (Exception e) {

                }
            }
            if (mTts != null) {
                try {
                    mTts.destroy();
                    mTts = null;
                } catch (Exception e) {

                }
            }
            mPracticeView.finishActivity();
        }
    }

    /**
     * 文字合成监听器
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        // Listening stops and the clock freezes while anything is read aloud, so reading time is
        // not counted against the question; the recognizer must already exist.
        @Override
        public void onSpeakBegin() {
            mIat.stopListening();
            mSpeechFlage = true;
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
            // Reading has ended, so the clock runs again. Listening starts only when there was no
            // error and answering has started (the opening hint read before that starts nothing);
            // after an error the session waits on the same question.
            mSpeechFlage = false;
            mRunTimeColock = true;
            pauseSpeaking();
            if (speechError != null) {
                Log.e(TAG, "出错啦：" + speechError.getErrorDescription());
                // An error whose description contains "10114" shows a snackbar only when the
                // network is down; any other error shows its description.
                if (speechError.getErrorDescription().contains("10114")) {
                    if (!NetworkMonitor.checkNetworkConnect()) {
                        mPracticeView.showSnackBar(mPracticeView.getContext().getResources().getString(R.string.toast_connect_internel_fail));
                    }
                } else {
                    mPracticeView.showSnackBar(speechError.getErrorDescription());
                }
            } else if (mStartAnswer) {
                mIsPause = false;
                startListening();
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    /**
     * 计时器
     */
    private class TimeColock implements Runnable {
        /**
         * Ticks only while answering, not user-paused, no dialog shown and the clock running; it
         * reposts itself every second, so it runs until finishActivity removes it.
         */
        @Override
        public void run() {
            if (mStartAnswer && !mUserPause && !mDialogIsShow) {
                if (mRunTimeColock) {
                    // Example with a 5-second limit and a 20-second total from count 0: the first
                    // tick shows 00:01, count 1, limit 4; the fifth brings the limit to 0, so
                    // mPostion advances and startNext runs.
                    int countDown = mShowCount + 1;
                    Date d = new Date(countDown * 1000);
                    if (mQuestionTime >= 0 && countDown < mPracticeTime) {
                        mPracticeView.changeProgress(getTimeShort(d), countDown);
                        mShowCount++;
                        mQuestionTime--;
                        if (mQuestionTime == 0) {
                            if (mIat != null) {
                                mIat.stopListening();
                            }
                            mPostion++;
                            startNext();
                        }
                    } else if (countDown == mPracticeTime) {
                        mPracticeView.changeProgress(getTimeShort(d), countDown);
                        if (mIat != null) {
                            mIat.stopListening();
                            mIat.cancel();
                        }
                        mShowCount++;
                        mPracticeView.timeOver();
                    }
                }
            }
            // Reposted even when no tick is counted, so the clock resumes on its own once the
            // flags allow it.
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * 自定义Observer
     */
    private class PracticeObserver extends MyObserver {
        /**
         * Passes the context and the initial URL to MyObserver; every request replaces the URL
         * with setUrl.
         */
        public PracticeObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object result) {
            // MyObserver's own handling runs first, then the result is dispatched by URL.
            super.onNext(result);
            if (((BaseConnectEntity) result).isSuccess()) {
                if ("question/queryQuestionsByCt".equals(((BaseConnectEntity) result).getUrl())) {
                    // Each raw item is round-tripped through Gson into a PracticeInfo; the seconds
                    // are added to the existing mPracticeTime, not to a reset total.
                    mDataList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) result).getData()).size(); i++) {
                        PracticeInfo taskEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) result).getData()).get(i)), PracticeInfo.class);
                        mDataList.add(taskEntity);
                    }
                    if (mDataList.size() > 0) {
                        mPracticeView.haveExercises(mDataList);
                        for (int i = 0; i < mDataList.size(); i++) {           //计算最大时间
                            mPracticeTime += parseSeconds(mDataList.get(i).getSeconds());
                        }
                        mPracticeView.setMaxProgress(mPracticeTime);
                    } else {
                        mPracticeView.noData();
                    }
                } else if ("question/getPrize".equals(((BaseConnectEntity) result).getUrl())) {
                    // The first data element is passed to the view as the prize text.
                    mPracticeView.setPrize((String) ((ArrayList) ((BaseConnectEntity) result).getData()).get(0));
                } else if ("practice/insertPractice".equals(((BaseConnectEntity) result).getUrl())) {
                    mPracticeView.insertPracticeSuccess();
                } else if ("question/createWrongSet".equals(((BaseConnectEntity) result).getUrl())) {
                    mPracticeView.createWrongSetSuccess();
                }
            } else {
                // A failed response only logs its tips, or an empty string when there are none.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) result).getTips()) ? "" : ((BaseConnectEntity) result).getTips()));
            }
        }
    }
}
