/*
 * Holds one indicator row's value view, name view and guideline entity. ApHistoryItemHolder fills
 * it once when it builds the row and reads it on every bind to write values and colors.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.TextView;

import com.huawei.esight.mobile.common.entity.TargetEntity;

/**
 * AP历史指标ViewHolder
 */
final class ApIndicatorHolder {
	private TextView valueView;
	private TextView nameView;
	private TargetEntity entity;
	final ApHistoryAdapter mParent;

	ApIndicatorHolder(ApHistoryAdapter parent) {
		mParent = parent;
	}

	public TextView getValueView() {
		return valueView;
	}

	public void setValueView(TextView valueView) {
		this.valueView = valueView;
	}

	public void setEntity(TargetEntity entity) {
		this.entity = entity;
	}

	public TextView getNameView() {
		return nameView;
	}

	public void setNameView(TextView nameView) {
		this.nameView = nameView;
	}

	public TargetEntity getEntity() {
		return entity;
	}
}
