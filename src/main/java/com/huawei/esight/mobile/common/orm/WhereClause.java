/*
 * Builds the WHERE text and its arguments in step: each and() appends one quoted condition and,
 * unless it became an IS NULL test, one argument, so the count of '?' marks always equals the size
 * of args.
 */
package com.huawei.esight.mobile.common.orm;

import java.util.ArrayList;
import java.util.List;

/**
 * WHERE conditions joined by AND; each value is bound to a '?'. A null value with "=" or
 * "!="/"<>" becomes IS NULL / IS NOT NULL.
 */
public class WhereClause {
    private final StringBuilder sql = new StringBuilder();

    private final List<Object> args = new ArrayList<>();

    public static WhereClause of(String column, String op, Object value) {
        return new WhereClause().and(column, op, value);
    }

    public WhereClause and(String column, String op, Object value) {
        if (sql.length() > 0) {
            sql.append(" AND ");
        }
        sql.append(ColumnUtils.quote(column));
        // Converted first so values compare in stored form, a Date as milliseconds and true as 1.
        Object dbValue = ColumnUtils.toDbValue(value);
        // Only "=", "!=" and "<>" get null forms; and("a", ">", null) gives "a" > ? with null
        // bound.
        if (dbValue == null && "=".equals(op)) {
            sql.append(" IS NULL");
        } else if (dbValue == null && ("!=".equals(op) || "<>".equals(op))) {
            sql.append(" IS NOT NULL");
        } else {
            // The operator goes into the SQL exactly as given.
            sql.append(' ').append(op).append(" ?");
            args.add(dbValue);
        }
        return this;
    }

    String getSql() {
        return sql.toString();
    }

    List<Object> getArgs() {
        return args;
    }
}
