/*
 * Pairs a caption with a data stream value, both strings, and writes and reads them through a
 * Parcel in caption, value order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data节点包含的内容信息
 */
public class DataInfo implements Parcelable {
    private String caption;//标题
    private String value;//数据流值

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaption() {
        return caption;
    }

    public String getValue() {
        return value;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.caption);
        dest.writeString(this.value);
    }

    public DataInfo() {
    }

    /**
     * This constructor is private, unlike the protected Parcel constructors of the other classes
     * in this package. Only CREATOR inside this class can call it, and a subclass cannot reuse it.
     */
    private DataInfo(Parcel in) {
        this.caption = in.readString();
        this.value = in.readString();
    }

    public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
        @Override
        public DataInfo createFromParcel(Parcel source) {
            return new DataInfo(source);
        }

        @Override
        public DataInfo[] newArray(int size) {
            return new DataInfo[size];
        }
    };
}
