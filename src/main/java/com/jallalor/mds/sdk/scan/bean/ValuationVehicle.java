package com.jallalor.mds.sdk.scan.bean;

/**
 * A brand entry of the valuation service's brand list (read as JSON; no field is read here).
 */
public class ValuationVehicle {
}
