/*
 * Carries one result record as flat data. Every scalar field is a String with a plain getter and
 * setter, while the three lists hold NMDtc entries (bjbz, dtcs) and NMIupr entries (iuprs).
 * Nothing is parsed, validated or derived, so values such as odometer or testtimes stay text that
 * callers must convert. String fields start null and the lists start empty, so a new bean can be
 * iterated without null checks until a setter replaces a list.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

import java.util.ArrayList;
import java.util.List;

public class NMCheckResultBean {
    private String bj;
    /**
     * Starts as an empty ArrayList so getBjbz returns a usable list on a new bean; it holds the
     * same NMDtc type as dtcs.
     */
    private List<NMDtc> bjbz = new ArrayList<>();
    private String calid;
    private String cvn;
    private List<NMDtc> dtcs = new ArrayList<>();
    private String enginecalid;
    private String enginecvn;
    private String gzjg;
    private String gzmsl;
    private String hclcalid;
    private String hclcvn;
    private String jxxm;
    private String jxxmbz;
    private String jyjg;
    private String jyksrq;
    private String jyjsrq;
    private String jylsh;
    private String jyy;
    private String obdyq;
    private String obdzdyxh;    //obd设备型号
    private String obdzdyscqy;  //obd设备生产商
    private String odomil;
    /**
     * odomil and odometer are two independent strings; nothing here keeps them consistent.
     */
    private String odometer;
    /**
     * Like the other two lists, this starts empty rather than null.
     */
    private List<NMIupr> iuprs = new ArrayList<>();
    private String testtimes;
    private String tx;
    private String txbz;
    /**
     * Stored exactly as given; no length or character check is made.
     */
    private String vin;

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    /**
     * Returns the bean's own list, not a copy, so adding to the result changes this bean.
     */
    public List<NMDtc> getBjbz() {
        return bjbz;
    }

    /**
     * Stores the given reference as is: after setBjbz(null), getBjbz returns null, and later
     * changes to the caller's list show through here.
     */
    public void setBjbz(List<NMDtc> bjbz) {
        this.bjbz = bjbz;
    }

    public String getCalid() {
        return calid;
    }

    public void setCalid(String calid) {
        this.calid = calid;
    }

    public String getCvn() {
        return cvn;
    }

    public void setCvn(String cvn) {
        this.cvn = cvn;
    }

    /**
     * Same as getBjbz: the live list is returned.
     */
    public List<NMDtc> getDtcs() {
        return dtcs;
    }

    /**
     * Same rule as setBjbz: null is stored, and the list is shared rather than copied.
     */
    public void setDtcs(List<NMDtc> dtcs) {
        this.dtcs = dtcs;
    }

    public String getEnginecalid() {
        return enginecalid;
    }

    public void setEnginecalid(String enginecalid) {
        this.enginecalid = enginecalid;
    }

    public String getEnginecvn() {
        return enginecvn;
    }

    public void setEnginecvn(String enginecvn) {
        this.enginecvn = enginecvn;
    }

    public String getGzjg() {
        return gzjg;
    }

    public void setGzjg(String gzjg) {
        this.gzjg = gzjg;
    }

    public String getGzmsl() {
        return gzmsl;
    }

    public void setGzmsl(String gzmsl) {
        this.gzmsl = gzmsl;
    }

    public String getHclcalid() {
        return hclcalid;
    }

    public void setHclcalid(String hclcalid) {
        this.hclcalid = hclcalid;
    }

    public String getHclcvn() {
        return hclcvn;
    }

    public void setHclcvn(String hclcvn) {
        this.hclcvn = hclcvn;
    }

    /**
     * Returns the live list of NMIupr entries.
     */
    public List<NMIupr> getIuprs() {
        return iuprs;
    }

    /**
     * A null argument replaces the empty default, so getIuprs can then return null.
     */
    public void setIuprs(List<NMIupr> iuprs) {
        this.iuprs = iuprs;
    }

    public String getJxxm() {
        return jxxm;
    }

    public void setJxxm(String jxxm) {
        this.jxxm = jxxm;
    }

    public String getJxxmbz() {
        return jxxmbz;
    }

    public void setJxxmbz(String jxxmbz) {
        this.jxxmbz = jxxmbz;
    }

    public String getJyjg() {
        return jyjg;
    }

    public void setJyjg(String jyjg) {
        this.jyjg = jyjg;
    }

    public String getJyksrq() {
        return jyksrq;
    }

    public void setJyksrq(String jyksrq) {
        this.jyksrq = jyksrq;
    }

    public String getJyjsrq() {
        return jyjsrq;
    }

    public void setJyjsrq(String jyjsrq) {
        this.jyjsrq = jyjsrq;
    }

    public String getJylsh() {
        return jylsh;
    }

    public void setJylsh(String jylsh) {
        this.jylsh = jylsh;
    }

    public String getJyy() {
        return jyy;
    }

    public void setJyy(String jyy) {
        this.jyy = jyy;
    }

    public String getObdyq() {
        return obdyq;
    }

    public void setObdyq(String obdyq) {
        this.obdyq = obdyq;
    }

    public String getObdzdyxh() {
        return obdzdyxh;
    }

    public void setObdzdyxh(String obdzdyxh) {
        this.obdzdyxh = obdzdyxh;
    }

    public String getObdzdyscqy() {
        return obdzdyscqy;
    }

    public void setObdzdyscqy(String obdzdyscqy) {
        this.obdzdyscqy = obdzdyscqy;
    }

    public String getOdomil() {
        return odomil;
    }

    public void setOdomil(String odomil) {
        this.odomil = odomil;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getTesttimes() {
        return testtimes;
    }

    public void setTesttimes(String testtimes) {
        this.testtimes = testtimes;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public String getTxbz() {
        return txbz;
    }

    public void setTxbz(String txbz) {
        this.txbz = txbz;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
