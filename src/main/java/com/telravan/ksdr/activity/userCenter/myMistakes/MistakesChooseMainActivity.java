/*
 * Shows two pages in a ViewPager with a linked TabLayout: one for choosing by category and one for
 * choosing by date, both for the grade whose id arrives in the launching intent. initData reads
 * that id and builds both fragments with it and this activity's Handler. It then hands the
 * fragment list and a matching title list to the page adapter. The back arrow in the title bar
 * finishes the activity.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.adapter.MistakesChooseMainPageAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityMistakesChooseMinBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:  按分类或日期选择界面
 */
public class MistakesChooseMainActivity extends BaseActivity implements View.OnClickListener {
    ActivityMistakesChooseMinBinding mMistakesChooseMinBinding;
    private List<Fragment> mFragmentList;
    private List<String> mFragmentTitleList;
    private MistakesChooseDateFragment mDateFragment;
    private MistakesChooseKindFragment mKindFragment;
    private final static String FRAGMENT_TITLE_KIND = "按分类选择";
    private final static String FRAGMENT_TITLE_DATE = "按日期选择";
    /**
     * Extra key for the grade id; MistakesGradeListActivity puts the id under this key as a
     * string.
     */
    public static final String INTENT_EXTRA_NAME_GRADID = "GradeId";
    private String mGradeId;
    private MistakesChooseMainPageAdapter mViewPagerAdapter;
    /**
     * The same Handler instance is given to both fragments when they are constructed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initActivity() {
        mMistakesChooseMinBinding = DataBindingUtil.setContentView(this, R.layout.activity_mistakes_choose_min);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentTitleList = new ArrayList<>();
        // Titles are added in the same order as the fragments in initFragment, category first and
        // then date, so tab i labels page i.
        mFragmentTitleList.add(FRAGMENT_TITLE_KIND);
        mFragmentTitleList.add(FRAGMENT_TITLE_DATE);
        mMistakesChooseMinBinding.rlMistakesChooseMainTitleLayout.tvTopTitle.setText(getResources().getString(R.string.my_mistakes));

        // Without extras mGradeId stays null, and both fragments are built with null.
        if (getIntent().getExtras() != null) {
            mGradeId = getIntent().getExtras().getString(INTENT_EXTRA_NAME_GRADID);
        }
        // This call must come after mGradeId is read, since the fragments take the id at
        // construction. It must also come before the adapter is created, because the adapter
        // receives the list that is filled here.
        initFragment();
        mViewPagerAdapter = new MistakesChooseMainPageAdapter(getSupportFragmentManager(), mFragmentList, mFragmentTitleList);
        mMistakesChooseMinBinding.vpMistakesChooseMainPager.setAdapter(mViewPagerAdapter);
        // The tabs are built from the adapter set on the pager just above, so the adapter has to
        // be set first.
        mMistakesChooseMinBinding.tlMistakesChooseMainTab.setupWithViewPager(mMistakesChooseMinBinding.vpMistakesChooseMainPager);
    }

    @Override
    protected void initListener() {
        mMistakesChooseMinBinding.rlMistakesChooseMainTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction();
        mKindFragment = new MistakesChooseKindFragment(this, mHandler, mGradeId);
        mDateFragment = new MistakesChooseDateFragment(this, mHandler, mGradeId);
        mFragmentList.add(mKindFragment);
        mFragmentList.add(mDateFragment);

    }
}
