/*
 * Starts the animation of the RateDetailFragment at a stored position in the activity's
 * fragmentList. RateDetailActivity posts it with a delay after the first scroll. The position must
 * be a valid index in that list when it runs.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import com.huawei.esight.mobile.wlan.monitor.view.fragment.RateDetailFragment;

/**
 * 页面首次滚动后启动动画 <br/>
 */
class RateDetailScrollRunnable implements Runnable {

    private final int position;

    final RateDetailActivity activity;

    RateDetailScrollRunnable(RateDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        RateDetailFragment frament = (RateDetailFragment) activity.fragmentList.get(position);
        frament.startAnimation();
    }
}
