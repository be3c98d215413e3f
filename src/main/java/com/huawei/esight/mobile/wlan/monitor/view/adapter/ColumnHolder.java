/*
 * Holds the name and count views of the user list's header row and fills them from
 * UserListAdapter. The name is the allUSER string and the count is the total in parentheses, e.g.
 * "(42)" for a totalCount of 42.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

class ColumnHolder{
        final UserListAdapter adapter;

        private TextView nameView;

        private TextView countView;

        /**
         * Leaves both views unset. UserListAdapter keeps such an instance as the marker entry in
         * its item list.
         */
        public ColumnHolder(final UserListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Binds at once, so a newly built header already shows the current count.
         */
        public ColumnHolder(final UserListAdapter adapter, View header) {
            this.adapter = adapter;
            this.countView = (TextView) header.findViewById(R.id.wlan_monitor_list_colum_count);
            this.nameView = (TextView) header.findViewById(R.id.wlan_monitor_list_colum_name);
            bindHeader();
        }

        final void bindHeader() {
            this.nameView.setText(adapter.activity.getResources().getString(R.string.allUSER));
            this.countView.setText("(" + adapter.totalCount + ")");
        }
    }
