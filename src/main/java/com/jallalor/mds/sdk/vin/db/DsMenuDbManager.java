/*
 * Keeps home-menu entries in their own database file under the scan directory, opened with the
 * shared password. saveMenuList replaces the whole table with a new list. The readers return all
 * rows, the rows for one moduleCode, one row per diagnoseFunction value, or the rows bundled into
 * DsHomeFunctionMenu objects per moduleCode in ascending order. Each method locks on the class,
 * opens a fresh DbManager and closes it in finally. getMenuList and getMenuListByModuleCode return
 * null on failure, while the two grouping readers return an empty list.
 */
package com.jallalor.mds.sdk.vin.db;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.table.DbModel;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.scan.bean.DsHomeFunctionMenu;
import com.jallalor.mds.sdk.scan.bean.DsHomeMenu;
import com.jallalor.mds.sdk.vin.DBUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 主菜单数据库管理工具
 */
public class DsMenuDbManager extends BaseScanDbManager {

    public static final String HOME_MENU_DB_NAME = "DsMenu.db";
    public static final String HOME_MENU_TABLE_NAME = "homeMenu";

    public static String getMenuDBPath() {
        return getScanDbDir() + HOME_MENU_DB_NAME;
    }

    public static DbManager getMenuDB() {
        String menuDBPath = getMenuDBPath();
        String pwd = getPwd();
        return DBUtils.getManager(menuDBPath, pwd);
    }

    /**
     * 存储主菜单数据
     */
    public static void saveMenuList(List<DsHomeMenu> list) {
        synchronized (DsMenuDbManager.class) {
            // A null or empty list is ignored, so the stored menu stays rather than being wiped.
            if (list != null && list.size() > 0) {
                DbManager db = getMenuDB();
                if (db != null) {
                    try {
                        // Dropping first makes the table hold exactly the new list afterwards; if
                        // the save then throws, the old rows are already gone.
                        db.dropTable(DsHomeMenu.class);
                        db.save(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        closeDb(db);
                    }
                }
            }
        }
    }

    /***
     * 获取所有主菜单数据
     */
    public static List<DsHomeMenu> getMenuList() {
        synchronized (DsMenuDbManager.class) {
            DbManager db = getMenuDB();
            if (db != null) {
                try {
                    // The finally block still closes the database before the caller receives the
                    // list.
                    return db.selector(DsHomeMenu.class).findAll();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeDb(db);
                }
            }
            // Reached when the manager is null or the query threw, so callers must null-check the
            // result.
            return null;
        }
    }

    /***
     * 根据moduleCode查找子菜单列表数据
     */
    public static List<DsHomeMenu> getMenuListByModuleCode(int moduleCode) {
        synchronized (DsMenuDbManager.class) {
            DbManager db = getMenuDB();
            if (db != null) {
                try {
                    // Returns every row with this module code, not a single menu.
                    return db.selector(DsHomeMenu.class).where("moduleCode", "=", moduleCode).findAll();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeDb(db);
                }
            }
            return null;
        }
    }


    /**
     * 获取士官长sdk首页功能菜单数据
     */
    public static List<DsHomeMenu> getFunctionList() {
        synchronized (DsMenuDbManager.class) {
            DbManager db = getMenuDB();
            List<DsHomeMenu> data = new ArrayList<>();
            if (db != null) {
                try {
                    // One DbModel comes back per distinct diagnoseFunction. For rows with values
                    // A, A and B, that gives two groups, so two menus, each being the first row
                    // found for its value.
                    List<DbModel> groupData = db.selector(DsHomeMenu.class).groupBy("diagnoseFunction").findAll();
                    if (groupData != null && groupData.size() > 0) {
                        for (DbModel dbModel : groupData) {
                            String moduleCode = dbModel.getString("diagnoseFunction");
                            DsHomeMenu menu = db.selector(DsHomeMenu.class).where("diagnoseFunction", "=", moduleCode).findFirst();
                            if (menu != null) {
                                data.add(menu);
                            }
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                } finally {
                    closeDb(db);
                }
            }
            return data;
        }
    }


    /**
     * 按moduleCode分组获取功能菜单数据
     */
    public static List<DsHomeFunctionMenu> getFunctionMenu() {
        synchronized (DsMenuDbManager.class) {
            DbManager db = getMenuDB();
            List<DsHomeFunctionMenu> data = new ArrayList<>();
            if (db != null) {
                try {
                    List<DbModel> groupData = db.selector(DsHomeMenu.class).groupBy("moduleCode").findAll();
                    if (groupData != null && groupData.size() > 0) {
                        for (DbModel dbModel : groupData) {
                            // The grouped value is read back as a string and used as the filter
                            // for the full rows of that module.
                            String moduleCode = dbModel.getString("moduleCode");
                            List<DsHomeMenu> menus = db.selector(DsHomeMenu.class).where("moduleCode", "=", moduleCode).findAll();
                            if (menus != null && menus.size() > 0) {
                                DsHomeFunctionMenu functionMenu = new DsHomeFunctionMenu();
                                functionMenu.setHomeMenu(menus);
                                // Code and name come from the first row of the group; every row in
                                // it shares the code because of the filter.
                                functionMenu.setModuleCode(menus.get(0).getModuleCode());
                                functionMenu.setModuleName(menus.get(0).getModuleName());
                                data.add(functionMenu);
                            }
                        }
                        // Sorts ascending by the integer module code, so groups with codes 3, 1
                        // and 2 come out as 1, 2, 3.
                        Collections.sort(data, (o1, o2) -> o1.getModuleCode() - o2.getModuleCode());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                } finally {
                    closeDb(db);
                }
            }
            return data;
        }
    }

}
