/*
 * Carries one parameter record: label, integer type, value, name, mode and key. The name and mode
 * getters fall back to an empty string, so they never return null, while the other getters return
 * stored values as they are. toString prints all six fields for logging.
 */
package com.jallalor.mds.sdk.xml.model;

public class ParamInfo {

    private String strLabel;
    /**
     * Defaults to 0 until setNType is called.
     */
    private int nType;
    private String strValue;
    private String strName;
    private String strMode;
    private String strKey;


    @Override
    public String toString() {
        return "ParamInfo{" +
                "strLabel='" + strLabel + '\'' +
                ", nType=" + nType +
                ", strValue='" + strValue + '\'' +
                ", strName='" + strName + '\'' +
                ", strMode='" + strMode + '\'' +
                ", strKey='" + strKey + '\'' +
                '}';
    }

    public String getStrName() {
        return strName!=null?strName:"";
    }

    public void setStrMode(String strMode) {
        this.strMode=strMode;
    }

    public void setStrLabel(String strLabel) {
        this.strLabel = strLabel;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getStrKey() {
        return strKey;
    }

    public int getNType() {
        return nType;
    }

    public void setStrName(String strName) {
        // Trims surrounding whitespace before storing, so " speed " is kept as "speed"; null is
        // stored as null, and getStrName then yields "".
        this.strName = strName!=null?strName.trim():null;
    }

    public String getStrMode() {
        // Unlike the name setter, the mode is stored untrimmed, so " A" is returned with its
        // space.
        return  strMode!=null?strMode:"";
    }

    public String getStrLabel() {
        return strLabel;
    }

    public void setStrKey(String strKey) {
        this.strKey=strKey;
    }

    public void setStrValue(String strValue) {
        this.strValue=strValue;
    }

    public void setNType(int nType) {
        this.nType=nType;
    }
}
