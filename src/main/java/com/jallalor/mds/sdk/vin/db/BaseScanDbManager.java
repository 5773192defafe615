/*
 * Shared helpers for the scan database managers: static accessors for the database directories
 * kept in ScanPhoneSpUtils, a close that tolerates null, and a check that a table has a given
 * column.
 */
package com.jallalor.mds.sdk.vin.db;

import android.database.Cursor;
import android.util.Log;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class BaseScanDbManager {
    public static String getPwd() {
        return "";
    }

    public static String getScanDbDir() {
        return ScanPhoneSpUtils.INSTANCE.getScanDbDir();
    }

    public static String getPathDbDir() {
        return ScanPhoneSpUtils.INSTANCE.getDsPathDbDir();
    }

    public static synchronized boolean checkColumnExit(DbManager manager, String table, String columnName) {
        boolean exit = false;

        if (manager == null) {
            return exit;
        }

        // The table's column layout is read, so only a column with exactly this name counts.
        exit = isFieldExist(manager, table, columnName);

        return exit;
    }

    /**
     * Does nothing for null and prints instead of throwing if closing fails, so callers can use it
     * inside a finally block.
     */
    public synchronized static void closeDb(DbManager manager) {
        if (manager == null) {
            return;
        }
        try {
            manager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static boolean isFieldExist(DbManager manager, String tableName, String fieldName) {
        if (manager == null) {
            return false;
        }

        SQLiteDatabase db = manager.getDatabase();
        if (db == null) {
            return false;
        }

        boolean result = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but the cursor still carries the table's column names; a
            // missing table makes the query throw, which is logged and yields false.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor != null && cursor.getColumnIndex(fieldName) != -1) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("TAG", "checkColumnExists1..." + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
