package com.jallalor.mds.sdk.dbutils.ex;

import java.io.IOException;

/**
 * Any failure of the database layer (open, SQL, mapping).
 */
public class DbException extends IOException {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
