/*
 * Queue progress item with a vehicle name, a DTC flag and a type code that marks it as a content
 * entry or a bottom entry.
 */
package com.jallalor.mds.sdk.scan.bean;


public class ScanQueueProgressBean {
    /**
     * type defaults to 0, which is content_type, until setType assigns bottom_type 1.
     */
    public static final int content_type = 0;
    public static final int bottom_type = 1;
    private int type;
    private String vehicleName;
    private boolean hasDtc;

    public boolean isHasDtc() {
        return hasDtc;
    }

    public void setHasDtc(boolean hasDtc) {
        this.hasDtc = hasDtc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
