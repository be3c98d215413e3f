/*
 * Static logging facade that works apart from LogUtils: each method checks that its arguments are
 * non-null and that the shared mLogLevel is at least the method's own level, then writes through
 * android.util.Log. A higher level value lets more calls through. The default VERBOSE (5) passes
 * every method, and NONE (0) blocks all of them. For example, with WARN (3), debug (1), info (2)
 * and warn (3) are printed, while error (4) and verbose (5) are dropped.
 */
package com.huawei.esight.mobile.sdk.base.util;

import android.util.Log;

/**
 * 日志打印信息
 * 
 */
public final class LogUtil {
	/** 日志级别: 不打印 */
	public static final int LOG_LEVEL_NONE = 0;

	/** 日志级别: debug */
	public static final int LOG_LEVEL_DEBUG = 1;

	/** 日志级别: info */
	public static final int LOG_LEVEL_INFO = 2;

	/** 日志级别: warn */
	public static final int LOG_LEVEL_WARN = 3;

	/** 日志级别: error */
	public static final int LOG_LEVEL_ERROR = 4;
	/** 日志级别: verbose */
	public static final int LOG_LEVEL_VERBOSE = 5;

	/** 日志级别 */
	private static int mLogLevel = LOG_LEVEL_VERBOSE;

	private LogUtil() {

	}

	public static void debug(String tag, String msg) {
		// A null tag or message drops the call silently rather than reaching Log.
		if (tag != null && msg != null && mLogLevel >= LOG_LEVEL_DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void debug(String tag, String msg, Throwable tr) {
		// The three-argument forms also need a non-null throwable, so passing null for tr drops
		// the whole message; it is not logged without a trace.
		if (tag != null && msg != null && tr != null
				&& mLogLevel >= LOG_LEVEL_DEBUG) {
			Log.d(tag, msg, tr);
		}
	}

	public static void error(String tag, String msg) {
		if (tag != null && msg != null && mLogLevel >= LOG_LEVEL_ERROR) {
			Log.e(tag, msg);
		}
	}

	public static void error(String tag, String msg, Throwable tr) {
		if (tag != null && msg != null && tr != null
				&& mLogLevel >= LOG_LEVEL_ERROR) {
			Log.e(tag, msg, tr);
		}
	}

	public static int getLogLevel() {
		return mLogLevel;
	}

	public static void info(String tag, String msg) {
		if (tag != null && msg != null && mLogLevel >= LOG_LEVEL_INFO) {
			Log.i(tag, msg);
		}
	}

	public static void info(String tag, String msg, Throwable tr) {
		if (tag != null && msg != null && tr != null
				&& mLogLevel >= LOG_LEVEL_INFO) {
			Log.i(tag, msg, tr);
		}
	}

	/**
	 * The value is stored without a range check: a negative level acts like NONE and anything
	 * above 5 acts like VERBOSE.
	 */
	public static void setLogLevel(int logLevel) {
		mLogLevel = logLevel;
	}

	public static void verbose(String tag, String msg) {
		if (tag != null && msg != null && mLogLevel >= LOG_LEVEL_VERBOSE) {
			Log.v(tag, msg);
		}
	}

	public static void verbose(String tag, String msg, Throwable tr) {
		if (tag != null && msg != null && tr != null
				&& mLogLevel >= LOG_LEVEL_VERBOSE) {
			Log.v(tag, msg, tr);
		}
	}

	public static void warn(String tag, String msg) {
		if (tag != null && msg != null && mLogLevel >= LOG_LEVEL_WARN) {
			Log.w(tag, msg);
		}
	}

	public static void warn(String tag, String msg, Throwable tr) {
		if (tag != null && msg != null && tr != null
				&& mLogLevel >= LOG_LEVEL_WARN) {
			Log.w(tag, msg, tr);
		}
	}

}
