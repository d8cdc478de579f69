/*
 * Declares the presenter, model, view and Dagger component of the scan-history detail screen. The
 * model fetches one share code's homework details as an Observable. The presenter method takes
 * that share code together with a list of HashMap rows, and the view's dataHaveChanged receives
 * rows of the same type. The view calls the presenter; the presenter answers through the view.
 */
package com.telravan.ksdr.interfaces.scanCode;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.scanCode.ScanHistoryDetailModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ScanHistoryDetailContract {
    @dagger.Module
    interface IScanHistoryDetailPresenter{
        void initData();

        // 得到作业列表
        void queryHomeWorkResultMobile(String shareCode, List<HashMap<String,Object>> list);

        void finishActivity();
    }

    // 只需要一个接口
    interface IScanHistoryDetailModel {
        // 获取扫码作业详情
        Observable<BaseConnectEntity> queryHomeWorkResultMobile(String shareCode);
    }

    interface IScanHistoryDetailView {
        // 作业数据更新
        void dataHaveChanged(List<HashMap<String,Object>> list);
        Context getContext();
    }
    @Component(modules = {ScanHistoryDetailModule.class})
    interface ScanHistoryDetailComponent {
        // Inject takes the view, while the presenter comes only from getPresenter.
        void Inject(IScanHistoryDetailView view);
        IScanHistoryDetailPresenter getPresenter();
    }


}
