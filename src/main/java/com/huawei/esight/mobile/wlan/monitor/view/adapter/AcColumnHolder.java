/*
 * Fills the AC list's column header with the localized all-AC label and the adapter's totalCount
 * in parentheses, for example "(12)"; bind rereads totalCount, so a recycled header shows the
 * current figure.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

class AcColumnHolder {

    final AcListAdapter adapter;

    public AcColumnHolder(AcListAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_name);
        countView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_count);
        bind();
    }

    /**
     * Leaves both text views null; AcListAdapter builds its header marker this way, and calling
     * bind on it would throw.
     */
    public AcColumnHolder(AcListAdapter adapter) {
        this.adapter = adapter;
    }

    final void bind() {
        nameView.setText(adapter.activity.getResources().getString(R.string.allAC));
        countView.setText("(" + adapter.totalCount + ")");
    }

    private TextView nameView;
    private TextView countView;
}
