/*
 * Caches one sort-condition row's label and arrow icon for OrderConditionAdapter.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrderConditionHolder {
	
	/**
	 * 文本视图
	 */
	TextView textView;
	/**
	 * 图标视图
	 */
	ImageView iconView;
	
}
