/*
 * Leaves describeContents to subclasses; since the base reads and writes nothing, a subclass must
 * read its own fields in the order it writes them.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the country/brand entries (groups and their children) of the vehicle selection list; it carries no
 * fields of its own, so it writes nothing to the parcel.
 */
public abstract class VehicleCountryBean implements Parcelable {

    public VehicleCountryBean() {
    }

    protected VehicleCountryBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
