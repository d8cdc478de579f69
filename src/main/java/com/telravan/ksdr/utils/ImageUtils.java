/*
 * Helpers for picking and preparing images: launching the camera, the gallery picker and the
 * system crop screen, resolving a Uri to a file path, compressing a photo, and turning paths into
 * multipart upload parts. The camera, crop and createSDFile paths each write into a new
 * timestamped file under CAMERA_DIRECTORY. Each stores that file's path in the static urlString,
 * which the caller reads back when the result arrives. Every such call overwrites urlString, so
 * only one of these requests should be pending at a time.
 */
package com.telravan.ksdr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.telravan.ksdr.constants.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片工具类：拍照、相册选图、裁剪、压缩、上传
 * 请求码：拍照 5001，相册 5002，裁剪 5003
 */
public class ImageUtils {

    /** 最近一次拍照或裁剪输出的图片路径，在onActivityResult中读取 */
    public static String urlString;

    /** 拍照、裁剪图片的保存目录(清除缓存时一并删除) */
    private static final String CAMERA_DIRECTORY = "KouSuanDaRen/Camera";

    /** 压缩后图片的最长边 */
    private static final int MAX_SIDE = 1280;

    /** 压缩后图片的最大字节数 */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * 压缩图片，保存到缓存目录
     *
     * @param srcPath 原图路径
     * @return 压缩后的图片路径，失败时返回""
     */
    public static String getImage(String srcPath) {
        // A null path or a path that is not a file returns "" rather than null, the same value as
        // the failures below.
        if (srcPath == null || !new File(srcPath).isFile()) {
            return "";
        }
        // 先只读尺寸，按最长边计算采样率
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. If the file is not an image, the decode below returns null and the method
        // returns "".
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // sampleSize doubles until the longest side fits. For 4000x3000 the longest side goes
        // 4000, 2000, 1000, so sampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The image is decoded at 1/sampleSize per side, so the 4000x3000 example becomes
        // 1000x750.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return "";
        }
        // 再降低质量，直到小于MAX_BYTES
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 90, 80 and so on, down to 10. For example, sizes of 350 KB, 250 KB and
        // then 180 KB stop the loop at 70. At quality 10 the loop ends even if the data is still
        // over MAX_BYTES, and that data is saved anyway.
        while (baos.size() > MAX_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The pixels are freed once the JPEG bytes are in memory, so the bitmap must not be used
        // after this.
        bitmap.recycle();
        File dir = new File(StorageUtils.getStorageDirectory(), AppConfig.IMAGE_ACHE_DIRECTORY);
        dir.mkdirs();
        // The output is named after the source file, so compressing a file with the same name
        // again overwrites the earlier result. The content is always JPEG, whatever the name says.
        File outFile = new File(dir, "compress_" + new File(srcPath).getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            baos.writeTo(fos);
            return outFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 打开系统相机拍照，照片保存到urlString，结果以请求码5001返回
     */
    public static void openCameraImage(Activity activity) {
        File file = newImageFile();
        // Stored before the camera starts: with EXTRA_OUTPUT the camera writes into this file, so
        // its path has to be known in advance.
        urlString = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, 5001);
    }

    /**
     * 把图片路径列表转换成上传用的表单项
     */
    public static List<MultipartBody.Part> upLoadPic(List<String> picPathList) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (String picPath : picPathList) {
            File file = new File(picPath);
            // Every part is labelled image/jpeg and uses the form field name file. The file is
            // read when the request body is written, not at this point.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            partList.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return partList;
    }

    /**
     * 打开系统相册选图，结果以请求码5002返回
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The chosen image comes back as the result intent's data Uri, and getPath can turn that
        // Uri into a file path.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 5002);
    }

    /**
     * 调用系统裁剪，裁剪结果保存到urlString
     *
     * @param uri             要裁剪的图片
     * @param requestCode     裁剪结果返回时的请求码(5003)
     */
    public static void cropImage(Activity activity, Uri uri, int requestCode) {
        File file = newImageFile();
        urlString = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a 1:1 crop scaled to 480x480. With return-data false, the result is written to
        // the file instead of being returned in the intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 根据Uri取得图片的文件路径，取不到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already holds the path. Any other Uri is looked up in the DATA column of the
        // media store.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Throws if the provider has no DATA column. An empty cursor leaves path as null.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 把图片保存到存储卡，路径记在urlString
     */
    public static void createSDFile(Bitmap bm) throws IOException {
        File file = newImageFile();
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // urlString is updated only after the stream closes without an exception, so a thrown
            // error leaves the old path in place.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } finally {
            fos.close();
        }
        urlString = file.getAbsolutePath();
    }

    /**
     * 在拍照目录下新建一个以时间命名的图片文件
     */
    private static File newImageFile() {
        File dir = new File(StorageUtils.getStorageDirectory(), CAMERA_DIRECTORY);
        dir.mkdirs();
        // The millisecond timestamp keeps file names distinct unless two files are made in the
        // same millisecond.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
