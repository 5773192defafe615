/*
 * Opens SQLCipher-encrypted database files and keeps one DbManager per DaoConfig, so repeated
 * getDb calls share a connection until it closes. Ext.init must run first, to load the native
 * libraries and set the Application.
 */
package com.jallalor.mds.sdk.dbutils;

import android.app.Application;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the database layer: {@link Ext#init(Application)} once, then {@link #getDb(DbManager.DaoConfig)}
 * opens a database file, or returns the manager already open on it.
 */
public final class DbUtilsConfig {

    private static Application app;
    private static final Map<DbManager.DaoConfig, DbManager> OPEN = new HashMap<>();

    private DbUtilsConfig() {
    }

    public static synchronized DbManager getDb(DbManager.DaoConfig daoConfig) {
        DbManager db = OPEN.get(daoConfig);
        // A cached manager whose database has been closed is replaced by a fresh open on the same
        // file.
        if (db == null || !db.getDatabase().isOpen()) {
            File file;
            if (daoConfig.getDbDir() != null) {
                daoConfig.getDbDir().mkdirs();
                file = new File(daoConfig.getDbDir(), daoConfig.getDbName());
            } else {
                // Without a directory the file goes in the app's default database folder, which
                // needs the app set by Ext.init.
                file = app.getDatabasePath(daoConfig.getDbName());
                file.getParentFile().mkdirs();
            }
            db = new DbManager(daoConfig, SQLiteDatabase.openOrCreateDatabase(file, daoConfig.getPassword(), null));
            OPEN.put(daoConfig, db);
        }
        return db;
    }

    static synchronized void remove(DbManager.DaoConfig daoConfig) {
        OPEN.remove(daoConfig);
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
            SQLiteDatabase.loadLibs(application);
        }
    }
}
