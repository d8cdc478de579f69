/*
 * Lists and removes the third-party accounts bound to the current user. getUserOAuthInfosByUserId
 * and unbindUserAccount each call the model on the IO scheduler and observe on the Android main
 * thread. Both subscribe the same BindThirdPartyObserver under their own label, and onNext picks
 * its branch by matching that label against the response url. A successful list response becomes
 * UserThirdPartyEntity objects for getUserOAuthInfosByUserIdSuccess, a successful unbind calls
 * unbindUserAccountSuccess, and any failure reaches httpConnectFailure.
 */
package com.telravan.ksdr.presenter.userCenter.setting;

import android.content.Context;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserThirdPartyEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;
import com.telravan.ksdr.model.userCenter.setting.BindThirdPartyModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * 第三方绑定
 */

public class BindThirdPartyPresenterCompl implements BindThirdPartyContract.IBindThirdPartyPresenter {
    private final String TAG = getClass().getSimpleName();
    private BindThirdPartyContract.IBindThirdPartyView mBindThirdPartyView;
    private BindThirdPartyContract.IBindThirdPartyModel mBindThirdPartyModel;
    private BindThirdPartyObserver mBindThirdPartyObserver;

    @Inject
    public BindThirdPartyPresenterCompl(BindThirdPartyContract.IBindThirdPartyView bindThirdPartyView) {
        this.mBindThirdPartyView = bindThirdPartyView;
        this.mBindThirdPartyModel = new BindThirdPartyModelCompl(bindThirdPartyView);
        // The starting label matches the list request, but each method still sets its own label
        // before subscribing.
        this.mBindThirdPartyObserver = new BindThirdPartyObserver(mBindThirdPartyView.getContext(), "reg/getUserOAuthInfosByUserId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void getUserOAuthInfosByUserId() {
        mBindThirdPartyModel.getUserOAuthInfosByUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBindThirdPartyObserver.setUrl("reg/getUserOAuthInfosByUserId"));
    }

    @Override
    public void unbindUserAccount(String uuid) {
        // The uuid goes straight to the model; the label reg/unbindUserAccountByUnionId is what
        // selects unbindUserAccountSuccess in onNext.
        mBindThirdPartyModel.unbindUserAccount(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBindThirdPartyObserver.setUrl("reg/unbindUserAccountByUnionId"));
    }

    @Override
    public void finishActivity() {
        mBindThirdPartyObserver.disposeObserver();
    }

    private class BindThirdPartyObserver extends MyObserver {
        public BindThirdPartyObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/getUserOAuthInfosByUserId".equals(((BaseConnectEntity) o).getUrl())) {
                    // The list response carries a single map in the first data element, and that
                    // map's values are the bound accounts; an empty data list makes get(0) throw
                    // IndexOutOfBoundsException.
                    LinkedTreeMap dataHashMaps = (LinkedTreeMap) ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).get(0);
                    ArrayList<UserThirdPartyEntity> arrayList = new ArrayList<>();
                    // 获取map中所有的值
                    Collection<Object> co = dataHashMaps.values();
                    // Keys are dropped and only values are kept, in the map's insertion order;
                    // each value goes back through JSON to become a UserThirdPartyEntity, so a map
                    // with two entries yields a list of two.
                    for (Object value : co) {
                        UserThirdPartyEntity userThirdPartyEntity = ProjectApplication.mGson.fromJson(
                                ProjectApplication.mGson.toJson(value), UserThirdPartyEntity.class);
                        arrayList.add(userThirdPartyEntity);
                    }
                    // An empty map gives an empty list, and that empty list still reaches the
                    // view.
                    mBindThirdPartyView.getUserOAuthInfosByUserIdSuccess(arrayList);
                } else if ("reg/unbindUserAccountByUnionId".equals(((BaseConnectEntity) o).getUrl())) {
                    mBindThirdPartyView.unbindUserAccountSuccess();
                }
            } else {
                // Tips are logged when present, and the view gets the url and message of the
                // failed response so it can tell a failed listing from a failed unbind.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mBindThirdPartyView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
