/*
 * Locates, validates, indexes and queries the active path SQLite files, and builds the download,
 * zip and unzip paths used to fetch them. Four strings, menu code, function code, country and
 * brand, name a directory under BaseScanDbManager.getPathDbDir(). getActivePathDb opens the
 * activepath.db file in that directory through DBUtils with the shared password, and each query
 * method opens, uses and closes its own handle. Download and unzip locations extend
 * ScanPhoneSpUtils directories with fields of a DiagnosePathInfo, and version records held by
 * RouteDbManager are consulted and cleared when no local file path or version record is found.
 */
package com.jallalor.mds.sdk.vin.db;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;

import java.io.File;
import java.util.List;

public class ActivePathDbManager extends BaseScanDbManager {
    public static final String ROOT_DIR_NAME = "DsPath";
    /**
     * File name at the end of each per-key directory, used for both the live database and the
     * unzip target.
     */
    public static final String ACTIVE_PATH_DB_NAME = "activepath.db";
    /**
     * Name of a second file placed in the same per-key directory as activepath.db; see
     * getActivePathUnzipTempPath.
     */
    public static final String ACTIVE_PATH_TEMP_DB_NAME = "activepath-en.db";

    /**
     * 判断本地激活路径数据库是否有效，无效时移除对应的版本记录
     */
    public static boolean checkLocalRouteDbValid(String menuCode, String functionCode, String country, String brand) {
        // The file counts as valid only when the path string is non-empty, RouteDbManager has a
        // version record for the menu, function and brand, the file exists and it is larger than 6
        // * 1024 = 6144 bytes; a 6144-byte file fails and a 6145-byte file passes.
        String sqlPath = getActivePathDbPath(menuCode, functionCode, country, brand);
        ActivePathVersion version = RouteDbManager.getActivePathVersion(menuCode, functionCode, brand);
        boolean isExist = true;
        if (!TextUtils.isEmpty(sqlPath) && (version != null)) {
            File file = new File(sqlPath);
            // length() returns 0 for a missing file, so reading it before exists() does no harm
            // and the size test fails in that case too.
            long size = file.length();
            isExist = file.exists();
            isExist = isExist && size > 6 * 1024;
        } else {
            // Only this branch drops the version record; a file that is present but too small
            // returns false and leaves the record in place. Country is passed to the removal but
            // not to the lookup above.
            isExist = false;
            RouteDbManager.removeActivePathVersion(menuCode, functionCode, country, brand);
        }
        return isExist;
    }

    /**
     * 创建激活数据库索引
     *
     * @param menuCode     菜单code
     * @param functionCode 功能代码
     * @param country      国别代码
     * @param brand        品牌代码
     * @return 创建索引是否成功
     */
    public static boolean createActivePathDbIndex(final String menuCode, final String functionCode,
                                                  final String country, final String brand) {
        synchronized (VciDBManager.class) {
            try {
                // Both CREATE INDEX IF NOT EXISTS statements can run again without effect, so
                // repeated calls on the same file are harmless. The method returns true both on
                // success and when the file cannot be opened (null manager), and returns false
                // only when a statement or close throws.
                DbManager fileDb = getActivePathDb(menuCode, functionCode, country, brand);
                if (fileDb != null) {
                    // Indexes the vds column of groupIndex and the group_num column of activePath,
                    // both tables inside the opened file.
                    String sql = "CREATE INDEX IF NOT EXISTS 'index' ON groupIndex('vds')";
                    fileDb.execNonQuery(sql);
                    String indexSql = "CREATE INDEX IF NOT EXISTS" +
                            " 'group_num_index'" + " ON " +
                            "activePath('group_num')";
                    fileDb.execNonQuery(indexSql);
                    fileDb.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * 删除数据库本地版本
     *
     * @param menuCode       菜单code
     * @param functionCode   功能代码
     * @param country        国别代码
     * @param brand          品牌代码
     * @param activePathList 存在激活路径版本的信息列表
     */
    public static void deleteActivePathVersion(String menuCode, String functionCode, String country, String brand, List<ActivePathVersion> activePathList) {
        // Removes the given entity objects from the active path file itself. Errors are printed
        // and ignored, and the finally block closes the handle even when delete throws.
        synchronized (ActivePathDbManager.class) {
            DbManager fileDb = getActivePathDb(menuCode, functionCode, country, brand);
            if (fileDb != null) {
                try {
                    fileDb.delete(activePathList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        fileDb.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 获取数据库对象
     *
     * @param menuCode     菜单code
     * @param functionCode 功能代码
     * @param country      国别代码
     * @param brand        品牌代码
     * @return 数据库对象
     */
    public static DbManager getActivePathDb(String menuCode, String functionCode, String country, String brand) {
        // Returns whatever DBUtils.getManager yields for this path and password; callers check it
        // for null and close it themselves.
        String dbPath = getActivePathDbPath(menuCode, functionCode, country, brand);
        return DBUtils.getManager(dbPath, BaseScanDbManager.getPwd());
    }

    public static String getActivePathDbDir(String menuCode, String functionCode, String country, String brand) {
        // For menu M, function F, country C and brand B this gives getPathDbDir() + "M/F/C/B/"
        // when the separator is "/"; the base string is joined directly, so it must already end in
        // a separator.
        return BaseScanDbManager.getPathDbDir() + menuCode + File.separator + functionCode + File.separator
                + country + File.separator + brand + File.separator;
    }

    public static String getActivePathDbPath(String menuCode, String functionCode, String country, String brand) {
        return getActivePathDbDir(menuCode, functionCode, country, brand) + ACTIVE_PATH_DB_NAME;
    }

    /**
     * 根据激活文件基础信息，获取压缩文件下载路径
     *
     * @param pathInfo 激活路径基础信息
     * @return 压缩文件下载路径
     */
    public static String getActivePathDownloadFilePath(DiagnosePathInfo pathInfo) {
        // Returns getScanDownloadDbDir() + menu/function/ and creates that directory when it is
        // missing, so calling it changes the disk. Country and brand are not part of this path,
        // unlike the database and unzip paths. A null argument yields "" and creates nothing.
        if (pathInfo != null) {
            String downloadUrl = pathInfo.getUrl();
            String folderPath = "";
            if (!TextUtils.isEmpty(downloadUrl)) {
                folderPath = ScanPhoneSpUtils.INSTANCE.getScanDownloadDbDir() + pathInfo.getDiagnoseMenu() + File.separator +
                        pathInfo.getDiagnoseFunction() + File.separator;
            } else {
                folderPath = ScanPhoneSpUtils.INSTANCE.getScanDownloadDbDir() + pathInfo.getDiagnoseMenu() + File.separator +
                        pathInfo.getDiagnoseFunction() + File.separator;
            }
            File folderFile = new File(folderPath);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            return folderPath;
        } else {
            return "";
        }
    }

    /**
     * 根据激活文件基础信息，获取压缩文件名
     *
     * @param pathInfo 激活文件基础信息
     * @return 压缩文件名
     */
    public static String getActivePathFileName(DiagnosePathInfo pathInfo) {
        String fileNameWithPath = "";
        if (pathInfo != null) {
            String downloadUrl = pathInfo.getUrl();
            // Keeps the text after the last "/" of the URL, so "a/b/pkg" gives "pkg". With no "/"
            // present, lastIndexOf returns -1, the substring starts at 0 and the whole URL is
            // kept. A null or empty URL falls back to "activepath".
            if (!TextUtils.isEmpty(downloadUrl)) {
                fileNameWithPath = downloadUrl.substring((downloadUrl.lastIndexOf("/") + 1));
            } else {
                fileNameWithPath = "activepath";
            }
            return fileNameWithPath;
        } else {
            return "";
        }
    }

    /**
     * 获取激活目录的第一条纪录
     *
     * @param menuCode     菜单代码
     * @param functionCode 功能代码
     * @param country      国别代码
     * @param brand        品牌代码
     * @return 激活目录纪录
     */
    public static RouteMenuTable getActivePathMenu(String menuCode, String functionCode, String country, String brand) {
        // Returns the first RouteMenuTable row, or null when the file cannot be opened or the
        // query throws. The finally block closes the handle only after findFirst has produced the
        // object being returned.
        synchronized (ActivePathDbManager.class) {
            DbManager fileDb = getActivePathDb(menuCode, functionCode, country, brand);
            if (fileDb != null) {
                try {
                    RouteMenuTable folder = (RouteMenuTable) fileDb.selector(RouteMenuTable.class).findFirst();
                    return folder;
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        fileDb.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    public static String getActivePathUnzipDir(DiagnosePathInfo pathInfo) {
        // With null pathInfo the result is the bare unzip base directory. Otherwise menu,
        // function, country and brand are appended in the same layout getActivePathDbDir uses.
        String activePathUnzipDir = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir();
        if(pathInfo != null){
            activePathUnzipDir = activePathUnzipDir + pathInfo.getDiagnoseMenu() +
                    File.separator + pathInfo.getDiagnoseFunction() + File.separator
                    + pathInfo.getCountry() + File.separator + pathInfo.getBrand()
                    + File.separator;
        }
        return activePathUnzipDir;
    }

    public static String getActivePathUnzipFile(DiagnosePathInfo pathInfo) {
        return getActivePathUnzipDir(pathInfo) + ACTIVE_PATH_DB_NAME;
    }

    public static String getActivePathUnzipTempPath(DiagnosePathInfo pathInfo) {
        // Unlike the other DiagnosePathInfo helpers this one reads pathInfo without a null check,
        // so it needs a non-null argument. The result sits beside the live activepath.db in the
        // path directory, not in the unzip tree.
        return getActivePathDbDir(pathInfo.getDiagnoseMenu(), pathInfo.getDiagnoseFunction(),
                pathInfo.getCountry(), pathInfo.getBrand()) + ACTIVE_PATH_TEMP_DB_NAME;
    }

    public static String getActivePathZipFilePath(DiagnosePathInfo pathInfo) {
        // Also creates the download directory through getActivePathDownloadFilePath. For null
        // pathInfo both parts are empty, so the result is just ".zip".
        return getActivePathDownloadFilePath(pathInfo) + getActivePathFileName(pathInfo) + ".zip";
    }



    /**
     * 删除本地数据库中激活路径版本信息
     *
     * @param menuCode     菜单code
     * @param functionCode 功能代码
     * @param country      国别代码
     * @param brand        品牌代码
     */
    public static void deleteActivePathVersion(String menuCode,
                                               String functionCode,
                                               String country,
                                               String brand) {
        synchronized (ActivePathDbManager.class) {
            DbManager fileDb = getActivePathDb(menuCode, functionCode, country, brand);
            if (fileDb != null) {
                try {
                    // Only brand and country filter the rows; menuCode and functionCode just
                    // choose which file is opened, so every matching version row in that file is
                    // removed. Errors are printed and ignored, and the handle is closed in
                    // finally.
                    fileDb.delete(ActivePathVersion.class,
                            WhereBuilder.b("brand", "=", brand)
                                    .and("country", "=", country));
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        fileDb.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
