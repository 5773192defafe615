/*
 * Reports the progress of a version sync: a state code, a progress count measured against a total,
 * a description and a key. It is Parcelable so that progress updates can be passed between Android
 * components.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncVersionProgress implements Parcelable {

    /**
     * The state codes run from 0 to 5 in declaration order, from WAITING through SYNC_ERROR. The
     * state field is meant to hold one of them, but setState accepts any int.
     */
    public static final int WAITING = 0;
    public static final int CHECK_FILE = 1;
    public static final int START_UNZIP = 2;
    public static final int SYNC_VERSION = 3;
    public static final int SYNC_FINISH = 4;
    public static final int SYNC_ERROR = 5;

    private int state;
    private int progress;
    /**
     * progress and total are independent ints. Nothing here checks that progress stays within
     * total or that total is non-zero.
     */
    private int total;
    private String desc;
    private String key;

    public SyncVersionProgress() {
    }

    /**
     * key is read first, ahead of state, because writeToParcel writes it first. This order differs
     * from the field declarations, so the two methods must always be changed together.
     */
    protected SyncVersionProgress(Parcel in) {
        key = in.readString();
        state = in.readInt();
        progress = in.readInt();
        total = in.readInt();
        desc = in.readString();
    }

    public static final Creator<SyncVersionProgress> CREATOR = new Creator<SyncVersionProgress>() {
        @Override
        public SyncVersionProgress createFromParcel(Parcel in) {
            return new SyncVersionProgress(in);
        }

        @Override
        public SyncVersionProgress[] newArray(int size) {
            return new SyncVersionProgress[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int getTotal() {
        return total;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(state);
        dest.writeInt(progress);
        dest.writeInt(total);
        dest.writeString(desc);
    }
}
