/*
 * Shows the about screen: a data-bound layout with a title, the app version, and a back icon that
 * closes the screen. initUI, initData and initListener all read mAboutUsBinding, so they rely on
 * initActivity having set it first.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityAboutUsBinding;
import com.telravan.ksdr.utils.PackageUtils;

/**
 * 描述:  关于我们界面
 */

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutUsBinding mAboutUsBinding;

    @Override
    protected void initActivity() {
        mAboutUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    }

    @Override
    protected void initUI() {
        mAboutUsBinding.rlAboutUsTitleLayout.tvTopTitle.setText(getResources().getString(R.string.about_us));
    }

    @Override
    protected void initData() {
        // The label is "V" followed by PackageUtils.getVersionCode(); for example, a code of 12
        // shows as "V12".
        mAboutUsBinding.tvAboutUsVersion.setText("V" + PackageUtils.getVersionCode());
    }

    @Override
    protected void initListener() {
        mAboutUsBinding.rlAboutUsTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back icon is registered with this listener, so this is the only case
            // handled.
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

}
