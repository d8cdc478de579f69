/*
 * Shows one feedback entry, looked up by an id that arrives as an intent extra. The activity
 * builds its presenter through the Dagger component with itself as the view, then asks the
 * presenter for the entry. The view callback findAdviceByIdSuccess binds the entity, shows the
 * reply block only when a reply text exists, and loads up to two pictures. The URLs of the
 * pictures it finds go into mImagePathList. Tapping either image passes that list and an index to
 * ShowImageActivity. finish tells the presenter to stop before the page closes.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityFeedbackDetailBinding;
import com.telravan.ksdr.entity.FeedbackDetailEntity;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.DaggerFeedbackDetailContract_FeedbackDetailComponent;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackDetailModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.showImage.ShowImageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈详情页面
 */

public class FeedbackDetailActivity extends BaseActivity implements View.OnClickListener,
        FeedbackDetailContract.IFeedbackDetailView {

    /**
     * Key under which the caller must put the feedback id; FeedbackListActivity sets it when an
     * item is tapped.
     */
    public static final String INTENT_EXTRA_NAME_ADVICEID = "AdviceId";

    @Inject
    FeedbackDetailContract.IFeedbackDetailPresenter mFeedbackDetailPresenter;
    ActivityFeedbackDetailBinding mFeedbackDetailBinding;
    //意见反馈编号
    private int mAdviceId;
    private List<String> mImagePathList;

    @Override
    protected void initActivity() {
        mFeedbackDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_detail);

        // The presenter is built here by hand from the component, with this activity passed to the
        // module as the view, so the @Inject field is set without the members injector.
        mFeedbackDetailPresenter = DaggerFeedbackDetailContract_FeedbackDetailComponent.builder()
                .feedbackDetailModule(new FeedbackDetailModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mFeedbackDetailBinding.rlFeedbackDetailTitleLayout.tvTopTitle.setText(
                getResources().getString(R.string.feedback_detail));
    }

    @Override
    protected void initData() {
        // getExtras() must not be null, or this line throws. A bundle that lacks the key yields 0,
        // which is then sent as the id.
        mAdviceId = getIntent().getExtras().getInt(INTENT_EXTRA_NAME_ADVICEID);
        mFeedbackDetailPresenter.findAdviceById(mAdviceId);

        // The list is only created after the request is sent, so this relies on the success
        // callback arriving later rather than inside findAdviceById.
        mImagePathList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        mFeedbackDetailBinding.rlFeedbackDetailTitleLayout.ivTopLeft.setOnClickListener(this);
        mFeedbackDetailBinding.ivFeedbackDetailPictureOne.setOnClickListener(this);
        mFeedbackDetailBinding.ivFeedbackDetailPictureTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // The cast holds because initData creates mImagePathList as an ArrayList. Index 0 is
            // the URL from advicePic1, since that URL is always added first.
            case R.id.iv_feedback_detail_picture_one: {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urls", (ArrayList<String>) mImagePathList);
                bundle.putInt("index", 0);
                SkipActivityUtils.skipActivity(getContext(), ShowImageActivity.class, bundle);
                break;
            }
            // Index 1 exists only when advicePic2 was non-empty, which is also the only case in
            // which this image view is made visible.
            case R.id.iv_feedback_detail_picture_two: {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urls", (ArrayList<String>) mImagePathList);
                bundle.putInt("index", 1);
                SkipActivityUtils.skipActivity(getContext(), ShowImageActivity.class, bundle);
                break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void httpConnectFailure(String url, String message) {

    }

    @Override
    public void findAdviceByIdSuccess(FeedbackDetailEntity feedbackDetailEntity) {
        // A null entity leaves the page exactly as laid out, with no data bound and no URLs
        // collected.
        if (feedbackDetailEntity != null) {
            // The reply block is shown only for a non-empty reply text; it is hidden otherwise.
            if (!StringUtils.isEmpty(feedbackDetailEntity.getAdviceResult())) {
                mFeedbackDetailBinding.llFeedbackDetailReplyLayout.setVisibility(View.VISIBLE);
            } else {
                mFeedbackDetailBinding.llFeedbackDetailReplyLayout.setVisibility(View.GONE);
            }
            //绑定意见反馈详情数据
            mFeedbackDetailBinding.setVariable(BR.feedbackDetailEntity, feedbackDetailEntity);

            // The pictures are nested. The second is checked only when the first exists, so an
            // empty pic1 with pic2 set shows no picture block and adds no URL at all.
            if (!StringUtils.isEmpty(feedbackDetailEntity.getAdvicePic1())) {
                mImagePathList.add(feedbackDetailEntity.getAdvicePic1());
                mFeedbackDetailBinding.llFeedbackDetailPictureLayout.setVisibility(View.VISIBLE);
                // Picasso loads the URL in the background and shows the default add-picture icon
                // until the image arrives.
                Picasso.with(getContext()).load(feedbackDetailEntity.getAdvicePic1()).placeholder(
                        ContextCompat.getDrawable(getContext(), R.mipmap.icon_feedback_add_pictures_default))
                        .into(mFeedbackDetailBinding.ivFeedbackDetailPictureOne);
                if (!StringUtils.isEmpty(feedbackDetailEntity.getAdvicePic2())) {
                    mImagePathList.add(feedbackDetailEntity.getAdvicePic2());
                    mFeedbackDetailBinding.ivFeedbackDetailPictureTwo.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(feedbackDetailEntity.getAdvicePic2()).placeholder(
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_feedback_add_pictures_default))
                            .into(mFeedbackDetailBinding.ivFeedbackDetailPictureTwo);
                } else {
                    mFeedbackDetailBinding.ivFeedbackDetailPictureTwo.setVisibility(View.GONE);
                }
            } else {
                mFeedbackDetailBinding.llFeedbackDetailPictureLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关闭页面重写
     */
    @Override
    public void finish() {
        //结束当前页面的P层通讯
        mFeedbackDetailPresenter.finishActivity();
        // The presenter call comes before super.finish(), while the page is still alive. The back
        // icon reaches this path through onClick.
        super.finish();
    }
}
