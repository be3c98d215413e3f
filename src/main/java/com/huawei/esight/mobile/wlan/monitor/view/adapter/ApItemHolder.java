/*
 * Holds the views of one AP row and fills them from the owning adapter's shared fields. The
 * constructor looks up the row's views and wires the expand button when the adapter is expandable.
 * It then builds one indicator sub-row per configured AP guideline and binds the given position.
 * The adapter keeps the holder in the row view's tag and calls bindItem again whenever that row is
 * recycled. Binding reads items, state, selectedAttr, expanded, allApLabel and the activity's
 * resources straight from the adapter. Position 0 also carries the count header, and a null first
 * item turns the row into a no-data view.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.ApListDataProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * AP列表里中一个item的装配holder<br>
 */
class ApItemHolder {

    /**
     * 显示AP的图片
     */
    private final ImageView logoView;

    /**
     * 显示AP名称的TextView
     */
    private final TextView nameView;

    /**
     * 显示AP位置的TextView
     */
    private final TextView locationView;

    /**
     * AP的状态：1为现在连接，2为周边AP
     */
    private final ImageView currentIcon;

    /**
     * 关注图标
     */
    private final ImageView focusIcon;

    /**
     * AP是否已经展开
     */
    final ImageView groupTag;

    /**
     * group icon button
     */
    private final ImageView groupIconButton;
    /**
     * Header label that shows the adapter's allApLabel on the first row.
     */
    private final TextView siteView;

    /**
     * 显示已选中AP数量
     */
    private final TextView countView;

    /**
     * Owning adapter; every bind reads its items, selection, expansion flags and resources, so
     * changes there appear on the next bind.
     */
    final ApListAdapter adapter;

    // 上半部分
    private final LinearLayout upLayout;

    // 下半部分
    private final LinearLayout downLayout;

    /**
     * Header row with label and count, made visible for position 0 and hidden on every other
     * position.
     */
    private final RelativeLayout countRow;

    /**
     * Shown on rows after the first, where countRow is hidden.
     */
    private final RelativeLayout countColumn;

    /**
     * Container of the expand controls, hidden entirely when the adapter is not expandable.
     */
    private final LinearLayout imageBox;

    // 指标项列表集合
    private final List<TargetItemHolder> indicators;

    /**
     * Built once per inflated row view; the indicator sub-rows it creates stay attached to that
     * view and are only rebound afterwards.
     */
    public ApItemHolder(ApListAdapter apListAdapter, View convertView, int position) {
        this.adapter = apListAdapter;
        nameView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_name);
        locationView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_location);
        currentIcon = (ImageView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_current);
        focusIcon = (ImageView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_focus);
        siteView = (TextView) convertView.findViewById(R.id.site_item);
        countView = (TextView) convertView.findViewById(R.id.count_item);
        logoView = (ImageView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_logo);
        countRow = (RelativeLayout) convertView.findViewById(R.id.wlan_monitor_aplist_count_rely);
        countColumn = (RelativeLayout) convertView.findViewById(R.id.wlan_monitor_aplist_count_column);
        imageBox = (LinearLayout) convertView.findViewById(R.id.group_image_box);
        groupTag = (ImageView) convertView.findViewById(R.id.group_tg);
        groupIconButton = (ImageView) convertView.findViewById(R.id.group_icon_button);
        upLayout = (LinearLayout) convertView.findViewById(R.id.wlan_monitor_ap_list_item_upLayout);
        downLayout = (LinearLayout) convertView.findViewById(R.id.wlan_monitor_ap_list_item_downLayout);
        // 如果节点可展开
        if (apListAdapter.expandable) {
            // Only expandable adapters get the click listener, which sets the expanded flag shared
            // by the whole list.
            imageBox.setClickable(true);
            groupIconButton.setOnClickListener(new ApItemClickListener(this));
        } else {
            imageBox.setVisibility(View.GONE);
        }
        LinearLayout clViewGroup = (LinearLayout) convertView.findViewById(R.id.wlan_monitor_ap_list_item_viewgroup);
        // The indicator set comes from the guideline configuration for "ap", not from the AP
        // model, so rows built under the same configuration show the same indicators in the same
        // order.
        List<TargetEntity> indicatorEntities = GuidelineManager.getAttentionGuidelines("ap");
        indicators = new ArrayList<>(indicatorEntities.size());
        for (TargetEntity indetyEntity : indicatorEntities) {
            View layout = apListAdapter.inflater
                    .inflate(R.layout.wlan_monitor_list_item, null);
            ImageView icon = (ImageView) layout.findViewById(R.id.wlan_monitor_list_item_indicator_image);
            // The regular picture is set first; applyIndicatorColor right after swaps in the order
            // picture if this indicator is the selected one.
            icon.setBackgroundResource(WlanUtils.getDrawableId(indetyEntity.getPicId()));
            TextView name = (TextView) layout.findViewById(R.id.wlan_monitor_list_item_indicator_name);
            name.setText(ResourceUtils.getString(WlanUtils.getStringId(indetyEntity.getItemName())));
            applyIndicatorColor(indetyEntity, name, icon);
            TargetItemHolder apListHolder = new TargetItemHolder();
            apListHolder.setIconView(icon);
            apListHolder.setEntity(indetyEntity);
            // The label TextView is stored as the value view and the number TextView as the name
            // view; bindIndicators reads them back with the same pairing, coloring the label and
            // writing the number.
            apListHolder.setValueView(name);
            apListHolder.setNameView((TextView) layout.findViewById(R.id.wlan_monitor_list_item_indicator_value));
            indicators.add(apListHolder);
            // Sub-rows are appended in configuration order.
            clViewGroup.addView(layout);
        }
        // Binds immediately so a freshly inflated row is filled before the adapter returns it.
        bindItem(position);
    }

    /**
     * Chooses the label color and picture of one indicator depending on whether its attribute is
     * the adapter's selected attribute.
     */
    private void applyIndicatorColor(TargetEntity entity, TextView name, ImageView icon) {
        // A null or empty selectedAttr makes matchesAttr false, so the equals call after && never
        // runs on a null receiver; when selectedAttr equals the entity's attr the label gets the
        // select color and the order picture, otherwise the normal color and regular picture.
        if (adapter.matchesAttr(this.adapter.selectedAttr, entity.getAttr())
                && this.adapter.selectedAttr.equals(entity.getAttr())) {
            name.setTextColor(this.adapter.activity.getResources().getColor(R.color.select));
            icon.setBackgroundResource(WlanUtils.getDrawableId(entity.getOrderPicImg()));
        } else {
            name.setTextColor(this.adapter.activity.getResources().getColor(R.color.normal));
            icon.setBackgroundResource(WlanUtils.getDrawableId(entity.getPicId()));
        }
    }

    /**
     * 设置Location的TextView，值不为空时才设置，值中的HTML特殊字符经过转码<br>
     * 
     * @param items items
     */
    private void bindLocation(MobileAPInfoModel items) {
        if (StringUtils.isNotEmpty(items.getLocation())) {
            // Html.fromHtml decodes entities and drops tags, e.g. "A&amp;B" becomes "A&B"; when
            // StringUtils reports the location empty the view is not touched.
            this.locationView.setText(Html.fromHtml(items.getLocation()).toString());
        }
    }

    /**
     * 绑定指标项的数值到界面上
     * 
     * @param value 指标项的数值
     * @param view 数值的显示View
     * @param entry 指标项的配置项
     */
    private void bindIndicatorText(String value, TextView view, TargetEntity entry) {
        // Example: value "35" with unit "%" shows "35%"; an empty value or the "-1" marker shows
        // the no-data hint instead.
        if (!StringUtils.isEmpty(value) && !ApListAdapter.NO_DATA_VALUE.equals(value)) {
            view.setText(value + entry.getUnit());
        } else {
            view.setText(this.adapter.activity.getResources().getString(R.string.hint_no_data));
        }
    }

    /**
     * 根据阈值设置指标项数值的文字颜色<br>
     * compare为true时，数值大于阈值为正常值，否则为异常值<br>
     * compare为false时，数值小于等于阈值为正常值，否则为异常值<br>
     * 
     * @param value value
     * @param thresholdValue thresholdValue
     * @param entry entry
     * @param name name
     */
    private void colorIndicatorValue(String value, String thresholdValue, TargetEntity entry, TextView name) {
        // compare picks the direction of the threshold test.
        boolean compare = entry.isCompare();
        // A missing threshold, a missing value or the "-1" marker all fall back to the normal
        // color, so the numeric parsing below runs only on present values.
        if ((StringUtils.isEmpty(thresholdValue) || StringUtils.isEmpty(value))
                || ApListAdapter.NO_DATA_VALUE.equals(value)) {
            name.setTextColor(this.adapter.activity.getResources().getColor(R.color.indicator_normal));
        } else if (compare) {
            // Both strings must parse as decimals or Double.valueOf throws NumberFormatException;
            // with compare true, value 30 and threshold 20 give 30 > 20, normal, while value 20 is
            // abnormal because the test is strict.
            if (Double.valueOf(value) > Double.valueOf(thresholdValue)) {
                name.setTextColor(this.adapter.activity.getResources().getColor(R.color.indicator_normal));
            } else {
                name.setTextColor(this.adapter.activity.getResources().getColor(R.color.indicator_abnormal));
            }
        } else if (Double.valueOf(value) <= Double.valueOf(thresholdValue)) {
            name.setTextColor(this.adapter.activity.getResources().getColor(R.color.indicator_normal));
        } else {
            name.setTextColor(this.adapter.activity.getResources().getColor(R.color.indicator_abnormal));
        }
    }

    /**
     * Prepares position 0 as the count header; returns false when the list holds no AP, after
     * which the row is a no-data view and must not be bound further.
     */
    private boolean bindCountHeader() {
        this.countRow.setVisibility(View.VISIBLE);
        this.countColumn.setVisibility(View.GONE);
        this.siteView.setText(this.adapter.allApLabel);
        // The adapter's state value is shown in parentheses as the count, e.g. state 5 gives
        // "(5)".
        this.countView.setText("(" + this.adapter.state + ")");
        // The tag mirrors the shared expanded flag that ApItemClickListener sets on click.
        if (this.adapter.expanded) {
            this.groupTag.setVisibility(View.VISIBLE);
        } else {
            this.groupTag.setVisibility(View.INVISIBLE);
        }
        // A null first item is the empty marker written by ApListAdapter.reset().
        if (this.adapter.items.get(0) == null) {
            this.countView.setText("(" + "0" + ")");
            // Replaces the whole upper layout with the adapter's no-data view and hides the lower
            // half; this rewiring is why the adapter drops the holder tag after a false return.
            this.upLayout.removeAllViews();
            this.upLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.upLayout.addView(this.adapter.getNoDataView(null), LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            this.upLayout.setBackground(null);
            this.downLayout.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * 绑定指定位置的AP数据，第一项同时显示AP数量标题<br>
     * 
     * @param position position
     * @return 是否绑定成功
     */
    boolean bindItem(int position) {
        // Reads the adapter's live list, so the position must be within the items current at bind
        // time.
        List<Object> objs = this.adapter.items;
        // Only position 0 checks for the empty marker; other rows just swap the header row for the
        // column.
        if (position == 0) {
            if (!bindCountHeader()) {
                return false;
            }
        } else {
            this.countRow.setVisibility(View.GONE);
            this.countColumn.setVisibility(View.VISIBLE);
        }
        // Any position reaching this cast must hold a MobileAPInfoModel; the header path returns
        // before it when the first item is null.
        MobileAPInfoModel model = (MobileAPInfoModel) objs.get(position);
        // Value 1 shows the focus icon, any other value hides it.
        if (1 == model.getInterested()) {
            this.focusIcon.setVisibility(View.VISIBLE);
        } else {
            this.focusIcon.setVisibility(View.GONE);
        }
        // Access states 1 and 2 put different images on the same icon view; any other value hides
        // it.
        if (1 == model.getAccessStata()) {
            this.currentIcon.setVisibility(View.VISIBLE);
            this.currentIcon.setImageResource(R.drawable.wlan_monitor_list_item_current);
        } else if (2 == model.getAccessStata()) {
            this.currentIcon.setVisibility(View.VISIBLE);
            this.currentIcon.setImageResource(R.drawable.wlan_monitor_imgv_near_bg);
        } else {
            this.currentIcon.setVisibility(View.GONE);
        }
        // States 1 and 4 share the grey head background; every other state uses the normal one.
        if ((1 == model.getState()) || (4 == model.getState())) {
            this.logoView.setBackground(
                    this.adapter.activity.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ap_head_bg_grey));
        } else {
            this.logoView.setBackground(
                    this.adapter.activity.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ap_head_bg));
        }
        this.nameView.setText(model.getApName());
        bindLocation(model);
        bindIndicators(model);
        return true;
    }

    /**
     * 绑定左侧指标项到界面上
     * 
     * @param apTargetess AP的指标项数据
     */
    private void bindIndicators(MobileAPInfoModel apTargetess) {
        // Updates each indicator sub-row built in the constructor for this row's AP, without
        // inflating anything.
        for (TargetItemHolder indicator : indicators) {
            TextView value = indicator.getValueView();
            TextView name = indicator.getNameView();
            ImageView icon = indicator.getIconView();
            TargetEntity entity = indicator.getEntity();
            // Re-applied on every bind because setSelectedAttr can change the selection between
            // binds.
            applyIndicatorColor(entity, value, icon);
            // The threshold comes from the indicator's configuration, the value from the model
            // attribute that the entity names.
            String thredValue = ApListDataProcessor
                    .getThresholdValue(entity);
            String elementValue = WlanUtils.getAttrValue(apTargetess, entity);
            // Text first, then color, both on the view stored as the name view, which is the
            // indicator's number TextView.
            bindIndicatorText(elementValue, name, entity);
            colorIndicatorValue(elementValue, thredValue, entity, name);
        }
    }

}
