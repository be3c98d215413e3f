/*
 * Binds one AC row of AcListAdapter: the constructor builds one indicator sub-row per attention
 * guideline for ACs and then calls bind, and the adapter calls bind again whenever it recycles the
 * row for another AcInfo. bind sets the focus icon, the current-AC icon and the state-dependent
 * logo, the name and the plain-text region, then walks the stored indicator holders to write each
 * label, value and colour. Colouring reads the adapter's selectedAttr, its compare and threshold
 * helpers and the thresholds held by ThresholdManager, so changes to them take effect at the next
 * bind.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcListDataProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewApi suppression covers View.setBackground in bind, which needs API level 16.
 */
@SuppressLint("NewApi")
class AcItemHolder {

    final AcListAdapter adapter;

    /**
     * Indicator sub-rows are created only here, from the guideline list read at construction;
     * later bind calls reuse them, so a recycled row keeps that indicator set.
     */
    public AcItemHolder(AcListAdapter adapter, View view, AcInfo acInfo) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.wlan_monitor_ac_list_item_name);
        regionView = (TextView) view.findViewById(R.id.wlan_monitor_ac_list_item_regionName);
        logoView = (ImageView) view.findViewById(R.id.wlan_monitor_ac_list_item_logo);
        focusIcon = (ImageView) view.findViewById(R.id.wlan_monitor_ac_list_item_focus);
        currentIcon = (ImageView) view.findViewById(R.id.wlan_monitor_ac_list_item_current);
        LinearLayout indicatorGroup = (LinearLayout) view.findViewById(R.id.wlan_monitor_ac_list_item_viewgroup);
        List<TargetEntity> indicatorList = GuidelineManager
                .getAttentionGuidelines("ac");
        indicatorHolders = new ArrayList<TargetItemHolder>(indicatorList.size());
        for (TargetEntity target : indicatorList) {
            View itemView = adapter.inflater.inflate(R.layout.wlan_monitor_list_item, null);
            ImageView indicatorIconView = (ImageView) itemView
                    .findViewById(R.id.wlan_monitor_list_item_indicator_image);
            // Starts with the plain icon; applySelectState replaces it on every bind.
            indicatorIconView.setBackgroundResource(WlanUtils.getDrawableId(target.getPicId()));
            TextView indicatorValueView = (TextView) itemView
                    .findViewById(R.id.wlan_monitor_list_item_indicator_name);
            // setValueView takes the view with the _name id and setNameView the one with the
            // _value id; bindIndicators writes the label into the former and the measured value
            // into the latter.
            TargetItemHolder holder = new TargetItemHolder();
            holder.setEntity(target);
            holder.setValueView(indicatorValueView);
            holder.setIconView(indicatorIconView);
            holder.setNameView((TextView) itemView
                    .findViewById(R.id.wlan_monitor_list_item_indicator_value));
            indicatorHolders.add(holder);
            indicatorGroup.addView(itemView);
        }
        bind(view, acInfo);
    }

    /**
     * The indicator whose attr equals the adapter's selectedAttr gets the select colour and the
     * order picture; every other indicator, and all of them when selectedAttr is null or empty,
     * gets the normal colour and plain picture.
     */
    private void applySelectState(TargetEntity target, TextView indicatorValueView,
            ImageView indicatorIconView) {
        if (adapter.matchesAttr(adapter.selectedAttr, target.getAttr())) {
            indicatorValueView.setTextColor(adapter.activity.getResources().getColor(R.color.select));
            indicatorIconView.setBackgroundResource(WlanUtils.getDrawableId(target
                    .getOrderPicImg()));
        } else {
            indicatorValueView.setTextColor(adapter.activity.getResources().getColor(R.color.normal));
            indicatorIconView.setBackgroundResource(WlanUtils.getDrawableId(target.getPicId()));
        }
    }
 
    private void bindIndicators(AcInfo items) {
        for (TargetItemHolder handler : indicatorHolders) {
            TextView indicatorValueView = handler.getValueView();
            TextView indicatorNameView = handler.getNameView();
            ImageView indicatorIconView = handler.getIconView();
            TargetEntity target = handler.getEntity();
            indicatorValueView.setText(AcListDataProcessor.buildIndicatorName(target));
            applySelectState(target, indicatorValueView, indicatorIconView);
            // value is the configured threshold string and thresholdValue the AC's actual
            // attribute value; colorValue takes them in the order actual, threshold.
            String value = AcListDataProcessor.getThresholdValue(target);
            String thresholdValue = WlanUtils.getAttrValue(items, target);
            bindValue(thresholdValue, indicatorNameView, target);
            colorValue(thresholdValue, value, target, indicatorNameView);
        }
    }
    
    /**
     * An empty value or the "-1" marker shows the no-data hint; otherwise the unit is appended, so
     * "35" with unit "%" reads "35%".
     */
    private void bindValue(String attrValue, TextView indicatorNameView, TargetEntity target) {
        String value = attrValue;
        if (!StringUtils.isEmpty(value) && !NO_DATA_VALUE.equals(value)) {
            indicatorNameView.setText(value + target.getUnit());
        } else {
            indicatorNameView.setText(adapter.activity.getResources().getString(R.string.hint_no_data));
        }
    }

    /**
     * thresholdName here carries the AC's attribute value and value the threshold string, which is
     * only checked for emptiness; the number compared against comes from ThresholdManager and
     * stays 0 when hasThresholdValue finds no entry.
     */
    private void colorValue(String thresholdName, String value, TargetEntity target, TextView indicatorNameView) {
        String attrValue = value;
        boolean targetFlag = target.isCompare();
        Integer targetValue = 0;
        if (adapter.hasThresholdValue(target)) {
            targetValue = (ThresholdManager.getThresholdData().get(target.getThresholdName()))
                    .get(target.getThresholdIndex());
        }
        if (!StringUtils.isEmpty(thresholdName) && !StringUtils.isEmpty(attrValue)
                && !NO_DATA_VALUE.equals(thresholdName)) {
            // With isCompare false and threshold 80, a value of 85 gives 85 > 80 and the abnormal
            // colour; with isCompare true, abnormal means at or below the threshold. A non-numeric
            // value makes Double.valueOf throw NumberFormatException.
            boolean valueFlag = adapter.compareValue(targetFlag, Double.valueOf(thresholdName),
                    Double.valueOf(targetValue)).booleanValue();
            if (valueFlag) {
                indicatorNameView.setTextColor(adapter.activity.getResources().getColor(
                        R.color.indicator_abnormal));
            } else {
                indicatorNameView.setTextColor(adapter.activity.getResources().getColor(
                        R.color.indicator_normal));
            }
        } else {
            indicatorNameView.setTextColor(adapter.activity.getResources()
                    .getColor(R.color.indicator_normal));
        }
    }

    /**
     * The view argument is not read; every widget comes from the fields found in the constructor.
     */
    public void bind(View view, AcInfo item) {
        AcInfo target = item;
        // Each visibility is set in both branches because the row may be recycled from an AC with
        // the opposite flag.
        if (1 == target.getInterested()) {
            focusIcon.setVisibility(View.VISIBLE);
        } else {
            focusIcon.setVisibility(View.GONE);
        }
        if ("1".equals(target.getAcIsCurrent())) {
            currentIcon.setVisibility(View.VISIBLE);
        } else {
            currentIcon.setVisibility(View.GONE);
        }
        // State "1" picks the coloured head background, any other value the grey one.
        if ("1".equals(target.getState())) {
            logoView.setBackground(adapter.activity.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ac_head_bg));
        } else {
            logoView.setBackground(adapter.activity.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ac_head_bg_grey));
        }
        nameView.setText(target.getName());
        // Html.fromHtml turns markup and entities in the region name into plain text before
        // display.
        regionView.setText(Html.fromHtml(target.getRegionName()).toString());
        bindIndicators(item);
    }

    private TextView nameView;
    private TextView regionView;
    private ImageView logoView;
    private ImageView focusIcon;
    private ImageView currentIcon;

    private final List<TargetItemHolder> indicatorHolders;
 
    /**
     * Attribute value that bindValue shows as no data and colorValue leaves in the normal colour.
     */
    private static final String NO_DATA_VALUE = "-1";
}
