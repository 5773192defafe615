/*
 * Serializable holder for the values of one download: two URLs, a target path, a zip name, the
 * ZipScret field, brand and menu versions, a vehicle id, a save path, the ifBuy string and two
 * flags. It is read and written only through plain getters and setters, with no checks or
 * defaults, so every String field stays null until set.
 */
package com.jallalor.mds.sdk.download;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    /**
     * Fields have package access, so code in the same package can read or write them without going
     * through the accessors below.
     */
    String DownloadUrl;
    String DownLoadZipUrl;
    String Targetpath;
    String Zipname;
    String ZipScret;
    String brandVersion;
    String menuVersion;
    String vehicleId;
    String fileSavePath;
    String ifBuy;
    boolean isNewDownLoad;
    boolean isRelease;

    public String getBrandVersion() {
        return brandVersion;
    }

    public String getDownLoadZipUrl() {
        return DownLoadZipUrl;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public String getIfBuy() {
        return ifBuy;
    }

    public String getMenuVersion() {
        return menuVersion;
    }

    public String getTargetpath() {
        return Targetpath;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getZipScret() {
        return ZipScret;
    }

    public String getZipname() {
        return Zipname;
    }

    public boolean isNewDownLoad() {
        return isNewDownLoad;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void setBrandVersion(String brandVersion) {
        this.brandVersion = brandVersion;
    }

    public void setDownLoadZipUrl(String downLoadZipUrl) {
        DownLoadZipUrl = downLoadZipUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public void setIfBuy(String ifBuy) {
        this.ifBuy = ifBuy;
    }

    /**
     * setIsNewDownLoad and setNewDownLoad both write the same isNewDownLoad field, so either one
     * can be used.
     */
    public void setIsNewDownLoad(boolean newDownLoad) {
        isNewDownLoad = newDownLoad;
    }

    /**
     * Only this setter writes isRelease, and isRelease() reads it back.
     */
    public void setIsRelease(boolean release) {
        isRelease = release;
    }

    public void setMenuVersion(String menuVersion) {
        this.menuVersion = menuVersion;
    }

    public void setNewDownLoad(boolean newDownLoad) {
        isNewDownLoad = newDownLoad;
    }

    public void setTargetpath(String targetpath) {
        Targetpath = targetpath;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setZipScret(String zipScret) {
        ZipScret = zipScret;
    }

    public void setZipname(String zipname) {
        Zipname = zipname;
    }
}
