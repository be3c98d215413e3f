/*
 * Row holder for SearchHistoryAdapter: finds the text and divider views once and rebinds them by
 * position.
 */
package com.huawei.esight.mobile.common.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.common.StringRes;

class SearchItemHolder {
    final SearchHistoryAdapter owner;
    private final TextView textView;
    private final LinearLayout divider;

    public SearchItemHolder(SearchHistoryAdapter owner, View view, int paramInt) {
        this.owner = owner;

        textView = view.findViewById(StringRes.history_text);
        divider = view.findViewById(StringRes.divider_layout);
        bind(paramInt);
    }

    final void bind(int paramInt) {
        // Every row but the last shows a divider; with 3 items, the row at index 2 hides it. The
        // check reads the adapter's current items.
        if (paramInt != this.owner.items.size() - 1) {
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.divider.setVisibility(View.GONE);
        }

        this.textView.setText(this.owner.items.get(paramInt));
    }

}
