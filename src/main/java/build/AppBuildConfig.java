/*
 * Plain mutable statics, shared by every caller of the SDK and changed as a scan proceeds.
 */
package build;

/**
 * Build settings of the app that hosts the SDK: the product flavour it was built as, and the scan
 * state the diagnosis flow shares between its steps.
 */
public class AppBuildConfig {
    /** The product flavour; the SDK compares it with names such as "IMS_SCAN_PHONE". */
    public static String flavor = "IMS_SCAN_PHONE";
    /**
     * These copies take flavor's value when the class loads, so assigning flavor afterwards does
     * not change them: flavor = "X" leaves FLAVOR at "IMS_SCAN_PHONE".
     */
    public static String FLAVOR = flavor;
    public static String APP_TYPE = flavor;
    public static String buildFlavor = flavor;
    public static String productType = flavor;
    public static String deviceModel = flavor;
    public static String appScanType = flavor;
    /** Scan type parsed by ScanFunctionInfo.parseScanType. */
    public static String scanType = flavor;
    public static boolean isLocalMode = false;
    public static int vehicleType = 0;
    /** Diagnose and function type of the current scan (set by AutoScanManager). */
    public static String diagnoseType = "";
    public static String functionType = "";
    public static boolean preActivateFailed = false;
    public static boolean vinConfirmed = false;
}
