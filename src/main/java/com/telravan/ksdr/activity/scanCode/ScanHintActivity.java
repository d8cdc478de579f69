/*
 * Shows a one-time hint screen before scanning. Opening it records "first_scan" as true in the
 * "user_info" preferences. The confirm button starts CaptureActivity and finishes this screen, so
 * pressing back from the scanner does not come back here.
 */
package com.telravan.ksdr.activity.scanCode;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityScanHintBinding;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;

public class ScanHintActivity extends BaseActivity implements View.OnClickListener {

    ActivityScanHintBinding mScanHintBinding;

    @Override
    protected void initActivity() {
        mScanHintBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_hint);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        SharedPreferencesUtils.setBooleanPreferences("user_info", "first_scan", true);
    }

    @Override
    protected void initListener() {
        mScanHintBinding.btnScanHintBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan_hint_btn_sure:
                SkipActivityUtils.skipActivity(this, CaptureActivity.class);
                finish();
                break;
            default:
                break;
        }
    }
}
