/*
 * Serializable holder for one tire's text fields, namely its position, its registered ID and three
 * more string values, each with a plain getter and setter. All fields start null until set.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import java.io.Serializable;

/**
 * 胎压标签数据类
 */
public class TireBean implements Serializable {
    //轮胎位置，左前，右前...
    private String WZ;
    //注册ID
    private String ID;
    private String QY;
    private String PL;
    private String WD;

    public String getID() {
        return ID;
    }

    public String getPL() {
        return PL;
    }

    public String getQY() {
        return QY;
    }

    public String getWD() {
        return WD;
    }

    public String getWZ() {
        return WZ;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPL(String PL) {
        this.PL = PL;
    }

    public void setQY(String QY) {
        this.QY = QY;
    }

    public void setWD(String WD) {
        this.WD = WD;
    }

    public void setWZ(String WZ) {
        this.WZ = WZ;
    }

    @Override
    public String toString() {
        // WZ is printed under the label name. A fresh bean prints name='null', ID='null' and so
        // on, because unset fields are null.
        return "name='" + WZ + '\'' +
                ", ID='" + ID + '\'' +
                ", QY='" + QY + '\'' +
                ", PL='" + PL + '\'' +
                ", WD='" + WD + '\'';
    }
}
