/*
 * Reacts to a guideline row's switch by writing the new attention flag to the target and to
 * GuidelineManager. It refuses to turn off the last guideline that still has attention.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.SlidingButton.OnCheckChangeListener;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;

class AttentionListener implements OnCheckChangeListener {
	final TargetSettingListAdapter adapter;
	
	private final TargetEntity target;

	AttentionListener(TargetSettingListAdapter adapter, TargetEntity target) {
		this.adapter = adapter;
		this.target = target;
	}

	@Override
	public void onCheckChanged(View buttonView, boolean isChecked) {
		SlidingButton button = (SlidingButton) buttonView;
		// 不能全部关闭，必须保留一项
		if (1 >= adapter.countAttention() && !isChecked) {
			// countAttention still counts this target as attended, so a count of 1 while switching
			// off means this is the only one left; the switch is set back on and a toast explains
			// the rule.
			button.setChecked(true);
			AppUtils.showToast(EsightApplication.getInstance()
					.getApplicationContext(),
					EsightApplication.getInstance().getApplicationContext()
							.getResources()
							.getString(R.string.target_setting_moretanone),
					1000);
		} else {
			target.setAttention(isChecked);
			GuidelineManager.updateAttention(target);
		}
	}
}
