/*
 * Manages a route database file, route.db, which holds ActivePathVersion rows and RouteMenuTable
 * rows and sits under the path db directory in a folder named by two string ids. Each public
 * operation gets its own DbManager from getRouteDb, which pairs the path from getFunctionDir with
 * the shared password from BaseScanDbManager. The operation then reads or writes, and most of them
 * close the manager in a finally block. Every operation locks on the RouteDbManager class, through
 * synchronized blocks or static synchronized methods, so the operations run one at a time. When a
 * write fails on a schema error, the code drops the table and saves the single record again;
 * version writes first add any missing ActivePathVersion columns.
 */
package com.jallalor.mds.sdk.vin.db;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CountryBrandInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RouteDbManager extends BaseScanDbManager {
    public static final String ROUTE_DB_NAME = "route.db";
    /**
     * Table name passed to isFieldExist when checkVersionTableColumn checks the columns of the
     * ActivePathVersion table.
     */
    public static final String ACTIVE_PATH_VERSION_TABLE_NAME = "activePathVersion";

    /**
     * Returns true only when the file is kept as valid. When the db path is empty, no version row is
     * found, the file is missing, or the file is 6144 bytes (1024 * 6) or smaller, the matching
     * activePathVersion row is also removed.
     */
    public static boolean checkLocalRouteDbValid(String func, String country, String brand) {
        // func is used as the first directory id and country as the second, so the path is the
        // path db dir, then func, then country, then route.db.
        String path = getRouteDbPath(func, country);
        // getActivePathVersion filters on brand alone; country here only selects the folder and is
        // not a row filter.
        ActivePathVersion activePathVersion = getActivePathVersion(func, country, brand);
        if (!TextUtils.isEmpty(path) && activePathVersion != null) {
           File dbFile = new File(path);
           long fileLength = dbFile.length();
           boolean exists = dbFile.exists();
           if (exists && fileLength > 1024 * 6) {
               return true;
           }
        }

        // This resolves to the three-string overload, which deletes by primary key using brand as
        // the id. It also runs when the lookup above already returned null.
        removeActivePathVersion(func, country, brand);
        return false;
    }

    /**
     * 获得路径信息的db文件路径
     *
     * @param func
     * @param country
     * @return
     */
    public static String getRouteDbPath(String func, String country) {

        // For ids "a" and "b" this yields the path db dir followed by a, then b, then route.db,
        // with File.separator between the parts.
        return getFunctionDir(func, country) + ROUTE_DB_NAME;
    }

    /**
     * 获取db
     *
     * @param func
     * @param country
     * @return
     */
    public static DbManager getRouteDb(String func, String country) {

        // The caller owns the returned manager and closes it when done; callers treat a null
        // result as no database.
        return DBUtils.getManager(getRouteDbPath(func, country), BaseScanDbManager.getPwd());
    }

    /**
     * 刷新active路径版本信息
     *
     * @param diagnose
     * @param diagnoseCn
     * @param func
     * @param activePathList
     */
    public static synchronized void refreshActivePathVersion(String diagnose, String diagnoseCn, String func, String functionCn,  List<DiagnosePathInfo> activePathList) {
        // Nothing is done for an empty diagnose, an empty func or an empty list; diagnose and func
        // are the two folder segments of the route.db path.
        if (TextUtils.isEmpty(diagnose) || TextUtils.isEmpty(func) || activePathList == null || activePathList.size() <= 0) {
            return;
        }

        DbManager db = getRouteDb(diagnose, func);
        if (null != db) {
            try {
                // Missing columns are added to the activePathVersion table only when the
                // DsResourceVersion table exists, so that the saveOrUpdate below meets the current
                // schema.
                if (db.getTable(DsResourceVersion.class).tableIsExist()) {
                    checkVersionTableColumn(db);
                }
                for (DiagnosePathInfo activePathVersion : activePathList) {
                    if(activePathVersion == null){
                        continue;
                    }
                    // Only rows that already exist for this brand and country are updated; an
                    // entry with no matching row is skipped, not inserted.
                    ActivePathVersion one = db.selector(ActivePathVersion.class).where("brand", "=", activePathVersion.getBrand())
                            .and("country", "=", activePathVersion.getCountry()).findFirst();
                    if(one != null){
                        one.setCountry(activePathVersion.getCountry());
                        one.setCountryCn(activePathVersion.getCountryCn());
                        one.setBrand(activePathVersion.getBrand());
                        one.setBrandCn(activePathVersion.getBrandCn());
                        one.setDiagnose(diagnose);
                        one.setDiagnoseCn(diagnoseCn);
                        one.setFunction(func);
                        one.setFunctionCn(functionCn);
                        one.setIconUrl(activePathVersion.getIconUrl());
                        // A stored nonzero size is kept, and the incoming size is used only when
                        // the stored one is 0. For example, stored 0 and incoming 5000 gives 5000,
                        // while stored 3000 stays 3000.
                        one.setSize(one.getSize() == 0 ? activePathVersion.getSize() : one.getSize());
                        one.setInitial(activePathVersion.getInitial());
                        // desc receives the incoming version string, and category below receives
                        // the diagnose function.
                        one.setDesc(activePathVersion.getVersion());
                        one.setUrl(activePathVersion.getUrl());
                        one.setCategory(activePathVersion.getDiagnoseFunction());
                        db.saveOrUpdate(one);
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // The finally block releases the manager even when a row fails. The catch
                    // blocks sit outside the loop, so an error also ends the loop early.
                    db.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 刷新目录表
     *
     * @param country
     * @param func
     * @param routeMenu
     * @return
     */
    public static boolean syncActiveRouteMenu(String country, String func, RouteMenuTable routeMenu) {
        // The lock is held across the delete and the save, so no other call on this class runs
        // between them.
        synchronized (RouteDbManager.class) {
            boolean isOk = false;
            DbManager db = null;

            try {
                // The manager is opened inside the try, so a failure here reaches handleException
                // with a null db, which then returns false.
                db = getRouteDb(country, func);
                if (null == routeMenu || null == db) {
                    return false;
                }

                String brand = routeMenu.getEnBrand();
                String country1 = routeMenu.getEnCountry();

                // Existing menu rows for the same country and brand are removed before the save;
                // if either key is null, the save runs without that cleanup.
                if (brand != null && country1 != null) {
                    db.delete(RouteMenuTable.class, WhereBuilder.b("enCountry", "=", country1)
                            .and("enBrand", "=", brand));
                }

                db.saveOrUpdate(routeMenu);
                isOk = true;
            } catch (Exception e) {
                e.printStackTrace();
                // On a missing-column error the table is rebuilt and this menu is saved again; any
                // other error leaves isOk false.
                isOk = handleException(db, routeMenu, e);
            } finally {
                // closeDb runs after handleException, so the recovery step still uses the open
                // manager.
                closeDb(db);
            }

            return isOk;
        }
    }

    /**
     * 根据country和func查询RouteMenu
     *
     * @param country
     * @param func
     * @return 结果
     */
    public static List<RouteMenuTable> getAllRouteMenu(String country, String func) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    // A null return means either no manager could be opened or the query threw.
                    return db.selector(RouteMenuTable.class).findAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        db.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }


    /**
     * 根据country and brand 查询RouteMenu
     *
     * @param country
     * @param func
     * @return 结果
     */
    public static List<RouteMenuTable> getAllRouteMenuFromCountryAndBrand(String country, String func,List<CountryBrandInfo> info) {
        synchronized (RouteDbManager.class) {
            // A null or empty request returns null, while a request with no matches returns an
            // empty list.
            if(info == null || info.size() <= 0){
                return null;
            }
            List<RouteMenuTable> result = new ArrayList<RouteMenuTable>();
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    for(CountryBrandInfo brandInfo : info){
                        // Each pair is looked up on its own and only its first row is kept. Pairs
                        // with no row add nothing, so the result can be shorter than info.
                        WhereBuilder b = WhereBuilder.b("enBrand", "=", brandInfo.getBrand()).and("enCountry","=",brandInfo.getCountry());
                        RouteMenuTable table = db.selector(RouteMenuTable.class).where(b).findFirst();
                        if(table != null){
                            result.add(table);
                        }
                    }
                } catch (Exception e) {
                    // An error partway through stops the lookups, but the rows found before it are
                    // still returned.
                    e.printStackTrace();
                }finally {
                    try {
                        db.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
    }

    /**
     * 保存或更新version
     *
     * @param country
     * @param func
     * @return
     */
    public static boolean saveActivePathVersion(String country, String func, ActivePathVersion activePathVersion) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    if (db.getTable(DsResourceVersion.class).tableIsExist()) {
                        checkVersionTableColumn(db);
                    }
                    db.saveOrUpdate(activePathVersion);
                } catch (DbException e) {
                    e.printStackTrace();
                    // The return value is computed before the finally block closes db, so the
                    // drop-and-resave runs on the open manager, and its result becomes this
                    // method's result.
                    return handleSaveVersionException(db,activePathVersion, e);
                } finally {
                    closeDb(db);
                }
                // Reached only after a successful save. Exceptions other than DbException reach
                // the caller after db is closed.
                return true;
            }
        }
        // false only when no manager could be opened.
        return false;
    }

    /**
     * 获取版本信息
     *
     * @param country 厂商
     * @param func    功能
     * @param brand 品牌
     * @return
     */
    public static ActivePathVersion getActivePathVersion(String country, String func, String brand) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    // Matches on brand alone, so when the same brand has rows for several
                    // countries, the first row found is returned.
                    return db.selector(ActivePathVersion.class).where("brand", "=", brand).findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }finally {
                    closeDb(db);
                }
            }
            return null;
        }
    }

    /**
     * 获取版本信息
     *
     * @param country 厂商
     * @param func    功能
     * @param md5
     * @return
     */
    public static ActivePathVersion getActivePathVersionByMd5(String country, String func, String md5) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    // Looks up by the stored md5 value; returns null when no row matches, when the
                    // query fails, or when there is no manager.
                    return db.selector(ActivePathVersion.class).where("md5", "=", md5).findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }finally {
                    closeDb(db);
                }
            }
            return null;
        }
    }

    /**
     * 获取版本列表
     *
     * @param country 厂商
     * @param func    功能
     * @return 结果
     */
    public static List<ActivePathVersion> getActivePathVersionList(String country, String func) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    // Returns every version row of this route.db; null signals that there is no
                    // manager or that the query failed.
                    return db.selector(ActivePathVersion.class).findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }finally {
                    closeDb(db);
                }
            }
            return null;
        }
    }


    /**
     * 删除版本列表
     * @param country 厂商
     * @param func 功能
     * @param version 待删除表
     */
    public static void deleteActivePathVersion(String country, String func,List<ActivePathVersion> version) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(country, func);
            if (db != null) {
                try {
                    // Deletes exactly the rows passed in, such as a subset of what
                    // getActivePathVersionList returned for the same two ids.
                    db.delete(version);
                } catch (DbException e) {
                    e.printStackTrace();
                }finally {
                    closeDb(db);
                }
            }
        }
    }

    /**
     * 删除版本信息
     *
     * @param country 厂商
     * @param func    功能
     * @param vehicleCountry 国家
     * @param brand 品牌
     */
    public static synchronized boolean removeActivePathVersion(String country, String func, String vehicleCountry, String brand) {
        // vehicleCountry is not checked for emptiness and goes into the country filter as given.
        // The method returns true only when at least one row matched both brand and country.
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(func) || TextUtils.isEmpty(brand)) {
            return false;
        }
        DbManager db = getRouteDb(country, func);
        if (db != null) {
            try {
                int deleteCount = db.delete(ActivePathVersion.class, WhereBuilder.b("brand", "=", brand)
                        .and("country", "=", vehicleCountry));
                return deleteCount > 0;
            } catch (DbException e) {
                e.printStackTrace();
                return false;
            }catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Ignores empty arguments and database errors silently, and returns nothing that tells the
     * caller whether a row was removed.
     */
    public static synchronized void removeActivePathVersion(String country, String func, String docPath) {
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(func) || TextUtils.isEmpty(docPath)) {
            return;
        }
        DbManager db = getRouteDb(country, func);
        if (db != null) {
            try {
                // docPath is used as the primary key of an ActivePathVersion row.
                db.deleteById(ActivePathVersion.class, docPath);
            } catch (DbException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean handleException(DbManager db, RouteMenuTable routeMenu, Exception e) {
        // Only column-mismatch messages start recovery; any other exception returns false without
        // touching the table.
        if (e.getMessage() != null && (e.getMessage().contains("table menu has no column") || e.getMessage().contains("has no column named"))) {
            if (db != null) {
                try {
                    // Dropping RouteMenuTable discards every stored menu row, so after recovery
                    // the table holds only routeMenu. The method returns true only if that save
                    // succeeds.
                    db.dropTable(RouteMenuTable.class);
                    if (routeMenu != null) {
                        db.saveOrUpdate(routeMenu);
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
     * 方法描述：判断表ActivePathVersion中的字段是否存在，不存在则新增
     * @param db DbManager
     */
    private static synchronized void checkVersionTableColumn(DbManager db) throws DbException {
        // Each expected column is checked by name and added when absent, so running this again on
        // an up-to-date table changes nothing.
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "functionCn")){
            db.addColumn(ActivePathVersion.class, "functionCn");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "function")){
            db.addColumn(ActivePathVersion.class, "function");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "url")){
            db.addColumn(ActivePathVersion.class, "url");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "iconUrl")){
            db.addColumn(ActivePathVersion.class, "iconUrl");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "brandCn")){
            db.addColumn(ActivePathVersion.class, "brandCn");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "initial")){
            db.addColumn(ActivePathVersion.class, "initial");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "desc")){
            db.addColumn(ActivePathVersion.class, "desc");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "size")){
            db.addColumn(ActivePathVersion.class, "size");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "diagnoseCn")){
            db.addColumn(ActivePathVersion.class, "diagnoseCn");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "countryCn")){
            db.addColumn(ActivePathVersion.class, "countryCn");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "country")){
            db.addColumn(ActivePathVersion.class, "country");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "brand")){
            db.addColumn(ActivePathVersion.class, "brand");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "diagnose")){
            db.addColumn(ActivePathVersion.class, "diagnose");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "category")){
            db.addColumn(ActivePathVersion.class, "category");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "version")){
            db.addColumn(ActivePathVersion.class, "version");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "version")){
            db.addColumn(ActivePathVersion.class, "version");
        }
        if (!isFieldExist(db, ACTIVE_PATH_VERSION_TABLE_NAME, "md5")){
            db.addColumn(ActivePathVersion.class, "md5");
        }
    }

    private static boolean handleSaveVersionException(DbManager db, ActivePathVersion activePathVersion, Exception e) {
        // Besides missing-column errors, a UNIQUE constraint failure also starts recovery.
        if (e.getMessage() != null && (e.getMessage().contains("table menu has no column")
                || e.getMessage().contains("has no column named")
                || e.getMessage().contains("error code 19: UNIQUE constraint failed"))) {
            if (db != null) {
                try {
                    // Dropping the table removes every version row of this route.db. Only
                    // activePathVersion is saved back, and true is returned only if that save
                    // succeeds.
                    db.dropTable(ActivePathVersion.class);
                    if (activePathVersion != null) {
                        db.saveOrUpdate(activePathVersion);
                        return true;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return false;
    }

    public static String getFunctionDir(String id, String func) {
        // Both ids are joined with File.separator and the result ends in a separator, so a file
        // name can be appended directly.
        return BaseScanDbManager.getPathDbDir() + id + File.separator + func + File.separator;
    }

    public static RouteMenuTable getOneRouteMenu(String func, String country, String brand, String enBrand) {
        synchronized (RouteDbManager.class) {
            // func is the first folder id and country the second, as in getRouteDbPath.
            DbManager db = getRouteDb(func, country);
            RouteMenuTable routeMenuTable = null;
            if (db != null) {
                // A null key closes the manager and returns null before any query runs.
                if (brand == null || enBrand == null) {
                    try {
                        db.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                try {
                    // Reads every menu row and filters in memory. brand is compared with each
                    // row's enBrand and enBrand with its enCountry, and the first row matching
                    // both is returned.
                    List<RouteMenuTable> routeMenuTables = db.selector(RouteMenuTable.class).findAll();
                    if (routeMenuTables != null) {
                        for (int i = 0; i < routeMenuTables.size(); i++) {
                            //如果brand相同表示品牌是同一个
                            if (brand.equals(routeMenuTables.get(i).getEnBrand())) {
                                //如果国家也相同，那么这个品牌就是我要找的
                                if (enBrand.equals(routeMenuTables.get(i).getEnCountry())) {
                                    routeMenuTable = routeMenuTables.get(i);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        db.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTable;
        }
    }

    public static RouteMenuTable getRouteMenu(String func, String country, String brand, String enBrand) {
        synchronized (RouteDbManager.class) {
            DbManager db = getRouteDb(func, country);
            if (db != null) {
                try {
                    // Filters in the query on the columns brand and country, using enBrand for
                    // brand and brand for country. Returns null when no row matches or on error.
                    WhereBuilder b = WhereBuilder.b("brand", "=", enBrand).and("country", "=", brand);
                    RouteMenuTable routeMenuTable = db.selector(RouteMenuTable.class)
                                .where(b).findFirst();
                    return routeMenuTable;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        db.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
