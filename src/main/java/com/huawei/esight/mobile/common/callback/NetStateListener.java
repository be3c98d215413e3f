/*
 * Receives connectivity and a server state code from NetStateReceiver.
 */
package com.huawei.esight.mobile.common.callback;

public interface NetStateListener {
    void onNetState(Boolean connected, int serverState);
}
