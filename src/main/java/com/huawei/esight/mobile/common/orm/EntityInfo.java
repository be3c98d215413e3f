package com.huawei.esight.mobile.common.orm;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Table of one entity class in one database: name, columns and key.
 */
public class EntityInfo {

    final Class<?> entityType;

    /**
     * The key field, or null when the entity has none.
     */
    final Field field;

    private final String tableName;

    private final Map<String, Column> columns;

    private final Column keyColumn;

    private final DbContext dbContext;

    /**
     * Set once the table is known to exist.
     */
    volatile boolean tableExists;

    /**
     * Reads table name, key field and columns once, when the info is built for this class and
     * context.
     */
    EntityInfo(DbContext dbContext, Class<?> entityType) {
        this.dbContext = dbContext;
        this.entityType = entityType;
        this.tableName = ColumnUtils.getTableName(entityType);
        this.field = ColumnLookup.findKeyField(entityType);
        this.columns = ColumnLookup.getColumns(entityType, dbContext);
        // Null when there is no key field, or when the columns hold no entry under that field's
        // column name.
        this.keyColumn = field == null ? null : columns.get(ColumnUtils.getColumnName(field));
    }

    public DbContext getDbContext() {
        return dbContext;
    }

    public String getTableName() {
        return tableName;
    }

    public String getPrimaryKeyColumnName() {
        return keyColumn == null ? null : keyColumn.getColumnName();
    }

    Map<String, Column> getColumns() {
        return columns;
    }

    Column getKeyColumn() {
        return keyColumn;
    }
}
