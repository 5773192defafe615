/*
 * Mutable record for one VCI device: serial number, Bluetooth address, pairing password and a
 * default flag, each with a plain getter and setter. The setters store whatever they are given,
 * with no length, format or range check, so the documented sizes and the 0/1 flag hold only if
 * callers keep them.
 */
package com.jallalor.mds.sdk.bluetooth.pojo;

public class BandVci {

    /**
     * vcisn	是	String	VCI序列号(12位)
     * bluetoothadd	是	String	蓝牙地址(12位)
     * pairingpwd	是	String	配对密码(4/6/8位)
     * isdefault	是	Int	是否为默认设备（0：否、1、是）
     */

    private String vcisn;
    private String bluetoothadd;
    private String pairingpwd;
    private int isdefault;

    public String getBluetoothadd() {
        return bluetoothadd;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public String getPairingpwd() {
        return pairingpwd;
    }

    public String getVcisn() {
        return vcisn;
    }

    public void setBluetoothadd(String bluetoothadd) {
        this.bluetoothadd = bluetoothadd;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setPairingpwd(String pairingpwd) {
        this.pairingpwd = pairingpwd;
    }

    public void setVcisn(String vcisn) {
        this.vcisn = vcisn;
    }
}
