/*
 * Tracks network connectivity and a server state code from received broadcasts, passes both to an
 * optional listener, and writes the server state back to the application object. Connectivity
 * comes from a "networkInfo" extra, which also sets RequestHelp's Wi-Fi flag; the server state
 * comes from the "serverStatus" extra of the server action.
 */
package com.huawei.esight.mobile.common.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.callback.NetStateListener;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;

public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Starts true, so a broadcast without network info counts as connected until a NetworkInfo
     * says otherwise.
     */
    private boolean connected = true;

    /**
     * Read once, when the receiver is constructed.
     */
    private int serverState = EsightApplication.getInstance().getServerState();

    private NetStateListener listener;

    public void setListener(NetStateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if (null != networkInfo) {
                connected = (NetworkInfo.State.CONNECTED == networkInfo.getState());
                RequestHelp.setWifiCon(networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
            }
        } catch (NullPointerException e) {
            LogUtils.error("NullPointerException");
        }
        // If the extra is absent, Bundle.getInt yields 0.
        if ("com.huawei.esightServer".equals(intent.getAction())) {
            if (intent.getExtras() != null) {
                serverState = intent.getExtras().getInt("serverStatus");
            }
        }
        // A disconnected network forces state 0, whatever the server broadcast carried.
        if (!connected) {
            serverState = 0;
        }
        if (listener != null) {
            listener.onNetState(connected, serverState);
        }
        // Only -1 is stored as it is: a received 2 is reported to the listener as 2, then saved as
        // 0.
        if (-1 != serverState) {
            serverState = 0;
        }
        EsightApplication.getInstance().setServerState(serverState);
    }

}
