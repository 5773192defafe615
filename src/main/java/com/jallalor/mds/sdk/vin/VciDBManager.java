/*
 * Locates the diagnostic path databases on disk and reads or writes them through DbManager,
 * mapping VINs, countries and brands to function paths, route menus and version records.
 * Operations open a manager, query or save, and close it again, most of them while holding the
 * VciDBManager.class lock. getRouteDBPath rewrites AppBuildConfig.diagnoseType and functionType
 * from the scan type, and the per-brand path builders read those fields afterwards. Update methods
 * copy a downloaded database into place, merge tables through an ATTACH named sourceLib, and then
 * record version rows in the route database.
 */
package com.jallalor.mds.sdk.vin;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.db.table.DbModel;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.presenter.PngFileFilter;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.FunctionPathFromId;
import com.jallalor.mds.sdk.scan.bean.ModelCaptionInfo;
import com.jallalor.mds.sdk.scan.bean.VehicleInfoItem;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.DsResourceDownloadInfo;
import com.jallalor.mds.sdk.vin.bean.ExtendActivePath;
import com.jallalor.mds.sdk.vin.bean.ExtendDbVersion;
import com.jallalor.mds.sdk.vin.bean.ExtendPathInfo;
import com.jallalor.mds.sdk.vin.bean.ExtendSchema;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CountryBrandInfo;
import com.jallalor.mds.sdk.vin.bean.MatchVin.ExtendVinInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.RouteRow;
import com.jallalor.mds.sdk.vin.bean.RouteVersionIgnoreInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.ScanPathCacheInfo;
import com.jallalor.mds.sdk.vin.bean.SpecialFunctionMenu;
import com.jallalor.mds.sdk.vin.bean.SpecialFunctionPath;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;

import config.AppConfig;
import config.StoragePaths;

import app.landeren.FileUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import build.AppBuildConfig;

import net.sqlcipher.database.SQLiteDatabase;

import scantype.ScanFunctionInfo;

/**
 * All members are static and every field is a constant; what persists between calls is the
 * database files themselves and the AppBuildConfig fields that getRouteDBPath assigns.
 */
public class VciDBManager {

    /**
     * Column that links extend_activepath rows to their extend_schema row: getExtendActivePath
     * filters on it, and mergeIncrementDB uses it as the replacement key when copying incoming
     * active-path rows in.
     */
    public static final String COLUMN_HASH_KEY_FROM_SCHEMA = "schema_hash_key";
    /**
     * Replacement key for extend_schema rows in mergeIncrementDB; rows in the extend database
     * whose vds also appears in the incoming database are deleted before the incoming rows are
     * inserted.
     */
    public static final String COLUMN_VDS_FROM_SCHEMA = "vds";
    /**
     * File name appended to a per-brand directory by getVciDBPath, giving
     * root/diagnoseType/functionType/country/brand/activepath.db; getActivePathDB() instead
     * appends it directly to AppConfig.deviceId.
     */
    public static final String DB_ACTIVE_NAME = "activepath.db";
    public static final String DB_EXTEND = "extend";
    public static final String DB_NAME_BRAND_FROM_VIN = "brandfromvin.db";
    public static final String DB_NAME_EXTEND = "extend.db";
    @Deprecated
    public static final String DB_NAME_VIN_VEHICLE = "extend_vin.db";
    public static final String DB_ROUTE_NAME = "route.db";
    public static final String DB_SCAN_PATH_CACHE_NAME = "scanPathCache.db";
    public static final String DB_TEST_NAME = "test.db";
    public static final String EXTEND_DIR_NAME = "Extend";
    /**
     * Values stored in the version_id column of ExtendDbVersion rows in the route database;
     * getExtendPathDbVersion and getVinVehicleDbVersion read, and saveExtendDbVersion and
     * saveVinVehicleDbVersion write, the row for each id.
     */
    public static final String ID_EXTEND_PATH_VERSION = "id_extend";
    public static final String ID_VIN_VEHICLE_VERSION = "id_vin_vehicle";
    public static final String PATH_VERSION = "PathVersion";
    public static final String TABLE_ACTIVE = "activepath";
    public static final String TABLE_ACTIVE_PATH = "activePath";
    public static final String TABLE_DIAGNOSE_PATH_VERSION = "extendPathVersion";
    public static final String TABLE_EXTEND_ACTIVE_PATH = "extend_activepath";
    public static final String TABLE_EXTEND_DB_VERSION = "extendDBVersion";
    /**
     * Same string as TABLE_ACTIVE_PATH, so saveExtendPathInfo and updateExtendDb create and fill a
     * table called activePath inside the extend database, the same table name updateVciDb indexes
     * inside the active-path database.
     */
    public static final String TABLE_EXTEND_PATH = TABLE_ACTIVE_PATH;
    public static final String TABLE_EXTEND_SCHEMA = "extend_schema";
    public static final String TABLE_MODEL_CAPTION = "caption";
    public static final String TABLE_MODEL_GROUP_INDEX = "groupIndex";
    public static final String TABLE_ROUTE = "route";
    public static final String TABLE_ROUTE_IGNORE_VERSION = "RouteVersionIgnore";
    public static final String TABLE_ROUTE_MENU = "menu";
    public static final String TABLE_ROUTE_VERSION = "RouteVersion";
    public static final String TABLE_SCAN_PATH_CACHE = "scanPathCache";
    public static final String TABLE_SPECIAL_FUNCTION = "specialFunction";
    public static final String TABLE_SPECIAL_FUNCTION_MENU = "specialFunctionMenu";
    public static final String TABLE_SYSTEM_ID = "systemId";
    public static final String TABLE_VEHICLE = "vehicle";
    public static final String TABLE_VEHICLE_INFO_ITEM = "vehicleInfoItem";
    public static final String TABLE_VINC_MODEL_CAPTION = "caption";
    public static final String TABLE_VINC_VCI_PATH = "vciPath";
    public static final String TABLE_VINC_VDS_INDEX = "vdsIndex";
    public static final String TABLE_VIN_2_BRAND = "vin2brand";
    public static final String TABLE_VIN_VEHICLE_VERSION = "VinVehicleVersion";
    /**
     * Used by getRootDir outside the scan-family builds: the root becomes StoragePaths.appDir +
     * "DB" + separator + "PathDB" + separator, for example appDir + "DB/PathDB/" where the
     * separator is '/'.
     */
    public static final String ROOT_DIR_NAME = "DB" + File.separator + "PathDB";

    /**
     * 从路线图数据库读取指定 id 的扩展数据库版本号，没有记录时返回 0
     */
    private static long getExtendDBVersion(String id_extend) {
        // Reads the ExtendDbVersion row whose version_id equals the given id. Returns 0 when the
        // route database can't be opened, when no row matches and when the query throws, so 0
        // stands for both "never recorded" and "failed to read". The return leaves the
        // synchronized block first, and finally then closes the manager.
        DbManager dbManager = null;
        try {
            synchronized (VciDBManager.class) {
                dbManager = getRouteDB();
                if (dbManager == null) return 0;
                ExtendDbVersion extendDbVersion =
                        dbManager.selector(ExtendDbVersion.class)
                                .where("version_id", "=", id_extend)
                                .findFirst();
                return extendDbVersion != null ? extendDbVersion.getExtendVersion() : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbManager != null)
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return 0;
    }


    /**
     * Builds the menu directory that getIconPath appends the brand to. Brands containing "OBDII"
     * go under ScanPhoneSpUtils' menu path as DIAGNOSIS/<brand>/<vin>/; others go under
     * StoragePaths.menuDir, as DIAGNOSIS/Function/<vin>/ when systemType is empty and as
     * "/<systemType>/<vin>/" otherwise. brand must be non-null. Example: first argument "USA",
     * brand "FORD" and an empty systemType give menuDir + "DIAGNOSIS/Function/USA/".
     */
    @NonNull
    private static String getPathToCountry(String vin, String brand, String systemType) {
        if (brand.contains("OBDII")) {
            return ScanPhoneSpUtils.INSTANCE.getMenuPath() + "DIAGNOSIS" + File.separator + brand + File.separator + vin + File.separator;
        } else {
            if (TextUtils.isEmpty(systemType)) {
                return StoragePaths.menuDir + "DIAGNOSIS" + File.separator + "Function" + File.separator + vin + File.separator;
            } else {
                return StoragePaths.menuDir + File.separator + systemType + File.separator + vin + File.separator;
            }
        }
    }

    /**
     * The two-argument form roots both branches at ScanPhoneSpUtils.INSTANCE.getMenuPath(), so
     * non-OBDII brands resolve to menuPath + DIAGNOSIS/Function/<vin>/ rather than under
     * StoragePaths.menuDir as in the three-argument form.
     */
    @NonNull
    private static String getPathToCountry(String vin, String brand) {
        if (brand.contains("OBDII")) {
            return ScanPhoneSpUtils.INSTANCE.getMenuPath() + "DIAGNOSIS" + File.separator + brand + File.separator + vin + File.separator;
        } else {
            return ScanPhoneSpUtils.INSTANCE.getMenuPath() + "DIAGNOSIS" + File.separator + "Function" + File.separator + vin + File.separator;
        }
    }

    /**
     * Returns "" when the brand directory is missing; otherwise the first file PngFileFilter
     * accepts, in listFiles order, which java.io.File does not sort. When the directory holds no
     * accepted file it still returns <dir>/<brand>.png without checking it, so callers test
     * exists() themselves. The brand is trimmed for both the directory and the file name, so "
     * FORD " and "FORD" resolve alike.
     */
    private static String getIconPath(String vin, String brand, String systemType) {
        String imagePath = getPathToCountry(vin, brand.trim(), systemType) // 主路径
                + brand.trim() // 品牌名称路径
                + File.separator;
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return "";
        }
        File[] icons = imageFile.listFiles(new PngFileFilter());
        if (icons == null || icons.length <= 0) {
            return imagePath + brand.trim() + ".png";
        } else {
            return icons[0].getAbsolutePath();
        }
    }

    /**
     * Same lookup as the three-argument form but through the two-argument directory builder, so
     * non-OBDII brands are searched under ScanPhoneSpUtils' menu path.
     */
    private static String getIconPath(String vin, String brand) {
        String imagePath = getPathToCountry(vin, brand.trim()) // 主路径
                + brand.trim() // 品牌名称路径
                + File.separator;
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return "";
        }
        File[] icons = imageFile.listFiles(new PngFileFilter());
        if (icons == null || icons.length <= 0) {
            return imagePath + brand.trim() + ".png";
        } else {
            return icons[0].getAbsolutePath();
        }
    }

    /**
     * 原始数据库的目录
     *
     * @param country
     * @param brand
     * @param dataFunctionType
     * @param dataSystemType
     */
    public static String getVciDBDir(String country, String brand, String dataFunctionType, String dataSystemType) {
        // Layout root/<country>/<brand>/<dataFunctionType>/<dataSystemType>/ with a trailing
        // separator. getVciDBPath(String, String) calls this with diagnose type, function type,
        // country and brand in that order, so ("D", "F", "USA", "FORD") gives root +
        // "D/F/USA/FORD/".
        return getRootDir() // 路径头
                + country
                + File.separator // 路径分隔符
                + brand
                + File.separator // 路径分隔符
                + dataFunctionType
                + File.separator // 路径分隔符
                + dataSystemType
                + File.separator;
    }

    /**
     * 原始数据库的目录
     *
     * @param country
     * @param brand
     */
    public static String getVciDBDir(String country, String brand) {
        // Produces root/<diagnoseType>/<functionType>/<country>/<brand>/ from the AppBuildConfig
        // fields, the same directory getVciDBPath(country, brand) resolves to outside the ANCHE
        // case, so updateVciDb's temporary activepath-en.db lands beside the activepath.db it
        // replaces. The AppBuildConfig values are whatever getRouteDBPath last assigned.
        return getRootDir() // 路径头
                + AppBuildConfig.diagnoseType // 诊断类型
                + File.separator // 路径分隔符
                + AppBuildConfig.functionType // 功能类型
                + File.separator // 路径分隔符
                + country // 国家
                + File.separator // 路径分隔符
                + brand // 品牌
                + File.separator; // 路径分隔符
    }

    /**
     * 扩展数据库的目录
     *
     * @param country
     * @param brand
     */
    public static String getExtendDBDir(String country, String brand) {
        // Same layout as getVciDBDir(country, brand), so a brand's extend.db lives in the same
        // directory as its activepath.db.
        return getRootDir() // 路径头
                + AppBuildConfig.diagnoseType // 诊断类型
                + File.separator // 路径分隔符
                + AppBuildConfig.functionType // 功能类型
                + File.separator // 路径分隔符
                + country // 国家
                + File.separator // 路径分隔符
                + brand // 品牌
                + File.separator; // 路径分隔符
    }

    /**
     * 获取数据库密码
     */
    public static String getPwd() {
        // One value of AppConfig.extraValue10 selects a fixed password and every other value
        // yields an empty string. Route, per-brand active-path, extend, VIN-library and
        // VIN-vehicle databases are opened with this value, while the scan-path cache and test
        // databases pass "" directly and getActivePathDB() passes its own literal. extraValue10
        // must be non-null or equals throws.
        if (AppConfig.extraValue10.equals("IMS_DFHS")) {
            return "YOUR_DB_PASSWORD";
        } else {
            return "";
        }
    }

    /**
     * 原始功能数据库的路线图信息数据库地址
     */
    public static String getVciDBPath(String country, String brand, String dataFunctionType, String dataSystemType) {
        return getVciDBDir(country, brand, dataFunctionType, dataSystemType) + DB_ACTIVE_NAME;
    }

    /**
     * 原始功能数据库的路线图信息数据库地址
     */
    public static String getVciDBPath(String country) {
        // Appends the file name directly, so the argument must already be a directory path ending
        // in a separator: "/data/PathDB/X/" becomes "/data/PathDB/X/activepath.db".
        // getActivePathDB(String) and the dataSystemType variants of the path queries pass such a
        // directory.
        return country + DB_ACTIVE_NAME;
    }


    /**
     * 获取原始数据库地址
     */
    public static String getVciDBPath(String country, String brand) {
        // When the build's diagnose type or the brand is "ANCHE", the fixed segments DIAGNOSIS and
        // Function replace the AppBuildConfig values, giving
        // root/DIAGNOSIS/Function/<country>/<brand>/activepath.db; otherwise
        // root/<diagnoseType>/<functionType>/<country>/<brand>/activepath.db. Both diagnoseType
        // and brand must be non-null.
        if (AppBuildConfig.diagnoseType.equals("ANCHE") || brand.equals("ANCHE")) {
            return getVciDBPath("DIAGNOSIS", "Function", country, brand);
        } else {
            return getVciDBPath(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, country, brand);
        }
    }

    /**
     * 原始功能数据库地址
     */
    public static DbManager getActivePathDB() {
        // Opens <AppConfig.deviceId>activepath.db with a literal password instead of getPwd(). On
        // failure it opens the route database, closes it again and returns null; unlike the
        // country and brand variants it deletes no records.
        DbManager dbManager = null;
        String vciDBPath = AppConfig.deviceId + DB_ACTIVE_NAME;
        dbManager = DBUtils.getManager(vciDBPath, "YOUR_DB_PASSWORD");
        if (dbManager == null) {
            DbManager db;
            try {
                db = getRouteDB();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return dbManager;
    }

    /**
     * 原始功能数据库地址
     */
    public static DbManager getActivePathDB(String activePath) {
        DbManager dbManager = null;
        String vciDBPath = getVciDBPath(activePath);
        // Returns null before calling getManager when the file is missing, so this variant only
        // opens an existing file. On a failed open it behaves like getActivePathDB(): the route
        // database is opened and closed and null returned.
        if (!new File(vciDBPath).exists()) {
            return null;
        }
        dbManager = DBUtils.getManager(vciDBPath, getPwd());
        if (dbManager == null) {
            DbManager db;
            try {
                db = getRouteDB();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return dbManager;
    }

    /**
     * 指定诊断类型、功能类型的原始功能数据库，打不开时删除该品牌的扩展路径记录
     */
    public static DbManager getActivePathDB(String diagnoseType, String functionType, String country, String brand) {
        // When the database can't be opened, the DiagnosePathInfo rows for this brand are deleted
        // from the route database, in every country since only brand is matched.
        // checkExtendUpdateList then finds no stored row for the brand and reports any incoming
        // entry that carries a version as needing an update.
        DbManager dbManager = DBUtils.getManager(getVciDBPath(diagnoseType, functionType, country, brand), getPwd());
        if (dbManager == null) {
            DbManager db = null;
            try {
                db = getRouteDB();
                if (db != null)
                    db.delete(DiagnosePathInfo.class, WhereBuilder.b("brand", "=", brand));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return dbManager;
    }

    /**
     * Same failure cleanup as the four-argument form, with the path from getVciDBPath(country,
     * brand), so it follows the ANCHE rule and the current AppBuildConfig types. The log line
     * records country, brand and resolved path under the MatchPathList tag.
     */
    public static DbManager getActivePathDB(String country, String brand) {
        DbManager dbManager = null;
        String vciDBPath = getVciDBPath(country, brand);
        Log.i("MatchPathList", "getActivePathDB: country："+ country +", brand:"+ brand+", vciDbPath:"+vciDBPath);
        dbManager = DBUtils.getManager(vciDBPath, getPwd());
        if (dbManager == null) {
            DbManager db = null;
            try {
                db = getRouteDB();
                if (db != null)
                    db.delete(DiagnosePathInfo.class, WhereBuilder.b("brand", "=", brand));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return dbManager;
    }

    /**
     * 原始路线图信息数据库
     *
     * @param activePath
     */
    public static List<RouteMenuTable> getRouteMenus(String activePath) {
        // activePath is a directory passed through getVciDBPath(String); when activepath.db is
        // missing there, the initial empty list is returned. Otherwise the list is the findAll
        // result from that file, not from the route database as in getRouteMenus().
        List<RouteMenuTable> routeMenuTables = new ArrayList<>();
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getActivePathDB(activePath);
                if (dbManager != null)
                    routeMenuTables = dbManager.selector(RouteMenuTable.class).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTables;
        }
    }


    /**
     * 获取扩展路线图数据库
     * 此处的路线为简略路线，不是原始路线
     */
    public static DbManager getExtendDB(String country, String brand) {
        // On a failed open it deletes the RouteVersionInfo row named "<country>_<brand>" from the
        // route database, the underscore key getRouteInfo reads, not the hyphen key of
        // getVinDbVersionInfo(country, brand). Removing that row drops the recorded version for
        // the brand's data.
        DbManager dbManager = null;
        String vciDBPath = getExtendDBPath(country, brand);
        dbManager = DBUtils.getManager(vciDBPath, getPwd());
        if (dbManager == null) {
            DbManager db = null;
            try {
                db = getRouteDB();
                if (db != null)
                    db.delete(RouteVersionInfo.class, WhereBuilder.b("name", "=", country + "_" + brand));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } else {
            return dbManager;
        }
    }

    /**
     * 获取扩展路线图数据库
     * 此处的路线为简略路线，不是原始路线
     */
    public static DbManager getExtendDB() {
        // Opens root/Extend/extend.db and returns whatever getManager returns, with no cleanup on
        // failure, unlike the country and brand form.
        DbManager dbManager = null;
        String vciDBPath = getExtendDBPath();
        dbManager = DBUtils.getManager(vciDBPath, getPwd());
        return dbManager;
    }

    /**
     * 扩展功能数据库的路线图信息数据库地址
     */
    public static String getExtendDBPath(String country, String brand) {
        // Resolves to root/<diagnoseType>/<functionType>/<country>/<brand>/extend.db, beside the
        // brand's activepath.db.
        return getExtendDBDir(country, brand) + DB_NAME_EXTEND;
    }

    /**
     * 扩展功能数据库的路线图信息数据库地址
     */
    public static String getExtendDBPath() {
        // Resolves to root/Extend/extend.db, the database read by getVciPathFromExtend and written
        // by mergeIncrementDB and saveOrUpdateIncrementVersion.
        return getIncrementDir() + DB_NAME_EXTEND;
    }

    /**
     * 原始路线图数据库地址
     */
    public static DbManager getRouteDB() {
        // Each call resolves the path again through getRouteDBPath, which reassigns
        // AppBuildConfig.diagnoseType and functionType as a side effect. The caller owns the
        // returned manager and has to close it.
        return DBUtils.getManager(getRouteDBPath(), getPwd());
    }

    /**
     * 原始路线图数据库地址
     */
    public static String getRouteDBPath() {
        // For the scan-family tags of AppConfig.extraValue10 the route database sits under the
        // type directories, root/<diagnoseType>/<functionType>/route.db; for any other tag it is
        // root/route.db. Both branches first set AppBuildConfig.diagnoseType and functionType from
        // ScanFunctionInfo.parseScanType, or to empty strings when parsing yields null, and later
        // path builders such as getVciDBDir(country, brand) read those fields.
        if (AppConfig.extraValue10.equals("IMS_SCAN") || AppConfig.extraValue10.equals("IMS_SCAN_PHONE")
                || AppConfig.extraValue10.equals("IMS_BID") || AppConfig.extraValue10.equals("IMS_CBB") || AppConfig.extraValue10.equals("IMS_CBB_ENG")) {
            ScanFunctionInfo functionInfo = ScanFunctionInfo.parseScanType(AppBuildConfig.scanType);
            if (functionInfo != null) {
                AppBuildConfig.diagnoseType = functionInfo.getDiagnoseType();
                AppBuildConfig.functionType = functionInfo.getFunctionType();
            } else {
                AppBuildConfig.diagnoseType = "";
                AppBuildConfig.functionType = "";
            }
            return getRootDir() + AppBuildConfig.diagnoseType + File.separator + AppBuildConfig.functionType + File.separator + DB_ROUTE_NAME;
        } else {
            ScanFunctionInfo functionInfo = ScanFunctionInfo.parseScanType(AppBuildConfig.scanType);
            if (functionInfo != null) {
                AppBuildConfig.diagnoseType = functionInfo.getDiagnoseType();
                AppBuildConfig.functionType = functionInfo.getFunctionType();
            } else {
                AppBuildConfig.diagnoseType = "";
                AppBuildConfig.functionType = "";
            }
            return getRootDir() + DB_ROUTE_NAME;
        }
    }

    public static String getRootDir() {
        String rootDir;
        // Scan-family tags take the directory from ScanPhoneSpUtils; other builds use
        // StoragePaths.appDir plus ROOT_DIR_NAME and a separator. Most path builders in the class
        // start from this value, and each call prints it to standard output.
        if (AppConfig.extraValue10.equals("IMS_SCAN") || AppConfig.extraValue10.equals("IMS_SCAN_PHONE")
                || AppConfig.extraValue10.equals("IMS_BID") || AppConfig.extraValue10.equals("IMS_CBB") || AppConfig.extraValue10.equals("IMS_CBB_ENG")) {
            rootDir = ScanPhoneSpUtils.INSTANCE.getDsPathDbDir();
        } else {
            rootDir = StoragePaths.appDir + VciDBManager.ROOT_DIR_NAME + File.separator;
        }
        System.out.println("###getRootDir:" + rootDir);
        return rootDir;
    }

    public static String getIncrementDir() {
        // Increment directory, root + "Extend" + separator; it holds extend.db for getExtendDB()
        // and the temporary copy made by updateIncrementDB.
        String incrementDir = getRootDir() + EXTEND_DIR_NAME + File.separator;
        System.out.println("###getIncrementDir:" + incrementDir);
        return incrementDir;
    }

    /**
     * 扫码路线图数据库地址
     */
    public static DbManager getScanPathCacheDB() {
        // Opens root/scanPathCache.db with "" as the password argument rather than getPwd(), so
        // the tag in AppConfig.extraValue10 does not change how the cache is opened.
        return DBUtils.getManager(getScanPathCacheDBPath(), "");
    }

    /**
     * 扫码路线图数据库地址
     */
    public static String getScanPathCacheDBPath() {
        // The same path is deleted through FileUtils2.deleteRecursive when saving vehicle info
        // items or scan paths throws, which discards the cache for every VIN at once.
        return getRootDir() // 路径头
                + DB_SCAN_PATH_CACHE_NAME;
    }

    /**
     * 特殊功能的可用路径
     *
     * @param country 国家
     * @param brand   品牌
     * @return 路线信息
     */
    public static SpecialFunctionPath getIMMOActivePaths(String country, String brand) {
        SpecialFunctionPath immoPaths = null;
        synchronized (VciDBManager.class) {
            // Uses the fixed IMMO function info instead of the build's scan type, so the database
            // opened is root/<IMMO diagnose type>/<IMMO function
            // type>/<country>/<brand>/activepath.db whatever AppBuildConfig holds. The first
            // SpecialFunctionPath row is stamped with those two types before it is returned; null
            // comes back when the database can't be opened or has no row, and a failed open also
            // deletes the brand's DiagnosePathInfo rows through getActivePathDB.
            ScanFunctionInfo functionInfo = ScanFunctionInfo.IMMO_FUNCTION_INFO;
            DbManager dbManager = null;
            try {
                dbManager = getActivePathDB(functionInfo.getDiagnoseType()
                        , functionInfo.getFunctionType(), country, brand);
                immoPaths = dbManager != null
                        ? dbManager.findFirst(SpecialFunctionPath.class)
                        : null;
                if (immoPaths == null) return immoPaths;
                immoPaths.setDiagnoseType(functionInfo.getDiagnoseType());
                immoPaths.setFunctionType(functionInfo.getFunctionType());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (dbManager != null) dbManager.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return immoPaths;
        }
    }

    /**
     * 特殊功能的可用路径
     *
     * @return 路线信息
     */
    public static SpecialFunctionPath getTPMActivePaths(String country, String brand) {
        SpecialFunctionPath paths = null;
        synchronized (VciDBManager.class) {
            // Same flow as getIMMOActivePaths, with ScanFunctionInfo.TPAS_FUNCTION_INFO choosing
            // the database directory and the types stamped on the returned row.
            ScanFunctionInfo functionInfo = ScanFunctionInfo.TPAS_FUNCTION_INFO;
            DbManager dbManager = null;
            try {
                dbManager = getActivePathDB(functionInfo.getDiagnoseType(), functionInfo.getFunctionType(), country, brand);
                paths = dbManager != null
                        ? dbManager.findFirst(SpecialFunctionPath.class)
                        : null;
                if (paths == null) return paths;
                paths.setDiagnoseType(functionInfo.getDiagnoseType());
                paths.setFunctionType(functionInfo.getFunctionType());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (dbManager != null) dbManager.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return paths;
        }
    }

    /**
     * Looks up the row named "<country>-<brand>" with a hyphen, whereas getRouteInfo uses an
     * underscore for the same pair, so the two methods find different rows: ("USA", "FORD") reads
     * "USA-FORD" here and "USA_FORD" there. Returns null when the database can't be opened, no row
     * matches or the query throws.
     */
    public static RouteVersionInfo getVinDbVersionInfo(String country, String brand) {
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    return dbManager.selector(RouteVersionInfo.class).where("name", "=", String.format("%s-%s", country, brand)).findFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Reads the "<country>_<brand>" row, the same key format getExtendDB(country, brand) deletes
     * on a failed open and mergeRoute uses in the route table's name column.
     */
    public static RouteVersionInfo getRouteInfo(String country, String brand) {
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    return dbManager.selector(RouteVersionInfo.class).where("name", "=", String.format("%s_%s", country, brand)).findFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Writes the row under whatever name the RouteVersionInfo carries. updateVciDb and
     * updateVinLibDB call it last, after the new database file is in place, so a version is
     * recorded only once the replacement got that far.
     */
    public static void saveVinDbVersionInfo(RouteVersionInfo routeVersionInfo) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    dbManager.saveOrUpdate(routeVersionInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Deprecated
    public static void saveVinDbVersionInfo(DsResourceDownloadInfo dsResourceDownloadInfo) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    dbManager.saveOrUpdate(dsResourceDownloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reads every SpecialFunctionPath from root/test.db. The result is a fresh list that is only
     * added to, so it is never null; it is empty when the test database can't be opened or the
     * read throws.
     */
    public static List<SpecialFunctionPath> getSpecialFunctionPaths() {
        List<SpecialFunctionPath> paths = new ArrayList<>();
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getTestDB();
                if (dbManager != null) {
                    paths.addAll(dbManager.findAll(SpecialFunctionPath.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (dbManager != null) dbManager.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return paths;
    }

    public static List<SpecialFunctionMenu> getSupportSpecialFunctionMenus(String country, String brand) {
        return null;
    }

    /**
     * Opens root/test.db, the path from getTestDBPath, with "" as the password argument;
     * getSpecialFunctionPaths is the reader of this database.
     */
    public static DbManager getTestDB() {
        DbManager testDB;
        String testDBPath = getTestDBPath();
        testDB = DBUtils.getManager(testDBPath, "");
        return testDB;
    }

    public static String getTestDBPath() {
        return getRootDir() + DB_TEST_NAME;
    }

    /**
     * 车辆品牌国家品牌库
     */
    public static DbManager getVinLibDB() {
        // VIN library at root/brandfromvin.db, opened with getPwd(); updateVinLibDB replaces this
        // file.
        return DBUtils.getManager(getVinLibDBPath(), getPwd());
    }

    /**
     * 车辆品牌国家品牌库
     */
    public static String getVinLibDBPath() {
        return getRootDir() + DB_NAME_BRAND_FROM_VIN;
    }

    /**
     * vin功能选择，规则表数据库
     */
    public static DbManager getVinVehicleDB() {
        // Opens root/extend_vin.db with getPwd(); updateVinVehicleDB upserts ExtendVinInfo rows
        // into it.
        return DBUtils.getManager(getVinVehicleDBPath(), getPwd());
    }

    /**
     * vin功能选择，规则表数据库的路径
     */
    @Deprecated
    public static String getVinVehicleDBPath() {
        return getRootDir() + DB_NAME_VIN_VEHICLE;
    }

    /**
     * 查询当前vin功能版本
     */
    public static ArrayList<RouteVersionInfo> getVinDbVersionInfo() {
        // Returns every RouteVersionInfo row copied into a new list, so the caller gets an empty
        // list, never null, when the route database is unavailable or the query fails.
        ArrayList<RouteVersionInfo> routeVersionInfos = new ArrayList<>();
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    List<RouteVersionInfo> routes = dbManager.selector(RouteVersionInfo.class).findAll();
                    if (routes != null) routeVersionInfos.addAll(routes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeVersionInfos;
        }
    }

    /**
     * 检查路线图的有效性
     */
    public static RouteRow checkContainsVin(String vin) {
        // Only the first eight characters are compared, against the vds column of the route table;
        // a null VIN or one shorter than eight characters returns null at once. Example:
        // "LSGAB12345C678901" is looked up as "LSGAB123". Returns the first matching RouteRow or
        // null.
        RouteRow routeRow = null;
        if (vin == null || vin.length() < 8) {
            return routeRow;
        } else {
            vin = vin.substring(0, 8);
        }
        synchronized (VciDBManager.class) {
            try {
                DbManager dbManager = getRouteDB();
                if (dbManager != null) {
                    routeRow = dbManager.selector(RouteRow.class).where("vds", "=", vin).findFirst();
                }
                if (dbManager != null) {
                    dbManager.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routeRow;
        }
    }

    /**
     * Returns true whenever no exception is thrown, including when the route database could not be
     * opened and nothing was saved; false comes only from save or close throwing.
     */
    public static boolean saveRouteRow(RouteRow routeRow) {
        boolean state;
        synchronized (VciDBManager.class) {
            try {
                DbManager dbManager = getRouteDB();
                if (dbManager != null) {
                    dbManager.save(routeRow);
                }
                if (dbManager != null) {
                    dbManager.close();
                }
                state = true;
            } catch (Exception e) {
                e.printStackTrace();
                state = false;
            }
        }
        return state;
    }


    /**
     * Drops the whole RouteVersionIgnoreInfo table rather than deleting rows, so every brand's
     * ignore entry is cleared at once; no drop is attempted when getTable returns null.
     */
    public static void clearRouteVersionIgnoreInfo() {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null && dbManager.getTable(RouteVersionIgnoreInfo.class) != null) {
                    dbManager.dropTable(RouteVersionIgnoreInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The initial empty list is replaced by the findAll result when the route database opens, so
     * the caller receives exactly what findAll returns there.
     */
    public static List<RouteVersionInfo> getRouteInfos() {
        synchronized (VciDBManager.class) {
            List<RouteVersionInfo> routeVersionInfoList = new ArrayList<>();
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    routeVersionInfoList = dbManager.selector(RouteVersionInfo.class).findAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeVersionInfoList;
        }
    }

    /**
     * Replaces the table wholesale: every RouteVersionInfo row is deleted before the given list is
     * saved, so versions missing from the list are dropped, e.g. saving only USA_FORD removes a
     * stored USA_GM.
     */
    public static void saveRouteInfos(List<RouteVersionInfo> routeVersionInfos) {
        synchronized (VciDBManager.class) {
            try {
                DbManager dbManager = getRouteDB();
                if (dbManager != null) {
                    dbManager.delete(RouteVersionInfo.class);
                    dbManager.saveOrUpdate(routeVersionInfos);
                    dbManager.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Upserts a per-brand ignore entry, which getRouteVersionIgnoreByBrand reads back by brand and
     * clearRouteVersionIgnoreInfo removes along with all the others.
     */
    public static void saveRouteVersionIgnoreInfo(RouteVersionIgnoreInfo routeVersionIgnoreInfo) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    dbManager.saveOrUpdate(routeVersionIgnoreInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Matches on brand only, so one entry covers the brand in every country; returns null when
     * none matches or the route database is unavailable.
     */
    public static RouteVersionIgnoreInfo getRouteVersionIgnoreByBrand(String brand) {
        synchronized (VciDBManager.class) {
            RouteVersionIgnoreInfo routeVersionIgnoreInfo = null;
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    routeVersionIgnoreInfo = dbManager.selector(RouteVersionIgnoreInfo.class).where("brand", "=", brand).findFirst();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeVersionIgnoreInfo;
        }
    }

    public static List<RouteVersionIgnoreInfo> getRouteVersionIgnoreInfos() {
        synchronized (VciDBManager.class) {
            List<RouteVersionIgnoreInfo> routeVersionIgnoreInfoList = new ArrayList<>();
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    routeVersionIgnoreInfoList = dbManager.selector(RouteVersionIgnoreInfo.class).findAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeVersionIgnoreInfoList;
        }
    }

    /**
     * 按英文品牌名获取路线信息表的一行
     *
     * @param brand 英文名称品牌
     */
    public static RouteMenuTable getRouteMenu(String brand) {
        // A null or empty brand returns null without opening the database. Only enBrand is
        // matched, so when the same brand appears under several countries the row returned is
        // whichever findFirst yields.
        synchronized (VciDBManager.class) {
            RouteMenuTable routeMenuTable = null;
            if (TextUtils.isEmpty(brand)) return routeMenuTable;
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    routeMenuTable = dbManager.selector(RouteMenuTable.class)
                            .where("enBrand", "=", brand)
                            .findFirst();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTable;
        }
    }

    /**
     * 获取数据库中的路线信息表
     */
    public static List<RouteMenuTable> getRouteMenus() {
        // Reads all menu rows from the route database, the table that mergeVciRouteDb and
        // mergeRouteDB write into.
        synchronized (VciDBManager.class) {
            List<RouteMenuTable> routeMenuTables = new ArrayList<>();
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    routeMenuTables = dbManager.selector(RouteMenuTable.class).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTables;
        }
    }

    /**
     * 获取数据库中的路线信息表的指定行
     *
     * @param country 英文名称国家
     * @param brand   英文名称品牌
     * @return 一行路线信息
     */
    public static RouteMenuTable getRouteMenusFromCountryAndBrandName(String country, String brand) {
        // Both names must be non-null or null is returned without a query. Only DbException is
        // caught here, so any other runtime exception from the query reaches the caller after
        // finally has closed the manager.
        synchronized (VciDBManager.class) {
            RouteMenuTable routeMenuTables = null;
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null && country != null && brand != null)
                    routeMenuTables = dbManager.selector(RouteMenuTable.class)
                            .where("enCountry", "=", country)
                            .and("enBrand", "=", brand)
                            .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTables;
        }
    }

    /**
     * For each country and brand pair the matching menu rows are read, and each brand appears at
     * most once in the result: the first row whose icon file exists wins and gets that icon path.
     * A row without an icon is skipped but its brand is not recorded, so a later row of that brand
     * can still be taken. Example: pairs (USA, FORD) then (CHN, FORD) with icons for both yield
     * only the USA row; with no USA icon the CHN row is used.
     */
    public static List<RouteMenuTable> getRouteMenusFromCountryBrandList(List<CountryBrandInfo> countryBrandInfos) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            List<RouteMenuTable> routeMenuTables = new ArrayList<>();
            List<String> brandList = new ArrayList<>();
            try {
                dbManager = getRouteDB();
                if (dbManager != null && countryBrandInfos != null && countryBrandInfos.size() > 0)
                    for (CountryBrandInfo countryBrandInfo : countryBrandInfos) {
                        List<RouteMenuTable> temp = dbManager.selector(RouteMenuTable.class)
                                .where("enCountry", "=", countryBrandInfo.getCountry())
                                .and("enBrand", "=", countryBrandInfo.getBrand())
                                .findAll();
                        if (temp != null && temp.size() > 0) {
                            for (RouteMenuTable r : temp) {
                                if (!brandList.contains(r.getEnBrand())) {
                                    // The country fills getIconPath's first parameter, so the icon
                                    // is searched in
                                    // <menuPath>/DIAGNOSIS/Function/<country>/<brand>/ for
                                    // non-OBDII brands.
                                    File brandIcon = new File(getIconPath(
                                            r.getEnCountry()
                                            , r.getEnBrand()));
                                    if (!brandIcon.exists())
                                        continue;
                                    brandList.add(r.getEnBrand());
                                    r.setIconPath(brandIcon.getAbsolutePath());
                                    routeMenuTables.add(r);
                                }
                            }
                        }
                    }
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTables;
        }
    }

    /**
     * Opens the route database through RouteDbManager with the types parsed from
     * AppBuildConfig.scanType instead of getRouteDB; when parsing yields null no database is
     * opened and the empty list is returned. Rows are matched by country only and kept once per
     * brand under the same first-icon-wins rule as getRouteMenusFromCountryBrandList.
     */
    public static List<RouteMenuTable> getRouteMenusFromCountryList(List<String> countryBrandInfos, String vin) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            List<RouteMenuTable> routeMenuTables = new ArrayList<>();
            List<String> brandList = new ArrayList<>();
            try {
                ScanFunctionInfo functionInfo = ScanFunctionInfo.parseScanType(AppBuildConfig.scanType);
                if (functionInfo != null) dbManager = RouteDbManager.getRouteDb(functionInfo.getDiagnoseType(),functionInfo.getFunctionType());
                if (dbManager != null && countryBrandInfos != null && countryBrandInfos.size() > 0)
                    for (String countryBrandInfo : countryBrandInfos) {
                        List<RouteMenuTable> temp = dbManager.selector(RouteMenuTable.class)
                                .where("enCountry", "=", countryBrandInfo)
                                .findAll();
                        if (temp != null && temp.size() > 0) {
                            for (RouteMenuTable r : temp) {
                                if (!brandList.contains(r.getEnBrand())) {
                                    // Here vin fills getIconPath's systemType slot and the country
                                    // its vin slot: with an empty vin the folder is menuDir +
                                    // DIAGNOSIS/Function/<country>/<brand>/, otherwise menuDir +
                                    // "/" + vin + "/" + country + "/" + brand + "/" for non-OBDII
                                    // brands.
                                    File brandIcon = new File(getIconPath(
                                            r.getEnCountry()
                                            , r.getEnBrand(), vin));
                                    if (!brandIcon.exists())
                                        continue;
                                    brandList.add(r.getEnBrand());
                                    r.setIconPath(brandIcon.getAbsolutePath());
                                    routeMenuTables.add(r);
                                }
                            }
                        }
                    }
            } catch (DbException e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return routeMenuTables;
        }
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsByID(String id, String country, String brand) {
        // id is a comma-separated list; each element is matched exactly against system_code, and
        // every matching row becomes one ActivateFunctionPath carrying captions, VCI path, model
        // number and VIN flag plus the given country and brand. Elements are not trimmed, so "12,
        // 34" queries "12" and " 34", and a repeated element yields its rows twice. Unlike most
        // readers here, this method takes no class lock.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (id == null) return activateFunctionPaths;
        String[] systemIDs = id.split(",");
        List<String> idList = Arrays.asList(systemIDs);
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                for (String systemID : idList) {
                    List<FunctionPathFromId> functionPaths = dbManager.selector(FunctionPathFromId.class)
                            .where("system_code", "=", systemID).findAll();
                    if (functionPaths != null && functionPaths.size() > 0) {
                        for (FunctionPathFromId fp : functionPaths) {
                            ActivateFunctionPath activateFunctionPath = new ActivateFunctionPath();
                            activateFunctionPath.setCaption(fp.getSystemName());
                            activateFunctionPath.setCaptionEn(fp.getSystemNameEn());
                            activateFunctionPath.setActionPath(fp.getVciPath());
                            activateFunctionPath.setCountry(country);
                            activateFunctionPath.setBrand(brand);
                            activateFunctionPath.setModelNum(fp.getModelNum());
                            activateFunctionPath.setVinFlag(fp.getVinFlag());
                            activateFunctionPaths.add(activateFunctionPath);
                        }
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsByID(String id, String country, String brand, String dataSystemType) {
        // Same mapping as the three-argument form, but reads the activepath.db inside the
        // directory dataSystemType, which must end in a separator; a missing file gives an empty
        // list.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (id == null) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(dataSystemType);
            if (dbManager != null) {
                String[] systemIDs = id.split(",");
                List<String> idList = Arrays.asList(systemIDs);
                for (String systemID : idList) {
                    List<FunctionPathFromId> functionPaths = dbManager.selector(FunctionPathFromId.class)
                            .where("system_code", "=", systemID).findAll();
                    if (functionPaths != null && functionPaths.size() > 0) {
                        for (FunctionPathFromId fp : functionPaths) {
                            ActivateFunctionPath activateFunctionPath = new ActivateFunctionPath();
                            activateFunctionPath.setCaption(fp.getSystemName());
                            activateFunctionPath.setCaptionEn(fp.getSystemNameEn());
                            activateFunctionPath.setActionPath(fp.getVciPath());
                            activateFunctionPath.setCountry(country);
                            activateFunctionPath.setBrand(brand);
                            activateFunctionPath.setModelNum(fp.getModelNum());
                            activateFunctionPath.setVinFlag(fp.getVinFlag());
                            activateFunctionPaths.add(activateFunctionPath);
                        }
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsLikeID(String id, String country, String brand) {
        // Matches rows whose comma-separated system_code contains id as a whole element: in the
        // middle (",id,"), at the end (",id"), at the start ("id,") or alone. Example: id "12"
        // matches "5,12,7", "5,12", "12,7" and "12", but not "123" or "5,123". A '%' or '_' inside
        // id acts as a LIKE wildcard. This variant also copies the Russian caption.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (id == null) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                List<FunctionPathFromId> functionPaths = dbManager.selector(FunctionPathFromId.class)
                        .where("system_code", "like", "%," + id + ",%")
                        .or("system_code", "like", "%," + id)
                        .or("system_code", "like", id + ",%")
                        .or("system_code", "=", id)
                        .findAll();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (FunctionPathFromId fp : functionPaths) {
                        ActivateFunctionPath activateFunctionPath = new ActivateFunctionPath();
                        activateFunctionPath.setCaption(fp.getSystemName());
                        activateFunctionPath.setCaptionEn(fp.getSystemNameEn());
                        activateFunctionPath.setCaptionRu(fp.getSystemNameRu());
                        activateFunctionPath.setActionPath(fp.getVciPath());
                        activateFunctionPath.setCountry(country);
                        activateFunctionPath.setBrand(brand);
                        activateFunctionPath.setModelNum(fp.getModelNum());
                        activateFunctionPath.setVinFlag(fp.getVinFlag());
                        activateFunctionPaths.add(activateFunctionPath);
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsLikeID(String id, String country, String brand, String dataSystemType) {
        // Same whole-element match as the three-argument form, reading the activepath.db found in
        // the directory dataSystemType.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (id == null) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(dataSystemType);
            if (dbManager != null) {
                List<FunctionPathFromId> functionPaths = dbManager.selector(FunctionPathFromId.class)
                        .where("system_code", "like", "%," + id + ",%")
                        .or("system_code", "like", "%," + id)
                        .or("system_code", "like", id + ",%")
                        .or("system_code", "=", id)
                        .findAll();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (FunctionPathFromId fp : functionPaths) {
                        ActivateFunctionPath activateFunctionPath = new ActivateFunctionPath();
                        activateFunctionPath.setCaption(fp.getSystemName());
                        activateFunctionPath.setCaptionEn(fp.getSystemNameEn());
                        activateFunctionPath.setCaptionRu(fp.getSystemNameRu());
                        activateFunctionPath.setActionPath(fp.getVciPath());
                        activateFunctionPath.setCountry(country);
                        activateFunctionPath.setBrand(brand);
                        activateFunctionPath.setModelNum(fp.getModelNum());
                        activateFunctionPath.setVinFlag(fp.getVinFlag());
                        activateFunctionPaths.add(activateFunctionPath);
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * Stores one version string in the extendDBVersion table of the increment extend.db. An
     * existing table has every row's version overwritten, so a table that exists with no rows
     * stays empty; a missing table is created and given one row. Quotes in the version are doubled
     * by escapeSql before it is formatted into the SQL literal. If getExtendDB returns null,
     * getDatabase throws and the exception is only logged.
     */
    public static void saveOrUpdateIncrementVersion(String incrementVersion) {
        try {
            synchronized (VciDBManager.class) {
                DbManager dbManager = getExtendDB();
                SQLiteDatabase database = dbManager.getDatabase();
                if (database == null) return;
                if (DBUtils.isTableExist(database, TABLE_EXTEND_DB_VERSION)) {
                    database.execSQL(String.format("update %s set %s = '%s'",
                            TABLE_EXTEND_DB_VERSION, "version", escapeSql(incrementVersion)));
                } else {
                    // 建表保存当前增量版本号
                    database.execSQL(String.format("create table if not exists %s (%s text)",
                            TABLE_EXTEND_DB_VERSION, "version"));
                    database.execSQL(String.format("insert into %s (%s) values ('%s')",
                            TABLE_EXTEND_DB_VERSION, "version", escapeSql(incrementVersion)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存功能路径到原始功能数据库
     *
     * @param country
     * @param brand
     * @param activateFunctionPaths
     */
    public static boolean saveVciPaths(String country, String brand,
                                       List<ActivateFunctionPath> activateFunctionPaths) {
        // Returns false without opening anything when country or brand is null or the list is
        // empty. Otherwise returns true unless save or close throws, including when the brand's
        // database could not be opened and nothing was written.
        if (country == null || brand == null
                || activateFunctionPaths == null || activateFunctionPaths.size() == 0)
            return false;
        boolean state = false;
        synchronized (VciDBManager.class) {
            try {
                DbManager dbManager = getActivePathDB(country, brand);
                if (dbManager != null)
                    dbManager.save(activateFunctionPaths);
                if (dbManager != null)
                    dbManager.close();
                state = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    /**
     * 车辆所对应功能的车型组
     */
    public static List<ActivateFunctionPath> getVciPathsByModelNum(ModelCaptionInfo modelCaptionInfo) {
        // modelCaptionInfo must be non-null, and its model number, country and brand must be set
        // or an empty list is returned; vds and scope are not checked and go into the WHERE clause
        // as they are. Rows must match vds, scope and model_num together and are stamped with the
        // caption's country and brand.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (modelCaptionInfo.getModelNum() == null || modelCaptionInfo.getCountry() == null
                || modelCaptionInfo.getBrand() == null) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(
                    modelCaptionInfo.getCountry(), modelCaptionInfo.getBrand());
            if (dbManager != null) {
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("vds", "=", modelCaptionInfo.getVds())
                                .and("scope", "=", modelCaptionInfo.getScope())
                                .and("model_num", "=", modelCaptionInfo.getModelNum()))
                        .findAll();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        functionPath.setCountry(modelCaptionInfo.getCountry());
                        functionPath.setBrand(modelCaptionInfo.getBrand());
                        activateFunctionPaths.add(functionPath);
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    public static List<ActivateFunctionPath> getVciPathsByModelNumNoVin(String modelNum, String country, String brand) {
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (modelNum == null || country == null || brand == null) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {

                // All rows for the model number are loaded, then a second query groups them by
                // group_num and the first grouped row's group_num is kept. A row survives when its
                // own group number is a substring of that value, e.g. a kept "G12" admits rows
                // "G1", "G12" and "2". When the grouped query returns nothing, every row is kept.
                // The manager is closed before filtering because both results are already in
                // memory.
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("model_num", "=", modelNum))
                        .findAll();
                List<DbModel> dbModels = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("model_num", "=", modelNum))
                        .groupBy("group_num").
                                findAll();
                dbManager.close();
                String groupNum = null;
                if (dbModels != null && dbModels.size() > 0) {
                    DbModel dbModel = dbModels.get(0);
                    groupNum = (String) dbModel.getDataMap().get("group_num");
                }
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        if (groupNum != null) {
                            if (groupNum.contains(functionPath.getGroupNum())) {
                                functionPath.setBrand(brand);
                                functionPath.setCountry(country);
                                activateFunctionPaths.add(functionPath);
                            }
                        } else {
                            functionPath.setBrand(brand);
                            functionPath.setCountry(country);
                            activateFunctionPaths.add(functionPath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * 车辆所对应功能的车型组
     */
    public static List<ActivateFunctionPath> getVciPathsByModelNum(String vds
            , String modelNum, String country, String brand) {
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (vds == null || modelNum == null || country == null || brand == null)
            return activateFunctionPaths;
        // This truncation runs before the try block, so vds must have at least eight characters; a
        // shorter value throws StringIndexOutOfBoundsException to the caller instead of returning
        // an empty list.
        vds = vds.substring(0, 8);
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("vds", "=", vds))
                        .and("model_num", "=", modelNum)
                        .findAll();
                dbManager.close();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        functionPath.setBrand(brand);
                        functionPath.setCountry(country);
                        activateFunctionPaths.add(functionPath);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsByModelNumAndScopeNoVin(String modelNum
            , String scope, String country, String brand) {
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        // groupNums collects action paths, not group numbers: only the first row for each action
        // path is kept, e.g. three rows with paths A, B, A yield A and B.
        List<String> groupNums = new ArrayList<>();
        if (modelNum == null || scope == null || country == null || brand == null)
            return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("model_num", "=", modelNum)).and("scope", "=", scope)
                        .findAll();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        if (!groupNums.contains(functionPath.getActionPath())) {
                            functionPath.setBrand(brand);
                            functionPath.setCountry(country);
                            activateFunctionPaths.add(functionPath);
                            groupNums.add(functionPath.getActionPath());
                        }
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static List<ActivateFunctionPath> getVciPathsByModelNumAndScope(String vds
            , String modelNum, String scope, String country, String brand) {
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        if (vds == null || modelNum == null || scope == null || country == null || brand == null)
            return activateFunctionPaths;
        try {
            // Here the truncation sits inside try, so a vds under eight characters is caught and
            // an empty list returned, unlike getVciPathsByModelNum(vds, modelNum, country, brand).
            vds = vds.substring(0, 8);
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where(WhereBuilder.b("vds", "=", vds)
                                .and("model_num", "=", modelNum)).and("scope", "=", scope)
                        .findAll();
                if (functionPaths != null && functionPaths.size() > 0) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        functionPath.setBrand(brand);
                        functionPath.setCountry(country);
                        activateFunctionPaths.add(functionPath);
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * 车辆多个可以选择的车型组信息
     */
    public static List<ModelCaptionInfo> getVehicleAllModelList(String dataSystemType, String dataFunctionType) {
        // The two arguments go to getActivePathDB(country, brand) and are stamped as country and
        // brand on each result, so the database read is the one getVciDBPath(dataSystemType,
        // dataFunctionType) resolves. Rows are kept once per model number, the first occurrence
        // winning.
        List<ModelCaptionInfo> dataList = new ArrayList<>();
        List<String> callNumList = new ArrayList<>();
        try {
            DbManager dbManager = getActivePathDB(dataSystemType, dataFunctionType);
            if (dbManager != null) {
                List<ModelCaptionInfo> vdsIndices = dbManager.selector(ModelCaptionInfo.class).findAll();
                if (vdsIndices != null && vdsIndices.size() > 0) {
                    for (ModelCaptionInfo vdsIndex : vdsIndices) {
                        if (!callNumList.contains(vdsIndex.getModelNum())) {
                            callNumList.add(vdsIndex.getModelNum());
                            vdsIndex.setCountry(dataSystemType);
                            vdsIndex.setBrand(dataFunctionType);
                            dataList.add(vdsIndex);
                        }
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * vinc车辆型号对应的功能路径数据表
     */
    public static ModelCaptionInfo getCaptionPathsModelNum(String modelNum, String
            dataSystemType, String dataFunctionType) {
        // Returns a new empty ModelCaptionInfo when modelNum is null, the database can't be opened
        // or the query throws before assignment; when the query runs and findFirst yields null,
        // that null is returned instead, so callers must handle both outcomes.
        ModelCaptionInfo vdsCaption = new ModelCaptionInfo();
        if (modelNum == null)
            return vdsCaption;
        try {
            DbManager dbManager = getActivePathDB(dataSystemType, dataFunctionType);
            if (dbManager != null) {
                vdsCaption = dbManager.selector(ModelCaptionInfo.class)
                        .where("modelNum", "=", modelNum)
                        .findFirst();
                if (vdsCaption != null) {
                    vdsCaption.setCountry(dataSystemType);
                    vdsCaption.setBrand(dataFunctionType);
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vdsCaption;
    }

    public static void saveVehicleInfoItemInfo(String vin, List<VehicleInfoItem> itemInfoList) {
        // Replaces every stored item for the VIN: rows for the VIN are deleted first, then each
        // item saved except those whose getFrom() is 1. An empty VIN or empty list returns before
        // opening the cache and leaves old rows in place.
        if (TextUtils.isEmpty(vin) || itemInfoList == null || itemInfoList.size() <= 0) return;
        DbManager dbManager = null;
        try {
            dbManager = getScanPathCacheDB();
            if (dbManager != null) {
                dbManager.delete(VehicleInfoItem.class, WhereBuilder.b("vin", "=", vin));
                for (VehicleInfoItem infoItem : itemInfoList) {
                    if (infoItem.getFrom() == 1) continue;
                    dbManager.save(infoItem);
                }
            }
        } catch (Exception e) {
            // Any failure deletes the whole scan-path cache file through
            // FileUtils2.deleteRecursive, discarding cached items and scan paths for every VIN,
            // and the open manager is still closed in finally.
            try {
                File file = new File(getScanPathCacheDBPath());
                FileUtils2.deleteRecursive(file);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            if (dbManager != null) {
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static List<VehicleInfoItem> getVehicleItemInfoList(String vin) {
        // Reads the items for one VIN into a new list, empty and never null when the VIN is empty,
        // the cache can't be opened or the query fails.
        List<VehicleInfoItem> itemInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(vin)) return itemInfoList;
        DbManager dbManager = getScanPathCacheDB();
        if (dbManager != null) {
            try {
                List<VehicleInfoItem> list = dbManager.selector(VehicleInfoItem.class)
                        .where("vin", "=", vin)
                        .findAll();
                if (list != null && list.size() > 0) {
                    itemInfoList.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return itemInfoList;
    }

    public static void saveScanPathInfo(String vin, List<ScanPathCacheInfo> cacheInfoList) {
        // Same replace-per-VIN rule as saveVehicleInfoItemInfo, but the whole list is saved in one
        // call with no filtering; a failure likewise deletes the cache file.
        if (TextUtils.isEmpty(vin) || cacheInfoList == null || cacheInfoList.size() <= 0)
            return;
        DbManager dbManager = null;
        try {
            dbManager = getScanPathCacheDB();
            if (dbManager != null) {
                dbManager.delete(ScanPathCacheInfo.class, WhereBuilder.b("vin", "=", vin));
                dbManager.save(cacheInfoList);
            }
        } catch (Exception e) {
            try {
                File file = new File(getScanPathCacheDBPath());
                FileUtils2.deleteRecursive(file);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            if (dbManager != null) {
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static List<ScanPathCacheInfo> getScanPathCacheInfo(String vin, String country, String brand) {
        List<ScanPathCacheInfo> scanPathCacheInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(vin)) return scanPathCacheInfoList;
        DbManager dbManager = getScanPathCacheDB();
        if (dbManager != null) {
            try {
                // country and brand become raw SQL fragments appended to the vin condition, each
                // passed through escapeSql; a null value adds an empty fragment and so no filter.
                // Example: country "USA" and a null brand add AND "country" = 'USA', and a brand
                // such as O'X would be written as 'O''X'.
                List<ScanPathCacheInfo> pathCacheInfoS = dbManager.selector(ScanPathCacheInfo.class)
                        .where("vin", "=", vin)
                        .expr(country == null ? "" : String.format("AND \"%s\" = '%s'", "country", escapeSql(country)))
                        .expr(brand == null ? "" : String.format("AND \"%s\" = '%s'", "brand", escapeSql(brand)))
                        .findAll();
                if (pathCacheInfoS != null && pathCacheInfoS.size() > 0) {
                    scanPathCacheInfoList.addAll(pathCacheInfoS);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return scanPathCacheInfoList;
    }

    public static List<ActivateFunctionPath> getVciPaths(String vin) {
        // The extend database takes precedence: the route and per-brand lookup runs only when
        // getVciPathFromExtend returns null or an empty list, and the two results are never
        // combined.
        List<ActivateFunctionPath> activateFunctionPaths = getVciPathFromExtend(vin);
        if (activateFunctionPaths == null || activateFunctionPaths.size() <= 0)
            return getActivateFunctionPaths(vin);
        else
            return activateFunctionPaths;
    }

    /**
     * 在原始功能数据库中按 VDS 和生产年份匹配功能路径，当年没有匹配时按下一年再匹配
     *
     * @param vin
     * @param country
     * @param brand
     */
    public static List<ActivateFunctionPath> getVciPaths(String vin, String country, String brand) {
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        List<String> actionPaths = new ArrayList<>();
        // The VIN needs at least ten characters; the first eight are the VDS matched against the
        // vds column, and VinParser.getCarProductionDateSub supplies the date string.
        if (vin == null || vin.length() < 10) return activateFunctionPaths;
        try {
            DbManager dbManager = getActivePathDB(country, brand);
            if (dbManager != null) {
                String curVds = vin.substring(0, 8);
                String productionDate = VinParser.getCarProductionDateSub(vin);
                List<ActivateFunctionPath> functionPaths = dbManager.selector(ActivateFunctionPath.class)
                        .where("vds", "=", curVds).findAll();
                if (functionPaths != null) {
                    for (ActivateFunctionPath functionPath : functionPaths) {
                        // Each row's scope is used as a regular expression for String.matches
                        // against the production date, e.g. scope "201[5-8]" accepts "2017"; a
                        // null date keeps no rows.
                        if (!actionPaths.contains(functionPath.getActionPath()) && productionDate != null
                                && productionDate.matches(functionPath.getScope())) {
                            functionPath.setCountry(country);
                            functionPath.setBrand(brand);
                            activateFunctionPaths.add(functionPath);
                        }
                    }
                    // When nothing matched, the same rows are tried again with the date plus one,
                    // e.g. "2017" becomes "2018". A non-numeric date makes Integer.valueOf throw,
                    // and the catch returns what was collected, which at that point is empty.
                    if (productionDate != null && activateFunctionPaths.size() == 0) {
                        String nextYear = String.valueOf(Integer.valueOf(productionDate) + 1);
                        for (ActivateFunctionPath functionPath : functionPaths) {
                            if (!actionPaths.contains(functionPath.getActionPath())
                                    && nextYear.matches(functionPath.getScope())) {
                                functionPath.setCountry(country);
                                functionPath.setBrand(brand);
                                activateFunctionPaths.add(functionPath);
                            }
                        }
                    }
                }
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateFunctionPaths;
    }

    /**
     * 获取 vin 车辆在增量数据库的所有可用功能路径
     *
     * @param vin
     */
    public static List<ActivateFunctionPath> getVciPathFromExtend(String vin) {
        // Looks up extend_schema rows whose vds equals the VIN's first eight characters, then for
        // each row its extend_activepath rows by hash key, using the same open manager. Each path
        // takes country, brand, model number and name from the schema row and VCI path, captions
        // and function path from the active-path row; vds is set to the full VIN. A null VIN or
        // one under ten characters returns an empty list without opening anything.
        synchronized (VciDBManager.class) {
            List<ActivateFunctionPath> paths = new ArrayList<>();
            DbManager dbManager = null;
            try {
                if (vin != null && vin.length() >= 10) {
                    dbManager = getExtendDB();
                    if (dbManager != null) {
                        String curVds = vin.substring(0, 8);
                        List<ExtendSchema> vdsPaths = dbManager
                                .selector(ExtendSchema.class).where("vds", "=", curVds).findAll();
                        if (vdsPaths != null && vdsPaths.size() > 0) {
                            for (ExtendSchema vdsPath : vdsPaths) {
                                List<ExtendActivePath> extendActivePaths = getExtendActivePath(vdsPath.getHashKey(), dbManager);
                                if (extendActivePaths != null && extendActivePaths.size() > 0) {
                                    String country = null;
                                    String brand = null;
                                    for (ExtendActivePath extendActivePath : extendActivePaths) {
                                        ActivateFunctionPath path = new ActivateFunctionPath();
                                        // country and brand are declared per schema row and set
                                        // only from that row, so if it lacks either value every
                                        // active path under it is skipped.
                                        if (vdsPath.getCountry() != null && vdsPath.getBrand() != null) {
                                            country = vdsPath.getCountry();
                                            brand = vdsPath.getBrand();
                                        }
                                        if (country == null || brand == null) continue;
                                        path.setVds(vin);
                                        path.setBrand(brand);
                                        path.setCountry(country);
                                        path.setModelNum(vdsPath.getVehicleNum());
                                        path.setModelName(vdsPath.getVehicleName());
                                        path.setActionPath(extendActivePath.getVciPath());
                                        path.setCaption(extendActivePath.getSystemName());
                                        path.setCaptionEn(extendActivePath.getSystemNameEn());
                                        path.setFunctionPath(extendActivePath.getActivePath());
                                        paths.add(path);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return paths;
        }
    }

    /**
     * Uses the caller's manager and leaves it open; getVciPathFromExtend closes it. Taking the
     * VciDBManager.class lock again here is allowed because Java monitors are reentrant. A null
     * hash key or manager gives an empty list.
     */
    private static List<ExtendActivePath> getExtendActivePath(String hashKey, DbManager dbManager) {
        synchronized (VciDBManager.class) {
            List<ExtendActivePath> extendActivePaths = new ArrayList<>();
            try {
                if (hashKey != null && dbManager != null) {
                    extendActivePaths = dbManager.selector(ExtendActivePath.class)
                            .where(COLUMN_HASH_KEY_FROM_SCHEMA, "=", hashKey).findAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return extendActivePaths;
        }
    }

    /**
     * 获取在原始数据库匹配的功能项目
     *
     * @param vin
     */
    @NonNull
    private static List<ActivateFunctionPath> getActivateFunctionPaths(String vin) {
        // Collects route rows for the VIN's first eight characters, then for each row's country
        // and brand calls getVciPaths(vin, country, brand), which opens that brand's active-path
        // database while the route database stays open. Results from all rows are concatenated in
        // row order.
        List<ActivateFunctionPath> activateFunctionPaths = new ArrayList<>();
        DbManager routeDb = null;
        synchronized (VciDBManager.class) {
            try {
                if (vin != null && vin.length() >= 10) {
                    routeDb = getRouteDB();
                    if (routeDb != null) {
                        String curVds = vin.substring(0, 8);
                        List<RouteRow> routeRows = routeDb.selector(RouteRow.class).where("vds", "=", curVds).findAll();
                        if (routeRows != null)
                            for (RouteRow routeRow : routeRows) {
                                List<ActivateFunctionPath> vciPaths = getVciPaths(
                                        vin, routeRow.getCountry(), routeRow.getBrand());
                                if (vciPaths != null) activateFunctionPaths.addAll(vciPaths);
                            }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (routeDb != null) {
                    try {
                        routeDb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return activateFunctionPaths;
    }

    /**
     * 检查增量数据库
     *
     * @param diagnosePathInfoList
     */
    public static ArrayList<DiagnosePathInfo> checkExtendUpdateList(List<DiagnosePathInfo> diagnosePathInfoList) {
        // An incoming entry is returned when it has a country, a brand and a non-null version, and
        // the stored DiagnosePathInfo for the same brand is missing or carries a different
        // version. Example: stored "1.2" with incoming "1.3" is returned; incoming "1.2" or a null
        // version is not. Matching uses brand only, and saveExtendPathInfo(DiagnosePathInfo)
        // writes the rows compared here.
        ArrayList<DiagnosePathInfo> needUpdateList = new ArrayList<>();
        synchronized (VciDBManager.class) {
            DbManager dbManager = getRouteDB();
            if (dbManager != null && diagnosePathInfoList != null && diagnosePathInfoList.size() > 0) {
                try {
                    for (DiagnosePathInfo diagnosePathInfo : diagnosePathInfoList) {
                        if (TextUtils.isEmpty(diagnosePathInfo.getCountry()) || TextUtils.isEmpty(diagnosePathInfo.getBrand())) {
                            continue;
                        }
                        DiagnosePathInfo pathInfo = dbManager.selector(DiagnosePathInfo.class)
                                .where("brand", "=", diagnosePathInfo.getBrand()).findFirst();
                        if (diagnosePathInfo.getVersion() != null && (pathInfo == null
                                || !diagnosePathInfo.getVersion().equals(pathInfo.getVersion()))) {
                            needUpdateList.add(diagnosePathInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return needUpdateList;
    }

    /**
     * 获取生成最匹配的掩码
     *
     * @param maskCodeList
     */
    private static List<String> sortMaskVin(List<String> maskCodeList) {
        List<String> maskCodeSortList = new ArrayList<>();
        List<Integer> signCountList = new ArrayList<>();
        if (maskCodeList == null || maskCodeList.size() <= 0) return maskCodeSortList;
        for (int i = 0; i < maskCodeList.size(); i++) {
            int signCount = 0;
            String maskCode = maskCodeList.get(i);
            char[] maskCodes = maskCode.toCharArray();
            for (char code : maskCodes) {
                if ((code + "").equals("*")) {
                    signCount++;
                }
            }
            signCountList.add(signCount);
        }
        for (int j = 0; j < signCountList.size(); j++) {
            int minSign = Collections.min(signCountList);
            for (int k = 0; k < maskCodeList.size(); k++) {
                if (minSign == signCountList.get(j)) {
                    maskCodeSortList.add(maskCodeList.get(k));
                    maskCodeList.remove(k);
                    k = 0;
                }
            }
        }
        return maskCodeSortList;
    }

    /**
     * 过滤掩码
     *
     * @param vin
     * @param maskCode
     */
    protected static List<String> getMaskVin(String vin, String maskCode) {
        // For each comma-separated mask, every position holding '*' in the mask is set to '*' in a
        // copy of the VIN, and other positions keep the VIN's character. Example: VIN "ABCDEFGH"
        // with mask "AB**,***" gives "AB**EFGH" and "***DEFGH". vin must be non-null; a null mask
        // returns an empty list.
        List<String> maskCodeList = new ArrayList<>();
        if (maskCode != null) {
            String[] maskListArray = maskCode.split(",");
            for (String mask : maskListArray) {
                char[] masks = mask.toCharArray();
                StringBuilder maskVin = new StringBuilder(vin);
                for (int i = 0; i < masks.length; i++) {
                    if (masks[i] == '*') {
                        maskVin.replace(i, i + 1, "*");
                    }
                }
                maskCodeList.add(maskVin.toString());
                maskVin.reverse();
            }
        }
        return maskCodeList;
    }

    /**
     * 扩展功能
     * 列表
     *
     * @param vehicleNumber
     * @param country
     * @param brand
     */
    public static List<ExtendPathInfo> getExtendPathInfo(long vehicleNumber, String country, String brand) {
        // Returns null, not an empty list, when country or brand is null or the brand's extend
        // database can't be opened; otherwise the rows whose vehicle_number equals vehicleNumber.
        List<ExtendPathInfo> extendPathInfos = null;
        if (country == null || brand == null) return extendPathInfos;
        DbManager dbManager = getExtendDB(country, brand);
        if (dbManager != null)
            try {
                extendPathInfos = dbManager.selector(ExtendPathInfo.class)
                        .where("vehicle_number", "=", vehicleNumber)
                        .findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        return extendPathInfos;
    }

    /**
     * 扩展功能表
     *
     * @param country
     * @param brand
     * @param extendPathInfos
     */
    public static void saveExtendPathInfo(long vehicleNumber, String country, String brand, List<ExtendPathInfo> extendPathInfos) {
        // Replaces the rows of one vehicle number in the brand's extend database inside a
        // transaction: existing rows for vehicleNumber are deleted, or the table is created when
        // missing, then each ExtendPathInfo is saved. setTransactionSuccessful is reached only
        // after all saves, and endTransaction in finally commits or rolls back accordingly under
        // the SQLiteDatabase transaction contract. An empty country, brand or list returns before
        // anything opens.
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(brand)
                || extendPathInfos == null || extendPathInfos.size() <= 0) return;
        DbManager dbManager = null;
        SQLiteDatabase database = null;
        try {
            dbManager =
                    getExtendDB(country, brand);
            if (dbManager != null) {
                database = dbManager.getDatabase();
                if (database == null) return;
                database.beginTransaction();
                if (DBUtils.isTableExist(database, TABLE_EXTEND_PATH)) {
                    database.execSQL(String.format("DELETE FROM %s WHERE %s = '%s'",
                            TABLE_EXTEND_PATH, "vehicle_number", vehicleNumber));
                } else {
                    database.execSQL(String.format("CREATE TABLE if not exists '%s' ("
                                    + "\"vehicle_number\" INTEGER, \"system_name\" TEXT, \"system_name_en\" TEXT, \"vci_path\" TEXT, "
                                    + "\"attachment\" TEXT, \"mask_code\" TEXT)"
                            , TABLE_EXTEND_PATH));
                }
                for (ExtendPathInfo pathInfo : extendPathInfos) {
                    dbManager.save(pathInfo);

                }
                database.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.inTransaction()) {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dbManager != null) {
                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static void saveExtendPathInfo(DiagnosePathInfo diagnosePathInfo) {
        // Upserts the brand's version record into the route database, the record
        // checkExtendUpdateList compares incoming versions against and the failing getActivePathDB
        // variants delete.
        DbManager dbManager = null;
        synchronized (VciDBManager.class) {
            try {
                dbManager = getRouteDB();
                if (dbManager != null)
                    dbManager.saveOrUpdate(diagnosePathInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 扩展功能
     * 数据库
     *
     * @param extendDBPath
     */
    @Deprecated
    public static boolean updateExtendDb(DiagnosePathInfo diagnosePathInfo, String extendDBPath) {
        synchronized (VciDBManager.class) {
            // Copies <extendDBPath>extend.db to extend-en.db in the brand's extend directory,
            // reads its ExtendPathInfo rows and writes them into the brand's extend database,
            // creating the activePath table when missing and otherwise first deleting rows with
            // the same vehicle numbers. The copy is then deleted and the DiagnosePathInfo saved.
            // Returns false when the copy fails or anything throws.
            boolean state = false;
            try {
                String country = diagnosePathInfo.getCountry();
                String brand = diagnosePathInfo.getBrand();
                String dataPath = extendDBPath + "extend.db";
                String activeDBPath = getExtendDBDir(country, brand) + "extend-en.db";
                getExtendDBPath(country, brand);
                state = FileUtils.copyFile(dataPath, activeDBPath);
                if (!state) return false; //数据库拷贝失败，返回
                DbManager tmpDb = DBUtils.getManager(activeDBPath, "");
                DbManager activeDB = getExtendDB(country, brand);
                if (tmpDb != null && activeDB != null) {
                    SQLiteDatabase database = activeDB.getDatabase();
                    List<ExtendPathInfo> extendPathInfos = tmpDb.selector(ExtendPathInfo.class).findAll();
                    if (extendPathInfos != null && extendPathInfos.size() > 0) {
                        if (!DBUtils.isTableExist(database, TABLE_EXTEND_PATH)) {
                            String sql = "CREATE TABLE IF NOT EXISTS \"" + TABLE_EXTEND_PATH + "\"(  " +
                                    "\"vehicle_number\" INTEGER,   " +
                                    "\"system_name\" TEXT,   " +
                                    "\"vci_path\" TEXT,   " +
                                    "\"attachment\" TEXT,   " +
                                    "\"mask_code\" TEXT)";
                            database.execSQL(sql);
                        } else {
                            for (ExtendPathInfo extendPathInfo : extendPathInfos) { //删除相同车型编号的功能信息
                                activeDB.delete(ExtendPathInfo.class
                                        , WhereBuilder.b("vehicle_number", "=", extendPathInfo.getVehicleNumber()));
                            }
                        }
                        activeDB.save(extendPathInfos);
                    }
                    FileUtils.deleteFile(activeDBPath);
                }
                saveExtendPathInfo(diagnosePathInfo);
            } catch (Exception e) {
                state = false;
                e.printStackTrace();
            }
            return state;
        }
    }

    /**
     * 用增量数据库替换原始功能数据库，建立索引并合并路线菜单
     *
     * @param pathInfo
     * @param incrementDBPath
     */
    public static boolean updateVciDb(RouteVersionInfo pathInfo, String incrementDBPath) {
        synchronized (VciDBManager.class) {
            // Steps in order: copy the downloaded activepath.db to activepath-en.db in the brand
            // directory, delete the live file, rename the copy over it, add the two indexes, merge
            // its menu row into the route database, then save the version. Because the version is
            // saved last, a failure at any earlier step leaves the previous version row in the
            // route database.
            try {
                boolean state = false;
                String country = pathInfo.getCountry();
                String brand = pathInfo.getBrand();
                String dataPath = incrementDBPath + "activepath.db";
                String activeDBPath = getVciDBDir(country, brand) + "activepath-en.db";
                // copyDataBase receives "" for the source and getPwd() for the target; the copy
                // stays under the temporary name until the rename two steps later.
                state = DBUtils.copyDataBase(dataPath, "", activeDBPath, getPwd()); // 数据库拷贝到数据库目录
                String activePath = getVciDBPath(country, brand);
                if (!state) return false; //数据库拷贝失败，返回
                FileUtils.deleteFile(activePath); //删除旧的功能信息
                FileUtils.renameTo(activeDBPath, activePath);
                DbManager activeDB = getActivePathDB(country, brand);
                if (activeDB != null) {
                    // 'index' covers groupIndex.vds and group_num_index covers
                    // activePath.group_num, matching the vds lookups and the group_num grouping
                    // done by the path queries; IF NOT EXISTS lets the statements run on a
                    // database that already has them.
                    activeDB.execNonQuery("CREATE INDEX IF NOT EXISTS 'index' ON groupIndex('vds')");
                    activeDB.execNonQuery("CREATE INDEX IF NOT EXISTS 'group_num_index' ON activePath('group_num')");
                    activeDB.close();
                }

                // A failed merge returns false with the new database already in place but the
                // version row unchanged.
                if (!mergeVciRouteDb(country, brand)) return false;
                // 保存版本信息
                saveVinDbVersionInfo(pathInfo);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 更新增量数据库
     *
     * @param incrementDBPath
     */
    public static boolean updateIncrementDB(String incrementDBPath) {
        synchronized (VciDBManager.class) {
            // Removes any leftover temporary file, copies <incrementDBPath>extend.db into the
            // increment directory as activepath-en.db, and on success merges by attaching the
            // downloaded extend.db at dataPath; the temporary copy is deleted whatever the merge
            // returns, and the merge result is returned.
            try {
                boolean state = false;
                String dataPath = incrementDBPath + "extend.db";
                String activeDBPath = getIncrementDir() + "activepath-en.db";
                if (new File(activeDBPath).exists()) {
                    FileUtils.deleteFile(activeDBPath);
                }
                state = DBUtils.copyDataBase(dataPath, "", activeDBPath,
                        getPwd()); // 数据库拷贝到数据库目录
                if (!state) return false; //数据库拷贝失败，返回
                boolean merged = mergeIncrementDB(dataPath);
                FileUtils.deleteFile(activeDBPath);
                return merged;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public static long getExtendPathDbVersion() {
        // Version of the extend path data recorded in the route database; 0 when none has been
        // saved or the read fails.
        return getExtendDBVersion(ID_EXTEND_PATH_VERSION);
    }

    public static long getVinVehicleDbVersion() {
        return getExtendDBVersion(ID_VIN_VEHICLE_VERSION);
    }

    /**
     * Upserts the ExtendDbVersion row with id ID_VIN_VEHICLE_VERSION, the row
     * getVinVehicleDbVersion reads back.
     */
    public static void saveVinVehicleDbVersion(long version) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    ExtendDbVersion extendDbVersion = new ExtendDbVersion();
                    extendDbVersion.setExtendVersionId(ID_VIN_VEHICLE_VERSION);
                    extendDbVersion.setExtendVersion(version);
                    dbManager.saveOrUpdate(extendDbVersion);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Upserts the ExtendDbVersion row with id ID_EXTEND_PATH_VERSION, the row
     * getExtendPathDbVersion reads back.
     */
    public static void saveExtendDbVersion(long version) {
        synchronized (VciDBManager.class) {
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                if (dbManager != null) {
                    ExtendDbVersion extendDbVersion = new ExtendDbVersion();
                    extendDbVersion.setExtendVersionId(ID_EXTEND_PATH_VERSION);
                    extendDbVersion.setExtendVersion(version);
                    dbManager.saveOrUpdate(extendDbVersion);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. it's
        // becomes it''s; null stays null, which String.format then writes as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Needs the source database attached as sourceLib. When the table exists, target rows whose
     * key column value also appears in the source table are deleted, then all source rows are
     * inserted with select *, so both tables must have the same columns in the same order. Example
     * on vds: target {A, B} and source {B, C} leave A plus the source's B and C. A missing table
     * is created as a copy of the source one. Any SQL error returns false, and mergeIncrementDB
     * then leaves the transaction uncommitted.
     */
    private static boolean mergeIncrementTable(SQLiteDatabase sqLiteDatabase, String tableName, String columnName) {
        try {
            String preTableName = tableName;
            if (DBUtils.isTableExist(sqLiteDatabase, preTableName)) {
                sqLiteDatabase.execSQL(String.format("DELETE FROM %s " +
                                "WHERE %s IN (SELECT s.%s FROM sourceLib.%s as s INNER JOIN %s as e ON s.%s = e.%s) "
                        , preTableName, columnName, columnName
                        , preTableName, preTableName, columnName, columnName));
                sqLiteDatabase.execSQL(String.format("insert into %s select * from sourceLib.%s ;"
                        , preTableName, preTableName));
            } else {
                sqLiteDatabase.execSQL(String.format("CREATE TABLE if not exists '%s' AS SELECT * FROM sourceLib.'%s'", preTableName, preTableName));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same pattern for the route database's menu table, except that the rows deleted first are
     * those for enCountry and enBrand rather than those overlapping the source; every source menu
     * row is then inserted.
     */
    private static boolean mergeRouteMenu(SQLiteDatabase sqLiteDatabase, String enCountry, String enBrand) {
        try {
            String preTableName = TABLE_ROUTE_MENU;
            if (DBUtils.isTableExist(sqLiteDatabase, preTableName)) {
                sqLiteDatabase.execSQL(String.format("delete from %s where %s='%s' and %s='%s';"
                        , preTableName, "enCountry", escapeSql(enCountry), "enBrand", escapeSql(enBrand)));
                sqLiteDatabase.execSQL(String.format("insert into %s select * from sourceLib.%s ;"
                        , preTableName, preTableName));
            } else {
                sqLiteDatabase.execSQL(String.format("CREATE TABLE if not exists '%s' AS SELECT * FROM sourceLib.'%s'", preTableName, preTableName));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean mergeVciRouteDb(String enCountry, String enBrand) {
        synchronized (VciDBManager.class) {
            // Takes the first menu row of the brand's active-path database and deletes
            // route-database menu rows having that row's own country and brand, which may differ
            // from the arguments, before upserting it. Returns false when either database can't be
            // opened or the active database has no menu row. If the failure message starts with
            // "table menu has no column", the route menu table is dropped and the row saved again.
            boolean state = true;
            RouteMenuTable routeMenu = null;
            DbManager routeActiveDb = null, activeDB = null;
            try {
                activeDB = getActivePathDB(enCountry, enBrand);
                routeActiveDb = getRouteDB();
                if (activeDB != null) {
                    routeMenu = activeDB.selector(RouteMenuTable.class).findFirst();
                }
                if (routeMenu != null && routeActiveDb != null) {
                    String tempBrand = routeMenu.getEnBrand();
                    String tempCountry = routeMenu.getEnCountry();
                    if (tempBrand != null && tempCountry != null) {
                        routeActiveDb.delete(RouteMenuTable.class
                                , WhereBuilder.b("enCountry", "=", tempCountry).and("enBrand", "=", tempBrand));
                    }
                    routeActiveDb.saveOrUpdate(routeMenu);
                } else {
                    state = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (e.getMessage() != null && e.getMessage().startsWith("table menu has no column") && routeActiveDb != null) {
                    try {
                        routeActiveDb.dropTable(RouteMenuTable.class);
                        if (routeMenu != null)
                            routeActiveDb.saveOrUpdate(routeMenu);
                        else state = false;
                    } catch (Exception e2) {
                        state = false;
                        e2.printStackTrace();
                    }
                } else {
                    state = false;
                }
            } finally {
                if (routeActiveDb != null) {
                    try {
                        routeActiveDb.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (activeDB != null) {
                        try {
                            activeDB.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return state;
        }
    }

    /**
     * Deletes route rows named "<enCountry>_<enBrand>", e.g. "USA_FORD", then inserts every row of
     * sourceLib's route table, or copies that table when the route database has none.
     */
    public static boolean mergeRoute(SQLiteDatabase sqLiteDatabase, String enCountry, String enBrand) {
        try {
            if (DBUtils.isTableExist(sqLiteDatabase, TABLE_ROUTE)) {
                sqLiteDatabase.execSQL(String.format("delete from %s where %s='%s_%s';"
                        , TABLE_ROUTE, "name", escapeSql(enCountry), escapeSql(enBrand)));
                sqLiteDatabase.execSQL(String.format("insert into %s select * from sourceLib.%s ;"
                        , TABLE_ROUTE, TABLE_ROUTE));
            } else {
                sqLiteDatabase.execSQL(String.format("CREATE TABLE if not exists '%s' AS SELECT * FROM sourceLib.'%s'"
                        , TABLE_ROUTE, TABLE_ROUTE));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean mergeIncrementDB(String incrementDBPath) {
        synchronized (VciDBManager.class) {
            // Attaches the increment database as sourceLib with an empty key, then merges
            // extend_schema by vds and extend_activepath by schema hash key inside one
            // transaction, committing only when both succeed; the && skips the second merge after
            // a failure. Detach runs after endTransaction because SQLite refuses to detach a
            // database inside an open transaction. The path is quote-escaped before being
            // formatted into ATTACH.
            boolean merged = false;
            DbManager dbManager = null;
            try {
                dbManager = getExtendDB();
                SQLiteDatabase sqLiteDatabase = dbManager.getDatabase();
                sqLiteDatabase.execSQL(String.format("attach '%s' as sourceLib key '';", escapeSql(incrementDBPath)));
                sqLiteDatabase.beginTransaction();
                // schema
                merged = mergeIncrementTable(sqLiteDatabase, TABLE_EXTEND_SCHEMA, COLUMN_VDS_FROM_SCHEMA);
                // active_path
                merged = merged && mergeIncrementTable(sqLiteDatabase, TABLE_EXTEND_ACTIVE_PATH, COLUMN_HASH_KEY_FROM_SCHEMA);
                if (merged) sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.execSQL("Detach 'sourceLib';");
                sqLiteDatabase.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dbManager != null) {
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return merged;
        }
    }

    public static boolean mergeRouteDB(String enCountry, String enBrand, String incrementDBPath) {
        synchronized (VciDBManager.class) {
            // Same attach, merge and detach sequence on the route database, merging the menu rows
            // and then the route rows for enCountry and enBrand in one transaction; an exception
            // returns false.
            boolean state;
            DbManager dbManager = null;
            try {
                dbManager = getRouteDB();
                SQLiteDatabase sqLiteDatabase = dbManager.getDatabase();
                sqLiteDatabase.execSQL(String.format("attach '%s' as sourceLib key '';", escapeSql(incrementDBPath)));
                sqLiteDatabase.beginTransaction();
                // menu
                state = mergeRouteMenu(sqLiteDatabase, enCountry, enBrand);
                // route
                state = state && mergeRoute(sqLiteDatabase, enCountry, enBrand);
                if (state) sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.execSQL("Detach 'sourceLib';");
                sqLiteDatabase.close();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (dbManager != null)
                    try {
                        dbManager.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
            return state;
        }
    }

    /**
     * 更新原厂路线图
     *
     * @param pathInfoLib 路线图版本信息
     */
    public static boolean updateVinLibDB(RouteVersionInfo pathInfoLib, String incrementDBPath) {
        synchronized (VciDBManager.class) {
            try {
                // The temporary file name is the library path with "activepath-en.db" appended,
                // e.g. root + "brandfromvin.dbactivepath-en.db", so it sits in the same directory.
                // After a successful copy the live file is deleted, the copy renamed over it, any
                // remaining temporary file deleted and the version saved; any exception returns
                // false.
                boolean state = false;
                String dataPath = incrementDBPath + "brandfromvin.db";
                String activeDBPath = getVinLibDBPath() + "activepath-en.db";
                state = DBUtils.copyDataBase(dataPath, "", activeDBPath, getPwd()); // 数据库拷贝到数据库目录
                String activePath = getVinLibDBPath();
                if (!state) return false; //数据库拷贝失败，返回
                FileUtils.deleteFile(activePath); //删除旧的功能信息
                FileUtils.renameTo(activeDBPath, activePath);
                FileUtils.deleteFile(activeDBPath); //删除临时功能信息
                // 保存版本信息
                saveVinDbVersionInfo(pathInfoLib);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * 更新原厂vin功能数据库
     */
    @Deprecated
    public static boolean updateVinVehicleDB(String incrementDBPath) {
        synchronized (VciDBManager.class) {
            // Copies <incrementDBPath>extend_vin.db to a temporary file beside the VIN-vehicle
            // database, opens it, and upserts each ExtendVinInfo row into the live database one at
            // a time. The copy's result is tested only after the upserts have run, and the
            // temporary file is deleted only when that test passes.
            boolean state = false;
            try {
                String dataPath = incrementDBPath + "extend_vin.db";
                final String vinDBPath = getVinVehicleDBPath() + "activepath-en.db";
                state =
                        DBUtils.copyDataBase(dataPath, "", vinDBPath,
                                getPwd());
                DbManager vinDB = DBUtils.getManager(vinDBPath, "");
                if (vinDB == null) return false;
                List<ExtendVinInfo> vinInfoList = vinDB.selector(ExtendVinInfo.class).findAll();
                DbManager activePathDB = getVinVehicleDB();
                if (activePathDB != null && vinInfoList != null && vinInfoList.size() > 0) {
                    for (ExtendVinInfo vinInfo : vinInfoList) {
                        activePathDB.saveOrUpdate(vinInfo);
                    }
                }
                if (!state) return false; //数据库拷贝失败，返回

                // 删除临时功能数据库
                FileUtils.deleteFile(vinDBPath);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }
}
