/*
 * Keeps vehicle diagnosis menus and the vehicle package list for the SDK. A lazily created
 * singleton holds the open menu database, a stack of chosen menus and battery-pack mapping state.
 * The next/parent navigation methods read and change that state, so getVehicleSystemMenu must run
 * before them. When AppConfig.extraValue10 equals "IMS_FLEETCO", some menu levels look up
 * MappingPathStore; a single match whose battery package is current switches navigation into the
 * battery-pack program database. Signed GET requests separately refresh VehicleDataStore and the
 * stored list md5, and version files on disk decide which packages need an update.
 */
package com.jallalor.mds.sdk.party;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.httpbean.MappingPathData;
import com.jallalor.mds.sdk.httpbean.MappingPathRespond;
import com.jallalor.mds.sdk.httpbean.NetVehicleDataBean;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.presenter.DownloadVehiclePresenter;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.RandomUtils;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.util.VersionUtils;

import config.AppConfig;
import config.StoragePaths;

import app.landeren.AuthCrypto;
import app.landeren.MapConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.data.VehicleDataStore;
import app.data.DtcDatabase;
import app.data.MappingPathStore;

import okhttp3.Request;
import okhttp3.Response;

public class VehicleMenuManager {
    /**
     * Shared DtcDatabase handle that is reopened on different program paths; it stays null until a
     * menu is loaded, which is why the plain next/parent branches check for null.
     */
    private DtcDatabase mDBResourcesManager;

    private static final String TAG = "DIAG_SDK";
    private static VehicleMenuManager instance = null;
    public static final String NEW_ENERGY_DIAGNOSIS_VEHICLE = "NewDiagnosis";
    public static final String BATTERY_PACK_VEHICLE = "BATTERYPACK";
    /**
     * Set only when a level with a group number maps to a battery menu; cleared when a new root
     * loads or parent navigation leaves the mapped level.
     */
    private String mGroupNum; //电池组型号
    private VehicleData mBatteryPackVehicleData;
    /**
     * Stack of menus chosen in mapping mode; the English names of all but the last entry form the
     * lookup key in getBatteryMappingData.
     */
    private List<VehicleMenu> mVehicleMenuLevel = new ArrayList<>();
    /**
     * Battery path is relative, under NewEnergy/BATTERYPACK; the diagnosis path is the root
     * program path last passed to getVehicleSystemMenu in mapping mode.
     */
    private String mBatteryPackProgramPath, mNewDiagnosisProgramPath;
    /**
     * True once menus come from the battery-pack database; it makes next navigation skip the
     * mapping checks and parent navigation reopen the battery database.
     */
    private boolean isBatteryPackLevel = false;
    private AppPrefs mSharedFileUtils;

    /**
     * Double-checked locking creates the instance on the first call; later calls return the same
     * object and its navigation state.
     */
    public static VehicleMenuManager getInstance() {
        if (instance == null) {
            synchronized (VehicleMenuManager.class) {
                if (instance == null) {
                    instance = new VehicleMenuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before either vehicle-list request, since both read the stored md5 through
     * mSharedFileUtils; in IMS_FLEETCO mode no list is fetched here.
     */
    public void init(Context context, AppPrefs sharedFileUtils) {
        mSharedFileUtils = sharedFileUtils;
        if (!AppConfig.extraValue10.equals("IMS_FLEETCO")) {
            getAppVehicleDataList(context);
        }
    }

    /**
     * Turns a backslash-separated mapping path into battery menus. For "A\B\C\D", the package path
     * is "NewEnergy/BATTERYPACK/A/B" and the walk follows C then D by English name. It returns
     * null when the package needs an update, and it stops at the first unmatched segment,
     * returning the level reached so far.
     */
    private List<VehicleMenu> getBatteryDetectorPath(String path) {
        // The regex "\\\\" matches one literal backslash.
        String[] split1 = path.split("\\\\");
        mBatteryPackProgramPath = "NewEnergy/BATTERYPACK/" + split1[0] + "/" + split1[1];
        boolean packWhetherNeedUpdate = checkBatteryPackProgramWhetherNeedUpdate(mBatteryPackProgramPath);
        if (packWhetherNeedUpdate) {
            return null;
        }
        // Set before loading, so navigation from the returned menus stays in the battery database.
        isBatteryPackLevel = true;
        List<VehicleMenu> batteryVehicleSystemMenu = getBatteryVehicleSystemMenu(mBatteryPackProgramPath);
        if (batteryVehicleSystemMenu != null) {
            for (int i = 2; i < split1.length; i++) {
                VehicleMenu vehicleMenu = filterBatteryMappingVehicle(batteryVehicleSystemMenu, split1[i]);
                if (vehicleMenu != null) {
                    // Steps one level down: children are looked up by the matched menu's forward
                    // value.
                    batteryVehicleSystemMenu = mDBResourcesManager.findMenusByBackward(vehicleMenu.getForward());
                } else {
                    break;
                }
            }
        }
        return batteryVehicleSystemMenu;
    }

    //过滤，获取映射车型在子菜单中的位置
    private VehicleMenu filterBatteryMappingVehicle(List<VehicleMenu> menuList, String name) {
        // Exact, case-sensitive match on the English name; the first hit wins and no hit gives
        // null.
        for (VehicleMenu menu : menuList) {
            String english = menu.getEnglish();
            if (english.equals(name)) {
                return menu;
            }
        }
        return null;
    }

    /**
     * 根据当前菜单路径查找映射的电池组菜单，映射不唯一时返回null
     */
    private List<VehicleMenu> getBatteryMappingData() {
        // The key starts from the third and fourth path segments, so "a/b/c/d" with stack [Brand,
        // Model, Slot] gives "c\d\Brand\Model". The last stacked menu is left out.
        String[] split = mNewDiagnosisProgramPath.split("/");
        String modePath = split[2] + "\\" + split[3];
        String title;
        for (int i = 0; i < mVehicleMenuLevel.size() - 1; i++) {
            title = mVehicleMenuLevel.get(i).getEnglish();
            modePath = modePath + "\\";
            modePath = modePath + title;
        }

        List<MappingPathData> mapingPathList = MappingPathStore.getInstance().findByPathDiagnosis(modePath);
        int mapingNumber = mapingPathList.size();
        List<VehicleMenu> batteryMenuList = null;
        // Only exactly one mapping leads on; zero or several matches clear the battery state and
        // return null.
        if (mapingNumber == 0) {
            mBatteryPackProgramPath = null;
            mBatteryPackVehicleData = null;
        } else if (mapingPathList.size() == 1) {
            batteryMenuList = getBatteryDetectorPath(mapingPathList.get(0).getPathBattery());
        } else {
            mBatteryPackProgramPath = null;
            mBatteryPackVehicleData = null;
        }
        return batteryMenuList;
    }

    private List<VehicleMenu> getBatteryVehicleSystemMenu(String programPath) {
        // Opens the program database for the given relative path after the authentication check; a
        // failed open returns null instead of top-level menus.
        String subPath = StoragePaths.diagnosisProgramDir + programPath + File.separator;
        AuthCrypto.checkAuthentication(subPath);
        mDBResourcesManager = DtcDatabase.getInstance();
        if (mDBResourcesManager.open(subPath, true)) {
            return mDBResourcesManager.copyMenusByBackward(DtcDatabase.dbVersion);
        }
        return null;
    }

    //获取VehicleData，准备下载更新车型包
    public void startDownloadVehicleData(VehicleData vehicleData, Context context, ProgressListener progressListener) {
        // Each call builds its own presenter around the given listener.
        new DownloadVehiclePresenter(context, progressListener).downloadVehicleData(vehicleData);
    }

    //暂停下载更新车型包
    public void pauseDownloadVehicleData(VehicleData vehicleData, Context context, ProgressListener progressListener) {
        new DownloadVehiclePresenter(context, progressListener).pauseDownload(vehicleData);
    }

    //判断电池组车型诊断包，是否需要更新
    private boolean checkBatteryPackProgramWhetherNeedUpdate(String clientPath) {
        //转化为数据库对象
        mBatteryPackVehicleData = VehicleDataStore.getInstance().findVehicleByClientPath(clientPath);
        // Stores the looked-up record in mBatteryPackVehicleData even when no update is needed; no
        // record means false, so the package counts as current.
        if (mBatteryPackVehicleData != null) {
            String clientPath1 = mBatteryPackVehicleData.getClientPath();
            clientPath1 = clientPath1.replace("\\", "/");
            File file = new File(StoragePaths.diagnosisProgramDir + File.separator + clientPath1 + File.separator + "Car_Type_Num.txt");
            String versionCode = "";
            if (file.exists()) {
                // The local version is the third comma field of the first line of
                // Car_Type_Num.txt; with no file it stays "" for the comparison against maxver.
                String version = MapConfig.readTabFileLines(file).get(0);
                String[] strings = version.split(",");
                versionCode = strings[2];
            }
            String maxVersion = mBatteryPackVehicleData.getMaxver();

            if (VersionUtils.isVersionLess(versionCode, maxVersion)) {
                mBatteryPackVehicleData.setNeedUpdate(true);
                return true;
            } else {
                mBatteryPackVehicleData.setNeedUpdate(false);
            }
        }
        return false;
    }

    //获取车型列表并更新本地数据
    public void getAppVehicleDataList(Context context) {
        // TreeMap keeps keys sorted, so the signed string follows the order customerno, md5,
        // ranstr, timestamp.
        TreeMap<String, Object> params = new TreeMap<>();
        //从本地获取车型列表md5
        String md5 = mSharedFileUtils.getVehicleDataMd5();

        String customerNo = JbtSdk.getInstance().getProjectClientAppId();

        //构成请求
        params.put("customerno", customerNo);
        params.put("md5", md5);
        long timestamp = System.currentTimeMillis();
        String ranstr = RandomUtils.randomString(6);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("ranstr", ranstr);
        StringBuilder sb = new StringBuilder();
        // Builds key+value pairs with no separators, for example "customerno" + id + "md5" + md5 +
        // "ranstr" + r + "timestamp" + t.
        for (String key : params.keySet()) {
            sb.append(key).append(params.get(key));
        }
        // Wraps the pairs with ranstr in front and the timestamp at the end before signing.
        sb.insert(0, ranstr).append(timestamp);
        // The HMAC-MD5 key comes from the format string with ranstr and timestamp filled in, so it
        // changes with every request.
        String sign = HmacMd5.encode(String.format("YOUR_SIGN_KEY^%s@%s", ranstr, timestamp), sb.toString());
        // sign, serviceno and client_type are added after signing, so they are not part of the
        // signed string.
        params.put("sign", sign);
        params.put("serviceno", AppConfig.codeOneOhFive + "");
        params.put("client_type", 1);

        OkHttpRequest.getInstance().get(AppConfig.clientServletNewUrl, params, new SimpleOkHttpCallback<NetVehicleDataBean>(context) {
            @Override
            public void onSuccess(Response response, NetVehicleDataBean result) {
                String resultCode = result.getResultcode();
                Log.e("DIAG_SDK", "onSuccess: resultCode：" + resultCode);
                // On success the store is emptied before the save; the new md5 is kept only when
                // saveVehicles does not throw.
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    String md5 = result.getMd5();
                    //如果是新的数据覆盖之前的车型结构数据
                    VehicleDataStore.getInstance().deleteAllVehicles();
                    try {
                        VehicleDataStore.getInstance().saveVehicles(result.getContent());
                        mSharedFileUtils.setVehicleDataMd5(md5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e("DIAG_SDK", "onError: code：" + code + ", e:" + e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                Log.e("DIAG_SDK", "onTokenError: code：" + code);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                Log.e("DIAG_SDK", "onRequestFailure: e：" + e);
            }
        });
    }


    /**
     * Sends the same signed request. The callback gets the update list on success and a list from
     * local records when the result code differs. It gets null on error or request failure, and
     * onTokenError never calls it.
     */
    public void getNeedUpdateVehicleDataList(Context context, IGetVehicleDataListCallback callback) {
        TreeMap<String, Object> params = new TreeMap<>();
        //从本地获取车型列表md5
        String md5 = mSharedFileUtils.getVehicleDataMd5();

        String customerNo = JbtSdk.getInstance().getProjectClientAppId();

        //构成请求
        params.put("customerno", customerNo);
        params.put("md5", md5);
        long timestamp = System.currentTimeMillis();
        String ranstr = RandomUtils.randomString(6);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("ranstr", ranstr);
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key).append(params.get(key));
        }
        sb.insert(0, ranstr).append(timestamp);
        String sign = HmacMd5.encode(String.format("YOUR_SIGN_KEY^%s@%s", ranstr, timestamp), sb.toString());
        params.put("sign", sign);
        params.put("serviceno", AppConfig.codeOneOhFive + "");
        params.put("client_type", 1);

        OkHttpRequest.getInstance().get(AppConfig.clientServletNewUrl, params, new SimpleOkHttpCallback<NetVehicleDataBean>(context) {
            @Override
            public void onSuccess(Response response, NetVehicleDataBean result) {
                String resultCode = result.getResultcode();
                Log.e("DIAG_SDK", "onSuccess: resultCode：" + resultCode);
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    String md5 = result.getMd5();
                    //如果是新的数据覆盖之前的车型结构数据
                    VehicleDataStore.getInstance().deleteAllVehicles();
                    try {
                        VehicleDataStore.getInstance().saveVehicles(result.getContent());
                        mSharedFileUtils.setVehicleDataMd5(md5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //获取需要更新的车型列表
                    List<VehicleData> updateVehicleData = filterNeedUpdateVehicleDataList(result.getContent());
                    //上层操作数据
                    callback.vehicleDataUpdateInfo(updateVehicleData);
                } else {
                    //从本地查找有无需要更新的
                    List<VehicleData> vehicleDatas = VehicleDataStore.getInstance().findAllVehicles();
                    List<VehicleData> updateVehicleDataLocal = filterNeedUpdateVehicleDataList(vehicleDatas);
                    callback.vehicleDataUpdateInfo(updateVehicleDataLocal);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e("DIAG_SDK", "onError: code：" + code + ", e:" + e);
                //向上层操作
                callback.vehicleDataUpdateInfo(null);
            }

            @Override
            public void onTokenError(Response response, int code) {
                Log.e("DIAG_SDK", "onTokenError: code：" + code);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                Log.e("DIAG_SDK", "onRequestFailure: e：" + e);
                //向上层操作
                callback.vehicleDataUpdateInfo(null);
            }
        });

        // Runs right after the request is queued, without waiting for it; this is the only shown
        // place the mapping table is refreshed.
        if (AppConfig.extraValue10.equals("IMS_FLEETCO")) {
            updateBrandMappingData(context);
        }
    }

    /**
     * 若有终端车型映射数据，自动获取
     *
     * @param context
     */
    private void updateBrandMappingData(Context context) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Sent with only a method parameter and no signature fields.
        params.put("method", "diagnosis.path.list");
        OkHttpRequest.getInstance().get(AppConfig.apiBaseUrlV2, params, new SimpleOkHttpCallback<MappingPathRespond>(context) {
            @Override
            public void onSuccess(Response response, MappingPathRespond result) {
                String resultCode = result.getResult();
                Log.i("DIAG_SDK", "onSuccess() resultCode:" + resultCode);
                //数据库操作
                if (resultCode.equals("10000")) {
                    MappingPathStore.getInstance().deleteAll();
                    try {
                        MappingPathStore.getInstance().saveAll(result.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("DIAG_SDK", "onSuccess: e.getMessage():" + e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e("DIAG_SDK", "onTokenError: code：" + code + " e.getMessage():" + e.getMessage());
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                super.onRequestFailure(request, e);
                Log.e("DIAG_SDK", "onRequestFailure: e：" + e);
            }
        });
    }

    //过滤需要更新的列表
    private List<VehicleData> filterNeedUpdateVehicleDataList(List<VehicleData> content) {
        // Null input gives null, which callers pass on to the callback. Otherwise every item gets
        // its needUpdate flag and only flagged ones are returned, so the result may be empty.
        if (content == null) return null;
        List<VehicleData> list = new ArrayList<>();
        for (VehicleData vehicleData : content) {
            String clientPath = vehicleData.getClientPath();
            clientPath = clientPath.replace("\\", "/");
            File file = new File(StoragePaths.diagnosisProgramDir + File.separator + clientPath + File.separator + "Car_Type_Num.txt");
            String versionCode = "";
            if (file.exists()) {
                String version = MapConfig.readTabFileLines(file).get(0);
                String[] strings = version.split(",");
                versionCode = strings[2];
            }
            String maxver = vehicleData.getMaxver();

            // Worked case: a local "" or an older version against maxver makes isVersionLess true,
            // and the entry is listed.
            if (VersionUtils.isVersionLess(versionCode, maxver)) {
                vehicleData.setNeedUpdate(true);
                list.add(vehicleData);
            } else {
                vehicleData.setNeedUpdate(false);
            }
        }
        return list;
    }

    public String getBatteryPackProgramPath() {
        return mBatteryPackProgramPath;
    }

    public String getNewDiagnosisProgramPath() {
        return mNewDiagnosisProgramPath;
    }

    public VehicleData getBatteryPackVehicleData() {
        return mBatteryPackVehicleData;
    }

    public String getGroupNum() {
        return mGroupNum;
    }

    public List<VehicleData> getVehicleDataForFunctionType(String functionNameEn) {
        // Returns the whole store result, but only entries whose English name equals
        // functionNameEn exactly get their needUpdate flag recomputed.
        List<VehicleData> data = VehicleDataStore.getInstance().findVehiclesByName(functionNameEn);
        if (data == null) return null;
        for (VehicleData vehicleData : data) {
            if (vehicleData.getEn().equals(functionNameEn)) {
                String clientPath = vehicleData.getClientPath();
                clientPath = clientPath.replace("\\", "/");
                File file = new File(StoragePaths.diagnosisProgramDir + File.separator + clientPath + File.separator + "Car_Type_Num.txt");
                String versionCode = "";
                if (file.exists()) {
                    String version = MapConfig.readTabFileLines(file).get(0);
                    String[] strings = version.split(",");
                    versionCode = strings[2];
                }
                String maxver1 = vehicleData.getMaxver();

                if (VersionUtils.isVersionLess(versionCode, maxver1)) {
                    vehicleData.setNeedUpdate(true);
                } else {
                    vehicleData.setNeedUpdate(false);
                }
            }
        }
        return data;
    }

    /**
     * 获取第一层车型菜单
     *
     * @param programPath 车型诊断包相对路径
     */
    public List<VehicleMenu> getVehicleSystemMenu(String programPath) {
        //若映射，先查询，再决策查下一层
        if (AppConfig.extraValue10.equals("IMS_FLEETCO")) {
            // Mapping mode starts each root with fresh navigation state, so stale battery data
            // from a previous vehicle is dropped.
            mNewDiagnosisProgramPath = programPath;
            mGroupNum = null;
            mBatteryPackVehicleData = null;
            mBatteryPackProgramPath = null;
            mVehicleMenuLevel.clear();

            String subPath = StoragePaths.diagnosisProgramDir + programPath + File.separator;
            AuthCrypto.checkAuthentication(subPath);
            mDBResourcesManager = DtcDatabase.getInstance();
            boolean openOk = mDBResourcesManager.open(subPath, true);
            if (openOk) {
                isBatteryPackLevel = false;
                List<VehicleMenu> menuList = mDBResourcesManager.copyMenusByBackward(DtcDatabase.dbVersion);
                //判断是否需要查找映射数据
                if (menuList != null && menuList.size() > 0) {
                    // The first top-level menu decides: with no vw_key the menus are used as-is.
                    // With one, the mapping lookup runs on an empty stack, so the key is just the
                    // third and fourth path segments, for example "c\d".
                    String vw_key = menuList.get(0).getVw_key();
                    //当第一层TG-PI-AT时，需要查数据库表
                    if (TextUtils.isEmpty(vw_key)) {
                        return menuList;
                    } else {
                        return getBatteryMappingData();
                    }
                } else {
                    return menuList;
                }
            }
            return null;
        } else {
            // The plain mode only opens the database and keeps no navigation state.
            String subPath = StoragePaths.diagnosisProgramDir + programPath + File.separator;
            AuthCrypto.checkAuthentication(subPath);
            mDBResourcesManager = DtcDatabase.getInstance();
            boolean openOk = mDBResourcesManager.open(subPath, true);
            if (openOk) {
                return mDBResourcesManager.copyMenusByBackward(DtcDatabase.dbVersion);
            }
            return null;
        }
    }


    public List<VehicleMenu> getVehicleSystemNextMenu(VehicleMenu vehicleMenu) {
        if (AppConfig.extraValue10.equals("IMS_FLEETCO")) {
            List<VehicleMenu> menuList;
            // Mapping checks run only while still in the main program database with no group
            // number set.
            if (TextUtils.isEmpty(mGroupNum) && !isBatteryPackLevel) {
                menuList = mDBResourcesManager.findMenusByBackward(vehicleMenu.getForward());
                if (menuList != null && menuList.size() > 0) {
                    // The chosen menu is stacked only when it has children, so the stack mirrors
                    // levels actually entered.
                    mVehicleMenuLevel.add(vehicleMenu);
                }
                if (menuList != null && menuList.size() > 0) {
                    // Only the first child's group number and vw_key are checked; a group number
                    // takes priority over vw_key.
                    String groupNum = menuList.get(0).getGroupNum();
                    String vw_key = menuList.get(0).getVw_key();
                    //当第一层TG-PI-AT时，需要查数据库表
                    if (!TextUtils.isEmpty(groupNum)) {
                        VehicleMenu menu = menuList.get(0);
                        // The first child is pushed as a placeholder; being last, it is left out
                        // of the mapping key, which therefore ends at the chosen menu.
                        mVehicleMenuLevel.add(menu);
                        menuList = getBatteryMappingData();
                        if (menuList != null) {
                            mGroupNum = menu.getGroupNum();
                        } else {
                            // On a failed mapping both pushes are undone, leaving the stack as
                            // before the call, and null is returned.
                            mVehicleMenuLevel.remove(menu);
                            mVehicleMenuLevel.remove(vehicleMenu);
                        }
                    } else if (!TextUtils.isEmpty(vw_key)) {
                        VehicleMenu menu = menuList.get(0);
                        mVehicleMenuLevel.add(menu);
                        menuList = getBatteryMappingData();
                        if (menuList != null) {
                            // A vw_key-only mapping leaves mGroupNum null, so later levels still
                            // pass through the mapping checks above.
                            mGroupNum = null;
                        } else {
                            mVehicleMenuLevel.remove(menu);
                            mVehicleMenuLevel.remove(vehicleMenu);
                        }
                    }
                }
            } else {
                // Inside a battery level, or after a group number is set, navigation just follows
                // the currently open database.
                menuList = mDBResourcesManager.findMenusByBackward(vehicleMenu.getForward());
                if (menuList != null && menuList.size() > 0) {
                    mVehicleMenuLevel.add(vehicleMenu);
                }
            }
            return menuList;
        } else {
            // Needs a prior getVehicleSystemMenu; otherwise there is no database and null is
            // returned.
            if (mDBResourcesManager == null) return null;
            return mDBResourcesManager.findMenusByBackward(vehicleMenu.getForward());
        }
    }

    public List<VehicleMenu> getVehicleSystemParentMenu(VehicleMenu vehicleMenu) {
        if (AppConfig.extraValue10.equals("IMS_FLEETCO")) {
            if (mVehicleMenuLevel.size() > 0) {
                // Pops the level being left; an empty stack in mapping mode returns null.
                VehicleMenu vehicleMenu1 = mVehicleMenuLevel.remove(mVehicleMenuLevel.size() - 1);
                //若上一层TG-PI-AT
                if (!TextUtils.isEmpty(vehicleMenu1.getGroupNum()) && !TextUtils.isEmpty(vehicleMenu1.getVw_key())) {
                    //设为false
                    isBatteryPackLevel = false;
                    mGroupNum = null;
                    mBatteryPackProgramPath = null;
                    mBatteryPackVehicleData = null;
                    mVehicleMenuLevel.remove(mVehicleMenuLevel.size() - 1);
                    String subPath = StoragePaths.diagnosisProgramDir + mNewDiagnosisProgramPath + File.separator;
                    AuthCrypto.checkAuthentication(subPath);

                    boolean openOk = mDBResourcesManager.open(subPath, true);
                    if (openOk) {
                        // The lookup uses the placeholder's backward value, which returns to the
                        // menus the placeholder's parent was picked from.
                        return mDBResourcesManager.findMenusByForward(vehicleMenu1.getBackward());
                    }
                    return null;
                }
                //如果处于电池组程序clientPath中
                else if (isBatteryPackLevel && !mDBResourcesManager.getBasePath().contains(mBatteryPackProgramPath)) {
                    String subPath = StoragePaths.diagnosisProgramDir + mBatteryPackProgramPath + File.separator;
                    AuthCrypto.checkAuthentication(subPath);

                    mDBResourcesManager.open(subPath, true);
                }
                // Looks up by the backward value of the menu passed in.
                return mDBResourcesManager.findMenusByForward(vehicleMenu.getBackward());
            }
            return null;
        } else {
            if (mDBResourcesManager == null) return null;
            // The plain mode looks up by the given menu's backward value in whichever database was
            // last opened.
            return mDBResourcesManager.findMenusByForward(vehicleMenu.getBackward());
        }
    }
}
