package com.telravan.ksdr.interfaces.practice;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.module.practice.SubmittedPracticeDetailModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 已上交题目详情相关接口
 * 
 */
public interface SubmittedPracticeDetailContract {
	/** 已上交题目详情view接口 */
	interface ISubmittedPracticeDetailView {
		/**
		 * Provides a Context for presenter work that needs one.
		 */
		Context getContext();
		/**
		 * 执行查询今日做题详情接口成功
		 * 
		 * @param entitys
		 * 		今日题目历史
		 * @param arrayList
		 * 		题目详情
		 */
		void queryPracticeResultMobileSuccess(List<HashMap<String, Object>> entitys,List<PracticeInfo> arrayList);
		/**
		 * http连接失败
		 * 
		 * @param code
		 * 		http状态吗
		 * @param message
		 * 		错误信息
		 */
		void httpConnectFailure(String code, String message);
		/**
		 * 
		 * @param text
		 * 		显示内容
		 */
		void showSnackbar(String text);
		/** 执行操作练习接口成功 */
		void openPracticeSuccess();
	}

	/** 已上交题目详情presenter接口 */
	@dagger.Module
	interface ISubmittedPracticeDetailPresenter {
		/** 执行操作练习接口 */
		void openPractice(String practiceId, String endTime, String overWorkId);
		/** 执行查询今日做题详情接口 */
		void queryPracticeResultMobile(String practiceId);
		/**
		 * Sets up presenter state before either query method is used.
		 */
		void initData();
		/** 结束页面 */
		void finishActivity();
	}

	/** 已上交题目详情model接口 */
	interface ISubmittedPracticeDetailModel {
		/**
		 * 执行查询今日做题详情接口
		 * 
		 * @param practiceIds
		 * 		题目id
		 * @return
		 */
		Observable<BaseConnectEntity> queryPracticeResultMobile(String practiceIds);
		/**
		 * 执行操作练习接口
		 * 
		 * @param overWorkId
		 * @param practiceResultIds
		 * @param endTime
		 * @return
		 */
		Observable<BaseConnectEntity> openPractice(String overWorkId, String practiceResultIds, String endTime);
	}
	/**
	 * 已上交题目详情dagger组件
	 * 
	 */
	@Component(modules = {SubmittedPracticeDetailModule.class})
	public interface SubmittedPracticeDetailComponent {
		// Only a no-op injector stands behind this; views should obtain their presenter from
		// getPresenter().
		void Inject(ISubmittedPracticeDetailView imageView);

		ISubmittedPracticeDetailPresenter getPresenter();
	}
}
