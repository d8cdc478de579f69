/*
 * Background thread that streams a URL into a cache file under the storage root, then renames the
 * file to a name derived from the cache name. Progress, cancel, finish and error are sent to the
 * Handler as messages, so UI updates run on that Handler's thread. Another thread may call
 * cancel() at any time; run() checks the flag between reads and removes the partial file. Call
 * start(), not run(), so that the network work stays off the caller's thread.
 */
package com.telravan.ksdr.utils;

import android.os.Handler;

import com.telravan.ksdr.constants.AppConfig;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本apk的线程
 * 先下载到缓存文件(mCacheName)，下载完成后改名为 MD5(缓存文件名 + "_finish")，与presenter中的安装文件名一致
 * 向Handler发送：1001 下载进度(arg1为百分比)，1002 已取消，1003 下载完成(obj为apk文件)，1004 下载出错
 */
public class DownloadElement extends Thread {

    private String mUrl;

    private Handler mHandler;

    /** 相对于存储根目录的缓存文件名，如 KouSuanDaRen/KouSuanDaRen_版本号 */
    private String mCacheName;

    /**
     * Declared volatile so that a cancel() from the UI thread is seen by the download loop without
     * locking.
     */
    private volatile boolean mIsCancel = false;

    public DownloadElement(String url, Handler handler, String cacheName) {
        mUrl = url;
        mHandler = handler;
        mCacheName = cacheName;
    }

    /**
     * 取消下载
     */
    public void cancel() {
        mIsCancel = true;
    }

    @Override
    public void run() {
        File cacheFile = new File(StorageUtils.getStorageFile(), mCacheName);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Creates the folders in mCacheName. If this fails, the failure surfaces when the
            // output stream opens.
            cacheFile.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(30 * 1000);
            // Any status other than 200 goes to the catch block and is reported as an error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("response code " + conn.getResponseCode());
            }
            // This is -1 when the server sends no length. In that case no progress messages are
            // sent, only the final message.
            long total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[8 * 1024];
            long count = 0;
            int lastProgress = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Checked after each read and before the write, so the chunk read just after
                // cancel() is dropped.
                if (mIsCancel) {
                    break;
                }
                out.write(buffer, 0, len);
                count += len;
                if (total > 0) {
                    // Example: a total of 1,000,000 and a count of 16,384 give 1. Only changes are
                    // sent, so at most the 101 values from 0 to 100 reach the Handler.
                    int progress = (int) (count * 100 / total);
                    // 进度有变化时才通知，避免消息过多
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mHandler.obtainMessage(AppConfig.IS_DOWNLOADING, progress, 0).sendToTarget();
                    }
                }
            }
            // The stream is closed before the rename so its data is flushed, and it is set to null
            // so finally does not close it again.
            out.close();
            out = null;
            // Covers both a break out of the loop and a cancel that arrived after the last read.
            if (mIsCancel) {
                cacheFile.delete();
                mHandler.sendEmptyMessage(AppConfig.DOWNLOAD_CANCEL);
                return;
            }
            // 下载完成，改为安装文件名
            File finishFile = new File(cacheFile.getParentFile(), MD5Utils.getMD5Str(cacheFile.getName() + "_finish"));
            // Any earlier file with that name is removed first, because renameTo can fail when the
            // target exists.
            finishFile.delete();
            if (!cacheFile.renameTo(finishFile)) {
                throw new IOException("rename failed: " + finishFile);
            }
            mHandler.obtainMessage(AppConfig.DOWNLOAD_FINISH, finishFile).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is always removed on failure. A failure after cancel() is reported
            // as a cancel, not as an error.
            cacheFile.delete();
            mHandler.sendEmptyMessage(mIsCancel ? AppConfig.DOWNLOAD_CANCEL : AppConfig.DOWNLOAD_ERROR);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
