/*
 * Receives download progress messages for MallDetailFragment and redraws its progress views when
 * the message code is 10.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新详情界面的下载进度
 */
class DetailRefreshHandler extends Handler {
	final MallDetailFragment fragment;
	DetailRefreshHandler(MallDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// appInfo is set only when the view is created, so any message that arrives before that is
		// dropped.
		if(null != fragment.appInfo) {
			// 刷新消息
			if(10 == msg.what) {
				fragment.updateDownloadProgress();
			}
		}
	}
}
