/*
 * Shows the summary row of the user log list: a localized "all" label and the adapter's mode value
 * in parentheses.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;

/**
 * 用户日志列表的统计行
 */
class LogCountHolder {
   
    /**
     * countView
     */
    private final TextView countView;
    
    /**
     * siteView
     */
    private final TextView siteView;
    
    /**
     * adapter
     */
    final UserLogAdapter adapter;

    /**
     * LogCountHolder
     * @param myAdapter
     * @param view
     */
    public LogCountHolder(UserLogAdapter myAdapter, View view) {
        adapter = myAdapter;
        // The given view must contain both text views, because bind uses them at once.
        siteView = (TextView) view.findViewById(R.id.userlog_site_item);
        countView = (TextView) view.findViewById(R.id.userlog_count_item);
        bind();
    }

    /**
     * bind
     */
    final void bind() {
        siteView.setText(EsightApplication.getInstance().getApplicationContext().getResources().getString(R.string.user_daily_all));
        // mode is read when bind runs, so a mode of 12 shows as "(12)". The label comes from the
        // application's resources, not from the adapter's activity.
        countView.setText("(" + adapter.mode + ")");
    }
}
