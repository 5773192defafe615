/*
 * One shared instance, created when the class loads; the private constructor gives
 * OkHttpDownloadDB the file name active_path_update.db, keeping these records in their own
 * database.
 */
package com.jallalor.mds.sdk.vin.update.okhttp.db;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;

/**
 * Download table of the active-path, brand-from-VIN and diagnostic app update tasks.
 */
public class ActivePathUpdateDB extends OkHttpDownloadDB {
    private static final ActivePathUpdateDB INSTANCE = new ActivePathUpdateDB();

    private ActivePathUpdateDB() {
        super("active_path_update.db");
    }

    public static ActivePathUpdateDB getInstance() {
        return INSTANCE;
    }
}
