/*
 * Fills the header row of the user list with a localized all-users label and the adapter's current
 * user count in parentheses.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

/**
 * 用户列表的标题行
 */
class ColumnHolder {
    
    /**
     * countView
     */
    private TextView countView;
    
    /**
     * nameView
     */
    private TextView nameView;
    
    /**
     * adapter
     */
    final UserListAdapter adapter;
    
    /**
     * ColumnHolder
     * @param myAdapter
     */
    public ColumnHolder(UserListAdapter myAdapter) {
        // No views are looked up here, so bind must not be called on such a holder.
        // UserListAdapter only stores these as placeholder entries in its item list.
        adapter = myAdapter;
    }

    /**
     * ColumnHolder
     * @param myAdapter
     * @param view
     */
    public ColumnHolder(final UserListAdapter myAdapter, View view) {
        adapter = myAdapter;
        nameView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_name);
        countView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_count);
        
        bind();
    }

    /**
     * bind
     */
    final void bind() {
        nameView.setText(adapter.myActivity.getResources().getString(R.string.allUSER));
        // Reads the adapter's users field when bind runs. After setUserCount(5) and a rebind, the
        // row shows "(5)".
        countView.setText("(" + adapter.users + ")");
    }
    
    
}
