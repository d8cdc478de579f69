/*
 * Declares the presenter, model, view and Dagger component of the scan-history list screen, built
 * around paged loading. The presenter's refresh, load-more and query methods each take the
 * caller's List of HistoryListEntity. The model returns one page per call as an Observable. The
 * view is told of changed data, whether any data exists, whether loading more is allowed, and
 * request failures.
 */
package com.telravan.ksdr.interfaces.scanCode;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.module.scanCode.ScanHistoryListModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface ScanHistoryListContract {
    @dagger.Module
    interface IScanHistoryListPresenter{
        void initData();

        // 分页请求 type 为 refresh的
        void queryHomeworkHistory(List<HistoryListEntity> list);

        // 刷新 加载
        void refreshData(List<HistoryListEntity> list);
        void loadMoreData(List<HistoryListEntity> list);

        void finishActivity();
    }

    // 只需要一个接口
    interface IScanHistoryListModel {
        // 获取扫码作业历史列表
        Observable<BaseConnectEntity> queryHomeworkHistory(String pageSize, String pageNo);
    }

    interface IScanHistoryListView {
        // 作业数据更新
        void dataHaveChanged(List<HistoryListEntity> list);
        // 是否有作业数据
        void haveData(boolean isHaveData);

        Context getContext();
        // 显示snackbar
        void showSnakbar(String content);
        // 请求失败
        void httpConnectFailure(String errorCode, String detailMsg);

        // 是否可以加载更多
        void changeLoadMoreabled(boolean isAble);
    }
    @Component(modules = {ScanHistoryListModule.class})
    interface ScanHistoryListComponent {
        void Inject(IScanHistoryListView view);
        IScanHistoryListPresenter getPresenter();
    }
}
