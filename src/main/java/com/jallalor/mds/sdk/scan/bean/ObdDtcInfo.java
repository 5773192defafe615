/*
 * Groups three DtcInfo lists: current, old and forever. The class is package-private, so code
 * outside this package cannot name the type, even though ObdInfo's public getter returns it.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

class ObdDtcInfo {
    private List<DtcInfo> currentDtcList;
    private List<DtcInfo> oldDtcList;
    private List<DtcInfo> foreverDtcList;

    public List<DtcInfo> getCurrentDtcList() {
        return currentDtcList;
    }

    public List<DtcInfo> getForeverDtcList() {
        return foreverDtcList;
    }

    public List<DtcInfo> getOldDtcList() {
        return oldDtcList;
    }

    public void setCurrentDtcList(List<DtcInfo> currentDtcList) {
        this.currentDtcList = currentDtcList;
    }

    public void setForeverDtcList(List<DtcInfo> foreverDtcList) {
        this.foreverDtcList = foreverDtcList;
    }

    public void setOldDtcList(List<DtcInfo> oldDtcList) {
        this.oldDtcList = oldDtcList;
    }
}
