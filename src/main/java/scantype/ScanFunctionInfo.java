/*
 * The constructor is private, so only the four constants exist and callers can compare results by
 * identity. parseScanType maps a scan-type name to one of the constants. parseVds picks the
 * default scan when VinValidator accepts the VIN.
 */
package scantype;

import app.landeren.VinValidator;

/**
 * Which part of the downloaded diagnostic data a scan uses: the diagnose type and the function
 * type, the two directory levels under the data root that hold its route and path databases.
 */
public class ScanFunctionInfo {
    public static final ScanFunctionInfo SCAN_DEFAULT_TYPE = new ScanFunctionInfo("vehicle", "scan");
    public static final ScanFunctionInfo IMMO_FUNCTION_INFO = new ScanFunctionInfo("vehicle", "immo");
    public static final ScanFunctionInfo TPAS_FUNCTION_INFO = new ScanFunctionInfo("vehicle", "tpms");
    public static final ScanFunctionInfo NEW_ENERGY_OBD_INFO = new ScanFunctionInfo("new_energy", "obd");

    private final String diagnoseType;
    private final String functionType;

    private ScanFunctionInfo(String diagnoseType, String functionType) {
        this.diagnoseType = diagnoseType;
        this.functionType = functionType;
    }

    public String getDiagnoseType() {
        return diagnoseType;
    }

    public String getFunctionType() {
        return functionType;
    }

    /** The scan type of the build ("scan", "immo", "tpms", "new_energy_obd", any case); null when unknown. */
    public static ScanFunctionInfo parseScanType(String scanType) {
        if (scanType == null) {
            return null;
        }
        // The input is trimmed and lowercased before matching, so " IMMO " yields
        // IMMO_FUNCTION_INFO. new_energy_obd maps to diagnose type new_energy with function type
        // obd.
        switch (scanType.trim().toLowerCase()) {
            case "scan":
                return SCAN_DEFAULT_TYPE;
            case "immo":
                return IMMO_FUNCTION_INFO;
            case "tpms":
                return TPAS_FUNCTION_INFO;
            case "new_energy_obd":
                return NEW_ENERGY_OBD_INFO;
            default:
                // Any other name, an empty one included, gives null rather than a default.
                return null;
        }
    }

    /** The scan of a vehicle identified by its VIN: the default scan for a valid VIN, null otherwise. */
    public static ScanFunctionInfo parseVds(String vin) {
        return VinValidator.isValid(vin) ? SCAN_DEFAULT_TYPE : null;
    }
}
