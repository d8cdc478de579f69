/*
 * Drives the scan screen: it sorts a decoded code string into homework code, link or plain text,
 * decodes QR codes from image files with ZXing, and turns the server's reply to a scanned homework
 * code into navigation on the view. Network calls go through the model on an IO thread and are
 * observed on the main thread by one shared CaptureObserver, whose url tag picks the branch in
 * onNext. scanHomework stores the code value, and onNext later puts it into the homework bundle,
 * so a reply is paired with the most recent scan. finishActivity disposes the observer when the
 * screen closes.
 */
package com.telravan.ksdr.presenter.scanCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.scanCode.ScanHistoryDetailActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.CompletedTaskEntity;
import com.telravan.ksdr.entity.HistoryListEntity;
import com.telravan.ksdr.entity.ScanHomeworkEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.scanCode.CaptureContract;
import com.telravan.ksdr.model.userCenter.scanCode.CaptureModelCompl;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.RGBLuminanceSource;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import javax.inject.Inject;

/**
 * class note：
 * 扫一扫界面Presenter实现类
 **/
public class CapturePresenterCompl implements CaptureContract.ICapturePresenter {
    private final String TAG = this.getClass().getSimpleName();

    private CaptureContract.ICaptureView mCaptureView;
    private CaptureContract.ICaptureModel mCaptureModel;
    /**
     * One observer instance serves every request: setUrl retags it before each subscribe, and
     * onNext acts only on replies tagged "homework/scanHomework".
     */
    private CaptureObserver mCaptureObserver;
    // 作业类型（0：看作业 1：听说作业 2：手写作业）
    private int mTaskKindFlag = 0;
    // 记录扫码得到的二维码码值
    private String mCodeNumber;

    // 在应用内部打开网页的域名
    private String[] mDomainNames = {"portal-one.example", "portal-two.example",
            "portal-three.example", "portal-four.example", "portal-five.example", "portal-six.example", "portal-seven.example", "portal-eight.example"};

    /**
     * The model and the observer are both built from the injected view, so the view must already
     * return a usable Context when the presenter is created.
     */
    @Inject
    public CapturePresenterCompl(CaptureContract.ICaptureView view) {
        mCaptureView = view;
        mCaptureModel = new CaptureModelCompl(mCaptureView);
        mCaptureObserver = new CaptureObserver(mCaptureView.getContext(), "homework/scanHomework");
    }

    @Override
    public void initData() {

    }

    @Override
    public void recordUserAction() {
        // Without a connection nothing is sent and nothing is reported to the view.
        if (NetworkMonitor.checkNetworkConnect()) {
            mCaptureModel.recordUserAction().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mCaptureObserver.setUrl("reg/openApp"));
        }
    }

    @Override
    public void judgeCodeKind(String captureCodeResult) {
        // 二维码扫码情况：  1、padus作业  2、链接  3、其他
        if (captureCodeResult.indexOf("ks.htm?m=ZY") > -1){
            // Any string that contains "ks.htm?m=ZY" anywhere counts as a homework code. This test
            // runs before the link test, so such a URL never reaches the domain check.
            mCaptureView.isTaskCode();
        }else if (captureCodeResult.startsWith("http") || captureCodeResult.startsWith("https")) {
            // 对需要跳转到本应用内部浏览网页的链接规定域名
            boolean telravanFlag = false;
            // 判断链接是否属于上述域名
            String host = Uri.parse(captureCodeResult.trim()).getHost();
            // A link without an authority, such as "http:foo", has a null host, so the flag stays
            // false and the external-link dialog is shown.
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
                for (int i = 0; i < mDomainNames.length; i++) {
                    // Example: "Sub.Portal-One.Example" is lowercased and then matches the suffix
                    // ".portal-one.example". "xportal-one.example" matches neither the exact name
                    // nor the dotted suffix.
                    if (host.equals(mDomainNames[i]) || host.endsWith("." + mDomainNames[i])) {
                        telravanFlag = true;
                    }
                }
            }
            if (telravanFlag) {
                // 跳转到本应用内的webView页面
                mCaptureView.skipToWebViewActivity();
            } else {
                mCaptureView.showExternalLinksDialog();
            }
        } else {
            // Text that is neither a homework code nor starts with "http" is shown as plain
            // content.
            mCaptureView.showCodeContentDialog();
        }
    }

    @Override
    public void scanHomework(String codeNumber) {
        // Kept so that onNext can copy it into the bundle under "codeNumber" when the reply
        // arrives.
        mCodeNumber = codeNumber;
        mCaptureModel.scanHomework(codeNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCaptureObserver.setUrl("homework/scanHomework"));
    }

    @Override
    public void identifyPic(String picPath) {
        Result result = scanningImage(picPath);
        Log.e(TAG, "identifyPic: result = " + result);
        // A null result covers three cases: an empty path, a file that cannot be decoded into a
        // bitmap, and an image where no QR code is read.
        if (result == null) {
            // 无法识别二维码时弹出提示
            mCaptureView.showSnackBar(mCaptureView.getContext().getResources().getString(R.string.cannot_recognize_code));
        } else {
            // The decoded text goes through recodeStr before it reaches the view.
            mCaptureView.returnCodeResult(recodeStr(result.toString()));
        }
    }

    @Override
    // 解决中文乱码问题
    public String recodeStr(String str) {
        String formart = "";
        try {
            // Text that fits in ISO-8859-1 is taken as GB2312 bytes that were read as Latin-1, and
            // it is reinterpreted. Pure ASCII such as "abc" comes back unchanged, because GB2312
            // keeps ASCII as single bytes. Text with characters outside Latin-1 is returned as it
            // is.
            boolean ISO = Charset.forName("ISO-8859-1").newEncoder()
                    .canEncode(str);
            if (ISO) {
                formart = new String(str.getBytes("ISO-8859-1"), "GB2312");
                Log.i("ISO8859-1", formart);
            } else {
                formart = str;
                Log.i("stringExtra", str);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If a charset name is not supported, the catch leaves formart as an empty string and that
        // is returned instead of the input.
        return formart;
    }

    @Override
    public void skipActivity(int kind, Bundle bundle) {
        // When the user is not logged in, the kind and bundle are passed unchanged to the
        // not-logged-in dialog and no screen opens.
        if (!ProjectApplication.mIsLogin) {
            mCaptureView.showNotLoginDialog(kind, bundle);
        } else {
            mTaskKindFlag = kind;
            // Kind 2 opens the handwriting screen, 1 the listening screen, and any other value, 0
            // included, the viewing screen.
            if (mTaskKindFlag == 2) {
                mCaptureView.skipToTaskWriteActivity(bundle);
            } else if (mTaskKindFlag == 1) {
                mCaptureView.skipToTaskListenActivity(bundle);
            } else {
                mCaptureView.skipToTaskLookActivity(bundle);
            }
        }
    }

    /**
     * 对二维码图片进行解码
     *
     * @param path 二维码图片路径
     * @return 解码结果，无法识别时为null
     */
    @Override
    public Result scanningImage(String path) {
        Result result = null;
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        // DecodeHintType 和 EncodeHintType
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true; // 先获取原大小
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // Example: a height of 1000 gives 1000/200 = 5. A height of 150 gives 0, which is raised
        // to 1. A non-positive height from a failed bounds read also ends at 1.
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        // This decodes to null for an unreadable file; that case yields no result.
        Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
        if (scanBitmap == null) {
            return null;
        }
        // Converts the bitmap pixels into the luminance form ZXing reads.
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap); //RGB格式 转换为 灰度图的格式
        // HybridBinarizer thresholds the luminance into black and white modules for QRCodeReader.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            // Only the three checked ZXing exceptions are caught. Each one is logged and leaves
            // result null.
            result = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            Log.e(TAG, "scanningImage error, NotFoundException = " + e);
        } catch (ChecksumException e) {
            Log.e(TAG, "scanningImage error, ChecksumException = " + e);
        } catch (FormatException e) {
            Log.e(TAG, "scanningImage error, FormatException = " + e);
        }
        return result;
    }

    @Override
    public void finishActivity() {
        mCaptureObserver.disposeObserver();
    }

    private class CaptureObserver extends MyObserver {

        public CaptureObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object result) {
            super.onNext(result);
            if (((BaseConnectEntity) result).isSuccess()) {
                // The first element of data is turned into ScanHomeworkEntity by a Gson round trip
                // through JSON, so a successful reply is expected to carry a non-empty list.
                if ("homework/scanHomework".equals(((BaseConnectEntity) result).getUrl())) {
                    // 数据成功
                    ScanHomeworkEntity tempEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) result).getData()).get(0)), ScanHomeworkEntity.class);
                    // The reply proceeds when the user is logged in or when isCode is "1".
                    // Otherwise the login screen opens.
                    if (ProjectApplication.mIsLogin || tempEntity.getIsCode().equals("1")) {
                        // Both htype "0" and "1" map formstatus the same way: "2" gives 1, "3"
                        // gives 2, anything else gives 0. Any other htype leaves the flag at the
                        // value from an earlier scan or from skipActivity.
                        if (tempEntity.getHtype().equals("0")) {
                            if (tempEntity.getFormstatus().equals("2")) {
                                // 听说作业
                                mTaskKindFlag = 1;
                            } else if (tempEntity.getFormstatus().equals("3")) {
                                // 手写作业
                                mTaskKindFlag = 2;
                            } else {
                                // 看作业
                                mTaskKindFlag = 0;
                            }
                        } else if (tempEntity.getHtype().equals("1")) {
                            if (tempEntity.getFormstatus().equals("2")) {
                                // 听说作业
                                mTaskKindFlag = 1;
                            } else if (tempEntity.getFormstatus().equals("3")) {
                                // 手写作业
                                mTaskKindFlag = 2;
                            } else {
                                // 看作业
                                mTaskKindFlag = 0;
                            }
                        }
                        // homeworkId goes through String.valueOf; the other values are stored as
                        // the entity returns them.
                        Bundle bundle = new Bundle();
                        bundle.putString("homeworkId", String.valueOf(tempEntity.getHomeworkId()));
                        bundle.putString("codeNumber", mCodeNumber);
                        bundle.putString("teacherId", tempEntity.getTeacherId());
                        bundle.putString("homeworkName", tempEntity.getHomeworkName());
                        bundle.putString("gradeId", tempEntity.getGradeId());
                        // Kinds 0, 1 and 2 all make the same call and pass the kind and the bundle
                        // on. Any other flag value makes no call.
                        if (mTaskKindFlag == 0) {
                            // 看作业
                            mCaptureView.checkMicPhonePermission(mTaskKindFlag, bundle);
                        } else if (mTaskKindFlag == 1) {
                            // 听说作业
                            mCaptureView.checkMicPhonePermission(mTaskKindFlag, bundle);
                        } else if (mTaskKindFlag == 2) {
                            // 手写作业
                            mCaptureView.checkMicPhonePermission(mTaskKindFlag, bundle);
                        }
                    } else {
                        mCaptureView.skipToLoginActivity();
                    }
                }
            } else {
                // Tips are logged as empty when missing, and the view is told the url and message
                // of the failed reply.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) result).getTips()) ? "" : ((BaseConnectEntity) result).getTips()));
                mCaptureView.httpConnectFailure(((BaseConnectEntity) result).getUrl(), ((BaseConnectEntity) result).getMessage());
                // 进入作业详情界面
                if ("homework/scanHomework".equals(((BaseConnectEntity) result).getUrl())) {
                    // A failed scanHomework reply that still carries data opens the history detail
                    // screen. Its first item is read as CompletedTaskEntity and copied into a
                    // HistoryListEntity that is passed in the bundle.
                    if (((ArrayList) ((BaseConnectEntity) result).getData()).size() > 0) {
                        CompletedTaskEntity tempCompletedEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) result).getData()).get(0)), CompletedTaskEntity.class);
                        HistoryListEntity tempListEntity = new HistoryListEntity();
                        tempListEntity.setResult(tempCompletedEntity.getResult());
                        tempListEntity.setHomeworkSeconds(tempCompletedEntity.getHomework_seconds());
                        tempListEntity.setHomeworkId(tempCompletedEntity.getHomework_id());
                        tempListEntity.setHomeworkName(tempCompletedEntity.getHomework_name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("HistoryListEntity", tempListEntity);
                        SkipActivityUtils.skipActivity(mCaptureView.getContext(), ScanHistoryDetailActivity.class, bundle);
                    }
                }
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Only the cause is logged, and it may be null.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
