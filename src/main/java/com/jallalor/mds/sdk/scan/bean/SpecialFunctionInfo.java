/*
 * Holds special-function data as a plain bean: five Data slots (BT, YH, YQ, ZH, ZQ) and two
 * strings, KEY and REMOTE, each with only a getter and setter. Each Data in turn holds two
 * strings, QY and WD. Nothing here parses, validates or defaults values, so any field may be null
 * until set.
 */
package com.jallalor.mds.sdk.scan.bean;

public class SpecialFunctionInfo {

    private SpecialFunctionInfo.Data BT;
    private String KEY;
    private String REMOTE;
    private SpecialFunctionInfo.Data YH;
    private SpecialFunctionInfo.Data YQ;
    private SpecialFunctionInfo.Data ZH;
    private SpecialFunctionInfo.Data ZQ;

    public Data getBT() {
        return BT;
    }

    public String getKEY() {
        return KEY;
    }

    public String getREMOTE() {
        return REMOTE;
    }

    public Data getYH() {
        return YH;
    }

    public Data getYQ() {
        return YQ;
    }

    public Data getZH() {
        return ZH;
    }

    public Data getZQ() {
        return ZQ;
    }

    public void setBT(Data BT) {
        this.BT = BT;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public void setREMOTE(String REMOTE) {
        this.REMOTE = REMOTE;
    }

    public void setYH(Data YH) {
        this.YH = YH;
    }

    public void setYQ(Data YQ) {
        this.YQ = YQ;
    }

    public void setZH(Data ZH) {
        this.ZH = ZH;
    }

    public void setZQ(Data ZQ) {
        this.ZQ = ZQ;
    }

    /**
     * Static nested class, so it can be created without an outer SpecialFunctionInfo. Both of its
     * string fields start null.
     */
    public static class Data {

        private String QY;
        private String WD;


        public String getQY() {
            return QY;
        }

        public String getWD() {
            return WD;
        }

        public void setQY(String QY) {
            this.QY = QY;
        }

        public void setWD(String WD) {
            this.WD = WD;
        }
    }
}
