/*
 * Stores and reads VciFirmware records in a local database kept in a directory the caller passes
 * in, opened with a fixed file name, version 1 and a fixed password. Every public method takes the
 * class lock, opens the database through DbUtilsConfig, does its save or query and closes it
 * again, so no connection outlives a call. Database and I/O errors are printed and swallowed:
 * saves fail without telling the caller, and reads return null if the query throws.
 */
package com.jallalor.mds.sdk.vcidevice.control;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * VCI 固件 管理
 */
public class VciFirmwareManager {
    /**
     * VCI固件在本地数据库名称
     */
    public static final String VCI_FIRMWARE_NAME = "firmware.db";
    /**
     * 固件表名
     */
    public static final String FIRMWARE_TABLE_NAME = "firmware";
    /**
     * 数据密码
     */
    public static final String FIRMWARE_DB_PASSWORD = "firmware_db";

    /**
     * 获取 VCI 固件管理器
     *
     * @param dbPath 数据库路径
     * @return DbManager
     */
    private static DbManager getVciFirmwareManager(String dbPath) {
        // A new DaoConfig is built on every call, and the directory comes from dbPath, so callers
        // passing different paths work on different database files.
        return DbUtilsConfig.getDb(new DbManager.DaoConfig()
                .setDbName(VCI_FIRMWARE_NAME)
                .setDbDir(new File(dbPath))
                .setDbVersion(1)
                .setPassword(FIRMWARE_DB_PASSWORD));
    }

    /**
     * 保存 firmware 数据
     *
     * @param firmware 固件
     * @param dbPath   数据库路径
     */
    public static void saveFirmware(VciFirmware firmware, String dbPath) {
        // The class-wide lock stops saves and reads from separate threads from using the database
        // at the same time.
        synchronized (VciFirmwareManager.class) {
            try {
                DbManager db = getVciFirmwareManager(dbPath);
                if (db != null) {
                    db.saveOrUpdate(firmware);
                }
                db.close();
            } catch (DbException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 批量保存 firmware 数据
     *
     * @param firmwares 固件列表
     * @param dbPath    数据库路径
     */
    public static void saveFirmwares(List<VciFirmware> firmwares, String dbPath) {
        synchronized (VciFirmwareManager.class) {
            try {
                DbManager db = getVciFirmwareManager(dbPath);
                if (db != null) {
                    // All records go through the one open connection. An empty list writes nothing
                    // but still opens and closes the database.
                    for (VciFirmware firmware : firmwares) {
                        db.saveOrUpdate(firmware);
                    }
                }
                db.close();
            } catch (DbException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取 firmware 数据
     *
     * @param dbPath 数据库路径
     * @return Firmware
     */
    public static List<VciFirmware> getFirmwares(String dbPath) {
        synchronized (VciFirmwareManager.class) {
            // Stays null if the query throws, so callers must handle null as well as an empty
            // list.
            List<VciFirmware> findAll = null;
            try {
                DbManager db = getVciFirmwareManager(dbPath);
                if (db != null) {
                    findAll = db.selector(VciFirmware.class).findAll();
                }
                db.close();
            } catch (DbException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return findAll;
        }
    }

    /**
     * 根据固件类型获取固件信息
     *
     * @param dbPath   数据库路径
     * @param fileType 固件类型
     * @return List<VciFirmware>
     */
    public static List<VciFirmware> getFirmwares(String dbPath, String fileType) {
        synchronized (VciFirmwareManager.class) {
            List<VciFirmware> findAll = null;
            try {
                DbManager db = getVciFirmwareManager(dbPath);
                if (db != null) {
                    // Only rows whose fileType column equals the given value are returned.
                    findAll = db.selector(VciFirmware.class).where("fileType", "==", fileType).findAll();
                }
                db.close();
            } catch (DbException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return findAll;
        }
    }
}
