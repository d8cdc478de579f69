/*
 * Runs the feedback screen: the user writes up to 200 characters, picks one of four feedback kinds
 * and may attach up to two pictures, then the text, kind and picture paths go to the presenter's
 * saveAdvice. Picture picking starts from UploadPicturesDialog, which posts to mHandler. The
 * handler opens the camera (after a camera permission check) or the gallery. onActivityResult adds
 * the returned path to mPicPathList and fills the next free slot. mPicPathList and mPictureCount
 * must move together, because the slot click, delete and redraw code index the list by the count.
 * Every call to finish here notifies the presenter first.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.customView.UploadPicturesDialog;
import com.telravan.ksdr.databinding.ActivityFeedbackSubmitBinding;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.DaggerFeedbackSubmitContract_FeedbackSubmitComponent;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackSubmitModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;
import com.telravan.showImage.ShowImageActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 反馈界面
 */

public class FeedbackSubmitActivity extends BaseActivity implements View.OnClickListener, FeedbackSubmitContract.IFeedbackSubmitView
        , RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener,PermissionCallback {

    /**
     * Assigned in initActivity from the Dagger component's getPresenter rather than through field
     * injection; submit and finish both go through it.
     */
    @Inject
    FeedbackSubmitContract.IFeedbackSubmitPresenter mFeedbackSubmitPresenter;

    /**
     * Holds at most two paths, in slot order; it must be an ArrayList because onClick casts it for
     * the preview bundle.
     */
    private List<String> mPicPathList; //待提交的图片路径列表
    /**
     * Re-entry guard for the RadioGroup listener: it is set while one group clears the other, so
     * the nested change event is ignored.
     */
    private Boolean mChangeedGroupFlag = false;
    /**
     * Kind sent with the feedback, set from the four radio buttons as 1 to 4; it starts at 1 to
     * match the button initUI checks.
     */
    private int mFeedbackKind = 1;
    /**
     * Number of attached pictures, 0 to 2, kept equal to mPicPathList.size(); it decides whether a
     * slot tap adds a picture or previews one.
     */
    private int mPictureCount = 0;
    private UploadPicturesDialog mUploadPicturesDialog; //添加图片的弹框
    /**
     * These three lists are parallel: index 0 is the first picture slot and index 1 the second, in
     * the order initData adds them.
     */
    private List<ImageView> mAddPictureImageViewList;
    private List<ImageView> mDeletePictureImageViewList;
    private List<FrameLayout> mAddPictureFrameLayoutList;
    ActivityFeedbackSubmitBinding mFeedbackSubmitBinding; // 使用databinding
    /**
     * Created on the first permission failure and reused after that.
     */
    private AlertDialog mPermissionHintDialog;

    private static final int REQUEST_PERMISSIONS_CODE = 33; //应用权限的请求码

    /**********************************************
    * BaseActivity 中的抽象方法
    **********************************************/

    @Override
    protected void initActivity() {
        //关联xml界面
        mFeedbackSubmitBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_submit);
        //初始化Presenter
        mFeedbackSubmitPresenter = DaggerFeedbackSubmitContract_FeedbackSubmitComponent.builder()
                .feedbackSubmitModule(new FeedbackSubmitModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        //给控件赋值
        mFeedbackSubmitBinding.rbFeedbackSubmitProductProposal.setChecked(true);
        mFeedbackSubmitBinding.rlFeedbackDetailTitleLayout.tvTopTitle.setText(getResources().getString(R.string.feedback));  //设置界面文字标题
        // The edit view gets a 200 character limit; onClick checks the same limit again before
        // submitting.
        mFeedbackSubmitBinding.etFeedbackSubmitContent.setEtHint("请输入反馈内容（最多可输入200个字）").setLength(200).setType("Percentage").show();
    }

    @Override
    protected void initData() {
        // mHandler already exists here because field initialisers run when the activity is
        // constructed; the dialog reports the user's choice back through it.
        mUploadPicturesDialog = new UploadPicturesDialog(getContext(),mHandler);
        mAddPictureImageViewList = new ArrayList<>();
        mDeletePictureImageViewList = new ArrayList<>();
        mAddPictureFrameLayoutList = new ArrayList<>();
        mPicPathList = new ArrayList<>();
        // The order of these adds fixes the slot index used by the click, redraw and result code.
        mAddPictureImageViewList.add(mFeedbackSubmitBinding.ivFeedbackAddPictureOne);
        mAddPictureImageViewList.add(mFeedbackSubmitBinding.ivFeedbackAddPictureTwo);
        mDeletePictureImageViewList.add(mFeedbackSubmitBinding.ivFeedbackDeletePictureOne);
        mDeletePictureImageViewList.add(mFeedbackSubmitBinding.ivFeedbackDeletePictureTwo);
        mAddPictureFrameLayoutList.add(mFeedbackSubmitBinding.flFeedbackAddPictureOne);
        mAddPictureFrameLayoutList.add(mFeedbackSubmitBinding.flFeedbackAddPictureTwo);
    }

    @Override
    protected void initListener() {
        // Routes permission results to permissionSuccess and permissionFailed below.
        mPermissionHelper.setCallback(this);
        mFeedbackSubmitBinding.rlFeedbackDetailTitleLayout.ivTopLeft.setOnClickListener(this);
        mFeedbackSubmitBinding.btnFeedbackSubmitBtn.setOnClickListener(this);
        // Both groups share one listener, so a pick in either group clears the other; the four
        // buttons below also report here to update mFeedbackKind.
        mFeedbackSubmitBinding.rgFeedbackSubmitTopGroup.setOnCheckedChangeListener(this);
        mFeedbackSubmitBinding.rgFeedbackSubmitBottomGroup.setOnCheckedChangeListener(this);
        mFeedbackSubmitBinding.ivFeedbackAddPictureOne.setOnClickListener(this);
        mFeedbackSubmitBinding.ivFeedbackAddPictureTwo.setOnClickListener(this);
        mFeedbackSubmitBinding.ivFeedbackDeletePictureOne.setOnClickListener(this);
        mFeedbackSubmitBinding.ivFeedbackDeletePictureTwo.setOnClickListener(this);
        mFeedbackSubmitBinding.rbFeedbackSubmitProductProposal.setOnCheckedChangeListener(this);
        mFeedbackSubmitBinding.rbFeedbackSubmitScanError.setOnCheckedChangeListener(this);
        mFeedbackSubmitBinding.rbFeedbackSubmitPracticeError.setOnCheckedChangeListener(this);
        mFeedbackSubmitBinding.rbFeedbackSubmitOtherError.setOnCheckedChangeListener(this);
    }

    /**********************************************
     * 重写了点击事件
     **********************************************/

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                //返回
                finish();
                break;
            case R.id.btn_feedback_submit_btn:
                //提交反馈
                if (StringUtils.isEmpty(mFeedbackSubmitBinding.etFeedbackSubmitContent.getEtContent().getText().toString())) {
                    //反馈为空
                    ToastUtils.show(getResources().getString(R.string.feedback_is_null));
                } else if (mFeedbackSubmitBinding.etFeedbackSubmitContent.getEtContent().getText().toString().length() > 200) {
                    //反馈超过200字
                    ToastUtils.show(getResources().getString(R.string.feedback_over_200));
                } else {
                    // The text is read again here. Only input that is non-empty and at most 200
                    // characters reaches the presenter, together with the current kind and the
                    // picture paths.
                    mFeedbackSubmitPresenter.saveAdvice(mFeedbackSubmitBinding.etFeedbackSubmitContent.getEtContent().getText().toString(), mFeedbackKind,mPicPathList);
                }
                break;
            // Slot one is empty only when the count is 0, so a tap then opens the picker dialog;
            // otherwise it previews the list starting at index 0.
            case R.id.iv_feedback_add_picture_one:
                if (mPictureCount == 0){
                    mUploadPicturesDialog.showDialog();
                }else{
                    Bundle bundle = new Bundle();
                    // The cast holds because initData created an ArrayList.
                    bundle.putStringArrayList("urls",(ArrayList<String>)mPicPathList);
                    bundle.putInt("index", 0);
                    SkipActivityUtils.skipActivity(getContext(), ShowImageActivity.class,bundle);
                }
                break;
            case R.id.iv_feedback_delete_picture_one:
                // Removing index 0 shifts a second picture into index 0; setPictureAfterDelete
                // then redraws both slots from the list.
                mPicPathList.remove(0);
                mPictureCount--;
                setPictureAfterDelete();
                break;
            case R.id.iv_feedback_add_picture_two:
                // Slot two is the next free slot when exactly one picture exists; with two
                // pictures, a tap previews starting at index 1.
                if (mPictureCount == 1){
                    mUploadPicturesDialog.showDialog();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("urls",(ArrayList<String>)mPicPathList);
                    bundle.putInt("index", 1);
                    SkipActivityUtils.skipActivity(getContext(), ShowImageActivity.class,bundle);
                }
                break;
            case R.id.iv_feedback_delete_picture_two:
                // Removes the second path; the redraw then shows slot one's picture and an empty
                // slot two.
                mPicPathList.remove(1);
                mPictureCount--;
                setPictureAfterDelete();
                break;
            default:
                break;
        }
    }

    /**********************************************
     * 重写了接口中的方法
     **********************************************/

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void saveAdviceSuccess() {
        // Clears the attached paths and the count, then closes the screen through finish, which
        // also notifies the presenter.
        mPicPathList.clear();
        mPictureCount = 0;
        ToastUtils.show(getResources().getString(R.string.submit_success));
        finish();
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        // Shows the failure message as a toast; the screen stays open, so the user can submit
        // again.
        ToastUtils.show(message);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // clearCheck on the other group fires this same method. Without the flag, that nested call
        // would clear the group the user just picked in, leaving no button checked.
        if (!mChangeedGroupFlag){
            mChangeedGroupFlag = true;
            if(group == mFeedbackSubmitBinding.rgFeedbackSubmitTopGroup){
                mFeedbackSubmitBinding.rgFeedbackSubmitBottomGroup.clearCheck();
            }else if (group == mFeedbackSubmitBinding.rgFeedbackSubmitBottomGroup){
                mFeedbackSubmitBinding.rgFeedbackSubmitTopGroup.clearCheck();
            }
            mChangeedGroupFlag = false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button turning on sets the kind. The off event that clearCheck sends to the other
        // group's button is ignored, so mFeedbackKind keeps the newest pick.
        switch (buttonView.getId()){
            case R.id.rb_feedback_submit_product_proposal:
                if (isChecked){
                    mFeedbackKind = 1;
                }
                break;
            case R.id.rb_feedback_submit_scan_error:
                if (isChecked){
                    mFeedbackKind = 2;
                }
                break;
            case R.id.rb_feedback_submit_practice_error:
                if (isChecked){
                    mFeedbackKind = 3;
                }
                break;
            case R.id.rb_feedback_submit_other_error:
                if (isChecked){
                    mFeedbackKind = 4;
                }
                break;
            default:
                break;
        }
    }

    /**********************************************
     * 自定义的方法
     **********************************************/

    private void setPictureAfterDelete() {
        // Redraws both slots from mPicPathList after a delete. Example with one path left: i=0
        // loads that file and shows its delete icon; for i=1, 1-0 == 1, so slot two shows the add
        // placeholder and hides its delete icon.
        if (mPicPathList.size() > 0 ){
            for (int i = 0; i < 2; i++) {
                if (i <= mPicPathList.size()-1){
                    Picasso.with(getContext()).load(new File(mPicPathList.get(i))).into(mAddPictureImageViewList.get(i));
                    mDeletePictureImageViewList.get(i).setVisibility(View.VISIBLE);
                }else if(i - (mPicPathList.size() -1) == 1){
                    Picasso.with(getContext()).load(R.mipmap.icon_feedback_add_pictures_default).into(mAddPictureImageViewList.get(i));
                    mDeletePictureImageViewList.get(i).setVisibility(View.GONE);
                }else{
                    mAddPictureFrameLayoutList.get(i).setVisibility(View.GONE);
                    mDeletePictureImageViewList.get(i).setVisibility(View.GONE);
                }
            }
        }else {
            // With no pictures, slot one goes back to the add placeholder without a delete icon,
            // and slot two's frame is hidden.
            Picasso.with(getContext()).load(R.mipmap.icon_feedback_add_pictures_default).into(mFeedbackSubmitBinding.ivFeedbackAddPictureOne);
            mFeedbackSubmitBinding.ivFeedbackDeletePictureOne.setVisibility(View.GONE);
            for (int i = 1; i < 2; i++) {
                Picasso.with(getContext()).load(R.mipmap.icon_feedback_add_pictures_default).into(mAddPictureImageViewList.get(i));
                mDeletePictureImageViewList.get(i).setVisibility(View.GONE);
                mAddPictureFrameLayoutList.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String cameraUrl;
        //打开摄像头拍照
        if (requestCode == 5001) {
            // resultCode 0 is Activity.RESULT_CANCELED; a cancelled capture reopens the picker
            // dialog so the user can choose again.
            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                // The path comes from the shared static ImageUtils.urlString; if it is null, no
                // picture is added.
                if (ImageUtils.urlString != null){
                    // 文件路径
                    cameraUrl = ImageUtils.getImage(ImageUtils.urlString);
                    // The count picks the slot. At 0 the picture goes in slot one, and slot two is
                    // revealed with the add placeholder. At 1 it fills slot two. At any other
                    // count the result is dropped.
                    switch (mPictureCount){
                        case 0:
                            mPicPathList.add(cameraUrl);
                            Picasso.with(getContext()).load(new File(mPicPathList.get(0))).into(mFeedbackSubmitBinding.ivFeedbackAddPictureOne);
                            mFeedbackSubmitBinding.ivFeedbackDeletePictureOne.setVisibility(View.VISIBLE);
                            mFeedbackSubmitBinding.ivFeedbackAddPictureTwo.setVisibility(View.VISIBLE);
                            mAddPictureFrameLayoutList.get(1).setVisibility(View.VISIBLE);
                            Picasso.with(getContext()).load(R.mipmap.icon_feedback_add_pictures_default).into(mFeedbackSubmitBinding.ivFeedbackAddPictureTwo);
                            mPictureCount++;
                            break;
                        case 1:
                            mPicPathList.add(cameraUrl);
                            Picasso.with(getContext()).load(new File(mPicPathList.get(1))).into(mFeedbackSubmitBinding.ivFeedbackAddPictureTwo);
                            mFeedbackSubmitBinding.ivFeedbackDeletePictureTwo.setVisibility(View.VISIBLE);
                            mPictureCount++;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        //打开本地图库选择图片
        if (requestCode == 5002) {
            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                // A gallery pick is not stored yet; its Uri goes to the crop step, whose result
                // comes back with request code 5003.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        ImageUtils.cropImage(this, uri, 5003); // 裁剪图片
                    }
                }
            }
        }

        //裁剪本地图库选择后的图片
        if (requestCode == 5003) {
            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                // Same slot handling as the camera result; the cropped file's path is again taken
                // from ImageUtils.urlString.
                if (data != null && ImageUtils.urlString != null){
                    // 文件路径
                    cameraUrl = ImageUtils.getImage(ImageUtils.urlString);
                    switch (mPictureCount){
                        case 0:
                            mPicPathList.add(cameraUrl);
                            Picasso.with(getContext()).load(new File(mPicPathList.get(0))).into(mFeedbackSubmitBinding.ivFeedbackAddPictureOne);
                            mFeedbackSubmitBinding.ivFeedbackDeletePictureOne.setVisibility(View.VISIBLE);
                            mFeedbackSubmitBinding.ivFeedbackAddPictureTwo.setVisibility(View.VISIBLE);
                            mAddPictureFrameLayoutList.get(1).setVisibility(View.VISIBLE);
                            Picasso.with(getContext()).load(R.mipmap.icon_feedback_add_pictures_default).into(mFeedbackSubmitBinding.ivFeedbackAddPictureTwo);
                            mPictureCount++;
                            break;
                        case 1:
                            mPicPathList.add(cameraUrl);
                            Picasso.with(getContext()).load(new File(mPicPathList.get(1))).into(mFeedbackSubmitBinding.ivFeedbackAddPictureTwo);
                            mFeedbackSubmitBinding.ivFeedbackDeletePictureTwo.setVisibility(View.VISIBLE);
                            mPictureCount++;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // The presenter is notified before the activity closes, both for the top-left button and
        // for a successful submit.
        mFeedbackSubmitPresenter.finishActivity();
        super.finish();
    }

    //处理弹框发来的消息
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 1 and 2 open the camera and the gallery. The camera first needs the
            // permission; if it is missing, the permission is requested with
            // REQUEST_PERMISSIONS_CODE, and the result arrives in permissionSuccess or
            // permissionFailed.
            switch (msg.what){
                case 1:  // 从弹框那过来的消息
                    // 判断是否有相机使用权限
                    if (mPermissionHelper.checkPermission(FeedbackSubmitActivity.this, Manifest.permission.CAMERA)) {
                        ImageUtils.openCameraImage(FeedbackSubmitActivity.this);
                    } else {
                        mPermissionHelper.activityPerssion(FeedbackSubmitActivity.this, REQUEST_PERMISSIONS_CODE, new String[]{Manifest.permission.CAMERA});
                    }
                    break;
                case 2:   // 从弹框那过来的消息
                    ImageUtils.openLocalImage(FeedbackSubmitActivity.this);
                    break;
                case 1014:
                    // If checkPermissionIsDenied is true, the app's system settings page is
                    // opened; otherwise the camera permission is requested again.
                    if (mPermissionHelper.checkPermissionIsDenied(FeedbackSubmitActivity.this, Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } else {
                        mPermissionHelper.activityPerssion(FeedbackSubmitActivity.this, REQUEST_PERMISSIONS_CODE, new String[]{Manifest.permission.CAMERA});
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void permissionFailed(int code) {
        // Built lazily once, with mHandler and the settings and cancel labels; later failures only
        // show it again.
        if (mPermissionHintDialog == null) {
            mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(this, mHandler
                    , getResources().getString(R.string.no_camera_permission_to_settings)
                    , getResources().getString(R.string.setting), getResources().getString(R.string.cancel));
        }
        mPermissionHintDialog.show();
    }

    @Override
    public void permissionSuccess(int code) {
        // Once the permission is granted, the camera opens just as it does when the permission was
        // already present.
        ImageUtils.openCameraImage(FeedbackSubmitActivity.this);
    }
}
