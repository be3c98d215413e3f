/*
 * Plain holder for one indicator row: its icon, name and value views plus the guideline entity
 * they show. Nothing here inflates or binds views; the setters only store what they are given and
 * the getters return it.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.common.entity.TargetEntity;

public class TargetItemHolder {
	
	private ImageView iconView;
	private TextView nameView;
	private TextView valueView;
	private TargetEntity entity;
	public ImageView getIconView() {
		return iconView;
	}
	public void setIconView(ImageView iconView) {
		this.iconView = iconView;
	}
	public void setNameView(TextView nameView) {
		this.nameView = nameView;
	}
	public void setEntity(TargetEntity entity) {
		this.entity = entity;
	}
	public TextView getNameView() {
		return nameView;
	}
	public void setValueView(TextView valueView) {
		this.valueView = valueView;
	}
	public TextView getValueView() {
		return valueView;
	}
	public TargetEntity getEntity() {
		return entity;
	}
}
