/*
 * Sets up a detail screen that lists users. The screen has a title label naming the AC or AP taken
 * from the activity's ApMonitorReport, back and home buttons, and a UserListFragment that is given
 * the same report.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.UserListFragment;

/**
 * Shows the users of one AC (AC name in sortOrder) or of one AP (AP name in filter).
 */
public class UserListActivity extends BaseActivity {

    private Fragment fragment;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        View titleView = findViewById(R.id.wlan_monitor_detail_main_activity_title);
        TextView labelView = (TextView) findViewById(R.id.wlan_monitor_detail_main_activity_label);

        ImageView back = (ImageView) findViewById(R.id.wlan_monitor_detail_main_activity_back);
        back.setOnClickListener(new MonClickListener(this));

        ImageView home = (ImageView) findViewById(R.id.wlan_monitor_detail_main_activity_home);
        home.setOnClickListener(new MonClickListener(this));

        // A fragment already in the container, as after the activity is recreated, is reused so
        // that a second list is not added.
        fragment = this.getSupportFragmentManager().findFragmentById(R.id.id_detail_container);

        ApMonitorReport dto = (ApMonitorReport) getActivityDto();
        // When sortOrder is empty the name falls back to filter. It is then shortened by
        // StringUtils.truncate with a limit of 17 and put in place of the * in the underUser text.
        String name = StringUtils.isEmpty(dto.getSortOrder()) ? dto.getFilter() : dto.getSortOrder();
        if (!StringUtils.isEmpty(name)) {
            labelView.setText(getResources().getString(R.string.underUser).replace("*",
                    StringUtils.truncate(name, 17)));
            // The title row is made visible only when a name was found; otherwise it keeps the
            // layout's visibility.
            titleView.setVisibility(View.VISIBLE);
        }

        if (fragment == null) {
            fragment = new UserListFragment();
            addFragment(fragment, R.id.id_detail_container, dto);
        }
    }

    public void catchfocusable(View view) {
    }
}
