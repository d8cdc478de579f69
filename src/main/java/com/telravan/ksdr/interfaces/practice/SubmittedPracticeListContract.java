/*
 * Declares the view, presenter and model contracts for the screen listing completed practices and
 * homework, plus its Dagger component. The model fetches one page at a time by page number and
 * page size. The presenter exposes refresh and load-more entry points, and changeLoadMoreabled
 * toggles whether more can be loaded.
 */
package com.telravan.ksdr.interfaces.practice;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.SubmittedPracticeListEntity;
import com.telravan.ksdr.module.practice.SubmittedPracticeListModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

/**
 * 已上交的题目列表相关接口
 * 
 */
public interface SubmittedPracticeListContract {
	/** 已上交的题目列表view接口 */
	interface ISubmittedPracticeListView {
		/**
		 * 
		 * @param isEnable
		 * 		是否可以加载更多
		 */
		void changeLoadMoreabled(boolean isEnable);
		/**
		 * 执行查询已完成的今日/作业列表接口成功
		 * 
		 * @param arrayList
		 * 		题目或作业列表
		 */
		void queryPracticeMobileSuccess(List<SubmittedPracticeListEntity> arrayList);
		Context getContext();
	}

	/** 已上交的题目列表presenter接口 */
	@dagger.Module
	interface ISubmittedPracticeListPresenter {
		/** 执行查询已完成的今日/作业列表接口 */
		void queryPracticeMobile();
		/**
		 * This receives the list of entities the screen starts with.
		 */
		void initData(List<SubmittedPracticeListEntity> entitys);
		/** 结束页面 */
		void finishActivity();
		/**
		 * The refresh and load-more hooks are separate presenter calls, while the model takes the
		 * page explicitly through queryPracticeMobile(mCurrentPage, pageSize).
		 */
		void recyclerViewOnRefresh();
		void recyclerViewOnLoadMore();
	}

	/** 已上交题目列表model接口 */
	interface ISubmittedPracticeListModel {
		/**
		 * 执行查询已完成的今日/作业列表接口
		 * 
		 * @param mCurrentPage
		 * 		当前页码
		 * @param pageSize
		 * 		页面数
		 * @return
		 */
		Observable<BaseConnectEntity> queryPracticeMobile(int mCurrentPage, int pageSize);
	}

	/**
	 * 已上交题目列表dagger组件
	 *
	 */
	@Component(modules = {SubmittedPracticeListModule.class})
	public interface SubmittedPracticeListComponent {
		// The component implementation in this package performs no injection on the view.
		void Inject(ISubmittedPracticeListView imageView);

		// The presenter comes from the component's provider, with no caching in between.
		ISubmittedPracticeListPresenter getPresenter();
	}
}
