package com.jallalor.mds.sdk.scan.bean;

/**
 * A province or city entry of the valuation service (read as JSON; no field is read here).
 */
public class ValuationArea {
}
