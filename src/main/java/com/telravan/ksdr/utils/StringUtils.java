/*
 * Holds static checks of string shape, mostly built on String.matches, where the whole string must
 * fit the pattern. It also has helpers that format a duration, detect emoji-like characters and
 * cut text after a marker.
 */
package com.telravan.ksdr.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 字符串校验与处理工具类
 */
public class StringUtils {

    /**
     * 是否为null或空字符串。调用处也传入List和int等，这时只判断是否为null（按其字符串形式）
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().length() == 0;
    }

    /**
     * 是否全部由数字0-9组成
     */
    public static boolean isNumeric(String str) {
        // The pattern must cover the whole string, so "12a" gives false, and "" gives false
        // because + needs at least one digit.
        return str.matches("[0-9]+");
    }

    /**
     * 是否为11位手机号码（1开头，第二位3-9）
     */
    public static boolean isPhoneNumber(String str) {
        return str != null && str.matches("1[3-9][0-9]{9}");
    }

    /**
     * 是否全部由汉字组成
     */
    public static boolean isChinese(String str) {
        return str.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * 是否全部由英文字母组成
     */
    public static boolean isEnglish(String str) {
        return str.matches("[a-zA-Z]+");
    }

    /**
     * 密码格式：6-16位字母或数字
     */
    public static boolean checkPassword(String password) {
        return password.matches("[a-zA-Z0-9]{6,16}");
    }

    /**
     * 把时长（自1970-01-01 00:00 UTC起的毫秒）格式化为"分:秒"，如125秒为"02:05"
     */
    public static String getTimeShort(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        // The formatter reads the Date's millisecond count in GMT so that the device's zone does
        // not shift it. Hours are dropped from the output: 3,725,000 ms (1 h 2 min 5 s) gives
        // "02:05".
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * 是否含有表情或特殊符号（辅助平面字符、杂项符号、装饰符号等）
     */
    public static boolean containsEmoji(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Character.isSurrogate matches either half of a surrogate pair, so every character
            // outside the Basic Multilingual Plane counts, not only emoji.
            if (Character.isSurrogate(c)
                    || (c >= 0x2600 && c <= 0x27BF)
                    || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || c == 0x20E3 || c == 0xFE0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取出字符串中前缀prefix之后的内容，如"http://x/ks.htm?m=ZY123"取"ks.htm?m="之后为"ZY123"
     */
    public static String getNumber(String str, String prefix) {
        return str.substring(str.indexOf(prefix) + prefix.length());
    }
}
