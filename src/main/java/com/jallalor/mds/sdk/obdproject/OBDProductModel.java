/*
 * Maps a build flavor and the device identifier passed as vin to a display model name, using only
 * the identifier's first eight characters.
 */
package com.jallalor.mds.sdk.obdproject;

public class OBDProductModel {


    /**
     * Returns an empty string for flavors not listed. A null buildFlavor throws
     * NullPointerException, as any switch on a null String does.
     */
    public static String getProductModel(String vin, String buildFlavor) {
        String productModel = "";

        // 截取读到的 VIN 的前8位
        String vinHead = "";
        // vinHead stays empty unless vin has at least nine characters. An empty head matches none
        // of the prefix tests, so such input gets the plain model name, e.g. "D91TA".
        if (vin != null && vin.length() > 8) {
            vinHead = vin.substring(0, 8);
        }

        switch (buildFlavor) {
            case "IMS_JBTOBD_D911":
            case "IMS_HUAYAN_D91":
            case "IMS_JBTLO_D91":
            case "IMS_NEWENERGY_D91":
            case "IMS_BEIJING_D91":
            case "IMS_JBTOBD":
            case "IMS_NMOBD_D91":
                // Exact match on all eight characters, while the next test matches "602206"
                // anywhere in them. So a head of "50190600" gives "D91TA SE" and "AB602206" gives
                // "D91TA(SEII)".
                if ("50190600".equals(vinHead)) {
                    productModel = "D91TA SE";// 该前缀的OBD，单独显示
                } else if (vinHead.contains("602206")) {
                    productModel = "D91TA(SEII)";
                } else {
                    productModel = "D91TA";
                }
                break;
            case "IMS_JBTOBD_D92T":
            case "IMS_JBTLO_D92":
            case "IMS_HUAYAN_D92":
                if ("50190600".equals(vinHead)) {
                    productModel = "D92TA SE";// 该前缀的OBD，单独显示
                } else if (vinHead.contains("602206")) {
                    productModel = "D92TA(SEII)";
                } else {
                    productModel = "D92TA";
                }
                break;
            case "IMS_GB2020_D91":
                productModel = "GB2020";
                break;
            case "IMS_NEWENERGY_OBD":
                productModel = "REV-9";
                break;
            case "IMS_JBTOBDD911_PHONE":
            case "IMS_JBTOBD_PHONE":
            case "IMS_XIAOZHAO_PHONE":
                // Phone flavors look for "602201" instead of "602206".
                if (vinHead.contains("602201")) {
                    productModel = "D91TB(II)";
                } else {
                    productModel = "D91TB";
                }
                break;
            case "IMS_JBTOBDD92_PHONE":
                if (vinHead.contains("602201")) {
                    productModel = "D92TB(II)";
                } else {
                    productModel = "D92TB";
                }
                break;
            case "IMS_JBTOBDD92_PHONE2":
                productModel = "D92TB-2";
                break;
            case "IMS_HYOBD_PHONE":
                productModel = "HY-D91B";
                break;
            case "IMS_HONGYAN_D92":
                productModel = "HONGYAN-OBD";
                break;
            // The ANCHE flavors test only for "602206" and have no separate case for the
            // "50190600" head.
            case "IMS_ANCHE_D92":
                if (vinHead.contains("602206")) {
                    productModel = "D92(SEII)";
                } else {
                    productModel = "D92";
                }
                break;
            case "IMS_ANCHE_D93":
            case "IMS_ANCHE":
                if (vinHead.contains("602206")) {
                    productModel = "D91(SEII)";
                } else {
                    productModel = "D91";
                }
                break;
            default:
                break;
        }
        return productModel;
    }
}
