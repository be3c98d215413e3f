/*
 * Hosts an ApListFragment in the detail container for the ApQueryDto passed to the activity, with
 * back and home buttons handled by MonClickListener. When the previous screen was the AC detail
 * page, a title bar names the AC the list belongs to.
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
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.ApListFragment;

public class ApListActivity extends BaseActivity{

    private Fragment fragment;
    private String acName;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        View titleView = findViewById(R.id.wlan_monitor_detail_main_activity_title);
        TextView labelView = (TextView) findViewById(R.id.wlan_monitor_detail_main_activity_label);

        ImageView back = (ImageView) findViewById(R.id.wlan_monitor_detail_main_activity_back);
        back.setOnClickListener(new MonClickListener(this));

        ImageView home = (ImageView) findViewById(R.id.wlan_monitor_detail_main_activity_home);
        home.setOnClickListener(new MonClickListener(this));

        // After a recreation the FragmentManager may already hold a fragment in the container.
        // Reusing it keeps a second copy from being added below.
        fragment = this.getSupportFragmentManager().findFragmentById(R.id.id_detail_container);

        ApQueryDto dto = (ApQueryDto) getActivityDto();

        //判断来源是否是AC详情页
        if ("AcDetailFragment".equals(dto.getPreviousFragmentName())) {
            acName = StringUtils.truncate(dto.getApId(), 17);
            labelView.setText(getResources().getString(R.string.underAP).replace("*", acName));
            titleView.setVisibility(View.VISIBLE);
        }

        if (fragment == null) {
            fragment = new ApListFragment();
            addFragment(fragment, R.id.id_detail_container, dto);
        }
    }

    public void catchfocusable(View view) {

    }
}
