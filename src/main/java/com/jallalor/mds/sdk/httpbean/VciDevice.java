/*
 * Describes one device as read from JSON through Gson, accepting either lower-case or camel-case
 * keys for most fields. It can also test whether a BluetoothDevice is this one, and isTargetDevice
 * is the only method with logic.
 */
package com.jallalor.mds.sdk.httpbean;

import android.bluetooth.BluetoothDevice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.BluetoothAddressFormatter;

public class VciDevice {

  /**
   * The value names the key used when writing, while alternate adds another key accepted when
   * reading, so bluetoothAdd also fills this field.
   */
  @SerializedName(value = "bluetoothadd", alternate = "bluetoothAdd")
  private String bluetoothadd;

  private List<String> customerNums;
  @SerializedName(value = "isauto", alternate = "isAuto")
  private int isauto;
  @SerializedName(value = "isdefault", alternate = "isDefault")
  private int isdefault;
  private int masterstatus;
  @SerializedName(value = "pairingpwd", alternate = "pairingPwd")
  private String pairingpwd;

  /**
   * Read from either vcisn or vciNum; MoliniUser uses vciNum as the name of its own field.
   */
  @SerializedName(value = "vcisn", alternate = "vciNum")
  private String vcisn;

  public String getBluetoothadd() {
    return bluetoothadd;
  }


  public List<String> getCustomerNums() {
    return customerNums;
  }

  public int getIsauto() {
    return isauto;
  }

  public int getIsdefault() {
    return isdefault;
  }

  public int getMasterstatus() {
    return masterstatus;
  }

  public String getPairingpwd() {
    return pairingpwd;
  }

  public String getVcisn() {
    return vcisn;
  }

  // Matches the device address against the stored address in its formatted form.
  public boolean isTargetDevice(BluetoothDevice device) {
    // A null device or a null device address returns false before any formatting is done.
    // String.equals is case-sensitive, so a match depends on the formatter producing the same case
    // and separators as getAddress().
    return device != null
        && (device.getAddress() != null
        && device.getAddress()
        .equals(BluetoothAddressFormatter
            .format(getBluetoothadd())));
  }

  public void setBluetoothadd(String bluetoothadd) {
    this.bluetoothadd = bluetoothadd;
  }

  public void setCustomerNums(List<String> customerNums) {
    this.customerNums = customerNums;
  }

  public void setIsauto(int isauto) {
    this.isauto = isauto;
  }

  public void setIsdefault(int isdefault) {
    this.isdefault = isdefault;
  }

  public void setMasterstatus(int masterstatus) {
    this.masterstatus = masterstatus;
  }

  public void setPairingpwd(String pairingpwd) {
    this.pairingpwd = pairingpwd;
  }

  public void setVcisn(String vcisn) {
    this.vcisn = vcisn;
  }
}
