package com.huawei.esight.mobile.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Times of the log screens ("yyyy.MM.dd HH:mm" labels, millisecond ranges) and a few view-size
 * helpers.
 */
public final class TimeUtils {
    /** Label form of the time pickers; the screen reads its parts at fixed offsets. */
    private static final String LABEL_FORMAT = "yyyy.MM.dd HH:mm";

    /** A label with seconds and milliseconds, as the time screen returns its range. */
    private static final String RANGE_FORMAT = "yyyy.MM.dd HH:mm:ss:SSS";

    /** The default log window: the last day. */
    private static final long DEFAULT_WINDOW = 24L * 60 * 60 * 1000;

    private TimeUtils() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getStartTime() {
        // The window is 24 * 60 * 60 * 1000 = 86,400,000 ms back from now.
        return getCurrentTime() - DEFAULT_WINDOW;
    }

    public static long getDefaultStartTime() {
        return getStartTime();
    }

    public static long getEndTime() {
        return getCurrentTime();
    }

    public static String formatTime(long time) {
        // Locale.US keeps ASCII digits, so the parts stay at fixed offsets.
        return new SimpleDateFormat(LABEL_FORMAT, Locale.US).format(time);
    }

    /**
     * The inverse of formatTime; 0 when the text is not such a label.
     */
    public static long parseTime(String time) {
        // 0 for null or text that does not parse.
        return parse(time, LABEL_FORMAT, 0L);
    }

    /**
     * Millisecond values of a range given as "yyyy.MM.dd HH:mm:ss:SSS" labels, under the keys
     * "startSysTime" and "endSysTime"; a label that does not parse leaves its key out.
     */
    public static Map<String, Long> parseTimeRange(String start, String end) {
        Map<String, Long> range = new HashMap<String, Long>();
        // Null fallback, so a failed label leaves its key out instead of storing 0.
        Long startTime = parse(start, RANGE_FORMAT, null);
        Long endTime = parse(end, RANGE_FORMAT, null);
        if (startTime != null) {
            range.put("startSysTime", startTime);
        }
        if (endTime != null) {
            range.put("endSysTime", endTime);
        }
        return range;
    }

    private static Long parse(String text, String pattern, Long fallback) {
        if (text == null) {
            return fallback;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Non-lenient, so a month of 13 is rejected rather than rolled into the next year. parse
        // reads from the start and ignores trailing text.
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    public static SharedPreferences getSharedPreferences(String name) {
        // MODE_PRIVATE: the file is readable only by this app.
        return AppContextManager.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int measureViewWidth(View view) {
        // UNSPECIFIED in both directions gives the view's natural width and replaces its last
        // measurement.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    public static int getViewWidth(View view) {
        // The width is 0 before layout, so it is measured instead.
        return view.getWidth() > 0 ? view.getWidth() : measureViewWidth(view);
    }

    /**
     * Sets the height in dp; a negative value is a LayoutParams constant (-2 = wrap content).
     */
    public static void setListHeight(View view, int height, Context context) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without params gets MATCH_PARENT width; the height is set just below.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // Negative values such as -1 (match parent) and -2 (wrap content) pass through; 100 dp at
        // density 2.0 gives 200 px.
        params.height = height < 0 ? height
                : (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
        view.setLayoutParams(params);
    }

    /**
     * Whether the activity can still show a screen: it exists and is neither finishing nor
     * destroyed.
     */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !TipUtil.isActivityDestroyed(activity);
    }
}
