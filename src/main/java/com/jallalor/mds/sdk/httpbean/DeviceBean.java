/*
 * Device record that adds pairing details to the restriction fields inherited from
 * DeviceRestrictTypeBean. The added details are two separate Bluetooth address fields, auto and
 * default markers, a pairing password, and two string lists.
 */
package com.jallalor.mds.sdk.httpbean;

import java.util.List;

public class DeviceBean extends DeviceRestrictTypeBean{

    /**
     * blueToothAddress and bluetoothAdd are distinct fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String blueToothAddress;

    private String bluetoothAdd;
    /**
     * isAuto and isDefault are ints here, unlike the boolean isDefault in BindVehicleBean.
     */
    private int isAuto;
    private int isDefault;
    private String pairingPwd;
    /**
     * Both list getters return the stored list itself, so changes a caller makes to it alter this
     * bean.
     */
    private List<String> customerNums;
    private List<String> powers;

    public String getBlueToothAddress() {
        return blueToothAddress;
    }

    public void setBlueToothAddress(String blueToothAddress) {
        this.blueToothAddress = blueToothAddress;
    }

    public String getBluetoothAdd() {
        return bluetoothAdd;
    }

    public void setBluetoothAdd(String bluetoothAdd) {
        this.bluetoothAdd = bluetoothAdd;
    }

    public List<String> getCustomerNums() {
        return customerNums;
    }

    public void setCustomerNums(List<String> customerNums) {
        this.customerNums = customerNums;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getPairingPwd() {
        return pairingPwd;
    }

    public void setPairingPwd(String pairingPwd) {
        this.pairingPwd = pairingPwd;
    }

    public List<String> getPowers() {
        return powers;
    }

    public void setPowers(List<String> powers) {
        this.powers = powers;
    }
}
