/*
 * Looks up rows of an entity's table whose primary-key column equals a stored value; the value is
 * converted once, through ColumnUtils, at construction.
 */
package com.huawei.esight.mobile.common.orm;

import java.util.List;

/**
 * <b>Description:</b> <br>
 * 一个类中字段的数据结构<br>
 */
public class ValueFinder<T> {

    /**
     * field标识符管理类，字段id，所在数据表等
     */
    private final EntityInfo columnInfo;

    /**
     * 对象值
     */
    private final Object value;

    /**
     * 构造器
     */
    public ValueFinder(EntityInfo columnInfo, Object value) {
        this.columnInfo = columnInfo;
        this.value = ColumnUtils.toDbValue(value);
    }

    /**
     * 从表中查找所有数据.
     */
    public List<T> findAll() throws DbException {
        DbContext dbContext = columnInfo.getDbContext();
        // Without a database context the result is null, not an empty list.
        return dbContext != null ? dbContext.getDbManager().findAll(DbSelector.from(columnInfo.getTableName())
                .where(columnInfo.getPrimaryKeyColumnName(), "=", value)) : null;
    }

    /**
     * 获取数据库中的第一个元素.
     */
    @SuppressWarnings("unchecked")
    public T findFirst() throws DbException {
        DbContext dbContext = columnInfo.getDbContext();
        // The first match is cast unchecked to T, so a mismatched type fails only where the caller
        // uses the result.
        return dbContext != null ? (T) dbContext.getDbManager().findFirst(DbSelector.from(columnInfo.getTableName())
                .where(columnInfo.getPrimaryKeyColumnName(), "=", value)) : null;
    }
}
