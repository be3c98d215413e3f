/*
 * Fills an abnormal-list column header with the R.string.activity_all label and the adapter's
 * listMode in parentheses; bind rereads both through the adapter, so calling it on a recycled
 * header shows the current listMode.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

class ApColumnHolder {

    final AbnormalListAdapter adapter;

    public ApColumnHolder(AbnormalListAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_name);
        countView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_count);
        bind();
    }

    final void bind() {
        nameView.setText(adapter.context.getResources().getString(R.string.activity_all));
        countView.setText("(" + adapter.listMode + ")");
    }

    private final TextView nameView;
    private final TextView countView;
}
