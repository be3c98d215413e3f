package com.huawei.esight.mobile.common.orm;

import android.text.TextUtils;

import com.huawei.esight.mobile.common.annotations.DbColumn;
import com.huawei.esight.mobile.common.annotations.DbColumnName;
import com.huawei.esight.mobile.common.annotations.DbForeignKey;
import com.huawei.esight.mobile.common.annotations.DbTable;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Naming and value helpers of the mapping.
 */
public final class ColumnUtils {

    private ColumnUtils() {
    }

    /**
     * A value in the form stored in the database (boolean 0/1, Date ms); unsupported types as they are.
     */
    public static Object toDbValue(Object value) {
        // Looked up by runtime class, so values of int and Integer fields convert alike; null
        // passes through.
        ColumnConverter converter = value == null ? null : ColumnConverterFactory.getColumnConverter(value.getClass());
        return converter == null ? value : converter.toDbValue(value);
    }

    /**
     * Column name: from DbColumn, DbColumnName or DbForeignKey when given, else the field name.
     */
    public static String getColumnName(Field field) {
        // Precedence is DbColumn, then DbColumnName, then DbForeignKey; an empty name falls
        // through to the next.
        DbColumn column = field.getAnnotation(DbColumn.class);
        if (column != null && !TextUtils.isEmpty(column.name())) {
            return column.name();
        }
        DbColumnName columnName = field.getAnnotation(DbColumnName.class);
        if (columnName != null && !TextUtils.isEmpty(columnName.value())) {
            return columnName.value();
        }
        DbForeignKey foreignKey = field.getAnnotation(DbForeignKey.class);
        if (foreignKey != null && !TextUtils.isEmpty(foreignKey.column())) {
            return foreignKey.column();
        }
        return field.getName();
    }

    /**
     * Table name: from DbTable when given, else the simple class name.
     */
    public static String getTableName(Class<?> entityType) {
        DbTable table = entityType.getAnnotation(DbTable.class);
        // E.g. SearchHistoryDbModel maps to table SearchHistoryDbModel unless DbTable names
        // another.
        return table != null && !TextUtils.isEmpty(table.name()) ? table.name() : entityType.getSimpleName();
    }

    /**
     * Entity type a reference column points at: the type argument of a List or ColumnFinder field,
     * else the field type.
     */
    public static Class<?> getFieldType(FieldColumn column) {
        Field field = column.field;
        Type generic = field.getGenericType();
        if ((field.getType() == List.class || field.getType() == ColumnFinder.class)
                && generic instanceof ParameterizedType) {
            // E.g. List<Foo> gives Foo; a wildcard or type variable argument falls back to the
            // field type.
            Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return field.getType();
    }

    /**
     * Quotes a table or column name for SQL.
     */
    static String quote(String name) {
        // Embedded quotes are doubled, so a"b becomes "a""b".
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
