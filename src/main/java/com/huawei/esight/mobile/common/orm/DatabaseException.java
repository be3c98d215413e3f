package com.huawei.esight.mobile.common.orm;

/**
 * Checked exception of the database layer; DbException is the one thrown.
 */
public class DatabaseException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Catching this type also covers DbException.
     */
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(Throwable cause) {
        super(cause);
    }
}
