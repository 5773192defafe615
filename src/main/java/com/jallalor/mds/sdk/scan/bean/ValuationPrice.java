/*
 * Groups three ValuationStatePrice entries named normal, bad and good, and parcels them as nested
 * Parcelables in that order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuationPrice implements Parcelable {
    private ValuationStatePrice  normal;
    private ValuationStatePrice  bad;
    private ValuationStatePrice  good;

    public ValuationStatePrice getBad() {
        return bad;
    }

    public ValuationStatePrice getGood() {
        return good;
    }

    public ValuationStatePrice getNormal() {
        return normal;
    }

    public void setBad(ValuationStatePrice bad) {
        this.bad = bad;
    }

    public void setGood(ValuationStatePrice good) {
        this.good = good;
    }

    public void setNormal(ValuationStatePrice normal) {
        this.normal = normal;
    }

    public ValuationPrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each entry's class name before its data and accepts null, so a
        // missing entry comes back as null.
        dest.writeParcelable(this.normal, flags);
        dest.writeParcelable(this.bad, flags);
        dest.writeParcelable(this.good, flags);
    }

    protected ValuationPrice(Parcel in) {
        // The class loader of ValuationStatePrice lets the recorded class name be resolved. Reads
        // follow the write order normal, bad, good, which differs from the order of the getters.
        this.normal = in.readParcelable(ValuationStatePrice.class.getClassLoader());
        this.bad = in.readParcelable(ValuationStatePrice.class.getClassLoader());
        this.good = in.readParcelable(ValuationStatePrice.class.getClassLoader());
    }

    public static final Creator<ValuationPrice> CREATOR = new Creator<ValuationPrice>() {
        @Override
        public ValuationPrice createFromParcel(Parcel source) {
            return new ValuationPrice(source);
        }

        @Override
        public ValuationPrice[] newArray(int size) {
            return new ValuationPrice[size];
        }
    };
}
