/*
 * Converts between Float field values and SQLite REAL columns: it reads from cursors, parses text,
 * and passes values through unchanged for storage.
 */
package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * <b>Description:</b> <br>
 * Float类型列的转换器
 */
public class FloatConverter implements ColumnConverter {

    @Override
    public ColumnType getSqlType() {
        return ColumnType.REAL;
    }

    public Float readFloat(Cursor cursor, int col) {
        // isNull is checked first, so a NULL column becomes null rather than a number.
        return cursor.isNull(col) ? null : Float.valueOf(cursor.getFloat(col));
    }

    public Float parseFloat(String string) {
        // Null or empty text gives null; other text goes to Float.valueOf, so "1.5" gives 1.5f and
        // non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(string) ? null : Float.valueOf(string);
    }

    public Object toDbValue(Float value) {
        return value;
    }

    @Override
    public Object toDbValue(Object value) {
        // The cast throws ClassCastException for anything other than a Float or null.
        return toDbValue((Float) value);
    }

    @Override
    public Object readFromCursor(Cursor cursor, int col) {
        return readFloat(cursor, col);
    }

    @Override
    public Object parseFromString(String value) {
        return parseFloat(value);
    }
}
