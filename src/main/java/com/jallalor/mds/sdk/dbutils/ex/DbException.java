/*
 * Unchecked, so methods that throw it need no throws clause; it carries either a message or a
 * wrapped cause.
 */
package com.jallalor.mds.sdk.dbutils.ex;

/**
 * Any failure of the database layer (open, SQL, mapping).
 */
public class DbException extends RuntimeException {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
