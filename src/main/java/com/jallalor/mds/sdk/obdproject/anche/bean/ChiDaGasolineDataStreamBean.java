/*
 * Stores one set of gasoline data-stream readings as fifteen Strings, each preset to "". A getter
 * therefore returns an empty string rather than null until its setter runs. Unlike the diesel
 * bean, every getter here is public. Each setter assigns its argument unchanged, null included,
 * with no parsing or validation.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class ChiDaGasolineDataStreamBean {
    private String JQMJDKD = "";
    private String JSFHZ = "";
    private String QYCGQXH = "";
    private String GLKQXS = "";
    private String SPEED = "";
    private String ZS = "";
    private String JQL = "";
    private String JQYL = "";
    /**
     * QYCGQXH and QYCGQXHMA are separate fields with their own accessors, so setting one never
     * changes the other.
     */
    private String QYCGQXHMA = "";
    private String FDJLQYWD = "";
    private String JYWD = "";
    private String MILZT = "";
    private String MILDLHXSJL = "";
    private String CLORFDJRZOBDYQ = "";
    private String ZT = "";

    /**
     * Accessors are ordered alphabetically by field name rather than by declaration order, and all
     * getters come before all setters.
     */
    public String getCLORFDJRZOBDYQ() {
        return this.CLORFDJRZOBDYQ;
    }

    public String getFDJLQYWD() {
        return this.FDJLQYWD;
    }

    public String getGLKQXS() {
        return this.GLKQXS;
    }

    public String getJQL() {
        return this.JQL;
    }

    public String getJQMJDKD() {
        return this.JQMJDKD;
    }

    public String getJQYL() {
        return this.JQYL;
    }

    public String getJSFHZ() {
        return this.JSFHZ;
    }

    public String getJYWD() {
        return this.JYWD;
    }

    public String getMILDLHXSJL() {
        return this.MILDLHXSJL;
    }

    public String getMILZT() {
        return this.MILZT;
    }

    public String getQYCGQXH() {
        return this.QYCGQXH;
    }

    public String getQYCGQXHMA() {
        return this.QYCGQXHMA;
    }

    public String getSPEED() {
        return this.SPEED;
    }

    public String getZS() {
        return this.ZS;
    }

    public String getZT() {
        return this.ZT;
    }

    /**
     * A null argument replaces the "" default, so a reader gets null back only after such a call.
     */
    public void setCLORFDJRZOBDYQ(String str) {
        this.CLORFDJRZOBDYQ = str;
    }

    public void setFDJLQYWD(String str) {
        this.FDJLQYWD = str;
    }

    public void setGLKQXS(String str) {
        this.GLKQXS = str;
    }

    public void setJQL(String str) {
        this.JQL = str;
    }

    public void setJQMJDKD(String str) {
        this.JQMJDKD = str;
    }

    public void setJQYL(String str) {
        this.JQYL = str;
    }

    public void setJSFHZ(String str) {
        this.JSFHZ = str;
    }

    public void setJYWD(String str) {
        this.JYWD = str;
    }

    public void setMILDLHXSJL(String str) {
        this.MILDLHXSJL = str;
    }

    public void setMILZT(String str) {
        this.MILZT = str;
    }

    public void setQYCGQXH(String str) {
        this.QYCGQXH = str;
    }

    public void setQYCGQXHMA(String str) {
        this.QYCGQXHMA = str;
    }

    public void setSPEED(String str) {
        this.SPEED = str;
    }

    public void setZS(String str) {
        this.ZS = str;
    }

    public void setZT(String str) {
        this.ZT = str;
    }
}
