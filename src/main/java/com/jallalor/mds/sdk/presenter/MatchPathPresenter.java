/*
 * Matches a vehicle, given by VIN, by country and brand, or by choices the user has made, to a
 * list of activation function paths read from path databases, and reports the outcome through a
 * handler. Each public entry point stores vin, country, brand and the shared matchInfo in fields,
 * then runs the database work on the cached thread pool. The worker narrows caption tables one
 * level at a time: series, engine capacity, scope, engine type, then reserve value. It either
 * delivers paths, or, when a level still has several candidates, sends back a MatchPathInfo with a
 * select type from 11 to 16 so the caller can choose and pass the choice to matchByInfo. All
 * background tasks read and write the same fields, so a match started before the previous one
 * finishes replaces country, brand and matchInfo for both.
 */
package com.jallalor.mds.sdk.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import activate.ActivatePathListener;
import activate.ActivatePathLoader;

import app.landeren.VinValidator;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.vin.PathDBManager;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.ExtendPathInfo;
import com.jallalor.mds.sdk.vin.bean.MatchVin.ActivePathTable;
import com.jallalor.mds.sdk.vin.bean.MatchVin.BrandRoute;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CaptionTable;
import com.jallalor.mds.sdk.vin.bean.MatchVin.GroupIndex;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CountryBrandInfo;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.ScanPathCacheInfo;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;

import config.AppConfig;

import build.AppBuildConfig;

import scantype.ScanFunctionInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MatchPathPresenter {

    /**
     * Device model name, compared with fixed names. IMS_HJG_S skips extend paths in
     * toPathsForTable and skips the scan cache in matchByBrandFlag; matchFromLocal skips the cache
     * for six listed models.
     */
    private String scanType;
    /**
     * Cached pool created in the constructor. Most asynchronous entry points submit here, so
     * several matches can run at once against the same fields.
     */
    private ExecutorService executor;
    /**
     * Receives error text, choice requests and path lists. Every post is guarded by a null check,
     * so with no view, results are dropped without notice.
     */
    private VinMatchCallback view;
    /**
     * Consulted only in the IMS_SCAN_PHONE branches and in the missing menu or database branches
     * of matchByBrandFlag. When it is non-null, those cases are reported as onError or onSuccess
     * with a brand instead of as paths.
     */
    private MenuCallback listener;
    /**
     * Worker threads post messages here instead of calling view or listener directly. MatchHandler
     * turns each message code into the matching callback.
     */
    private Handler handler = new MatchHandler(this);
    /**
     * Accumulates what is known about the current match (vin, country, brand, series and the later
     * levels, model and group number). It is attached to every produced path and becomes the
     * parent of each choice request, so replacing it mid-match changes what later steps read.
     */
    private MatchPathInfo matchInfo;
    /**
     * Current match target. Entry points set these before submitting work; workers such as
     * matchBrandDefault, toExtendPaths, toActivePaths and the select-list builders read them
     * later.
     */
    private String vin, country, brand;
    /**
     * When set, this database is opened before the country and brand database, which is used only
     * if this one yields null. Most methods treat an empty string like null, but matchByGroup
     * checks only for null. toActivePaths blanks diagnose and function type on every path while
     * this is non-empty.
     */
    private String activeDbPath = null;

    /**
     * The constructor only stores arguments and creates the pool and an empty matchInfo; no
     * matching starts until an entry point is called.
     */
    public MatchPathPresenter(String scanType, VinMatchCallback view) {
        this.scanType = scanType;
        this.view = view;
        executor = Executors.newCachedThreadPool(); // 配置缓存线程池
        matchInfo = new MatchPathInfo();
    }

    /**
     * Routes message codes to callbacks: 0 is error text to the view, 1 a choice request, 2 a path
     * list, 3 a brand passed to listener.onError, 18 a brand passed to listener.onSuccess.
     */
    private class MatchHandler extends WeakHandler {

        private MatchPathPresenter presenter;

        MatchHandler(MatchPathPresenter presenter) {
            super(presenter);
            this.presenter = (MatchPathPresenter) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String matchError = (String) msg.obj;
                    if (presenter.view != null) {
                        presenter.view.onMatchError(matchError);
                    }
                    break;
                case 1:
                    MatchPathInfo info = (MatchPathInfo) msg.obj;
                    if (presenter.view != null) {
                        presenter.view.chooseMatchInfo(info);
                    }
                    break;
                case 2:
                    // A null list is still forwarded to onActivatePaths; it stands for "nothing
                    // matched".
                    ActivatePathList paths = (ActivatePathList) msg.obj;
                    if (paths != null) {
                        // Country, brand and matchInfo are read from the presenter when the
                        // message is handled, not when it was posted, so the list carries whatever
                        // those fields hold at that moment.
                        paths.setMatchPathInfo(presenter.matchInfo);
                        paths.setCountry(presenter.country);
                        paths.setBrand(presenter.brand);
                    }
                    if (presenter.view != null) {
                        presenter.view.onActivatePaths(paths);
                    }
                    break;

                case 3:
                    String type = (String) msg.obj;
                    if (presenter.listener != null) {
                        presenter.listener.onError(type);
                    }
                    break;

                case 18:
                    // Posted only by matchByVinInfo, and only after it has checked that listener
                    // is non-null.
                    type = (String) msg.obj;
                    presenter.listener.onSuccess(type);
                    break;
            }
        }
    }

    /**
     * Reports a brand whose resource or route database is unusable, as message 3. Callers use this
     * instead of delivering paths.
     */
    private void notifyScanType(String type) {
        Message message = handler.obtainMessage();
        message.obj = type;
        message.what = 3;
        handler.sendMessage(message);
    }


    /**
     * Affects only matches submitted after this call; tasks already queued read the field when
     * they run.
     */
    public void setActiveDbPath(String activeDbPath) {
        this.activeDbPath = activeDbPath;
    }

    /**
     * Takes a choice that came back from a choice request and continues narrowing at the level its
     * select type names. Example: a request of type 13 listed engine capacities; the caller fills
     * engCapacity and passes type 13 back, which runs matchBySeriesEngCapacity, and that narrows
     * by scope next. A non-zero type outside 10 to 16 starts no work and produces no callback.
     */
    public void matchByInfo(MatchPathInfo info) {

        if (info != null) {
            int selectType = info.getSelectType();
            // vin, country and brand go into the fields before dispatch, because several branches
            // read the fields rather than these locals.
            vin = info.getVin();
            country = info.getCountry();
            brand = info.getBrand();
            String series = info.getSeries();
            String engCapacity = info.getEngCapacity();
            String scope = info.getScope();
            String engType = info.getEngType();
            String reserve = info.getReserveValue();
            long modelNum = info.getModelNum();
            // Pre-activation takes priority over selectType: matchBySelectInfo then builds paths
            // for every entry in the select list rather than for a single choice.
            if (info.isActionPreActivate()) {
                matchInBackground(info);
            } else if (selectType != 0) {
                switch (selectType) {
                    case 10:
                        matchByModelNum(info, country, brand, modelNum);
                        break;
                    case 11:
                        matchByInfoCountry(info, vin, country, brand);
                        break;
                    case 12:
                        matchBySeries(info, country, brand, series);
                        break;
                    case 13:
                        matchBySeriesEngCapacity(info, country, brand, series, engCapacity);
                        break;
                    case 14:
                        matchByEngCapacity(info, country, brand, series, engCapacity, scope);
                        break;
                    case 15:
                        matchByEngType(info, country, brand, series, engCapacity, scope, engType);
                        break;
                    case 16:
                        matchFullSelection(info, country, brand, series, engCapacity, scope, engType, reserve);
                        break;
                }
            } else {
                // Type 0 means only country and brand are known. A null vin makes matchByBrandFlag
                // fall through to matchByCountry and match the whole brand.
                matchByInfoCountry(info, null, country, brand);
            }
        } else {
            // A null request is answered as an empty result (message 2 with null paths), so the
            // view still receives a callback.
            deliverResult((ActivatePathList) null, (DbManager) null);
        }
    }

    /**
     * Uses a fresh single-thread executor rather than the shared pool.
     */
    public void matchInBackground(MatchPathInfo info) {
        Executor singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.execute(() -> matchBySelectInfo(info));
    }

    /**
     * Starts with an empty MatchPathInfo and no country or brand hint, so local matching relies on
     * the brand route found for the VIN.
     */
    public void matchByVin(String vin, boolean isIovVin) {
        MatchPathInfo info = new MatchPathInfo();
        matchByVinInfo(info, vin, isIovVin, null, null);
    }

    /**
     * Chooses between three routes. On a phone in local mode with a known brand and a listener,
     * the brand is reported at once without any lookup. A VIN with a valid check digit that is not
     * a dummy VIN, in offline mode, goes to the remote loader first. Everything else goes to the
     * local databases.
     */
    public void matchByVinInfo(MatchPathInfo info, String vin, boolean isIovVin, String country, String brand) {
        this.vin = vin;

        if (TextUtils.equals(AppBuildConfig.deviceModel, "IMS_SCAN_PHONE") && !TextUtils.isEmpty(brand)
                && AppBuildConfig.isLocalMode && listener != null) {
            Message message = handler.obtainMessage();
            message.what = 18;
            message.obj = brand;
            handler.sendMessage(message);
        } else if (VinValidator.isCheckDigitValid(vin) && !VinValidator.isDummyVin(vin) && AppConfig.isOfflineMode) {
            matchFromRemote(info, vin, isIovVin, country, brand);
        } else {
            matchAsync(info, vin, isIovVin, country, brand);
        }

    }

    /**
     * Asks the loader for paths for this.vin. A non-empty answer is judged by the first path's
     * brand and country; an empty answer or any status text falls back to local matching with the
     * original arguments.
     */
    private void matchFromRemote(MatchPathInfo info, String vin, boolean isIovVin, String country, String brand) {
        ActivatePathLoader loader = new ActivatePathLoader();
        loader.loadActivatePaths(this.vin, new ActivatePathListener() {
            @Override
            public void onActivatePaths(ActivatePathList activatePaths) {
                if (activatePaths != null && activatePaths.size() > 0) {
                    ActivateFunctionPath activateFunctionPath = activatePaths.get(0);
                    // This local shadows the brand parameter only inside this block; the fallback
                    // below still passes the caller's brand.
                    String brand = activateFunctionPath.getBrand();
                    if (TextUtils.equals(AppBuildConfig.deviceModel, "IMS_SCAN_PHONE") && !TextUtils.isEmpty(brand)
                            && AppBuildConfig.isLocalMode && listener != null) {
                        // Called directly from the loader callback rather than posted through the
                        // handler.
                        listener.onSuccess(brand);
                    } else if (TextUtils.equals(AppBuildConfig.deviceModel, "IMS_SCAN_PHONE") && !TextUtils.isEmpty(brand)
                            && !DsResourceDbManager.checkResourceDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, activateFunctionPath.getCountry(), brand)
                            && !ActivePathDbManager.checkLocalRouteDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, activateFunctionPath.getCountry(), brand)
                            && listener != null) {
                        // Both the resource database and the local route database must be invalid
                        // for this branch; if either is valid, the paths are delivered.
                        notifyScanType(brand);
                    } else {
                        // deliverResult repeats a similar phone check on the first brand and
                        // country found among the delivered paths, then posts message 2.
                        deliverResult(activatePaths, null);
                    }
                } else {
                    matchAsync(info, vin, isIovVin, country, brand);
                }
            }

            @Override
            public void onStatusText(String status) {
                // Any status text is treated as a failed lookup; local matching runs next.
                matchAsync(info, vin, isIovVin, country, brand);
            }
        });
    }

    /**
     * Runs on a pool thread while holding the PathDBManager class lock, so these local lookups run
     * one at a time. Steps are tried in order: scan cache, then a route carrying a model number,
     * then the hinted country and brand, then the route's list of country and brand pairs. If none
     * applies, an empty result is delivered.
     */
    private void matchFromLocal(String brand, String country, MatchPathInfo info, boolean isIovVin, String vin) {
        // 串行访问路径数据库
        synchronized (PathDBManager.class) {
            String localBrand = null;
            String localCountry = null;
            // Explicit arguments win only when both are non-empty; otherwise both values come from
            // info, and either may still be null.
            if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(country)) {
                localBrand = brand;
                localCountry = country;
            } else {
                if (info != null) {
                    localBrand = info.getBrand();
                    localCountry = info.getCountry();
                }
            }
            BrandRoute route;
            // The isIovVin flag selects which getBrandRoute overload looks up the route.
            if (isIovVin) {
                route = PathDBManager.getBrandRoute(this.vin, isIovVin);
            } else {
                route = PathDBManager.getBrandRoute(this.vin);
            }
            List<ScanPathCacheInfo> infoList = null;
            // The scan cache is read only in test mode, and only with the country and brand
            // arguments, not the values taken from info.
            if (AppConfig.isTestMode) {
                infoList = VciDBManager.getScanPathCacheInfo(this.vin, country, brand);
            }
            // 以下设备型号不使用路径缓存
            if (!TextUtils.equals("IMS_HJG_S", scanType) && !TextUtils.equals("IMS_HJG", scanType) && !TextUtils.equals("IMS_HJG_PHONE", scanType) && !TextUtils.equals("IMS_HJG_C100", scanType)
                    && !TextUtils.equals("IMS_D60", scanType) && !TextUtils.equals("IMS_D100", scanType)
                    && infoList != null && infoList.size() > 0) {
                ActivatePathList paths = toScanCachePaths(infoList);
                deliverResult(paths, null);
            }
            // 若是路由信息存在，直接从路由信息中匹配路径
            else if (route != null && route.getModelNum() != 0) {
                matchByRoute(route);
            }
            // 若品牌国家存在，则直接请求该国家品牌的路径
            else if (!TextUtils.isEmpty(localBrand) && !TextUtils.isEmpty(localCountry)) {
                // Country and brand are recorded in matchInfo before submitting, so choice
                // requests and paths built later carry them.
                matchInfo.setVin(this.vin);
                matchInfo.setCountry(localCountry);
                matchInfo.setBrand(localBrand);
                matchByCountryBrandAsync(matchInfo, this.vin, localCountry, localBrand, isIovVin);
            }
            // 若路由信息不为空，则解析国家品牌信息列表
            else if (route != null) {
                String countryAndBrand = route.getCountryBrandJson();
                // The route stores its candidate country and brand pairs as a JSON array, which is
                // parsed into CountryBrandInfo items.
                ArrayList<CountryBrandInfo> countryAndBrandInfoList = GsonUtils.jsonToArrayList(countryAndBrand, CountryBrandInfo.class);

                Log.i("MatchPathList", "matchPathFromLocal: countryAndBrand:" + countryAndBrand);
                Log.i("MatchPathList", "matchPathFromLocal: countryAndBrandInfoList.size():" + countryAndBrandInfoList.size());
                // 只有一个品牌则直接匹配
                if (countryAndBrandInfoList.size() == 1) {
                    CountryBrandInfo info1 = countryAndBrandInfoList.get(0);
                    matchInfo.setVin(this.vin);
                    matchInfo.setCountry(info1.getCountry());
                    matchInfo.setBrand(info1.getBrand());

                    if (AppBuildConfig.isLocalMode) {
                        matchByVinInfo(matchInfo, this.vin, isIovVin, info1.getCountry(), info1.getBrand());
                    } else
                        matchByCountryBrandAsync(matchInfo, this.vin, info1.getCountry(), info1.getBrand(), isIovVin);

                }
                // 有多个品牌，查看是否存在当前品牌，若有则匹配此品牌下的路径
                else if (countryAndBrandInfoList.size() > 1) {
                    CountryBrandInfo countryBrandInfo = null;
                    if (localBrand != null) {
                        for (CountryBrandInfo brandInfo : countryAndBrandInfoList) {
                            if (localBrand.equals(brandInfo.getBrand())) {
                                countryBrandInfo = brandInfo;
                                break;
                            }
                        }
                    }
                    if (countryBrandInfo != null) {
                        // Passes the info and vin arguments, not matchInfo and this.vin, so
                        // matchInfo becomes info for the rest of this match.
                        matchByCountryBrandAsync(info, vin, countryBrandInfo.getCountry(), countryBrandInfo.getBrand(), isIovVin);
                    } else {
                        matchByCountryBrandList(countryAndBrandInfoList);
                    }
                } else {
                    // Reached when the parsed list has no entries.
                    deliverResult((ActivatePathList) null, null);
                }
            } else {
                deliverResult((ActivatePathList) null, null);
            }
        }
    }

    /**
     * matchInfo is replaced before the task is queued, but the task still receives the original
     * info, which may be null, so matchFromLocal reads its hints from the argument.
     */
    private void matchAsync(MatchPathInfo info, String vin, boolean isIovVin, String country, String brand) {
        if (info == null) {
            matchInfo = new MatchPathInfo();
        } else {
            matchInfo = info;
        }
        executor.execute(() -> matchFromLocal(brand, country, info, isIovVin, vin));
    }

    /**
     * Matches one group directly, skipping all narrowing; the group index goes into matchInfo.
     */
    public void matchByCountryBrand(String country, String brand, String groupIndex) {
        this.country = country;
        this.brand = brand;
        executor.execute(() -> matchByGroup(groupIndex));
    }

    private void matchByGroup(String groupIndex) {
        if (matchInfo == null) {
            matchInfo = new MatchPathInfo();
        }
        // Country, brand and group are written into matchInfo before the null check, so even a
        // rejected request leaves them there.
        matchInfo.setCountry(country);
        matchInfo.setBrand(brand);
        matchInfo.setGroupNum(groupIndex);
        DbManager db = null;
        if (country == null || brand == null) {
            deliverResult((ActivatePathList) null, null);
            return;
        }
        try {
            // Only null is checked here, so an empty activeDbPath is still passed to
            // getActivePathDb.
            if (activeDbPath != null)
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null)
                db = PathDBManager.getActivePathDb(country, brand);
            CaptionTable captionTable = PathDBManager.getCaptionTable(groupIndex, db);

            ActivatePathList paths = toPathsForTable(captionTable, db);
            deliverResult(paths, db);
        } catch (DbException e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            // Reached on every exit path, including after deliverResult or deliverNoMatch have
            // already closed the database.
            PathDBManager.closeDb(db);
        }
    }

    /**
     * The request's country and brand become the fields, and matching runs through
     * matchByBrandFlag with isIovVin false. A null vin leads to a whole-brand match.
     */
    public void matchByInfoCountry(MatchPathInfo info, String vin, String country, String brand) {
        this.country = country;
        this.brand = brand;
        if (info == null) {
            matchInfo = new MatchPathInfo();
        }
        matchInfo = info;
        matchByCountryBrandAsync(info, vin, this.country, this.brand, false);
    }

    public void matchByCountry(String country, String brand) {
        MatchPathInfo info = new MatchPathInfo();
        matchByCountryInfo(info, country, brand);
    }

    /**
     * info must be non-null because country and brand are written into it at once. Every caption
     * table of the brand is narrowed from the top.
     */
    public void matchByCountryInfo(MatchPathInfo info, String country, String brand) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        matchInfo.setCountry(country);
        matchInfo.setBrand(brand);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The fields are read when the task runs, so a later call that changes country or
                // brand before then affects this task.
                if (MatchPathPresenter.this.country == null || MatchPathPresenter.this.brand == null) {
                    deliverResult((ActivatePathList) null, null);
                    return;
                }
                DbManager db = null;
                try {
                    if (!TextUtils.isEmpty(activeDbPath))
                        db = PathDBManager.getActivePathDb(activeDbPath);
                    if (db == null)
                        db = PathDBManager.getActivePathDb(MatchPathPresenter.this.country, MatchPathPresenter.this.brand);
                    ArrayList<CaptionTable> captionTables = PathDBManager.getCaptionTableList(db);
                    matchCaptionList(captionTables, db);
                } catch (DbException e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } finally {
                    PathDBManager.closeDb(db);
                }
            }
        });
    }

    /**
     * Same as matchByCountryInfo, but only caption tables with the given model number are
     * narrowed.
     */
    public void matchByModelNum(MatchPathInfo info, String country, String brand, long modelNum) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (MatchPathPresenter.this.country == null || MatchPathPresenter.this.brand == null) {
                    deliverResult((ActivatePathList) null, null);
                    return;
                }
                DbManager db = null;
                try {
                    if (!TextUtils.isEmpty(activeDbPath))
                        db = PathDBManager.getActivePathDb(activeDbPath);
                    if (db == null)
                        db = PathDBManager.getActivePathDb(MatchPathPresenter.this.country, MatchPathPresenter.this.brand);
                    ArrayList<CaptionTable> captionTables = PathDBManager.getCaptionTableList(modelNum, db);
                    matchCaptionList(captionTables, db);
                } catch (DbException e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } finally {
                    PathDBManager.closeDb(db);
                }
            }
        });
    }

    /**
     * Decides the next step from how many caption tables are left. One table gives paths at once.
     * Several tables are stored on matchInfo and narrowed by series; for example, two tables with
     * the same series name continue to engine capacity, and two series names produce a choice
     * request of type 12. None falls back to the brand's default VIN.
     */
    private void matchCaptionList(ArrayList<CaptionTable> captionTables, DbManager db)
            throws DbException {
        if (captionTables != null && captionTables.size() == 1) {
            CaptionTable table = captionTables.get(0);
            ActivatePathList activatePaths = toPathsForTable(table, db);
            deliverResult(activatePaths, db);
        } else if (captionTables != null && captionTables.size() > 1) {
            ArrayList<String> seriesList = PathDBManager.getSeriesNameList(captionTables, db);
            if (matchInfo != null) {
                matchInfo.setCaptionTableList(captionTables);
            }
            matchSeriesList(seriesList, captionTables, db);
        } else {
            // 没有车系信息则匹配默认VIN
            matchBrandDefault(matchInfo, db);
        }
    }

    /**
     * Falls back to the brand's default VIN when nothing matched. The guard stops endless
     * re-matching. Example: VIN V finds no tables, so the default VIN D is matched with isIovVin
     * true, which sets vin to D. If D also finds no tables, vin now equals D and an empty result
     * ends the chain.
     */
    private void matchBrandDefault(MatchPathInfo info, DbManager db) throws DbException {
        String thisVin = null;
        if (info != null) {
            thisVin = info.getVin();
        }
        String defaultVin = PathDBManager.matchBrandDefaultVin(country, brand, db);
        if ((thisVin != null && thisVin.equals(defaultVin)) || (vin != null && vin.equals(defaultVin))) {
            // 若当前已匹配此VIN，则不重复匹配
            deliverResult((ActivatePathList) null, db);
        }
        // 若存在默认VIN则匹配默认VIN
        else if (defaultVin != null) {
            matchByCountryBrandAsync(info, defaultVin, country, brand, true);
        } else {
            // 否则按国家品牌匹配；品牌下没有车型表时直接返回空结果
            ArrayList<CaptionTable> allTables = PathDBManager.getCaptionTableList(db);
            if (allTables != null && allTables.size() > 0) {
                matchByCountryInfo(info, country, brand);
            } else {
                deliverResult((ActivatePathList) null, db);
            }
        }
    }

    /**
     * Continues from a chosen series; the tables for that series and their distinct engine
     * capacities decide the next level.
     */
    public void matchBySeries(MatchPathInfo info, String country, String brand, String series) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(() -> matchBySeriesDb(series));
    }

    private void matchBySeriesDb(String series) {
        if (country == null || brand == null) {
            deliverResult((ActivatePathList) null, null);
            return;
        }
        DbManager db = null;
        try {
            if (!TextUtils.isEmpty(activeDbPath))
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null)
                db = PathDBManager.getActivePathDb(country, brand);
            List<CaptionTable> tables = PathDBManager.getCaptionTableList(series, db);
            ArrayList<String> engCapacityList = PathDBManager.getEngCapacityList(series, db);
            matchEngCapacityList(series, engCapacityList, tables, db);
        } catch (DbException e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            PathDBManager.closeDb(db);
        }
    }

    /**
     * Continues from a chosen series and engine capacity; the scope values left decide the next
     * level.
     */
    public void matchBySeriesEngCapacity(MatchPathInfo info, String country, String brand, String series, String engCapacity) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (MatchPathPresenter.this.country == null || MatchPathPresenter.this.brand == null || series == null) {
                    deliverResult((ActivatePathList) null, null);
                    return;
                }
                DbManager db = null;
                try {
                    if (!TextUtils.isEmpty(activeDbPath))
                        db = PathDBManager.getActivePathDb(activeDbPath);
                    if (db == null)
                        db = PathDBManager.getActivePathDb(MatchPathPresenter.this.country, MatchPathPresenter.this.brand);
                    List<CaptionTable> tables = PathDBManager.getCaptionTableList(series, engCapacity, db);
                    ArrayList<String> scopeList = PathDBManager.getScopeList(series, engCapacity, db);
                    matchScopeList(series, engCapacity, scopeList, tables, db);
                } catch (DbException e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverNoMatch(db);
                } finally {
                    PathDBManager.closeDb(db);
                }
            }
        });
    }

    /**
     * Continues with series, engine capacity and a chosen scope; matchByScope then narrows by
     * engine type.
     */
    public void matchByEngCapacity(MatchPathInfo info, String country, String brand, String series, String engCapacity, String scope) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(() -> matchByScope(series, engCapacity, scope));
    }

    /**
     * Loads the tables for the three fixed levels together with their engine types; one engine
     * type continues to reserve values, several produce a choice request of type 15.
     */
    private void matchByScope(String series, String engCapacity, String scope) {
        if (country == null || brand == null || series == null) {
            deliverResult((ActivatePathList) null, null);
            return;
        }
        DbManager db = null;
        try {
            if (!TextUtils.isEmpty(activeDbPath))
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null)
                db = PathDBManager.getActivePathDb(country, brand);
            List<CaptionTable> tables = PathDBManager.getCaptionTableList(series, engCapacity, scope, db);
            ArrayList<String> engTypeList = PathDBManager.getEngTypeList(series, engCapacity, scope, db);
            matchEngTypeList(series, engCapacity, scope, engTypeList, tables, db);
        } catch (DbException e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            PathDBManager.closeDb(db);
        }

    }

    /**
     * Continues with a chosen engine type; matchByReserve reads only the reserve values, because
     * matchReserveList looks up the final table itself.
     */
    public void matchByEngType(MatchPathInfo info, String country, String brand, String series, String engCapacity, String scope, String engType) {
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(() -> matchByReserve(series, engCapacity, scope, engType));
    }

    private void matchByReserve(String series, String engCapacity, String scope, String engType) {
        if (country == null || brand == null || series == null) {
            deliverResult((ActivatePathList) null, null);
            return;
        }
        DbManager db = null;
        try {
            if (!TextUtils.isEmpty(activeDbPath))
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null)
                db = PathDBManager.getActivePathDb(country, brand);
            ArrayList<String> reserveValueList = PathDBManager.getReserveValueList(series, engCapacity, scope, engType, db);
            matchReserveList(series, engCapacity, scope, engType, reserveValueList, db);
        } catch (DbException e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            PathDBManager.closeDb(db);
        }
    }

    /**
     * Unlike the other choice handlers, this does not replace matchInfo with info; matchAllFields
     * writes every chosen level into the existing matchInfo.
     */
    public void matchFullSelection(MatchPathInfo info, String country, String brand, String series, String engCapacity, String scope, String engType, String reserve) {
        this.country = country;
        this.brand = brand;
        executor.execute(() -> matchAllFields(series, engCapacity, scope, engType, reserve));
    }

    private void matchAllFields(String series, String engCapacity, String scope, String engType, String reserve) {
        matchInfo.setCountry(country);
        matchInfo.setBrand(brand);
        matchInfo.setSeries(series);
        matchInfo.setEngCapacity(engCapacity);
        matchInfo.setScope(scope);
        matchInfo.setEngType(engType);
        matchInfo.setReserveValue(reserve);
        // All levels are written into matchInfo before this null check.
        if (country == null || brand == null || series == null) {
            deliverResult((ActivatePathList) null, null);
            return;
        }
        DbManager db = null;
        try {
            if (!TextUtils.isEmpty(activeDbPath))
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null)
                db = PathDBManager.getActivePathDb(country, brand);
            // With every level fixed, at most one caption table is expected, and its paths are
            // delivered directly.
            CaptionTable table = PathDBManager.getCaptionTable(series, engCapacity, scope, engType, reserve, db);
            ActivatePathList activatePaths = toPathsForTable(table, db);
            deliverResult(activatePaths, db);
        } catch (DbException e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            PathDBManager.closeDb(db);
        }
    }

    /**
     * Reuses the current matchInfo, so levels already recorded there carry over into this match.
     */
    public void matchByCountryBrandFlag(String vin, String country, String brand, boolean isIovVin) {
        this.country = country;
        this.brand = brand;
        matchByCountryBrandAsync(matchInfo, vin, country, brand, isIovVin);
    }

    /**
     * The fields are set on the calling thread before the task is queued, so the worker and later
     * builders see this vin, country and brand.
     */
    public void matchByCountryBrandAsync(MatchPathInfo info, String vin, String country, String brand, boolean isIovVin) {
        this.vin = vin;
        this.country = country;
        this.brand = brand;
        matchInfo = info;
        executor.execute(() -> matchByBrandFlag(country, brand, isIovVin));
    }

    private void matchByBrandFlag(String country, String brand, boolean isIovVin) {
        // 手机端资源库或路由库无效时通知监听
        if (TextUtils.equals(AppBuildConfig.deviceModel, "IMS_SCAN_PHONE")) {
            // The non-short-circuit OR runs both checks every time; either database being invalid
            // triggers the report. With no listener, matching goes on as usual.
            if (!DsResourceDbManager.checkResourceDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, country, brand) | !ActivePathDbManager.checkLocalRouteDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, country, brand)) {
                if (listener != null){
                    notifyScanType(this.brand);
                    return;
                }
            }
        }
        DbManager db = null;
        List<ScanPathCacheInfo> scanCacheList = null;
        if (AppConfig.isTestMode) {
            scanCacheList = VciDBManager.getScanPathCacheInfo(vin, country, brand);
        }
        // IMS_HJG_S always reads the databases; other models use the test-mode scan cache when it
        // has entries.
        if (TextUtils.equals("IMS_HJG_S", scanType) || scanCacheList == null || !(scanCacheList.size() > 0)) {
            // Without a VIN, there is nothing to turn into group indexes, so the whole brand is
            // matched on a new pool task.
            if (TextUtils.isEmpty(vin) ) {
                PathDBManager.closeDb(db);
                matchByCountry(MatchPathPresenter.this.country, MatchPathPresenter.this.brand);
                return;
            }
            try {
                if (!TextUtils.isEmpty(activeDbPath))
                    db = PathDBManager.getActivePathDb(activeDbPath);
                if (db == null) db = PathDBManager.getActivePathDb(this.country, this.brand);
                // A non-null database leads to VIN-based lookup: menu table, group indexes from
                // the VIN and mask sample, then caption tables for those groups.
                if (db != null){
                    // 先获取路径表Menu
                    RouteMenuTable menuTable = PathDBManager.getRouteMenuTable(MatchPathPresenter.this.country, MatchPathPresenter.this.brand, db);

                    if(menuTable != null){
                        // vin --> Sample String
                        String maskSample = menuTable.getMaskSample();
                        // String --> Group(int)
                        List<GroupIndex> indexList = PathDBManager.getGroupIndexList(vin, maskSample, db, isIovVin);

                        // Group --> CaptionList
                        ArrayList<CaptionTable> captionTables = PathDBManager.getCaptionTableList(indexList, db);
                        // Keeps a VIN already recorded in matchInfo and fills in this one only
                        // when none is set; matchInfo must be non-null here.
                        matchInfo.setVin(matchInfo.getVin() == null ? vin : matchInfo.getVin());

                        // CaptionList --> Active Path
                        matchCaptionList(captionTables, db);
                    } else {
                        // With no menu table and a listener present, the stored active path
                        // version for this country and brand is removed before the brand is
                        // reported as an error. Without a listener, an empty result is delivered.
                        if (listener != null) {
                            PathDBManager.closeDb(db);
                            RouteDbManager.removeActivePathVersion(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, country, brand);
                            notifyScanType(this.brand);
                        } else {
                            deliverResult((ActivatePathList) null, db);
                        }
                    }
                }else {
                    // No database could be opened; this is handled the same way as a missing menu
                    // table, but nothing is removed.
                    if (listener != null) {
                        notifyScanType(this.brand);
                    } else {
                        deliverResult((ActivatePathList) null, null);
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
                deliverNoMatch(db);
            } catch (Exception e) {
                e.printStackTrace();
                deliverNoMatch(db);
            } finally {
                PathDBManager.closeDb(db);
            }
        } else {
            // Cached paths skip the databases entirely and are delivered with no database to
            // close.
            ActivatePathList pathList = toScanCachePaths(scanCacheList);
            deliverResult(pathList, null);
        }
    }

    /**
     * Series level. One series records its name and takes engine capacities from the tables
     * already loaded; several series produce a choice request of type 12; none gives an empty
     * result.
     */
    private void matchSeriesList(ArrayList<String> seriesList, ArrayList<CaptionTable> tables, DbManager db) throws DbException {
        if (seriesList != null && seriesList.size() == 1) {
            String series = seriesList.get(0);
            ArrayList<String> engCapacityList = PathDBManager.getEngCapacityList(tables);
            if (matchInfo != null) {
                matchInfo.setSeries(series);
            }
            matchEngCapacityList(series, engCapacityList, tables, db);
        } else if (seriesList != null && seriesList.size() > 1) {
            matchBySelectList(seriesList, db);
        } else {
            deliverResult((ActivatePathList) null, db);
        }
    }

    /**
     * Engine capacity level, following the same rule as every level below it: one value is
     * recorded and narrowing continues; several produce a choice request; none continues with null
     * for this level and asks the database for the next list. Example: capacities [] lead to
     * scopes queried by series alone.
     */
    private void matchEngCapacityList(String series, ArrayList<String> engCapacityList, List tables, DbManager db) throws DbException {

        if (engCapacityList != null && engCapacityList.size() == 1) {
            String engCapacity = engCapacityList.get(0);
            if (matchInfo != null) {
                matchInfo.setSeries(series);
                matchInfo.setEngCapacity(engCapacity);
            }
            ArrayList<String> scopeList = PathDBManager.getScopeList(tables);
            matchScopeList(series, engCapacity, scopeList, tables, db);
        } else if (engCapacityList != null && engCapacityList.size() > 1) {
            matchBySeriesSelect(series, engCapacityList, db);
        } else {
            ArrayList<String> scopeList = PathDBManager.getScopeList(series, null, db);
            matchScopeList(series, null, scopeList, tables, db);
        }
    }

    /**
     * Scope level. Several scopes produce a choice request of type 14 carrying the series and
     * engine capacity fixed so far.
     */
    private void matchScopeList(String series, String engCapacity, ArrayList<String> scopeList, List tables, DbManager db) throws DbException {
        String scope;
        if (scopeList != null && scopeList.size() == 1) {
            scope = scopeList.get(0);
            if (matchInfo != null) {
                matchInfo.setSeries(series);
                matchInfo.setEngCapacity(engCapacity);
                matchInfo.setScope(scope);
            }
            ArrayList<String> engTypeList = PathDBManager.getEngTypeList(tables);
            matchEngTypeList(series, engCapacity, scope, engTypeList, tables, db);
        } else if (scopeList != null && scopeList.size() > 1) {
            matchByEngSelect(series, engCapacity, scopeList, db);
        } else {
            ArrayList<String> engTypeList = PathDBManager.getEngTypeList(series, engCapacity, null, db);
            matchEngTypeList(series, engCapacity, null, engTypeList, tables, db);
        }
    }

    /**
     * Engine type level. Several engine types produce a choice request of type 15; none continues
     * with a null engine type.
     */
    private void matchEngTypeList(String series, String engCapacity, String scope, ArrayList<String> engTypeList, List tables, DbManager db) throws DbException {
        if (engTypeList != null && engTypeList.size() == 1) {
            String engType = engTypeList.get(0);
            if (matchInfo != null) {
                matchInfo.setSeries(series);
                matchInfo.setEngCapacity(engCapacity);
                matchInfo.setScope(scope);
                matchInfo.setEngType(engType);
            }
            ArrayList<String> reserveList = PathDBManager.getReserveValueList(tables);
            matchReserveList(series, engCapacity, scope, engType, reserveList, db);
        } else if (engTypeList != null && engTypeList.size() > 1) {
            matchByScopeSelect(series, engCapacity, scope, engTypeList, db);
        } else {
            ArrayList<String> reserveList = PathDBManager.getReserveValueList(series, engCapacity, scope, null, db);
            matchReserveList(series, engCapacity, scope, null, reserveList, db);
        }
    }

    /**
     * Last level, where narrowing ends. One reserve value, or none (passed as null), selects a
     * single caption table whose paths are delivered. Several values produce a choice request of
     * type 16.
     */
    private void matchReserveList(String series, String engCapacity, String scope, String engType, ArrayList<String> reserveList, DbManager db) throws DbException {
        if (reserveList != null && reserveList.size() == 1) {
            String reserve = reserveList.get(0);
            if (matchInfo != null) {
                matchInfo.setSeries(series);
                matchInfo.setEngCapacity(engCapacity);
                matchInfo.setScope(scope);
                matchInfo.setEngType(engType);
                matchInfo.setReserveValue(reserve);
            }
            CaptionTable table = PathDBManager.getCaptionTable(series, engCapacity, scope, engType, reserve, db);
            ActivatePathList activatePaths = toPathsForTable(table, db);
            deliverResult(activatePaths, db);
        } else if (reserveList != null && reserveList.size() > 1) {
            matchByEngTypeSelect(series, engCapacity, scope, engType, reserveList, db);
        } else {
            CaptionTable table = PathDBManager.getCaptionTable(series, engCapacity, scope, engType, null, db);
            ActivatePathList paths = toPathsForTable(table, db);
            deliverResult(paths, db);
        }
    }

    /**
     * Pre-activation: builds one caption table per entry of the select list by putting the entry
     * into the level named by selectType. Example: type 15 with [E1,E2] looks up (series,
     * capacity, scope, E1, reserve) and then the same with E2. Type 13 expands each capacity into
     * one table per scope, and continue skips the single lookup; a capacity with no scopes falls
     * through to it.
     */
    private void matchBySelectInfo(MatchPathInfo info) {
        DbManager db = null;
        ArrayList<CaptionTable> tableList = new ArrayList<>();
        if (info != null) {
            String country = info.getCountry();
            String brand = info.getBrand();
            int selectType = info.getSelectType();
            ArrayList<String> selectList = info.getSelectInfoList();
            String series = info.getSeries();
            String engCapacity = info.getEngCapacity();
            String scope = info.getScope();
            String engType = info.getEngType();
            String reserve = info.getReserveValue();
            if (selectList != null && selectList.size() > 0) {
                // The database is opened outside the try, so a failure here is not caught by the
                // catches below.
                if (!TextUtils.isEmpty(activeDbPath))
                    db = PathDBManager.getActivePathDb(activeDbPath);
                if (db == null) db = PathDBManager.getActivePathDb(country, brand);
                if (db != null) {
                    try {
                        for (String str : selectList) {
                            switch (selectType) {
                                case 12:
                                    series = str;
                                    break;
                                case 13:
                                    engCapacity = str;
                                    ArrayList<String> tempScopeList = PathDBManager.getScopeList(series, str, db);
                                    if (tempScopeList != null && tempScopeList.size() > 0) {
                                        for (String tempScope : tempScopeList) {
                                            CaptionTable captionTable = PathDBManager.getCaptionTable(series, engCapacity, tempScope, engType, reserve, db);
                                            tableList.add(captionTable);
                                        }
                                        continue;
                                    }
                                    break;
                                case 14:
                                    scope = str;
                                    break;
                                case 15:
                                    engType = str;
                                    break;
                                case 16:
                                    reserve = str;
                                    break;
                            }
                            CaptionTable table = PathDBManager.getCaptionTable(series, engCapacity, scope, engType, reserve, db);
                            tableList.add(table);
                        }
                    } catch (DbException e) {
                        PathDBManager.closeDb(db);
                        e.printStackTrace();
                    } catch (Exception e) {
                        PathDBManager.closeDb(db);
                        e.printStackTrace();
                    }
                }
                // Runs even when the database could not be opened, with an empty table list, which
                // gives an empty result.
                buildPathsAndNotify(tableList, db);
            } else {
                deliverResult((ActivatePathList) null, null);
            }
        } else {
            deliverResult((ActivatePathList) null, null);
        }
    }

    /**
     * Merges the paths of every table into one list. An exception partway is logged, and the paths
     * merged so far are delivered.
     */
    private void buildPathsAndNotify(List tables, DbManager db) {
        ActivatePathList paths = null;
        if (tables != null && tables.size() > 0) {
            paths = new ActivatePathList();
            try {
                for (CaptionTable table : (List<CaptionTable>) tables) {
                    paths.addAll(toPathsForTable(table, db));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            deliverResult(paths, db);
        } else {
            deliverResult((ActivatePathList) null, null);
        }
    }

    /**
     * Extend paths, found by the table's model number and the current country and brand, take
     * priority over the active path table unless the model is IMS_HJG_S. Otherwise paths come from
     * the active path table for the table's group number. A null table gives null.
     */
    private ActivatePathList toPathsForTable(CaptionTable captionTable, DbManager db) {
        ActivatePathList paths = null;
        if (captionTable != null) {
            // IMS_HJG_S 不使用扩展路径
            if (!TextUtils.equals("IMS_HJG_S", scanType)) {
                // 判断是否使用扩展路径数据库
                List<ExtendPathInfo> extendPathInfos = VciDBManager.getExtendPathInfo(captionTable.getModelNum(), country, brand);
                if (extendPathInfos != null && extendPathInfos.size() > 0) {
                    paths = toExtendPaths(captionTable, extendPathInfos);
                    return paths;
                }
            }
            List activePathTables = PathDBManager.getActivePathTable(captionTable.getGroupNum(), db);
            paths = toActivePaths(captionTable, activePathTables);
        }
        return paths;
    }

    private ActivatePathList toScanCachePaths(List<ScanPathCacheInfo> scanCacheList) {
        ActivatePathList paths = new ActivatePathList();
        if (scanCacheList != null) {
            // A new matchInfo is shared by every cached path and updated on each pass, so after
            // the loop it holds the last entry's vin, country, brand and model number.
            matchInfo = new MatchPathInfo();
            for (ScanPathCacheInfo info : scanCacheList) {
                ActivateFunctionPath path = new ActivateFunctionPath();

                path.setCountry(info.getCountry());
                path.setBrand(info.getBrand());

                matchInfo.setVin(info.getVin());
                matchInfo.setCountry(info.getCountry());
                matchInfo.setBrand(info.getBrand());
                matchInfo.setModelNum(info.getVehicleNumber());
                path.setMatchPathInfo(matchInfo);

                path.setCaption(info.getSystemName());
                path.setCaptionEn(info.getSystemNameEn());
                path.setActionPath(info.getVciPath());
                path.setAttachment(info.getAttachment());
                path.setMaskCode(info.getMaskCode());

                // CaptionTable信息
                path.setModelNum(String.valueOf(info.getVehicleNumber()));
                path.setModelName(info.getSeries());
                path.setScope(info.getScope());

                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Country and brand come from the fields, not from the extend path records; the model, series,
     * group and scope come from the caption table.
     */
    private ActivatePathList toExtendPaths(CaptionTable captionTable, List<ExtendPathInfo> extendPathInfo) {

        ActivatePathList paths = new ActivatePathList();
        if (extendPathInfo != null && captionTable != null) {
            for (ExtendPathInfo info : extendPathInfo) {
                ActivateFunctionPath path = new ActivateFunctionPath();

                path.setCountry(country);
                path.setBrand(brand);

                path.setMatchPathInfo(matchInfo);
                path.setCaption(info.getSystemName());
                path.setCaptionEn(info.getSystemNameEn());
                path.setActionPath(info.getVciPath());
                path.setAttachment(info.getAttachment());
                path.setMaskCode(info.getMaskCode());

                // CaptionTable信息
                path.setModelNum(String.valueOf(captionTable.getModelNum()));
                path.setModelName(captionTable.getSeries());
                path.setGroupNum(captionTable.getGroupNum());
                path.setScope(captionTable.getScope());

                paths.add(path);
            }
        }
        return paths;
    }


    /**
     * fillInfoFromTable runs first so that the shared matchInfo attached to each path carries this
     * table's model and group numbers. A null active path list gives null rather than an empty
     * list.
     */
    private ActivatePathList toActivePaths(CaptionTable table, List<ActivePathTable> activeTables) {
        ActivatePathList paths = null;
        if (activeTables != null && table != null) {
            fillInfoFromTable(table);
            paths = new ActivatePathList();
            for (ActivePathTable activePath : activeTables) {
                ActivateFunctionPath path = new ActivateFunctionPath();

                path.setCountry(country);
                path.setBrand(brand);

                path.setMatchPathInfo(matchInfo);
                path.setCaption(activePath.getSystemName());
                path.setCaptionEn(activePath.getSystemNameEn());
                path.setCaptionRu(activePath.getSystemNameRu());
                path.setActionPath(activePath.getVciPath());
                path.setAttachment(activePath.getAttachment());
                path.setMaskCode(activePath.getMaskCode());
                path.setSecureId(activePath.getSecure());
                path.setModelNum(String.valueOf(table.getModelNum()));
                path.setModelName(table.getSeries());
                path.setGroupNum(table.getGroupNum());
                path.setScope(table.getScope());

                path.setEngCapacity(table.getEngCapacity());
                path.setEngType(table.getEngType());
                path.setReserveValue(table.getReserveValue());

                path.setGuide(activePath.getGuide());
                path.setVinFlag(activePath.getVinFlag());

                // Sets the global diagnose and function type from matchInfo's VIN on every pass;
                // matchInfo must be non-null. A vehicle type of 6 then overrides both with the
                // new-energy OBD values.
                ScanFunctionInfo functionInfo = ScanFunctionInfo.parseVds(matchInfo.getVin());
                if (functionInfo != null) {
                    AppBuildConfig.diagnoseType = functionInfo.getDiagnoseType();
                    AppBuildConfig.functionType = functionInfo.getFunctionType();
                }
                if (AppBuildConfig.vehicleType == 6) {
                    functionInfo = ScanFunctionInfo.NEW_ENERGY_OBD_INFO;
                    AppBuildConfig.diagnoseType = functionInfo.getDiagnoseType();
                    AppBuildConfig.functionType = functionInfo.getFunctionType();
                }
                // Paths from an explicitly set database get empty types; other paths carry the
                // global values just computed.
                if (!TextUtils.isEmpty(activeDbPath)) {
                    path.setDiagnoseType("");
                    path.setFunctionType("");
                } else {
                    path.setDiagnoseType(AppBuildConfig.diagnoseType);
                    path.setFunctionType(AppBuildConfig.functionType);
                }
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Does nothing when matchInfo or the table is null.
     */
    private void fillInfoFromTable(CaptionTable table) {
        if (matchInfo != null && table != null) {
            matchInfo.setModelNum(table.getModelNum());
            matchInfo.setGroupNum(table.getGroupNum());
        }
    }

    /**
     * 显示统一的无法匹配车型提示
     */
    private void deliverNoMatch(DbManager db) {
        // The database is closed before the message is posted, and the caller's finally block may
        // close it again.
        PathDBManager.closeDb(db);
        if (view != null) {
            Message message = handler.obtainMessage();
            message.obj = "无法匹配车型";
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    /**
     * 车型匹配结果的传递
     *
     * @param paths 匹配的路径信息
     */
    private void deliverResult(ActivatePathList paths, DbManager db) {
        // Collects distinct brands and countries, but only the first of each is checked. Example:
        // brands B1, B1, B2 give [B1,B2], and only B1 is checked. On a phone with a listener, when
        // both databases for that pair are invalid, the brand is reported as message 3 instead of
        // paths; null or empty paths always go to the view.
        PathDBManager.closeDb(db);
        List<String> brands = new ArrayList<>(), countries = new ArrayList<>();
        if (paths != null && paths.size() > 0) {
            for (ActivateFunctionPath path : paths) {
                if (!brands.contains(path.getBrand())) {
                    brands.add(path.getBrand());
                }
                if (!countries.contains(path.getCountry())) {
                    countries.add(path.getCountry());
                }
            }
        }


        if (TextUtils.equals(AppBuildConfig.deviceModel, "IMS_SCAN_PHONE") && brands.size() > 0 && countries.size() > 0 && !TextUtils.isEmpty(brands.get(0))
                && !DsResourceDbManager.checkResourceDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, countries.get(0), brands.get(0))
                && !ActivePathDbManager.checkLocalRouteDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, countries.get(0), brands.get(0))
                && listener != null) {
            notifyScanType(brands.get(0));
        } else if (view != null) {
            Message message = handler.obtainMessage();
            message.obj = paths;
            message.what = 2;
            handler.sendMessage(message);
        }

    }

    /**
     * Asks the user to pick a country and brand pair (type 11). The choice comes back through
     * matchByInfo to matchByInfoCountry with this vin.
     */
    private void matchByCountryBrandList(ArrayList<CountryBrandInfo> countryAndBrandInfoList) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(11);
        info.setVin(vin);
        info.setCountryAndBrandInfoList(countryAndBrandInfoList);
        sendMatchInfo(info, null);
    }

    /**
     * Each builder copies the current country and brand and every level fixed so far, then names
     * the level to choose through the select type: 12 series, 13 engine capacity, 14 scope, 15
     * engine type, 16 reserve value.
     */
    private void matchBySelectList(ArrayList<String> seriesList, DbManager db) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(12);
        info.setCountry(country);
        info.setBrand(brand);
        info.setSelectInfoList(seriesList);
        sendMatchInfo(info, db);
    }

    private void matchBySeriesSelect(String series, ArrayList<String> selectList, DbManager db) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(13);
        info.setCountry(country);
        info.setBrand(brand);
        info.setSeries(series);
        info.setSelectInfoList(selectList);
        sendMatchInfo(info, db);
    }

    private void matchByEngSelect(String series, String engCapacity, ArrayList<String> selectList, DbManager db) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(14);
        info.setCountry(country);
        info.setBrand(brand);
        info.setSeries(series);
        info.setEngCapacity(engCapacity);
        info.setSelectInfoList(selectList);
        sendMatchInfo(info, db);
    }

    private void matchByScopeSelect(String series, String engCapacity, String scope, ArrayList<String> selectList, DbManager db) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(15);
        info.setCountry(country);
        info.setBrand(brand);
        info.setSeries(series);
        info.setEngCapacity(engCapacity);
        info.setScope(scope);
        info.setSelectInfoList(selectList);
        sendMatchInfo(info, db);
    }

    private void matchByEngTypeSelect(String series, String engCapacity, String scope, String engType, ArrayList<String> selectList, DbManager db) {
        MatchPathInfo info = new MatchPathInfo();
        info.setSelectType(16);
        info.setCountry(country);
        info.setBrand(brand);
        info.setSeries(series);
        info.setEngCapacity(engCapacity);
        info.setScope(scope);
        info.setEngType(engType);
        info.setSelectInfoList(selectList);
        sendMatchInfo(info, db);
    }

    /**
     * Reads caption tables by model number straight from country and brand, not through the opened
     * db, which is still what the tables are narrowed against. Any exception is logged and
     * reported to the view as a failed match.
     */
    private void matchByRoute(BrandRoute route) {
        // The route's country and brand replace the fields, so paths built later carry them.
        country = route.getCountry();
        brand = route.getBrand();
        DbManager db = null;
        try {
            if (!TextUtils.isEmpty(activeDbPath))
                db = PathDBManager.getActivePathDb(activeDbPath);
            if (db == null) db = PathDBManager.getActivePathDb(country, brand);
            // The caller passes only routes whose model number is non-zero.
            long modelNum = route.getModelNum();
            ArrayList<CaptionTable> captionTableList = PathDBManager.getCaptionTableListByModelNum(country, brand, modelNum);
            matchCaptionList(captionTableList, db);

        } catch (Exception e) {
            e.printStackTrace();
            deliverNoMatch(db);
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Closes the database, then links the request to matchInfo as its parent. VIN, model number,
     * caption table list and series list are copied from matchInfo when it has them set; otherwise
     * the request keeps its own. Example: matchInfo has no VIN and the type 11 request holds V, so
     * V is kept. Nothing is posted without a view.
     */
    private void sendMatchInfo(MatchPathInfo info, DbManager db) {
        PathDBManager.closeDb(db);
        if (view != null) {
            if (matchInfo == null) {
                matchInfo = new MatchPathInfo();
            }
            info.setParent(matchInfo);
            info.setVin(matchInfo.getVin() == null ? info.getVin() : matchInfo.getVin());
            info.setModelNum(matchInfo.getModelNum() == 0 ? info.getModelNum() : matchInfo.getModelNum());
            info.setCaptionTableList(matchInfo.getCaptionTableList() == null ? info.getCaptionTableList() : matchInfo.getCaptionTableList());
            info.setVehicleSeriesList(matchInfo.getVehicleSeriesList() == null ? info.getVehicleSeriesList() : matchInfo.getVehicleSeriesList());
            Message message = handler.obtainMessage();
            message.obj = info;
            message.what = 1;
            handler.sendMessage(message);
        }
    }


}
