/*
 * Holds process-wide settings as public static fields of an abstract class that is never
 * instantiated: flags, account and device strings, service URLs, numeric status and code
 * constants, and key and IV strings. Every field is mutable and is read and written directly by
 * other code. Several URLs and keys are built from other fields in their initializers. Java runs
 * those initializers once, in textual order, when the class loads, so a derived field keeps the
 * value its source had then, and later reassigning the source does not carry over.
 */
package config;

/**
 * 应用配置类
 */
public abstract class AppConfig {
    public static boolean isOfflineMode = false;
    public static boolean isDebugBuild;
    public static boolean isTestMode;
    public static boolean isLogEnabled = true;
    public static boolean isCompressEnabled;
    public static boolean isSecureMode;
    public static boolean isForceUpdate;
    public static String userToken = "";
    public static String encryptionKey = "1234567890123456";
    public static String encryptionIv = "1234567890123456";
    public static String languageMode = "auto";
    public static String userName = "";
    public static String userPassword = "";
    public static String deviceId = "";
    public static String serverHost = "http://ims.diagvendor.example";
    public static String apiBaseUrl = "http://api.diagvendor.example/v1";
    public static String apiBaseUrlV2 = "http://api.diagvendor.example/v2";
    public static String mallUrl = "http://umall.diagvendor.example/emall-portal/index.html";
    /**
     * Computed from serverHost once at class load. Assigning serverHost afterwards leaves this
     * field and the other serverHost-based URLs on the old host unless each one is reassigned too.
     */
    public static String clientServletUrl = serverHost + "/ims_new/ClientServlet";
    public static String clientServletNewUrl = serverHost + "/ims_new/ClientServletNew";
    public static String obdUrl = "https://link.diagvendor.example/obd?p=";
    public static String functionImageUrl = serverHost + "/download/functionImg/";
    public static String brandImageUrl = serverHost + "/download/img/brand/";
    /**
     * Ends in an open query parameter, so the URL is only complete once a value is appended after
     * it. It also fixes mallUrl's load-time value.
     */
    public static String mallOrderUrl = mallUrl + "?customerno=";
    public static String orderListUrl = serverHost + "/ims_new/buyaction!orderList?customerno=";
    public static String productViewUrl = serverHost + "/ims_new/buyaction!productView?customerno=";
    public static String shareUrl = "";
    public static String grabApiUrl = "http://api-grab.diagvendor.example/v1";
    public static String grabApiPort9001Url = serverHost + ":9001/v1";
    public static String extraUrl = "";
    public static String soapNamespace = "http://tempuri.org/";
    public static String androidAppUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app";
    public static String iosAppUrl = "https://apps.apple.com/cn/app/id0000000000";
    public static String partnerPlatformUrl = "http://platform.partner.example/v1";
    public static String extraText = "";
    public static String extraText2 = "";
    /**
     * The status values run consecutively from 0 to 15 with no gaps, and each one is distinct.
     */
    public static int statusInit = 0;
    public static int statusReady = 1;
    public static int statusBusy = 2;
    public static int statusDone = 3;
    public static int statusFailed = 4;
    public static int statusRetry = 5;
    public static int statusCancel = 6;
    public static int statusPaused = 7;
    public static int statusResume = 8;
    public static int statusNine = 9;
    public static int statusSent = 10;
    public static int statusReceived = 11;
    public static int statusClosed = 12;
    public static int statusError = 13;
    public static int statusTimeout = 14;
    public static int statusUnknown = 15;
    /**
     * These code constants are not in numeric order, and some values repeat under other names: 17,
     * 18 and 19 also appear as the Alt fields further down, so comparing against either name gives
     * the same result.
     */
    public static int codeThirtySeven = 37;
    public static int codeSeventeen = 17;
    public static int codeEighteen = 18;
    public static int codeNineteen = 19;
    public static int codeTwentyFour = 24;
    public static int codeThirtyTwo = 32;
    public static int codeThirtyThree = 33;
    public static int codeThirtyFive = 35;
    public static int codeFortyFour = 44;
    public static int codeFortyFive = 45;
    public static int codeThirtySix = 36;
    /**
     * Copies apiBaseUrl as it stands at class load; after that the two fields change
     * independently.
     */
    public static String defaultApiUrl = apiBaseUrl;
    public static int codeOneOhOne = 101;
    public static int codeOneOhTwo = 102;
    public static int codeOneOhThree = 103;
    public static int codeOneOhFour = 104;
    public static int codeOneOhFive = 105;
    public static int codeOneOhSix = 106;
    public static int codeOneOhNine = 109;
    public static int codeOneOneZero = 110;
    public static int codeOneOneOne = 111;
    public static int codeOneOneThree = 113;
    public static int codeOneOneFour = 114;
    public static int codeOneTwoFour = 124;
    public static int codeOneOneNine = 119;
    public static int codeOneTwoSix = 126;
    public static int codeOneTwoSeven = 127;
    public static int codeOneTwoEight = 128;
    public static String bidServiceUrl = serverHost + "/bid/Service";
    public static int codeTwelve = 12;
    public static int codeThirteen = 13;
    public static int codeFourteen = 14;
    public static int codeFifteen = 15;
    public static int codeSeventeenAlt = 17;
    public static int codeSixteen = 16;
    public static int codeEighteenAlt = 18;
    public static int codeNineteenAlt = 19;
    public static int codeTwenty = 20;
    public static boolean isDebugFlag = false;
    /**
     * thresholdLow, 0.4, sits below thresholdHigh, 0.66.
     */
    public static double thresholdLow = 0.4d;
    public static double thresholdHigh = 0.66d;
    public static String extraValue1 = "";
    public static String extraValue2 = "";
    public static String extraValue3 = "";
    public static String extraValue4 = "";
    public static String extraValue5 = "";
    public static String extraValue6 = "";
    public static String extraValue7 = "";
    public static String extraValue8 = "";
    public static String extraValue9 = "";
    public static String extraValue10 = "";
    public static String grabStyleKey = "GRAB_STYLE";
    public static String grabHeadKey = "GRAB_HEAD";
    public static String extraValue11 = "";
    public static int codeZeroAlt = 0;
    public static String padImageUrl = "http://procedures.diagvendor.example/download/functionImg/new/PAD";
    public static boolean isFlagOne = false;
    public static boolean isFlagTwo = false;
    public static boolean isFlagThree = false;
    public static int levelOne = 1;
    public static int levelZero = 0;
    public static boolean isFlagFour = false;
    /**
     * 3000 in the unit its name gives, milliseconds, which is three seconds.
     */
    public static int timeoutMillis = 3000;
    /**
     * The SDK's cloud endpoints and keys. The URLs are settings: a test or the start points them at
     * a local server by assigning them before the SDK makes its calls.
     */
    public static String SERVER_URL = "http://diag-service.example/v2";
    /**
     * API_URL, apiUrl, VIN_SERVICE_URL and EXTEND_DB_URL each copy SERVER_URL once at class load.
     * Pointing the SDK at another server therefore means assigning each of them, not SERVER_URL
     * alone.
     */
    public static String API_URL = SERVER_URL;
    public static String apiUrl = SERVER_URL;
    public static String VIN_SERVICE_URL = SERVER_URL;
    public static String EXTEND_DB_URL = SERVER_URL;
    public static String APPLY_TOKEN_URL = "http://token-api.example:28080/api/v1/service";
    public static String EOBD_TOKEN_URL = "http://gateway-service.example/api/v1/service";
    /**
     * The two %s slots make this a format pattern, and it only becomes a complete key string once
     * both slots are filled.
     */
    public static String HMAC_MD5_KEY = "API_KEY_PLACEHOLDER^%s@%s";
    /**
     * Takes encryptionIv's value at class load; changing encryptionIv later does not change this
     * field.
     */
    public static String aesIvParameter = encryptionIv;
    public static String EOBD_SN = "EOBD_SN_PLACEHOLDER";
    public static String SCAN_TYPE = "IMS_SCAN";
    public static String appType = "";
    public static String projectName = "";
}
