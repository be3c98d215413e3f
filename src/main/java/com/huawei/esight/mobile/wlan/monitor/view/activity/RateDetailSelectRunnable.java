/*
 * Starts the animation of the RateDetailFragment at a stored position in the activity's
 * fragmentList. RateDetailActivity posts it 150 ms after a page is selected. The list entry must
 * be a RateDetailFragment.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import com.huawei.esight.mobile.wlan.monitor.view.fragment.RateDetailFragment;

/**
 * 页面选中后启动动画 <br/>
 */
class RateDetailSelectRunnable implements Runnable {

    private final int position;

    final RateDetailActivity activity;

    RateDetailSelectRunnable(RateDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        RateDetailFragment frament = (RateDetailFragment) activity.fragmentList.get(position);
        frament.startAnimation();
    }
}
