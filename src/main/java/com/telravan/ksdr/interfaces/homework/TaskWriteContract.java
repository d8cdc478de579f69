/*
 * Declares the TaskWrite screen's presenter, view and model, plus the TaskWriteComponent that
 * builds the presenter from TaskWriteModule. The presenter covers speech synthesis, answering,
 * pausing, a run-time clock, submission and prizes. The view receives question loads, time values,
 * results and state changes, and the model offers two observable requests. It follows the same
 * layout as TaskContract but has no speech recognizer method.
 */
package com.telravan.ksdr.interfaces.homework;

import android.content.Context;
import android.os.Handler;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.TaskEntity;
import com.telravan.ksdr.module.homework.TaskWriteModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface TaskWriteContract {
    @dagger.Module
    interface ITaskWritePresenter {

        /**
         * Besides the Handler, initialization takes a question_id, a parameter name it shares with
         * addOrReduce.
         */
        void initData(Handler handler, String question_id);

        void createSpeechSynthesizer();

        void setEncouragement();

        void checkAnswer();

        void autoContinueAnswer();

        void startSpeaking();

        void pauseSpeaking();

        void startNext();

        void startAnswer();

        void continueAnswer();

        void pause(boolean iconSwitch);

        void submitHomework(String userId, String homeworkId, String startTime, List<HistoryDetailEntity> detailList);

        void queryQuestionsByHw(String homeworkId);

        boolean isRunTimeColock();

        void setRuntimeColock(boolean b);

        boolean isPause();

        boolean isUserPause();

        void addOrReduce(int index, int i, String question_id);

        String getTimeShort(Date date);

        void finishActivity();

        void homeworkGetPrize(String homeworkId);

        void isFinishHomework(String homeworkId);

        void setDialogIsShow(boolean isShow);
    }

    interface ITaskWriteView {

        void noData();

        boolean checkAudioPermission();

        void setPrize(String gift);

        void keepScreenOn();

        void keepScreenOff();

        void showGobackHintDialog();

        /**
         * Unlike ITaskView.loadQuestion, this takes only the step and no requiredStep.
         */
        void loadQuestion(int questionStep);

        void httpConnectFailure(String url, String message);

        void changeDisplayView(boolean mIsContent);

        void showStartHintView();

        void finishActivity();

        void showSnackBar(String string);

        void initCheckAnswerDialog();

        /**
         * Takes minutes and seconds separately, whereas setTimeColock takes a single seconds
         * count.
         */
        void setSecond(int minute, int second);

        void showResultView(HistoryListEntity historyListEntity, List<HistoryDetailEntity> historyDetailEntityList);

        /**
         * Has no question index argument, unlike the task view's version.
         */
        void changePauseAndContinueState(boolean iconSwitch);

        Context getContext();

        void haveExercises(List<TaskEntity> entityList);

        void setTimeColock(int second);

        void submitHomworkSuccess();

        void isFinishedHomework(boolean finished);
    }

    interface ITaskWriteModel {

        Observable<BaseConnectEntity> queryQuestionsByHw(String homeworkId);

        Observable<BaseConnectEntity> isFinishHomework(String homeworkId);
    }

    @Component(modules = {TaskWriteModule.class})
    interface TaskWriteComponent {

        void Inject(ITaskWriteView activity);

        ITaskWritePresenter getPresenter();

    }
}
