package com.huawei.esight.mobile.common.orm;

/**
 * Gives columns access to the database their table lives in.
 */
public interface DbContext {
    /**
     * DbManager returns itself here.
     */
    DbManager getDbManager();
}
