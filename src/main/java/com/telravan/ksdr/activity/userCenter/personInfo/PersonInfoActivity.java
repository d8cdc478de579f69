/*
 * Shows and edits a user's profile: avatar, nickname, sex, birthday, area and grade. The UserInfo
 * comes from the launching intent or, if absent, from the presenter's queryUserInfo. setPersonInfo
 * binds it to the layout and asks for followed grades. Sex, birthday and area edits change
 * mUserInfo in place and send it through updateUserInfo, whose success rebinds the screen.
 * Nickname edits open RealNameActivity, which sets the static mNeedUpdate flag on save so onResume
 * re-queries. Avatar changes pass through mHandler messages, a camera permission check and
 * onActivityResult request codes, and end in saveHeadPic.
 */
package com.telravan.ksdr.activity.userCenter.personInfo;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.GradeActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.customView.AddressPopwindow;
import com.telravan.ksdr.customView.ChooseSexDialog;
import com.telravan.ksdr.customView.UploadPicturesDialog;
import com.telravan.ksdr.databinding.ActivityPersonInfoBinding;
import com.telravan.ksdr.databinding.DialogChooseGradeBinding;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.PersonAreaInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.interfaces.userCenter.personInfo.DaggerPersonInfoContract_PersonInfoComponent;
import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.PersonInfoModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.DateUtil;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：个人信息界面
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener,
        PersonInfoContract.IPersonInfoView, AddressPopwindow.PopupClick, PermissionCallback {

    /**
     * Data-binding handle for the layout inflated in initActivity; every view reference in this
     * class goes through it.
     */
    ActivityPersonInfoBinding mPersonInfoBinding;
    /**
     * Assigned directly from the component in initActivity, so every presenter call below depends
     * on that method having run first.
     */
    @Inject
    PersonInfoContract.IPersonInfoPresenter mPersonInfoPresenter;
    
    /**
     * Extras key read in initUI; note that it differs in case from the "userInfo" key used when
     * launching RealNameActivity and GradeActivity.
     */
    public static final String INTENT_EXTRA_NAME_USERINFO = "UserInfo";
    private final String TAG = getClass().getSimpleName();
    /**
     * Static, so RealNameActivity can set it to true after saving a nickname; onResume then
     * re-queries, and both success callbacks reset it to false. It is shared by all instances of
     * this activity.
     */
    public static boolean mNeedUpdate = false;
    private UploadPicturesDialog mUploadPicturesDialog;//上传图片
    private ChooseSexDialog mChooseSexDialog;
    private UserInfo mUserInfo;
    private LayoutInflater mInflater;
    DialogChooseGradeBinding mChooseGradeBinding;
    /**
     * Labels for sex values, loaded in initData; message 1018 indexes this array with the numeric
     * string carried in msg.obj.
     */
    private String[] mSexs = null;
    private List<GradeInfo> mGradeList;
    private AddressPopwindow mAddressPopwindow;
    private String mGradeId;
    private Dialog mBirthdayDialog;
    /**
     * Request code handed to the permission helper when asking for CAMERA.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 32;
    /**
     * Area last shown or chosen; it seeds the address popup's preselection, and setPersonInfo
     * replaces it on each rebind.
     */
    private PersonAreaInfo mPersonAreaInfo;
    /**
     * Path of the latest captured or cropped avatar; it is kept when ImageUtils.getImage returns
     * empty, so an earlier path can be reused.
     */
    private String mPicImg;
    private AlertDialog mPermissionHintDialog;

    @Override
    protected void initActivity() {
        // Inflates and binds the layout before the presenter is built with this activity as its
        // view.
        mPersonInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        mPersonInfoPresenter = DaggerPersonInfoContract_PersonInfoComponent.builder().
                personInfoModule(new PersonInfoModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {//取得mUserInfo，没有则查询用户信息，有则setPersonInfo()
        mPersonInfoBinding.rlPersonInfoTitleLayout.tvTopTitle.setText(getResources().getString(R.string.personal));
        if (getIntent().getExtras() != null) {
            mUserInfo = (UserInfo)getIntent().getExtras().getSerializable(INTENT_EXTRA_NAME_USERINFO);
        }
        Log.e(TAG, "initUI: mUserInfo == null" + (mUserInfo == null)  );
        // Without a passed user, the screen waits for queryUserInfoSuccess to bind data; until
        // then the sex and birthday dialogs return early because mUserInfo is null.
        if (mUserInfo == null) {
            mPersonInfoPresenter.queryUserInfo();
        } else {
            setPersonInfo();
        }
    }

    @Override
    protected void initData() {
        mInflater = LayoutInflater.from(getContext());
        mSexs = getResources().getStringArray(R.array.activity_update_user_info_sex_array);
    }

    @Override
    protected void initListener() {
        // Registers this activity for permissionSuccess and permissionFailed, which finish the
        // camera request started in mHandler.
        mPermissionHelper.setCallback(this);
        mPersonInfoBinding.rlPersonInfoTitleLayout.ivTopLeft.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoHeadLayout.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoNicknameLayout.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoBirthdayLayout.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoSexLayout.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoGradeLayout.setOnClickListener(this);
        mPersonInfoBinding.llPersonInfoLoctionLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // RealNameActivity sets this after a save, so returning from it reloads from the presenter
        // instead of showing stale data.
        if (mNeedUpdate) {
            mPersonInfoPresenter.queryUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left://返回
                finish();
                break;
            case R.id.ll_person_info_head_layout://设置头像
                if (mUploadPicturesDialog == null) {
                    mUploadPicturesDialog = new UploadPicturesDialog(getContext(), mHandler);
                }
                if (!mUploadPicturesDialog.isShowing()) {
                    mUploadPicturesDialog.showDialog();
                }
                break;
            case R.id.ll_person_info_nickname_layout://设置昵称
                // Launches the nickname editor with the current user under the "userInfo" key,
                // which RealNameActivity reads back.
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", mUserInfo);
                SkipActivityUtils.skipActivity(getContext(), RealNameActivity.class, bundle);
                break;
            case R.id.ll_person_info_sex_layout://设置性别
                showChooseSexDialog();
                break;
            case R.id.ll_person_info_birthday_layout://设置生日
                showBirthdayDialog();
                break;
            case R.id.ll_person_info_loction_layout://设置所在地
                if (mAddressPopwindow == null) {
                    mAddressPopwindow = new AddressPopwindow(this);
                    mAddressPopwindow.setPopupClick(this);
                }
                // Preselects the stored province, city and county codes; with no area yet, the
                // popup opens with nothing chosen.
                if (mPersonAreaInfo != null) {
                    mAddressPopwindow.show(mPersonAreaInfo.getProviceCode(), mPersonAreaInfo.getCityCode(), mPersonAreaInfo.getCountyCode(), R.id.sv_person_info_scrollview);
                } else {
                    mAddressPopwindow.show(null, null, null, R.id.sv_person_info_scrollview);
                }
                break;
            case R.id.ll_person_info_grade_layout://设置年级
                Bundle b = new Bundle();
                // GradeActivity receives forWhat set to 0 together with the user.
                b.putInt("forWhat", 0);
                b.putSerializable("userInfo", mUserInfo);
                SkipActivityUtils.skipActivity(getContext(), GradeActivity.class, b);
                break;
        }
    }

    /**
     * Receives choices from the dialogs constructed with it: the picture source dialog, the sex
     * dialog and the permission hint.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://拍照
                    // The camera opens at once if permission is held; otherwise the request goes
                    // out, and permissionSuccess or permissionFailed continues the flow.
                    if (mPermissionHelper.checkPermission(PersonInfoActivity.this, Manifest.permission.CAMERA)) {
                        ImageUtils.openCameraImage(PersonInfoActivity.this);
                    } else {
                        mPermissionHelper.activityPerssion(PersonInfoActivity.this, REQUEST_PERMISSIONS_CODE, new String[]{Manifest.permission.CAMERA});
                    }
                    break;
                case 2://相册
                    ImageUtils.openLocalImage(PersonInfoActivity.this);
                    break;
                case 1014://去设置
                    // Opens this app's details page in system settings when the helper reports
                    // CAMERA as denied; otherwise requests the permission again with the same
                    // code.
                    if (mPermissionHelper.checkPermissionIsDenied(PersonInfoActivity.this, Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } else {
                        mPermissionHelper.activityPerssion(PersonInfoActivity.this, REQUEST_PERMISSIONS_CODE, new String[]{Manifest.permission.CAMERA});
                    }
                    break;
                case 1018://修改性别
                    // msg.obj is the sex value as a numeric string, so "1" shows mSexs[1]; the
                    // same string is stored on the user and sent through updateUserInfo.
                    mPersonInfoBinding.tvPersonInfoSex.setText(mSexs[Integer.parseInt((String) msg.obj)]);
                    mUserInfo.setSex((String) msg.obj);
                    mPersonInfoPresenter.updateUserInfo(mUserInfo);
                    break;
            }

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {//显示Snackbar
        SnackbarUtils.Long(mPersonInfoBinding.llPersonInfoAllLayout, message).show();
    }

    /**
     * Requires a non-null mUserInfo. A picUrl starting with "http" loads remotely, any other
     * non-null value loads as a local file, and null shows the default head.
     */
    @Override
    public void setPersonInfo() {//取得头像或默认头像，设置个人信息
        mPersonAreaInfo = mUserInfo.getPersonAreaInfo();
        // Binding the UserInfo lets the layout fill its fields from it; the avatar is loaded
        // separately below with Picasso.
        mPersonInfoBinding.setVariable(BR.personInfo, mUserInfo);
        if (mUserInfo.getPicUrl() != null) {
            if (  mUserInfo.getPicUrl().startsWith("http") || mUserInfo.getPicUrl().startsWith("https") ) {
                Picasso.with(getContext()).load(mUserInfo.getPicUrl()).placeholder(R.mipmap.icon_default_head_gray).into(mPersonInfoBinding.civPersonInfoHead);
            } else {
                Picasso.with(getContext()).load(new File(mUserInfo.getPicUrl())).placeholder(R.mipmap.icon_default_head_gray).into(mPersonInfoBinding.civPersonInfoHead);
            }
        } else {
            Picasso.with(getContext()).load(R.mipmap.icon_default_head_gray).into(mPersonInfoBinding.civPersonInfoHead);
        }
        // Each rebind also refreshes the followed-grade list, which is delivered to
        // getFollowGradeSuccess.
        mPersonInfoPresenter.getFollowGrade();
    }

    @Override
    public void queryUserInfoSuccess(UserInfo userInfo) {
        // Replaces the local copy, so later edits modify the freshly queried user.
        mUserInfo = userInfo;
        setPersonInfo();
        mNeedUpdate = false;
    }

    @Override
    public void getFollowGradeSuccess(List<GradeInfo> gradeInfoList) {
        mGradeList = gradeInfoList;
    }

    @Override
    public void showBirthdayDialog() {
        if (mUserInfo == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Starts the picker at the stored birthday, parsed as yyyy-MM-dd, unless it holds the
        // placeholder "请选择"; in that case today is used.
        if (!mUserInfo.getBirthDay().equals("请选择")){
            calendar.setTime(DateUtil.getFormatDate(mUserInfo.getBirthDay(), "yyyy-MM-dd"));
        }
        // A new dialog is built on every call, so its start date follows the current birthday;
        // future dates are blocked by the max date set afterwards.
        mBirthdayDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; picking 5 March 2001 gives
                // monthOfYear 2 and the text "2001-3-5", with no zero padding.
                mPersonInfoBinding.tvPersonInfoBirthday.setText((year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, -year);
                mUserInfo.setBirthDay((year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                mPersonInfoPresenter.updateUserInfo(mUserInfo);
            }
        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        ((DatePickerDialog) mBirthdayDialog).getDatePicker().setMaxDate(DateUtil.getNowTime());
        mBirthdayDialog.show();
    }

    @Override
    public void showChooseSexDialog() {
        if (mUserInfo == null) {
            return;
        }
        // Passes the current sex along with mHandler; a chosen value is applied in the handler's
        // 1018 case.
        mChooseSexDialog = new ChooseSexDialog(getContext(), mHandler, mUserInfo.getSex());
        mChooseSexDialog.showDialog();
    }

    @Override
    public void updateUserInfoSuccess() {
        // Rebinds from mUserInfo, which already holds the edit, and clears the refresh flag.
        setPersonInfo();
        mNeedUpdate = false;
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        ToastUtils.show(message);
    }

    @Override
    public void finish() {
        // Because finish is overridden, the back button and every other finish call notify the
        // presenter first.
        mPersonInfoPresenter.finishActivity();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//涉及头像相关
        Log.d("PersonInfoActivity", "requestCode--->" + requestCode + "       resultCode = " + resultCode + "       data==null:" + (data == null));
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2241553 carries a Bitmap in the "data" extra; it is written out through
        // createSDFile and shown even if that write throws.
        if (requestCode == 2241553 && data != null) {
            Bitmap bm = data.getParcelableExtra("data");
            try {
                ImageUtils.createSDFile(bm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPersonInfoBinding.civPersonInfoHead.setImageBitmap(bm);
        }

        if (requestCode == 5001) {//拍照获取裁剪属性重新设置
            // resultCode 0 is RESULT_CANCELED, so the picture source dialog reopens and the user
            // can pick again.
            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                // The camera path is kept in the static ImageUtils.urlString. The resolved path
                // becomes the avatar, is copied to ProjectApplication.mPicImg and is saved through
                // saveHeadPic.
                if (ImageUtils.urlString != null) {
                    if (!StringUtils.isEmpty(ImageUtils.getImage(ImageUtils.urlString))) {
                        mPicImg = ImageUtils.getImage(ImageUtils.urlString);
                    }

                    Picasso.with(getContext()).load(new File(mPicImg)).placeholder(R.mipmap.icon_default_head_gray).into(mPersonInfoBinding.civPersonInfoHead);
                    ProjectApplication.mPicImg = mPicImg;
                    mUserInfo.setPicUrl(mPicImg);
                    mPersonInfoPresenter.saveHeadPic(mUserInfo);
                }
            }
        }//相册获取裁剪

        // Gallery result. The picked Uri goes to cropping, whose result comes back as 5003. A
        // missing intent or Uri is ignored.
        if (requestCode == 5002) {
            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        ImageUtils.cropImage(this, uri, 5003); //裁剪图片
                    }
                }
            }
        }//裁剪图片

        // The crop result is handled like the camera result, but it also requires a non-null
        // intent.
        if (requestCode == 5003) {

            if (resultCode == 0) {
                mUploadPicturesDialog.showDialog();
            } else {
                if (data != null && ImageUtils.urlString != null) {
                    Log.e("ImageUtils.urlString", ImageUtils.urlString);
                    if (!StringUtils.isEmpty(ImageUtils.getImage(ImageUtils.urlString))) {
                        mPicImg = ImageUtils.getImage(ImageUtils.urlString);
                    }
                    Picasso.with(getContext()).load(new File(mPicImg)).placeholder(R.mipmap.icon_default_head_gray).into(mPersonInfoBinding.civPersonInfoHead);
                    ProjectApplication.mPicImg = mPicImg;
                    mUserInfo.setPicUrl(mPicImg);
                    mPersonInfoPresenter.saveHeadPic(mUserInfo);
                }
            }
        }


    }


    @Override
    public void onConfirm(String proviceName, String proviceCode, String cityName, String cityCode, String countyName, String countyCode) {
        saveAndDisplayData(proviceName, proviceCode, cityName, cityCode, countyName, countyCode);
        mUserInfo.setAreaCodeProvince(proviceCode);
        mUserInfo.setAreaDescProvince(proviceName);
        mUserInfo.setAreaCodeCity(cityCode);
        mUserInfo.setAreaDescCity(cityName);
        mUserInfo.setAreaCodeCounty(countyCode);
        mUserInfo.setAreaDescCounty(countyName);

        mPersonInfoPresenter.updateUserInfo(mUserInfo);

    }

    /**
     * Cancelling keeps the previous area, because values are written only on confirm.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void initData(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode) {
        saveAndDisplayData(provinceName, provinceCode, cityName, cityCode, countyName, countyCode);
    }

    //保存并设置所在地的文本内容
    private void saveAndDisplayData(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode) {
        if (mPersonAreaInfo == null) {
            mPersonAreaInfo = new PersonAreaInfo();
        }
        mPersonAreaInfo.setProviceCode(provinceCode);
        mPersonAreaInfo.setProviceName(provinceName);
        mPersonAreaInfo.setCityCode(cityCode);
        mPersonAreaInfo.setCityName(cityName);
        mPersonAreaInfo.setCountyCode(countyCode);
        mPersonAreaInfo.setCountyName(countyName);

        // Builds a space-separated label and adds each level only if the level above is present:
        // province "A", empty city and county "C" gives "A". An empty province falls back to the
        // please_choose text.
        String area = new String();
        if (!StringUtils.isEmpty(provinceName)) {
            area += provinceName;
            if (!StringUtils.isEmpty(cityName)) {
                area += " " + cityName;
                if (!StringUtils.isEmpty(countyName)) {
                    area += " " + countyName;
                }
            }
        }
        if (StringUtils.isEmpty(area)) {
            area = getResources().getString(R.string.please_choose);
        }
        mPersonInfoBinding.tvPersonInfoArea.setText(area);
    }

    @Override
    public void permissionFailed(int code) {//权限请求失败（照相权限）
        // Built once with mHandler and reused on later denials.
        if (mPermissionHintDialog == null) {
            mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(PersonInfoActivity.this, mHandler, getResources().getString(R.string.no_camera_permission_to_settings), getResources().getString(R.string.setting), getResources().getString(R.string.cancel));
        }
        mPermissionHintDialog.show();
    }

    @Override
    public void permissionSuccess(int code) {//权限成功
        // Granted camera permission continues where message 1 stopped.
        ImageUtils.openCameraImage(PersonInfoActivity.this);
    }
}
