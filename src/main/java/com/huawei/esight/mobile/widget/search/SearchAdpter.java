/*
 * Adapts a list of strings to rows of the serach_bar_item layout, putting each string in the row's
 * search_text view and reusing a recycled row when one is passed in.
 */
package com.huawei.esight.mobile.widget.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

import java.util.List;

/**
 * Rows of earlier search texts (layout serach_bar_item).
 */
public class SearchAdpter extends BaseAdapter {
    private final List<String> items;
    private final LayoutInflater inflater;

    public SearchAdpter(List<String> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing before any
        // items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions: the row at position 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? inflater.inflate(R.layout.serach_bar_item, parent, false) : convertView;
        ((TextView) view.findViewById(R.id.search_text)).setText(items.get(position));
        return view;
    }
}
