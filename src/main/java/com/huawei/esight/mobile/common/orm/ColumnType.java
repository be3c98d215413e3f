package com.huawei.esight.mobile.common.orm;

/**
 * SQLite column types.
 */
public enum ColumnType {
    /**
     * Names go unchanged into CREATE TABLE column definitions.
     */
    INTEGER, REAL, TEXT, BLOB
}
