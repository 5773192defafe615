/*
 * Describes one app software package: file name, size, save path, version number, version
 * description and an int isupdate field. All are stored as set, with no parsing. It implements
 * Serializable, and every field is a String or an int. AppSoftwareEntity holds one of these.
 */
package com.jallalor.mds.sdk.vedu.upgrademanagement.bean;

import java.io.Serializable;

public class AppSoftware implements Serializable {

    private String fileName;
    /**
     * File size and version number are strings, so this class does no numeric comparison or
     * arithmetic on them.
     */
    private String fileSize;
    private int isupdate;
    private String savePath;
    private String versionDescr;
    private String versionNum;

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getVersionDescr() {
        return versionDescr;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setVersionDescr(String versionDescr) {
        this.versionDescr = versionDescr;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
