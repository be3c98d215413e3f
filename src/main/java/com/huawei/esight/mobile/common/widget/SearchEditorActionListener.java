/*
 * Handles the keyboard action key of the search field: action id 3, EditorInfo.IME_ACTION_SEARCH,
 * marks the search as submitted and runs the dialog's onSearch with the field text; any other
 * action returns false so default handling goes on.
 */
package com.huawei.esight.mobile.common.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchHistoryDialogFragment owner;

    SearchEditorActionListener(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        this.owner = paramSearchHistoryDialogFragment;
    }

    public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent) {
        LogUtils.info("onEditorAction");
        if (paramInt == 3) {
            this.owner.searchSubmitted = true;
            this.owner.onSearch(this.owner.searchEditText.getText().toString());
        } else {
            return false;
        }
        return true;
    }
}
