/*
 * Stores advertisement order records in a database file whose path is a directory from
 * ScanPhoneSpUtils plus a fixed file name, with static methods to save, look up by content or file
 * path, list, and delete them. Each public method opens its own DbManager through getDbManager,
 * does one operation, and closes that manager in a finally block, so no connection is held between
 * calls. Every public method is static synchronized on this class, so calls from different threads
 * run one at a time. Failures are printed and reported as false, null or an empty list rather than
 * thrown.
 */
package com.jallalor.mds.sdk.vin.db;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.AdvertiseOrderInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdvertiseOrderDbManager {
    private static final String DB_NAME = "Advertise.db";
    public static final String TABLE_NAME = "order";

    private static String getpwd() {
        return "";
    }

    /**
     * The stored directory string is joined straight to the file name with no separator added, so
     * for a directory "/data/ads/" the path is "/data/ads/Advertise.db".
     */
    private static String getDbPath() {
        return ScanPhoneSpUtils.INSTANCE.getAdvertiseDbPath() + DB_NAME;
    }

    private static DbManager getDbManager() {
        return DBUtils.getManager(getDbPath(), getpwd());
    }

    /**
     * Returns false for a null order or when no manager is obtained, and true only when
     * saveOrUpdate returns without throwing.
     */
    public synchronized static boolean saveOrUpdateOrder(AdvertiseOrderInfo orderInfo) {
        if (orderInfo == null) {
            return false;
        }
        boolean ret = false;
        synchronized (AdvertiseOrderDbManager.class) {
            DbManager db = getDbManager();
            if (db != null) {
                try {
                    db.saveOrUpdate(orderInfo);
                    ret = true;
                } catch (DbException dbe) {
                    dbe.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The manager is closed whether or not the save threw; a failure while closing
                    // is printed and does not change the returned result.
                    try {
                        db.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Returns the first record whose content column equals the argument, or null when none
     * matches, no manager is obtained, or the query throws.
     */
    public synchronized static AdvertiseOrderInfo getOrderByContent(String content) {
        AdvertiseOrderInfo ao = null;
        DbManager db = getDbManager();
        if (db != null) {
            try {
                ao = db.selector(AdvertiseOrderInfo.class).where("content", "=", content).findFirst();
            } catch (DbException dbe) {
                dbe.printStackTrace();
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
        return ao;
    }

    public synchronized static boolean deleteOrderByContent(String content) {
        boolean ret = false;
        DbManager db = getDbManager();
        if (db != null) {
            try {
                // The content string is passed as the primary key value, so this deletes by id
                // rather than by a where clause on the content column; true means the call did not
                // throw, not that a row was found.
                db.deleteById(AdvertiseOrderInfo.class, content);
                ret = true;
            } catch (DbException dbe) {
                dbe.printStackTrace();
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
        return ret;
    }

    /**
     * Same lookup as getOrderByContent but on the filePath column, giving null when nothing
     * matches or on failure.
     */
    public synchronized static AdvertiseOrderInfo getOrderByFilePath(String filePath) {
        AdvertiseOrderInfo ao = null;
        DbManager db = getDbManager();
        if (db != null) {
            try {
                ao = db.selector(AdvertiseOrderInfo.class).where("filePath", "=", filePath).findFirst();
            } catch (DbException dbe) {
                dbe.printStackTrace();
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
        return ao;
    }

    public synchronized static boolean saveOrderList(List<AdvertiseOrderInfo> orders) {
        boolean ret = false;
        // A null or empty list returns false without opening the database.
        if (orders != null && orders.size() > 0) {
            DbManager db = getDbManager();
            if (db != null) {
                try {
                    // Orders are saved one at a time with no transaction around the loop, so if
                    // one throws, those before it stay saved while the method returns false.
                    for (AdvertiseOrderInfo order : orders) {
                        db.saveOrUpdate(order);
                    }

                    ret = true;
                } catch (DbException dbe) {
                    dbe.printStackTrace();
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
        }

        return ret;
    }

    /**
     * Returns a new list sorted by the name column, which is empty rather than null when the table
     * has no rows or the query fails.
     */
    public synchronized static List<AdvertiseOrderInfo> getAllOrderList() {
        List<AdvertiseOrderInfo> result = new ArrayList<>();
        DbManager db = getDbManager();
        if (db != null) {
            try {
                List<AdvertiseOrderInfo> tmpOrders = db.selector(AdvertiseOrderInfo.class).orderBy("name").findAll();
                if (tmpOrders != null && tmpOrders.size() != 0) {
                    result.addAll(tmpOrders);
                }
            } catch (DbException dbe) {
                dbe.printStackTrace();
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
        return result;
    }

    public synchronized static boolean clearOrderInfo() {
        boolean ok = false;
        DbManager db = getDbManager();
        if (db != null) {
            try {
                // Passing only the class removes every order row; true means the call completed
                // without throwing.
                db.delete(AdvertiseOrderInfo.class);
                ok = true;
            } catch (DbException dbe) {
                dbe.printStackTrace();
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
        return ok;
    }
}
