package com.huawei.esight.mobile.wlan.monitor.view.listener;

/**
 * Told when the followed (interested) state of an item changes.
 */
public interface InterestedStateListener {
    /**
     * The state is typed Object, so each receiver must know which type its sender passes.
     */
    void onInterestedStateChange(Object state);
}
