/*
 * Click handler for the all-items header on the troubleshooting screen. Each click toggles the
 * list of passed check items between shown and gone and swaps the expand icon to match.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.view.View;

import com.huawei.esight.mobile.R;

class SuccessToggleListener implements View.OnClickListener {
    final TroubleShootingActivity activity;

    SuccessToggleListener(TroubleShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // showDiagResult leaves the list visible after filling it, so the first click collapses
        // it.
        if (activity.successLayout.getVisibility() == View.VISIBLE) {
            // 隐藏详细信息
            activity.successLayout.setVisibility(View.GONE);
            // 设置图片为展开按钮
            activity.expandIcon.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
        } else {
            // 显示出详细信息
            activity.successLayout.setVisibility(View.VISIBLE);
            activity.expandIcon.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd);
        }
    }
}
