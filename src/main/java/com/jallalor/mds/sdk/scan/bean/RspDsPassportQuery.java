/*
 * Response carrying one PassportInfo on top of BaseRsp, made Parcelable by chaining to BaseRsp's
 * own parcel methods before handling the data field.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspDsPassportQuery extends BaseRsp {
    private PassportInfo data;

    public PassportInfo getData() {
        return data;
    }

    public void setData(PassportInfo data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the Parcel constructor must call super(in) before
        // reading data to stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected RspDsPassportQuery(Parcel in) {
        super(in);
        // A null data written above reads back as null here.
        this.data = in.readParcelable(PassportInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RspDsPassportQuery> CREATOR = new Parcelable.Creator<RspDsPassportQuery>() {
        @Override
        public RspDsPassportQuery createFromParcel(Parcel source) {
            return new RspDsPassportQuery(source);
        }

        @Override
        public RspDsPassportQuery[] newArray(int size) {
            return new RspDsPassportQuery[size];
        }
    };
}
