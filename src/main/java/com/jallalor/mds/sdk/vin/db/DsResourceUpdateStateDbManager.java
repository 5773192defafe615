/*
 * Keeps resource update states in a single database, DsResourceUpdateState.db, stored directly in
 * the resource DB directory with no appKey/productID subfolders, so one file serves every account
 * and product. Each synchronized method opens a DbManager through getResourceUpdateStateDb, runs
 * one query or write, and closes it in finally. A write that fails with a missing-column message
 * is recovered by dropping the table and writing again.
 */
package com.jallalor.mds.sdk.vin.db;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.DsResourceUpdateState;

import java.util.List;

public class DsResourceUpdateStateDbManager extends BaseScanDbManager {

    public static final String RESOURCE_UPDATE_STATE_DB_NAME = "DsResourceUpdateState.db";
    public static final String TABLE_DS_RESOURCE_INFO = "resource_update_state";

    /**
     * 删除该表中数据
     */
    public static synchronized void resetUpdateState() {

        DbManager db = getResourceUpdateStateDb();
        if (db != null) {
            try {
                // Resetting drops the whole table, so every stored state is cleared at once
                // instead of row by row.
                db.dropTable(DsResourceUpdateState.class);
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                closeDb(db);
            }
        }
    }

    /**
     * 获取资源库数据库所在目录
     *
     * @return
     */
    public static String getResourceDbDir() {
        return ScanPhoneSpUtils.INSTANCE.getDsResourceDbDir();
    }

    /**
     * 获取诊断资源库数据库路径
     *
     * @return
     */
    public static String getResourceDownloadDbPath() {

        // No appKey or productID in the path, unlike the resource database, so all callers share
        // this one file.
        return getResourceDbDir() + RESOURCE_UPDATE_STATE_DB_NAME;
    }

    /**
     * 获取诊断资源更新库数据库
     *
     * @return
     */
    public static DbManager getResourceUpdateStateDb() {

        return DBUtils.getManager(getResourceDownloadDbPath(), getPwd());
    }

    /**
     * 按分类获取资源更新状态
     *
     * @return
     */
    public static synchronized DsResourceUpdateState getDsResourceState(String productId) {
        DbManager db = getResourceUpdateStateDb();

        if (db != null) {
            try {
                // Matches productId against the category column and returns the first match. Null
                // comes back when nothing matches, when the query throws, or when no manager is
                // returned.
                return db.selector(DsResourceUpdateState.class).where("category", "=", productId).findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                closeDb(db);
            }
        }
        return null;
    }

    /**
     * 获取各品牌资源是否有更新
     *
     * @return
     */
    public static synchronized List<DsResourceUpdateState> getDsResourceStateList() {
        DbManager db = getResourceUpdateStateDb();

        if (db != null) {
            try {
                // Returns null instead of an empty list on failure or when no manager is returned,
                // so callers must check for null.
                return db.selector(DsResourceUpdateState.class).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                closeDb(db);
            }
        }
        return null;
    }

    /**
     * 处理异常信息
     *
     * @param db
     * @param data
     * @param e
     */
    private static void handleException(DbManager db, DsResourceUpdateState data, Exception e) {
        // Only a missing-column message starts recovery: the table is dropped, and data, if
        // present, is saved again. Other errors, and failures during recovery, are only printed.
        if (e.getMessage() != null && (e.getMessage().contains("table menu has no column") || e.getMessage().contains("has no column named"))) {
            if (db != null) {
                try {
                    db.dropTable(DsResourceUpdateState.class);
                    if (data != null) {
                        db.saveOrUpdate(data);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新资源信息
     *
     * @param data
     */
    public static synchronized void saveOrUpdateState(DsResourceUpdateState data) {

        DbManager db = getResourceUpdateStateDb();
        if (db != null) {

            try {
                // On failure, handleException may drop the table and save data again; for any
                // other error the state stays unsaved.
                db.saveOrUpdate(data);
            } catch (DbException e) {
                e.printStackTrace();
                handleException(db, data, e);
            } finally {
                closeDb(db);
            }
        }
    }

    /**
     * 批量更新
     *
     * @param data
     */
    public static synchronized void saveOrUpdateStateList(List<DsResourceUpdateState> data) {

        DbManager db = getResourceUpdateStateDb();
        if (db != null) {
            try {
                db.saveOrUpdate(data);
            } catch (DbException e) {
                e.printStackTrace();
                // Passing null makes the handler only drop the table on a missing-column error,
                // and the retry below writes the whole list. For any other error, the retry
                // repeats the same write and its failure is only printed.
                handleException(db, null, e);
                try {
                    db.saveOrUpdate(data);
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
            } finally {
                closeDb(db);
            }
        }
    }
}
