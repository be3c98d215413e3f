/*
 * Reacts to the search bar for the history dialog: as text changes it filters the history shown,
 * and searchText records a search and calls the dialog's callback. It relies on historyTexts and
 * historyModels sharing indexes.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

class SearchChangeListener implements SearchBarWidget.OnSearchListener {
    final SearchHistoryDialogFragment owner;

    SearchChangeListener(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        owner = paramSearchHistoryDialogFragment;
    }

    public void onSearchChange(String paramString) {
        // Prefix match, case-sensitive: typing "ab" keeps "abc" but not "xab" or "Abc". Empty
        // input shows the full history again.
        if (!StringUtil.isEmpty(paramString)) {
            ArrayList matches = new ArrayList();
            Iterator iterator = owner.historyTexts.iterator();

            while (iterator.hasNext()) {
                String text = (String) iterator.next();
                if (text.startsWith(paramString)) {
                    matches.add(text);
                }
            }

            owner.refreshList(matches);
            return;
        }
        owner.refreshList(owner.historyTexts);
    }

    /**
     * Empty text goes to the callback without being saved. New text is saved with the current
     * type. Text already in history gets a new date, and its type is replaced by the current type
     * only after an editor search action; the callback then gets the stored type.
     */
    public void searchText(String paramString) {
        owner.setEndSearchStr(null);
        if (StringUtil.isEmpty(paramString)) {
            owner.callback.onSearch(paramString, owner.currentType);
        } else if (!owner.historyTexts.contains(paramString)) {
            owner.store.addHistory(paramString);
            owner.callback.onSearch(paramString, owner.currentType);
        } else {
            int i = owner.historyTexts.indexOf(paramString);
            SearchHistoryDbModel model = owner.historyModels.get(i);
            model.setDate(new Date());
            if (owner.searchSubmitted) {
                model.setType(owner.currentType);
            }
            owner.store.updateHistory(model);
            owner.callback.onSearch(paramString, model.getType());
        }
        owner.searchSubmitted = false;

    }
}
