/*
 * Click listener that MallAppListAdapter sets on each row's button. It keeps that row's app and
 * passes the click, with the adapter's handler, to the adapter's onDownloadClick.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.view.View;

import com.huawei.esight.mobile.base.model.entity.MallAppInfo;

/**
 * 应用列表按钮的点击监听
 */

class AppClickListener implements View.OnClickListener
{

    private final MallAppInfo app;

    final MallAppListAdapter listAdapter;

    AppClickListener(MallAppListAdapter listAdapter,MallAppInfo app)
    {
        this.listAdapter = listAdapter;
        this.app = app;
    }

    @Override
    public void onClick(View view)
    {
        listAdapter.onDownloadClick(listAdapter.handler, app);

    }
}
