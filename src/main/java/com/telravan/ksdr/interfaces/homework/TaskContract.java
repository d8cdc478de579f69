/*
 * Declares the task screen's presenter, view and model, plus the TaskComponent that exposes the
 * presenter through TaskModule. The presenter covers speech recognition and synthesis, answering,
 * pausing, timing and homework submission. The view receives question loads, clock values, result
 * data and state changes, and the model returns observables of BaseConnectEntity for each request.
 * Several presenter methods take fewer arguments than their model counterparts, so an
 * implementation that forwards them must supply the rest itself.
 */
package com.telravan.ksdr.interfaces.homework;

import android.content.Context;
import android.os.Handler;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.SubmitHomeworkInfo;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.module.homework.TaskModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface TaskContract {
    @dagger.Module
    interface ITaskPresenter {

        void initData(Handler handler);

        void createSpeechRecognizer();

        void createSpeechSynthesizer();

        /**
         * The model's createWrongSet also needs a homeworkId, which is not passed here.
         */
        void createWrongSet(List<WrongAnswerEntity> list);

        void setEncouragement();

        void checkAnswer();

        void startSpeaking();

        void pauseSpeaking();

        void startNext();

        void startAnswer();

        void continueAnswer();

        void pause(boolean iconSwitch);

        void isFinishHomework(String homeworkId);

        /**
         * The model's submitHomework instead takes SubmitHomeworkInfo items plus endTime and from.
         * Forwarding this call therefore means converting detailList and providing both extra
         * values.
         */
        void submitHomework(String userId, String homeworkId, String startTime, List<HistoryDetailEntity> detailList);

        /**
         * The model version also needs a getType string that this method does not receive.
         */
        void homeworkGetPrize(String homeworkId);

        void queryQuestionsByHw(String homeworkId);

        boolean isRunTimeColock();

        void startListening();

        void pauseListening();

        void autoContinueAnswer();

        float generateScores();

        void setDialogIsShow(boolean isShow);

        boolean isUserPause();

        boolean isPause();

        /**
         * iconSwitch also appears in pause and in the view's pause/continue and fence callbacks.
         */
        void stopListening(boolean submitFlag, boolean iconSwitch);

        String getTimeShort(Date date);

        void finishActivity();

        boolean isSpeaking();
    }

    interface ITaskView {

        void isFinishedHomework(boolean finished);

        void createWrongSetSuccess();

        void submitHomworkSuccess();

        void setTimeColock(int second);

        void haveExercises(List<TaskEntity> list);

        void noData();

        boolean checkAudioPermission();

        void setPrize(String gift);

        void keepScreenOn();

        void keepScreenOff();

        void showGobackHintDialog();

        void loadQuestion(int questionStep, int requiredStep);

        void httpConnectFailure(String url, String message);

        void changeDisplayView(boolean mIsContent);

        void showStartHintView();

        void finishActivity();

        void showSnackBar(String string);

        void initParcentDialog();

        void showResultView(HistoryListEntity historyListEntity, List<HistoryDetailEntity> historyDetailEntityList);

        void changePauseAndContinueState(boolean iconSwitch, int mQuestionIndex);

        void changeFenceView(boolean flag, int mQuestionIndex, boolean iconSwitch);

        Context getContext();
    }

    interface ITaskModel {

        Observable<BaseConnectEntity> isFinishHomework(String homeworkId);

        Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> wrongList, String homeworkId);

        Observable<BaseConnectEntity> submitHomework(String homeworkId, String startTime, List<SubmitHomeworkInfo> infoList, String endTime, String from);

        Observable<BaseConnectEntity> homeworkGetPrize(String getType, String homeworkIdt);

        Observable<BaseConnectEntity> queryQuestionsByHw(String homeworkId);

    }

    @Component(modules = {TaskModule.class})
    interface TaskComponent {

        // Takes the view interface rather than a concrete activity type, so any ITaskView can be
        // passed.
        void Inject(ITaskView activity);

        ITaskPresenter getPresenter();

    }
}
