/*
 * Extends RspDiagnoseUploadQuery with its own DiagnosisUploadResult field named data, which hides
 * the parent's private one, and makes the yuan formatting helper public. Its parcel form is the
 * parent's layout followed by this class's data, and CREATOR rebuilds it.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RspDiagnoseUpload extends RspDiagnoseUploadQuery {
    protected DiagnosisUploadResult data;

    /**
     * Same rule as the parent: 1234 gives "12.34元", 1230 gives "12.3元", and 1200 gives "12元".
     */
    @Override
    public String formatPrice(int amount) {
        int yuan = amount / 100;
        int jiao = (amount / 10) % 10;
        int fen = amount % 10;
        return fen != 0 ? (yuan + "." + jiao + fen + "元") :
                (jiao != 0 ? (yuan + "." + jiao + "元") : (yuan + "元"));
    }

    public DiagnosisUploadResult getData() {
        return data;
    }


    public void setData(DiagnosisUploadResult data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's status and data slots, which is the order the protected
        // constructor reads them back.
        dest.writeParcelable(this.data, flags);
    }

    public RspDiagnoseUpload() {
    }

    protected RspDiagnoseUpload(Parcel in) {
        // super(in) consumes BaseRsp's fields, status and the parent's data first, so this read
        // picks up the slot appended last.
        super(in);
        this.data = in.readParcelable(DiagnosisUploadResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<RspDiagnoseUpload> CREATOR = new Parcelable.Creator<RspDiagnoseUpload>() {
        @Override
        public RspDiagnoseUpload createFromParcel(Parcel source) {
            return new RspDiagnoseUpload(source);
        }

        @Override
        public RspDiagnoseUpload[] newArray(int size) {
            return new RspDiagnoseUpload[size];
        }
    };
}
