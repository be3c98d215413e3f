/*
 * Applies a type picked in the dialog's popup: reads the "string" entry of the result, shows it as
 * the hint, makes it the current search type and pads the search field to start after the expand
 * button, with 9 dp on the right.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.wlan.monitor.view.adapter.StringListAdapter;
import com.huawei.esight.mobile.common.util.TimeUtils;

import java.util.Map;

class StringResultCallback implements SelectCallback {
    final SearchHistoryDialogFragment owner;

    StringResultCallback(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        owner = paramSearchHistoryDialogFragment;
    }

    public void onResult(Map<String, String> paramMap) {
        String str = paramMap.get("string");
        owner.hintText.setText(str);
        owner.currentType = str;
        int i = TimeUtils.getViewWidth(owner.expandButton);
        owner.searchEditText.setPadding(i, 0, (int) StringListAdapter.dpToPx(owner.getActivity(),
                9.0F), 0);

    }
}
