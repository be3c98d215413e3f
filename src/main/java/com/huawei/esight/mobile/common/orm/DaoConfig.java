/*
 * Holds the context and database name that a DbManager is built from; both are fixed at
 * construction.
 */
package com.huawei.esight.mobile.common.orm;

import android.content.Context;

/**
 * Name and context of one database.
 */
public class DaoConfig {
    private final Context context;

    private final String dbName;

    public DaoConfig(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public Context getContext() {
        return context;
    }

    public String getDbName() {
        return dbName;
    }
}
