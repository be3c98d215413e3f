/*
 * Binds one user record to a row of the user list: name, IP, SSID, masked MAC address, and an
 * online or offline avatar. The constructor looks up the row's views once and binds straight away.
 * A reused row is then refreshed by calling bind with a new user.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

/**
 * 用户列表的用户行
 */
class UserItemHolder {  
    /**
     * logoView
     */
    private final ImageView logoView;
    
    /**
     * macView
     */
    private final TextView macView;
    
    /**
     * ssidView
     */
    private final TextView ssidView;
    
    /**
     * ipView
     */
    private final TextView ipView;
    
    /**
     * nameView
     */
    private final TextView nameView;
    
    /**
     * UserItemHolder
     * @param view
     * @param user
     */
    public UserItemHolder(final View view, final UserInfo user) {
        nameView = (TextView) view.findViewById(R.id.wlan_monitor_user_list_item_name);
        ipView = (TextView) view.findViewById(R.id.wlan_monitor_user_list_item_ip);
        ssidView = (TextView) view.findViewById(R.id.wlan_monitor_user_list_item_ssid);
        macView = (TextView) view.findViewById(R.id.wlan_monitor_user_list_item_mac);

        logoView = (ImageView) view.findViewById(R.id.wlan_monitor_user_list_item_logo);
        // user must not be null, because bind reads its fields straight away.
        bind(view, user);
    }

    /**
     * bind
     * @param view
     * @param user
     */
    public void bind(View view, UserInfo user) {
        final LinearLayout viewgroup =
                (LinearLayout) view.findViewById(R.id.wlan_monitor_user_list_item_viewgroup);
        // The child group is looked up again on each bind and emptied, so views added to it for an
        // earlier user do not remain on a reused row.
        viewgroup.removeAllViews();
        
        nameView.setText(user.getUserName());
        // The MAC passes through StringUtils.maskSerialNumber before display, so the raw value is
        // never set on the view.
        macView.setText(StringUtils.maskSerialNumber(user.getMac()));
        ipView.setText(user.getUserIp());
        ssidView.setText(user.getSsid());
        // 状态1为离线
        if (1 == user.getStatus()) {
            logoView.setBackgroundResource(R.drawable.imgv_user_head_offline);
        } else {
            // Any status other than 1, including 0 or an unknown value, shows the online avatar.
            logoView.setBackgroundResource(R.drawable.imgv_user_head_online);
        }
    }
}
