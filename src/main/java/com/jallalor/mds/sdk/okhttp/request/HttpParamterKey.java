/*
 * Defines string constants used as parameter keys and contains no logic. Several pairs differ only
 * in letter case or in wording, so the exact constant chosen decides which key string goes out.
 */
package com.jallalor.mds.sdk.okhttp.request;

public class HttpParamterKey {

  public static final String KEY_CLIENT = "client";

  public static final String KEY_APK_UPDATE_FLAG = "flag";

  public static final String KEY_SEEVER_NUM = "serviceno";

  public static final String KEY_INTERFACE_PROCESSING_FLAG = "method";

  public static final String KEY_VCI_NUM = "vciNum";

  public static final String KEY_ORDERBY = "orderBy";

  public static final String KEY_DATA = "data";// 数据

  public static final String KEY_ACCESS_TOKEN = "accesstoken";

  /**
   * "hardwarecode" is all lower case, so it is not equal to "hardwareCode" in KEY_DEVICE_ID. Use
   * whichever one the target call expects.
   */
  public static final String KEY_HARDWARE_CODE = "hardwarecode";

  /**
   * "vcicode" here and "vciCode" in KEY_VCI_CODE_NEW likewise differ only in case.
   */
  public static final String KEY_VCI_PAIRINGPWD = "vcicode";

  public static final String KEY_VCI_SN = "vcisn";

  public static final String KEY_USER_NAME = "username";

  public static final String KEY_USER_PASSWORD = "password";

  /**
   * There are two customer-number keys: "customerno" here and "clientNum" in KEY_CLIENT_NUM_NEW.
   */
  public static final String KEY_CLIENT_NUM = "customerno";
  public static final String KEY_VEHICLENUM = "vehicleNum";

  public static final String KEY_TELEPHONE_NUMBER = "telno";

  public static final String KEY_STRING_EMAIL = "email";

  public static final String KEY_STRING_ADDRESS = "address";

  public static final String KEY_STRING_COMPANY = "company";

  public static final String KEY_CITY = "city";

  public static final String KEY_FUNCTION_NAME = "functionName";

  public static final String KEY_MENU_MARSTVERSION = "masterversion";

  public static final String KEY_MENU_SECONDVERSION = "secondversion";

  public static final String KEY_MENU_UPDATE_ISNEW = "isnew";

  public static final String KEY_MD5 = "md5";

  public static final String KEY_VCI_CODE_NEW = "vciCode";

  public static final String KEY_VCI_EXCLUSIVE_NEW = "exclusive";

  /**
   * This key and the _NEW key below differ only in the capital D, so String.equals treats them as
   * two different keys.
   */
  public static final String KEY_VCI_MASTER_STATUS = "isdefault";
  public static final String KEY_VCI_MASTER_STATUS_NEW = "isDefault";

  public static final String KEY_ID = "id";

  public static final String KEY_OLD_PASSWORD = "oldpsw";

  public static final String KEY_NEW_PASSWORD = "newpsw";

  public static final String KEY_TELEPHONE_CODE = "code";//验证码

  public static final String KEY_LATITUDE = "latitude";//纬度

  public static final String KEY_LONGITUDE = "longitude";//经度

  public static final String KEY_VCI_NUM_LIST = "vciNumList";//vci号列表

  public static final String KEY_CLIENT_NUM_NEW = "clientNum";//新的客户号

  public static final String KEY_SERVICEMODULE = "serviceModule";//业务系统

  public static final String KEY_BRAND_CODE = "brandCode";

  public static final String KEY_SERVICEMODE = "serviceMode";//不同业务系统的具体业务模式

  public static final String KEY_DEVICE_ID = "hardwareCode";//设备ID

  public static final String KEY_GUID = "guid";//推送码

  public static final String KEY_COUNTRY_CODE = "countryCode";//国家码

  public static final String KEY_ORDER_NUMBER = "orderNumber";//订单号

  public static final String KEY_ALLOWCONTACT = "allowContact";//是否允许联系

  public static final String KEY_ACTIVITY_ID = "activityId";//活动ID

  public static final String KEY_PAY_TYPE = "payType";//支付方式

  public static final String KEY_THEPRICE = "thePrice";//总金额

  public static final String KEY_CUSTOMER = "customer";//所属客户

  /**
   * The page key is "page". The paged reply uses pageIndex inside PageInfoVo, so the request name
   * and the response name differ.
   */
  public static final String KEY_ID_PAGE = "page";//页码

  public static final String KEY_ID_PAGE_SIZE = "pageSize";//  页码最多数据量

  public static final String KEY_ID_STATE = "state";//  状态

  public static final String KEY_ID_TYPE = "type";//  类别

  /**
   * From here to KEY_ID_CARD_REVERSE, most keys name a single photo or image slot each. For
   * example, workPhotoOne through workPhotoFour name four separate work photos.
   */
  public static final String KEY_ID_PUT_MEDIA = "putMedia";

  public static final String KEY_ID_PLACE = "place";

  public static final String KEY_ID_WORK_POSITION = "workPosition";//工位

  public static final String KEY_ID_STORE_DOOR = "storeDoor";//门头照

  public static final String KEY_ID_IMAGE = "image";//  图片

  public static final String KEY_ID_STORE_DISPLAY = "storeDisplay";//商品陈列

  public static final String KEY_ID_STORE_ENVIRONMENT = "storeEnvironment";//环境图

  public static final String KEY_ID_CUSTOMER_REST_AREA = "customerRestArea";//客户休息区

  public static final String KEY_ID_BUSINESS_LICENSE = "businessLicense";//营业执照

  public static final String KEY_ID_FRONT_VIEW = "frontView";//正面照

  public static final String KEY_ID_WORK_PHOTO_ONE = "workPhotoOne";//施工照1

  public static final String KEY_ID_WORK_PHOTO_TWO = "workPhotoTwo";//施工照2

  public static final String KEY_ID_WORK_PHOTO_THREE = "workPhotoThree";//施工照3

  public static final String KEY_ID_WORK_PHOTO_FOUR = "workPhotoFour";//施工照4

  public static final String KEY_ID_STYLE_IMAGE = "styleImage";//款式照

  /**
   * Its value is "base64Image", which is a different key from the plain "image" used by
   * KEY_ID_IMAGE.
   */
  public static final String KEY_ID_ENCRYPTION_IMAGE = "base64Image";

  //身份证正面
  public static final String KEY_ID_CARD_FRONT = "idCardFront";
  //身份证反面
  public static final String KEY_ID_CARD_REVERSE = "idCardReverse";

  public static final String KEY_ADD_TYPE = "addedType";//添加类型

  /**
   * The advertisement id and the advertisement name travel under separate keys.
   */
  public static final String KEY_ID_ADVERTISEMENT_ID ="advertisementId";//广告id
  public static final String KEY_ID_ADVERTISEMENT_NAME = "advertisementName";//广告名称
}
