package com.telravan.ksdr.interfaces.practice;

import android.content.Context;
import android.os.Handler;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.InsertPracticeEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.module.practice.PracticeModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * Contract for the practice screen: view, presenter and model interfaces together with their
 * Dagger component.
 */
public interface PracticeContract {
	/** 做练习view接口 */
	interface IPracticeView {
		void setPrize(String prize);
		/**
		 * Called with the loaded questions; noData() is the alternative when the list is empty.
		 */
		void haveExercises(List<PracticeInfo> practiceInfos);
		void noData();
		/**
		 * 加载题目
		 * 
		 * @param index
		 * 		当前题目下标
		 * @param pageSize
		 * 		题目数
		 */
		void loadQuestion(int index, int pageSize);
		/**
		 * 改变暂停和继续的BT的状态及文字
		 * 
		 * @param isPause
		 * 		是否暂停
		 * @param currentType
		 * 		当前练习类型
		 *      
		 */
		void changePauseAndContinueState(boolean isPause, int currentType);
		/** 强行交卷 */
		void timeOver();
		/** 提交成功 */
		void insertPracticeSuccess();
		/**
		 * 显示错题
		 * 
		 * @param result
		 * 		实体类
		 * @param practiceDetails
		 * 		做题信息集合
		 */
		void showResultView(HistoryListEntity result, List<HistoryDetailEntity> practiceDetails);
		/** 保持屏幕常亮 */
		void keepScreenOn();
		/**
		 * 设置最大时间进度
		 * 
		 * @param maxTime
		 */
		void setMaxProgress(int maxTime);
		/** 关闭屏幕常亮 */
		void keepScreenOff();
		/**
		 * 改变进度条值
		 * 
		 * @param progress
		 * 		时间
		 * @param type
		 * 		当前练习类型
		 */
		void changeProgress(String progress, int type);
		/** 提示是否要退出 */
		void showGobackHintDialog();
		/**
		 * Prepares a dialog on the view; its behaviour lives in the implementation.
		 */
		void initParcentDialog();
		/**
		 * 设置时间
		 * 
		 * @param time
		 */
		void setTimeColock(int time);
		/** 显示开始提示动画 */
		void showStartHintView();
		Context getContext();
		/** 展示加载视图 */
		void changeDisplayView(boolean pause);
		/**
		 * 显示snackBar
		 * 
		 * @param text
		 * 		内容
		 */
		void showSnackBar(String text);
		void finishActivity();
		void createWrongSetSuccess();
		/**
		 * Lets the presenter check whether the audio permission is available before it starts any
		 * speech input.
		 */
		boolean checkAudioPermission();
	}

	/** 做练习presenter接口 */
	@dagger.Module
	interface IPracticePresenter {
		/**
		 * mHandler and practices are passed in here, so this must be called before any of the
		 * answering methods.
		 */
		void initData(Handler mHandler, List<PracticeInfo> practices);
		/** 开始答题 */
		void startAnswer();
		/** 继续答题 */
		void continueAnswer();
		/**
		 * Continues answering without a user action, as opposed to continueAnswer().
		 */
		void autoContinueAnswer();
		/** 开始语音 */
		void startSpeaking();
		/** 暂停语音 */
		void pauseSpeaking();
		/** 暂停与继续 */
		void pause(boolean isPause);
		/**
		 * 检测答案
		 * 
		 */
		void checkAnswer();
		void startNext();
		/** 查询奖励 */
		void questionGetPrize(String userId);
		/**
		 * @param gradeId
		 * @param subjectId
		 * @param ctId
		 * @param userId
		 * @param currentData
		 * @throws UnsupportedEncodingException
		 * 
		 */
		void submitPractice(String gradeId, String subjectId, String ctId, String userId,
				List<HistoryDetailEntity> currentData) throws UnsupportedEncodingException;
		/** 按知识点查询试题 */
		void queryQuestionsByCt(String categoryId, String formStatus);
		/** 结束页面 */
		void finishActivity();
		/**
		 * Must be called before startListening() so that a recognizer exists when listening
		 * begins.
		 */
		void createSpeechRecognizer();
		/** 是否运行 */
		boolean isRunTimeColock();
		/**
		 * Reports whether the practice is paused; isUserPause() reports only pauses caused by the
		 * pause button.
		 */
		boolean isPause();

		/** 开始听写 */
		void startListening();
		/** 取消听写 */
		void pauseListening();
		/**
		 * 停止听写
		 *
		 * @param isNext 是否是下一题
		 */
		void stopListening(boolean isNext, boolean isEncourage);
		/**
		 * 格式化时间
		 * 
		 * @param date
		 * @return
		 */
		String getTimeShort(Date date);
		/**
		 * Sends wrong answers for saving; on success the view is told through
		 * createWrongSetSuccess().
		 */
		void createWrongSet(List<WrongAnswerEntity> wrongAnswerEntities);
		/** 获取评分结果 */
		float generateScores();
		/** 设置鼓励语 */
		void setEncouragement();
		/** 设置是否对话框展示中 */
		void setDialogIsShow(boolean isShow);
		/**
		 * Has the presenter speak the hint about mistakes made.
		 */
		void speakHintMistakes();
		/**
		 * 用户是否点击了暂停按钮
		 *
		 * @return
		 */
		boolean isUserPause();

		/**
		 * Tells whether answering has begun, so callers can tell the state before and after
		 * startAnswer().
		 */
		boolean isStartAnswer();

		boolean isSpeaking();

		/**
		 * Must be called before startSpeaking() so the synthesizer exists when speech starts.
		 */
		void createSpeechSynthesizer();
	}

	/** 练习model接口 */
	interface IPracticeModel {
		/**
		 * 查询今日题目
		 * 
		 * @param gradeId
		 * 		年级id
		 * @param subjectId
		 * 		科目id
		 * @return
		 */
		Observable<BaseConnectEntity> queryQuestionsByCt(String gradeId, String subjectId);
		/**
		 * 查询奖励
		 * 
		 * @param ctId
		 * 		今日任务题目id
		 * @param batch
		 * 		当前批次
		 * @return
		 */
		Observable<BaseConnectEntity> questionGetPrize(String ctId, String batch);
		/**
		 * 提交任务
		 */
		Observable<BaseConnectEntity> submitPractice(String gradeId, String subjectId, String ctId, String batch,
				List<InsertPracticeEntity> answers, String useTime) throws UnsupportedEncodingException;
		/**
		 * 创建错题
		 * 
		 * @param wrongAnswers
		 * @return
		 */
		Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> wrongAnswers, String user_id);
	}

	/**
	 * 练习dagger组件
	 *
	 */
	@Component(modules = {PracticeModule.class})
	public interface PracticeComponent {
		// Only a no-op injector stands behind this, so views should obtain their presenter from
		// getPresenter().
		void Inject(IPracticeView imageView);

		IPracticePresenter getPresenter();
	}
}
