/*
 * Loads the app list through AppInfoLoadTask, then passes the result to MallFragment's adapter and
 * attaches that adapter to the pull-to-refresh list.
 */
package com.huawei.esight.mobile.base.view.fragment;

import com.huawei.esight.mobile.base.common.mall.AppInfoLoadTask;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;

import java.util.List;

/**
 * 加载应用列表并显示在商城界面
 */
final class MallAppInfoLoadTask extends AppInfoLoadTask {
	final MallFragment fragment;

	public MallAppInfoLoadTask(MallFragment fragment,BaseFragment baseFragmet, String url, String parent) {
		super(baseFragmet, url, parent);
		this.fragment = fragment;
	}
	
	@Override
	public void showAppInfos(List<MallAppInfo> appInfos) {
		fragment.mallAdapter.setApps(appInfos);
		// On the online path, this is where the list first gets its adapter.
		fragment.mallListView.getListView().setAdapter(fragment.mallAdapter);
	}
}
