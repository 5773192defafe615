/*
 * Stores one set of diesel data-stream readings as text, one String per reading, with no parsing,
 * units or validation. The getters for the first sixteen readings below are private while their
 * setters are public. Outside code can therefore write those values but read back only the eight
 * readings that have public getters. Getter and setter calls are independent and may come in any
 * order.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class ChiDaDieselDataStreamBean {
    /**
     * All twenty-four readings are Strings preset to "", so an unset reading comes back as an
     * empty string rather than null.
     */
    private String YMKD = "";
    private String SPEED = "";
    private String GL = "";
    private String ZS = "";
    private String JQL = "";
    private String ZYYL = "";
    private String FDJPL = "";
    private String DYCGQND = "";
    private String LSPSL = "";
    private String PQWD = "";
    private String KLBJQYC = "";
    private String EGRKD = "";
    private String RYPSYL = "";
    private String FDJLQYWD = "";
    private String JYWD = "";
    private String MILZT = "";
    private String MILDLHXSJL = "";
    private String CLORFDJRZOBDYQ = "";
    private String ZDCLXC = "";
    private String PSKZYLB = "";
    private String ZYYLCGQB = "";
    private String CYJWLGLQGZ2CLY = "";
    private String DYHWCGQND = "";
    private String ZT = "";

    /**
     * This getter and the fifteen after it are private, so only code inside this class can read
     * these sixteen values through them.
     */
    private String getDYCGQND() {
        return this.DYCGQND;
    }

    private String getEGRKD() {
        return this.EGRKD;
    }

    private String getFDJLQYWD() {
        return this.FDJLQYWD;
    }

    private String getFDJPL() {
        return this.FDJPL;
    }

    private String getGL() {
        return this.GL;
    }

    private String getJQL() {
        return this.JQL;
    }

    private String getJYWD() {
        return this.JYWD;
    }

    private String getKLBJQYC() {
        return this.KLBJQYC;
    }

    private String getLSPSL() {
        return this.LSPSL;
    }

    private String getMILZT() {
        return this.MILZT;
    }

    private String getPQWD() {
        return this.PQWD;
    }

    private String getRYPSYL() {
        return this.RYPSYL;
    }

    private String getSPEED() {
        return this.SPEED;
    }

    private String getYMKD() {
        return this.YMKD;
    }

    private String getZS() {
        return this.ZS;
    }

    private String getZYYL() {
        return this.ZYYL;
    }

    /**
     * Public getters start here. Each returns the stored String as is: "" if never set, or null if
     * its setter was given null.
     */
    public String getCLORFDJRZOBDYQ() {
        return this.CLORFDJRZOBDYQ;
    }

    public String getCYJWLGLQGZ2CLY() {
        return this.CYJWLGLQGZ2CLY;
    }

    public String getDYHWCGQND() {
        return this.DYHWCGQND;
    }

    public String getMILDLHXSJL() {
        return this.MILDLHXSJL;
    }

    public String getPSKZYLB() {
        return this.PSKZYLB;
    }

    public String getZDCLXC() {
        return this.ZDCLXC;
    }

    public String getZT() {
        return this.ZT;
    }

    public String getZYYLCGQB() {
        return this.ZYYLCGQB;
    }

    /**
     * Every setter is public, including those whose getters are private, and assigns its argument
     * with no check.
     */
    public void setCLORFDJRZOBDYQ(String str) {
        this.CLORFDJRZOBDYQ = str;
    }

    public void setCYJWLGLQGZ2CLY(String str) {
        this.CYJWLGLQGZ2CLY = str;
    }

    public void setDYCGQND(String str) {
        this.DYCGQND = str;
    }

    public void setDYHWCGQND(String str) {
        this.DYHWCGQND = str;
    }

    public void setEGRKD(String str) {
        this.EGRKD = str;
    }

    public void setFDJLQYWD(String str) {
        this.FDJLQYWD = str;
    }

    public void setFDJPL(String str) {
        this.FDJPL = str;
    }

    public void setGL(String str) {
        this.GL = str;
    }

    public void setJQL(String str) {
        this.JQL = str;
    }

    public void setJYWD(String str) {
        this.JYWD = str;
    }

    public void setKLBJQYC(String str) {
        this.KLBJQYC = str;
    }

    public void setLSPSL(String str) {
        this.LSPSL = str;
    }

    public void setMILDLHXSJL(String str) {
        this.MILDLHXSJL = str;
    }

    public void setMILZT(String str) {
        this.MILZT = str;
    }

    public void setPQWD(String str) {
        this.PQWD = str;
    }

    public void setPSKZYLB(String str) {
        this.PSKZYLB = str;
    }

    public void setRYPSYL(String str) {
        this.RYPSYL = str;
    }

    public void setSPEED(String str) {
        this.SPEED = str;
    }

    public void setYMKD(String str) {
        this.YMKD = str;
    }

    public void setZDCLXC(String str) {
        this.ZDCLXC = str;
    }

    public void setZS(String str) {
        this.ZS = str;
    }

    public void setZT(String str) {
        this.ZT = str;
    }

    public void setZYYL(String str) {
        this.ZYYL = str;
    }

    public void setZYYLCGQB(String str) {
        this.ZYYLCGQB = str;
    }
}
