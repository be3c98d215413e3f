/*
 * Builds the column map that EntityInfo uses for one entity class: it walks the class and its
 * superclasses for eligible fields, picks the key field, and chooses a Column kind per field. Both
 * findColumn and getColumns redo the reflection on every call; nothing is cached here.
 */
package com.huawei.esight.mobile.common.orm;

import com.huawei.esight.mobile.common.annotations.DbForeignKey;
import com.huawei.esight.mobile.common.annotations.DbPrimaryKey;
import com.huawei.esight.mobile.common.annotations.DbTransient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the columns of an entity class: its non-static, non-transient fields (also of superclasses)
 * not marked DbTransient whose type has a converter, plus DbForeignKey fields. The key is the
 * DbPrimaryKey field, else the field named id or _id.
 */
final class ColumnLookup {

    private ColumnLookup() {
    }

    static Column findColumn(Class<?> entityType, String columnName) {
        // Builds the whole map without a database context just to fetch one name; returns null
        // when no column has that name.
        return getColumns(entityType, null).get(columnName);
    }

    static Field findKeyField(Class<?> entityType) {
        Field named = null;
        // Fields come subclass first; a DbPrimaryKey field anywhere wins over an id field, and
        // among id/_id fields the first seen is kept.
        for (Field field : fields(entityType)) {
            if (field.getAnnotation(DbPrimaryKey.class) != null) {
                return field;
            }
            if (named == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
                named = field;
            }
        }
        return named;
    }

    /**
     * Columns by name, in field order; each column gets the given database context.
     */
    static Map<String, Column> getColumns(Class<?> entityType, DbContext dbContext) {
        Field key = findKeyField(entityType);
        Map<String, Column> columns = new LinkedHashMap<>();
        for (Field field : fields(entityType)) {
            Column column;
            // Order matters: DbForeignKey beats the key, so a field with both becomes a
            // FieldColumn; the key gets a NumericColumn even when its type has no converter; other
            // fields without a converter are dropped.
            if (field.getAnnotation(DbForeignKey.class) != null) {
                column = new FieldColumn(entityType, field);
            } else if (field.equals(key)) {
                column = new NumericColumn(entityType, field);
            } else if (ColumnConverterFactory.getColumnConverter(field.getType()) != null) {
                column = new Column(entityType, field);
            } else {
                continue;
            }
            column.dbContext = dbContext;
            // Keyed by column name, so a later field with the same name replaces the earlier
            // column but keeps its earlier place in the LinkedHashMap.
            columns.put(column.getColumnName(), column);
        }
        return columns;
    }

    private static List<Field> fields(Class<?> entityType) {
        List<Field> result = new ArrayList<>();
        // Stops at Object or a null superclass; subclass fields are listed before superclass
        // fields.
        for (Class<?> type = entityType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // left out.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && field.getAnnotation(DbTransient.class) == null) {
                    result.add(field);
                }
            }
        }
        return result;
    }
}
