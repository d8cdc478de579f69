/*
 * Feeds fragments and tab titles to a ViewPager from two caller-supplied lists that are matched by
 * index. With the one-argument constructor both lists stay null. In that case getCount reports
 * DEFAULT_TAB_COUNT and titles fall back to "Fragment " plus the position, while getItem still
 * reads mFragmentList directly.
 */
package com.telravan.ksdr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 错题选择页面主页面的 ViewPage 滑动页面适配器
 */
public class MistakesChooseMainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mFragmentTitleList;
    private static final int DEFAULT_TAB_COUNT = 2;

    public MistakesChooseMainPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public MistakesChooseMainPageAdapter(FragmentManager fm,
                                         List<Fragment> fragmentList,
                                         List<String> fragmentTitleList) {
        super(fm);

        mFragmentList = fragmentList;
        mFragmentTitleList = fragmentTitleList;
    }

    @Override
    public Fragment getItem(int position) {

        return mFragmentList.get(position);
    }


    @Override
    public int getCount() {

        return mFragmentList != null ? mFragmentList.size() : DEFAULT_TAB_COUNT;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same position as fragments, so the title list needs at least
        // as many entries as the fragment list.
        return mFragmentTitleList != null ? mFragmentTitleList.get(position) : "Fragment " + String.valueOf(position);
    }
}
