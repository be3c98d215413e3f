/*
 * Handler that, on any message whatever its code, tells MallFragment's list adapter to redraw its
 * rows.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新应用列表
 */
class ListRefreshHandler extends Handler {
	final MallFragment fragment;
	ListRefreshHandler(MallFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		fragment.mallAdapter.notifyDataSetChanged();
	}
}
