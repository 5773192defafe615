/*
 * Static entry point that holds one shared IVinService, set by init or initForCly4g, plus a lazily
 * built VinResource used for the VIN library version check and update. Network requests are passed
 * to that service with the caller's callback, so results arrive through the callback rather than
 * as return values. Route, menu and activation-path lookups go to VciDBManager or RouteDbManager,
 * and path results are wrapped in a new ActivatePathList that is returned empty rather than null.
 * getRouteMenu does its lookup on a new thread and sends the match back through a Handler. init or
 * initForCly4g must run first, because every forwarding method dereferences mVinService.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.obd.IVinUpdateResult;
import com.jallalor.mds.sdk.obd.VinResource;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ModelCaptionInfo;
import com.jallalor.mds.sdk.scan.bean.RspDsMaintainInitialize;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.MatchVin.CountryBrandInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.RouteRow;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseAsyncUpload;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUpload;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUploadQuery;
import com.jallalor.mds.sdk.vin.bean.RspDsMaintainApkQuery;
import com.jallalor.mds.sdk.vin.bean.RspDsPathResourceQuery;
import com.jallalor.mds.sdk.vin.bean.RspGetVehicleModel;
import com.jallalor.mds.sdk.vin.bean.RspLoadAdvertise;
import com.jallalor.mds.sdk.vin.bean.RspPayCreate;
import com.jallalor.mds.sdk.vin.bean.RspPayQuery;
import com.jallalor.mds.sdk.vin.bean.RspStatUpload;
import com.jallalor.mds.sdk.vin.bean.vtool.RspGetVehicleNumber;
import com.jallalor.mds.sdk.vin.bean.vtool.RspVehicleUnitInfo;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;
import com.jallalor.mds.sdk.vin.http.RxHttpRequest;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.VinService;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import config.AppConfig;

import java.util.Iterator;
import java.util.List;

import build.AppBuildConfig;

import scantype.ScanFunctionInfo;

public class VinUtils {
    /**
     * Shared by all static methods and null until init or initForCly4g runs, so a request made
     * before that throws NullPointerException.
     */
    private static IVinService mVinService;
    /**
     * Built on first use by getVinLocalVersion or checkOBDSDKVINUpdate and then kept;
     * updateOBDSDKVIN does nothing while it is still null.
     */
    private static VinResource mVinResource;

    /**
     * Fetches the service singleton and initialises it with the context before setting up the
     * RxHttp layer with the online flag; the service is stored whether or not the RxHttp setup
     * succeeds.
     */
    public static void init(Context ctx, boolean isOnLine) {
        mVinService = VinService.getInstance();
        mVinService.init(ctx);

        RxHttpRequest.getInstance().initRxHttp(ctx, isOnLine);
    }

    /**
     * Same service setup as init, differing only in which RxHttp initialiser runs afterwards.
     */
    public static void initForCly4g(Context ctx, boolean isOnLine) {
        mVinService = VinService.getInstance();
        mVinService.init(ctx);

        RxHttpRequest.getInstance().initForCly4g(ctx, isOnLine);
    }

    /**
     * Shorthand for checkUpdate(true, listener), which in turn passes a null system code list.
     */
    public static void checkUpdate(IOnVciUpdateListener listener) {
        checkUpdate(true, listener);
    }

    /**
     * Forwards with manual set to true.
     */
    public static void checkVinLibUpdate(LifecycleOwner lifecycleOwner, IOnVinLibUpdateListener listener) {
        checkVinLibUpdate(lifecycleOwner, true, listener);
    }

    /**
     * Lazily creates the resource from whatever mVinService holds at this moment, so calling this
     * before init leaves a resource built with a null service that is never rebuilt.
     */
    public static String getVinLocalVersion() {
        if (mVinResource == null) {
            mVinResource = new VinResource(mVinService);
        }

        return mVinResource.getVinLocalVersion();
    }

    /**
     * Uses the same lazy creation as getVinLocalVersion, so either call prepares the resource that
     * updateOBDSDKVIN needs; the availability answer comes through iVinUpdateResult.
     */
    public static void checkOBDSDKVINUpdate(IVinUpdateResult iVinUpdateResult) {
        if (mVinResource == null) {
            mVinResource = new VinResource(mVinService);
        }

        mVinResource.isHaveNew(iVinUpdateResult);
    }

    /**
     * Silently skips the update when neither getVinLocalVersion nor checkOBDSDKVINUpdate has run
     * yet, so the progress listener gets no call at all in that case.
     */
    public static void updateOBDSDKVIN(ProgressListener progressListener) {
        if (mVinResource != null) {
            mVinResource.startVinUpdate(progressListener);
        }
    }

    public static void checkVinLibUpdate(LifecycleOwner lifecycleOwner, boolean manual, IOnVinLibUpdateListener listener) {
        System.out.println("###checkUpdateOnline     auto:" + manual);
    }

    public static void checkVinVehicleUpdate(LifecycleOwner lifecycleOwner, IOnVinVehicleUpdateListener listener) {
        checkVinVehicleUpdate(lifecycleOwner, true, listener);
    }

    /**
     * A fresh manager is built per call, tied to the given lifecycle owner and the shared service;
     * the result is reported through the listener.
     */
    public static void checkVinVehicleUpdate(LifecycleOwner lifecycleOwner, boolean manual, IOnVinVehicleUpdateListener listener) {
        System.out.println("###checkUpdateOnline     auto:" + manual);
        VinVehicleUpdateManager manager = new VinVehicleUpdateManager(lifecycleOwner, mVinService);
        manager.queryVinVehicleUpdate(manual, listener);
    }

    /**
     * The advertise check works from the supplied preferences and lifecycle owner and does not use
     * mVinService, so it can run without init.
     */
    public static void checkAdvertiseUpdate(LifecycleOwner lifecycleOwner, AppPrefs appPrefs, IAdvertiseUpdateListener listener) {
        AdvertiseUpdateManager advertiseUpdateManager = new AdvertiseUpdateManager(lifecycleOwner, appPrefs);
        advertiseUpdateManager.startCheckFromPlatform(listener);
    }

    /**
     * @param auto     自动检测升级
     * @param callback 检测结果回调
     */
    public static void checkUpdate(boolean auto, IOnVciUpdateListener callback) {
        // Passing a null system code list leaves the choice of systems to VciUpdateManager.
        checkUpdate(null, auto, callback);
    }

    public static void checkUpdate(List<String> systemCodeList, IOnVciUpdateListener callback) {
        checkUpdate(systemCodeList, true, callback);
    }

    /**
     * Each check creates its own VciUpdateManager over the shared service, so no update state
     * carries over between calls.
     */
    public static void checkUpdate(List<String> systemCodeList, boolean auto, IOnVciUpdateListener callback) {
        System.out.println("###checkUpdateOnline     auto:" + auto);
        VciUpdateManager manager = new VciUpdateManager(mVinService);
        manager.checkUpdate(systemCodeList, auto, callback);
    }

    /**
     * Reuses VciUpdateManager for the route resource query; the response arrives as
     * RspDsPathResourceQuery in the callback.
     */
    public static void routeQuery(BaseOkHttpCallback<RspDsPathResourceQuery> callback) {
        System.out.println("###dsResourceQuery");
        VciUpdateManager manager = new VciUpdateManager(mVinService);
        manager.dsResourceQuery(callback);
    }

    public static void getVehicleBrandList(BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        // Plain forwarding to the service; the remaining request methods in this class follow the
        // same pattern and return nothing themselves.
        mVinService.getVehicleBrandList(callback);
    }

    public static void getVehicleModel(String vin, BaseOkHttpCallback<RspGetVehicleModel> callback) {
        mVinService.getVehicleModel(vin, callback);
    }

    /**
     * 自动更新维修系统模块信息
     */
    public static void dsMaintainApkQuery(String taskId, BaseOkHttpCallback<RspDsMaintainApkQuery> callback) {
        mVinService.dsMaintainApkQuery(taskId, callback);
    }

    /**
     * 确认模块信息通知
     */
    public static void dsMaintainApkConfirm(String taskId, BaseOkHttpCallback<BaseRsp> callback) {
        mVinService.dsMaintainApkConfirm(taskId, callback);
    }

    /**
     * 初始化维修系统
     */
    public static void dsMaintainInitialize(String vehicleBrand,
                                            String vehicleVin,
                                            String vehicleType,
                                            String displacementDesc,
                                            String outColor,
                                            long buildDate,
                                            String modelVariant,
                                            String vehicleModel,
                                            BaseOkHttpCallback<RspDsMaintainInitialize> callback) {
        // Arguments are passed in the same order they are received; buildDate is sent as a long as
        // supplied.
        mVinService.dsMaintainInitialize(
                vehicleBrand,
                vehicleVin,
                vehicleType,
                displacementDesc,
                outColor,
                buildDate,
                modelVariant,
                vehicleModel,
                callback);
    }

    /**
     * 维修系统心跳
     *
     * @param taskId 任务id
     */
    public static void dsMaintainHeartbeat(int status, String taskId, BaseOkHttpCallback<BaseRsp> callback) {
        mVinService.dsMaintainHeartbeat(status, taskId, callback);
    }

    /**
     * 回调维修系统结果
     */
    public static void dsMaintainConfirm(String taskId, BaseOkHttpCallback<BaseRsp> callback) {
        mVinService.dsMaintainConfirm(taskId, callback);
    }


    /**
     * 上传服务检测记录
     *
     * @param diagnoseData 检测数据
     */
    public static void diagnoseUpload(String diagnoseData, BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback) {
        mVinService.diagnoseUpload(diagnoseData, callback);
    }

    /**
     * Overload that also sends the bound VIN alongside the data list.
     */
    public static void diagnoseUpload(String dataList,
                                      String bindVin,
                                      BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback) {
        mVinService.diagnoseUpload(dataList, bindVin, callback);
    }

    /**
     * 上传服务检测文件
     */
    public static void vinToolDiagnoseUpload(String diagnoseData, BaseOkHttpCallback<RspDiagnoseUpload> callback) {
        mVinService.vinToolDiagnoseUpload(diagnoseData, callback);
    }

    /**
     * 获得检测上传结果
     *
     * @param taskId 检测开始的上传id
     */
    public static void diagnoseUploadQuery(final String taskId, final BaseOkHttpCallback<RspDiagnoseUploadQuery> callback) {
        mVinService.diagnoseUploadQuery(taskId, callback);
    }

    /**
     * 创建订单
     */
    public static void payCreate(String businessId, BaseOkHttpCallback<RspPayCreate> callback) {
        mVinService.payCreate(businessId, callback);
    }

    public static void payCreate(String businessId, String payType, BaseOkHttpCallback<RspPayCreate> callback) {
        mVinService.payCreate(businessId, payType, callback);
    }

    public static void loadAdvertise(BaseOkHttpCallback<RspLoadAdvertise> callback) {
        mVinService.loadAdvertise(callback);
    }

    /**
     * 查询订单
     */
    public static void payQuery(String prefix, long orderId, BaseOkHttpCallback<RspPayQuery> callback) {
        mVinService.payQuery(prefix, orderId, callback);
    }

    /**
     * 纯vin解析
     */
    public static void getVehicleNumber(String vin, BaseOkHttpCallback<RspGetVehicleNumber> callback) {
        mVinService.getVehicleNumber(vin, callback);
    }

    /**
     * 根据品牌获取对应系列
     */
    public static void getVehicleSeriesList(int brandNo, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        mVinService.getVehicleSeriesList(brandNo, callback);
    }

    /**
     * 根据品牌、系列获取对应车型
     */
    public static void getVehicleEngineList(int seriesNo, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        mVinService.getVehicleEngineList(seriesNo, callback);
    }

    /**
     * 根据品牌、系列、车型获取对应排量
     */
    public static void getVehicleCapacityList(int engineNo, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        mVinService.getVehicleCapacityList(engineNo, callback);
    }

    @Deprecated
    public static void statUpload(String vciXml, BaseOkHttpCallback<RspStatUpload> callback) {
        mVinService.statUpload(vciXml, callback);
    }

    public static void updateObdCheckRecords(BaseOkHttpCallback<BaseRsp> callback) {
        mVinService.updateObdCheckRecords(callback);
    }

    /**
     * Returns whatever VciDBManager finds for the VIN, with no null check on the argument here.
     */
    public static RouteRow getRouteByVin(String vin) {
        return VciDBManager.checkContainsVin(vin);
    }

    public static boolean saveRouteRow(RouteRow row) {
        return VciDBManager.saveRouteRow(row);
    }

    public static boolean saveVciPaths(String modelName, String modelNum, List<ActivateFunctionPath> pathList) {
        return VciDBManager.saveVciPaths(modelName, modelNum, pathList);
    }

    // 无配置版本，无vin
    @Deprecated
    public static ActivatePathList findActivatePathsByModelNumNoVin(
        String modelNum, String country, String brand) {
        // A null modelNum returns an empty list without touching the database.
        ActivatePathList paths = new ActivatePathList();

        if (modelNum == null) {
            return paths;
        }

        List<ActivateFunctionPath> list =
                VciDBManager.getVciPathsByModelNumNoVin(modelNum, country, brand);
        if (list != null) {
            if (list.size() > 0) {
                // Each returned path is stamped with the requested country and brand before being
                // added, which changes the objects the database layer returned; the other finders
                // add the results unchanged.
                for (ActivateFunctionPath a : list) {
                    a.setCountry(country);
                    a.setBrand(brand);

                    paths.add(a);
                }
            }
        }

        return paths;
    }

    @Deprecated
    public static ActivatePathList findActivatePathsByModelNumAndScopeNoVin(
        String modelNum, String country, String brand, String scopeCode) {
        ActivatePathList paths = new ActivatePathList();

        // The early return needs both conditions: a null modelNum with a non-null country returns
        // empty, while null modelNum with null country still goes on to the query.
        if (modelNum == null) {
            if (country != null) {
                return paths;
            }
        }

        List<ActivateFunctionPath> list =
                VciDBManager.getVciPathsByModelNumAndScopeNoVin(modelNum, country, brand, scopeCode);
        if (list != null) {
            if (list.size() > 0) {
                paths.addAll(list);
            }
        }

        return paths;
    }

    // 有配置版本，有vin
    @Deprecated
    public static ActivatePathList findActivatePathsByModelNumAndScope(
        String modelNum, String country, String brand, String scopeCode, String vin) {
        ActivatePathList paths = new ActivatePathList();

        // Returns empty only when country is null and brand is not; for example country null with
        // brand null still runs the query, and a null modelNum is not checked here.
        if (country == null) {
            if (brand != null) {
                return paths;
            }
        }

        List<ActivateFunctionPath> list =
                VciDBManager.getVciPathsByModelNumAndScope(modelNum, country, brand, scopeCode, vin);
        if (list != null) {
            if (list.size() > 0) {
                paths.addAll(list);
            }
        }

        return paths;
    }

    /**
     * For the five listed app types the menus come from RouteDbManager, filtered by the diagnose
     * and function type parsed from the build's scan type; every other type reads all menus from
     * VciDBManager.
     */
    public static List<RouteMenuTable> getRouteMenus() {
        if (AppConfig.appType.equals("IMS_SCAN")
                || AppConfig.appType.equals("IMS_SCAN_PHONE")
                || AppConfig.appType.equals("IMS_BID")
                || AppConfig.appType.equals("IMS_CBB")
                || AppConfig.appType.equals("IMS_CBB_ENG")) {
            ScanFunctionInfo item = ScanFunctionInfo.parseScanType(AppBuildConfig.scanType);
            // When the build scan type cannot be parsed this returns null rather than an empty
            // list, so callers must handle null.
            if (item != null){
                return RouteDbManager.getAllRouteMenu(item.getDiagnoseType(),
                        item.getFunctionType());
            }
            return null;
        } else {
            return VciDBManager.getRouteMenus();
        }
    }

    public static List<RouteMenuTable> getRouteMenus(String scopeCode) {
        return VciDBManager.getRouteMenus(scopeCode);
    }

    public static RouteMenuTable getRouteMenusFromCountryAndBrandName(String country, String brand) {
        return VciDBManager.getRouteMenusFromCountryAndBrandName(country, brand);
    }

    public static List<RouteMenuTable> getRouteMenusFromCountryList(List<String> country, String brand) {
        return VciDBManager.getRouteMenusFromCountryList(country, brand);
    }

    public static List<RouteMenuTable> getRouteMenusFromCountryBrandList(List<CountryBrandInfo> countryBrandInfoList) {
        return VciDBManager.getRouteMenusFromCountryBrandList(countryBrandInfoList);
    }

    /**
     * Runs getRouteMenus on a new thread so the database read stays off the caller's thread, then
     * hands the result to the given handler with what set to handleWhat.
     */
    public static void getRouteMenu(final VehicleMenu vehicleMenu, final Handler handler, final int handleWhat) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<RouteMenuTable> lists = getRouteMenus();
                String vehicleMenuName = vehicleMenu.getPath();
                String icon = vehicleMenu.getIcon();
                RouteMenuTable routeMenuTable = null;
                if (lists != null && lists.size() > 0) {
                    Iterator<RouteMenuTable> iterator = lists.iterator();
                    while (iterator.hasNext()) {
                        RouteMenuTable routeMenu = iterator.next();
                        // Matches on English brand against the menu path or image name against the
                        // icon, both ignoring case; the break means the first match in list order
                        // wins.
                        if (routeMenu.getEnBrand().equalsIgnoreCase(vehicleMenuName) ||
                                routeMenu.getImgName().equalsIgnoreCase(icon)) {
                            routeMenuTable = routeMenu;
                            break;
                        }
                    }
                }
                // obtainMessage ties the message to this handler, so the Bundle is delivered on
                // the handler's own looper thread.
                Message message = handler.obtainMessage();
                Bundle bundle = new Bundle();
                // The key is spelled "reout_menu" and the receiver must read it exactly so; the
                // value is null when no menu matched or the menu list was empty.
                bundle.putParcelable("reout_menu", routeMenuTable);
                message.setData(bundle);
                message.what = handleWhat;
                handler.sendMessage(message);
            }
        }).start();
    }

    public static ActivatePathList findActivatePathsByModelNum(
            String modelNum, String country, String brand, String scope) {
        ActivatePathList paths = new ActivatePathList();
        // Only country is checked; a null modelNum, brand or scope is passed straight to the
        // query.
        if (country == null) {
            return paths;
        }

        List<ActivateFunctionPath> list = VciDBManager.getVciPathsByModelNum(modelNum, country, brand, scope);
        if (list != null && list.size() > 0) {
            paths.addAll(list);
        }
        return paths;
    }

    /**
     * A null modelInfo gives an empty list; otherwise the whole object is handed to the database
     * lookup.
     */
    public static ActivatePathList findActivatePathsByModelNum(ModelCaptionInfo modelInfo) {
        System.out.println("###modelInfo:" + modelInfo);
        ActivatePathList paths = new ActivatePathList();
        if (modelInfo == null) {
            return paths;
        } else {
            List<ActivateFunctionPath> list = VciDBManager.getVciPathsByModelNum(modelInfo);
            if (list != null && list.size() > 0) {
                paths.addAll(list);
            }
        }
        return paths;
    }

    /**
     * Exact lookup by system code; a null code returns empty, but an empty string is still
     * queried.
     */
    public static ActivatePathList findActivatePathsByID(
            String systemCode, String country, String brand) {
        System.out.println("###findActivatePathsLikeID:" + systemCode);

        ActivatePathList paths = new ActivatePathList();

        if (systemCode == null) {
            return paths;
        }

        List<ActivateFunctionPath> list = VciDBManager.getVciPathsByID(systemCode, country, brand);
        if (list != null && list.size() > 0) {
            // The system code is recorded only when paths were found, so an empty result carries
            // no system code.
            paths.setSystemCode(systemCode);
            paths.addAll(list);
        }
        return paths;
    }

    /**
     * Same as the three-argument form, with the scope also passed to the query.
     */
    public static ActivatePathList findActivatePathsByID(String systemCode, String country, String brand, String scope) {
        System.out.println("###findActivatePathsLikeID:" + systemCode);
        ActivatePathList paths = new ActivatePathList();

        if (systemCode == null) {
            return paths;
        }
        List<ActivateFunctionPath> list = VciDBManager.getVciPathsByID(systemCode, country, brand, scope);
        if (list != null && list.size() > 0) {
            paths.setSystemCode(systemCode);
            paths.addAll(list);
        }
        return paths;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" skip the query, unlike the ByID variants that
     * reject only null.
     */
    public static ActivatePathList findActivatePathsLikeID(
            String systemCode, String country, String brand) {
        System.out.println("###findActivatePathsLikeID:" + systemCode);

        ActivatePathList paths = new ActivatePathList();

        if (!TextUtils.isEmpty(systemCode)) {
            List<ActivateFunctionPath> list =
                    VciDBManager.getVciPathsLikeID(systemCode, country, brand);
            if (list != null) {
                if (list.size() > 0) {
                    paths.setSystemCode(systemCode);
                    paths.addAll(list);
                }
            }
        }

        return paths;
    }

    /**
     * Scoped form of the pattern lookup, with the same empty-string guard and the same rule of
     * setting the system code only on a non-empty result.
     */
    public static ActivatePathList findActivatePathsLikeID(String systemCode, String country,
                                                           String brand, String scope) {
        System.out.println("###findActivatePathsLikeID:" + systemCode);

        ActivatePathList paths = new ActivatePathList();

        if (!TextUtils.isEmpty(systemCode)) {
            List<ActivateFunctionPath> list =
                    VciDBManager.getVciPathsLikeID(systemCode, country, brand, scope);
            if (list != null) {
                if (list.size() > 0) {
                    paths.setSystemCode(systemCode);
                    paths.addAll(list);
                }
            }
        }

        return paths;
    }

    /**
     * Returns null when modelNum is null, without querying, and otherwise whatever the caption
     * lookup gives, which may also be null.
     */
    public static ModelCaptionInfo findModelCaption(String modelNum, String countryCode, String brandCode) {
        ModelCaptionInfo captionInfo = null;
        if (modelNum != null) {
            captionInfo = VciDBManager.getCaptionPathsModelNum(modelNum, countryCode, brandCode);
        }
        return captionInfo;
    }

    /**
     * Passes both codes through unchecked and returns the database list as is.
     */
    public static List<ModelCaptionInfo> findModelInfoList(String countryCode, String brandCode) {
        return VciDBManager.getVehicleAllModelList(countryCode, brandCode);
    }

}
