/*
 * Plain list adapter that shows each string in a centred, single-line TextView built in code, with
 * no layout file. A view passed back by the list is reused and only its text is set again, as its
 * styling was applied when it was created.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.wlan.monitor.view.adapter.StringListAdapter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.esight.mobile.common.Drawable2;
import com.huawei.esight.mobile.common.Id;
import com.huawei.esight.mobile.common.util.ResourceUtils;

import java.util.List;

public class SimpleStringAdapter extends BaseAdapter {
    private final List<String> items;
    private final Activity activity;

    public SimpleStringAdapter(List<String> paramList, Activity paramActivity) {
        // Keeps the given list itself, so changes to it appear after the adapter is notified.
        items = paramList;
        activity = paramActivity;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int paramInt) {
        return items.get(paramInt);
    }

    /**
     * The position serves as the item id, so ids follow positions rather than items.
     */
    public long getItemId(int paramInt) {
        return paramInt;
    }

    public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {
        String str = items.get(paramInt);
        TextView textView;
        if (convertView == null) {
            textView = new TextView(activity);
            // Full width; the height is 30 dp converted to px.
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) StringListAdapter.dpToPx(activity
                    , 30.0F)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ResourceUtils.getColor(Id.list_item_text));
            // Size 15 is in scaled pixels, the default unit of setTextSize.
            textView.setTextSize(15.0F);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            textView.setBackgroundResource(Drawable2.list_item_background);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(str);
        return textView;
    }
}
