package com.jallalor.mds.sdk.scan.bean;

/**
 * A province or city entry of the report service (read as JSON; no field is read here).
 */
public class GetReportProvinceOrCityInfo {
}
