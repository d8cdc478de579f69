/*
 * Shows the help-center entries as a list in which at most one entry is expanded at a time. The
 * entries come from the list held by ProjectApplication, and the adapter is built on that same
 * list object. The back icon closes the page. Tapping an entry rewrites the open flags on the
 * entries and then tells the adapter to redraw.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.adapter.HelpCenterAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityHelpCenterBinding;
import com.telravan.ksdr.entity.HelpCenterInfo;

import java.util.List;

/**
 * 帮助中心页面
 */

public class HelpCenterActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ActivityHelpCenterBinding mHelpCenterBinding;
    //帮助中心数据源
    private List<HelpCenterInfo> mDataList;
    //帮助中心数据源适配器
    private HelpCenterAdapter mAdapter;

    @Override
    protected void initActivity() {
        mHelpCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
    }

    @Override
    protected void initUI() {
        mHelpCenterBinding.rlHelpCenterTitleLayout.tvTopTitle.setText(getResources().getString(R.string.help_center));
    }

    @Override
    protected void initData() {
        // mDataList must be the same list the adapter reads, because onItemClick changes entries
        // in this list and relies on the adapter seeing those changes.
        mDataList = ProjectApplication.getHelpCenterInfoList();
        mAdapter = new HelpCenterAdapter(this, mDataList);
        mHelpCenterBinding.lvHelpCenterList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mHelpCenterBinding.rlHelpCenterTitleLayout.ivTopLeft.setOnClickListener(this);
        mHelpCenterBinding.lvHelpCenterList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back icon is handled here; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Accordion rule, e.g. with three entries and position 1 tapped: entry 1 flips between
        // open and closed, and entries 0 and 2 are set closed. Tapping an open entry again
        // therefore leaves all entries closed.
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == position) {
                mDataList.get(i).setOpen(!mDataList.get(i).isOpen());
            } else {
                mDataList.get(i).setOpen(false);
            }
        }
        // Needed because only the data flags changed; without this call the rows keep their old
        // expanded or collapsed look.
        mAdapter.notifyDataSetChanged();
    }
}
