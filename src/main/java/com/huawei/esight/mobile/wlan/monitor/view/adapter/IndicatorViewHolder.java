package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ap、网络列表item布局管理<br>
 */
public class IndicatorViewHolder {
    /**
     * 
     * 标题
     */
    protected TextView nameView;
    
    /**
     * 状态
     */
    protected TextView statusView;
    
    /**
     * 状态图标
     */
    protected ImageView statusIcon;
    
    /**
     * 副标题
     */
    protected TextView subtitleView;
    
    /**
     * 指标值
     */
    protected TextView valueView;
    
    /**
     * 图标
     */
    protected ImageView iconView;
    
    /**
     * 单位
     */
    protected TextView unitView;
    
    /**
     * logo图片
     */
    protected ImageView logoView;
    
    /**
     * 时间
     */
    protected TextView timeView;

    /**
     * 第二图标
     */
    protected ImageView imageView;

    /**
     * 第二指标值
     */
    protected TextView descView;
    
}
