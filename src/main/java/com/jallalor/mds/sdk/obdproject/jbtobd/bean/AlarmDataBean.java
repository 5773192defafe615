/*
 * Plain holder of alarm text: maxalarmlevel, alarmsign, and four pairs of a fault text with its
 * code, whose names end in a, b, c and d. Every field starts as an empty string, so a value never
 * set reads as empty text rather than null, though a setter given null does store null. All values
 * stay strings, so any numeric meaning must be parsed by the caller.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class AlarmDataBean {
    /**
     * Kept as a string, not a number, so parse it before any numeric comparison.
     */
    private String maxalarmlevel = "";
    private String alarmsign = "";
    /**
     * Slot a text; its code is held in faultinfornacode. Slots b, c and d below repeat this
     * text-and-code pairing.
     */
    private String faultinforna = "";
    private String faultinfornacode = "";
    private String faultinfornb = "";
    private String faultinfornbcode = "";
    private String faultinfornc = "";
    private String faultinfornccode = "";
    private String faultinfornd = "";
    private String faultinforndcode = "";

    /**
     * The accessors have no checks or conversion; each one returns or replaces a single field.
     */
    public String getAlarmsign() {
        return alarmsign;
    }

    public String getFaultinforna() {
        return faultinforna;
    }

    public String getFaultinfornacode() {
        return faultinfornacode;
    }

    public String getFaultinfornb() {
        return faultinfornb;
    }

    public String getFaultinfornbcode() {
        return faultinfornbcode;
    }

    public String getFaultinfornc() {
        return faultinfornc;
    }

    public String getFaultinfornccode() {
        return faultinfornccode;
    }

    public String getFaultinfornd() {
        return faultinfornd;
    }

    public String getFaultinforndcode() {
        return faultinforndcode;
    }

    public String getMaxalarmlevel() {
        return maxalarmlevel;
    }

    public void setAlarmsign(String alarmsign) {
        this.alarmsign = alarmsign;
    }

    public void setFaultinforna(String faultinforna) {
        this.faultinforna = faultinforna;
    }

    public void setFaultinfornacode(String faultinfornacode) {
        this.faultinfornacode = faultinfornacode;
    }

    public void setFaultinfornb(String faultinfornb) {
        this.faultinfornb = faultinfornb;
    }

    public void setFaultinfornbcode(String faultinfornbcode) {
        this.faultinfornbcode = faultinfornbcode;
    }

    public void setFaultinfornc(String faultinfornc) {
        this.faultinfornc = faultinfornc;
    }

    public void setFaultinfornccode(String faultinfornccode) {
        this.faultinfornccode = faultinfornccode;
    }

    public void setFaultinfornd(String faultinfornd) {
        this.faultinfornd = faultinfornd;
    }

    public void setFaultinforndcode(String faultinforndcode) {
        this.faultinforndcode = faultinforndcode;
    }

    public void setMaxalarmlevel(String maxalarmlevel) {
        this.maxalarmlevel = maxalarmlevel;
    }
}
