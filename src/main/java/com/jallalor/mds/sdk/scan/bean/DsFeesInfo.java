/*
 * Bundles a list of per-check fee entries with one VIP fee entry; both member types are
 * Serializable as well. toString prints the list through each DsDeviceCheckInfo's toString and the
 * VIP part through DsAllFeesInfo's toString.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.io.Serializable;
import java.util.List;

public class DsFeesInfo implements Serializable{
    private List<DsDeviceCheckInfo> checkFeesInfoList;
    private DsAllFeesInfo vipFeesInfo;

    public List<DsDeviceCheckInfo> getCheckFeesInfoList() {
        return checkFeesInfoList;
    }

    public DsAllFeesInfo getVipFeesInfo() {
        return vipFeesInfo;
    }

    public void setCheckFeesInfoList(List<DsDeviceCheckInfo> checkFeesInfoList) {
        this.checkFeesInfoList = checkFeesInfoList;
    }

    public void setVipFeesInfo(DsAllFeesInfo vipFeesInfo) {
        this.vipFeesInfo = vipFeesInfo;
    }

    @Override
    public String toString() {
        return "DsFeesInfo{" +
                "checkFeesInfoList=" + checkFeesInfoList +
                ", vipFeesInfo=" + vipFeesInfo +
                '}';
    }
}
