/*
 * Describes one vehicle system in a clear-code exchange: its path, digest, active sequence, name,
 * a count, a list of code strings and a list of Dtc objects under clearCodeList. It has only
 * getters, setters and a toString that prints every field, and nothing checks that count matches
 * either list.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;

import java.util.List;

public class DsClearSysInfo {

    /**
     * path : 8/5/5
     * digest : 1542b2d3aa08117f9ca70133719047d7
     * codeList : ["Q010D2A","Q010D3B","P288202","P288F00","P288C00","P103A00","P103100","P103600","Q010D37","Q010D00"]
     * clearCodeList : []
     * activeSequence :
     * systemName :  ECM:Engine Control Module
     * count : 0
     */


    private String path;
    /**
     * Kept as an opaque string; no method here parses or checks it.
     */
    private String digest;
    private String activeSequence;
    private String systemName;
    private int count;
    /**
     * Plain code strings, while clearCodeList holds Dtc objects; the two lists are set
     * independently and may differ in size or be null.
     */
    private List<String> codeList;
    private List<Dtc> clearCodeList;

    public String getPath() {
        return path;
    }

    public String getDigest() {
        return digest;
    }

    public String getActiveSequence() {
        return activeSequence;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getCount() {
        return count;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public List<Dtc> getClearCodeList() {
        return clearCodeList;
    }

    /**
     * The path is stored whole, such as 8/5/5; unlike AttachmentBean, nothing in this class splits
     * it into parts.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setActiveSequence(String activeSequence) {
        this.activeSequence = activeSequence;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setClearCodeList(List<Dtc> clearCodeList) {
        this.clearCodeList = clearCodeList;
    }

    /**
     * Both lists print through List.toString, so each Dtc entry appears however Dtc renders
     * itself, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "DsClearSysInfo{" +
                "path='" + path + '\'' +
                ", digest='" + digest + '\'' +
                ", codeList=" + codeList +
                ", clearCodeList=" + clearCodeList +
                ", activeSequence='" + activeSequence + '\'' +
                ", systemName='" + systemName + '\'' +
                ", count=" + count +
                '}';
    }
}
