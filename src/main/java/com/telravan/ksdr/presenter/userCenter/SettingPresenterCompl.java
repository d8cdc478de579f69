/*
 * Drives the settings screen. It runs feedback and version-check requests from the model on an io
 * thread, then handles every reply on the main thread in one shared SettingObserver that picks a
 * branch by the reply's URL string. A successful version check that reports an update stores the
 * VersionEntity and the two apk paths, and hands mHandler to the view. From then on, the update
 * dialog and the download move through the numbered messages that mHandler handles. cleanCache
 * deletes two storage folders on a background thread, and finishActivity disposes the shared
 * observer.
 */
package com.telravan.ksdr.presenter.userCenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.SettingContract;
import com.telravan.ksdr.model.userCenter.SettingModelCompl;
import com.telravan.ksdr.utils.DownloadElement;
import com.telravan.ksdr.utils.FileUtils;
import com.telravan.ksdr.utils.MD5Utils;
import com.telravan.ksdr.utils.StorageUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class SettingPresenterCompl implements SettingContract.ISettingPresenter {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Kept so that a clean which is still running is not started twice; it is replaced once it has
     * finished.
     */
    private Thread mCleanCacheThread;
    private VersionEntity mVersionEntity;
    /**
     * Both are relative paths and stay null until a version check reports an update. mCacheApk is
     * handed to DownloadElement, and mInstallApk is the path that deleteApk and the
     * finished-download dialog look for.
     */
    private String mInstallApk = null, mCacheApk = null;
    private DownloadElement mDownloadElement;
    private SettingContract.ISettingView mSettingView;
    private SettingContract.ISettingModel mSettingModel;
    private SettingObserver mSettingObserver;
    /**
     * Built on the thread that creates the presenter, so its messages are handled there. It is
     * handed to the view through needUpdate and to each DownloadElement, so code outside this
     * class can post these codes.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // download cancelled
                case 1002:
                    deleteApk();
                    break;
                // download finished, msg.obj holds the apk file
                case 1003:
                    mSettingView.dismissDownDialog();
                    File apkfile = (File) msg.obj;
                    // A missing file ends the handling here, with the dialog already dismissed and
                    // the activity left open.
                    if (!apkfile.exists()) {
                        return;
                    }
                    // Relies on mVersionEntity from a successful version check; when isCoercion is
                    // true, installApk also ends the process.
                    installApk(ProjectApplication.mContext, apkfile, mVersionEntity.isCoercion());
                    mSettingView.finishActivity();
                    break;
                // download failed
                case 1004:
                    mSettingView.dismissDownDialog();
                    mSettingView.showDownloadError();
                    break;
                // download progress in msg.arg1
                case 1001:
                    int progress = msg.arg1;
                    mSettingView.setDownloadProgress(progress);
                    break;
                // start downloading the new version
                case 1005:
                    mSettingView.showDownloadDialog();
                    // Inside this anonymous class, this is the Handler itself, so the download
                    // reports back through the same message codes.
                    mDownloadElement = new DownloadElement(mVersionEntity.getPath(), this, mCacheApk);
                    mDownloadElement.start();
                    break;
                default:
                    break;
            }
        }
    };
    @Inject
    public SettingPresenterCompl(SettingContract.ISettingView settingView) {
        mSettingView = settingView;
        // The model also gets the view. The observer starts with reg/mobileLogin as its base URL,
        // and each request below passes its own URL to this same instance through setUrl.
        mSettingModel = new SettingModelCompl(mSettingView);
        mSettingObserver = new SettingObserver(mSettingView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void queryNewAdvice() {
        // onNext matches this exact string to treat the reply as a new-advice check, which keeps
        // it apart from queryAdvice although both query feedback.
        mSettingModel.queryNewAdvice().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSettingObserver.setUrl("feedbackM/queryAdviceByPagequeryNewAdvice"));
    }

    @Override
    public void cleanCache() {
        // A new thread is made only when none exists or the last one has finished. For example,
        // the first call creates and starts a thread; a call during the clean sees RUNNABLE and
        // neither creates nor starts anything; a call after it ends sees TERMINATED and builds and
        // starts a fresh thread.
        if(mCleanCacheThread == null || mCleanCacheThread.getState() == Thread.State.TERMINATED) {
            mCleanCacheThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the new thread, so both deletions and the cleanCacheSuccess call
                    // happen off the caller's thread.
                    FileUtils.deleteFolder(new File(StorageUtils.getStorageDirectory(), "KouSuanDaRen/cache"));
                    FileUtils.deleteFolder(new File(StorageUtils.getStorageDirectory(), "KouSuanDaRen/Camera"));
                    mCleanCacheThread.interrupt();
                    mSettingView.cleanCacheSuccess();
                }
            });
        }
        // a thread can only be started once
        if (mCleanCacheThread.getState() == Thread.State.NEW) {
            mCleanCacheThread.start();
        }
    }

    @Override
    public void checkVersion() {
        // A successful reply stores the VersionEntity and the apk paths, which the download and
        // install steps read later.
        mSettingModel.checkVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSettingObserver.setUrl("exec?m=getAppVersionUp"));
    }

    @Override
    public void queryAdvice() {
        mSettingModel.queryAdviceByPage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSettingObserver.setUrl("feedbackM/queryAdviceByPage"));
    }

    @Override
    public void installApk(Context context, File apkfile, boolean isMust) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context; callers here
        // pass ProjectApplication.mContext.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                "application/vnd.android.package-archive");
        context.startActivity(i);
        // When the update is compulsory, the process ends right after the installer is launched,
        // so the old version does not keep running.
        if (isMust) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void deleteApk() {
        // mInstallApk is set only after a version check reports an update.
        File apk = new File(mInstallApk);
        FileUtils.deleteFile(apk);
    }

    @Override
    public void cancelDownload() {
        // Before any download has started there is nothing to cancel and the progress is left as
        // it is; deleting the apk is left to message 1002.
        if(mDownloadElement != null) {
            mDownloadElement.cancel();
            mSettingView.setDownloadProgress(0);
        }
    }

    @Override
    public void processingDownLogic(View v, int dialogKind) {
        switch (dialogKind) {
            // download failed dialog
            case 0:
                // In both the failed and the finished dialogs, the top button only closes the
                // dialog.
                switch (v.getId()) {
                    case R.id.tv_down_load_btn_top:
                        mSettingView.dismissDownDialog();
                        break;
                    case R.id.tv_down_load_btn_bot:
                        mSettingView.dismissDownDialog();
                        // The retry goes through message 1005, so the download starts from the
                        // handler just like a first download.
                        mHandler.sendEmptyMessage(1005);
                        break;
                }
                break;
            // downloading dialog
            case 2:
                switch (v.getId()) {

                }
                break;
            // download finished dialog
            case 4:
                switch (v.getId()) {
                    case R.id.tv_down_load_btn_top:
                        mSettingView.dismissDownDialog();
                        break;
                    case R.id.tv_down_load_btn_bot:
                        mSettingView.dismissDownDialog();
                        // Here mInstallApk is resolved against StorageUtils.getStorageFile(). If
                        // that file exists it is installed at once; otherwise message 1005
                        // downloads it again.
                        File file = new File(StorageUtils.getStorageFile(), mInstallApk);
                        if (file.exists()) {
                            installApk(ProjectApplication.mContext, file, mVersionEntity.isCoercion());
                            mSettingView.finishActivity();
                        } else {
                            mHandler.sendEmptyMessage(1005);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void finishActivity() {
        // Disposes the single observer that every request shares, so call it when the screen
        // closes.
        mSettingObserver.disposeObserver();
    }

    /**
     * One instance serves every request of this presenter; onNext casts each value to
     * BaseConnectEntity and picks the branch by its URL.
     */
    private class SettingObserver extends MyObserver {
        public SettingObserver(Context context, String baseUrl) {
            super(context, baseUrl);
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Object value) {
            super.onNext(value);
            if (((BaseConnectEntity) value).isSuccess()) {
                // Any non-empty advice list sets the app-wide mHaveNewAdavice flag, and an empty
                // one clears it.
                if ("feedbackM/queryAdviceByPagequeryNewAdvice".equals(((BaseConnectEntity) value).getUrl())) {
                    if (((ArrayList) ((BaseConnectEntity) value).getData()).size() > 0) {
                        ProjectApplication.mHaveNewAdavice = true;
                    } else {
                        ProjectApplication.mHaveNewAdavice = false;
                    }
                    mSettingView.queryNewAdviceSuccess();
                } else if ("exec?m=getAppVersionUp".equals(((BaseConnectEntity) value).getUrl())) {
                    // The untyped first element of the data list is written back to JSON and
                    // parsed as VersionEntity, turning Gson's generic object into the typed
                    // entity.
                    mVersionEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) value).getData()).get(0)),
                            VersionEntity.class);
                    if (mVersionEntity.isUpdate()) {
                        Log.e(TAG, "onNext: 需要更新");
                        mSettingView.needUpdate(mVersionEntity, mHandler);
                        // Example: version number 12 gives mCacheApk
                        // "KouSuanDaRen/KouSuanDaRen_12", and mInstallApk "KouSuanDaRen/" followed
                        // by the MD5 string of "KouSuanDaRen_12_finish".
                        mCacheApk = "KouSuanDaRen/KouSuanDaRen_" + mVersionEntity.getVersionNum();
                        mInstallApk = "KouSuanDaRen/" + MD5Utils.getMD5Str("KouSuanDaRen_" + mVersionEntity.getVersionNum() + "_finish");
                    } else {
                        mSettingView.isLatestVersion();
                    }
                } else if ("feedbackM/queryAdviceByPage".equals(((BaseConnectEntity) value).getUrl())) {
                    // The view only learns whether the page held any advice.
                    mSettingView.queryAdviceSuccess(((ArrayList) ((BaseConnectEntity) value).getData()).size() > 0);
                }
            } else {
                // Unsuccessful replies for every URL end here. Their tips are logged, and the view
                // gets the URL and message to decide what to show.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) value).getTips()) ? "" : ((BaseConnectEntity) value).getTips()));
                mSettingView.httpConnectFailure(((BaseConnectEntity) value).getUrl(), ((BaseConnectEntity) value).getMessage());
            }
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }

}
