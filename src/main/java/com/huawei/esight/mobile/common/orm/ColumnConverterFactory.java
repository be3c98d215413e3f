/*
 * Maps a field's Java type to a converter that gives its SQLite column type, turns values into the
 * form written to the database, and reads them back from a cursor or from text. Primitive types
 * are first swapped for their boxed class, so int and Integer fields share one converter. Float
 * gets its own converter, and the other supported types share BasicConverter, which branches on
 * its stored boxed class in each method. A new converter object is made on every call.
 */
package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Picks the converter of a field type: String, int/Integer, long/Long, short/Short, byte/Byte,
 * boolean (0/1), float/double, Date (ms) and byte[]. Other types have none (null).
 */
public final class ColumnConverterFactory {
    /**
     * Primitive to boxed lookup; a type not in the map is used as it is, e.g. String.class stays
     * String.class.
     */
    private static final Map<Class<?>, Class<?>> BOXED = new HashMap<>();

    static {
        BOXED.put(int.class, Integer.class);
        BOXED.put(long.class, Long.class);
        BOXED.put(short.class, Short.class);
        BOXED.put(byte.class, Byte.class);
        BOXED.put(boolean.class, Boolean.class);
        BOXED.put(float.class, Float.class);
        BOXED.put(double.class, Double.class);
    }

    private ColumnConverterFactory() {
    }

    public static ColumnConverter getColumnConverter(Class<?> type) {
        // e.g. boolean.class becomes Boolean.class, which matches the list below and gets a
        // BasicConverter keyed on Boolean.
        Class<?> boxed = BOXED.containsKey(type) ? BOXED.get(type) : type;
        // Float and float are checked first because the shared list below has no Float.
        if (boxed == Float.class) {
            return new FloatConverter();
        }
        if (boxed == String.class || boxed == Integer.class || boxed == Long.class || boxed == Short.class
                || boxed == Byte.class || boxed == Boolean.class || boxed == Double.class || boxed == Date.class
                || boxed == byte[].class) {
            return new BasicConverter(boxed);
        }
        // A null result is how ColumnLookup tells that a field is not a plain column, so callers
        // must check for it.
        return null;
    }

    /**
     * Converter of the other supported types, chosen by the boxed type.
     */
    private static final class BasicConverter implements ColumnConverter {
        private final Class<?> type;

        BasicConverter(Class<?> type) {
            this.type = type;
        }

        @Override
        public ColumnType getSqlType() {
            // Every type other than String, Double and byte[] maps to INTEGER, which covers the
            // whole-number types, Boolean stored as 0/1 and Date stored as milliseconds.
            if (type == String.class) {
                return ColumnType.TEXT;
            }
            if (type == Double.class) {
                return ColumnType.REAL;
            }
            return type == byte[].class ? ColumnType.BLOB : ColumnType.INTEGER;
        }

        @Override
        public Object toDbValue(Object value) {
            // Goes by the value's runtime class, not the type field: true becomes 1 and a Date
            // becomes its getTime() milliseconds; other values, null included, pass unchanged.
            if (value instanceof Boolean) {
                return (Boolean) value ? 1 : 0;
            }
            return value instanceof Date ? ((Date) value).getTime() : value;
        }

        @Override
        public Object readFromCursor(Cursor cursor, int col) {
            // Checked first so SQL NULL yields null rather than whatever the typed getter would
            // return; Column.loadFromCursor then leaves the field untouched.
            if (cursor.isNull(col)) {
                return null;
            }
            if (type == String.class) {
                return cursor.getString(col);
            }
            if (type == Integer.class) {
                return cursor.getInt(col);
            }
            if (type == Long.class) {
                return cursor.getLong(col);
            }
            if (type == Short.class) {
                return cursor.getShort(col);
            }
            if (type == Byte.class) {
                // Read as int and narrowed, so a stored 300 comes back as 44 (300 - 256).
                return (byte) cursor.getInt(col);
            }
            if (type == Boolean.class) {
                // Only 1 reads as true; 0, 2 and -1 all read as false.
                return cursor.getInt(col) == 1;
            }
            if (type == Double.class) {
                return cursor.getDouble(col);
            }
            // Last fallback: a Date from milliseconds, else byte[], the only type left.
            return type == Date.class ? new Date(cursor.getLong(col)) : cursor.getBlob(col);
        }

        @Override
        public Object parseFromString(String value) {
            // String comes back as given, empty or null included, before the empty check below.
            if (type == String.class) {
                return value;
            }
            // For every other type, empty or null text means no value.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            if (type == Boolean.class) {
                // "1" or "true" in any case gives true; "0" or "yes" give false.
                return "1".equals(value) || Boolean.parseBoolean(value);
            }
            if (type == Date.class) {
                return new Date(Long.parseLong(value));
            }
            if (type == byte[].class) {
                // getBytes uses the platform default charset.
                return value.getBytes();
            }
            try {
                // The remaining types (Integer, Long, Short, Byte, Double) each have a static
                // valueOf(String): "42" gives 42, while "4x" throws inside valueOf, arrives
                // wrapped as a ReflectiveOperationException and is rethrown as
                // IllegalArgumentException with the text as message.
                return type.getMethod("valueOf", String.class).invoke(null, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(value, e);
            }
        }
    }
}
