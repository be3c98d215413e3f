package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * One field of an entity stored as one column, read and written through the converter of its type.
 */
public class Column {

    /**
     * The entity field; made accessible on creation.
     */
    protected final Field field;

    /**
     * Public setter set + field name taking the field type, or null.
     */
    protected final Method setter;

    private final ColumnConverter converter;

    /**
     * Database of the table holding this column; null for a column looked up outside a database.
     */
    DbContext dbContext;

    Column(Class<?> entityType, Field field) {
        this.field = field;
        field.setAccessible(true);
        this.setter = findSetter(entityType, field);
        this.converter = ColumnConverterFactory.getColumnConverter(field.getType());
    }

    private static Method findSetter(Class<?> entityType, Field field) {
        String name = field.getName();
        try {
            return entityType.getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                    field.getType());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public String getColumnName() {
        return ColumnUtils.getColumnName(field);
    }

    /**
     * The field value in database form.
     */
    public Object getValue(Object entity) throws DbException {
        return converter.toDbValue(getFieldValue(entity));
    }

    public Object getFieldValue(Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            LogUtils.error("IllegalAccessException");
            return null;
        }
    }

    /**
     * Sets the field from column col of the cursor; SQL NULL leaves the field as it is.
     */
    public void loadFromCursor(Object entity, Cursor cursor, int col) {
        Object value = converter.readFromCursor(cursor, col);
        if (value == null) {
            return;
        }
        try {
            if (setter != null) {
                setter.invoke(entity, value);
            } else {
                field.set(entity, value);
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.error(e.getClass().getSimpleName());
        }
    }

    public Object getDefaultValue() {
        return null;
    }

    public ColumnType getColumnType() {
        return converter.getSqlType();
    }

    public DbContext getDbContext() {
        return dbContext;
    }
}
