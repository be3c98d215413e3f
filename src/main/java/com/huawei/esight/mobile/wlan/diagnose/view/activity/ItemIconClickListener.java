/*
 * Click handler for the expand button of a failed check item on the troubleshooting screen. It
 * reads the item position from the button's tag and toggles that item's cause area and arrow icon
 * the same way ItemClickListener does. It acts only when all three of the activity's per-item
 * lists reach that index.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.view.View;

import com.huawei.esight.mobile.R;

class ItemIconClickListener implements View.OnClickListener {
    final TroubleShootingActivity activity;

    ItemIconClickListener(TroubleShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        int index = Integer.valueOf(tag.toString()).intValue();
        // An index beyond the end of any of the three lists makes the click do nothing instead of
        // throwing.
        if (activity.childLayouts.size() > index && activity.toggleButtons.size() > index
                && activity.hiddenLayouts.size() > index) {
            if (activity.childLayouts.get(index).getVisibility() == View.VISIBLE) {
                // 隐藏详细信息
                activity.childLayouts.get(index).setVisibility(View.GONE);
                // 设置图片为展开按钮
                activity.toggleButtons.get(index).setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
                if (activity.hiddenLayouts.get(index) != null) {
                    activity.hiddenLayouts.get(index).setVisibility(View.GONE);
                }
            } else {
                activity.toggleButtons.get(index).setBackgroundResource(R.drawable.wlan_diagnose_ic_zd);
                // 显示出详细信息
                activity.childLayouts.get(index).setVisibility(View.VISIBLE);
                // The hidden layout receives children only for a second or later cause, so an item
                // with one cause keeps both the layout and the button hidden.
                if (activity.hiddenLayouts.get(index).getChildCount() > 0) {
                    activity.hiddenLayouts.get(index).setVisibility(View.VISIBLE);

                    activity.toggleButtons.get(index).setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
