package com.huawei.esight.mobile.common.orm;

/**
 * DbSelector under the name the search history store uses.
 */
public class Query extends DbSelector {

    /**
     * Private, so from() is the only way to get one.
     */
    private Query(Class<?> entityType) {
        super(entityType, ColumnUtils.getTableName(entityType));
    }

    /**
     * Hides DbSelector.from so the chain starts with the Query type.
     */
    public static Query from(Class<?> entityType) {
        return new Query(entityType);
    }
}
