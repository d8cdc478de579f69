/*
 * Home screen: sets up the title bar, sends taps on four buttons and the title-bar message icon to
 * other screens, and sends the user to LoginActivity when ProjectApplication.mIsLogin is false for
 * the message, practice and homework entries. On each resume while logged in, the presenter either
 * records the user action (while ProjectApplication.mIsOpenApp is set) or fetches the push list.
 * recordUserActionSuccess then fetches the push list. getPushListSuccess reads the stored messages
 * and chooses between the read and unread message icons. The back key exits only when pressed
 * twice within two seconds.
 */
package com.telravan.ksdr.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.Message.MessageListActivity;
import com.telravan.ksdr.activity.homework.TaskMainActivity;
import com.telravan.ksdr.activity.practice.PracticeListActivity;
import com.telravan.ksdr.activity.scanCode.ScanMainActivity;
import com.telravan.ksdr.activity.userCenter.UserActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.KSActivityManager;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityMainBinding;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.MessageInfo;
import com.telravan.ksdr.interfaces.DaggerMainContract_MainComponent;
import com.telravan.ksdr.interfaces.MainContract;
import com.telravan.ksdr.module.MainModule;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.IMainView, View.OnClickListener {

    //UI
    ActivityMainBinding mMainBinding;

    // Data
    @Inject
    MainContract.IMainPresenter mMainPresenter;
    private Context mContext;
    /**
     * True during the two-second window after a first back press; the delayed runnable posted in
     * onKeyDown sets it back to false.
     */
    private boolean mFlagIsExit = false;

    /**
     * Used in this class just as the timer for postDelayed in onKeyDown; handleMessage adds
     * nothing to the base behaviour.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initActivity() {
        mMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The component is built with a MainModule given this activity, so the presenter it
        // returns reports results back through the IMainView callbacks below.
        mMainPresenter = DaggerMainContract_MainComponent.builder().mainModule(new MainModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mMainBinding.rlMainTitle.tvTopTitle.setText("口算达人");
        // The right title icon is the message entry; getPushListSuccess later swaps its image
        // between read and unread variants.
        mMainBinding.rlMainTitle.ivTopRight.setVisibility(View.VISIBLE);
        mMainBinding.rlMainTitle.ivTopRight.setImageResource(R.mipmap.icon_main_msg);
        // INVISIBLE rather than GONE keeps the title layout spacing while hiding the left icon.
        mMainBinding.rlMainTitle.ivTopLeft.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // onClick starts LoginActivity through mContext, so it depends on this assignment having
        // run.
        mContext = this;
        mMainPresenter.initData();
    }

    @Override
    protected void initListener() {
        mMainBinding.ivMainPracticeBtn.setOnClickListener(this);
        mMainBinding.ivMainTaskBtn.setOnClickListener(this);
        mMainBinding.ivMainUserBtn.setOnClickListener(this);
        mMainBinding.ivMainKsdrBtn.setOnClickListener(this);
        // The title icon shares onClick with the four buttons; the switch there tells them apart
        // by view id.
        mMainBinding.rlMainTitle.ivTopRight.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out nothing is fetched, so the message icon keeps whatever image it last
        // had.
        if(ProjectApplication.mIsLogin){//登录时
            if(ProjectApplication.mIsOpenApp){//刚打开应用时先记录用户行为
                mMainPresenter.recordUserAction();
                // Clearing the shared flag sends later resumes to the else branch; the push list
                // for this first resume is fetched in recordUserActionSuccess instead.
                ProjectApplication.mIsOpenApp = false;
            }else{
                mMainPresenter.getPushList();//获取推送数据
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void recordUserActionSuccess() {
        // The login flag is read again at callback time, so no push fetch follows if it has been
        // cleared since onResume.
        if(ProjectApplication.mIsLogin)
            mMainPresenter.getPushList();//获取推送数据
    }

    @Override
    public void getPushListSuccess() {
        Log.e("测试", "getPushListSuccess: SQLiteUtils.getInstance().getMessageCount() = " + SQLiteUtils.getInstance().getMessageCount());
        // Messages with state 0 count as unread (the list screen sets 1 when one is opened). Each
        // pass asks SQLiteUtils again for the count and the full list. The first state-0 message
        // sets the unread icon and returns, and each read message before it resets the normal
        // icon. Example: states [1, 0, 1] give normal at i=0, then unread at i=1 and a return. A
        // count of 0 takes the else branch and shows the normal icon.
        if(SQLiteUtils.getInstance().getMessageCount()!=0)
                for(int i=0;i<SQLiteUtils.getInstance().getMessageCount();i++){
                    if((SQLiteUtils.getInstance().getAllNotice().get(i)).getState()==0){
                        mMainBinding.rlMainTitle.ivTopRight.setImageResource(R.mipmap.icon_main_unread_msg);
                        return;
                    }else
                        mMainBinding.rlMainTitle.ivTopRight.setImageResource(R.mipmap.icon_main_msg);
                }
        else
            mMainBinding.rlMainTitle.ivTopRight.setImageResource(R.mipmap.icon_main_msg);
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        // A failed request shows its message as a toast and leaves the message icon unchanged.
        ToastUtils.show(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_right://消息
                if(ProjectApplication.mIsLogin){
                    SkipActivityUtils.skipActivity(this, MessageListActivity.class);
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // "FromWhere" 0 is passed the same way by every gated button here, so the login
                    // screen gets the same value no matter which button sent the user.
                    intent.putExtra(LoginActivity.INTENT_EXTRA_NAME_FROM_WHERE, 0);
                    mContext.startActivity(intent);
                }
                break;
            // Practice also needs a network connection; without one a connection-failure toast is
            // shown with a duration argument of 1000 and no screen opens.
            case R.id.iv_main_practice_btn://练习
                if(ProjectApplication.mIsLogin){
                    if(NetworkMonitor.checkNetworkConnect()){
                        SkipActivityUtils.skipActivity(this, PracticeListActivity.class);
                    }else{
                        ToastUtils.show(mContext.getResources().getString(R.string.toast_connect_internel_fail), 1000);
                    }
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra(LoginActivity.INTENT_EXTRA_NAME_FROM_WHERE, 0);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.iv_main_task_btn://家庭作业
                if(ProjectApplication.mIsLogin){
                    SkipActivityUtils.skipActivity(this, TaskMainActivity.class);
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra(LoginActivity.INTENT_EXTRA_NAME_FROM_WHERE, 0);
                    mContext.startActivity(intent);
                }
                break;
            // The user centre and scan entries open without checking the login flag.
            case R.id.iv_main_user_btn://我的
                SkipActivityUtils.skipActivity(this, UserActivity.class);
                break;
            case R.id.iv_main_ksdr_btn://扫码
                SkipActivityUtils.skipActivity(this, ScanMainActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press inside the window finishes this screen, calls KSActivityManager's
            // exit, and ends the process with System.exit(0), so the return below it is not
            // reached in normal runs.
            if (mFlagIsExit) {
                this.finish();
                KSActivityManager.getInstance().exit();
                System.exit(0);
                return super.onKeyDown(keyCode, event);
            } else {
                // A first press arms the flag and posts a reset 2000 ms later, so a press after
                // that needs pressing again.
                ToastUtils.show("再按一次退出口算达人!", Toast.LENGTH_SHORT);
                mFlagIsExit = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFlagIsExit = false;
                    }
                }, 2000);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the first back press, so the activity stays open.
        return true;
    }
}
