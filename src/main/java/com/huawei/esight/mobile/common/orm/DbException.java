package com.huawei.esight.mobile.common.orm;

/**
 * Checked exception thrown by every DbManager operation.
 */
public class DbException extends DatabaseException {
    private static final long serialVersionUID = 1L;

    /**
     * E.g. the missing key value message from DbManager.
     */
    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
