/*
 * Answers MallFragment's mobile-data prompt: declining shows the cached app list, and accepting
 * fetches it with MallAppInfoLoadTask, which attaches the adapter itself.
 */
package com.huawei.esight.mobile.base.view.fragment;

import com.huawei.esight.mobile.base.common.mall.AppInfoManager;
import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

/**
 * 网络选择对话框的回调
 */
class NetworkChoiceCallback implements ConfirmDialogListener {
	final MallFragment fragment;
	NetworkChoiceCallback(MallFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void negativeButton() {
		fragment.mallAdapter.setApps(AppInfoManager.getInstance().getAppInfos());
		fragment.mallListView.getListView().setAdapter(fragment.mallAdapter);
	}

	@Override
	public void positiveButton() {
		new MallAppInfoLoadTask(fragment,fragment, "base_mall_appinfos.xml",null).execute();
	}
}
