package com.huawei.esight.mobile.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters input against filterChars and keeps the cursor and clear icon in step with the text.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchHistoryDialogFragment owner;
    String lastText;

    SearchTextWatcher(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        owner = paramSearchHistoryDialogFragment;
        lastText = "";
    }

    public void afterTextChanged(Editable paramEditable) {
        // The listener gets the text before filtering.
        owner.mOnSearchListener.onSearchChange(paramEditable.toString());
        String str1 = paramEditable.toString();
        // setText below runs this watcher again; the text is then already filtered, which
        // ends the loop.
        if (!str1.equals(lastText)) {
            // Strip every character listed in filterChars from the input.
            StringBuffer localStringBuffer = new StringBuffer();

            for (int i = 0; i < str1.length(); i++) {
                if (owner.filterChars.indexOf(str1.charAt(i)) < 0) {
                    localStringBuffer.append(str1.charAt(i));
                }

            }

            String str2 = localStringBuffer.toString();
            this.lastText = str2;
            if (!str2.equals(str1)) {
                owner.searchEditText.setText(str2);
                // Keeps the cursor at the end after the filtered text is put back.
                owner.searchEditText.setSelection(str2.length());
            }
            return;
        }
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2,
                                  int paramInt3) {
        lastText = paramCharSequence.toString();
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2,
                              int paramInt3) {
        if (paramCharSequence.length() > 0) {
            owner.setClearIconVisible(true);
        } else {
            owner.setClearIconVisible(false);
        }

    }
}
