package com.huawei.esight.mobile.common.orm;

import android.content.Context;

/**
 * DbManager under the name the search history store uses; every DbManager instance is one, so each
 * database name has one instance whichever name opens it.
 */
public class Database extends DbManager {

    Database(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public static Database open(Context context, String dbName) {
        // The cast holds because create builds every instance as a Database.
        return (Database) create(context, dbName);
    }

    @Override
    public Database allowTransaction(boolean allow) {
        // Returns this typed as Database so calls keep chaining.
        super.allowTransaction(allow);
        return this;
    }
}
