/*
 * Shows a web page inside the app: the URL from the "url" extra is loaded, the page title fills
 * the title bar, and load progress drives a bar under it. initActivity must run before the other
 * hooks, since initUI, initData and initListener all dereference the binding it creates.
 */
package com.telravan.ksdr.activity.scanCode;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityWebviewBinding;
import com.telravan.ksdr.utils.WebViewUtils;

/**
 * <dl><dd>功能类描述: 应用内网页 界面</dd></dl>
 * 打开扫码得到的本应用域名下的链接，链接通过 extra "url" 传入。
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 传入链接的 key
     */
    private static final String INTENT_EXTRA_NAME_URL = "url";

    /**
     * 数据绑定对象
     */
    ActivityWebviewBinding mWebviewBinding;

    @Override
    protected void initActivity() {
        mWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
    }

    @Override
    protected void initUI() {
        // WebViewUtils prepares the view before the chrome client is attached, and the client set
        // here replaces any client set on the view earlier.
        WebViewUtils.init(mWebviewBinding.wvWebview);
        mWebviewBinding.wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 加载进度显示在标题下的进度条上，加载完成后隐藏
                mWebviewBinding.pbWebviewProgressBar.setProgress(newProgress);
                // At 100 the bar is hidden; any lower value, such as the start of a later load,
                // shows it again.
                mWebviewBinding.pbWebviewProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 标题栏显示网页标题
                mWebviewBinding.rlWebviewTitleLayout.tvTopTitle.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the intent carries no "url" extra, and that value goes
        // to loadUrl unchanged.
        mWebviewBinding.wvWebview.loadUrl(getIntent().getStringExtra(INTENT_EXTRA_NAME_URL));
    }

    @Override
    protected void initListener() {
        // Only the left icon of the title bar is registered, so onClick only ever receives
        // R.id.iv_top_left here.
        mWebviewBinding.rlWebviewTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题左侧按钮
            case R.id.iv_top_left:
                // Finishing closes the screen directly; the WebView's own back history is not
                // consulted.
                finish();
                break;
            default:
                break;
        }
    }
}
