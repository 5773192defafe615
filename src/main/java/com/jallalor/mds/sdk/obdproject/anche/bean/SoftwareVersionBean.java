/*
 * Holds three Strings for hardware version, software version and a VCI number. Each is null until
 * set and is stored unchecked.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class SoftwareVersionBean {
    private String hardVersion;
    private String softVersion;
    private String vcinumber;

    public String getHardVersion() {
        return hardVersion;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getVcinumber() {
        return vcinumber;
    }

    /**
     * The version text is not parsed, so comparing two versions needs the caller's own logic.
     */
    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setVcinumber(String vcinumber) {
        this.vcinumber = vcinumber;
    }
}
