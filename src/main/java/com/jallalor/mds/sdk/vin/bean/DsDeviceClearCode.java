/*
 * Carries the result of a clear operation as two lists of DsClearSysInfo entries, one cleared and
 * one not, each with its own count. The counts and lists are set independently, so nothing here
 * keeps a count equal to the size of its list, and either list may be null.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

public class DsDeviceClearCode {
    private int clearedCount;
    private List<DsClearSysInfo> clearedSysList;
    private int notClearCount;
    private List<DsClearSysInfo> notClearSysList;

    public int getClearedCount() {
        return this.clearedCount;
    }

    public List<DsClearSysInfo> getClearedSysList() {
        return this.clearedSysList;
    }

    public int getNotClearCount() {
        return this.notClearCount;
    }

    public List<DsClearSysInfo> getNotClearSysList() {
        return this.notClearSysList;
    }

    public void setClearedCount(int clearedCount) {
        this.clearedCount = clearedCount;
    }

    public void setClearedSysList(List<DsClearSysInfo> clearedSysList) {
        this.clearedSysList = clearedSysList;
    }

    public void setNotClearCount(int notClearCount) {
        this.notClearCount = notClearCount;
    }

    public void setNotClearSysList(List<DsClearSysInfo> notClearSysList) {
        this.notClearSysList = notClearSysList;
    }

    /**
     * Prints both lists before both counts. A null list is printed as the word null, because
     * string concatenation turns a null reference into that text.
     */
    public String toString() {
        return "DsDeviceClearCode{clearedSysList=" + this.clearedSysList + ", notClearSysList=" + this.notClearSysList + ", clearedCount=" + this.clearedCount + ", notClearCount=" + this.notClearCount + '}';
    }
}
