/*
 * Bundles three optional result sections, a TpmsInfo, an ImmoInfo and a MileageInfos, into one
 * Parcelable so a special-function result can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the sections in the same order: tpms, then immo, then
 * mileage.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class SpecialFunctionResult implements Parcelable {

    private TpmsInfo tpmsInfo;
    private ImmoInfo immoInfo;
    private MileageInfos mileageInfos;

    /**
     * Android uses this creator to rebuild instances and typed arrays; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<SpecialFunctionResult> CREATOR = new Creator<SpecialFunctionResult>() {
        @Override
        public SpecialFunctionResult createFromParcel(Parcel in) {
            return new SpecialFunctionResult(in);
        }

        @Override
        public SpecialFunctionResult[] newArray(int size) {
            return new SpecialFunctionResult[size];
        }
    };

    public SpecialFunctionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ImmoInfo getImmoInfo() {
        return immoInfo;
    }

    public MileageInfos getMileageInfos() {
        return mileageInfos;
    }

    public TpmsInfo getTpmsInfo() {
        return tpmsInfo;
    }

    public void setImmoInfo(ImmoInfo immoInfo) {
        this.immoInfo = immoInfo;
    }

    public void setMileageInfos(MileageInfos mileageInfos) {
        this.mileageInfos = mileageInfos;
    }

    public void setTpmsInfo(TpmsInfo tpmsInfo) {
        this.tpmsInfo = tpmsInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its data, so a null section is
        // written as a marker and comes back as null.
        dest.writeParcelable(this.tpmsInfo, flags);
        dest.writeParcelable(this.immoInfo, flags);
        dest.writeParcelable(this.mileageInfos, flags);
    }

    protected SpecialFunctionResult(Parcel in) {
        // Reads must mirror the write order exactly; each section is loaded with its own class's
        // loader so that its creator can be found.
        this.tpmsInfo = in.readParcelable(TpmsInfo.class.getClassLoader());
        this.immoInfo = in.readParcelable(ImmoInfo.class.getClassLoader());
        this.mileageInfos = in.readParcelable(MileageInfos.class.getClassLoader());
    }
}
