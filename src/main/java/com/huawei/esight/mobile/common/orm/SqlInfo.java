/*
 * Carries SQL text with its parameter values and hands the values out as a list, an Object array
 * or a String array.
 */
package com.huawei.esight.mobile.common.orm;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL text with the values bound to its '?' parameters.
 */
public class SqlInfo {
    private final String sql;

    private final List<Object> bindValues;

    public SqlInfo(String sql, List<Object> bindValues) {
        this.sql = sql;
        // An empty list is stored as null, so every getter reports no values as null; the list is
        // copied, so later changes to the caller's list do not show here.
        this.bindValues = bindValues == null || bindValues.isEmpty() ? null : new ArrayList<>(bindValues);
    }

    public String getSql() {
        return sql;
    }

    /**
     * The bound values, or null when there are none.
     */
    public List<Object> getBindValues() {
        return bindValues;
    }

    public Object[] getBindArray() {
        return bindValues == null ? null : bindValues.toArray();
    }

    public String[] getStringArgs() {
        if (bindValues == null) {
            return null;
        }
        String[] args = new String[bindValues.size()];
        for (int i = 0; i < args.length; i++) {
            Object value = bindValues.get(i);
            // Each value becomes its toString, e.g. a Long 5 gives "5"; a null value stays null.
            args[i] = value == null ? null : value.toString();
        }
        return args;
    }
}
