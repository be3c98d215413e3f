/*
 * Wraps the history database of the search dialog. The constructor opens the database with
 * transactions allowed; initHistory creates the table if needed, addHistory saves a row with the
 * dialog's current type, updateHistory rewrites date and type of the rows matching a text, and
 * deleteAllHistory empties the table. Each write method logs a DatabaseException and returns false
 * instead of throwing.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.common.orm.Database;
import com.huawei.esight.mobile.common.orm.DatabaseException;
import com.huawei.esight.mobile.common.orm.Query;
import com.huawei.esight.mobile.common.orm.WhereClause;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.List;

class SearchHistoryStore {
    final SearchHistoryDialogFragment fragment;
    private final Database db;

    SearchHistoryStore(SearchHistoryDialogFragment paramSearchHistoryDialogFragment) {
        fragment = paramSearchHistoryDialogFragment;
        db = Database.open(EsightApplication.getInstance(), "common_search_history").allowTransaction(true);
    }

    public boolean deleteAllHistory() {
        try {
            db.deleteAll(SearchHistoryDbModel.class);
        } catch (DatabaseException e) {
            LogUtils.error("DbException");
            return false;
        }
        return true;
    }

    public boolean updateHistory(SearchHistoryDbModel paramSearchHistoryDbModel) {
        try {
            // Matching is by text, so every row with that text gets the new date and type; only
            // those two columns are written.
            db.update(paramSearchHistoryDbModel, WhereClause.of(
                    "text", "=", paramSearchHistoryDbModel.getText()), new String[]{
                    "date", "type"});

        } catch (DatabaseException e) {
            LogUtils.error("DbException");
            return false;
        }
        return true;
    }

    public boolean addHistory(String paramString) {
        try {
            SearchHistoryDbModel model = new SearchHistoryDbModel();
            model.setText(paramString);
            model.setType(fragment.currentType);
            db.save(model);
        } catch (DatabaseException e) {
            LogUtils.error("DbException");
            return false;
        }
        return true;
    }

    public boolean initHistory() {
        try {
            db.createTableIfNotExist(SearchHistoryDbModel.class);
        } catch (DatabaseException e) {
            LogUtils.error("DbException");
            return false;
        }
        return true;
    }

    /**
     * Rows come ordered by date with orderBy's true flag; on a database error this returns null,
     * which HistoryLoadTask treats like an empty history.
     */
    public List<SearchHistoryDbModel> queryHistory() {
        List models = null;
        try {
            models = db.findAll(Query.from(SearchHistoryDbModel.class)
                    .orderBy("date", true));
        } catch (DatabaseException e) {
            LogUtils.error("DbException");

        }

        return models;
    }
}
