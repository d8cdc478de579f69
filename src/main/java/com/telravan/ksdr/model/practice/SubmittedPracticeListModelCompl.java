/*
 * Pages through the user's submitted practices. queryPracticeMobile sends the logged-in user id
 * from ProjectApplication.getLoginUserId, with page and pageSize, via the ApiService taken from
 * MyApi.INSTANCE, and returns the Observable unsubscribed.
 */
package com.telravan.ksdr.model.practice;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;

import io.reactivex.Observable;

@dagger.Module
public class SubmittedPracticeListModelCompl implements SubmittedPracticeListContract.ISubmittedPracticeListModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private SubmittedPracticeListContract.ISubmittedPracticeListView mSubmittedPracticeListView;
    private ApiService mApi;

    public SubmittedPracticeListModelCompl(SubmittedPracticeListContract.ISubmittedPracticeListView submittedPracticeListView) {
        this.mSubmittedPracticeListView = submittedPracticeListView;
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryPracticeMobile(int page, int pageSize) {
        // The paging ints go out as decimal strings, so page 2 with pageSize 10 becomes "2" and
        // "10". No range check is made here, so zero or negative values are forwarded as they are.
        return mApi.queryPracticeMobile(ProjectApplication.getLoginUserId(), String.valueOf(page), String.valueOf(pageSize));
    }
}
