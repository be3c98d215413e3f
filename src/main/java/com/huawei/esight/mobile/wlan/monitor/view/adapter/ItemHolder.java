/*
 * Plain holder for a row's two sets of name, value and indicator views, with no logic of its own.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemHolder {
    protected TextView nameText;
    
    protected TextView valueText;
    
    protected ImageView indicatorImage;
    
    protected TextView valueText2;
    
    protected TextView nameText2;
    
    protected ImageView indicatorImage2;
}
