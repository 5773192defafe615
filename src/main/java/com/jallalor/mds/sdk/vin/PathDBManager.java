/*
 * Static query helpers over several SQLite databases used to match a vehicle: the brand's active
 * path database (caption rows and active path rows), the VIN library database, the brand-from-VIN
 * database and the vehicle database. Methods that take a DbManager run one query, usually under a
 * lock on PathDBManager.class. The wrappers that take a download type and brand open a database
 * with getActivePathDb, delegate to one of those methods, close the handle in finally, and turn
 * any exception into null. Caption choices narrow step by step: series, then engine capacity,
 * scope, engine type and reserve value. The chosen caption's group number then selects the active
 * path rows. On the VIN side, getBrandRoute matches stored wildcard patterns, and
 * getGroupIndexList matches masked VDS keys plus production date scope patterns.
 */
package com.jallalor.mds.sdk.vin;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.db.table.DbModel;
import com.jallalor.mds.sdk.dbutils.db.table.ShowTableStr;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.AttachmentBean;
import com.jallalor.mds.sdk.vin.bean.MatchVin.ActivePathTable;
import com.jallalor.mds.sdk.vin.bean.MatchVin.BrandRoute;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CaptionTable;
import com.jallalor.mds.sdk.vin.bean.MatchVin.ExtendVinInfo;
import com.jallalor.mds.sdk.vin.bean.MatchVin.GroupIndex;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.VincRouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.VincVciPathTable;
import com.jallalor.mds.sdk.vin.bean.VincVdsIndex;
import com.jallalor.mds.sdk.vin.bean.VincVehicleModelTable;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import build.AppBuildConfig;

/**
 * Every member is static, and the class holds no state of its own; it calls VciDBManager's static
 * openers and its getMaskVin helper. Most database methods lock on PathDBManager.class, so queries
 * from different threads run one at a time. Java monitors are reentrant, so a locked helper that
 * calls another locked helper does not block itself.
 */
public class PathDBManager extends VciDBManager {

    /**
     * Closes a handle under the class lock and accepts null. Close failures are printed and
     * swallowed, so every wrapper below can call this from its finally block without checking.
     */
    public static void closeDb(com.jallalor.mds.sdk.dbutils.DbManager db){
        synchronized (PathDBManager.class){
            try {
                if(db!=null){
                    db.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the active path database chosen by an API configuration id. Any exception from the
     * opener is printed and becomes a null return, which the db-taking helpers answer with null or
     * an empty list.
     */
    public static DbManager getActivePathDb(String apiConfigId){
        synchronized (PathDBManager.class){
            DbManager db=null;
            try {
                db = VciDBManager.getActivePathDB(apiConfigId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return db;
        }
    }

    /**
     * Opens the active path database for a download type and English brand. The caller owns the
     * returned handle and must pass it to closeDb.
     */
    public static DbManager getActivePathDb(String downLoadType, String enBrand){
        synchronized (PathDBManager.class){
            DbManager db=null;
            try {
                db = VciDBManager.getActivePathDB(downLoadType, enBrand);
                // this flavor always uses the default active path database
                if (TextUtils.equals(AppBuildConfig.FLAVOR, "IMS_JENHOO")) {
                    // The type-specific lookup has already run at this point; if this default
                    // lookup throws, the handle from the first lookup is the one returned.
                    db = VciDBManager.getActivePathDB();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return db;
        }
    }

    /**
     * Opens the VIN library database, which this class reads only for its route version row;
     * failures give null.
     */
    public static DbManager getVinLibDb(){
        synchronized (PathDBManager.class){
            DbManager db=null;
            try {
                db = VciDBManager.getVinLibDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return db;
        }

    }

    /**
     * Returns every active path row sharing the group number, the last hop after a caption's
     * group_num is known. Unlike most helpers here it takes no class lock.
     */
    public static List<ActivePathTable> getActivePathTable(String groupNum, com.jallalor.mds.sdk.dbutils.DbManager db) {
        if (groupNum == null || db == null) {
            return null;
        }
        return db.selector(ActivePathTable.class).where("group_num", "=", groupNum).findAll();
    }


    /**
     * 获取CaptionTable具体信息
     */
    public static CaptionTable getCaptionTable(String groupNum, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        // The lock is taken before the null check, so the whole lookup is serialized. It returns
        // the first caption row with this group number, or null when none matches.
        synchronized (PathDBManager.class) {
            if (groupNum == null || db == null) {
                return null;
            }
            return db.selector(CaptionTable.class).where("group_num", "=", groupNum).findFirst();
        }
    }

    /**
     * Finds the first caption whose series matches exactly and whose other columns match wherever
     * a filter is non-null. andEquals turns each null filter into an empty expression, so passing
     * only a series and db matches on series alone.
     */
    public static CaptionTable getCaptionTable(String series, String engCapacity, String scope, String
            engType, String reserveValue, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (series == null || db == null) {
                return null;
            }
            return db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", engCapacity))
                    .expr(andEquals("scope", scope)).expr(andEquals("eng_type", engType))
                    .expr(andEquals("reserve_value", reserveValue)).findFirst();
        }
    }

    /**
     * 根据车系、排量、年款、发动机类型查询启用路径
     */
    public static List<ActivePathTable> getActivePathTable(String series, String engCapacity, String scope, String engType
            , String reserveValue,com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        // Two-step lookup: the first caption matching the attributes supplies a group number, and
        // that number selects the active path rows. Only reserveValue may be null, and then it is
        // not filtered; a null in any other attribute returns null before any query.
        if (series == null || engCapacity == null || scope == null || engType == null || db == null) {
            return null;
        }
        CaptionTable captionTable = getCaptionTable(series, engCapacity, scope, engType,reserveValue ,db);
        if (captionTable != null) {
            return getActivePathTable(captionTable.getGroupNum(), db);
        }
        return null;
    }


    /**
     * Captions for a series, narrowed by engine capacity only when engCapacity is non-null.
     */
    public static List<CaptionTable> getCaptionTableList(String series, String engCapacity, com.jallalor.mds.sdk.dbutils.DbManager db){

        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            } else {
                return db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", engCapacity)).findAll();
            }
        }
    }

    /**
     * Adds an optional scope filter to the series and capacity query. Each null filter is dropped
     * rather than matched against NULL column values.
     */
    public static List<CaptionTable> getCaptionTableList(String series, String engCapacity, String scope, com.jallalor.mds.sdk.dbutils.DbManager db){

        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            } else {
                return db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", engCapacity)).expr(andEquals("scope", scope)).findAll();
            }
        }
    }

    /**
     * Adds an optional engine type filter to the three-filter query, so callers can narrow as each
     * attribute becomes known.
     */
    public static List<CaptionTable> getCaptionTableList(String series, String engCapacity, String scope, String engType, com.jallalor.mds.sdk.dbutils.DbManager db){

        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            } else {
                return db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", engCapacity)).expr(andEquals("scope", scope))
                        .expr(andEquals("eng_type", engType)).findAll();
            }
        }
    }



    /**
     * Generic first-match lookup in which field is used as the column name as given;
     * getShowStringWithSelectType passes fixed column names. A null data value returns null
     * without querying.
     */
    public static CaptionTable getCaptionTable(String field, String data, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (data == null || db == null) {
                return null;
            }
            return db.selector(CaptionTable.class).where(field, "=", data).findFirst();
        }
    }

    /**
     * Loads every caption row into a new list. A null database gives an empty list rather than
     * null, unlike the filtered overloads.
     */
    public static ArrayList<CaptionTable> getCaptionTableList(com.jallalor.mds.sdk.dbutils.DbManager db) {

        synchronized (PathDBManager.class) {
            ArrayList<CaptionTable> dataList = new ArrayList<CaptionTable>();
            if (db == null) {
                return dataList;
            }
            dataList.addAll(db.selector(CaptionTable.class).findAll());
            return dataList;
        }
    }

    /**
     * All captions with the given model number, copied into a fresh ArrayList; a null database
     * gives an empty list.
     */
    public static ArrayList<CaptionTable> getCaptionTableList(long modelNum, com.jallalor.mds.sdk.dbutils.DbManager db) {

        synchronized (PathDBManager.class) {
            ArrayList<CaptionTable> dataList = new ArrayList<CaptionTable>();
            if (db == null) {
                return dataList;
            }
            dataList.addAll(db.selector(CaptionTable.class).where("model_num", "=", modelNum).findAll());
            return dataList;
        }
    }

    /**
     * Grouping by eng_capacity yields one DbModel per distinct capacity in the series.
     * formatCaptionInfoList then pulls that column out and drops values containing "VIN".
     */
    public static ArrayList<String> getEngCapacityList(String series, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (series == null || db == null) {
                return null;
            }
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("series", "=", series).groupBy("eng_capacity").findAll();
            return formatCaptionInfoList(modelEntityList, "eng_capacity");
        }
    }

    /**
     * Distinct engine types for a series, narrowed by capacity (info) and scope (subInfo) when
     * those are non-null.
     */
    public static ArrayList<String> getEngTypeList(String series, String info, String subInfo, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (series == null || db == null) {
                return null;
            }
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", info)).expr(andEquals("scope", subInfo))
                    .groupBy("eng_type").findAll();
            return formatCaptionInfoList(modelEntityList, "eng_type");
        }
    }

    /**
     * Distinct reserve values once series, capacity, scope and engine type (subType) are fixed;
     * each of the last three is skipped when null.
     */
    public static ArrayList<String> getReserveValueList(String series, String info, String subInfo, String subType, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (series == null || db == null) {
                return null;
            }
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", info)).expr(andEquals("scope", subInfo))
                    .expr(andEquals("eng_type", subType)).groupBy("reserve_value").findAll();
            return formatCaptionInfoList(modelEntityList, "reserve_value");
        }
    }

    /**
     * Distinct scope values for a series, narrowed by capacity when info is non-null.
     */
    public static ArrayList<String> getScopeList(String series, String info, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (series == null || db == null) {
                return null;
            }
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("series", "=", series).expr(andEquals("eng_capacity", info)).groupBy("scope").findAll();
            return formatCaptionInfoList(modelEntityList, "scope");
        }
    }

    /**
     * Series names within a group, excluding rows whose model_num is one of two fixed values,
     * grouped so that each series appears once.
     */
    public static ArrayList<String> getSeriesNameList(String groupNum, com.jallalor.mds.sdk.dbutils.DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (null == groupNum || null == db) {
                return null;
            }
            // The exclusion is a raw SQL fragment built with String.format, of the form "model_num
            // NOT IN (x , y)", and and() appends it after the group filter.
            WhereBuilder builder = WhereBuilder.b().expr(String.format("%s NOT IN (%s , %s)", "model_num", 66666666666666666L, 88888888888888888L));
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("group_num", "=", groupNum).and(builder).groupBy("series").findAll();
            return formatCaptionInfoList(modelEntityList, "series");
        }
    }


    /**
     * Builds an optional AND clause to chain after where(). A null value yields an empty string,
     * which drops the filter. Single quotes are doubled, so a value it's becomes the literal
     * 'it''s'.
     */
    private static String andEquals(String column, String value) {
        if (value == null) {
            return "";
        }
        return String.format("AND \"%s\" = '%s'", column, value.replace("'", "''"));
    }

    /**
     * Extracts one column from grouped DbModel rows in query order. Values containing "VIN" are
     * skipped for every column, but null or empty values are skipped only for the series column,
     * so capacity, scope, type or reserve lists may hold null entries. A null input list returns
     * null.
     */
    @Nullable
    private static ArrayList<String> formatCaptionInfoList(List<DbModel> modelEntityList, String colCaption) {
        if (null != modelEntityList) {

            ArrayList<String> arrayList = new ArrayList<>();
            for (DbModel model : modelEntityList) {
                String temp = model.getDataMap().get(colCaption);
                if (temp != null && temp.contains("VIN")) {
                    continue;
                } else if (TextUtils.equals("series", colCaption) && TextUtils.isEmpty(temp)) {
                    continue;
                }
                arrayList.add(temp);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Brand lookup with isDefault false; this opens and closes its own database.
     */
    public static BrandRoute getBrandRoute(String vin) {
        return getBrandRoute(vin, false);
    }



    /**
     * Reads the first version row from the VIN library database and closes the handle in finally.
     * A missing database or any failure returns null.
     */
    public static RouteVersionInfo getBrandBrandFromVinVersion() {
        DbManager db = null;
        RouteVersionInfo dataList = null;
        try {
            db = getVinLibDb();
            if (db != null) {
                dataList = db.selector(RouteVersionInfo.class).findFirst();
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }

        return dataList;
    }

    /**
     * Masked VDS lookup with isWhole false, so the VIN is expanded through getMaskVin.
     */
    public static List<GroupIndex> getGroupIndexList(String vin, String mask, DbManager db) {
        return getGroupIndexList(vin, mask, db, false);
    }

    /**
     * 根据vin,mask获取 车型索引
     *
     * @param mask    vin模糊匹配掩码
     * @param isWhole 是否是整车
     */
    public static List<GroupIndex> getGroupIndexList(String vin, String mask, DbManager vindb, boolean isWhole) {

        // Returns an empty list, never null, for null inputs. The result holds the group indexes
        // whose scope pattern accepts the VIN's production date code, with the fallbacks described
        // below.
        synchronized (PathDBManager.class) {
            List<GroupIndex> practicalList = new ArrayList<>();
            if (vindb == null || vin == null || mask == null) {
                return practicalList;
            }
            //模糊匹配的vin数组
            List<String> vinList = isWhole ? new ArrayList<>() : VciDBManager.getMaskVin(vin, mask);
            // For a whole vehicle the VIN itself is the only key; otherwise getMaskVin derives the
            // candidate keys from the VIN and mask.
            if (isWhole) {
                vinList.add(vin);
            }
            List<GroupIndex> searchList = null;
            String carProductionDate = VinParser.getCarProductionDateSub(vin);
            // Candidate keys are tried in order, and the first that returns any rows wins. If none
            // does, searchList ends as the last empty result, or stays null when there were no
            // keys, and the method returns an empty list.
            if (vinList.size() > 0) {
                for (String vinkey : vinList) {
                    searchList = vindb.selector(GroupIndex.class).where("vds", "=", vinkey).findAll();
                    if (searchList != null && searchList.size() > 0) {
                        break;
                    }
                }
            }

            if (searchList != null) {
                // First pass: each scope is used as a regular expression against the date code, so
                // a scope of "0[5-9]" accepts "07" but not "10". Rows with a null scope are
                // skipped in this pass.
                for (GroupIndex groupIndex : searchList) {
                    if (groupIndex != null && groupIndex.getScope() != null
                            && carProductionDate.matches(groupIndex.getScope())) {
                        practicalList.add(groupIndex);
                    }
                }


                // A date code that parses to zero or less cannot be matched this way, so every
                // candidate row is accepted instead.
                if (practicalList.size() == 0 && Integer.parseInt(carProductionDate) <= 0) {
                    practicalList.addAll(searchList);
                }

                // Second pass retries with the next code, padded to two digits, so "09" becomes
                // "10". This pass also accepts rows with a null scope, and if still nothing
                // matches, the whole candidate list is returned.
                if (practicalList.size() == 0) {
                    int tempInt = Integer.parseInt(carProductionDate);
                    carProductionDate = String.format(Locale.CHINA, "%02d", tempInt + 1);
                    for (GroupIndex groupIndex : searchList) {
                        if (groupIndex != null && (groupIndex.getScope() == null
                                || carProductionDate.matches(groupIndex.getScope()))) {
                            practicalList.add(groupIndex);
                        }
                    }
                    if (practicalList.size() == 0) {
                        practicalList.addAll(searchList);
                    }
                }
            }
            return practicalList;
        }

    }

    /**
     * Distinct capacities from captions already in memory, in first-seen order. Null captions are
     * skipped, and a null capacity is kept once; ["1.5", "2.0", "1.5"] yields ["1.5", "2.0"]. The
     * contains check makes this quadratic in list size.
     */
    public static ArrayList<String> getEngCapacityList(List<CaptionTable> captionTableList) {

        if (captionTableList == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (CaptionTable captionTable : captionTableList) {
            if (captionTable == null) {
                continue;
            }
            String temp = captionTable.getEngCapacity();
            if (!arrayList.contains(temp)) {
                arrayList.add(temp);
            }
        }
        return arrayList;
    }

    /**
     * Same first-seen de-duplication as the capacity version, applied to scope values.
     */
    public static ArrayList<String> getScopeList(List<CaptionTable> captionTableList) {

        if (captionTableList == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (CaptionTable captionTable : captionTableList) {
            if (captionTable == null) {
                continue;
            }
            String temp = captionTable.getScope();
            if (!arrayList.contains(temp)) {
                arrayList.add(temp);
            }
        }
        return arrayList;
    }

    /**
     * Same first-seen de-duplication, applied to engine types.
     */
    public static ArrayList<String> getEngTypeList(List<CaptionTable> captionTableList) {

        if (captionTableList == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (CaptionTable captionTable : captionTableList) {
            if (captionTable == null) {
                continue;
            }
            String temp = captionTable.getEngType();
            if (!arrayList.contains(temp)) {
                arrayList.add(temp);
            }
        }
        return arrayList;
    }

    /**
     * Same first-seen de-duplication, applied to reserve values; returns null only when the input
     * list is null.
     */
    public static ArrayList<String> getReserveValueList(List<CaptionTable> captionTableList) {

        if (captionTableList == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (CaptionTable captionTable : captionTableList) {
            if (captionTable == null) {
                continue;
            }
            String temp = captionTable.getReserveValue();
            if (!arrayList.contains(temp)) {
                arrayList.add(temp);
            }
        }
        return arrayList;
    }

    /**
     * 获取车型分组信息
     */
    public static ArrayList<CaptionTable> getCaptionTableList(List<GroupIndex> groupIndexList, DbManager db) {

        // Runs one query per group index and concatenates each model number's captions in input
        // order. A repeated model number adds its captions again, and null inputs give an empty
        // list.
        synchronized (PathDBManager.class) {
            ArrayList<CaptionTable> captionTableList = new ArrayList<>();
            if (groupIndexList == null || db == null) {

                return captionTableList;
            }


            for (GroupIndex groupIndex : groupIndexList) {

                captionTableList.addAll(db.selector(CaptionTable.class).where("model_num", "=", groupIndex.getModelNum()).findAll());

            }


            return captionTableList;
        }
    }

    /**
     * Merges series names across captions by querying each caption's model number separately.
     * Names already collected are removed before appending, so the result keeps first-seen order
     * with no duplicates. This method takes no lock itself; each per-model query does.
     */
    public static ArrayList<String> getSeriesNameList(List<CaptionTable> captionTableList, DbManager db) throws DbException {

        if (captionTableList == null) {
            return null;
        }

        ArrayList<String> arrayList = new ArrayList<>();

        for (CaptionTable captionTable : captionTableList) {
            List<String> items = getSeriesNameList(captionTable.getModelNum(), db);
            if (items != null) {
                items.removeAll(arrayList);
                arrayList.addAll(items);
            }
        }
        return arrayList;
    }

    /**
     * 获取车系车型
     */
    public static ArrayList<String> getSeriesNameList(long modelNum, DbManager db) throws DbException {

        // Series names for one model number, with the same two-value model_num exclusion and the
        // same "VIN" and empty-series filtering as the group-number overload. A null database
        // returns null.
        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            }
            WhereBuilder builder = WhereBuilder.b().expr(String.format("%s NOT IN (%s , %s)", "model_num", 66666666666666666L, 88888888888888888L));
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where("model_num", "=", modelNum).and(builder).groupBy("series").findAll();
            return formatCaptionInfoList(modelEntityList, "series");
        }
    }

    /**
     * 获取车系车型 英语版本
     */
    public static ArrayList<ShowTableStr> getSeriesNameList(DbManager db) throws DbException {

        // Lists every series in the database together with its English and Russian captions.
        // Because of the grouping by series, SQLite takes series_en and series_ru from one row of
        // each group.
        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            }
            WhereBuilder builder = WhereBuilder.b().expr(String.format("%s NOT IN (%s , %s)", "model_num", 66666666666666666L, 88888888888888888L));
            List<DbModel> modelEntityList = db.selector(CaptionTable.class).where(builder).select("series", "series_en", "series_ru").groupBy("series").findAll();
            return formatSeriesCaptionList(modelEntityList, "series", "series_en", "series_ru");
        }
    }

    /**
     * Builds display rows from grouped series data, skipping the same values as
     * formatCaptionInfoList. The series value goes to cnStr, and the _en and _ru columns are
     * copied as found, possibly null, into enStr and ruStr.
     */
    @Nullable
    private static ArrayList<ShowTableStr> formatSeriesCaptionList(List<DbModel> modelEntityList, String colCaption
            , String colCaptionEn, String colCaptionRu) {
        if (null != modelEntityList) {
            ArrayList<ShowTableStr> arrayList = new ArrayList<>();
            for (DbModel model : modelEntityList) {
                String temp = model.getDataMap().get(colCaption);

                if (temp != null && temp.contains("VIN")) {
                    continue;
                } else if (TextUtils.equals("series", colCaption) && TextUtils.isEmpty(temp)) {
                    continue;
                }
                ShowTableStr cc = new ShowTableStr();
                cc.setCnStr(temp);
                cc.setEnStr(model.getDataMap().get(colCaptionEn));
                cc.setRuStr(model.getDataMap().get(colCaptionRu));
                arrayList.add(cc);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * 获取车系车型列表
     */
    public static List<CaptionTable> getCaptionTableList(String series, DbManager db){

        // All captions of one series, with no other filter; a null database returns null.
        synchronized (PathDBManager.class) {
            if (db == null) {
                return null;
            } else {
                return db.selector(CaptionTable.class).where("series", "=", series).findAll();
            }
        }
    }


    /**
     * VIN匹配，取默认车型信息
     */
    public static String matchBrandDefaultVin(String downLoadType, String enBrand, DbManager db) throws DbException {

        // downLoadType is passed as the country key of the route menu lookup. The row's attachment
        // string is parsed as a JSON array of AttachmentBean, and only the first element's default
        // VIN is used. A missing row, an empty attachment or an empty array returns null.
        synchronized (PathDBManager.class) {
            String defaultVin = null;
            if (downLoadType == null || enBrand == null || db == null) {
                return null;
            }
            RouteMenuTable routeMenuTable = getRouteMenuTable(downLoadType, enBrand, db);
            if (routeMenuTable == null) {
                return null;
            }
            String attachments = routeMenuTable.getAttachment();
            if (TextUtils.isEmpty(attachments)) {
                return null;
            }
            ArrayList<AttachmentBean> attachmentList = GsonUtils.jsonToArrayList(attachments, AttachmentBean.class);
            if (attachmentList != null && (attachmentList.size() > 0)) {
                AttachmentBean attachment = attachmentList.get(0);
                defaultVin = attachment.getDefaultVin();
            }
            return defaultVin;
        }
    }

    /**
     * First VDS index row for an exact VDS value; a null database or VDS gives null.
     */
    public static VincVdsIndex getVincVdsIndexTable(String vds, DbManager db_en) throws DbException {

        synchronized (PathDBManager.class) {
            if (db_en == null || vds == null) {
                return null;
            }
            return db_en.selector(VincVdsIndex.class).where("vds", "=", vds).findFirst();
        }
    }

    /**
     * First route menu row in db_en matching both country and brand; null arguments give null.
     */
    public static VincRouteMenuTable getVincRouteMenuTable(String enCountry, String enBrand, DbManager db_en) throws DbException {

        synchronized (PathDBManager.class) {
            if (db_en == null || enCountry == null || enBrand == null) {
                return null;
            }
            VincRouteMenuTable routeMenuTable = db_en.selector(VincRouteMenuTable.class).where("enCountry", "=", enCountry).and("enBrand", "=", enBrand).findFirst();
            return routeMenuTable;
        }
    }

    public static VincVciPathTable vincGetVciPathTable(String systemCode, DbManager db) throws DbException {

        // First VCI path row for a system code; a null code returns null without querying.
        if (systemCode == null) {
            return null;
        }
        return db.selector(VincVciPathTable.class).where("system_code", "=", systemCode).findFirst();
    }

    /**
     * Loads every vehicle model row from the given database.
     */
    public static List<VincVehicleModelTable> vincGetVehicleModels(DbManager db) {
        return db.selector(VincVehicleModelTable.class).findAll();
    }


    /**
     * First route menu row for the country and brand pair, read by matchBrandDefaultVin; null
     * arguments return null.
     */
    public static RouteMenuTable getRouteMenuTable(String enCountry, String enBrand, DbManager db) throws DbException {

        synchronized (PathDBManager.class) {
            if (db == null || enCountry == null || enBrand == null) {
                return null;
            }
            RouteMenuTable routeMenuTable = db.selector(RouteMenuTable.class).where("enCountry", "=", enCountry).and("enBrand", "=", enBrand).findFirst();
            return routeMenuTable;
        }
    }

    /**
     * 根据vin 获取 未过滤路径信息
     */
    @Deprecated
    private static List<BrandRoute> matchVin(String vin, DbManager vindb) {
        // Prefix-based candidate search: rows whose vin starts with the VIN's first three
        // characters are fetched with a LIKE "ABC%" pattern, then kept only if
        // compareVinAndMaskVin accepts them. A VIN of three characters or fewer, or a null
        // database, yields an empty list.
        List<BrandRoute> dataList = new ArrayList<>();
        if (vin == null) {
            return dataList;
        }
        //获取VIN前3位
        if (vin.length() > 3 && vindb != null) {
            String vdsHead = vin.substring(0, 3);
            vdsHead = vdsHead + "%";//模糊匹配

            List<BrandRoute> searchList = vindb.selector(BrandRoute.class).where("vin", "LIKE", vdsHead).findAll();
            if (searchList != null && searchList.size() > 0) {
                LogUtil.de("TAG", "brandRouteList Size : " + searchList.size());
            } else {
                return dataList;
            }


            for (BrandRoute brandRoute : searchList) {
                if (brandRoute != null && brandRoute.getVin() != null && compareVinAndMaskVin(vin, brandRoute)) {
                    dataList.add(brandRoute);
                }
            }
        }
        return dataList;
    }

    /**
     * Among routes whose pattern passes compareVinMask, keeps the one with the fewest asterisks.
     * Because the comparison is <=, a later route with an equal count replaces an earlier one.
     * Returns null for a null list or no match.
     */
    @Deprecated
    private static BrandRoute filterBrandList(String vin, List<BrandRoute> brandList) {

        BrandRoute matchBrandRoute = null;
        if (brandList != null) {

            for (BrandRoute brandRoute : brandList) {

                if (compareVinMask(vin, brandRoute.getVin())) {
                    if (matchBrandRoute == null || (getIgnoreLength(brandRoute) <= getIgnoreLength
                            (matchBrandRoute))) {
                        matchBrandRoute = brandRoute;
                    }
                }
            }
        }

        return matchBrandRoute;
    }

    /**
     * Keeps the first ignoreLength characters and pads with 17 minus ignoreLength asterisks. For
     * ignoreLength 5, "ABCDEFG" becomes "ABCDE" plus twelve asterisks. Input no longer than
     * ignoreLength comes back unchanged.
     */
    @Deprecated
    private static String formatIgnoreVin(String formatVin, int ignoreLength) {

        if (formatVin == null || (formatVin.length() <= ignoreLength)) {
            return formatVin;
        }

        String head = formatVin.substring(0, ignoreLength);

        StringBuilder builder = new StringBuilder();
        for (int i = 17; i > ignoreLength; i--) {

            builder.append("*");
        }
        return head + builder.toString();
    }

    /**
     * True when the masked forms that getMaskVin produces for this VIN include the stored pattern
     * itself. Null inputs or no masked forms give false.
     */
    @Deprecated
    private static boolean compareVinMask(String vin, String mask_vin) {

        if (vin == null || mask_vin == null) {
            return false;
        }

        List<String> vinList = VciDBManager.getMaskVin(vin, mask_vin);

        if (vinList.size() > 0) {

            for (String mask : vinList) {
                if (mask_vin.equals(mask)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the VIN, puts '*' at each position where the stored pattern has '*', and compares the
     * result with the pattern. "ABCDEF" against "AB*D**" becomes "AB*D**" and matches; any
     * differing fixed character or any length difference fails.
     */
    @Deprecated
    private static boolean compareVinAndMaskVin(String formatVin, BrandRoute brandRoute) {

        if (TextUtils.isEmpty(formatVin) || (brandRoute == null) || TextUtils.isEmpty(brandRoute.getVin())) {

            return false;
        }

        boolean isEquals;
        String vin = brandRoute.getVin();
        char[] temp = vin.toCharArray();
        StringBuilder stringBuilder = new StringBuilder(formatVin);
        for (int i = 0; i < temp.length; i++) {

            if (temp[i] == '*') {
                stringBuilder.replace(i, i + 1, "*");
            }

        }
        String combineVin = stringBuilder.toString();
        isEquals = combineVin.equals(vin);

        return isEquals;
    }

    /**
     * 获取车型品牌国家
     */
    @Deprecated
    private static List<BrandRoute> queryBrandRoute(String vin, DbManager vindb) {
        // Tries patterns that keep 5, then 4, then 3 leading characters and returns the first
        // non-empty exact-match list. A VIN of five characters or fewer, or no match at any
        // length, returns null.
        List<BrandRoute> brandRouteList = null;
        if (vin == null || vin.length() <= 5 || vindb == null) {

            return brandRouteList;
        }

        int ignoreLength = 5;//忽略的长度
        for (; ignoreLength >= 3; ignoreLength--) {
            String vinMask = formatIgnoreVin(vin, ignoreLength);
            brandRouteList = vindb.selector(BrandRoute.class).where("vin", "=", vinMask).findAll();
            if (brandRouteList != null && brandRouteList.size() > 0) {
                return brandRouteList;
            }
        }
        return null;
    }

    /**
     * Counts the asterisks in the route's pattern; a null route or pattern counts as zero.
     */
    @Deprecated
    private static int getIgnoreLength(BrandRoute brandRoute) {

        int frequency = 0;
        if (brandRoute == null) {
            return frequency;
        }
        String vin = brandRoute.getVin();
        if (vin == null) {
            return frequency;
        }
        return frequency(vin);
    }

    @Deprecated
    private static int frequency(String s) {
        // Counts occurrences of "*" by resuming one past each hit, so "A**B*" gives 3.
        int count = 0;
        String target = "*";

        int index = 0;

        while ((index = s.indexOf(target, index)) != -1) {
            ++index;
            ++count;
        }

        return count;
    }

    @Deprecated
    public static ExtendVinInfo getExtendVin(String vin) {

        // Looks up extended data by exact VIN in the vehicle database. The handle is closed in
        // finally after the result is obtained, and any exception yields null.
        synchronized (PathDBManager.class) {
            if (vin == null) {
                return null;
            }
            com.jallalor.mds.sdk.dbutils.DbManager dbManager = null;
            try {
                dbManager = VciDBManager.getVinVehicleDB();

                return dbManager.selector(ExtendVinInfo.class).where("vin", "=", vin).findFirst();

            } catch (DbException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    if (dbManager != null) {
                        dbManager.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }


    /**
     * Opens the brand-from-VIN database, runs the pattern query and closes the handle in finally.
     * A null VIN, no match or any failure returns null.
     */
    public static BrandRoute getBrandRoute(String vin, boolean isDefault) {
        DbManager vinDB = null;
        if (vin != null) {
            try {
                vinDB = BrandFromVinDbManager.getBrandFromVinDB();
                BrandRoute firstRoute = getBrandRoute(vin, vinDB, isDefault);
                if (firstRoute != null) {
                    return firstRoute;
                }
            } catch (DbException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeDb(vinDB);
            }
        }
        return null;
    }

    /**
     * Pattern query with isDefault false on a caller-owned database, which stays open.
     */
    public static BrandRoute getBrandRoute(String vin, com.jallalor.mds.sdk.dbutils.DbManager vindb) throws DbException {
        return getBrandRoute(vin, vindb, false);
    }

    public static BrandRoute getBrandRoute(String vin, com.jallalor.mds.sdk.dbutils.DbManager vindb, boolean isDefault) throws DbException {
        synchronized (PathDBManager.class) {
            // A VIN of three characters or fewer, or a null database, returns null before
            // querying.
            if (vin == null || vin.length() <= 3 || vindb == null) {
                return null;
            }

            String vinValue;
            String brandValue;
            // Each stored vin pattern has '*' replaced by '_', so SQLite's LIKE treats it as a
            // one-character wildcard. A pattern therefore matches only a VIN of the same length
            // whose fixed characters agree, ignoring ASCII case. ORDER BY vin DESC keeps one row:
            // '*' sorts below digits and letters, so a pattern with a fixed character where
            // another has '*' wins at the first such position. Quotes in the VIN are doubled
            // first.
            Cursor cursor = vindb.execQuery(String.format("select * from vin2brand where '%s' like REPLACE(vin,'*','_') ORDER BY vin DESC limit 1", vin.replace("'", "''")));

            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // Columns are read by position, the first as the VIN pattern and the second as
                    // the brand, so the table's column order matters.
                    vinValue = cursor.getString(0);
                    brandValue = cursor.getString(1);
                    return new BrandRoute(vinValue, brandValue);
                } else {
                    return null;
                }
            } finally {
                // The cursor is closed in finally, even after a row has been returned.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    private static String addDataHead(String year) {
        try {
            // Only digit-only input gets a century: "98" gives "1998" and "07" gives "2007". Null
            // or non-digit input falls through to an empty string.
            if (year != null && year.matches("[\\d]+")) {
                // two-digit years above 50 belong to the 1900s
                if (Integer.valueOf(year) > 50) {
                    return "19" + year;
                }
                return "20" + year;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns a scope string into readable year ranges. Entries are split on '|'; text before '[' is
     * a prefix, and the bracket holds one digit or a range. Each value is joined to the prefix and
     * given a century, so "0[5-8]|1[0-2]|15" becomes "2005~2008,2010~2012,\n2015".
     */
    public static String getDateScopeName(String scope) {
        if (scope == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        String[] scopeArray = scope.split("\\|");
        int count = 0;
        for (int i = 0; i < scopeArray.length; i++) {
            String[] parts = scopeArray[i].split("\\[");
            if (parts.length > 0) {
                String prefix = parts[0];
                if (parts.length > 1) {
                    String[] range = parts[1].split("]")[0].split("-");
                    addDataHead(range[0]);
                    if (range.length > 1) {
                        builder.append(addDataHead(prefix + range[0]));
                        builder.append("~");
                        builder.append(addDataHead(prefix + range[1]));
                    } else {
                        builder.append(addDataHead(prefix + range[0]));
                    }
                } else {
                    builder.append(addDataHead(prefix));
                }
                // A comma follows every entry but the last, and a newline follows every second
                // comma, so three or more entries wrap after the second.
                if (i + 1 < scopeArray.length) {
                    count++;
                    builder.append(",");
                    // line break after every second entry
                    if (i != 0 && count % 2 == 0) {
                        builder.append("\n");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Opens the brand's active path database and returns captions filtered by series plus the
     * optional capacity and scope. The handle is closed in finally, and failures return null.
     */
    public static List<CaptionTable> filterCaptionTableList(String downLoadType, String enBrand, String series, String engCapacity, String scope) {
        if (downLoadType == null || enBrand == null || series == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(series, engCapacity, scope, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Wrapper for the caption-to-path chain: reserveValue may be null, but null in any other
     * attribute returns null.
     */
    public static List<ActivePathTable> getActivePathTableList(String downLoadType, String enBrand, String series, String engCapacity,
            String scope, String engType, String reserveValue) {
        if (downLoadType == null || enBrand == null || series == null || engCapacity == null || scope == null || engType == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getActivePathTable(series, engCapacity, scope, engType, reserveValue, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Captions for one model number from the brand's database. A null type or brand, or an
     * exception, returns null; a database that fails to open gives an empty list.
     */
    public static ArrayList<CaptionTable> getCaptionTableListByModelNum(String downLoadType, String enBrand, long modelNum) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(modelNum, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * selectType 12-16 pick the caption column used for the english text; other types return null
     */
    public static List<ShowTableStr> getShowStringWithSelectType(List<String> list, String downLoadType, String enBrand, int selectType) {
        // Builds display pairs for the values of one narrowing step. Each item becomes cnStr, and
        // enStr comes from the English column of the first caption whose matching column equals
        // the item; enStr stays unset when no caption matches. Type 14 copies the item into both
        // fields.
        List<ShowTableStr> showList = new ArrayList<>();
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            if (selectType == 12) {
                for (String item : list) {
                    ShowTableStr str = new ShowTableStr();
                    str.setCnStr(item);
                    CaptionTable captionTable = getCaptionTable("series", item, db);
                    if (captionTable != null) {
                        str.setEnStr(captionTable.getSeriesEn());
                    }
                    showList.add(str);
                }
                return showList;
            }
            if (selectType == 13) {
                for (String item : list) {
                    ShowTableStr str = new ShowTableStr();
                    str.setCnStr(item);
                    CaptionTable captionTable = getCaptionTable("eng_capacity", item, db);
                    if (captionTable != null) {
                        str.setEnStr(captionTable.getEngCapacity_en());
                    }
                    showList.add(str);
                }
                return showList;
            }
            if (selectType == 14) {
                for (String item : list) {
                    ShowTableStr str = new ShowTableStr();
                    str.setCnStr(item);
                    str.setEnStr(item);
                    showList.add(str);
                }
                return showList;
            }
            if (selectType == 15) {
                for (String item : list) {
                    ShowTableStr str = new ShowTableStr();
                    str.setCnStr(item);
                    CaptionTable captionTable = getCaptionTable("eng_type", item, db);
                    if (captionTable != null) {
                        str.setEnStr(captionTable.getEngType_en());
                    }
                    showList.add(str);
                }
                return showList;
            }
            if (selectType == 16) {
                for (String item : list) {
                    ShowTableStr str = new ShowTableStr();
                    str.setCnStr(item);
                    CaptionTable captionTable = getCaptionTable("reserve_value", item, db);
                    if (captionTable != null) {
                        str.setEnStr(captionTable.getReserveValue_en());
                    }
                    showList.add(str);
                }
                return showList;
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Opens the brand database, reads the default VIN through the db-taking overload and closes
     * the handle. A null type or brand, or any failure, gives null.
     */
    public static String matchBrandDefaultVin(String downLoadType, String enBrand) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return matchBrandDefaultVin(downLoadType, enBrand, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Distinct capacities for a series in the brand's database. The wrappers below follow the same
     * pattern: open, delegate, close in finally, return null on failure.
     */
    public static List<String> getEngCapacityList(String downLoadType, String enBrand, String series) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getEngCapacityList(series, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Distinct scopes once series and capacity are chosen; both must be non-null here, although
     * the db-taking overload would accept a null capacity.
     */
    public static List<String> getScopeList(String downLoadType, String enBrand, String series, String engCapacity) {
        if (downLoadType == null || enBrand == null || series == null || engCapacity == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getScopeList(series, engCapacity, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Distinct engine types once series, capacity and scope are chosen; all three must be
     * non-null.
     */
    public static List<String> getEngTypeList(String downLoadType, String enBrand, String series, String engCapacity, String scope) {
        if (downLoadType == null || enBrand == null || series == null || engCapacity == null || scope == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getEngTypeList(series, engCapacity, scope, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Single caption for a full attribute selection; only reserveValue may be null.
     */
    public static CaptionTable getCaptionTable(String downLoadType, String enBrand, String series, String engCapacity, String scope,
            String engType, String reserveValue) {
        if (downLoadType == null || enBrand == null || series == null || engCapacity == null || scope == null || engType == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTable(series, engCapacity, scope, engType, reserveValue, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Series names within one group of the brand's database.
     */
    public static List<String> getSeriesNameList(String downLoadType, String enBrand, String groupNum) {
        if (downLoadType == null || enBrand == null || groupNum == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getSeriesNameList(groupNum, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Series names for one model number in the brand's database.
     */
    public static List<String> getSeriesNameList(String downLoadType, String enBrand, long modelNum) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getSeriesNameList(modelNum, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Merged, de-duplicated series names for a list of captions, all queried through one open
     * handle.
     */
    public static List<String> getSeriesNameList(String downLoadType, String enBrand, List<CaptionTable> captionTableList) {
        if (downLoadType == null || enBrand == null || captionTableList == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getSeriesNameList(captionTableList, db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Chooses the database by API configuration id instead of type and brand, and returns every
     * series with its English and Russian captions.
     */
    public static List<ShowTableStr> getSeriesNameList(String apiConfigId) {
        DbManager db = null;
        try {
            db = getActivePathDb(apiConfigId);
            return getSeriesNameList(db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * All captions from the brand's database. A database that fails to open yields an empty list,
     * while an exception yields null.
     */
    public static ArrayList<CaptionTable> getCaptionTableList(String downLoadType, String enBrand) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Every series in the brand's database with its English and Russian captions.
     */
    public static List<ShowTableStr> getSeriesNameList(String downLoadType, String enBrand) {
        if (downLoadType == null || enBrand == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getSeriesNameList(db);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * All captions of one series in the brand's database.
     */
    public static List<CaptionTable> getCaptionTableList(String downLoadType, String enBrand, String series) {
        if (downLoadType == null || enBrand == null || series == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(series, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Captions of a series, narrowed by capacity when non-null.
     */
    public static List<CaptionTable> getCaptionTableList(String downLoadType, String enBrand, String series, String engCapacity) {
        if (downLoadType == null || enBrand == null || series == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(series, engCapacity, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Captions of a series, narrowed by capacity and scope where non-null; this matches
     * filterCaptionTableList.
     */
    public static List<CaptionTable> getCaptionTableList(String downLoadType, String enBrand, String series, String engCapacity,
            String scope) {
        if (downLoadType == null || enBrand == null || series == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(series, engCapacity, scope, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

    /**
     * Captions of a series, narrowed by capacity, scope and engine type wherever each is non-null.
     */
    public static List<CaptionTable> getCaptionTableList(String downLoadType, String enBrand, String series, String engCapacity,
            String scope, String engType) {
        if (downLoadType == null || enBrand == null || series == null) {
            return null;
        }
        DbManager db = null;
        try {
            db = getActivePathDb(downLoadType, enBrand);
            return getCaptionTableList(series, engCapacity, scope, engType, db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
        return null;
    }

}
