package com.jallalor.mds.sdk.scan.bean;

/**
 * A vehicle entry of the report service (read as JSON; no field is read here).
 */
public class GetReportVehicleInfo {
}
