/*
 * Stores and reads diagnosis-resource records (version rows, ignore entries, per-item diagnose
 * info and download progress) in one database file per appKey/productID pair, under the resource
 * DB directory. Every data method opens its own DbManager through getResourceDownloadDb, does one
 * query or write, and closes it in a finally block, so no connection is kept between calls. The
 * data methods are static synchronized, so they run one at a time on the class lock. Failures are
 * printed and turned into false, null or an empty list instead of being thrown. The save paths for
 * diagnose info and progress recover from a failed write by dropping the table and writing again.
 */
package com.jallalor.mds.sdk.vin.db;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceIgnoreInfo;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceInfo;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DsResourceDbManager extends BaseScanDbManager {

    /**
     * File name added to getResourceDbDir, so each appKey/productID pair gets its own database
     * file.
     */
    public static final String DOWNLOAD_RESOURCE_DB_NAME = "DsResource.db";
    /**
     * Table name that checkResourceVersionTableColumn passes to isFieldExist when it probes for
     * missing columns.
     */
    public static final String TABLE_DS_RESOURCE_INFO = "resource_version";
    public static final String TABLE_DS_RESOURCE_IGNORE_INFO = "resource_ignore_info";
    public static final String TABLE_PROGRESS_INFO = "progress";

    /**
     * 检查诊断资源数据库是否有效
     */
    public static boolean checkResourceDbValid(String appKey, String productID, String country, String brand) {
        boolean flag = false;
        // All four arguments must be non-empty; if any is empty, nothing is checked or deleted and
        // false is returned.
        if (!TextUtils.isEmpty(appKey) &&
                !TextUtils.isEmpty(productID) &&
                !TextUtils.isEmpty(country) &&
                !TextUtils.isEmpty(brand)) {
            File file = new File(getResourceDownloadDbPath(appKey, productID));
            // The brand folder is the diagnosis program path followed by
            // appKey/productID/country/brand/, so country and brand must match the directory names
            // on disk.
            File brandDir = new File(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + appKey + File.separator + productID + File.separator + country + File.separator + brand + File.separator);
            // Valid only when the brand folder holds more than three entries (at least four), the
            // database file is larger than 5 * 1024 = 5120 bytes, and a version row exists for the
            // brand; for example, a 4000-byte database fails even when the folder is complete.
            if (brandDir.exists() && brandDir.listFiles().length > 3 && file.exists() && file.length() > 5 * 1024
                    && getBrandResourceVersion(appKey, productID, brand) != null) {
                flag = true;
            }
            // Any failed check passes brand as the id to the String-id overload of
            // deleteDsResourceVersion, which removes the stored version row keyed by that value.
            if (!flag) {
                deleteDsResourceVersion(appKey, productID, brand);
            }
        }
        return flag;
    }

    /**
     * 增加表中字段
     *
     * @param db
     * @throws DbException
     */
    private static void checkResourceVersionTableColumn(DbManager db) throws DbException {

        // Each column is probed and added on its own, so a table that lacks any subset of these
        // fields gains just the missing ones without being dropped; columns that already exist are
        // left alone.
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "functionCn")) {
            db.addColumn(DsResourceVersion.class, "functionCn");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "function")) {
            db.addColumn(DsResourceVersion.class, "function");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "url")) {
            db.addColumn(DsResourceVersion.class, "url");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "iconUrl")) {
            db.addColumn(DsResourceVersion.class, "iconUrl");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "brandCn")) {
            db.addColumn(DsResourceVersion.class, "brandCn");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "initial")) {
            db.addColumn(DsResourceVersion.class, "initial");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "desc")) {
            db.addColumn(DsResourceVersion.class, "desc");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "size")) {
            db.addColumn(DsResourceVersion.class, "size");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "diagnoseCn")) {
            db.addColumn(DsResourceVersion.class, "diagnoseCn");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "diagnose")) {
            db.addColumn(DsResourceVersion.class, "diagnose");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "brand")) {
            db.addColumn(DsResourceVersion.class, "brand");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "country")) {
            db.addColumn(DsResourceVersion.class, "country");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "category")) {
            db.addColumn(DsResourceVersion.class, "category");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "version")) {
            db.addColumn(DsResourceVersion.class, "version");
        }
        if (!isFieldExist(db, TABLE_DS_RESOURCE_INFO, "md5")) {
            db.addColumn(DsResourceVersion.class, "md5");
        }
    }

    /**
     * 清除该表中数据
     *
     * @param appKey
     * @param productID
     */
    public static synchronized void clearDsDiagnoseResourceIgnoreInfo(String appKey, String productID) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        try {
            // Drops the whole ignore table instead of deleting rows, so every stored ignore entry
            // for this appKey/productID is removed in one step.
            db.dropTable(DsDiagnoseResourceIgnoreInfo.class);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 删除下载进度的信息
     *
     * @param appKey
     * @param productID
     * @param preProgess
     */
    public static synchronized void deleteDsDownloadProgress(String appKey, String productID, Progress preProgess) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // A null progress returns before any delete is attempted.
        if (db == null || preProgess == null) {
            return;
        }
        try {
            db.delete(preProgess);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 删除版本信息的bean
     *
     * @param appKey
     * @param productID
     * @param obsoleteVersion
     * @return
     */
    public static synchronized boolean deleteDsResourceVersion(String appKey, String productID, List<DsResourceVersion> obsoleteVersion) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // A null or empty list returns false, so true means the delete call on at least one bean
        // finished without an exception.
        if (db == null || obsoleteVersion == null || obsoleteVersion.size() <= 0) {
            return false;
        }
        try {
            db.delete(obsoleteVersion);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return false;
    }

    /**
     * 查品牌版本信息
     *
     * @param appKey
     * @param productID
     * @param brand
     * @return
     */
    public static synchronized DsResourceVersion getBrandResourceVersion(String appKey, String productID, String brand) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        DsResourceVersion resourceVersion = null;
        if (db == null || TextUtils.isEmpty(brand)) {
            return resourceVersion;
        }
        try {
            // Filters on brand alone: findFirst gives the first matching row or null. Because
            // country is not in the filter, the same brand under two countries resolves to a
            // single row.
            resourceVersion = db.selector(DsResourceVersion.class).where("brand", "=", brand).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return resourceVersion;
    }

    /**
     * 获取需要过滤的诊断信息
     *
     * @param appKey
     * @param productID
     * @return
     */
    public static synchronized List<DsDiagnoseResourceIgnoreInfo> getDsDiagnoseResourceInfoIgnoreList(String appKey, String productID) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // The list is created before the null check, so callers always get a non-null list that
        // may be empty; a null result from findAll also maps to empty.
        List<DsDiagnoseResourceIgnoreInfo> infoList = new ArrayList<>();
        if (db == null) {
            return infoList;
        }
        try {
            List<DsDiagnoseResourceIgnoreInfo> infos = db.findAll(DsDiagnoseResourceIgnoreInfo.class);
            if (infos != null) {
                infoList.addAll(infos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return infoList;
    }

    /**
     * 获取下载进度
     *
     * @param appKey
     * @param productID
     * @return
     */
    public static synchronized List<Progress> getDsDownloadProgressList(String appKey, String productID) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // Same contract as the other list readers: never null, and empty on a missing manager, an
        // exception or a null result.
        List<Progress> list = new ArrayList<>();
        if (db == null) {
            return list;
        }
        try {
            List<Progress> findAll = db.findAll(Progress.class);
            if (findAll != null) {
                list.addAll(findAll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return list;
    }

    /**
     * 获取下载文件地址
     *
     * @param versionInfo
     * @return 本地文件路径
     */
    public static String getDsResourceDownloadFilePath(VehicleData versionInfo) {

        // A null versionInfo gives an empty string, not null.
        String filePath = "";
        if (versionInfo != null) {
            String versionPath = versionInfo.getVersionPath();
            // Downloaded files are grouped in a folder named after getEn() under the resource
            // directory, ending with a separator so the file name can be added directly.
            String folderPath = ScanPhoneSpUtils.INSTANCE.getDsResourceDir() + versionInfo.getEn() + File.separator;
            // Fallback file name, used only when versionPath is empty.
            String fileName = "dianoseResurce";
            if (!TextUtils.isEmpty(versionPath)) {
                // Keeps the text after the last slash, so "res/v2/brand.zip" gives "brand.zip".
                // With no slash, lastIndexOf returns -1 and +1 makes it 0, so the whole
                // versionPath is kept.
                fileName = versionPath.substring(versionPath.lastIndexOf("/") + 1);
            }
            File file = new File(folderPath);
            // The folder is created as a side effect so the returned path can be written to at
            // once; the mkdirs result is not checked.
            if (!file.exists()) {
                file.mkdirs();
            }
            filePath = folderPath + fileName;
        }
        return filePath;
    }

    /**
     * 获取资源版本信息列表
     *
     * @param appKey
     * @param productID
     * @return
     */
    public static synchronized List<DsResourceVersion> getDsResourceVersionList(String appKey, String productID) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // Never null; it stays empty when the manager is missing, findAll throws or findAll
        // returns null.
        List<DsResourceVersion> list = new ArrayList<>();
        if (db == null) {
            return list;
        }
        try {
            List<DsResourceVersion> findAll = db.findAll(DsResourceVersion.class);
            if (findAll != null) {
                list.addAll(findAll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return list;
    }

    /**
     * 获取资源库数据库所在目录
     *
     * @return
     */
    public static String getResourceDbDir(String appKey, String productID) {
        // Ends with a separator so the database name can be added directly; for example, appKey A
        // and productID P give the resource DB dir followed by A/P/.
        return ScanPhoneSpUtils.INSTANCE.getDsResourceDbDir() + appKey + File.separator + productID + File.separator;
    }

    /**
     * 获取诊断资源库数据库
     *
     * @param appKey
     * @param productID
     * @return
     */
    public static DbManager getResourceDownloadDb(String appKey, String productID) {
        // Each call returns a manager for the per-pair database file, opened with the password
        // from getPwd; every caller here releases it through closeDb in finally.
        return DBUtils.getManager(getResourceDownloadDbPath(appKey, productID), getPwd());
    }

    /**
     * 获取诊断资源库数据库路径
     *
     * @param appKey
     * @param productID
     * @return
     */
    public static String getResourceDownloadDbPath(String appKey, String productID) {
        return getResourceDbDir(appKey, productID) + DOWNLOAD_RESOURCE_DB_NAME;
    }

    /**
     * 处理异常信息
     *
     * @param db
     * @param data
     * @param e
     * @return
     */
    private static boolean handleException(DbManager db, DsResourceVersion data, Exception e) {
        if (e.getMessage() != null && (e.getMessage().contains("table menu has no column") || e.getMessage().contains("has no column named"))) {
            if (db != null) {
                try {
                    db.dropTable(DsResourceVersion.class);
                    if (data != null) {
                        db.saveOrUpdate(data);
                        return true;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 移除诊断程序版本信息
     *
     * @param appKey
     * @param productID
     * @param info
     */
    public static synchronized void removeDsDiagnoseResourceInfo(String appKey, String productID, DsDiagnoseResourceInfo info) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || info == null) {
            return;
        }
        try {
            // Deletes by the bean passed in; an exception is only printed, and the caller gets no
            // result.
            db.delete(info);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 移除诊断程序版本信息
     *
     * @param appKey
     * @param productID
     * @param country
     * @param brand
     */
    public static synchronized boolean removeDsDiagnoseResourceInfoByBrand(String appKey, String productID, String country, String brand) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(productID)
                || TextUtils.isEmpty(country) || TextUtils.isEmpty(brand)) {
            return false;
        }
        boolean isSuccess = false;
        try {

            int delete = 0;
            try {
                // Removes every version row that matches both country and brand. The exception is
                // caught here, so delete stays 0 on failure and the method reports false.
                delete = db.delete(DsResourceVersion.class, WhereBuilder.b("country", "=", country).and("brand", "=", brand));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // True only when at least one row was removed; zero matching rows also give false.
            if (delete > 0) {
                isSuccess = true;
            }
        } finally {
            closeDb(db);
        }
        return isSuccess;
    }

    /**
     * 移除诊断程序版本信息
     *
     * @param appKey
     * @param productID
     * @param preVci
     */
    public static synchronized void removeDsDiagnoseResourceInfoByTag(String appKey, String productID, String preVci) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || TextUtils.isEmpty(preVci)) {
            return;
        }
        try {
            // preVci is used as the id value of DsDiagnoseResourceInfo.
            db.deleteById(DsDiagnoseResourceInfo.class, preVci);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 保存需要被过滤的诊断信息
     *
     * @param appKey
     * @param productID
     * @param info
     */
    public static synchronized void saveDsDiagnoseResourceIgnoreInfo(String appKey, String productID, DsDiagnoseResourceIgnoreInfo info) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || info == null) {
            return;
        }
        try {
            // A single save with no recovery path; a failure is only printed.
            db.saveOrUpdate(info);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 保存诊断资源信息
     *
     * @param appKey
     * @param productID
     * @param infos
     */
    public static synchronized void saveDsDiagnoseResourceInfoList(String appKey, String productID, List<DsDiagnoseResourceInfo> infos) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        // A null or empty list returns without writing anything.
        if (db == null || infos == null || infos.size() <= 0) {
            return;
        }

        try {
            for (DsDiagnoseResourceInfo info : infos) {
                // Items are saved one by one, so a failure can leave the first part of the list
                // written before the catch runs.
                db.saveOrUpdate(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Recovery drops the whole table and saves every item in infos again, so rows
                // stored by earlier calls are lost and only this list remains; a second failure is
                // only printed.
                db.dropTable(DsDiagnoseResourceInfo.class);
                for (DsDiagnoseResourceInfo info : infos) {
                    db.saveOrUpdate(info);
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } finally {
            closeDb(db);
        }
    }

    /**
     * 保存诊断资源下载进度
     *
     * @param appKey
     * @param productID
     * @param progress
     */
    public static synchronized void saveDsDownloadProgress(String appKey, String productID, Progress progress) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || progress == null) {
            return;
        }

        try {
            db.saveOrUpdate(progress);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Dropping the progress table also erases the saved progress of every other
                // download in this database before this one record is written again.
                db.dropTable(Progress.class);
                db.saveOrUpdate(progress);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            closeDb(db);
        }
    }

    /**
     * 保存资源版本信息
     *
     * @param appKey
     * @param productID
     * @param versionInfo
     */
    public static synchronized boolean saveDsResourceVersion(String appKey, String productID, DsResourceVersion versionInfo) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || versionInfo == null) {
            return false;
        }
        try {
            // Columns are checked only when the table already exists; when it is absent, the check
            // is skipped and saveOrUpdate runs directly.
            if (db.getTable(DsResourceVersion.class).tableIsExist()) {
                // Must run before saveOrUpdate so that a table created with fewer columns has
                // every field the bean writes.
                checkResourceVersionTableColumn(db);
            }
            db.saveOrUpdate(versionInfo);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return false;
    }

    /**
     * 按id删除资源版本信息
     *
     * @param appKey
     * @param productID
     * @param id
     * @return
     */
    public static synchronized boolean deleteDsResourceVersion(String appKey, String productID, String id) {
        DbManager db = getResourceDownloadDb(appKey, productID);
        if (db == null || TextUtils.isEmpty(id)) {
            return false;
        }
        try {
            // Returns true whenever deleteById does not throw, whether or not a row had this id.
            db.deleteById(DsResourceVersion.class, id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return false;
    }
}
