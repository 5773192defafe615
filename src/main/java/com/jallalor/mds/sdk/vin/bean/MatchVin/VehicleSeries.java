/*
 * Holds one vehicle series record, a model number, a series name and a group number, that Android
 * can pass between components as a Parcelable. writeToParcel and the private Parcel constructor,
 * reached through CREATOR, must handle the fields in the same order: modelNum as a long, then
 * seriesName and groupNum as strings.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleSeries implements Parcelable {
    private long modelNum;
    private String seriesName;
    private String groupNum;

    /**
     * Leaves modelNum at 0 and both strings null until the setters run.
     */
    public VehicleSeries() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getGroupNum() {
        return groupNum;
    }

    public long getModelNum() {
        return modelNum;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.modelNum);
        dest.writeString(this.seriesName);
        dest.writeString(this.groupNum);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value.
     */
    private VehicleSeries(Parcel in) {
        this.modelNum = in.readLong();
        this.seriesName = in.readString();
        this.groupNum = in.readString();
    }

    public static final Creator<VehicleSeries> CREATOR = new Creator<VehicleSeries>() {
        @Override
        public VehicleSeries createFromParcel(Parcel source) {
            return new VehicleSeries(source);
        }

        @Override
        public VehicleSeries[] newArray(int size) {
            return new VehicleSeries[size];
        }
    };
}
