/*
 * Keeps ApkUpdateInfo records in a version database file inside the scan APK database directory.
 * Every public read or write takes the class lock, opens a DbManager through getVersionDB, does
 * one operation and closes the manager in a finally block. As a result, these operations never
 * overlap on the file, and no manager stays open between calls.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;

import java.io.IOException;

public class DsAppVersionDbManager {

    public static final String APP_VERSION_TABLE = "appVersion";
    private static final String VERSION_BD_NAME = "version.db";

    /**
     * Opens a new manager on each call; the caller owns it and must close it, and every caller
     * here checks it for null.
     */
    public static DbManager getVersionDB() {
        return DBUtils.getManager(getVersionDbPath(), getPwd());
    }


    public static ApkUpdateInfo getAppVersionInfo(int version) {
        synchronized (DsAppVersionDbManager.class) {
            ApkUpdateInfo apkInfo = null;
            // getVersionDB is called outside the try, so an exception while opening propagates to
            // the caller instead of being printed.
            DbManager db = getVersionDB();
            if (db != null) {
                try {
                    apkInfo = db.selector(ApkUpdateInfo.class).where("version","=",version).findFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        db.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return apkInfo;
        }
    }

    public static void saveDsAppVersion(ApkUpdateInfo apkInfo) {
        synchronized (DsAppVersionDbManager.class) {
            if (apkInfo != null) {
                DbManager db = null;
                try {
                    db = getVersionDB();
                    if (db != null) {
                        db.saveOrUpdate(apkInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If saving fails, the whole ApkUpdateInfo table is dropped and the save is
                    // retried once, so every previously stored version row is lost; a DbException
                    // on the retry is only printed.
                    if (db != null) {
                        try {
                            db.dropTable(ApkUpdateInfo.class);
                            db.saveOrUpdate(apkInfo);
                        } catch (DbException ex) {
                            ex.printStackTrace();
                        }
                    }

                } finally {
                    if (db != null) {
                        try {
                            db.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

    public static ApkUpdateInfo compareAppVersion(int version) {
        synchronized (DsAppVersionDbManager.class) {
            ApkUpdateInfo apkInfo = null;
            DbManager db = getVersionDB();
            if (db != null) {
                try {
                   // No ordering is given, so when several stored versions are higher than the
                   // argument, the row findFirst returns is not chosen by version here; null means
                   // none is higher or the query failed.
                   apkInfo= db.selector(ApkUpdateInfo.class).where("version", ">", version).findFirst();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        db.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return apkInfo;
        }
    }

    private static String getVersionDbPath() {
        // The file name is appended directly, so the directory path must already end with a
        // separator.
        return ScanPhoneSpUtils.INSTANCE.getScanApkDbDirPath() + VERSION_BD_NAME;
    }

    public static String getPwd() {
        return "";
    }
}
