package com.huawei.esight.mobile.common.orm;

import java.util.List;

/**
 * <b>Description:</b> <br>
 * 表中一列相关数据<br>
 *
 * @param <T> 表示属性列字段值类型
 */
public class ColumnFinder<T> {

    /**
     * 一列相关属性值实例
     */
    private final FieldColumn column;

    /**
     * 一列字段值
     */
    private Object value;

    /**
     * 类构造器.
     *
     * @param column 一列的属性值
     * @param value 字段值
     */
    public ColumnFinder(FieldColumn column, Object value) {
        this.column = column;
        // Held in database form; setValue converts the same way.
        this.value = ColumnUtils.toDbValue(value);
    }

    /**
     * 查找数据表所有一列的数据.
     *
     * @return 返回的数据类型与类的泛型T一致
     * @throws DbException 数据库相关操作异常
     */
    public List<T> findAll() throws DbException {
        DbContext dbContext = column.getDbContext();
        // Without a DbContext no query runs and null is returned.
        if (dbContext != null) {
            // Queries the field's target type for rows whose column equals the stored value; the
            // result is returned as List<T>.
            return dbContext.getDbManager().findAll(DbSelector.from(column.getFieldType())
                    .where(column.getColumnName(), "=", value));
        }
        return null;
    }

    /**
     * 获得一列字段值.
     *
     * @return Object instance
     */
    public Object getValue() {
        return value;
    }

    /**
     * 设置一列字段值.
     *
     * @param value set value
     */
    public void setValue(Object value) {
        this.value = ColumnUtils.toDbValue(value);
    }

    /**
     * 查找数据表第一条符合条件为T的数据.
     *
     * @return 查找的实体类型.
     * @throws DbException 数据库相关操作异常
     */
    @SuppressWarnings("unchecked")
    public T findFirst() throws DbException {
        DbContext dbContext = column.getDbContext();
        if (dbContext != null) {
            return (T) dbContext.getDbManager().findFirst(DbSelector.from(column.getFieldType())
                    .where(column.getColumnName(), "=", value));
        }
        return null;
    }
}
