/*
 * Binds one AP history row, showing its name, logout time, favourite icon, state logo and one
 * value per attention indicator. The row at position 0 also draws the list header. The constructor
 * looks up the views, inflates one indicator row for each "ap" guideline from GuidelineManager,
 * attaches ExpandClickListener to the time text and binds the given position. bindItem runs again
 * on every reuse and reads apList, mode, title and expanded from the shared adapter. It returns
 * false only when position 0 holds the null placeholder, and by then upLayout has been replaced by
 * the no-data view.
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
 * 
 * @The View Holder For The AP History List
 *
 */
class ApHistoryItemHolder {
    final ApHistoryAdapter adapter;
	
	private final RelativeLayout countRelativeLayout;
	
	private final RelativeLayout countColumn;
	
	private final TextView apNameView;

	private final TextView timeView;

	private final List<ApIndicatorHolder> indicators;

	private final LinearLayout downLayout, upLayout;
	
	private final TextView titleView, countView, timeChooseText;
	
	private final ImageView focusIcon, logoView;

	final ImageView timeChooseImg;
	
	/**
	 * Create A New Instance
	 * 
	 * @param view
	 * @param position
	 */
	public ApHistoryItemHolder(ApHistoryAdapter adapter, View view, int position) {
		this.adapter = adapter;

		apNameView = (TextView) view.findViewById(R.id.wlan_monitor_ap_list_item_name);
		timeView = (TextView) view.findViewById(R.id.wlan_monitor_ap_list_item_time);
		focusIcon = (ImageView) view.findViewById(R.id.wlan_monitor_ap_list_item_focus);
		titleView = (TextView) view.findViewById(R.id.site_item);
		countView = (TextView) view.findViewById(R.id.count_item);
		timeChooseText = (TextView) view.findViewById(R.id.time_choose_text);
		timeChooseImg = (ImageView) view.findViewById(R.id.time_choose_img);
		logoView = (ImageView) view.findViewById(R.id.wlan_monitor_ap_list_item_logo);
		countRelativeLayout = (RelativeLayout) view.findViewById(R.id.wlan_monitor_aplist_count_rely);
		countColumn = (RelativeLayout) view.findViewById(R.id.wlan_monitor_aplist_count_column);
		upLayout = (LinearLayout) view.findViewById(R.id.wlan_monitor_ap_list_item_upLayout);

		downLayout = (LinearLayout) view.findViewById(R.id.wlan_monitor_ap_list_item_downLayout);
		LinearLayout indicatorLayout = (LinearLayout) view.findViewById(R.id.wlan_monitor_ap_list_item_viewgroup);
		// The indicator set is fixed when the holder is built, so guideline changes made later
		// appear only in newly inflated rows.
		List<TargetEntity> targets = GuidelineManager.getAttentionGuidelines("ap");
		indicators = new ArrayList<ApIndicatorHolder>(targets.size());
		for (TargetEntity target : targets) {
			View indicatorView = adapter.inflater.inflate(R.layout.wlan_monitor_list_item,
					null);
			ImageView imageView = (ImageView) indicatorView.findViewById(R.id.wlan_monitor_list_item_indicator_image);
			imageView.setBackgroundResource(WlanUtils.getDrawableId(target.getPicId()));
			TextView nameView = (TextView) indicatorView.findViewById(R.id.wlan_monitor_list_item_indicator_name);
			nameView.setText(WlanUtils.getStringId(target.getItemName()));
			ApIndicatorHolder item = new ApIndicatorHolder(adapter);
			item.setEntity(target);
			item.setNameView(nameView);
			item.setValueView((TextView) indicatorView.findViewById(R.id.wlan_monitor_list_item_indicator_value));
			indicators.add(item);

			// Rows are added in guideline order, and bindIndicators later walks the same
			// indicators list to fill in their values.
			indicatorLayout.addView(indicatorView);
		}

		timeChooseText.setOnClickListener(new ExpandClickListener(this));

		bindItem(position);
	}

	/**
	 * Bind All The Indicators
	 * 
	 * @param info
	 */
	private void bindIndicators(MobileAPInfoModel info) {
		// Text is written before color, so an empty value shows the no-data hint and leaves the
		// color as it was.
		for (ApIndicatorHolder indicator : indicators) {
			TextView valueView = indicator.getValueView();
			indicator.getNameView();
			TargetEntity target = indicator.getEntity();
			String threshold = ApListDataProcessor.getThresholdValue(target);
			String value = WlanUtils.getAttrValue(info, target);

			setValueText(value, valueView, target);
			colorValue(value, threshold, target, valueView);
		}
	}

	/**
	 * 判断value是否为空，为空显示 "-"；否则value加单位显示
	 * 
	 * @param value 指标值
	 * @param view 指标视图
	 * @param target 指标model
	 */
	private void setValueText(String value, TextView view, TargetEntity target) {
		// An empty value shows the hint string; otherwise the unit is appended, e.g. "35" with
		// unit "%" gives "35%".
		if (StringUtils.isEmpty(value)) {
			view.setText(adapter.activity.getResources().getString(R.string.hint_no_data));
		} else {
			view.setText(value + target.getUnit());
		}
	}

	/**
	 * 颜色区分
	 * 
	 * @param value 指标值
	 * @param threshold 阈值
	 * @param target 指标model
	 * @param view 指标视图
	 */
	private void colorValue(String value, String threshold, TargetEntity target, TextView view) {
		boolean isCompare = target.isCompare();
		// With an empty threshold or value no color is set, so a reused row keeps the color from
		// its earlier bind.
		if (!StringUtils.isEmpty(threshold) && !StringUtils.isEmpty(value)) {
			// When isCompare is set, higher is good: with threshold "50", value "70" is normal and
			// "50" is abnormal. Without it the rule flips, so "50" is normal and "70" is abnormal.
			// Non-numeric strings make Double.valueOf throw NumberFormatException.
			if (isCompare) {
				if (Double.valueOf(value) > Double.valueOf(threshold)) {
					view.setTextColor(ResourceUtils.getColor(R.color.indicator_normal));
				} else {
					view.setTextColor(ResourceUtils.getColor(R.color.indicator_abnormal));
				}
			} else {
				if(Double.valueOf(value) <= Double.valueOf(threshold)) {
					view.setTextColor(ResourceUtils.getColor(R.color.indicator_normal));
				} else {
					view.setTextColor(ResourceUtils.getColor(R.color.indicator_abnormal));
				}
			}
		}
	}

	/**
	 * 填充标题栏
	 * 
	 * @return 有数据时返回true
	 */
	private boolean bindHeader() {
		// 首项作为标题栏
		countRelativeLayout.setVisibility(View.VISIBLE);
		// countColumn is hidden on the header row and shown on every other row, so only position 0
		// shows the header bar.
		countColumn.setVisibility(View.GONE);

		titleView.setText(ResourceUtils.getString(R.string.history_aps));
		// The header count comes from the adapter's mode and is overwritten with 0 below when the
		// placeholder is present.
		countView.setText("(" + adapter.mode + ")");
		timeChooseText.setText(adapter.title);
		if (adapter.expanded) {
			timeChooseImg.setBackground(ResourceUtils.getDrawable(R.drawable.arrow_up));
		} else {
			timeChooseImg.setBackground(ResourceUtils.getDrawable(
					R.drawable.arrow_down));
		}

		// 控制无数据显示
		if (adapter.apList.get(0) == null) {
			countView.setText("(" + 0 + ")");
			// upLayout's children are removed and replaced by a fresh no-data view, and no later
			// bind restores them, which is why the adapter drops this holder's tag.
			upLayout.removeAllViews();
			upLayout.setOrientation(LinearLayout.HORIZONTAL);
			upLayout.addView(adapter.bindNoDataView(null), LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			upLayout.setBackground(null);
			downLayout.setVisibility(View.GONE);
			
			// Returning here skips all model access, because the placeholder has no model to read.
			return false;
		}
		
		return true;
	}
	
	/**
	 * @param position 列表位置
	 * @return 是否填充了AP数据
	 */
	@SuppressWarnings("deprecation")
	boolean bindItem(int position) {
		// The model is fetched before the header check but only used after it, so a null
		// placeholder at position 0 is never dereferenced.
		MobileAPInfoModel model = adapter.apList.get(position);

		if (position == 0) {
			if (!bindHeader()) {
				return false;
			}
		} else {
			countRelativeLayout.setVisibility(View.GONE);
			countColumn.setVisibility(View.VISIBLE);
		}

		// 若该AP被收藏，显示收藏图标，否则不显示
		if (1 == model.getInterested()) {
			focusIcon.setVisibility(View.VISIBLE);
		} else {
			focusIcon.setVisibility(View.GONE);
		}

		// AP状态为1或4时显示灰色logo
		if (1 == model.getState() || 4 == model.getState()) {
			logoView.setBackground(adapter.activity.getResources().getDrawable(
					R.drawable.wlan_monitor_imgv_ap_head_bg_grey));
		} else {
			logoView.setBackground(adapter.activity.getResources().getDrawable(
					R.drawable.wlan_monitor_imgv_ap_head_bg));
		}

		// ap名称
		apNameView.setText(model.getApName());
		// 下线时间
		timeView.setText(Html.fromHtml(model.getLoginoutTime()).toString());

		// 指标
		bindIndicators(model);
		
		return true;
	}
}
