/*
 * Opens a record database file in the app's Records folder and offers save, update, delete, query
 * and drop calls on it for TpmsWriteInfo rows. getInstance lazily creates the shared object, and
 * init must run before any data call, because every method works through the writeRecordDB field
 * that init fills. Most calls catch and print errors, then return false or null. The list insert
 * and list update instead throw DbException to the caller.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import config.StoragePaths;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.List;

import app.data.DatabaseFactory;

/**
 * 胎压记录
 */
public class DBTpmsWriteInfoRecordsManager {

    public static final String TPMS_WRITE_RECORD_NAME = "TPMS_WRITE_RECORD.db";
    public static final String db_psw = "JBTTPMS";
    /**
     * Null until init runs, and still null if both creation attempts in init return null.
     */
    private DbManager writeRecordDB;
    private static DBTpmsWriteInfoRecordsManager instance;
    public static final String TABLE_WRITE_RECORD = "TpmsWriteInfo";

    public DBTpmsWriteInfoRecordsManager() {

    }

    public static DBTpmsWriteInfoRecordsManager getInstance() {
        if (instance == null) {
            synchronized (DBTpmsWriteInfoRecordsManager.class) {
                instance = new DBTpmsWriteInfoRecordsManager();
            }
        }
        return instance;
    }

    public DBTpmsWriteInfoRecordsManager init() {
        String path = StoragePaths.appDir + "Records";

        writeRecordDB = DatabaseFactory.createDb(path, TPMS_WRITE_RECORD_NAME, db_psw);

        // When creation returns null, the file at path plus separator plus TPMS_WRITE_RECORD_NAME
        // is deleted and creation is tried exactly once more.
        if (writeRecordDB == null) {
            //先删除在新建
            FileUtils2.deleteFilePath(path + File.separator + TPMS_WRITE_RECORD_NAME);
            writeRecordDB = DatabaseFactory.createDb(path, TPMS_WRITE_RECORD_NAME, db_psw);
        }
        return instance;
    }

    public void deleteData(Class<?> tClass) {
        try {
            writeRecordDB.delete(tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertData(List<?> list) throws DbException {
        writeRecordDB.save(list);
    }

    public boolean insertData(Object obj) {

        try {
            writeRecordDB.save(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void updateData(List<?> list) throws DbException {
        writeRecordDB.update(list);
    }

    public List<TpmsWriteInfo> getRecordData() {
        List<TpmsWriteInfo> tpmsWriteInfos = null;
        try {
            // Only rows whose isUpload is false are returned; on any error the result stays null,
            // so callers must check for null as well as for an empty list.
            tpmsWriteInfos = writeRecordDB.selector(TpmsWriteInfo.class).where("isUpload", "==", false).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tpmsWriteInfos;
    }

    public boolean dropTable() {
        try {
            writeRecordDB.dropTable(TpmsWriteInfo.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
