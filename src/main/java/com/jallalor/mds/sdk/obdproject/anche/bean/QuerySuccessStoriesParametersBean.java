/*
 * Groups ten query parameters describing a vehicle and its inspection. Unlike beans that set
 * empty-string defaults, every field here starts as null.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class QuerySuccessStoriesParametersBean {
    private String ccrq;//出厂日期
    private String clsbdh;//车辆识别代号
    private String cphm;//车牌号码
    private String cpxh;//车牌型号
    private String devicetype;//设备类型
    private String fdjxh;//发动机型号
    private String hpzl;//号牌种类
    private String jylsh;//检验流水号
    private String nodeName;//车辆车系
    private String ryzl;//燃油种类


    /**
     * Each getter returns the stored value unchanged. For an unset field that is null, so callers
     * that build a query from these values must handle null themselves.
     */
    public String getCcrq() {
        return ccrq;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public String getCphm() {
        return cphm;
    }

    public String getCpxh() {
        return cpxh;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getFdjxh() {
        return fdjxh;
    }

    public String getHpzl() {
        return hpzl;
    }

    public String getJylsh() {
        return jylsh;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getRyzl() {
        return ryzl;
    }

    /**
     * The setters take any String, including null or "", without trimming or format checks. Dates
     * and codes are kept as the caller's text, so their format is the caller's concern.
     */
    public void setCcrq(String ccrq) {
        this.ccrq = ccrq;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    public void setCphm(String cphm) {
        this.cphm = cphm;
    }

    public void setCpxh(String cpxh) {
        this.cpxh = cpxh;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setFdjxh(String fdjxh) {
        this.fdjxh = fdjxh;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setJylsh(String jylsh) {
        this.jylsh = jylsh;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setRyzl(String ryzl) {
        this.ryzl = ryzl;
    }
}
