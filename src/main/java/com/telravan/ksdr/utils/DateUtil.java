/*
 * Small date helpers: the current epoch time in milliseconds, and parsing a string with a pattern
 * the caller supplies.
 */
package com.telravan.ksdr.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 当前时间（毫秒）
     */
    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * 按pattern把字符串解析为日期，解析失败时为当前日期
     */
    public static Date getFormatDate(String date, String pattern) {
        try {
            // A new formatter is made on every call because SimpleDateFormat keeps internal state
            // and must not be shared between threads. A null date is not caught here.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // A caller cannot tell a failed parse from a real date that equals now.
            return new Date();
        }
    }
}
