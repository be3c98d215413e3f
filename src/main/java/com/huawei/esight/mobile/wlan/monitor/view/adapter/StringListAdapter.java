/*
 * Adapter that shows a list of strings as single-line TextViews built in code, each 40 dp tall,
 * ending in an ellipsis when too long; dpToPx turns dp into pixels with the display density.
 * getItem returns the string itself and getItemId its position.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 字符串列表<br>
 * 
 */
public class StringListAdapter extends BaseAdapter {
    
    /**
     * 列表项
     */
    private final List<String> items;
    
    /**
     * 当前界面
     */
    private final Activity activity;
    
    /**
     * 字符串列表适配器
     * 
     * @param items items
     * @param ctx ctx
     */
    public StringListAdapter(List<String> items, Activity ctx) {
        this.items = items;
        activity = ctx;
    }
    
    /**
     * dp 转 px
     * 
     * @param context context
     * @param dpVal length to transform
     * @return 像素
     */
    public static int dpToPx(Context context, float dpVal) {
        
        // 对比系数
        final float ratio = context.getResources().getDisplayMetrics().density;
        
        // new BigDecimal(float) keeps the exact binary value of each float, so the multiply
        // introduces no further rounding.
        BigDecimal dpValB = new BigDecimal(dpVal);
        BigDecimal ratioB = new BigDecimal(ratio);
        // Adding 0.5 before intValue truncates rounds half up for positive results, e.g. density
        // 1.5 and 15 dp give 22.5 + 0.5 = 23.
        BigDecimal halfB = new BigDecimal(0.5);
        
        // 四舍五入
        return dpValB.multiply(ratioB).add(halfB).intValue();
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        TextView textView = null;
        final String text = items.get(position);
        
        if (convertView == null) {
            // A new TextView is built only when nothing is recycled; layout params and gravity are
            // set once here and carried by reused views.
            textView = new TextView(this.activity);
            final AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, StringListAdapter
                            .dpToPx(this.activity, 40));
            
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            
        }
        else {
            // Recycled views are the TextViews this method built, so the cast holds.
            textView = (TextView) convertView;
        }
        
        // setTextSize(float) uses sp, so this is 16 sp; text and style are reapplied on every
        // bind.
        textView.setTextSize(16);
        textView.setText(text);
        
        // 只能是一行显示时，多余的以省略号结束
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        
        return textView;
    }
}
