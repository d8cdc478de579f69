/*
 * Declares the contract for a paged, refreshable list of feedback entries. The component supplies
 * a presenter from FeedbackListModule, and the model loads one page by page number and row count
 * as an Observable of BaseConnectEntity. The view receives each page as a list of
 * FeedbackListEntity, is told whether loading more stays enabled, and gets httpConnectFailure on
 * errors.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.FeedbackListEntity;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackListModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackListContract {

    @Component(modules = FeedbackListModule.class)
    interface FeedbackListComponent {

        void Inject(IFeedbackListView activity);

        IFeedbackListPresenter getPresenter();
    }

    interface IFeedbackListView {

        void queryAdviceByPageSuccess(List<FeedbackListEntity> list);

        /**
         * Lets the presenter turn the load-more control on or off, for example after the last
         * page.
         */
        void changeLoadMoreabled(boolean enabled);

        void httpConnectFailure(String errorCode, String errorMsg);

        Context getContext();
    }

    @dagger.Module
    interface IFeedbackListPresenter {

        void finishActivity();

        void initData(List<FeedbackListEntity> allList);

        /**
         * Takes no page or row count, unlike the model's call, so those values must come from
         * presenter state.
         */
        void queryAdviceByPage();

        void recyclerViewOnRefresh();

        void recyclerViewOnLoadMore();
    }

    interface IFeedbackListModel {

        /**
         * Requests one page given its number and the rows per page.
         */
        Observable<BaseConnectEntity> queryAdviceByPage(int page, int rows);
    }
}
