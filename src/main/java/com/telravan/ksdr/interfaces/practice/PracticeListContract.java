package com.telravan.ksdr.interfaces.practice;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.PracticeEntity;
import com.telravan.ksdr.module.practice.PracticeListModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

/**
 * 练习列表相关接口
 * 
 */

public interface PracticeListContract {
	/** 练习列表view接口 */
	interface IPracticeListView {
		/**
		 * 执行查询年级列表接口成功
		 * 
		 * @param arrayList
		 * 		年级列表
		 */
		void queryGsSuccess(List<GradeInfo> arrayList);
		/**
		 * 执行查询科目列表接口成功
		 * 
		 * @param arrayList
		 * 		科目列表
		 */
		void queryCtsSuccess(List<PracticeEntity> arrayList);
		/**
		 * 
		 * @param code
		 *  http状态码
		 * @param message
		 *  提示信息
		 */
		void httpConnectFailure(String code, String message);
		/**
		 * 
		 * @param text
		 * 		snackbar显示内容
		 */
		void showSnackbar(String text);
		/** 执行用户操作记录成功 */
		void recordUserActionSuccess();
		/**
		 * Provides a Context for presenter work that needs one.
		 */
		Context getContext();

	}

	/** 练习列表presenter接口 */
	@dagger.Module
	interface IPracticeListPresenter {
		/** 查询年级列表接口 */
		void queryGs();
		/** 查询科目列表接口 */
		void queryCts(String gradeId);
		/**
		 * Sets up presenter state; it should be called before queryGs() or queryCts().
		 */
		void initData();
		/** 结束页面 */
		void finishActivity();
	}

	/** 练习model接口 */
	interface IPracticeListModel {
		/**
		 * 查询年级列表接口
		 * 
		 * @return
		 */
		Observable<BaseConnectEntity> queryGs();
		/**
		 * 查询科目列表接口
		 * 
		 * @param gradeId
		 * 		年级id
		 * @return
		 */
		Observable<BaseConnectEntity> queryCts(String gradeId);
		/**
		 * 用户操作记录
		 * 
		 * @return
		 */
		Observable<BaseConnectEntity> recordUserAction();
	}
	/**
	 * 练习dagger组件
	 * 
	 */
	@Component(modules = {PracticeListModule.class})
	public interface PracticeListComponent {
		// Only a no-op injector stands behind this; use getPresenter() to obtain the presenter.
		void Inject(IPracticeListView imageView);

		IPracticeListPresenter getPresenter();
	}
}
