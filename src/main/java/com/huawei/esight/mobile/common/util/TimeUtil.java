package com.huawei.esight.mobile.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as the refresh-time label of the lists shows it.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getCurrentTime() {
        // A new formatter per call, as SimpleDateFormat is not thread-safe; the device locale is
        // used.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
