/*
 * Keeps one shared handle to the inspection-record database and wraps its calls for
 * IsuzuJ3RecordInfo rows. getInstance creates the shared object lazily, and init must run before
 * any other method because every other method uses the handle that init sets. Most methods catch
 * exceptions, print them and return false or null. The list forms of insert and update let
 * DbException reach the caller instead.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.List;

import app.data.DatabaseFactory;

/**
 * 检测记录数据库
 * <p>
 */
public class DBIsuzuJ3CheckRecordsManager {

    /**
     * Shared object returned by getInstance and also by init.
     */
    private static DBIsuzuJ3CheckRecordsManager instance;
    /**
     * Stays null until init runs; every data method reads this handle.
     */
    private DbManager isuzuJ3CheckRecordDB;
    public static final String ISUZU_J3_DB_NAME = "";
    public static final String TABLE_CHECK_RECORD = "";
    public static final String db_psw = "";

    /**
     * Creates the object on the first call, and every later call returns that same object.
     */
    public static DBIsuzuJ3CheckRecordsManager getInstance() {
        if (instance == null) {
            synchronized (DBIsuzuJ3CheckRecordsManager.class) {
                instance = new DBIsuzuJ3CheckRecordsManager();
            }
        }
        return instance;
    }

    /**
     * Passes the entity class to the database delete. Errors are printed and swallowed, so the
     * caller cannot tell whether it worked.
     */
    public void deleteData(Class<?> clazz) {
        try {
            isuzuJ3CheckRecordDB.delete(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除记录表
    public boolean dropTable() {
        try {
            // Returns true only when the drop throws nothing.
            isuzuJ3CheckRecordDB.dropTable(IsuzuJ3RecordInfo.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<IsuzuJ3RecordInfo> getRecordData() {
        try {
            // Selects IsuzuJ3RecordInfo rows with a condition compared against Boolean.FALSE. On
            // error it returns null rather than an empty list, so callers must check for null.
            return isuzuJ3CheckRecordDB.selector(IsuzuJ3RecordInfo.class).where("", "", Boolean.FALSE).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化记录表
     */
    public DBIsuzuJ3CheckRecordsManager init(String dbCheckFilePath) {
        // If opening yields null, the database file at dbCheckFilePath plus the separator plus the
        // name is deleted and opening is tried once more. If the retry also yields null, the
        // handle stays null.
        isuzuJ3CheckRecordDB = DatabaseFactory.createDb(dbCheckFilePath, ISUZU_J3_DB_NAME, db_psw);
        if (isuzuJ3CheckRecordDB == null) {
            FileUtils2.deleteFilePath(dbCheckFilePath + File.separator + ISUZU_J3_DB_NAME);
            isuzuJ3CheckRecordDB = DatabaseFactory.createDb(dbCheckFilePath, ISUZU_J3_DB_NAME, db_psw);
        }
        // Returns the static instance, so the chained call getInstance().init(path) gives back the
        // same object it configured.
        return instance;
    }

    /**
     * DbException from the list save goes to the caller uncaught.
     */
    public void insertData(List<?> clazz) throws DbException {
        isuzuJ3CheckRecordDB.save(clazz);
    }

    public void updateData(List<?> clazz) throws DbException {
        isuzuJ3CheckRecordDB.update(clazz);
    }

    /**
     * The single-object save reports failure as false instead of throwing.
     */
    public boolean insertData(Object clazz) {
        try {
            isuzuJ3CheckRecordDB.save(clazz);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
