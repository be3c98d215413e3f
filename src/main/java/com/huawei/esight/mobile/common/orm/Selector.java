package com.huawei.esight.mobile.common.orm;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT on one table: conditions, order and limit.
 */
public class Selector {

    private final Class<?> entityType;

    private final String tableName;

    protected WhereClause where;

    protected final List<String> orderBy = new ArrayList<>();

    /**
     * Any negative value means no LIMIT clause; 0 is written and returns no rows.
     */
    private int limit = -1;

    protected Selector(Class<?> entityType, String tableName) {
        this.entityType = entityType;
        this.tableName = tableName;
    }

    /**
     * The entity class, or null when the selector was made from a table name.
     */
    public Class<?> getEntityType() {
        return entityType;
    }

    public String getTableName() {
        return tableName;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The SELECT with its values bound to '?' parameters.
     */
    public SqlInfo toSqlInfo() {
        // Example: where a = 1, orderBy b desc, limit 10 gives SELECT * FROM <t> WHERE <a> = ?
        // ORDER BY <b> DESC LIMIT 10 with bound values [1].
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(ColumnUtils.quote(tableName));
        if (where != null) {
            sql.append(" WHERE ").append(where.getSql());
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        // With no WHERE there are no values; SqlInfo also turns an empty list into null.
        return new SqlInfo(sql.toString(), where == null ? null : where.getArgs());
    }

    /**
     * The SQL text only, with '?' left in place of the values.
     */
    @Override
    public String toString() {
        return toSqlInfo().getSql();
    }
}
