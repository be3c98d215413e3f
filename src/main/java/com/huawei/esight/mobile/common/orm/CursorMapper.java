/*
 * Turns the current cursor row into a DbModel keyed by column name; the caller positions the
 * cursor.
 */
package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;

/**
 * Reads the current cursor row into a DbModel.
 */
final class CursorMapper {
    private CursorMapper() {
    }

    static DbModel mapRow(Cursor cursor) {
        DbModel model = new DbModel();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Every value is read as text, so numbers come back as strings.
            model.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return model;
    }
}
