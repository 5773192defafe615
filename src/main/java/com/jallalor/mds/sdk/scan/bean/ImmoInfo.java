/*
 * Parcelable holder for three strings, KEY, REMOTE and function, so that it can be passed between
 * Android components. writeToParcel and the protected Parcel constructor must handle the fields in
 * the same order, and CREATOR is the hook Android uses to rebuild an instance.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImmoInfo implements Parcelable {

    /**
     * KEY : 电子钥匙
     * REMOTE : 无钥匙进入及启动系统
     * function : 主动功能收发
     */

    private String KEY;
    private String REMOTE;
    private String function;

    public ImmoInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFunction() {
        return function;
    }

    public String getKEY() {
        return KEY;
    }

    public String getREMOTE() {
        return REMOTE;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public void setREMOTE(String REMOTE) {
        this.REMOTE = REMOTE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order KEY, REMOTE, function has to match the constructor's read order. If only
        // one side is reordered, the values come back swapped with no error, because all three are
        // strings.
        dest.writeString(this.KEY);
        dest.writeString(this.REMOTE);
        dest.writeString(this.function);
    }

    protected ImmoInfo(Parcel in) {
        this.KEY = in.readString();
        this.REMOTE = in.readString();
        this.function = in.readString();
    }

    /**
     * Android needs this static field to turn a Parcel back into an ImmoInfo. newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ImmoInfo> CREATOR = new Creator<ImmoInfo>() {
        @Override
        public ImmoInfo createFromParcel(Parcel source) {
            return new ImmoInfo(source);
        }

        @Override
        public ImmoInfo[] newArray(int size) {
            return new ImmoInfo[size];
        }
    };
}
