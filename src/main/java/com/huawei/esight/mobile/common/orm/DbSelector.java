/*
 * Fluent builder over Selector: each method changes this selector and returns it so calls chain,
 * with conditions gathered in one WhereClause and order terms in the inherited list.
 */
package com.huawei.esight.mobile.common.orm;

/**
 * Builds a find: DbSelector.from(Entity.class).where(col, op, value).and(...).orderBy(col, desc).
 */
public class DbSelector extends Selector {

    protected DbSelector(Class<?> entityType, String tableName) {
        super(entityType, tableName);
    }

    public static DbSelector from(Class<?> entityType) {
        return new DbSelector(entityType, ColumnUtils.getTableName(entityType));
    }

    public static DbSelector from(String tableName) {
        return new DbSelector(null, tableName);
    }

    public static DbSelector select(Class<?> entityType) {
        return from(entityType);
    }

    public DbSelector where(String column, String op, Object value) {
        where = WhereClause.of(column, op, value);
        return this;
    }

    public DbSelector and(String column, String op, Object value) {
        where = where == null ? WhereClause.of(column, op, value) : where.and(column, op, value);
        return this;
    }

    public DbSelector orderBy(String column, boolean desc) {
        // Terms keep call order, so orderBy("a", false).orderBy("b", true) gives ORDER BY "a", "b"
        // DESC.
        orderBy.add(ColumnUtils.quote(column) + (desc ? " DESC" : ""));
        return this;
    }

    @Override
    public DbSelector limit(int limit) {
        super.limit(limit);
        return this;
    }
}
