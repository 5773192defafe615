/*
 * Carries one record of 32 String values plus their getters and setters, with no logic between
 * them. Every field starts as the empty string, so a getter returns "" rather than null until a
 * setter stores something else. Readings such as speed or nox are kept as text: nothing here
 * parses, checks a range or converts units, and any of that must happen in the caller.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class JbtDataStreamBean {

    /**
     * Each field is initialised to "", so a record that was only partly filled still gives
     * non-null text for every getter. A value that must count as missing has to be told apart from
     * "", not from null.
     */
    private String cmd ="";
    private String hphm ="";
    private String rylx ="";
    private String vin ="";
    private String jcmjdkd ="";
    private String jsfhz ="";
    private String qycgqxhv ="";
    private String qycgqxha ="";
    private String glkqxs ="";
    /**
     * Speed is a String, not a number, so "", "0" and non-numeric text are all accepted. A caller
     * that needs arithmetic must parse it and handle the failure itself.
     */
    private String speed ="";
    private String zhuansu ="";
    private String jql ="";
    private String jqyl ="";
    private String ymkd ="";
    private String gl ="";
    private String zyyl ="";
    private String yhl ="";
    private String nox ="";
    private String nspsl ="";
    private String pqwd ="";
    private String klsbqyc ="";
    private String egrkd ="";
    private String rypsyl ="";
    private String fdjlqywd ="";
    private String jywd ="";
    private String obdxtgzzsq ="";
    private String milxslc ="";
    private String obdxh ="";
    private String ljxslc ="";
    private String gzdm ="";
    /**
     * This field follows the same rules as the others: it defaults to "" and is stored unchanged.
     */
    private String licensePlateType ="";
    private String cylsh ="";




    /**
     * The getters are listed alphabetically, not in field order, and each returns the stored
     * reference with no copying or trimming.
     */
    public String getCmd() {
        return cmd;
    }

    public String getCylsh() {
        return cylsh;
    }

    public String getEgrkd() {
        return egrkd;
    }

    public String getFdjlqywd() {
        return fdjlqywd;
    }

    public String getGl() {
        return gl;
    }

    public String getGlkqxs() {
        return glkqxs;
    }

    public String getGzdm() {
        return gzdm;
    }

    public String getHphm() {
        return hphm;
    }

    public String getJcmjdkd() {
        return jcmjdkd;
    }

    public String getJql() {
        return jql;
    }

    public String getJqyl() {
        return jqyl;
    }

    public String getJsfhz() {
        return jsfhz;
    }

    public String getJywd() {
        return jywd;
    }

    public String getKlsbqyc() {
        return klsbqyc;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public String getLjxslc() {
        return ljxslc;
    }

    public String getMilxslc() {
        return milxslc;
    }

    public String getNox() {
        return nox;
    }

    public String getNspsl() {
        return nspsl;
    }

    public String getObdxh() {
        return obdxh;
    }

    public String getObdxtgzzsq() {
        return obdxtgzzsq;
    }

    public String getPqwd() {
        return pqwd;
    }

    public String getQycgqxha() {
        return qycgqxha;
    }

    public String getQycgqxhv() {
        return qycgqxhv;
    }

    public String getRylx() {
        return rylx;
    }

    public String getRypsyl() {
        return rypsyl;
    }

    public String getSpeed() {
        return speed;
    }

    public String getVin() {
        return vin;
    }

    public String getYhl() {
        return yhl;
    }

    public String getYmkd() {
        return ymkd;
    }

    public String getZhuansu() {
        return zhuansu;
    }

    public String getZyyl() {
        return zyyl;
    }


    /**
     * No setter checks its argument, so passing null replaces the "" default. After that the
     * getter returns null, which can break callers that rely on the non-null default.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCylsh(String cylsh) {
        this.cylsh = cylsh;
    }

    public void setEgrkd(String egrkd) {
        this.egrkd = egrkd;
    }

    public void setFdjlqywd(String fdjlqywd) {
        this.fdjlqywd = fdjlqywd;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setGlkqxs(String glkqxs) {
        this.glkqxs = glkqxs;
    }

    public void setGzdm(String gzdm) {
        this.gzdm = gzdm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setJcmjdkd(String jcmjdkd) {
        this.jcmjdkd = jcmjdkd;
    }

    public void setJql(String jql) {
        this.jql = jql;
    }

    public void setJqyl(String jqyl) {
        this.jqyl = jqyl;
    }

    public void setJsfhz(String jsfhz) {
        this.jsfhz = jsfhz;
    }

    public void setJywd(String jywd) {
        this.jywd = jywd;
    }

    public void setKlsbqyc(String klsbqyc) {
        this.klsbqyc = klsbqyc;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    public void setLjxslc(String ljxslc) {
        this.ljxslc = ljxslc;
    }

    public void setMilxslc(String milxslc) {
        this.milxslc = milxslc;
    }

    public void setNox(String nox) {
        this.nox = nox;
    }

    public void setNspsl(String nspsl) {
        this.nspsl = nspsl;
    }

    public void setObdxh(String obdxh) {
        this.obdxh = obdxh;
    }

    public void setObdxtgzzsq(String obdxtgzzsq) {
        this.obdxtgzzsq = obdxtgzzsq;
    }

    public void setPqwd(String pqwd) {
        this.pqwd = pqwd;
    }

    public void setQycgqxha(String qycgqxha) {
        this.qycgqxha = qycgqxha;
    }

    public void setQycgqxhv(String qycgqxhv) {
        this.qycgqxhv = qycgqxhv;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public void setRypsyl(String rypsyl) {
        this.rypsyl = rypsyl;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * The VIN is stored exactly as given. Its length, case and characters are not checked.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setYhl(String yhl) {
        this.yhl = yhl;
    }

    public void setYmkd(String ymkd) {
        this.ymkd = ymkd;
    }

    public void setZhuansu(String zhuansu) {
        this.zhuansu = zhuansu;
    }

    public void setZyyl(String zyyl) {
        this.zyyl = zyyl;
    }




}
