/*
 * Runnable posted on TroubleShootingActivity's handler; each run makes the activity poll the
 * diagnosis progress once.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

class PollRunnable implements Runnable {
    final TroubleShootingActivity activity;

    PollRunnable(TroubleShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pollDiagnosis();
    }
}
