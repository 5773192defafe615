/*
 * Collects the string keys used to put values into Intent extras and read them back, so sender and
 * receiver share one spelling. Each key is matched as an exact, case-sensitive string: a value
 * stored under VIN ("vin") is not found under "VIN". Most constants are public; two response keys
 * are protected.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * Desc: 存放 intent 里面跳转需要的key
 */

public class DsIntentKey {
    public static final String VIN = "vin";
    public static final String MILEAGE = "mileage";
    public static final String VALUATION = "valuation";
    public static final String INCOMEINFO = "incomeInfo";
    public static final String LICENSE_DATE = "license_date";
    public static final String VEHICLE_NUM = "vehicle_num";
    /**
     * The valuation_ keys are separate strings from the plain ones. VALUATION_MILEAGE
     * ("valuation_mileage") and MILEAGE ("mileage") name two different extras, so a screen reading
     * one will not see a value put under the other.
     */
    public static final String VALUATION_BRAND = "valuation_brand";
    public static final String VALUATION_PROVINCE = "valuation_province";
    public static final String VALUATION_CITY = "valuation_city";
    public static final String REPORT_BRAND = "report_brand";
    public static final String RETURN_RESULT = "return_result";
    public static final String REPORT_SERIES = "report_series";
    public static final String REPORT_VEHICLE = "report_vehicle";
    public static final String VALUATION_SERIES = "valuation_series";
    public static final String VALUATION_VEHICLE = "valuation_vehicle";
    public static final String VALUATION_LICENSE_DATE = "valuation_license_date";
    public static final String VALUATION_MILEAGE = "valuation_mileage";
    public static final String DS_REPORT_INFO = "ds_report_info";
    public static final String DS_REPORT_SN = "ds_report_sn";
    public static final String DS_REPORT_URL = "ds_report_url";
    /**
     * Several values differ from their constant names; for example, DS_REPORT_ORDER_NO is
     * "order_no" and DS_REPORT_CREATE_TIME is "create_time". Pass the constant rather than typing
     * the string.
     */
    public static final String DS_REPORT_ORDER_NO = "order_no";
    public static final String DS_REPORT_ONLY_SHOW = "ds_report_only_show";
    public static final String DS_REPORT_CREATE_TIME = "create_time";
    /**
     * These values use mixed case ("OrderInfo", "ScanPhoneVciInfo"). PAY_CREATE_INFO is upper
     * case, while DS_PAY_CREATE_INFO further down is "ds_pay_create_info", so the two are distinct
     * keys.
     */
    public static final String ORDERINFO = "OrderInfo";
    public static final String VCIINFO = "ScanPhoneVciInfo";
    public static final String BLUETOOTH_ADDRESS = "bluetooth_addr";
    public static final String PAY_TYPE = "pay_type";
    public static final String PAY_CREATE_INFO = "PAY_CREATE_INFO";
    public static final String ORDERNUM = "orderNum";
    public static final String SERVERCODE = "serverCode";
    public static final String JOIN_MEMBER_DIALOG_TYPE = "join_member_dialog_type";
    public static final String SPECIAL_FUNCTION_RESULT = "special_function_result";
    public static final String MODULE_CODE = "module_code";
    /**
     * "p_id" is not the "pid" used by DsPramKey.P_ID, so intent keys and request parameter keys
     * are not interchangeable.
     */
    public static final String P_ID = "p_id";
    public static final String PATH_FROM_FUNCTION = "path_from_function";
    public static final String ACTIVE_PATH = "active_path";
    public static final String RESOURCE_FROM_FUNCTION = "resource_from_function";
    public static final String DIAGNOSE_PATH_INFO_LIST = "diagnose_path_info_list";
    public static final String BRAND_FROM_VIN_UPDATE_INFO = "brand_from_vin_update_info";
    public static final String OBD_ACTIVATE_FUNCTION_PATH = "obd_activate_function_path";
    public static final String DATE_PICKER = "date_picker";
    public static final String PROVINCE_INFO = "province_info";
    public static final String CITY_INFO = "city_info";
    public static final String ACTIVATE_PATH_LIST_INFO = "activate_path_list_info";
    public static final String DS_OBD_IS_EMISSION_CHECK = "is_emission_check";
    public static final String PATH_FROM_FUNCTION_LIST = "path_from_function_list";
    public static final String RESOURCE_FROM_FUNCTION_LIST = "resource_from_function_list";

    public static final String DS_SN = "ds_sn";
    public static final String PASSPORT_INFO = "passport_info";
    public static final String TTZ_LOGIN_QR_CODE_URL = "ttz_login_qr_code_url";
    public static final String SETTING_NAME = "setting_name";
    public static final String SYNC_VERSION_PROGRESS = "sync_version_progress";
    public static final String DS_APK_UPDATE_INFO = "ds_apk_update_info";
    public static final String BUILD_CONFIG_OBD_APP = "build_config_obd_app";

    public static final String DS_RESOURCE_STATE = "ds_resource_state";
    public static final String DS_ROUTE_MENU = "route_menu";

    public static final String DS_CLEAR_CODE_DIALOG = "ds_clear_code_dialog";
    public static final String DS_FEE_DESCRIPTION_TYPE = "ds_fee_description_type";

    /**
     * The value has a capital T ("fragment_from_Type"), so a lookup with an all-lowercase string
     * will not find it.
     */
    public static final String FRAGMENT_FROM_TYPE = "fragment_from_Type";
    public static final String DS_VIP_FEE_TYPE = "ds_vip_fee";

    /**
     * Protected, so code outside this package reaches these two only through a subclass of
     * DsIntentKey.
     */
    protected static final String RSP_DIAGNOSE_UPLOAD_QUERY = "rsp_diagnose_upload_query";
    protected static final String RSP_PAY_CREATE = "rsp_pay_create";
    public static final String RSP_DIAGNOSE_UPLOAD = "rsp_diagnose_upload";
    public static final String DS_ONE_KEY_OPERATION_CONFiG = "one_key_operation_config";
    public static final String DS_BASE_DIAGNOSIS_PROGRAM_PATH = "base_diagnosis_program_path";

    //扫描源
    public static final String SCAN_TYPE = "scan_type";
    public static final String SCAN_RESULT = "scan_result";

    /**
     * Unlike most keys in this class these three are upper case, and they must be matched in that
     * case.
     */
    public static final String DS_OBD_ENTRANCE = "ENTRANCE";
    public static final String DS_OBD_ENTRANCE_MAIN = "MAIN";
    public static final String DS_OBD_ENTRANCE_REPORT = "REPORT";

    public static final String DS_PAY_CREATE_INFO = "ds_pay_create_info";

    public static final String DS_REPORT_EXAMPLE_TYPE = "ds_report_example_type";
    public static final String SCAN_SOURCE = "scan_source";
    public static final String SCAN_PHONE_VCI_LIST = "scan_phone_vci_list";
    public static final String DS_PAY_QR_CODE_LIST = "ds_pay_qr_code_list";
}
