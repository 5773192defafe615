/*
 * One instance, created eagerly, over its own database file, apk_update.db, so its download
 * records stay apart from the other tables.
 */
package com.jallalor.mds.sdk.vin.update.okhttp.db;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;

/**
 * Download table of the diagnostic app's update task (DsApkUpdateManager).
 */
public class ApkUpdateDB extends OkHttpDownloadDB {
    private static final ApkUpdateDB INSTANCE = new ApkUpdateDB();

    private ApkUpdateDB() {
        super("apk_update.db");
    }

    public static ApkUpdateDB getInstance() {
        return INSTANCE;
    }
}
