/*
 * Response to creating a payment: it adds an order number, a creation time and a list of QR codes
 * to BaseRsp and can be parceled. Serialization handles the BaseRsp part first and then orderNo,
 * createTime and qrcodes in that order, and the Parcel constructor reads them back the same way.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspDsPayCreateInfo extends BaseRsp {

    private String orderNo;
    /**
     * A long value; its unit and epoch are not fixed by this class.
     */
    private long createTime;
    private List<QrCodeInfo> qrcodes;

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<QrCodeInfo> getQrcodes() {
        return qrcodes;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setQrcodes(List<QrCodeInfo> qrcodes) {
        this.qrcodes = qrcodes;
    }

    @Override
    public String toString() {
        return "RspDsPayCreateInfo{" +
                "orderNo='" + orderNo + '\'' +
                ", createTime=" + createTime +
                ", qrcodes=" + qrcodes +
                '}';
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor.
     */
    public RspDsPayCreateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderNo);
        dest.writeLong(this.createTime);
        // A null list is written as a marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.qrcodes);
    }

    protected RspDsPayCreateInfo(Parcel in) {
        super(in);
        this.orderNo = in.readString();
        this.createTime = in.readLong();
        this.qrcodes = in.createTypedArrayList(QrCodeInfo.CREATOR);
    }

    public static final Parcelable.Creator<RspDsPayCreateInfo> CREATOR = new Parcelable.Creator<RspDsPayCreateInfo>() {
        @Override
        public RspDsPayCreateInfo createFromParcel(Parcel source) {
            return new RspDsPayCreateInfo(source);
        }

        @Override
        public RspDsPayCreateInfo[] newArray(int size) {
            return new RspDsPayCreateInfo[size];
        }
    };
}
