/*
 * Text watcher on the dialog's search field. beforeTextChanged saves the old text;
 * afterTextChanged first updates the history filter and then removes every character in
 * filterChars, writing the result back with the cursor at the end; onTextChanged shows the clear
 * icon only while there is text.
 */
package com.huawei.esight.mobile.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SearchHistoryDialogFragment owner;
    String lastText;

    SearchTextWatcher(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        owner = paramSearchHistoryDialogFragment;
        lastText = "";
    }

    public void afterTextChanged(Editable paramEditable) {
        // The filter sees the text before characters are stripped; the rewrite fires the watcher
        // again, which filters with the stripped text.
        owner.mOnSearchListener.onSearchChange(paramEditable.toString());
        String typed = paramEditable.toString();
        // setText below runs this watcher again; the text is then already filtered, which
        // ends the loop.
        if (!typed.equals(lastText)) {
            // Strip every character listed in filterChars from the input.
            StringBuffer kept = new StringBuffer();

            for (int i = 0; i < typed.length(); i++) {
                // Example: with filterChars "<>", typing "a<b" gives "ab"; indexOf below zero
                // means the character is kept.
                if (owner.filterChars.indexOf(typed.charAt(i)) < 0) {
                    kept.append(typed.charAt(i));
                }

            }

            String filtered = kept.toString();
            this.lastText = filtered;
            if (!filtered.equals(typed)) {
                owner.searchEditText.setText(filtered);
                owner.searchEditText.setSelection(filtered.length());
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
