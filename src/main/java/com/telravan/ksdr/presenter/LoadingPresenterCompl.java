/*
 * Drives the splash screen's start-up: it tries a stored password or third-party login, then
 * checks for an update, and finally starts the app, closes the screen, or downloads and installs a
 * new package. Every request subscribes the one LoadingObserver, whose onNext picks the next step
 * from the response's URL, so a refused or failed login falls through to the version check. Dialog
 * taps reach processingDownLogic and download events reach mHandler as integer codes; both read
 * mVersionEntity, mCacheApk and mInstallApk, which only a version response fills, so they depend
 * on that response having arrived.
 */
package com.telravan.ksdr.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.LoginUserInfo;
import com.telravan.ksdr.entity.OauthEntity;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.login.LoadingContract;
import com.telravan.ksdr.model.LoadingModelCompl;
import com.telravan.ksdr.utils.DownloadElement;
import com.telravan.ksdr.utils.FileUtils;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.MD5Utils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.PackageUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.StorageUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class LoadingPresenterCompl implements LoadingContract.ILoadingPresenter {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    private LoadingContract.ILoadingView mLoadingView;

    private LoadingContract.ILoadingModel mLoadingModel;

    /**
     * One observer serves every request; each subscribe first renames it with setUrl, and onError
     * branches on that current name.
     */
    private LoadingObserver mLoadingObserver;

    /**
     * Filled only when onNext parses a version response; it stays null until then, and the dialog
     * taps and handler codes below read it.
     */
    private VersionEntity mVersionEntity;

    private DownloadElement mDownloadElement;

    /**
     * Relative path of the finished package, set together with mCacheApk when a version response
     * offers an update.
     */
    private String mInstallApk = null;

    /**
     * Download target given to DownloadElement, built from the fixed folder prefix and the offered
     * version number.
     */
    private String mCacheApk = null;

    /**
     * 构造函数
     */
    @Inject
    public LoadingPresenterCompl(LoadingContract.ILoadingView mainView) {
        mLoadingView = mainView;
        // The model is built here rather than injected, and it gets the same view.
        mLoadingModel = new LoadingModelCompl(mainView);
        // Every request below replaces this name through setUrl before subscribing.
        mLoadingObserver = new LoadingObserver(mLoadingView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void getMainData(int start, int count) {

    }

    @Override
    public void initData() {
        // Without a connection only the view is told; the login flag and the database are left
        // untouched.
        if (!NetworkMonitor.checkNetworkConnect()){
            mLoadingView.networkDisconnected();
        } else{
            // Clears the global login flag at the start of each launch.
            ProjectApplication.mIsLogin = false;
            // The return value is discarded; only the side effects of obtaining the instance
            // matter here.
            SQLiteUtils.getInstance();
        }
    }

    /**
     * Routes a tap on a download-related dialog: dialogKind names the dialog and the view id says
     * whether the top or bottom button was hit. Kind 0 is the new-version prompt, kinds 3 and 5
     * retry or quit after a failure, and kind 4 offers a package that is already downloaded; kind
     * 2 and unlisted ids do nothing.
     */
    @Override
    public void processingDownLogic(View v, int dialogKind) {
        switch (dialogKind){
            case 0: //新版本发布
                switch (v.getId()){
                    case R.id.tv_down_load_btn_top: //不在Wifi环境下,无法下载更新弹出框,取消
                        mLoadingView.dismissDownDialog();
                        // A forced update leaves no way into the app, so cancelling closes the
                        // screen.
                        if (mVersionEntity.isCoercion()){ //强制升级
                            mLoadingView.finishActivity();
                        } else { //不是强制升级，启动APP
                            mLoadingView.startApp();
                        }
                        break;
                    case R.id.tv_down_load_btn_bot: //不在Wifi环境下,无法下载更新弹出框,继续
                        mLoadingView.dismissDownDialog();
                        // Continuing posts 1005, so the download starts from the handler rather
                        // than inside this click.
                        mHandler.sendEmptyMessage(1005);
                        break;
                }
                break;
            case 1:
                switch (v.getId()){
                    case R.id.tv_down_load_btn_bot:
                        mLoadingView.startApp();
                        break;
                }
                break;
            case 2:
                switch (v.getId()){

                }
                break;
            case 3: //网络异常,下载更新弹出框
                switch (v.getId()){
                    case R.id.tv_down_load_btn_top:
                        mLoadingView.dismissDownDialog();
                        // Retries the version check only when online; offline, the app is started
                        // without it.
                        if (NetworkMonitor.checkNetworkConnect()) {
                            checkVersion();
                        } else {
                            mLoadingView.startApp();
                        }
                        break;
                    case R.id.tv_down_load_btn_bot:
                        mLoadingView.dismissDownDialog();
                        mLoadingView.finishActivity();
                        break;
                }
                break;
            case 4: //下载文件已经存在
                switch (v.getId()){
                    case R.id.tv_down_load_btn_top:
                        mLoadingView.dismissDownDialog();
                        mLoadingView.startApp();
                        break;
                    case R.id.tv_down_load_btn_bot:
                        mLoadingView.dismissDownDialog();
                        // Looks for the finished package under the storage folder; if it is gone,
                        // the download is started again through 1005.
                        File file = new File(StorageUtils.getStorageFile(), mInstallApk);
                        if (file.exists()){
                            // Installs and closes the splash; with a forced update, installApk
                            // also ends the process.
                            installApk(ProjectApplication.mContext, file, mVersionEntity.isCoercion());
                            mLoadingView.finishActivity();
                        }else{
                            mHandler.sendEmptyMessage(1005);
                        }
                        break;
                }
                break;
            case 5: //检测升级异常
                switch (v.getId()){
                    case R.id.tv_down_load_btn_top:
                        mLoadingView.dismissDownDialog();
                        // Same retry rule as dialog kind 3.
                        if (NetworkMonitor.checkNetworkConnect()) {
                            checkVersion();
                        } else {
                            mLoadingView.startApp();
                        }
                        break;
                    case R.id.tv_down_load_btn_bot:
                        mLoadingView.dismissDownDialog();
                        mLoadingView.finishActivity();
                        break;
                }
                break;
        }
    }

    /**
     * 检测是否登陆过
     * 有：自动登陆
     * 没有：检测升级
     */
    @Override
    public void automaticLogin() {
        // Auto login is tried only if enabled; a stored third-party union id takes priority over
        // username and password.
        if (SharedPreferencesUtils.getBooleanPreferences("user_info", "auto_login")){
            String platId = SharedPreferencesUtils.getStringPreferences("third_party", "third_party_unionid", "");
            if (StringUtils.isEmpty(platId)){
                if (StringUtils.isEmpty(SharedPreferencesUtils.getStringPreferences("user_info", "username")) ||
                        StringUtils.isEmpty(SharedPreferencesUtils.getStringPreferences("user_info", "password"))){
                    // Missing credentials skip login and go straight to the version check.
                    checkVersion();
                } else {
                    // On success onNext logs in and reports loginSuccess; on refusal or error the
                    // version check follows.
                    mLoadingModel.automaticLogin(SharedPreferencesUtils.getStringPreferences("user_info", "username"),
                            SharedPreferencesUtils.getStringPreferences("user_info", "password"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mLoadingObserver.setUrl("reg/mobileLogin"));
                }
            } else {
                // Code 1 sends only the union id, 2 adds the access token, and 3 adds both access
                // and refresh tokens; any other code sends no request, so nothing further happens
                // here.
                int thirdParty = SharedPreferencesUtils.getIntPreferences("third_party", "third_party_code", 0);
                switch (thirdParty){
                    case 1: //微信
                        mLoadingModel.automaticLoginByThirdParty("WEIXIN", platId, "", "", "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mLoadingObserver.setUrl("reg/oauth2Login"));
                        break;
                    case 2: //QQ
                        mLoadingModel.automaticLoginByThirdParty("QQ", platId, "", SharedPreferencesUtils.getStringPreferences("third_party", "third_party_access_token", ""), "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mLoadingObserver.setUrl("reg/oauth2Login"));
                        break;
                    case 3: //新浪微博
                        mLoadingModel.automaticLoginByThirdParty("SINA_WEIBO", platId, "", SharedPreferencesUtils.getStringPreferences("third_party", "third_party_access_token", ""), SharedPreferencesUtils.getStringPreferences("third_party", "third_party_refresh_token", ""))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mLoadingObserver.setUrl("reg/oauth2Login"));
                        break;
                }
            }
        } else {
            checkVersion();
        }
    }

    /**
     * 检测APP升级
     */
    @Override
    public void checkVersion() {
        //获得当前的版本号
        String versionCode = PackageUtils.getVersionCode() + "";
        //获取上次记录的版本号
        String oldVer = SharedPreferencesUtils.getStringPreferences("local_config", "old_version");
        // A first run, or a version code higher than the stored one, records the new code and the
        // current time and always queries the server; otherwise the stored time limits the app's
        // age. E.g. stored 11, current 12: 12.0 > 11.0, so both are saved and the request goes
        // out.
        long val = System.currentTimeMillis();

        // Both strings are parsed as floats, so a non-empty stored value must be numeric or
        // NumberFormatException is thrown.
        if (oldVer.equals("") || Float.parseFloat(versionCode) > Float.parseFloat(oldVer)) {
            SharedPreferencesUtils.setStringPreferences("local_config", "old_version", versionCode);
            SharedPreferencesUtils.setLongPreferences("local_config", "system_millisecond", val);
            mLoadingModel.checkVersion().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mLoadingObserver.setUrl("exec?m=getAppVersionUp"));
        } else {
            // The saved time is only rewritten when a higher version code appears, so the window
            // counts from the first launch of this version.
            long oldMS = SharedPreferencesUtils.getLongPreferences("local_config", "system_millisecond");
            // 90*24*60*60 is 7,776,000, which still fits an int; the L on the last factor makes
            // the product 7,776,000,000 a long, beyond the int maximum of 2,147,483,647. Past that
            // age the user is told to update and no request is made.
            if ((val - oldMS) >= 90 * 24 * 60 * 60 * 1000L) { //表示已经有3个月了
                //提示下载最新版本
                mLoadingView.showOverdueUpdate();
            } else {
                mLoadingModel.checkVersion().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mLoadingObserver.setUrl("exec?m=getAppVersionUp"));
            }
        }
    }

    /**
     * 取消下载,根据是否强制进行下载,决定是否启动应用
     */
    @Override
    public void cancelDownload() {
        // Stops a running download; the field is null when none was started.
        if (mDownloadElement != null){
            mDownloadElement.cancel();
        }
        // A missing version response counts as forced, so the screen closes.
        if (mVersionEntity != null && !mVersionEntity.isCoercion()){ //不是强制升级
            mLoadingView.startApp();
        }else{ //强制升级
            mLoadingView.finishActivity();
        }
    }

    /**
     * 安装应用
     */
    @Override
    public void installApk(Context context, File apkfile, boolean isMust) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context may be the application context rather than an
        // activity; EXCLUDE_FROM_RECENTS keeps the installer out of the recent-tasks list.
        i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        context.startActivity(i);
        if (isMust) {
            // For a forced update the app's own process is killed right after the installer is
            // launched, so the old version cannot keep running.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void deleteApk() {
        // mInstallApk must be set by a version response first; a null name makes the File
        // constructor throw NullPointerException.
        File apk = new File(mInstallApk);
        FileUtils.deleteFile(apk);
    }


    @Override
    public void finishActivity() {
        // Releases the single observer that every request of this presenter uses.
        mLoadingObserver.disposeObserver();
    }

    /**
     * Handles every response and failure of this presenter; onNext switches on the URL carried in
     * the response entity.
     */
    private class LoadingObserver extends MyObserver {

        public LoadingObserver(Context context, String intfName) {
            super(context, intfName);
        }

        @Override
        public void onNext(@NonNull Object o) {
            // The base class sees the response before this class acts on it.
            super.onNext(o);
            // Each branch takes element 0 of the response's data list, so a successful response
            // must carry at least one item; that element is turned into JSON and back to reach the
            // concrete entity type.
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/mobileLogin".equals(((BaseConnectEntity) o).getUrl())) {
                    LoginUserInfo loginUserInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), LoginUserInfo.class);
                    HttpResponceUtils.login(loginUserInfo);
                    // Location is sent only when a district is known. setUrl also renames this
                    // shared observer, so the upload's response arrives as
                    // appUser/saveUserLocation and matches none of the branches here, and a later
                    // onError sees that name and runs checkVersion.
                    if (!StringUtils.isEmpty(AppConfig.DISTRICT)){
                        try {
                            mLoadingModel.saveUserLocation()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(setUrl("appUser/saveUserLocation"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Registers the push alias as the platform user id with the single tag
                        // "2"; any exception is only printed, so the login still completes.
                        Set<String> set = new LinkedHashSet<>();
                        set.add("2");
                        JPushInterface.setAliasAndTags(mLoadingView.getContext(), ProjectApplication.mPlatUserId, set, null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    mLoadingView.loginSuccess();
                } else if ("reg/oauth2Login".equals(((BaseConnectEntity) o).getUrl())) {
                    OauthEntity oauthEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), OauthEntity.class);
                    // Every literal "slash" in the picture URL becomes "/", e.g. "aslashb" gives
                    // "a/b"; a null or empty URL becomes empty.
                    oauthEntity.setPicUrl(StringUtils.isEmpty(oauthEntity.getPicUrl()) ? "" : oauthEntity.getPicUrl().replace("slash", "/"));
                    HttpResponceUtils.loginByThirdParty(oauthEntity);
                    // Location upload and push setup mirror the password-login branch above.
                    if (!StringUtils.isEmpty(AppConfig.DISTRICT)) {
                        try {
                            mLoadingModel.saveUserLocation()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(setUrl("appUser/saveUserLocation"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        Set<String> set = new LinkedHashSet<>();
                        set.add("2");
                        JPushInterface.setAliasAndTags(mLoadingView.getContext(), ProjectApplication.mPlatUserId, set, null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    mLoadingView.loginSuccess();
                } else if ("exec?m=getAppVersionUp".equals(((BaseConnectEntity) o).getUrl())) {
                    // Replaces any earlier version data; the dialog taps and handler codes read
                    // this object.
                    mVersionEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), VersionEntity.class);
                    if (mVersionEntity.isUpdate()) { //需要更新
                        Log.e(TAG, "onNext: 需要更新");
                        // The view receives mHandler, which then accepts the message codes handled
                        // at the bottom of this class.
                        mLoadingView.updateApp(mVersionEntity, mHandler);
                        // Both names are set right after updateApp returns on the main thread, so
                        // they are in place before any later tap or message posts 1005.
                        mCacheApk = "KouSuanDaRen/KouSuanDaRen_" + mVersionEntity.getVersionNum();
                        // The finished package is named by MD5Utils.getMD5Str of the versioned
                        // name with _finish appended, under the same folder.
                        mInstallApk = "KouSuanDaRen/" + MD5Utils.getMD5Str("KouSuanDaRen_" + mVersionEntity.getVersionNum() + "_finish");
                    } else { //不需要升级
                        mLoadingView.startApp();
                    }
                }
            } else {
                // A refused login still goes on to the version check, and a refused version check
                // starts the app; other names, such as the location upload, are only logged and
                // reported.
                if ("reg/mobileLogin".equals(((BaseConnectEntity) o).getUrl()) || "reg/oauth2Login".equals(((BaseConnectEntity) o).getUrl())){
                    checkVersion();
                }else if ("exec?m=getAppVersionUp".equals(((BaseConnectEntity) o).getUrl())){
                    mLoadingView.startApp();
                }
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips() ));
                // The view is told of every refusal, including those that have already moved the
                // flow on.
                mLoadingView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Log.e(TAG, "onError: e = " + e.getCause());
            // Without a network the splash closes itself (networkDisconnected). Otherwise a failed
            // login goes on to the version check, as a refused one does, and a failed version
            // check starts the app.
            if (NetworkMonitor.checkNetworkConnect()) {
                if ("exec?m=getAppVersionUp".equals(getUrl())) {
                    mLoadingView.startApp();
                } else {
                    checkVersion();
                }
            }
        }

    }

    /**
     * Built in a field initializer with no Looper argument, so it binds to the Looper of the
     * thread that creates the presenter; it is handed to the view and to DownloadElement.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1000: //跳转到main
                    // Without version data the screen closes, the same as with a forced update.
                    if (mVersionEntity == null || mVersionEntity.isCoercion()){
                        mLoadingView.finishActivity();
                    } else {
                        mLoadingView.startApp();
                    }
                    break;
                case 1005: //下载最新apk
                    mLoadingView.showDownloadDialog();
                    // Downloads the path in mVersionEntity into mCacheApk and passes this handler
                    // along; both fields must come from a version response first.
                    mDownloadElement = new DownloadElement(mVersionEntity.getPath(), this, mCacheApk);
                    mDownloadElement.start();
                    break;
                case 1001: //下载进度条
                    // arg1 carries the progress value.
                    mLoadingView.setDownloadProgress(msg.arg1);
                    break;
                case 1003: { //下载完成,检测文件是否存在
                    mLoadingView.dismissDownDialog();
                    // msg.obj must hold the downloaded File.
                    File file = (File) msg.obj;
                    if (file.exists()){
                        // Installs and closes the screen; a forced update also kills the process
                        // inside installApk.
                        installApk(ProjectApplication.mContext, file, mVersionEntity.isCoercion());
                        mLoadingView.finishActivity();
                    }else{
                        // If the file is missing, forced updates close the screen and optional
                        // ones start the app.
                        if (mVersionEntity.isCoercion()){
                            mLoadingView.finishActivity();
                        }else{
                            mLoadingView.startApp();
                        }
                    }
                }
                    break;
                case 1004: //下载异常
                    mLoadingView.dismissDownDialog();
                    mLoadingView.showDownloadError();
                    break;
                case 1002:
                    // Removes the finished package first, then leaves the same way as code 1000.
                    deleteApk();
                    if (mVersionEntity == null || mVersionEntity.isCoercion()){
                        mLoadingView.finishActivity();
                    }else{
                        mLoadingView.startApp();
                    }
                    break;
            }
        }
    };

}
