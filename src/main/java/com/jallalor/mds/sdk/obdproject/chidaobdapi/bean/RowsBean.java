/*
 * One row of the waiting-vehicle list: ten string columns plus a list of WrwkzzzModels.
 * ChiDaOBDCheckPresenter reads the row held by OBDParametersList to fill its upload and
 * print-request forms.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

import java.util.List;

public class RowsBean {

    /**
     * String columns default to "", so the presenter's TextUtils.isEmpty checks treat unset and
     * empty values alike; wrwkzzz has no default and stays null until set.
     */
    private String JCBH = "";
    /**
     * When pzhm is empty the presenter falls back to the plate number from the OBDParametersList
     * vehicle data; likewise an empty rylx falls back to the AnCheSingleton fuel.
     */
    private String pzhm = "";
    private String pzlx = "";
    private String clsbdh = "";
    private String jylb = "";
    private String cllx = "";
    private String rylx = "";
    private String jyxm = "";
    private String OBDSucExp = "";
    private String xczy = "";
    private List<WrwkzzzModels> wrwkzzz;

    public String getCllx() {
        return cllx;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public String getJCBH() {
        return JCBH;
    }

    public String getJylb() {
        return jylb;
    }

    public String getJyxm() {
        return jyxm;
    }

    public String getOBDSucExp() {
        return OBDSucExp;
    }

    public String getPzhm() {
        return pzhm;
    }

    public String getPzlx() {
        return pzlx;
    }

    public String getRylx() {
        return rylx;
    }

    public List<WrwkzzzModels> getWrwkzzz() {
        return wrwkzzz;
    }

    public String getXczy() {
        return xczy;
    }

    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    public void setJCBH(String JCBH) {
        this.JCBH = JCBH;
    }

    public void setJylb(String jylb) {
        this.jylb = jylb;
    }

    public void setJyxm(String jyxm) {
        this.jyxm = jyxm;
    }

    public void setOBDSucExp(String OBDSucExp) {
        this.OBDSucExp = OBDSucExp;
    }

    public void setPzhm(String pzhm) {
        this.pzhm = pzhm;
    }

    public void setPzlx(String pzlx) {
        this.pzlx = pzlx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public void setWrwkzzz(List<WrwkzzzModels> wrwkzzz) {
        this.wrwkzzz = wrwkzzz;
    }

    public void setXczy(String xczy) {
        this.xczy = xczy;
    }
}
