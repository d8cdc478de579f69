/*
 * Declares the view, presenter and model contracts for the homework writing screen, plus the
 * Dagger component that provides its presenter. The presenter owns the timing state, including the
 * run, pause and user-pause flags and the start of answering. The view exposes screen updates such
 * as progress, the time clock, dialogs and snackbars. The model returns each server call as an
 * RxJava Observable of BaseConnectEntity.
 */
package com.telravan.ksdr.interfaces.practice;

import android.content.Context;
import android.os.Handler;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.InsertPracticeEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.module.practice.PracticeWriteModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * 作业相关接口
 * 
 */

public interface PracticeWriteContract {
	/** 做作业view接口 */
	interface IPracticeWriteView {

		/**
		 * Unlike IPracticeView.haveExercises, this receives the questions without a count
		 * parameter, and loadQuestion below takes only an index.
		 */
		void haveExercises(List<PracticeInfo> practices);

		void noData();
		/**
		 * 加载题目
		 * 
		 * @param index
		 * 		当前题目下标
		 */
		void loadQuestion(int index);

		/**
		 * Unlike the practice screen's version, there is no practice type argument here, only the
		 * pause flag.
		 */
		void changePauseAndContinueState(boolean isPause);

		void timeOver();
		/**
		 * 显示错题
		 * 
		 * @param result
		 * 		题目信息
		 * @param practiceDetails
		 * 		作业信息
		 */
		void showResultView(HistoryListEntity result, List<HistoryDetailEntity> practiceDetails);

		void submitHomworkSuccess();

		void keepScreenOn();

		/**
		 * The arguments come as (currentSecond, homeWorkTime), while addOrReduce takes
		 * (homeWorkTime, currentSecond, ...). Both are int, so swapping them still compiles.
		 */
		void setSecond(int currentSecond, int homeWorkTime);

		/**
		 * This takes the same homework-time quantity as setSecond's second argument.
		 */
		void setMaxProgress(int homeWorkTime);

		void keepScreenOff();

		/**
		 * Progress arrives as a String, while setMaxProgress takes an int.
		 */
		void changeProgress(String progress, int typeNo);
		/** 显示提示框 */
		void initCheckAnswerDialog();
		/** 显示提示框 */
		void showGobackHintDialog();
		/** 设置时间 */
		void setTimeColock(int second);
		/** 开始提示框 */
		void showStartHintView();

		Context getContext();
		/**
		 *  是否在运行
		 * 
		 * @param isPause
		 */
		void changeDisplayView(boolean isPause);
		/**
		 * 显示snackbar
		 * 
		 * @param text
		 * 		显示信息
		 */
		void showSnackBar(String text);

		void finishActivity();

		/**
		 * This pairs with IPracticeWriteModel.createWrongSet, which takes only the wrong answers
		 * and no user id.
		 */
		void createWrongSetSuccess();
		boolean checkAudioPermission();
	}

	/** 做作业presenter接口 */
	@dagger.Module
	interface IPracticeWritePresenter {

		/**
		 * Unlike IPracticePresenter.initData, no question list is passed in. Questions are fetched
		 * through queryQuestionsByCt(gradeId, subjectId).
		 */
		void initData(Handler mHandler, String mRefusedType);
		/** 开始答题 */
		void startAnswer();
		/** 继续答题 */
		void continueAnswer();
		/** 自动答题 */
		void autoContinueAnswer();
		/** 开始语音播报 */
		void startSpeaking();
		/** 暂停语音播报 */
		void pauseSpeaking();
		/** 暂停与继续 */
		void pause(boolean isPause);
		/**
		 * 检测答案
		 * 
		 */
		void checkAnswer();
		/** 下一题 */
		void startNext();
		/**
		 *  删除或恢复时间
		 * 
		 * @param homeWorkTime
		 * 		作业时间
		 * @param currentSecond
		 * 		现在的时间
		 * @param operatorType
		 * 		操作类型
		 */
		void addOrReduce(int homeWorkTime, int currentSecond, String operatorType);

		void setEncouragement();

		void queryQuestionsByCt(String gradeId, String subjectId);

		void setDialogIsShow(boolean mIsShow);

		/**
		 * This reads the flag that setRuntimeColock writes. The two form the presenter's run-state
		 * pair.
		 */
		boolean isRunTimeColock();

		boolean isPause();

		void finishActivity();

		/** 创建语音合成 */
		void createSpeechSynthesizer();

		String getTimeShort(Date date);

		/**
		 * This setter for the isRunTimeColock flag is absent from IPracticePresenter.
		 */
		void setRuntimeColock(boolean isRun);

		/**
		 * This is kept apart from isPause, which holds the pause state in general.
		 */
		boolean isUserPause();

		boolean isStartAnswer();
	}

	/** 做作业model接口 */
	interface IPracticeWriteModel {
		/** 查询作业 */
		Observable<BaseConnectEntity> queryQuestionsByCt(String gradeId, String subjectId);
		/**
		 * 查询作业奖励
		 */
		Observable<BaseConnectEntity> questionGetPrize(String ctId, String batch);
		/**
		 * 提交作业
		 */
		Observable<BaseConnectEntity> submitPractice(String gradeId, String subjectId, String ctId, String batch,
				List<InsertPracticeEntity> answers, String useTime) throws UnsupportedEncodingException;
		/**
		 * 创建错题
		 * 
		 * @param wrongAnswers
		 * 		错题信息
		 */
		Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> wrongAnswers);
	}
	
	/**
	 * 作业dagger组件
	 *
	 */
	@Component(modules = {PracticeWriteModule.class})
	public interface TaskWriteComponent {

		// The TaskWriteComponent implementation in this package sets nothing on the view here.
		void Inject(IPracticeWriteView imageView);

		// Each call goes through the component's provider, which does no caching.
		IPracticeWritePresenter getPresenter();
	}
}
