/*
 * Shows a list of images full screen in a swipeable pager. onCreate reads the address list and the
 * starting index from the intent. The inner adapter builds one ImageView per page on demand, loads
 * it with Picasso and removes it when the pager drops the page. Every page finishes the activity
 * when tapped.
 */
package com.telravan.showImage;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telravan.ksdr.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 全屏查看图片。extras："urls" 为图片的网络地址或本地文件路径列表，"index" 为先显示的那一张；
 * 多张时左右滑动切换，点击图片关闭页面。
 */
public class ShowImageActivity extends AppCompatActivity {

    private ArrayList<String> mUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_image);
        // The adapter reads this list, so it must be set before setAdapter, which makes the pager
        // call getCount.
        mUrls = getIntent().getStringArrayListExtra("urls");
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_show_image);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * 每页一个 ImageView，用 Picasso 载入对应的图片
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches its
            // view by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = mUrls.get(position);
            // 本地文件路径没有 scheme，Picasso 需要按 File 载入
            if (url.startsWith("/")) {
                Picasso.with(ShowImageActivity.this).load(new File(url)).into(imageView);
            } else {
                Picasso.with(ShowImageActivity.this).load(url).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, so removing it undoes the
            // addView made there.
            container.removeView((View) object);
        }
    }
}
