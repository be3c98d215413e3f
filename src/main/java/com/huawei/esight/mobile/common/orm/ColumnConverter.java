package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;

/**
 * Converts one Java type to and from its database form.
 */
public interface ColumnConverter {
    /**
     * SQLite type written for the column when its table is created.
     */
    ColumnType getSqlType();

    Object toDbValue(Object value);

    Object readFromCursor(Cursor cursor, int col);

    Object parseFromString(String value);
}
