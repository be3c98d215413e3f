/*
 * Caches a row's text and image views so getView can skip the lookups on recycled rows.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder{
    TextView textView;
    ImageView imageView;
}
