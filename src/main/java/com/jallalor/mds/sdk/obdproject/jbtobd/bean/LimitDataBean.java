/*
 * Holds extreme values together with the subsystem they came from: maximum and minimum cell
 * voltage, and maximum and minimum temperature, each with a system number and code. Every field is
 * a string that starts empty, so unset values read as empty text, not null.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class LimitDataBean {
    /**
     * Each extreme is a triple of number, code and value. The maximum-voltage triple is
     * maxvsubsysno, maxvsubsyscode and maxcellvolt, and the minimum-voltage triple below follows
     * the same order.
     */
    private String maxvsubsysno = "";
    private String maxvsubsyscode = "";
    private String maxcellvolt = "";
    private String minvsubsysno = "";
    private String minvsubsyscode = "";
    private String mincellvolt = "";
    /**
     * The temperature triples use tempsys in their names where the voltage triples use vsubsys.
     */
    private String maxtempsysno = "";
    private String maxtempsyscode = "";
    private String maxtemperature = "";
    private String mintempsysno = "";
    private String mintempsyscode = "";
    private String mintemperature = "";

    /**
     * The accessors are ordered alphabetically, not by triple, so match each value to its number
     * and code by name.
     */
    public String getMaxcellvolt() {
        return maxcellvolt;
    }

    public String getMaxtemperature() {
        return maxtemperature;
    }

    public String getMaxtempsyscode() {
        return maxtempsyscode;
    }

    public String getMaxtempsysno() {
        return maxtempsysno;
    }

    public String getMaxvsubsyscode() {
        return maxvsubsyscode;
    }

    public String getMaxvsubsysno() {
        return maxvsubsysno;
    }

    public String getMincellvolt() {
        return mincellvolt;
    }

    public String getMintemperature() {
        return mintemperature;
    }

    public String getMintempsyscode() {
        return mintempsyscode;
    }

    public String getMintempsysno() {
        return mintempsysno;
    }

    public String getMinvsubsyscode() {
        return minvsubsyscode;
    }

    public String getMinvsubsysno() {
        return minvsubsysno;
    }

    /**
     * Setters store what they receive, including null, with no check that a maximum is not below
     * its minimum.
     */
    public void setMaxcellvolt(String maxcellvolt) {
        this.maxcellvolt = maxcellvolt;
    }

    public void setMaxtemperature(String maxtemperature) {
        this.maxtemperature = maxtemperature;
    }

    public void setMaxtempsyscode(String maxtempsyscode) {
        this.maxtempsyscode = maxtempsyscode;
    }

    public void setMaxtempsysno(String maxtempsysno) {
        this.maxtempsysno = maxtempsysno;
    }

    public void setMaxvsubsyscode(String maxvsubsyscode) {
        this.maxvsubsyscode = maxvsubsyscode;
    }

    public void setMaxvsubsysno(String maxvsubsysno) {
        this.maxvsubsysno = maxvsubsysno;
    }

    public void setMincellvolt(String mincellvolt) {
        this.mincellvolt = mincellvolt;
    }

    public void setMintemperature(String mintemperature) {
        this.mintemperature = mintemperature;
    }

    public void setMintempsyscode(String mintempsyscode) {
        this.mintempsyscode = mintempsyscode;
    }

    public void setMintempsysno(String mintempsysno) {
        this.mintempsysno = mintempsysno;
    }

    public void setMinvsubsyscode(String minvsubsyscode) {
        this.minvsubsyscode = minvsubsyscode;
    }

    public void setMinvsubsysno(String minvsubsysno) {
        this.minvsubsysno = minvsubsysno;
    }
}
