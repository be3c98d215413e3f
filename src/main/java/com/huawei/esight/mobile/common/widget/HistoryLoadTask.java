/*
 * Loads saved search history in the background and hands it to the dialog. onExecute reads the
 * rows through the dialog's store, and onFinished passes them to applyHistory, which collects each
 * row's text, replaces the dialog's historyModels with the rows and calls setHistory with the
 * texts.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.common.framework.activity.EsightBaseActivity;
import com.huawei.esight.mobile.common.framework.fregument.EsightBaseFragment;
import com.huawei.esight.mobile.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HistoryLoadTask extends BaseAsyncTask {
    final SearchHistoryDialogFragment owner;

    public HistoryLoadTask(SearchHistoryDialogFragment fragment, EsightBaseActivity paramEsightBaseActivity) {
        super(paramEsightBaseActivity);
        owner = fragment;
    }

    public HistoryLoadTask(SearchHistoryDialogFragment fragment, EsightBaseFragment paramEsightBaseFragment) {
        super(paramEsightBaseFragment);
        owner = fragment;
    }

    public List<SearchHistoryDbModel> fetchHistory() {
        return owner.store.queryHistory();
    }

    public void applyHistory(List<SearchHistoryDbModel> paramList) {
        // texts keeps the order of paramList, so an index into historyTexts also finds the
        // matching row in historyModels.
        ArrayList texts = new ArrayList();
        // On a null or empty result historyModels is left as it was and setHistory gets an empty
        // list.
        if (!CollectionUtils.isEmpty(paramList)) {
            SearchHistoryDbModel model;
            for (Iterator iterator = paramList.iterator(); iterator.hasNext(); texts
                    .add(model.getText())) {
                model = (SearchHistoryDbModel) iterator.next();
            }

            owner.historyModels.clear();
            owner.historyModels.addAll(paramList);
        }
        owner.setHistory(texts);

    }

    @Override
    public Object onExecute() {
        return fetchHistory();
    }

    @Override
    public void onFinished(Object result) {
        applyHistory((List) result);
    }

}
