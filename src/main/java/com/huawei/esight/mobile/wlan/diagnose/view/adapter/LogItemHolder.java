package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import android.widget.TextView;

/**
 * 用户日志列表的条目
 */
class LogItemHolder { 
    /**
     * statusView
     */
    TextView statusView;
    
    /**
     * nameView
     */
    TextView nameView;
    
    /**
     * apAreaView
     */
    TextView apAreaView;
    
    /**
     * apNameView
     */
    TextView apNameView;
    
    /**
     * timeView
     */
    TextView timeView;
}
