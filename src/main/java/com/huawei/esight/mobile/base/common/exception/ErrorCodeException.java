package com.huawei.esight.mobile.base.common.exception;

/**
 * 错误码异常
 * 
 */
public class ErrorCodeException extends Exception {

	/**
	 * Fixed serial version for this exception.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 错误码
	 */
	private final int errorCode;

	/**
	 * 构造函数
	 * @param errorCode 错误码
	 * @param message 异常信息
	 */
	public ErrorCodeException(int errorCode, String message) {
		super(message);
		// The code is kept apart from the message and cannot change after construction.
		this.errorCode = errorCode;
	}

	/**
	 * getErrorCode:获取错误码
	 * 
	 * @return 错误码
	 */
	public int getErrorCode() {
		return this.errorCode;
	}

}
