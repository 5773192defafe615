/*
 * Holds one set of data-stream readings as strings with plain getters and setters. Nothing is
 * parsed, range-checked or computed, and every field starts null, so callers convert and validate
 * each value themselves.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

public class NMRealDataStreamResultBean {
    private String cs;	//车速
    /**
     * cyds and cysx are independent strings; the bean never compares one with the other, so any
     * pair is stored as given.
     */
    private String cyds;	//采样单数
    private String cysx;	//采样上限
    private String egrkd;    //Egr开度
    /**
     * Numeric readings are kept as text with no unit attached, so a value must be parsed before
     * any arithmetic.
     */
    private String fdjzs;    //发动机转数
    private String fh;
    /**
     * Kept as text, so a check against the two documented states compares the strings "1" and "0";
     * any other text, or null, is stored unchanged.
     */
    private String jczt;    //检查状态(1自检，0未自检)
    private String hyl;
    private String jql;
    private String jqmkd;    //节气门开度
    private String jqyl;
    private String no;    //No
    private String nsbsl;
    private String rypsyl;    //燃油喷射量
    /**
     * Same field name as in NMCheckResultBean, but no code in either class ties a reading to a
     * result record.
     */
    private String jylsh;   //检验流水号
    private String glkqxs;  //过量空气系数
    private String klbjqyc;  //颗粒捕捉器压差
    private String pqwd;    //排气温度
    private String qycgqxh; //前氧传感器号
    private String scgl;
    private String zyyl;
    private String testtimes;
    private String sjxl;

    public String getSjxl() {
        return sjxl;
    }

    public void setSjxl(String sjxl) {
        this.sjxl = sjxl;
    }

    public String getEgrkd() {
        return egrkd;
    }

    public void setEgrkd(String egrkd) {
        this.egrkd = egrkd;
    }

    public String getNsbsl() {
        return nsbsl;
    }

    public void setNsbsl(String nsbsl) {
        this.nsbsl = nsbsl;
    }

    public String getKlbjqyc() {
        return klbjqyc;
    }

    public void setKlbjqyc(String klbjqyc) {
        this.klbjqyc = klbjqyc;
    }

    public String getQycgqxh() {
        return qycgqxh;
    }

    public void setQycgqxh(String qycgqxh) {
        this.qycgqxh = qycgqxh;
    }

    public String getGlkqxs() {
        return glkqxs;
    }

    public void setGlkqxs(String glkqxs) {
        this.glkqxs = glkqxs;
    }

    public String getPqwd() {
        return pqwd;
    }

    public void setPqwd(String pqwd) {
        this.pqwd = pqwd;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getCyds() {
        return cyds;
    }

    public void setCyds(String cyds) {
        this.cyds = cyds;
    }

    public String getCysx() {
        return cysx;
    }

    public void setCysx(String cysx) {
        this.cysx = cysx;
    }

    public String getFdjzs() {
        return fdjzs;
    }

    public void setFdjzs(String fdjzs) {
        this.fdjzs = fdjzs;
    }

    public String getFh() {
        return fh;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }

    public String getJczt() {
        return jczt;
    }

    public void setJczt(String jczt) {
        this.jczt = jczt;
    }

    public String getHyl() {
        return hyl;
    }

    public void setHyl(String hyl) {
        this.hyl = hyl;
    }

    public String getJql() {
        return jql;
    }

    public void setJql(String jql) {
        this.jql = jql;
    }

    public String getJqmkd() {
        return jqmkd;
    }

    public void setJqmkd(String jqmkd) {
        this.jqmkd = jqmkd;
    }

    public String getJqyl() {
        return jqyl;
    }

    public void setJqyl(String jqyl) {
        this.jqyl = jqyl;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRypsyl() {
        return rypsyl;
    }

    public void setRypsyl(String rypsyl) {
        this.rypsyl = rypsyl;
    }

    public String getJylsh() {
        return jylsh;
    }

    public void setJylsh(String jylsh) {
        this.jylsh = jylsh;
    }

    public String getScgl() {
        return scgl;
    }

    public void setScgl(String scgl) {
        this.scgl = scgl;
    }

    public String getZyyl() {
        return zyyl;
    }

    public void setZyyl(String zyyl) {
        this.zyyl = zyyl;
    }

    public String getTesttimes() {
        return testtimes;
    }

    public void setTesttimes(String testtimes) {
        this.testtimes = testtimes;
    }
}
