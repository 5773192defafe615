/*
 * Mutable holder for six values: a brand model, a serial number, three tablet identifiers
 * (Bluetooth address, equipment serial, MAC address) and an init flag. It does no parsing or
 * validation, and every string stays null until its setter is called.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DsInitQrCodeInfo {

    private String brandModel;
    /**
     * Defaults to false. The accessor pair is isInit/setInit, so under JavaBeans naming the
     * property is init, not isInit.
     */
    private boolean isInit;
    private String sn;
    private String tabletBluetoothAddress;
    private String tabletEquipmentSn;
    private String tabletMacAddress;

    public DsInitQrCodeInfo() {
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getSn() {
        return sn;
    }

    public String getTabletBluetoothAddress() {
        return tabletBluetoothAddress;
    }

    public String getTabletEquipmentSn() {
        return tabletEquipmentSn;
    }

    public String getTabletMacAddress() {
        return tabletMacAddress;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTabletBluetoothAddress(String tabletBluetoothAddress) {
        this.tabletBluetoothAddress = tabletBluetoothAddress;
    }

    public void setTabletEquipmentSn(String tabletEquipmentSn) {
        this.tabletEquipmentSn = tabletEquipmentSn;
    }

    public void setTabletMacAddress(String tabletMacAddress) {
        this.tabletMacAddress = tabletMacAddress;
    }
}
