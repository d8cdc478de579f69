/*
 * Shows one pushed message. The id comes from the launching intent's extras and is passed to the
 * presenter's getMessageDetail. getMessageDetailSuccess puts the returned title in the title bar
 * and renders the HTML content in a WebView set up by WebViewUtils. Request failures are shown as
 * a long Snackbar. finish tells the presenter before the activity closes.
 */
package com.telravan.ksdr.activity.Message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityMessageDetailBinding;
import com.telravan.ksdr.entity.MessageDetailEntity;
import com.telravan.ksdr.interfaces.message.DaggerMessageDetailContract_MessageDetailComponent;
import com.telravan.ksdr.interfaces.message.MessageDetailContract;
import com.telravan.ksdr.module.practice.message.MessageDetailModule;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.WebViewUtils;

import javax.inject.Inject;

public class MessageDetailActivity extends BaseActivity implements View.OnClickListener,
        MessageDetailContract.IMessageDetailView {

    //UI
    ActivityMessageDetailBinding mMessageDetailBinding;

    //Data
    public static final String INTENT_EXTRA_NAME_MESSAGEID = "MessageId";
    /**
     * Filled in initActivity from a component built with this activity as the view.
     */
    @Inject
    MessageDetailContract.IMessageDetailPresenter mMessageDetailPresenter;
    private int mMessageId;
    private MessageDetailEntity mMessageDetailEntity;

    @Override
    protected void initActivity() {
        mMessageDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        mMessageDetailPresenter = DaggerMessageDetailContract_MessageDetailComponent.builder()
                .messageDetailModule(new MessageDetailModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        // The launching intent must carry extras or getExtras() returns null here; with extras but
        // no id key, Bundle.getInt gives 0.
        mMessageId = getIntent().getExtras().getInt(INTENT_EXTRA_NAME_MESSAGEID);
        mMessageDetailPresenter.getMessageDetail(mMessageId);
        // The detail request goes out before the WebView is configured; content is loaded into it
        // only later, in getMessageDetailSuccess.
        WebViewUtils.init(mMessageDetailBinding.wvMessageDetail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mMessageDetailBinding.rlMessageDetailTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                this.finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mMessageDetailBinding.llMessageDetailAllLayout, message).show();
    }

    @Override
    public void getMessageDetailSuccess(MessageDetailEntity messageDetailEntity) {
        mMessageDetailEntity = messageDetailEntity;
        // A null result leaves the title and the page unchanged.
        if(mMessageDetailEntity !=null){
            //设置消息标题
            mMessageDetailBinding.rlMessageDetailTitleLayout.tvTopTitle.setText(mMessageDetailEntity.getMessageTitle());
            //载入消息内容
            mMessageDetailBinding.wvMessageDetail.loadDataWithBaseURL(null, mMessageDetailEntity.getMessageContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void finish() {
        // Back-button and title-bar exits both pass through finish, so the presenter hears about
        // each close before the activity finishes.
        mMessageDetailPresenter.finishActivity();
        super.finish();
    }
}
