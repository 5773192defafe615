/*
 * Holds three doubles, normal, min and max, and parcels them in that order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuationStatePrice implements Parcelable {
    /**
     * All three default to 0.0, and the setters accept any value, so nothing keeps min ≤ normal ≤
     * max; callers that need that order must check it.
     */
    private  double  normal;
    private  double  min;
    private  double  max;

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public double getNormal() {
        return normal;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setNormal(double normal) {
        this.normal = normal;
    }

    public ValuationStatePrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each double takes a fixed width in the parcel, so the reader must consume exactly these
        // three in this order.
        dest.writeDouble(this.normal);
        dest.writeDouble(this.min);
        dest.writeDouble(this.max);
    }

    protected ValuationStatePrice(Parcel in) {
        this.normal = in.readDouble();
        this.min = in.readDouble();
        this.max = in.readDouble();
    }

    public static final Creator<ValuationStatePrice> CREATOR = new Creator<ValuationStatePrice>() {
        @Override
        public ValuationStatePrice createFromParcel(Parcel source) {
            return new ValuationStatePrice(source);
        }

        @Override
        public ValuationStatePrice[] newArray(int size) {
            return new ValuationStatePrice[size];
        }
    };
}
