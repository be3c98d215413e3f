/*
 * Implements the LogUtils.CustomLogger callback by passing each call straight to android.util.Log
 * at the matching priority, with no level filtering, tag building or null checks of its own.
 * LogUtils installs an instance of this class in its static initializer as the default sink, so
 * the tags that arrive here are already built from the caller's class, method and line.
 */
package com.huawei.esight.mobile.sdk.base.util;

import android.util.Log;

/**
 * android日志实现
 */
public class AndroidLog implements LogUtils.CustomLogger {

	@Override
	public void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	@Override
	public void debug(String tag, String msg, Throwable thr) {
		Log.d(tag, msg, thr);
	}

	@Override
	public void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	@Override
	public void error(String tag, String msg, Throwable thr) {
		Log.e(tag, msg, thr);
	}

	@Override
	public void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	@Override
	public void info(String tag, String msg, Throwable thr) {
		Log.i(tag, msg, thr);
	}

	@Override
	public void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}

	@Override
	public void verbose(String tag, String msg, Throwable thr) {
		Log.v(tag, msg, thr);
	}

	@Override
	public void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	@Override
	public void warn(String tag, String msg, Throwable thr) {
		Log.w(tag, msg, thr);
	}

	/**
	 * Log.w has a tag-and-throwable overload, so this warning carries the throwable's stack trace
	 * and no message text.
	 */
	@Override
	public void warn(String tag, Throwable thr) {
		Log.w(tag, thr);
	}

	@Override
	public void wtf(String tag, String msg) {
		Log.wtf(tag, msg);
	}

	@Override
	public void wtf(String tag, String msg, Throwable thr) {
		Log.wtf(tag, msg, thr);
	}

	/**
	 * As with warn, only the throwable is passed and no message text is added.
	 */
	@Override
	public void wtf(String tag, Throwable thr) {
		Log.wtf(tag, thr);
	}

}
