/*
 * Handles a tap on the header's time text: it shows the up arrow, marks the adapter expanded and
 * runs the adapter's onExpand callback when one was given.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.ResourceUtils;

class ExpandClickListener implements View.OnClickListener {
	final ApHistoryItemHolder holder;

	ExpandClickListener(ApHistoryItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
	    holder.timeChooseImg.setBackground(ResourceUtils.getDrawable(
				R.drawable.arrow_up));
		holder.adapter.expanded = true;
		if (holder.adapter.onExpand != null) {
			holder.adapter.onExpand.run();
		}
	}
}
