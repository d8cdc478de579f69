/*
 * Deletes single files and whole directory trees, and ignores every delete failure.
 */
package com.telravan.ksdr.utils;

import java.io.File;

/**
 * 文件删除工具类
 */
public class FileUtils {

    /**
     * 删除文件夹及其中的所有内容
     */
    public static void deleteFolder(File folder) {
        // listFiles gives null for a plain file or an unreadable folder; in that case only the
        // final delete is tried.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    child.delete();
                }
            }
        }
        // Runs after the children are gone, because a non-empty directory cannot be deleted.
        folder.delete();
    }

    /**
     * 删除单个文件
     */
    public static void deleteFile(File file) {
        file.delete();
    }
}
