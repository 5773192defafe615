/*
 * Declares the remote calls of a network service, built around one pattern: each method with a
 * BaseOkHttpCallback returns nothing and delivers its parsed response bean through that callback.
 * Most request methods are declared right below a String constant holding a dotted remote method
 * name, and many more constants stand alone for callers and implementations to use. Every constant
 * is implicitly public static final. The two diagnosis-upload names are read from AppConfig rather
 * than written as literals. init takes the Android Context that the request methods never receive.
 */
package com.jallalor.mds.sdk.vin.network;

import android.content.Context;

import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.scan.bean.RspDsMaintainInitialize;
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

import config.AppConfig;

import java.util.HashMap;

/**
 * desc : 服务接口
 */
public interface IVinService {

    /**
     * Shared page size of 20 records; with pageNo counted from 1, page 3 at this size covers
     * records 41 to 60.
     */
    int PAGE_SIZE = 20;

    /**
     * 分页接口
     * @param pageNo 页码（从1开始）
     * @param pageSize 每页记录数
     * @param method 方法名
     * @param params 参数
     * @param callback 回调
     * @param <T> 回调参数实体类型
     */
    <T> void requestPageList(int pageNo, int pageSize, String method, HashMap<String, Object> params, BaseOkHttpCallback<T> callback);

    /**
     * 分页接口
     *
     * @param pageNo   页码（从1开始）
     * @param method   方法名
     * @param params   参数
     * @param callback 回调
     * @param <T>      回调参数实体类型
     */
    <T> void requestPageList(int pageNo, String method, HashMap<String, Object> params, BaseOkHttpCallback<T> callback);


    /**
     * 通过Vin获取车辆型号
     *
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_NUMBER = "ds.vintool.vehicleNumber.get";
    /**
     * The VIN goes in as a plain String and the answer arrives only through the callback as
     * RspGetVehicleNumber, never as a return value.
     */
    void getVehicleNumber(String vin, BaseOkHttpCallback<RspGetVehicleNumber> callback);

    /**
     *通过品牌id获取车系信息
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_SERIES_LIST = "ds.vintool.series.list";
    /**
     * Takes its id as an int, while getVehicleModel below takes its id as a String, so callers
     * moving from one lookup to the next may have to convert between the two.
     */
    void getVehicleSeriesList(int brandId, BaseOkHttpCallback<RspVehicleUnitInfo> callback);

    /**
     * 通过车系id获取车型信息
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_MODEL = "ds.vintool.series.list";
    /**
     * Only one of the vehicle lookups whose callback is typed RspGetVehicleModel; the series,
     * capacity, engine and brand lookups all share RspVehicleUnitInfo.
     */
    void getVehicleModel(String seriesId, BaseOkHttpCallback<RspGetVehicleModel> callback);

    /**
     * 通过车型id获取排量信息
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_CAPACITY_LIST = "ds.vintool.capacity.list";
    /**
     * The int vehicleId here differs in type from the long vehicleId taken by
     * dsResourceVinVehicleQuery, so a value moving between them must fit in an int.
     */
    void getVehicleCapacityList(int vehicleId, BaseOkHttpCallback<RspVehicleUnitInfo> callback);

    /**
     * 通过排量id获取气缸数列表，例如：三、四
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_ENGINE_LIST = "ds.vintool.engine.list";
    /**
     * Answers with the same RspVehicleUnitInfo bean as the series, capacity and brand lists, so
     * one bean type parses all four list responses.
     */
    void getVehicleEngineList(int capacityId, BaseOkHttpCallback<RspVehicleUnitInfo> callback);

    /**
     * 获取所有品牌列表
     * @param callback 回调
     */
    String METHOD_GET_VEHICLE_BRAND_LIST = "ds.vintool.brand.list";
    /**
     * The one vehicle lookup that needs no id; its list is the starting point for the id-based
     * lookups above.
     */
    void getVehicleBrandList(BaseOkHttpCallback<RspVehicleUnitInfo> callback);

    /**
     * 展示广告图
     * @param callback 回调
     */
    String LOAD_ADVERTISE_URL = "http://ads.example/getUrl";
    /**
     * The constant above holds a full URL rather than a dotted method name like the others, so it
     * names an address directly rather than a remote method.
     */
    void loadAdvertise(BaseOkHttpCallback<RspLoadAdvertise> callback);

    /**
     * 诊断上传
     * @param diagnoseJsonInfo 诊断过程JSON
     * @param callback 回调
     */
    String METHOD_DIAGNOSE_UPLOAD = AppConfig.extraValue5;
    /**
     * The method name above comes from AppConfig, so changing that configuration changes the
     * remote call. The response bean is the async one, and per the query method's Javadoc its task
     * id is what diagnoseUploadQuery takes later; the three-argument overload below uses the same
     * bean when a large JSON is sent in start, middle and end parts.
     */
    void diagnoseUpload(String diagnoseJsonInfo, BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback);

    /**
     * 诊断上传，诊断JSON过大分段处理
     * @param diagnoseJsonInfo 诊断过程JSON
     * @param type 分段类型：start：开始，middle：诊断过程中，end：诊断结束
     * @param callback 回调
     */
    void diagnoseUpload(String diagnoseJsonInfo, String type, BaseOkHttpCallback<RspDiagnoseAsyncUpload> callback);

    /**
     * 诊断上传状态查询
     * @param taskId 异步成功响应中异步任务id
     * @param callback 回调
     */
    String METHOD_DIAGNOSE_UPLOAD_QUERY = AppConfig.extraValue6;
    /**
     * Meant to be called after diagnoseUpload, passing the task id from that async response to
     * poll the upload's status; like the upload name, this method name is taken from AppConfig.
     */
    void diagnoseUploadQuery(String taskId, BaseOkHttpCallback<RspDiagnoseUploadQuery> callback);

    /**
     * 车联盒的诊断上传
     *
     * @param diagnoseJsonInfo diagnoseJsonInfo
     * @param callback         callback
     */
    String METHOD_VIN_TOOL_DIAGNOSE_UPLOAD = "ds.vintool.upload";
    /**
     * Answers with RspDiagnoseUpload rather than the async bean, so this interface offers no
     * status query paired with it.
     */
    void vinToolDiagnoseUpload(String diagnoseJsonInfo, BaseOkHttpCallback<RspDiagnoseUpload> callback);

    /**
     * 统计分析接口
     * @param statJsonInfo 统计JSON
     * @param callback 回调
     */
    @Deprecated
    String METHOD_STAT_UPLOAD = "ds.stat.upload";
    /**
     * The deprecation only makes uses warn at compile time; as an abstract interface method it
     * must still be implemented by every concrete implementation.
     */
    @Deprecated
    void statUpload(String statJsonInfo, BaseOkHttpCallback<RspStatUpload> callback);

    /**
     * 系列套餐列表
     */
    String COMBO_LIST_METHOD = "e.meal.list";

    /**
     * 系列套餐详情
     */
    String COMBO_DETAIL_METHOD = "e.meal.detail";

    /**
     * 查询登录用户信息
     */
    String DS_LOGIN_USER_INFO = "ds.login.userInfo";

    /**
     * 通过本地文件id获取品牌路径
     */
    String DS_RESOURCE_DIAGNOSE_PATH_BRAND = "ds.resource.diagnose.path.brand";

    /**
     * 诊断文件id获取所有文件
     */
    String DS_RESOURCE_DIAGNOSE_QUERY = "ds.resource.diagnose.query";

    /**
     * 清除故障码支付查询接口
     */
    String DS_CLEAR_CODE_PAY_QUERY = "ds.clear.code.pay.query";

    /**
     * 清除故障码上传接口
     */
    String DS_CLEARCODE_UPLOAD = "ds.clearCode.upload";

    /**
     * 诊断车型支持系统与清码信息上传接口
     */
    String DS_CLEARSYS_RESULT = "ds.clearSys.result";

    /**
     * 诊断车型支持系统与清码信息接口
     */
    String DS_RESOURCE_TESTABLE_SYSTEM = "ds.resource.testable.system";

    /**
     * 诊断车型支持系统与清码信息接口
     */
    String DS_RESOURCE_TESTABLE_SYSTEM_METHOD = "ds.resource.testable.system";

    /**
     * 查询用户是否有车联余额
     */
    String DS_MDS_USER_BALANCE_INFO = "ds.mdsUser.balance.info";

    /**
     * ds.user.login.authcode 用户登陆接口
     */
    String DS_USER_LOGIN_AUTHCODE = "ds.user.login.authcode";

    /**
     * 折旧分析：获取所有品牌信息
     */
    String DS_VALUATION_BRAND_QUERY = "ds.valuation.brand.query";

    /**
     * 折旧分析：获取所有城市信息
     */
    String DS_VALUATION_CITY_QUERY = "ds.valuation.city.query";

    /**
     * 折旧分析：获取表单信息
     */
    String DS_VALUATION_FORM_INFO_QUERY = "ds.valuation.form.info.query";

    /**
     * 折旧分析：获取所有省份
     */
    String DS_VALUATION_PROVINCE_QUERY = "ds.valuation.province.query";

    /**
     * 折旧分析：获取所有车系
     */
    String DS_VALUATION_SERIES_QUERY = "ds.valuation.series.query";

    /**
     * 折旧分析：获取所有车辆年代
     */
    String DS_VALUATION_VEHICLE_YEAR_RANGE = "ds.valuation.vehicle.year.range";

    /**
     * 折旧分析：获取折旧分析报表
     */
    String DS_VALUATION_VEHICLE_QUERY = "ds.report.vehicle";

    /**
     * 更新维修端obd检测记录
     */
    String MDS_DIAGNOSE_INFO_UPLOAD = "ds.diagnoseInfo.upload";

    /**
     * 获取所有省份信息
     */
    String MDS_ADDRESS_PROVINCE = "ds.address.province";

    /**
     * 通过省份获取对应城市信息
     */
    String MDS_ADDRESS_ADDRESS_CITYBYPROVINCE = "ds.address.address.cityByProvince";

    /**
     * 通过城市获取对应县市区号
     */
    String MDS_ADDRESS_ADDRESS_AREABYCITY = "ds.address.address.areaByCity";

    /**
     * 获取报告品牌
     */
    String DS_REPORT_BRANDS_METHOD = "ds.report.brands";

    /**
     * 获取车系信息
     */
    String DS_REPORT_FAMILY_METHOD = "ds.report.family";

    /**
     * 根据发动机品牌获取对应的车型信息
     */
    String DS_REPORT_VEHICLE_METHOD = "ds.report.vehicle";

    /**
     * 获取所有城市信息
     */
    String DS_REPORT_CITIES_METHOD = "ds.report.cities";

    /**
     * 获取所有省份信息
     */
    String DS_REPORT_PROVINCE_METHOD = "ds.report.province";

    /**
     * 检测报告查询
     */
    String DS_REPORT_GET_VEHICLE_INFO_METHOD = "ds.report.get.vehicle.info";

    /**
     * 补充车辆生产日期接口
     */
    String DS_REPORT_SUPPLEMENT_CAR_INFO_METHOD = "ds.report.supplement.carinfo";

    /**
     * 获取支付二维码
     */
    String DS_PAY_QRCODE = "ds.pay.qrCode";

    /**
     * 微信回调查询支付
     */
    String DS_PAY_RESULT_QR = "ds.pay.result.qr";

    /**
     * 主动查询微信支付结果/AA车联币支付
     */
    String DS_PAY_ORDER_INFO = "ds.pay.order.info";

    /**
     * 取消支付
     */
    String DS_PAY_ORDER_CANCEL = "ds.pay.order.cancel";

    /**
     * 通过城市名获取乙方编号；已有省份-编号映射
     */
    String MDS_PRIVATE_NUMBER = "ds.private.number";

    /**
     * 用户个性资料更新
     */
    String DS_MDS_USER_PERSONAL_DATA = "ds.user.personal.data";

    /**
     * 获取头像上传地址
     */
    String MDS_CONFIG_OBS = "ds.config.obs";

    /**
     * 图片鉴黄
     */
    String MDS_PICTURE_ANTISPAM_SCAN = "ds.picture.antispam.scan";

    /**
     * 绑定微信
     */
    String DS_MAINTAIN_MDSUSER_WX_BINDING = "ds.maintain.mdsUser.wx.binding";

    /**
     * 获取登录二维码
     */
    String DS_MAINTAIN_TTZ_LOGIN_QR = "ds.maintain.ttz.login.qr";

    /**
     *  通过uuid查询用户是否已登录
     */
    String DS_MAINTAIN_TTZ_LOGIN_QUERY = "ds.maintain.ttz.login.query";

    /**
     *  通过手机号密码登录
     */
    String DS_MAINTAIN_MDSUSER_LOGIN = "ds.maintain.mdsUser.login";

    /**
     *  注册并登录
     */
    String MDS_MDSUSER_REGISTER_LOGIN = "ds.mdsUser.register.login";

    /**
     *  获取绑定的设备列表
     */
    String DS_MDSUSER_VCI_LIST = "ds.mdsUser.vci.list";

    /**
     *  解绑VCI
     */
    String DS_MDSUSER_UNBOUND_VCI = "ds.mdsUser.unbound.vci";

    /**
     *  绑定VCI设备
     */
    String DS_MDSUSER_BINDING_VCI = "ds.mdsUser.binding.vci";

    /**
     *  更新默认的诊断设备
     */
    String DS_MDSUSER_VCI_DEFAULT_UPDATE = "ds.mdsUser.vci.default.update";

    /**
     *  获取默认设备
     */
    String DS_MDSUSER_DEFAULT_VCI = "ds.mdsUser.default.vci";

    /**
     *  查询apk信息
     */
    String METHOD_DS_MAINTAIN_APK_QUERY = "ds.maintain.apk.query";

    /**
     *  更新当前最新版本
     */
    String METHOD_DS_MAINTAIN_APK_CONFIRM = "ds.maintain.apk.confirm";

    /**
     *  心跳
     */
    String METHOD_DS_MAINTAIN_HEARTBEAT = "ds.maintain.heartbeat";

    /**
     *  单个订单详情
     */
    String DS_MDS_USER_ORDER_DETAIL = "ds.mdsUser.order.detail";

    /**
     *  订单列表
     */
    String DS_MDS_USER_ORDER_LIST = "ds.mdsUser.order.list";

    /**
     *  接单
     */
    String DS_MDS_USER_ORDER_ACCEPT = "ds.mdsUser.order.accept";

    /**
     *  获取最新的apk
     */
    String MDS_MAINTAIN_NEW_APK_QUERY = "ds.maintain.new.apk.query";

    /**
     *  结束工单
     */
    String MDS_MDSUSER_ORDER_FINISH = "ds.mdsUser.order.finish";

    /**
     *  初始化接口
     */
    String METHOD_DS_MAINTAIN_INITIALIZE = "ds.maintain.initialize";

    /**
     *  资源文件id清单查询接口
     */
    String METHOD_DS_RESOURCE_VIN_QUERY = "ds.resource.vin.query";

    /**
     * ds.resource.vin.vehicle 资源文件清单查询接口-车型版本
     */
    String METHOD_DS_RESOURCE_VIN_VEHICLE = "ds.resource.vin.vehicle";

    /**
     *  资源文件清单查询接口
     */
    String METHOD_DS_RESOURCE_QUERY = "ds.resource.query";

    /**
     * ds.maintain.umengToken.update 设备信息上传
     */
    String METHOD_DS_UMENG_TOKEN_UPDATE = "ds.maintain.umengToken.update";

    /**
     *  获取未查看的消息数
     */
    String MDS_MDSUSER_MESSAGE_COUNT = "ds.mdsUser.message.count";

    /**
     *  消息列表
     */
    String MDS_MDSUSER_MESSAGE_LIST = "ds.mdsUser.message.list";

    /**
     *  置空消息未读数
     */
    String MDS_MDSUSER_MESSAGE_READ = "ds.mdsUser.message.read";

    /**
     *  个人信息页统计
     */
    String MDS_MDS_USER_PERSONAL_STATISTICS = "ds.mdsUser.personal.statistics";

    /**
     *  全部订单已取消状态接口
     */
    String MDS_MDS_USER_OFFER_LIST = "ds.mdsUser.offer.list";

    /**
     *  全部订单删除接口
     */
    String MDS_MDS_USER_OFFER_DELETE = "ds.mdsUser.offer.exit";

    /**
     *  查询提现是否要输入验证码接口
     */
    String MDS_MDSUSER_CASH_CALCULATION = "ds.mdsUser.cash.calculation";

    /**
     *  检验验证码是否正确接口
     */
    String MDS_MDSUSER_CASH_PASSWORD_CODE_VERIFY = "ds.mdsUser.cash.password.code.verify";

    /**
     *  获取提现秘钥和提现接口
     */
    String MDS_MDSUSER_CASH_SUBMIT = "ds.mdsUser.cash.submit";

    /**
     *  获取绑定的银行卡信息接口
     */
    String MDS_MDS_USER_BANK_LIST = "ds.mdsUser.bank.list";

    /**
     *  获取团队用户的设备列表接口
     */
    String MDS_MAINTAIN_MDSTEAMUSER_VCILIST= "ds.maintain.mdsTeamUser.vciList";

    /**
     *  获取银行卡列表接口
     */
    String MDS_BANK_CARD = "ds.bank.card";

    /**
     *  校验支付密码的短信发送接口
     */
    String MDS_MDS_USER_CASH_PASSWORD_GET_BACK_SMS = "ds.mdsUser.cash.password.getBack.sms";

    /**
     *  第一次设置密码接口
     */
    String MDS_MDSUSER_BALANCE_FIRST_CASH_PASSWORD = "ds.mdsUser.balance.first.cash.password";

    /**
     *  修改支付密码接口
     */
    String MDS_MDSUSER_UPDATE_CASH_PASSWORD = "ds.mdsUser.update.cash.password";

    /**
     *  添加银行卡接口
     */
    String MDS_MDS_USER_BANK_ADD = "ds.mdsUser.bank.add";

    /**
     *  解绑银行卡接口
     */
    String MDS_MDS_USER_BANK_UNBIND = "ds.mdsUser.bank.unbind";

    /**
     *  查询维修端分润金额列表接口
     */
    String MDS_MDS_USER_BALANCE_RECORD = "ds.mdsUser.balance.record";

    /**
     *  查询维修端分润金额详情接口
     */
    String MDS_MDS_USER_BALANCE_RECORD_DETAIL = "ds.mdsUser.balance.record.detail";

    /**
     *  扫码维修接口
     */
    String MDS_MDSUSER_ORDER_SCAN_ACCEPT = "ds.mdsUser.order.scan.accept";

    /**
     *  保存设置信息接口
     */
    String MDS_MDSUSER_RECEIVESET_UPDATE = "ds.mdsUser.receiveSet.update";

    /**
     *  获取设置信息接口
     */
    String MDS_MDSUSER_RECEIVESET = "ds.mdsUser.receiveSet";

    /**
     *  设置默认设备号接口
     */
    String MDS_MDSTEAMUSER_VCI_DEFAULT_UPDATE = "ds.mdsTeamUser.vci.default.update";

    /**
     *  验证码登录接口
     */
    String MDS_MAINTAIN_MDSTEAMUSER_LOGIN = "ds.maintain.mdsTeamUser.login";

    /**
     *  获取临时身份认证码接口
     */
    String MDS_MAINTAIN_MDSTEAMUSER_TEMPORARY_LOGIN = "ds.maintain.mdsTeamUser.temporary.login";

    /**
     *  查询维修端系统公告列表接口
     */
    String MDS_MDSUSER_NOTICE_LIST = "ds.mdsUser.notice.list";

    /**
     *  查询维修端公告详情接口
     */
    String MDS_MDSUSER_NOTICE_DETAIL = "ds.mdsUser.notice.detail";

    /**
     * 获取车辆品牌
     */
    String DS_RESOURCE_DIAGNOSE_BRAND_INFO = "ds.resource.diagnose.brand.info";
    /**
     * Takes no callback and returns void, so nothing it produces can reach the caller through this
     * signature.
     */
    void resourceDiagnoseQuery(String param);
    /**
     * Like resourceDiagnoseQuery, it has no callback and no return value, and it also takes no
     * arguments.
     */
    void dsResourceDiagnoseQuery();
    /**
     * vehicleId is a long here, unlike the int ids of the vehicle lookups above.
     */
    void dsResourceVinVehicleQuery(long vehicleId, BaseOkHttpCallback<RspDsResourceVinVehicle> callback);
    /**
     * The phone-number-like msisdn is passed as a long, while every other identifier here is a
     * String; its answer is a bean from the scan package rather than the vin package.
     */
    void dsMaintainInitialize(String obdMaintainId, String vehicleModel, String productTypeCode, String productModelCode, String deviceId,
                              long msisdn, String imei, String systemVersion, BaseOkHttpCallback<RspDsMaintainInitialize> callback);
    /**
     * Needs no input; the request sends only what the implementation itself holds, and the
     * response arrives as RspVinLibDbQuery.
     */
    void dsResourceVinQuery(BaseOkHttpCallback<RspVinLibDbQuery> callback);
    /**
     * obdMaintainId is the same kind of id that dsMaintainInitialize and dsMaintainConfirm take.
     */
    void dsResourceQuery(String obdMaintainId, BaseOkHttpCallback<RspDsPathResourceQuery> callback);
    /**
     * Both inputs are plain Strings, and the result comes back as ResDsResourceConfirm through the
     * callback.
     */
    void dsResourceConfirm(String versionNumber, String resourceKey, BaseOkHttpCallback<ResDsResourceConfirm> callback);
    /**
     * Takes no record data, so what gets sent is decided by the implementation; the reply is
     * parsed only as the generic BaseRsp.
     */
    void updateObdCheckRecords(BaseOkHttpCallback<BaseRsp> callback);
    /**
     * 通过乙方省份查询apk信息
     * @param province
     * @param callback
     */
    void dsMaintainApkQuery(String province, BaseOkHttpCallback<RspDsMaintainApkQuery> callback);
    /**
     * 接单之前apk的调用信息
     * @param baseOrderId
     * @param callback
     */
    void dsMaintainApkConfirm(String baseOrderId, BaseOkHttpCallback<BaseRsp> callback);
    /**
     * 心跳接口
     * @param connectionStatus
     * @param baseOrderId
     * @param callback
     */
    void dsMaintainHeartbeat(int connectionStatus, String baseOrderId, BaseOkHttpCallback<BaseRsp> callback);
    /**
     * Shares BaseRsp with the APK confirm and heartbeat calls, so it yields only the generic
     * response fields.
     */
    void dsMaintainConfirm(String obdMaintainId, BaseOkHttpCallback<BaseRsp> callback);

    /**
     * 创建支付订单
     * @param body
     * @param callback
     */
    void payCreate(String body, BaseOkHttpCallback<RspPayCreate> callback);

    /**
     * 创建支付订单
     * @param iotCloudDeviceId
     * @param body
     * @param callback
     */
    void payCreate(String iotCloudDeviceId, String body, BaseOkHttpCallback<RspPayCreate> callback);

    /**
     * Needs both the order number and a long timestamp; this interface does not fix the
     * timestamp's unit.
     */
    void payQuery(String orderNo, long timestamp, BaseOkHttpCallback<RspPayQuery> callback);

    /**
     * The only member taking an Android Context; implementations get their context here, since
     * none of the request methods carry one.
     */
    void init(Context context);

    /**
     * 诊断支付创建
     */
    String METHOD_PAY_CREATE = "ds.diagnose.pay.create";

    /**
     * 诊断支付查询
     */
    String METHOD_PAY_QUERY = "ds.diagnose.pay.query";

    /**
     * 维修费用
     */
    String DS_MAINTAIN_FEES = "ds.maintain.fees";

    /**
     * 待处理订单列表
     */
    String DS_MDSUSER_PENDING_ORDER_LIST = "ds.mdsUser.pending.order.list";

    /**
     * 校验订单验证码
     */
    String DS_MDSUSER_VERIFY_ORDER_CHECKCODE = "ds.mdsUser.verify.order.checkCode";

    /**
     * 用户信息更新
     */
    String MDS_USER_UPDATE = "ds.user.update";

    /**
     * 维修确认
     */
    String METHOD_DS_MAINTAIN_CONFIRM = "ds.maintain.confirm";

    /**
     * 通行证查询
     */
    String METHOD_DS_PASSPORT_QUERY = "ds.passport.query";

    /**
     * 支付创建
     */
    String METHOD_DS_PAY_CREATE = "ds.pay.create";

    /**
     * 收入查询
     */
    String METHOD_DS_PAY_INCOME = "ds.pay.income";

    /**
     * 收入详情
     */
    String METHOD_DS_PAY_INCOME_DETAIL = "ds.pay.income.detail";

    /**
     * 支付查询
     */
    String METHOD_DS_PAY_QUERY = "ds.pay.query";

    /**
     * 资源文件确认
     */
    String METHOD_DS_RESOURCE_CONFIRM = "ds.resource.confirm";

    /**
     * 诊断资源查询
     */
    String METHOD_DS_RESOURCE_DIAGNOSE_QUERY = "ds.resource.diagnose.query";

    /**
     * OBD日志上传
     */
    String METHOD_OBD_UPLOAD = "ds.obd.log.upload";
}
