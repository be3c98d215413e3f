/*
 * List adapter for the history texts of the search dialog that also tracks the widest row view it
 * has built. items is the list it shows; getView creates or rebinds a SearchItemHolder per row and
 * raises maxItemWidth with each measured view, and the dialog reads that value through
 * adapterCount.
 */
package com.huawei.esight.mobile.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.esight.mobile.common.Layout;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.widget.search.SearchAdpter;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends SearchAdpter {
    List<String> items;
    private final LayoutInflater inflater;
    private int maxItemWidth;

    public SearchHistoryAdapter(List<String> paramList, Context paramContext) {
        super(paramList, paramContext);
        // A null or empty argument leaves items as a fresh list; otherwise the passed list itself
        // is kept, so changes to it show here.
        items = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(paramList)) {
            items = paramList;
        }
        inflater = LayoutInflater.from(paramContext);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setMaxItemWidth(int paramInt) {
        maxItemWidth = paramInt;
    }

    public void setItems(List<String> paramList) {
        if (!CollectionUtils.isEmpty(paramList)) {
            items = paramList;
        } else {
            items = new ArrayList<String>();
        }

        notifyDataSetChanged();
    }

    public int getMaxItemWidth() {
        return maxItemWidth;
    }

    public int getCount() {
        return items.size();
    }

    @SuppressLint("InflateParams")
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            // A new row gets a holder, which binds it at once; a recycled row reuses its holder
            // and is rebound to the new position.
            paramView = inflater.inflate(Layout.search_history_item, null);
            paramView.setTag(new SearchItemHolder(this, paramView, paramInt));
        } else {
            ((SearchItemHolder) paramView.getTag()).bind(paramInt);
        }

        // maxItemWidth only grows here; setMaxItemWidth is the only way to lower it.
        maxItemWidth = Math.max(maxItemWidth, TimeUtils.measureViewWidth(paramView));
        return paramView;
    }
}
