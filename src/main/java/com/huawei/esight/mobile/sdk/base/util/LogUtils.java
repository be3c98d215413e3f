package com.huawei.esight.mobile.sdk.base.util;

import android.text.TextUtils;

/**
 * <p>
 * 功能：日志管理类(全局使用)
 * </p>
 */
public final class LogUtils {

	/** 日志打印：不打印 */
	public static final int LOG_LEVEL_NONE = 10;

	/** 日志打印：debug */
	public static final int LOG_LEVEL_DEBUG = 1;

	/** 日志打印：verbose */
	public static final int LOG_LEVEL_VERBOSE = 2;

	/** 日志打印：info */
	public static final int LOG_LEVEL_INFO = 3;

	/** 日志打印：warn */
	public static final int LOG_LEVEL_WARN = 4;

	/** 日志打印：error */
	public static final int LOG_LEVEL_ERROR = 5;

	/** 日志打印：wtf */
	public static final int LOG_LEVEL_WTF = 6;

	/** 当前日志打印级别 */
	private static int mLogLevel = LOG_LEVEL_INFO;

	/**
	 * 自定义日志打印类
	 */
	private static CustomLogger customLogger;
	/**
	 * 自定义标记前缀
	 */
	private static String customTagPrefix = "";

	static {
		// customLogger is always null while this class initializes, so AndroidLog is always
		// installed as the default.
		if (customLogger == null) {
			customLogger = new AndroidLog();
		}
	}

	/**
	 * 构造方法
	 */
	private LogUtils() {
	}

	/**
	 * D级别日志
	 * 
	 * @param msg 信息
	 */
	public static void debug(String msg) {
		// Here a lower mLogLevel prints more, and a call prints when its level is at or above
		// mLogLevel. The default INFO (3) drops debug and verbose. NONE is 10, above WTF (6), so
		// it silences everything.
		if (mLogLevel <= LOG_LEVEL_DEBUG) {
			String tag = generateTag(getCallerStackTraceElement());
			// setCustomLogger(null) turns all output off. The tag is still built first, so the
			// stack walk is paid anyway.
			if (customLogger != null) {
				customLogger.debug(tag, msg);
			}
		}
	}

	/**
	 * D级别日志
	 * 
	 * @param msg 信息
	 * @param tr 异常
	 */
	public static void debug(String msg, Throwable tr) {
		if (mLogLevel <= LOG_LEVEL_DEBUG) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.debug(tag, msg, tr);
			}
		}
	}

	/**
	 * E级别日志
	 * 
	 * @param msg 信息
	 */
	public static void error(String msg) {
		if (mLogLevel <= LOG_LEVEL_ERROR) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.error(tag, msg);
			}
		}
	}

	/**
	 * E级别日志
	 * 
	 * @param msg 信息
	 * @param tr 异常
	 */
	public static void error(String msg, Throwable tr) {
		if (mLogLevel <= LOG_LEVEL_ERROR) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.error(tag, msg, tr);
			}
		}
	}

	/**
	 * 创建日志标记
	 * 
	 * @param caller 堆栈对象
	 * @return 日志标记
	 */
	private static String generateTag(StackTraceElement caller) {
		String tag = "%s.%s(L:%d)";
		String callerClazzName = caller.getClassName();
		// When the class name has no dot, lastIndexOf gives -1 and +1 gives 0, so the whole name
		// is kept. A nested class keeps its "Outer$Inner" form.
		callerClazzName = callerClazzName.substring(callerClazzName
				.lastIndexOf(".") + 1);
		tag = String.format(tag, callerClazzName, caller.getMethodName(),
				caller.getLineNumber());
		tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":"
				+ tag;
		return tag;
	}

	/**
	 * 获取堆栈对象
	 * 
	 * @return 堆栈对象
	 */
	private static StackTraceElement getCallerStackTraceElement() {
		// The fixed index skips the stack-walk frames, this method and the public LogUtils method,
		// to land on the code that called LogUtils. Every public method must call this directly.
		// Adding or removing a frame, such as a shared helper or an outside wrapper, would tag the
		// wrong method.
		return Thread.currentThread().getStackTrace()[4];
	}

	/**
	 * getCustomLogger
	 * 
	 * @return CustomLogger
	 */
	public static CustomLogger getCustomLogger() {
		return customLogger;
	}

	/**
	 * I级别日志
	 * 
	 * @param msg 信息
	 */
	public static void info(String msg) {
		if (mLogLevel <= LOG_LEVEL_INFO) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.info(tag, msg);
			}
		}
	}

	/**
	 * 设置自定义日志打印类
	 * 
	 * @param customLogger
	 *            自定义日志打印类
	 */
	public static void setCustomLogger(CustomLogger customLogger) {
		LogUtils.customLogger = customLogger;
	}

	/**
	 * V级别日志
	 * 
	 * @param msg 信息
	 */
	public static void verbose(String msg) {
		if (mLogLevel <= LOG_LEVEL_VERBOSE) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.verbose(tag, msg);
			}
		}
	}

	/**
	 * W级别日志
	 * 
	 * @param msg 信息
	 */
	public static void warn(String msg) {
		if (mLogLevel <= LOG_LEVEL_WARN) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.warn(tag, msg);
			}
		}
	}

	/**
	 * WtF级别日志
	 * 
	 * @param msg 信息
	 */
	public static void wtf(String msg) {
		if (mLogLevel <= LOG_LEVEL_WTF) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.wtf(tag, msg);
			}
		}
	}

	/**
	 * WtF级别日志
	 * 
	 * @param msg 信息
	 * @param tr 异常
	 */
	public static void wtf(String msg, Throwable tr) {
		if (mLogLevel <= LOG_LEVEL_WTF) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.wtf(tag, msg, tr);
			}
		}
	}

	/**
	 * WtF级别日志
	 * 
	 * @param tr 异常
	 */
	public static void wtf(Throwable tr) {
		if (mLogLevel <= LOG_LEVEL_WTF) {
			String tag = generateTag(getCallerStackTraceElement());
			if (customLogger != null) {
				customLogger.wtf(tag, tr);
			}
		}
	}

	/**
	 * 自定义日志实现接口
	 */
	public interface CustomLogger {

		/**
		 * 调试日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void debug(String tag, String msg);

		/**
		 * 调试日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void debug(String tag, String msg, Throwable tr);

		/**
		 * 错误日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void error(String tag, String msg);

		/**
		 * 错误日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void error(String tag, String msg, Throwable tr);

		/**
		 * 信息日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void info(String tag, String msg);

		/**
		 * 信息日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void info(String tag, String msg, Throwable tr);

		/**
		 * 详细日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void verbose(String tag, String msg);

		/**
		 * 详细日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void verbose(String tag, String msg, Throwable tr);

		/**
		 * 警告日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void warn(String tag, String msg);

		/**
		 * 警告日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void warn(String tag, String msg, Throwable tr);

		/**
		 * 警告日志
		 * 
		 * @param tag tag
		 * @param tr 异常
		 */
		void warn(String tag, Throwable tr);

		/**
		 * wtf日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 */
		void wtf(String tag, String msg);

		/**
		 * wtf日志
		 * 
		 * @param tag tag
		 * @param msg 信息
		 * @param tr 异常
		 */
		void wtf(String tag, String msg, Throwable tr);

		/**
		 * wtf级别日志
		 * 
		 * @param tag tag
		 * @param tr 异常
		 */
		void wtf(String tag, Throwable tr);

	}
}
