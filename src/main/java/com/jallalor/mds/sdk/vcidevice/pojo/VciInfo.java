/*
 * Plain mutable holder for six strings that describe a VCI device: PCB, SN, SDK, app, chip and
 * DOIP SDK values. There is no constructor logic and no persistence mapping. Every getter returns
 * null until its setter runs, and setters store any value, null included, without checks.
 */
package com.jallalor.mds.sdk.vcidevice.pojo;

public class VciInfo {

    // PCB版本号
    private String pcbVersion;
    // SN名称
    private String snName;
    // SDK版本号
    private String sdkVersion;
    // App版本号
    private String appVersion;
    // 芯片ID
    private String chipId;
    // DOIP SDK版本号
    private String doipSdkVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getChipId() {
        return chipId;
    }

    public String getDoipSdkVersion() {
        return doipSdkVersion;
    }

    public String getPcbVersion() {
        return pcbVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSnName() {
        return snName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChipId(String chipId) {
        this.chipId = chipId;
    }

    public void setDoipSdkVersion(String doipSdkVersion) {
        this.doipSdkVersion = doipSdkVersion;
    }

    public void setPcbVersion(String pcbVersion) {
        this.pcbVersion = pcbVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSnName(String snName) {
        this.snName = snName;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null inside the quotes. An unset
        // field therefore looks the same as one set to the string "null", which matters if this
        // output is parsed or compared.
        return "VciInfo{" +
                "pcbVersion='" + pcbVersion + '\'' +
                ", snName='" + snName + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", chipId='" + chipId + '\'' +
                ", doipSdkVersion='" + doipSdkVersion + '\'' +
                '}';
    }
}
