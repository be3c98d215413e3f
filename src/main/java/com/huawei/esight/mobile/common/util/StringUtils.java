/*
 * String helpers that tolerate null. They read a stream into text, compare and test emptiness
 * while treating null like the empty string, take bounded substrings, truncate, concatenate, and
 * mask serial numbers, IMEIs and phone numbers for display. Most return EMPTY instead of null for
 * missing input.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class StringUtils {
    public static final String EMPTY = "";

    private StringUtils() {

    }

    /**
     * 读取数据流内容转换为字符串
     */
    public static String readStream(InputStream is) {
        InputStreamReader isr;
        String data = "";
        try {
            // Decoding is fixed to UTF-8, whatever the platform default.
            isr = new InputStreamReader(is, "utf-8");
        } catch (UnsupportedEncodingException e) {
            isr = null;
            LogUtils.error("getString UnsupportedEncodingException.");
        }
        BufferedReader br = new BufferedReader(isr);
        String temp = "";
        StringBuffer sb = new StringBuffer(data);
        try {
            // readLine drops line terminators, so every line, the last included, gets a single
            // '\n'. Example: "a\r\nb" becomes "a\nb\n".
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
                sb.append('\n');
            }
        } catch (IOException e) {
            // If reading fails, the lines read so far are returned.
            LogUtils.error("getString IOException.");
        } finally {
            try {
                // Closes both the reader and the caller's stream, so the caller must not reuse is
                // afterwards.
                isr.close();
                is.close();
            } catch (IOException e) {
                LogUtils.error("finally IOException.");
            }
        }
        return sb.toString();
    }

    /*
    * 获取Object对应的String. 当Object为null时赋值为空字符串.
    */
    public static String toStringOrEmpty(Object obj) {
        return (obj == null) ? EMPTY : obj.toString();
    }

    /**
     * 截断字符串数据，仅当数据长度超过标定值时才截断.
     */
    public static String truncate(String data, int length) {
        // Cuts only when length is less than data.length() minus 1. Example: "abcdef" with 4 gives
        // "abcd...", while "abcde" with 4 is returned whole. data must not be null.
        if (length < data.length() - 1) {
            StringBuilder builder = new StringBuilder(data.substring(0, length));
            builder.append("...");
            return builder.toString();
        }
        return data;
    }

    /**
     * 根据起始点截取字符串.
     */
    public static String substring(String string, int begin, int end) {
        // Example: "abcdef" with begin 2 and end 10 is shorter than end but longer than begin, so
        // "cdef" is returned. A begin of 6 or more returns EMPTY. A negative begin is not guarded.
        if (!isEmpty(string) && end > begin) {
            if (string.length() >= end) {
                return string.substring(begin, end);
            } else if (string.length() < end && string.length() > begin) {
                return string.substring(begin, string.length());
            }

        }
        return EMPTY;
    }

    /**
     * 拼接多个字符串.
     */
    public static String concat(String... strings) {
        StringBuilder string = new StringBuilder();
        for (String temp : strings) {
            // Example: concat("a", null, "b") gives "ab".
            if (isEmpty(temp)) {
                temp = EMPTY;
            }
            string.append(temp);
        }
        return string.toString();
    }

    /**
     * 判断是否为空.
     */
    public static boolean isEmpty(String string) {
        return null == string || string.length() == 0;
    }

    /**
     * 判断相等.
     */
    public static boolean isEqual(String string1, String string2) {
        // null and "" compare equal. Two non-empty strings are compared with equals.
        return (isEmpty(string1) && isEmpty(string2))
                || (!isEmpty(string1) && !isEmpty(string2) && string1.equals(string2));
    }

    /**
     * 判断不为空.
     */
    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    /**
     * 判断相等，忽视大小写.
     */
    public static boolean isEqualIgnoreCase(String string1, String string2) {
        return (isEmpty(string1) && isEmpty(string2))
                || (!isEmpty(string1) && !isEmpty(string2) && string1.equalsIgnoreCase(string2));
    }

    /**
     * 获取字符串长度.
     */
    public static int length(String string) {
        return (string == null) ? 0 : string.length();
    }

    /**
     * 隐藏17位序列号的末尾部分
     */
    public static String maskSerialNumber(String serial) {
        // Example: a 17-character serial keeps its first 12 characters and gets "**-**", so the
        // result is 17 characters again. Any other length is returned unchanged, null included.
        if (!isEmpty(serial) && serial.length() == 17) {

            return new StringBuilder(serial.substring(0, 12)).append("**-**").toString();
        }
        return serial;
    }

    /**
     * 隐藏IMEI
     */
    public static String maskImei(String imei) {
        if (isEmpty(imei)) {
            return EMPTY;
        }
        if (imei.length() != 15) {
            return EMPTY;
        }
        // Keeps the first 3 and last 4 of the 15 characters, with 8 stars between, so the length
        // stays 15. Other lengths give EMPTY.
        return imei.substring(0, 3) + "********" + imei.substring(11);
    }

    /**
     * 隐藏电话号码
     */
    public static String maskPhoneNumber(String number) {
        String result;
        if (isEmpty(number)) {
            result = EMPTY;
        } else {
            StringBuilder builder = new StringBuilder();
            // Numbers shorter than 11 characters: more than 4 characters keep the last 4 after
            // "****". Example: "1234" gives "****4", keeping only the last character.
            if (number.length() < 11) {
                if (number.length() > 4) {
                    builder.append("****").append(number.substring(number.length() - 4));
                    result = builder.toString();
                } else {
                    builder.append("****").append(number.substring(number.length() - 1));
                    result = builder.toString();
                }
            } else if (number.startsWith("+")) {
                // With a leading "+", the first 6 characters stay visible. Example:
                // "+001234567890" gives "+00123****7890".
                result = builder.append(number.substring(0, 6)).append("****")
                        .append(number.substring(number.length() - 4)).toString();
            } else {
                // Example: "12345678901" gives "123****8901". The hidden middle is replaced by
                // four stars whatever its length, so any input of 11 or more characters gives 11
                // characters.
                result = builder.append(number.substring(0, 3)).append("****")
                        .append(number.substring(number.length() - 4)).toString();
            }
        }
        return result;
    }
}
