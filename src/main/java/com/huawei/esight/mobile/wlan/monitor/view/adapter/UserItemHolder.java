/*
 * Binds one user row of UserListAdapter: name, masked MAC, IP, a current-user icon, and a strip of
 * indicator cells. The constructor inflates one cell per "user" attention guideline into the row's
 * view group and keeps a TargetItemHolder for each cell, then binds the first user. Later bindUser
 * calls reuse the same cells. Each cell is highlighted when its attribute is the adapter's
 * selectedAttr, and its value is coloured against thresholds from ThresholdManager.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
class UserItemHolder {
    private final TextView nameView;

    private final TextView macView;

    private final TextView ipView;

    private final ImageView currentView;

    /**
     * One entry per guideline, in guideline order. The list is fixed for the life of the row, so
     * guideline changes reach only rows built afterwards.
     */
    private final List<TargetItemHolder> indicators;

    final UserListAdapter adapter;

    public UserItemHolder(final UserListAdapter adapter, View convertView, UserInfo user) {
        this.adapter = adapter;
        nameView = (TextView) convertView.findViewById(R.id.wlan_monitor_user_list_item_name);
        macView = (TextView) convertView.findViewById(R.id.wlan_monitor_user_list_item_mac);
        ipView = (TextView) convertView.findViewById(R.id.wlan_monitor_user_list_item_ip);
        currentView = (ImageView) convertView.findViewById(R.id.wlan_monitor_user_list_item_current);

        List<TargetEntity> list = GuidelineManager.getAttentionGuidelines("user");
        indicators = new ArrayList<TargetItemHolder>(list.size());

        LinearLayout indicatorsView = (LinearLayout) convertView
                .findViewById(R.id.wlan_monitor_user_list_item_viewgroup);
        // Clears cells already in the group, so the layout holds only the cells this holder
        // tracks.
        indicatorsView.removeAllViews();

        for (TargetEntity indicator : list) {

            View view = adapter.inflater.inflate(R.layout.wlan_monitor_list_item, null);

            ImageView img = (ImageView) view.findViewById(R.id.wlan_monitor_list_item_indicator_image);
            // The first icon comes from the adapter's shared drawable cache. updateIndicators
            // replaces it with a background resource on every bind.
            img.setBackground(adapter.getDrawable(WlanUtils.getDrawableId(indicator.getPicId())));

            TextView name = (TextView) view.findViewById(R.id.wlan_monitor_list_item_indicator_name);
            name.setText(WlanUtils.getStringId(indicator.getItemName()));

            TargetItemHolder holder = new TargetItemHolder();
            holder.setNameView(name);
            holder.setValueView((TextView) view.findViewById(R.id.wlan_monitor_list_item_indicator_value));
            holder.setEntity(indicator);
            holder.setIconView(img);
            indicators.add(holder);

            indicatorsView.addView(view);
        }

        bindUser(convertView, user);
    }

    /**
     * A selected indicator gets the select colour and its order image; any other indicator gets
     * the normal colour and its plain image.
     */
    private void highlightIndicator(TargetEntity indicator, TextView targetNameV, ImageView imgV) {
        if (adapter.isSelectedAttr(adapter.selectedAttr, indicator.getAttr())) {
            targetNameV.setTextColor(adapter.activity.getResources().getColor(R.color.select));
            imgV.setBackgroundResource(WlanUtils.getDrawableId(indicator.getOrderPicImg()));
        } else {
            targetNameV.setTextColor(adapter.activity.getResources().getColor(R.color.normal));
            imgV.setBackgroundResource(WlanUtils.getDrawableId(indicator.getPicId()));
        }
    }

    /**
     * A cell with no value shows hint_no_data; otherwise it shows the value followed by its unit.
     * The colour is normal when there is no threshold or no value. Otherwise compareValue decides:
     * with isCompare true, value 30 and threshold 20, 30 > 20 gives normal; with isCompare false
     * and the same numbers, 30 <= 20 is false, which gives abnormal.
     */
    private void updateIndicators(UserInfo user) {
        for (TargetItemHolder holder : indicators) {
            TextView targetNameV = holder.getNameView();
            TextView targetValueV = holder.getValueView();
            ImageView imgS = holder.getIconView();
            TargetEntity indicator = holder.getEntity();

            highlightIndicator(indicator, targetNameV, imgS);

            String value = WlanUtils.getAttrValue(user, indicator);
            if (StringUtils.isEmpty(value)) {
                targetValueV.setText(adapter.activity.getResources().getString(R.string.hint_no_data));
            } else {
                targetValueV.setText(value + indicator.getUnit());
            }

            boolean compare = indicator.isCompare();
            String thresholdValue = "";
            // hasThreshold has already checked the data, the named list and the entry at the
            // index, so the lookup below finds a non-null entry.
            if (hasThreshold(indicator)) {
                Integer threshold = (Integer) ((List) ThresholdManager.getThresholdData()
                        .get(indicator.getThresholdName())).get(indicator.getThresholdIndex());
                thresholdValue = threshold.toString();
            }
            if (StringUtils.isEmpty(thresholdValue) || StringUtils.isEmpty(value)) {
                // 无阀值或无值
                targetValueV.setTextColor(adapter.activity.getResources().getColor(R.color.indicator_normal));
            } else {
                if (adapter.compareValue(compare, Double.valueOf(value), Double.valueOf(thresholdValue))) {
                    targetValueV.setTextColor(adapter.activity.getResources().getColor(R.color.indicator_normal));
                } else {
                    targetValueV.setTextColor(adapter.activity.getResources().getColor(R.color.indicator_abnormal));
                }
            }
        }
    }

    /**
     * True only when threshold data exists, holds a list under the indicator's threshold name, and
     * that list has a non-null entry at the indicator's threshold index.
     */
    private boolean hasThreshold(TargetEntity indicator) {
        return ThresholdManager.getThresholdData() != null
                && ThresholdManager.getThresholdData().get(indicator.getThresholdName()) != null
                && ((List) ThresholdManager.getThresholdData().get(indicator.getThresholdName()))
                        .get(indicator.getThresholdIndex()) != null;
    }

    /**
     * Called by the constructor and again for each recycled row, so every view is reset. The
     * current icon is hidden for any user whose flag is not "1".
     */
    public void bindUser(View v, UserInfo user) {
        nameView.setText(user.getUserName());
        macView.setText(StringUtils.maskSerialNumber(user.getMac()));
        ipView.setText(user.getUserIp());
        if ("1".equals(user.getUserIsCurrent())) {
            currentView.setVisibility(View.VISIBLE);
        } else {
            currentView.setVisibility(View.GONE);
        }
        updateIndicators(user);
    }

}
