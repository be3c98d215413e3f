/*
 * Maps an entity field to the single database value of a column in a referenced type. The field
 * may hold another entity, a list of entities or a ColumnFinder. The constructor finds that
 * referenced column by this field's column name and takes its converter, so cursor reads and the
 * SQL type follow the referenced column. getValue flattens the field into one value, first saving
 * referenced entities whose numeric column value is still null. loadFromCursor does the reverse,
 * turning a stored value back into a finder, a list or a single entity through ColumnFinder
 * queries.
 */
package com.huawei.esight.mobile.common.orm;

import android.database.Cursor;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.util.List;

/**
 * <b>Description:</b> <br>
 * Field类型的列相关属性封装类.
 */
public class FieldColumn extends Column {

    /**
     * Field类型命名
     */
    private final String columnName;

    /**
     * Byte[]、Byte、byte、Short、short、 Integer、int、Long、long等类型转换
     */
    private final ColumnConverter converter;

    /**
     * 构造器之从列的field得到列的name和converter
     */
    FieldColumn(Class<?> entityType, Field field) {
        super(entityType, field);
        this.columnName = ColumnUtils.getColumnName(field);
        // The converter is chosen from the type of the referenced column's field, not from this
        // field's type; a field whose matching referenced column is a long gets the converter
        // chosen for long.
        Field columnField = ColumnLookup.findColumn(this.getFieldType(), columnName).field;
        this.converter = ColumnConverterFactory.getColumnConverter(columnField.getType());
    }

    /**
     * 获取实体中此字段对应的数据库值.
     *
     * @param entity 实体类对象
     * @return 数据库值
     */
    @Override
    public Object getValue(Object entity) throws DbException {
        Object fieldValue = getFieldValue(entity);
        // A null field yields null, and so does an empty list, which falls through every branch.
        if (fieldValue != null) {
            Class<?> colType = field.getType();
            // A ColumnFinder already holds the converted value, so it is returned without any
            // lookup.
            if (colType == ColumnFinder.class) {
                return ((ColumnFinder) fieldValue).getValue();
            } else if (colType == List.class) {
                try {
                    List fieldValueList = (List) fieldValue;
                    if (!fieldValueList.isEmpty()) {
                        // The column is found in the element type through getFieldType, and the
                        // first element's value becomes the stored value.
                        Column column = ColumnLookup.findColumn(this.getFieldType(), columnName);
                        // Saving first gives elements that lack a value the chance to get one
                        // before the first element's value is read.
                        this.saveNewEntities(column, fieldValueList);
                        return column.getValue(fieldValueList.get(0));
                    }
                } catch (DbException e) {
                    LogUtils.error("DbException");
                    throw e;
                }
            } else {
                Object valueObj = null;
                try {
                    // Here the column is looked up in the field's declared type, unlike in the
                    // list branch.
                    Column column = ColumnLookup.findColumn(colType, columnName);
                    valueObj = column.getValue(fieldValue);
                    DbContext dbContext = getDbContext();
                    // A null from a NumericColumn, such as an auto-increment id of 0, leads to
                    // saving the entity. The value is then read again, so the returned value
                    // reflects the save.
                    if (dbContext != null && valueObj == null && column instanceof NumericColumn) {
                        dbContext.getDbManager().save(fieldValue);
                    }
                    return column.getValue(fieldValue);
                } catch (DbException e) {
                    LogUtils.error("DbException");
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * 保存实体类.
     *
     * @param column 列
     * @param fieldValueList 字段值
     * @throws DbException
     */
    private void saveNewEntities(Column column, List<?> fieldValueList) throws DbException {
        DbContext dbContext = getDbContext();
        // Saves happen only when a context is present and the referenced column is numeric.
        if (dbContext == null || !(column instanceof NumericColumn)) {
            return;
        }
        for (Object entity : fieldValueList) {
            if (column.getValue(entity) == null) {
                dbContext.getDbManager().save(entity);
            }
        }
    }

    /**
     * 从游标加载实例类字段.
     *
     * @param entity 实例类
     * @param cursor 游标
     * @param col  在游标中的索引列
     */
    @Override
    public void loadFromCursor(Object entity, Cursor cursor, int col) {
        // SQL NULL leaves the field untouched rather than setting it to null.
        Object value = converter.readFromCursor(cursor, col);
        if (value == null) {
            return;
        }
        // Converts the stored value into what the field type expects, which may run a query.
        Object finderValue = buildValue(value, null, field.getType());
        // A setter is used when present; failures are logged and swallowed, leaving the field
        // unset.
        if (setter != null) {
            try {
                setter.invoke(entity, finderValue);
            } catch (IllegalArgumentException e) {
                LogUtils.error("IllegalArgumentException");
            } catch (IllegalAccessException e) {
                LogUtils.error("IllegalAccessException");
            } catch (InvocationTargetException e) {
                LogUtils.error("InvocationTargetException");
            }
        } else {
            try {
                // With no setter, the field is made accessible inside a privileged action before
                // the direct write.
                AccessController.doPrivileged(new SetAccessibleAction(this));
                field.set(entity, finderValue);
            } catch (IllegalArgumentException e) {
                LogUtils.error("IllegalArgumentException");
            } catch (IllegalAccessException e) {
                LogUtils.error("IllegalAccessException");
            }
        }
    }

    /**
     * 创建一个construction
     *
     * @param value 值
     * @param finderValue ColumnFinder实例类
     * @param type 取决于构建方式.
     * @return Object instance
     */
    @SuppressWarnings("unchecked")
    private Object buildValue(Object value, Object finderValue, Class<?> type) {
        // A ColumnFinder type gets a finder with no query yet, List runs findAll now, and any
        // other type runs findFirst now; a DbException is logged and null is returned.
        if (type == ColumnFinder.class) {
            finderValue = new ColumnFinder(this, value);
        } else if (type == List.class) {
            try {
                finderValue = new ColumnFinder(this, value).findAll();
            } catch (DbException e) {
                LogUtils.error("DbException");
            }
        } else {
            try {
                finderValue = new ColumnFinder(this, value).findFirst();
            } catch (DbException e) {
                LogUtils.error("DbException");
            }
        }
        return finderValue;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public ColumnType getColumnType() {
        // The SQL type follows the referenced column's converter chosen in the constructor.
        return converter.getSqlType();
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * 获取属性类型值.
     *
     * @return Class instance
     */
    public Class<?> getFieldType() {
        // Delegates to ColumnUtils; the constructor and the list branch use this type to find the
        // referenced column.
        return ColumnUtils.getFieldType(this);
    }
}
