/*
 * Lists a user's log entries. It hosts a UserLogListFragment that receives the UserLogQueryDto
 * passed in, such as the one TroubleShootingActivity's openUserLog sends, and titles the screen
 * with the user's name. doOnClick handles the back icon, which finishes the activity, and the home
 * icon, which returns to the main screen.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.UserLogListFragment;

/**
 * 用户日志列表界面.
 */
public class UserLogListActivity extends BaseActivity {

    private void closeActivity() {
        finish();
    }

    @Override
    protected void doOnClick(View view) {
        int vid = view.getId();
        switch (vid) {
            case R.id.wlan_monitor_user_daily_fragment_back:
                closeActivity();
                break;

            case R.id.imgv_wlan_monitor_userloglist_home:
                // 主页面
                WlanUtils.navigateToMainActivity(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_scond_activity);
        TextView mTitle = (TextView) findViewById(R.id.wlan_monitor_user_daily_fragment_title);
        // 设置标题栏的返回图标的事件
        findViewById(R.id.wlan_monitor_user_daily_fragment_back).setOnClickListener(this);

        findViewById(R.id.imgv_wlan_monitor_userloglist_home).setOnClickListener(this);

        UserLogQueryDto dto = (UserLogQueryDto) getActivityDto();
        addFragment(new UserLogListFragment(), R.id.wlan_monitor_scond_activity, dto);
        // The DTO must carry user info, because the next line reads its name without a null check.
        UserInfo userinfo = dto.getUserInfo();
        // A null or empty name gives the generic log list title. Otherwise the name is followed by
        // the someone's-log suffix; for example, name "user01" gives "user01" plus that string.
        if (StringUtils.isEmpty(userinfo.getUserName())) {
            mTitle.setText(getString(R.string.wlan_userlog_list));
        } else {
            mTitle.setText(new StringBuilder(String.valueOf(userinfo.getUserName())).append(
                    getString(R.string.user_daily_someonelog)).toString());
        }

    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new UserLogQueryDto();
    }

}
