/*
 * Fills AppConfig's ten extra values in one call: format templates with %s slots, two dotted
 * identifiers and two service endpoints. The last two values are left empty.
 */
package com.jallalor.mds.sdk.obd;

import config.AppConfig;

public class ObdSdkConfigInit {
    public static void init() {
        AppConfig.extraValue1 = "API_KEY_PLACEHOLDER^%s@%s";
        AppConfig.extraValue2 = "API_SALT_PLACEHOLDER^%s";
        AppConfig.extraValue3 = "API_KEY_PLACEHOLDER^%s@%s";
        AppConfig.extraValue4 = "DEVICE_SECRET_PLACEHOLDER";
        AppConfig.extraValue5 = "ds.diagnose.upload";
        AppConfig.extraValue6 = "ds.diagnose.query";
        AppConfig.extraValue7 = "http://diag-service.example/v2";
        AppConfig.extraValue8 = "http://gateway-service.example/api/v1/service";
        AppConfig.extraValue9 = "";
        // VciFirmwareResource.isHaveNew compares extraValue10 with fixed device names to choose a
        // client_type. It stays empty here until reassigned.
        AppConfig.extraValue10 = "";
    }
}
