/*
 * Holds one OBD test report as flat String properties, each reached through a plain getter and
 * setter with no logic in between. Per-monitor data comes in triples that share a prefix and end
 * in fhcs, iupr and wccs. The remaining fields carry time, mileage, communication outcome,
 * certificate and calibration values, the verdict and vehicle identity. Every field starts null,
 * and nothing validates, converts or cross-checks the values, so parsing and consistency are left
 * to whoever fills or reads the bean.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * Description:检测报告类<br/>
 */
public class TestResultsBean {

    /**
     * This opens the first of the per-monitor triples. The three values in a triple are separate
     * fields, and none of them is derived from the others here, so a caller has to set all three
     * to keep them coherent.
     */
    private String evapfhcs;//蒸发系统复合次数

    /**
     * The ratio is stored as whatever text is passed in, not computed from evapfhcs and evapwccs.
     * For example, after setEvapwccs("3") and setEvapfhcs("10") this field is still null until
     * setEvapiupr is called.
     */
    private String evapiupr;//蒸发系统IUPR

    private String evapwccs;//蒸发系统完成次数

    private String pmfhcs;//颗粒捕集器复合次数

    private String pmiupr;//颗粒捕集器IUPR

    private String pmwccs;//颗粒捕集器完成次数

    /**
     * This triple has no label, but it follows the same fhcs/iupr/wccs suffix pattern and has the
     * same kind of getters and setters as its neighbours.
     */
    private String zyylfhcs;

    private String zyyliupr;

    private String zyylwccs;

    /**
     * Numbered monitors such as chq1/chq2, qycq1/qycq2, hycq1/hycq2 and gpf1/gpf2 are fixed,
     * separate fields rather than an indexed collection. Supporting a third instance means adding
     * three more fields plus a getter and setter for each.
     */
    private String chq1fhcs;//催化器1复合次数

    private String chq1iupr;//催化器1IUPR

    private String chq1wccs;//催化器1完成次数

    private String chq2fhcs;//催化器2复合次数

    private String chq2iupr;//催化器2IUPR

    private String chq2wccs;//催化器2完成次数

    private String fqfhcs;//废气传感器复合次数

    private String fqiupr;//废气传感器IUPR

    private String fqwccs;//废气传感器完成次数

    private String eckqpsxtfhcs;//二次空气喷射系统复合次数

    private String eckqpsxtiupr;//二次空气喷射系统IUPR

    private String eckqpsxtwccs;//二次空气喷射系统完成次数

    private String egrvvtfhcs;//EGR/VVT复合次数

    private String egrvvtiupr;//EGR/VVT IUPR

    private String egrvvtwccs;//EGR/VVT完成次数

    private String qycq1fhcs;//氧传感器1至(后)氧传感器复合次数

    private String qycq1iupr;//氧传感器1至(后)氧传感器IUPR

    private String qycq1wccs;//氧传感器1至(后)氧传感器完成次数

    private String qycq2fhcs;//氧传感器2至(后)氧传感器复合次数

    private String qycq2iupr;//氧传感器2至(后)氧传感器IUPR

    private String qycq2wccs;//氧传感器2至(后)氧传感器完成次数

    private String hycq1fhcs;//加热氧传感器1至(后)氧传感器复合次数

    private String hycq1iupr;//加热氧传感器1至(后)氧传感器IUPR

    private String hycq1wccs;//加热氧传感器1至(后)氧传感器完成次数

    private String hycq2fhcs;//加热氧传感器2至(后)氧传感器复合次数

    private String hycq2iupr;//加热氧传感器2至(后)氧传感器IUPR

    private String hycq2wccs;//加热氧传感器2至(后)氧传感器完成次数

    private String nmhcfhcs;//NMHC催化器复合次数

    private String nmhciupr;//NMHC催化器IUPR

    private String nmhcwccs;//NMHC催化器完成次数

    /**
     * The front and rear NOX triples, noxfhcs and noxxffhcs, differ only by the "xf" infix. Check
     * the prefix carefully when you map incoming data, because a swap goes unnoticed: both take
     * any string.
     */
    private String noxfhcs;//NOX传感器(前)复合次数

    private String noxiupr;//NOX传感器(前)IUPR

    private String noxwccs;//NOX传感器(前)完成次数

    private String noxxffhcs;//NOX传感器(后)复合次数

    private String noxxfiupr;//NOX传感器(后)IUPR

    private String noxxfwccs;//NOX传感器(后)完成次数

    private String gpf1fhcs;//GPF1复合次数

    private String gpf1iupr;//GPF1 IUPR

    private String gpf1wccs;//GPF1完成次数

    private String gpf2fhcs;//GPF2复合次数

    private String gpf2iupr;//GPF2 IUPR

    private String gpf2wccs;//GPF2完成次数

    /**
     * No date or time format is enforced, so the text is kept exactly as it was set.
     */
    private String jssj;//检测时间

    /**
     * Mileage is text, so a reader must parse it. For example, Double.parseDouble("12345.6")
     * yields 12345.6, while a field that was never set is null and makes that call throw
     * NullPointerException.
     */
    private String ljxslc;//累计行驶里程(km)

    private String milxslc;//MIL亮行驶里程(km)

    /**
     * This field has no label. It is a single free-form string with no accompanying count fields.
     */
    private String jxzt;

    private String jxwwcxm;//系统未完成项目

    /**
     * The flag is a String, so test it with "1".equals(getTxjg()). That form stays null-safe while
     * the field is unset, and comparing it against an int would never match.
     */
    private String txjg;//通讯结果(1，可以通讯，0不能通讯)

    /**
     * Nothing clears this field when txjg is set to "1". A reused bean can therefore carry a stale
     * failure reason next to a successful communication result.
     */
    private String txyy;//通讯失败原因（通讯成功为空）

    private String obdxtgzzsq;//OBD系统公共钥证书签名

    /**
     * The comparison result is stored independently of obdxtgzzsq. Setting the signature does not
     * update this field.
     */
    private String obdxtgzzsqbj;//OBD系统公共钥证书签名比较结果

    private String fdjcalid;//发动机CALIB ID

    private String fdjcalcvn;//发动机CAL CVN

    private String qtcalid;//其他CAL ID

    /**
     * The CVN fields qtcvn and hcccvn drop the "cal" part of their names, but they pair with
     * qtcalid and hcccalid respectively.
     */
    private String qtcvn;//其他CALCVN

    private String hcccalid;//后处理器CALIB ID

    private String hcccvn;//后处理器CALCVN

    private String obdxh;//obd序号

    /**
     * The verdict is the string "1" or "0", as noted, but it is not computed from txjg or from any
     * monitor count. The caller decides it and sets it.
     */
    private String jcjg;//检测结果（1合格 0不合格）

    /**
     * This field has no label and is a single string, so any list of values would have to be
     * packed into it by the caller.
     */
    private String gzdm;

    /**
     * Neither vin nor hphm is checked for length or format, and setting one never touches the
     * other.
     */
    private String vin;//车辆VIN

    private String hphm;//车牌号码

    /**
     * Each getter returns the stored reference directly. It yields null for any field whose setter
     * was never called, because no field has an initializer.
     */
    public String getEvapfhcs() {
        return evapfhcs;
    }

    public String getEvapiupr() {
        return evapiupr;
    }

    public String getEvapwccs() {
        return evapwccs;
    }

    public String getPmfhcs() {
        return pmfhcs;
    }

    public String getPmiupr() {
        return pmiupr;
    }

    public String getPmwccs() {
        return pmwccs;
    }

    public String getZyylfhcs() {
        return zyylfhcs;
    }

    public String getZyyliupr() {
        return zyyliupr;
    }

    public String getZyylwccs() {
        return zyylwccs;
    }

    public String getChq1fhcs() {
        return chq1fhcs;
    }

    public String getChq1iupr() {
        return chq1iupr;
    }

    public String getChq1wccs() {
        return chq1wccs;
    }

    public String getChq2fhcs() {
        return chq2fhcs;
    }

    public String getChq2iupr() {
        return chq2iupr;
    }

    public String getChq2wccs() {
        return chq2wccs;
    }

    public String getFqfhcs() {
        return fqfhcs;
    }

    public String getFqiupr() {
        return fqiupr;
    }

    public String getFqwccs() {
        return fqwccs;
    }

    public String getEckqpsxtfhcs() {
        return eckqpsxtfhcs;
    }

    public String getEckqpsxtiupr() {
        return eckqpsxtiupr;
    }

    public String getEckqpsxtwccs() {
        return eckqpsxtwccs;
    }

    public String getEgrvvtfhcs() {
        return egrvvtfhcs;
    }

    public String getEgrvvtiupr() {
        return egrvvtiupr;
    }

    public String getEgrvvtwccs() {
        return egrvvtwccs;
    }

    public String getQycq1fhcs() {
        return qycq1fhcs;
    }

    public String getQycq1iupr() {
        return qycq1iupr;
    }

    public String getQycq1wccs() {
        return qycq1wccs;
    }

    public String getQycq2fhcs() {
        return qycq2fhcs;
    }

    public String getQycq2iupr() {
        return qycq2iupr;
    }

    public String getQycq2wccs() {
        return qycq2wccs;
    }

    public String getHycq1fhcs() {
        return hycq1fhcs;
    }

    public String getHycq1iupr() {
        return hycq1iupr;
    }

    public String getHycq1wccs() {
        return hycq1wccs;
    }

    public String getHycq2fhcs() {
        return hycq2fhcs;
    }

    public String getHycq2iupr() {
        return hycq2iupr;
    }

    public String getHycq2wccs() {
        return hycq2wccs;
    }

    public String getNmhcfhcs() {
        return nmhcfhcs;
    }

    public String getNmhciupr() {
        return nmhciupr;
    }

    public String getNmhcwccs() {
        return nmhcwccs;
    }

    public String getNoxfhcs() {
        return noxfhcs;
    }

    public String getNoxiupr() {
        return noxiupr;
    }

    public String getNoxwccs() {
        return noxwccs;
    }

    public String getNoxxffhcs() {
        return noxxffhcs;
    }

    public String getNoxxfiupr() {
        return noxxfiupr;
    }

    public String getNoxxfwccs() {
        return noxxfwccs;
    }

    public String getGpf1fhcs() {
        return gpf1fhcs;
    }

    public String getGpf1iupr() {
        return gpf1iupr;
    }

    public String getGpf1wccs() {
        return gpf1wccs;
    }

    public String getGpf2fhcs() {
        return gpf2fhcs;
    }

    public String getGpf2iupr() {
        return gpf2iupr;
    }

    public String getGpf2wccs() {
        return gpf2wccs;
    }

    /**
     * Getters from here on cover the report-level fields rather than the monitor triples, and they
     * behave the same way.
     */
    public String getJssj() {
        return jssj;
    }

    public String getLjxslc() {
        return ljxslc;
    }

    public String getMilxslc() {
        return milxslc;
    }

    public String getJxzt() {
        return jxzt;
    }

    public String getJxwwcxm() {
        return jxwwcxm;
    }

    public String getTxjg() {
        return txjg;
    }

    public String getTxyy() {
        return txyy;
    }

    public String getObdxtgzzsq() {
        return obdxtgzzsq;
    }

    public String getObdxtgzzsqbj() {
        return obdxtgzzsqbj;
    }

    public String getFdjcalid() {
        return fdjcalid;
    }

    public String getFdjcalcvn() {
        return fdjcalcvn;
    }

    public String getQtcalid() {
        return qtcalid;
    }

    public String getQtcvn() {
        return qtcvn;
    }

    public String getHcccalid() {
        return hcccalid;
    }

    public String getHcccvn() {
        return hcccvn;
    }

    public String getObdxh() {
        return obdxh;
    }

    public String getJcjg() {
        return jcjg;
    }

    public String getGzdm() {
        return gzdm;
    }

    public String getVin() {
        return vin;
    }

    public String getHphm() {
        return hphm;
    }

    /**
     * Each setter assigns its argument unchanged, accepting null, empty or malformed text.
     * Repeated calls overwrite, so the last value wins, and no setter is synchronized.
     */
    public void setEvapfhcs(String evapfhcs) {
        this.evapfhcs = evapfhcs;
    }

    public void setEvapiupr(String evapiupr) {
        this.evapiupr = evapiupr;
    }

    public void setEvapwccs(String evapwccs) {
        this.evapwccs = evapwccs;
    }

    public void setPmfhcs(String pmfhcs) {
        this.pmfhcs = pmfhcs;
    }

    public void setPmiupr(String pmiupr) {
        this.pmiupr = pmiupr;
    }

    public void setPmwccs(String pmwccs) {
        this.pmwccs = pmwccs;
    }

    public void setZyylfhcs(String zyylfhcs) {
        this.zyylfhcs = zyylfhcs;
    }

    public void setZyyliupr(String zyyliupr) {
        this.zyyliupr = zyyliupr;
    }

    public void setZyylwccs(String zyylwccs) {
        this.zyylwccs = zyylwccs;
    }

    public void setChq1fhcs(String chq1fhcs) {
        this.chq1fhcs = chq1fhcs;
    }

    public void setChq1iupr(String chq1iupr) {
        this.chq1iupr = chq1iupr;
    }

    public void setChq1wccs(String chq1wccs) {
        this.chq1wccs = chq1wccs;
    }

    public void setChq2fhcs(String chq2fhcs) {
        this.chq2fhcs = chq2fhcs;
    }

    public void setChq2iupr(String chq2iupr) {
        this.chq2iupr = chq2iupr;
    }

    public void setChq2wccs(String chq2wccs) {
        this.chq2wccs = chq2wccs;
    }

    public void setFqfhcs(String fqfhcs) {
        this.fqfhcs = fqfhcs;
    }

    public void setFqiupr(String fqiupr) {
        this.fqiupr = fqiupr;
    }

    public void setFqwccs(String fqwccs) {
        this.fqwccs = fqwccs;
    }

    public void setEckqpsxtfhcs(String eckqpsxtfhcs) {
        this.eckqpsxtfhcs = eckqpsxtfhcs;
    }

    public void setEckqpsxtiupr(String eckqpsxtiupr) {
        this.eckqpsxtiupr = eckqpsxtiupr;
    }

    public void setEckqpsxtwccs(String eckqpsxtwccs) {
        this.eckqpsxtwccs = eckqpsxtwccs;
    }

    public void setEgrvvtfhcs(String egrvvtfhcs) {
        this.egrvvtfhcs = egrvvtfhcs;
    }

    public void setEgrvvtiupr(String egrvvtiupr) {
        this.egrvvtiupr = egrvvtiupr;
    }

    public void setEgrvvtwccs(String egrvvtwccs) {
        this.egrvvtwccs = egrvvtwccs;
    }

    public void setQycq1fhcs(String qycq1fhcs) {
        this.qycq1fhcs = qycq1fhcs;
    }

    public void setQycq1iupr(String qycq1iupr) {
        this.qycq1iupr = qycq1iupr;
    }

    public void setQycq1wccs(String qycq1wccs) {
        this.qycq1wccs = qycq1wccs;
    }

    public void setQycq2fhcs(String qycq2fhcs) {
        this.qycq2fhcs = qycq2fhcs;
    }

    public void setQycq2iupr(String qycq2iupr) {
        this.qycq2iupr = qycq2iupr;
    }

    public void setQycq2wccs(String qycq2wccs) {
        this.qycq2wccs = qycq2wccs;
    }

    public void setHycq1fhcs(String hycq1fhcs) {
        this.hycq1fhcs = hycq1fhcs;
    }

    public void setHycq1iupr(String hycq1iupr) {
        this.hycq1iupr = hycq1iupr;
    }

    public void setHycq1wccs(String hycq1wccs) {
        this.hycq1wccs = hycq1wccs;
    }

    public void setHycq2fhcs(String hycq2fhcs) {
        this.hycq2fhcs = hycq2fhcs;
    }

    public void setHycq2iupr(String hycq2iupr) {
        this.hycq2iupr = hycq2iupr;
    }

    public void setHycq2wccs(String hycq2wccs) {
        this.hycq2wccs = hycq2wccs;
    }

    public void setNmhcfhcs(String nmhcfhcs) {
        this.nmhcfhcs = nmhcfhcs;
    }

    public void setNmhciupr(String nmhciupr) {
        this.nmhciupr = nmhciupr;
    }

    public void setNmhcwccs(String nmhcwccs) {
        this.nmhcwccs = nmhcwccs;
    }

    public void setNoxfhcs(String noxfhcs) {
        this.noxfhcs = noxfhcs;
    }

    public void setNoxiupr(String noxiupr) {
        this.noxiupr = noxiupr;
    }

    public void setNoxwccs(String noxwccs) {
        this.noxwccs = noxwccs;
    }

    public void setNoxxffhcs(String noxxffhcs) {
        this.noxxffhcs = noxxffhcs;
    }

    public void setNoxxfiupr(String noxxfiupr) {
        this.noxxfiupr = noxxfiupr;
    }

    public void setNoxxfwccs(String noxxfwccs) {
        this.noxxfwccs = noxxfwccs;
    }

    public void setGpf1fhcs(String gpf1fhcs) {
        this.gpf1fhcs = gpf1fhcs;
    }

    public void setGpf1iupr(String gpf1iupr) {
        this.gpf1iupr = gpf1iupr;
    }

    public void setGpf1wccs(String gpf1wccs) {
        this.gpf1wccs = gpf1wccs;
    }

    public void setGpf2fhcs(String gpf2fhcs) {
        this.gpf2fhcs = gpf2fhcs;
    }

    public void setGpf2iupr(String gpf2iupr) {
        this.gpf2iupr = gpf2iupr;
    }

    public void setGpf2wccs(String gpf2wccs) {
        this.gpf2wccs = gpf2wccs;
    }

    /**
     * Setters for the report-level fields are independent of each other and of the monitor
     * setters, so the order of calls does not matter.
     */
    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setLjxslc(String ljxslc) {
        this.ljxslc = ljxslc;
    }

    public void setMilxslc(String milxslc) {
        this.milxslc = milxslc;
    }

    public void setJxzt(String jxzt) {
        this.jxzt = jxzt;
    }

    public void setJxwwcxm(String jxwwcxm) {
        this.jxwwcxm = jxwwcxm;
    }

    public void setTxjg(String txjg) {
        this.txjg = txjg;
    }

    public void setTxyy(String txyy) {
        this.txyy = txyy;
    }

    public void setObdxtgzzsq(String obdxtgzzsq) {
        this.obdxtgzzsq = obdxtgzzsq;
    }

    public void setObdxtgzzsqbj(String obdxtgzzsqbj) {
        this.obdxtgzzsqbj = obdxtgzzsqbj;
    }

    public void setFdjcalid(String fdjcalid) {
        this.fdjcalid = fdjcalid;
    }

    public void setFdjcalcvn(String fdjcalcvn) {
        this.fdjcalcvn = fdjcalcvn;
    }

    public void setQtcalid(String qtcalid) {
        this.qtcalid = qtcalid;
    }

    public void setQtcvn(String qtcvn) {
        this.qtcvn = qtcvn;
    }

    public void setHcccalid(String hcccalid) {
        this.hcccalid = hcccalid;
    }

    public void setHcccvn(String hcccvn) {
        this.hcccvn = hcccvn;
    }

    public void setObdxh(String obdxh) {
        this.obdxh = obdxh;
    }

    public void setJcjg(String jcjg) {
        this.jcjg = jcjg;
    }

    public void setGzdm(String gzdm) {
        this.gzdm = gzdm;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * This is the last setter. Like the rest, it leaves every other field untouched.
     */
    public void setHphm(String hphm) {
        this.hphm = hphm;
    }
}
