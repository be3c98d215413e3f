/*
 * Caches the name and count text views of an SSID row; numView is package-visible so that
 * SsidGroupAdapter can replace the count with the no-data text after bind.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

class SsidItemHolder {
    private final TextView nameView;

    final TextView numView;

    public SsidItemHolder(View view) {
        this.nameView = ((TextView) view.findViewById(R.id.tv_wlan_monitor_detail_ssid_adapter_name));
        this.numView = ((TextView) view.findViewById(R.id.tv_wlan_monitor_detail_ssid_adapter_num));
    }

    final void bind(String name, String count) {
        this.nameView.setText(name);
        this.numView.setText(count);
    }
}
