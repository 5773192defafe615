/*
 * Plain holder for an upgrade package's size, verify value, numeric version and version name.
 * Every field is boxed, so each stays null until it is set, and callers that unbox one must check
 * it first.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ClientUpgradeInfo {
    private Long size;
    private String verifyValue;
    private Integer version;
    private String versionName;

    public Long getSize() {
        return size;
    }

    public String getVerifyValue() {
        return verifyValue;
    }

    public Integer getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setVerifyValue(String verifyValue) {
        this.verifyValue = verifyValue;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
