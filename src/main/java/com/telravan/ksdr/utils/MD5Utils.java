/*
 * Hashes a string to its lowercase hex MD5 digest. DownloadElement uses it to name the finished
 * file.
 */
package com.telravan.ksdr.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class MD5Utils {

    /**
     * 字符串（UTF-8）的MD5值，32位小写十六进制
     */
    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Formatter treats a byte as unsigned for %x, so -1 becomes ff and each byte
                // always gives two characters. The 16 bytes therefore make 32 characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // 每个Java平台都必须支持MD5
            throw new IllegalStateException(e);
        }
    }
}
