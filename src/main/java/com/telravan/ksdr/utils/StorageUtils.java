/*
 * Returns the root of shared external storage, either as an absolute path string or as a File,
 * read from Environment.getExternalStorageDirectory on each call.
 */
package com.telravan.ksdr.utils;

import android.os.Environment;

import java.io.File;

/**
 * 存储根目录，应用的文件放在其下的KouSuanDaRen目录中
 */
public class StorageUtils {

    /**
     * 外部存储根目录的路径
     */
    public static String getStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 外部存储根目录
     */
    public static File getStorageFile() {
        return Environment.getExternalStorageDirectory();
    }
}
