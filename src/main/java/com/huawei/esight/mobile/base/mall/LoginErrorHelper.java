/*
 * Maps login failures to user-facing strings through static methods on an abstract class that is
 * never instantiated. getCodeMessage maps known numeric codes to resource strings.
 * getResultMessage picks one message from a title state, in this precedence: network failure,
 * server failure, the server's own message, a caller-supplied code lookup, then a generic server
 * error.
 */
package com.huawei.esight.mobile.base.mall;

import android.util.SparseArray;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.TitleState;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;

public abstract class LoginErrorHelper {

	/**
	 * Codes outside 6007 and 6009 to 6014 fall through the switch and return null.
	 */
	public static String getCodeMessage(int errorCode) {
		String message = null;
		switch (errorCode) {
		case 6007:
			message = ResourceUtils.getString(R.string.login_tips_onlyoneuser);
			break;
		// 受IP网段限制
		case 6009:
			message = ResourceUtils.getString(R.string.login_tips_iprestricted);
			break;
		// 受时间段限制
		case 6010:
			message = ResourceUtils.getString(R.string.login_tips_timerestricted);
			break;
		// 用户信息错误
		case 6011:
			message = ResourceUtils.getString(R.string.login_tips_userinfoerror);
			break;
		// 用户已被锁定
		case 6012:
			message = ResourceUtils.getString(R.string.login_tips_userlocked);
			break;
		// 用户已被禁用
		case 6013:
			message = ResourceUtils.getString(R.string.login_tips_userforbid);
			break;
		// 已达最大用户数 不允许再登录
		case 6014:
			message = ResourceUtils.getString(R.string.login_tips_maximum);
			break;
		}

		return message;
	}

	/**
	 * Each branch is checked only if all earlier ones fail; e.g. with the network down, any server
	 * message or error code is ignored.
	 */
	public static String getResultMessage(TitleState mTitleState,
			SparseArray<String> errorCodeArray) {
		String message = null;

		if (!mTitleState.isNetworkOk()) {
			message = ResourceUtils.getString(R.string.loginout_tips_network_error);
		} else if (!mTitleState.isServerOk()) {
			message = ResourceUtils.getString(R.string.login_server_error);
		} else if (StringUtils.isNotEmpty(mTitleState.getMessage())) {
			// 服务器已返回消息时直接使用
			message = mTitleState.getMessage();
		} else if (errorCodeArray.get(mTitleState.getErrorCode()) != null) {
			message = errorCodeArray.get(mTitleState.getErrorCode());
		} else if (mTitleState.getErrorCode() != 0) {
			message = ResourceUtils.getString(R.string.login_server_error);
		}

		return message;
	}

}
