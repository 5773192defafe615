/*
 * Reads and writes DsWhiteNameItemInfo rows in a database opened through DBUtils.getManager, using
 * a relative file path and a fixed password. Each public method opens its own DbManager, does its
 * work, and closes it in a finally block, so no connection is kept between calls. Failures are
 * printed and not rethrown. The read methods then return an empty or partial list, the save method
 * returns nothing, and the delete method returns false.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.vin.bean.DsWhiteNameItemInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DsWhiteNameDbManager {
    public static final String DB_DIR_NAME = "DB";
    public static final String TABLE_NAME = "whiteName";
    private static final String DB_NAME = "whiteName.db";

    private static String geWhiteNameDir() {
        // Builds the relative directory with a trailing separator so the database file name can be
        // appended directly. The value is also printed to stdout on every call.
        String dir = "metadata" + File.separator + "mConfig" + File.separator + "properties" +
                File.separator + DB_DIR_NAME + File.separator;
        System.out.println("###getRootDir:" + dir);
        return dir;
    }

    /**
     * 获取白名单数据库路径
     */
    private static String getWhiteNamePath() {
        // Gives "metadata/mConfig/properties/DB/whiteName.db" when the separator is "/".
        String fileName = geWhiteNameDir() + DB_NAME;
        return fileName;
    }

    private static String getPwd() {
        return "YOUR_DB_PASSWORD";
    }

    /**
     * 获取白名单数据库
     */
    private static DbManager getWhiteNameDB() {
        // The manager returned here may be null, and each caller checks for that before using it.
        DbManager lDBManager = DBUtils.getManager(getWhiteNamePath(), getPwd());
        return lDBManager;
    }

    /**
     * Always returns a new list. It is empty when the manager is null, the table has no rows, or
     * the query throws.
     */
    public static List<DsWhiteNameItemInfo> getWhiteNameAllList() {
        DbManager whiteNameDB = getWhiteNameDB();
        List<DsWhiteNameItemInfo> lReturn = new ArrayList<>();
        try {
            if (whiteNameDB != null) {
                List<DsWhiteNameItemInfo> lAllList = whiteNameDB.selector(DsWhiteNameItemInfo.class).findAll();
                if (lAllList != null && lAllList.size() > 0) {
                    lReturn.addAll(lAllList);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (whiteNameDB != null) {
                    whiteNameDB.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return lReturn;
    }

    @Deprecated
    public static List<DsWhiteNameItemInfo> getWhiteNameByPackageInfo(List<String> packageInfo) {
        // packageInfo only decides whether the query runs. A null or empty list gives an empty
        // result. A non-empty list returns every row, because its contents are never read.
        DbManager whiteNameDB = getWhiteNameDB();
        List<DsWhiteNameItemInfo> lReturn = new ArrayList<>();
        try {
            if (whiteNameDB != null && packageInfo != null) {
                if (packageInfo.size() > 0) {
                    List<DsWhiteNameItemInfo> lAllList = whiteNameDB.selector(DsWhiteNameItemInfo.class).findAll();
                    if (lAllList != null && lAllList.size() > 0) {
                    	lReturn.addAll(lAllList);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (whiteNameDB != null) {
                    whiteNameDB.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return lReturn;
    }

    public static void saveOrUpdateWhiteNameList(List<DsWhiteNameItemInfo> addList) {
        // Items are saved one at a time. If an exception occurs, the loop stops, and items before
        // the failing one have already been sent to saveOrUpdate.
        DbManager whiteNameDB = getWhiteNameDB();
        try {
            if (whiteNameDB != null && addList != null) {
                if (addList.size() > 0) {
                    for (int i = 0; i < addList.size(); i++) {
                        whiteNameDB.saveOrUpdate(addList.get(i));
                    }
                }

            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (whiteNameDB != null) {
                    whiteNameDB.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean deleteWhiteName(List<DsWhiteNameItemInfo> deleteList) {
        // Starts as true and changes to false only when an exception is caught. A null manager, or
        // a null or empty list, therefore still returns true.
        boolean lReturn = true;
        DbManager whiteNameDB = getWhiteNameDB();
        try {
            if (whiteNameDB != null && deleteList != null) {
                if (deleteList.size() > 0) {
                    for (DsWhiteNameItemInfo item:deleteList) {
                    	whiteNameDB.delete(item);
                    }
                }
            }
        } catch (DbException e) {
            lReturn = false;
            e.printStackTrace();
        } catch (Exception e) {
            lReturn = false;
            e.printStackTrace();
        } finally {
            try {
                if (whiteNameDB != null) {
                    whiteNameDB.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return lReturn;
    }
}
