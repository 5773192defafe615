/*
 * Bundles the setup data for a device: its SN, the main VCI's SN, address and auth code, a config
 * string, and lists of heartbeat, QR code, upgrade and menu module entries. It is Parcelable, but
 * only the five strings, qrcodes and modules are written to the Parcel. heartbeatStrategies and
 * upgradeStrategies are not written, so an instance rebuilt from a Parcel has them null.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InitializeInfo implements Parcelable {
    private String sn;
    private String vciSn;// 主VCI SN号
    private String vciAddr;// 主VCI 地址
    private String vciAuthCode;// 主VCI硬件授权码
    /**
     * Kept as one raw string and never parsed in this class.
     */
    private String configStrategies;

    private List<HeartBeat> heartbeatStrategies;

    private List<QrCodeInfo> qrcodes;

    private List<UpgradeTimer> upgradeStrategies;

    private List<DsHomeMenu> modules;

    public String getConfigStrategies() {
        return configStrategies;
    }

    public List<HeartBeat> getHeartbeatStrategies() {
        return heartbeatStrategies;
    }

    public List<DsHomeMenu> getModules() {
        return modules;
    }

    public List<QrCodeInfo> getQrcodes() {
        return qrcodes;
    }

    public String getSn() {
        return sn;
    }

    public List<UpgradeTimer> getUpgradeStrategies() {
        return upgradeStrategies;
    }

    public String getVciAddr() {
        return vciAddr;
    }

    public String getVciAuthCode() {
        return vciAuthCode;
    }

    public String getVciSn() {
        return vciSn;
    }

    public void setConfigStrategies(String configStrategies) {
        this.configStrategies = configStrategies;
    }

    public void setHeartbeatStrategies(List<HeartBeat> heartbeatStrategies) {
        this.heartbeatStrategies = heartbeatStrategies;
    }

    public void setModules(List<DsHomeMenu> modules) {
        this.modules = modules;
    }

    public void setQrcodes(List<QrCodeInfo> qrcodes) {
        this.qrcodes = qrcodes;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpgradeStrategies(List<UpgradeTimer> upgradeStrategies) {
        this.upgradeStrategies = upgradeStrategies;
    }

    public void setVciAddr(String vciAddr) {
        this.vciAddr = vciAddr;
    }

    public void setVciAuthCode(String vciAuthCode) {
        this.vciAuthCode = vciAuthCode;
    }

    public void setVciSn(String vciSn) {
        this.vciSn = vciSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes go in this order: the five strings, then qrcodes, then modules. The
        // constructor must read them in exactly the same order, since a Parcel has no field names.
        dest.writeString(this.sn);
        dest.writeString(this.vciSn);
        dest.writeString(this.vciAddr);
        dest.writeString(this.vciAuthCode);
        dest.writeString(this.configStrategies);
        // writeTypedList writes the element count and then each element. A null list is written as
        // -1 and read back as null, so null survives the round trip, whereas an empty list comes
        // back as an empty ArrayList.
        dest.writeTypedList(this.qrcodes);
        dest.writeTypedList(this.modules);
    }

    protected InitializeInfo(Parcel in) {
        this.sn = in.readString();
        this.vciSn = in.readString();
        this.vciAddr = in.readString();
        this.vciAuthCode = in.readString();
        this.configStrategies = in.readString();
        // Each list element is rebuilt through its own type's CREATOR, so QrCodeInfo and
        // DsHomeMenu must both be Parcelable with a CREATOR.
        this.qrcodes = in.createTypedArrayList(QrCodeInfo.CREATOR);
        this.modules = in.createTypedArrayList(DsHomeMenu.CREATOR);
    }

    public static final Parcelable.Creator<InitializeInfo> CREATOR = new Parcelable.Creator<InitializeInfo>() {
        @Override
        public InitializeInfo createFromParcel(Parcel source) {
            return new InitializeInfo(source);
        }

        @Override
        public InitializeInfo[] newArray(int size) {
            return new InitializeInfo[size];
        }
    };
}
