/*
 * Click handler for a failed check item built by TroubleShootingActivity. The clicked view's tag
 * holds the item's position, which indexes the activity's parallel childLayouts, toggleButtons and
 * hiddenLayouts lists. Each click switches that item between collapsed and expanded and swaps the
 * arrow icon.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.view.View;

import com.huawei.esight.mobile.R;

class ItemClickListener implements View.OnClickListener {
    final TroubleShootingActivity activity;

    ItemClickListener(TroubleShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // The tag is the Integer itemIndex set in addDiagItem, so tag 2, for example, selects the
        // third failed item in the lists.
        int index = Integer.valueOf(tag.toString()).intValue();
        if (activity.childLayouts.get(index).getVisibility() == View.VISIBLE) {
            // 隐藏详细信息
            activity.childLayouts.get(index).setVisibility(View.GONE);
            // 设置图片为展开按钮
            activity.toggleButtons.get(index).setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
            if (activity.hiddenLayouts.get(index) != null) {
                activity.hiddenLayouts.get(index).setVisibility(View.GONE);
            }
        } else {
            // 显示出详细信息
            activity.childLayouts.get(index).setVisibility(View.VISIBLE);
            activity.toggleButtons.get(index).setBackgroundResource(R.drawable.wlan_diagnose_ic_zd);
            // Only the second and later causes go into the hidden layout, so for a single-cause
            // item it and the toggle button stay hidden.
            if (activity.hiddenLayouts.get(index).getChildCount() > 0) {
                activity.hiddenLayouts.get(index).setVisibility(View.VISIBLE);
                activity.toggleButtons.get(index).setVisibility(View.VISIBLE);
            }
        }
    }
}
