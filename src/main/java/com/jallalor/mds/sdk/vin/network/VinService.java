/*
 * Sends the app's server calls through three OkHttp request wrappers built in init. Most calls put
 * a method name and its arguments into a fresh HashMap and send it with GET or POST to the
 * endpoint in AppConfig.extraValue7. init must run first: it records the package name, builds the
 * main client, and then builds the no-token and OBD upload clients. dsMaintainInitialize goes
 * through the no-token client, updateObdCheckRecords through the OBD client, and every other
 * request through the main client. The flavor in AppBuildConfig and the value of
 * AppConfig.extraValue10 choose interceptors, extra parameters and method names.
 */
package com.jallalor.mds.sdk.vin.network;

import android.content.Context;
import android.text.TextUtils;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.scan.bean.RspDsMaintainInitialize;
import com.jallalor.mds.sdk.vin.HttpParamMethodUtils;
import com.jallalor.mds.sdk.vin.RequestInfoDataManager;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.ResDsResourceConfirm;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseAsyncUpload;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUpload;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUploadQuery;
import com.jallalor.mds.sdk.vin.bean.RspDsMaintainApkQuery;
import com.jallalor.mds.sdk.vin.bean.RspDsPathResourceQuery;
import com.jallalor.mds.sdk.vin.bean.RspDsResourceVinVehicle;
import com.jallalor.mds.sdk.vin.bean.RspGetVehicleModel;
import com.jallalor.mds.sdk.vin.bean.RspLoadAdvertise;
import com.jallalor.mds.sdk.vin.bean.RspPayCreate;
import com.jallalor.mds.sdk.vin.bean.RspPayQuery;
import com.jallalor.mds.sdk.vin.bean.RspStatUpload;
import com.jallalor.mds.sdk.vin.bean.RspVinLibDbQuery;
import com.jallalor.mds.sdk.vin.bean.vtool.RspGetVehicleNumber;
import com.jallalor.mds.sdk.vin.bean.vtool.RspVehicleUnitInfo;
import com.jallalor.mds.sdk.vin.http.utils.VinHttpsUtils;
import com.jallalor.mds.sdk.vin.network.interceptor.AesInterceptor;
import com.jallalor.mds.sdk.vin.network.interceptor.CommonParamInterceptor;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.util.BuildInfo;
import config.AppConfig;

import mds.interceptor.ScanPhoneInterceptor;

import mds.interceptor.ScanPhoneCommonInterceptor;

import build.AppBuildConfig;

import okhttp3.OkHttpClient;

public class VinService implements IVinService {
    public static final String DOWNLOAD_TYPE_DIAGNOSE = "diagnose"; //单诊断表
    public static final String DOWNLOAD_TYPE_VIN = "vin"; //单vin表
    public static final String DOWNLOAD_TYPE_EXTEND = "extend"; //扩展表
    public static final String DOWNLOAD_TYPE_VIN_VEHICLE = "vinVehicle"; //vin vehicle表
    public static final String DOWNLOAD_TYPE_FULL = "full"; //全部
    /**
     * Read, write and connect timeout for the main and no-token clients; the OBD upload client
     * takes its three timeouts from JbtOkHttp instead.
     */
    public static final long DEFAULT_TIMEOUT_SECONDS = 60;
    /**
     * Lazily created single instance handed out by getInstance.
     */
    private static VinService instance;
    /**
     * Main wrapper, built in init. It stays null until init runs, so any method that uses it
     * throws NullPointerException before then.
     */
    private OkHttpRequest mOkHttpRequest;
    /**
     * Wrapper whose client has no TokenInterceptor; only dsMaintainInitialize uses it.
     */
    private OkHttpRequest mNoTokenOkHttpRequest;
    /**
     * Wrapper with token and AES interceptors, OkHttp's default SSL settings and JbtOkHttp
     * timeouts; only updateObdCheckRecords uses it.
     */
    private OkHttpRequest mOBDUploadOkHttpRequest;
    private HttpParamMethodUtils mHttpParamMethodUtils = new HttpParamMethodUtils();
    /**
     * Client behind mOkHttpRequest. setOkHttpClient replaces only this field, and mOkHttpRequest
     * keeps the client it was built with in init.
     */
    private OkHttpClient mOkHttpClient;
    private RequestInfoDataManager mRequestInfoDataManager = new RequestInfoDataManager();
    /**
     * Held only for getStation and setStation; no request built here reads it.
     */
    private String mStation;

    private VinService() {
    }

    /**
     * Checks for null, then checks again under the class lock before creating the instance, so a
     * thread that waited on the lock reuses the instance the first thread made.
     */
    public static VinService getInstance() {
        if (instance == null) {
            synchronized (VinService.class) {
                if (instance == null) {
                    instance = new VinService();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client for calls made without a token. It has the same SSL parameters, 60-second
     * timeouts and flavor-chosen interceptors as init's main client, but no TokenInterceptor. Only
     * init calls it.
     */
    private void initNoTokenOkHttpRequest(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        VinHttpsUtils.SSLParams sslParams = VinHttpsUtils.buildSSLParams(context);
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        builder.readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // The scan-phone flavor swaps the AES and common-parameter interceptors for its own pair.
        // Any other flavor, including a null one, takes the else branch, because TextUtils.equals
        // returns false for null.
        if (TextUtils.equals(AppBuildConfig.flavor, "IMS_SCAN_PHONE")) {
            builder.addInterceptor(new ScanPhoneInterceptor());
            builder.addInterceptor(new ScanPhoneCommonInterceptor());
        } else {
            builder.addInterceptor(new AesInterceptor());
            builder.addInterceptor(new CommonParamInterceptor());
        }
        OkHttpClient okHttpClient = builder.build();
        mNoTokenOkHttpRequest = new OkHttpRequest(okHttpClient);
    }

    /**
     * Builds the OBD log upload client with TokenInterceptor then AesInterceptor. It has no
     * common-parameter interceptor and sets no SSL parameters, so OkHttp's defaults apply.
     */
    private void initOBDUploadOkHttpRequest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(JbtOkHttp.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(JbtOkHttp.WRITE_TIMEOUT_SECONDS,TimeUnit.SECONDS);
        builder.connectTimeout(JbtOkHttp.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new AesInterceptor());
        OkHttpClient okHttpClient = builder.build();
        mOBDUploadOkHttpRequest = new OkHttpRequest(okHttpClient);
    }

    /**
     * Must run before any request method. The package name is stored before any client is built,
     * then the main client is built, then the no-token and OBD clients, each with its own
     * OkHttpClient.
     */
    @Override
    public void init(Context context) {
        // the token request names the app by its package (TokenInterceptor.requestToken)
        BuildInfo.packageName = context.getPackageName();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        VinHttpsUtils.SSLParams sslParams = VinHttpsUtils.buildSSLParams(context);
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        builder.readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order they are added, so TokenInterceptor
        // sees each request before the AES or scan-phone interceptors do.
        builder.addInterceptor(new TokenInterceptor());
        if (TextUtils.equals(AppBuildConfig.flavor, "IMS_SCAN_PHONE")) {
            builder.addInterceptor(new ScanPhoneInterceptor());
            builder.addInterceptor(new ScanPhoneCommonInterceptor());
        } else {
            builder.addInterceptor(new AesInterceptor());
            builder.addInterceptor(new CommonParamInterceptor());
        }
        mOkHttpClient = builder.build();
        mOkHttpRequest = new OkHttpRequest(mOkHttpClient);

        initNoTokenOkHttpRequest(context);
        initOBDUploadOkHttpRequest();
    }
    /**
     * 加载引导页广告数据
     */
    @Override
    public void loadAdvertise(BaseOkHttpCallback<RspLoadAdvertise> requestCallBack) {
        // Fixed address rather than the shared endpoint, fetched with a plain GET and no parameter
        // map.
        String url = "http://ads.example/getUrl";
        mOkHttpRequest.get(url, requestCallBack);
    }

    @Override
    public <T> void requestPageList(int flag, String method, HashMap<String, Object> paraMap, BaseOkHttpCallback<T> callback) {
        // Page size defaults to 20: requestPageList(3, m, map, cb) posts page=3, pageSize=20,
        // method=m.
        requestPageList(flag, 20, method, paraMap, callback);
    }

    @Override
    public <T> void requestPageList(int page, int pageSize, String method, HashMap<String, Object> paraMap, BaseOkHttpCallback<T> callback) {
        // A null map is replaced with a new one. A map the caller passes is changed in place, and
        // any page, pageSize or method keys it already held are overwritten.
        if (paraMap == null) {
            paraMap = new HashMap<>(3);
        }
        paraMap.put("page", page);
        paraMap.put("pageSize", pageSize);
        paraMap.put("method", method);
        mOkHttpRequest.post(AppConfig.extraValue7, paraMap, callback);
    }

    /**
     * 初始化接口
     */
    @Override
    public void dsMaintainInitialize(String serialNumber, String mac, String pushToken, String authDate, String seed, long localTime, String lon, String lat, BaseOkHttpCallback<RspDsMaintainInitialize> callback) {
        // The only call sent through the no-token client, with GET.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.maintain.initialize");
        paramMap.put("serial", serialNumber);
        paramMap.put("mac", mac);
        paramMap.put("pushToken",pushToken);
        paramMap.put("auth",authDate);
        // Location is added only for the scan-phone flavor; for other flavors the lon and lat
        // arguments are ignored.
        if (TextUtils.equals(AppBuildConfig.flavor, "IMS_SCAN_PHONE")) {
            paramMap.put("lon", lon);
            paramMap.put("lat", lat);
        }
        // The caller's seed and local time travel under the keys ranstr and timestamp.
        paramMap.put("ranstr",seed);
        paramMap.put("timestamp",localTime);
        mNoTokenOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);

    }

    /**
     * 检测接口
     */
    @Override
    public void dsMaintainConfirm(String pushCheck, BaseOkHttpCallback<BaseRsp> callback) {
        // As in most calls here, the method key names the server operation and the map goes to
        // AppConfig.extraValue7 through the main client.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.maintain.confirm");
        paramMap.put("pushCheck", pushCheck);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /***
     * 升级包检测接口
     */
    @Override
    public void dsMaintainApkConfirm(String verifyValue, BaseOkHttpCallback<BaseRsp> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.maintain.apk.confirm");
        paramMap.put("verifyValue", verifyValue);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 升级包查询接口
     */
    @Override
    public void dsMaintainApkQuery(String verifyValue, BaseOkHttpCallback<RspDsMaintainApkQuery> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.maintain.apk.query");
        paramMap.put("verifyValue", verifyValue);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 心跳接口
     */
    @Override
    public void dsMaintainHeartbeat(int status, String info, BaseOkHttpCallback<BaseRsp> callback) {
        // The status argument is sent under the key type.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.maintain.heartbeat");
        paramMap.put("type", status);
        paramMap.put("info",info);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * Empty body: nothing is sent, and there is no callback to notify.
     */
    @Override
    public void dsResourceDiagnoseQuery() {
    }

    /**
     * 资源查询请求
     */
    @Override
    public void dsResourceQuery(String uploadDiagnosePathJson, BaseOkHttpCallback<RspDsPathResourceQuery> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // extraValue10 must be non-null here, or equals throws. The value IMS_EOBD selects the
        // e.-prefixed method name.
        if (AppConfig.extraValue10.equals("IMS_EOBD")) {
            paramMap.put("method", "e.ds.resource.query");
        }else {
            paramMap.put("method", "ds.resource.query");
        }
        // Null or empty JSON leaves the key out rather than sending an empty value.
        if(!TextUtils.isEmpty(uploadDiagnosePathJson)) {
            paramMap.put("uploadDiagnosePathJson", uploadDiagnosePathJson);
        }
        // Sent with POST, while dsResourceVinQuery below uses GET.
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }


    /**
     * Empty body as well; no request is made.
     */
    @Override
    public void resourceDiagnoseQuery(String uploadDiagnosePathJson) {
    }


    /**
     * 获取车辆信息资源更新
     */
    @Override
    public void dsResourceVinQuery(BaseOkHttpCallback<RspVinLibDbQuery> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Same IMS_EOBD switch as dsResourceQuery, adding the e. prefix to the method name.
        if (AppConfig.extraValue10.equals("IMS_EOBD")) {
            paramMap.put("method", "e.ds.resource.vin.query");
        }else{
            paramMap.put("method", "ds.resource.vin.query");
        }
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }


    /**
     * 获取车铃诊断资源更新
     */
    @Override
    public void dsResourceVinVehicleQuery(long lastUpdateTime, BaseOkHttpCallback<RspDsResourceVinVehicle> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.resource.vin.vehicle");
        // The timestamp is sent as a long under the key lastUpdate.
        paramMap.put("lastUpdate", lastUpdateTime);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 创建资源下载任务
     */
    @Override
    public void dsResourceConfirm(String type, String vin, BaseOkHttpCallback<ResDsResourceConfirm> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.resource.confirm");
        // The type and vin arguments go under the keys type and target.
        paramMap.put("type", type);
        paramMap.put("target", vin);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 统计数据上报
     */
    @Override
    @Deprecated
    public void statUpload(String jsonData, BaseOkHttpCallback<RspStatUpload> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.stat.upload");
        paramMap.put("stat", jsonData);
        // Sent with POST, carrying the whole statistics JSON string as the single value stat.
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆设备型号获取
     */
    @Override
    public void getVehicleModel(String vin, BaseOkHttpCallback<RspGetVehicleModel> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.vintool.series.list");
        // Shares its method name with getVehicleSeriesList. This method sends a string under
        // brandName; that one sends an int under brand.
        paramMap.put("brandName", vin);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    @Override
    public void payCreate(String reportSn, BaseOkHttpCallback<RspPayCreate> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.diagnose.pay.create");
        paramMap.put("reportSn", reportSn);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * Same request as the one-argument form plus a channel value; the other form sends no channel
     * key.
     */
    @Override
    public void payCreate(String reportSn, String type, BaseOkHttpCallback<RspPayCreate> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.diagnose.pay.create");
        paramMap.put("reportSn", reportSn);
        paramMap.put("channel", type);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    @Override
    public void payQuery(String reportSn, long createTime, BaseOkHttpCallback<RspPayQuery> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.diagnose.pay.query");
        // The report serial goes under the key pay, with createTime sent as a long.
        paramMap.put("pay", reportSn);
        paramMap.put("createTime", createTime);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    @Override
    public void updateObdCheckRecords(BaseOkHttpCallback<BaseRsp> callback) {
        // Only the method name is sent, through the OBD upload client with its JbtOkHttp timeouts
        // and without the common-parameter interceptor.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.obd.log.upload");
        mOBDUploadOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆诊断新增
     */
    @Override
    public void diagnoseUpload(String jsonData, BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // METHOD_DIAGNOSE_UPLOAD is inherited from IVinService; this form sends no vciSn key at
        // all.
        paramMap.put("method", METHOD_DIAGNOSE_UPLOAD);
        paramMap.put("info", jsonData);
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆诊断新增(带设备序列号)
     */
    @Override
    public void diagnoseUpload(String jsonData, String vciSn, BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The method name is kept in a local variable so the same value sets the method key and
        // decides below whether vciSn is added.
        String method = METHOD_DIAGNOSE_UPLOAD;
        paramMap.put("method", method);
        paramMap.put("info", jsonData);
        // the EOBD upload method is sent without the VCI serial number
        if (!method.equals("e.ds.diagnose.upload")) {
            paramMap.put("vciSn", vciSn);
        }
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆诊断查询
     */
    @Override
    public void diagnoseUploadQuery(String ticket, BaseOkHttpCallback<RspDiagnoseUploadQuery> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Uses a separate inherited method constant and sends the ticket with POST.
        paramMap.put("method", METHOD_DIAGNOSE_UPLOAD_QUERY);
        paramMap.put("ticket", ticket);
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆诊断新增(车铃铛诊断上传)
     */
    @Override
    public void vinToolDiagnoseUpload(String jsonData, BaseOkHttpCallback<RspDiagnoseUpload> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Fixed method name; the response type is RspDiagnoseUpload, not the async type
        // diagnoseUpload uses.
        paramMap.put("method", "ds.vintool.upload");
        paramMap.put("info", jsonData);
        mOkHttpRequest.post(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 获取车牌号
     */
    @Override
    public void getVehicleNumber(String jsonData, BaseOkHttpCallback<RspGetVehicleNumber> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The JSON goes under info with GET, while the upload calls above use POST.
        paramMap.put("method", "ds.vintool.vehicleNumber.get");
        paramMap.put("info", jsonData);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆品牌列表
     */
    @Override
    public void getVehicleBrandList(BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The only list call here sent with no argument besides the method name.
        paramMap.put("method", "ds.vintool.brand.list");
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆系列列表
     */
    @Override
    public void getVehicleSeriesList(int brandCode, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("method", "ds.vintool.series.list");
        paramMap.put("brand", brandCode);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆排量列表
     */
    @Override
    public void getVehicleCapacityList(int seriesCode, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Takes a series code, while the series and engine lists take a brand code.
        paramMap.put("method", "ds.vintool.capacity.list");
        paramMap.put("series", seriesCode);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * 车辆引擎列表
     */
    @Override
    public void getVehicleEngineList(int brandCode, BaseOkHttpCallback<RspVehicleUnitInfo> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Sends the brand code under brand, the same key getVehicleSeriesList uses.
        paramMap.put("method", "ds.vintool.engine.list");
        paramMap.put("brand", brandCode);
        mOkHttpRequest.get(AppConfig.extraValue7, paramMap, callback);
    }

    /**
     * Returns the main client built in init, or whatever setOkHttpClient stored later; null before
     * init.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
    }

    /**
     * Both helpers are created along with the instance and are not reassigned here, so these
     * getters do not return null.
     */
    public HttpParamMethodUtils getHttpParamMethodUtils() {
        return mHttpParamMethodUtils;
    }

    public RequestInfoDataManager getRequestInfoDataManager() {
        return mRequestInfoDataManager;
    }

    /**
     * Returns the main wrapper, which is null until init runs.
     */
    public OkHttpRequest getOkHttpRequest() {
        return mOkHttpRequest;
    }

    public String getStation() {
        return mStation;
    }

    public void setStation(String station) {
        mStation = station;
    }
}
