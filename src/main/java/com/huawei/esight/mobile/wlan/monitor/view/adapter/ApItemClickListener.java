/*
 * Click handler for an AP row's expand button: it shows the row's group tag, sets the shared
 * adapter's expanded flag and runs the adapter's expand callback when one was supplied.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;

class ApItemClickListener implements View.OnClickListener {

    final ApItemHolder apItemHolder;

    /**
     * 
     * <br>
     * 
     * @param apItemHolder group item
     */
    ApItemClickListener(ApItemHolder apItemHolder) {
        this.apItemHolder = apItemHolder;
    }

    @Override
    public void onClick(View v) {
        this.apItemHolder.groupTag.setVisibility(View.VISIBLE);
        this.apItemHolder.adapter.expanded = true;
        // 展开，调用runnable向activity发消息
        if (this.apItemHolder.adapter.expandListener != null) {
            this.apItemHolder.adapter.expandListener.run();
        }
    }
}
