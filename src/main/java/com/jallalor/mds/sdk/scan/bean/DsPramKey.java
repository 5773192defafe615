/*
 * Gives one constant per request parameter name, so code that builds a request never spells a key
 * by hand. Spelling follows each field's own form: camelCase such as "vehicleNum" sits beside
 * all-lowercase such as "regdate", "familyid" and "pid", and matching is exact.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * Desc: 存放请求参数中需要用到的key
 */
public class DsPramKey {
    /**
     * VIN and DS_PLATFORM_VIN below are both "vin" and so name the same parameter. A request keyed
     * by name holds just one vin value, whichever constant is used.
     */
    public static final String VIN = "vin";
    public static final String EXISTED = "existed";
    public static final String VEHICLE_NUM = "vehicleNum";
    public static final String MILES = "miles";
    public static final String REG_DATE = "regdate";
    public static final String BRAND_CN = "brandCn";
    public static final String SERIES_CN = "seriesCn";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String REPORTSN = "reportSn";
    public static final String PHONE = "phone";
    public static final String TARGET = "target";
    public static final String WXCODE = "wxcode";
    public static final String VERSION = "version";
    public static final String SN = "sn";
    public static final String AUTHCODE = "authcode";
    public static final String VCIEQUIPMENTSN = "vciEquipmentSn";
    public static final String CATEGORY = "category";
    public static final String IS_QUERY_BY_SN = "isQueryBySn";
    public static final String FAMILY_ID = "familyid";
    public static final String AUTO_HOME_ID = "autohomeid";
    public static final String BRAND_ID = "brandid";
    public static final String UP_ID = "upid";
    /**
     * "pid" differs from DsIntentKey.P_ID, which is "p_id", so do not pass one where the other is
     * expected.
     */
    public static final String P_ID = "pid";
    public static final String INDEX = "index";
    public static final String PAGESIZE = "pageSize";
    public static final String PAGENUMBER = "pageNumber";
    public static final String REPORT_NUM = "reportNum";
    public static final String CHECKCODE = "checkCode";
    public static final String CHECKSN = "checkSn";
    public static final String VCN_SN = "vciSn";
    public static final String VCICHECKSN = "vciCheckSn";
    public static final String VCINAME = "vciName";

    public static final String UPLOAD_DIAGNOSE_JSON = "uploadDiagnoseJson";
    public static final String UPLOAD_DIAGNOSE_PATH_JSON = "uploadDiagnosePathJson";

    /**
     * The DS_PLATFORM_ keys are short bare names such as "type" and "param", not prefixed strings.
     */
    public static final String DS_PLATFORM_TYPE = "type";
    public static final String DS_PLATFORM_VIN = "vin";
    public static final String DS_PLATFORM_METHOD = "method";
    public static final String DS_PLATFORM_CREATE_TIME = "createTime";
    public static final String DS_PLATFORM_PARAM = "param";
    public static final String DS_PLATFORM_ORDER_NO = "orderNo";
    public static final String DS_PLATFORM_TICKET = "ticket";
    public static final String DS_PLATFORM_INFO = "info";
    public static final String DS_PLATFORM_UMENG_TOKEN = "umengToken";
    public static final String DS_PLATFORM_YEAR = "year";
    public static final String DS_PLATFORM_MONTH = "month";
    public static final String DS_PLATFORM_DATE = "date";

}
