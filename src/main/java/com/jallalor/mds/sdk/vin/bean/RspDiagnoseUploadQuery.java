/*
 * Response carrying a status string, meant to be compared with the RSP_STATUS_* values, and a
 * DiagnosisUploadResult, plus a helper that renders an amount in hundredths of a yuan as text. Its
 * parcel form is BaseRsp's fields, then status, then data, and CREATOR rebuilds it.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RspDiagnoseUploadQuery extends BaseRsp {
    public static final String RSP_STATUS_FAILED = "failed";
    public static final String RSP_STATUS_PREPARING = "preparing";
    public static final String RSP_STATUS_READY = "ready";

    private String status;
    private DiagnosisUploadResult data;

    /**
     * yuan is amount / 100, jiao the tens digit and fen the ones digit, and trailing zero digits
     * are dropped: 505 gives "5.05元", 550 gives "5.5元", and 500 gives "5元".
     */
    protected String formatPrice(int amount) {
        int yuan = amount / 100;
        int jiao = (amount / 10) % 10;
        int fen = amount % 10;
        return fen != 0 ? (yuan + "." + jiao + fen + "元") :
                (jiao != 0 ? (yuan + "." + jiao + "元") : (yuan + "元"));
    }

    public DiagnosisUploadResult getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DiagnosisUploadResult data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseRsp writes its fields first, and the protected constructor calls super(in) before
        // reading status and data, so both sides stay aligned; subclasses append after these.
        super.writeToParcel(dest, flags);
        dest.writeString(this.status);
        dest.writeParcelable(this.data, flags);
    }

    public RspDiagnoseUploadQuery() {
    }

    protected RspDiagnoseUploadQuery(Parcel in) {
        super(in);
        this.status = in.readString();
        // Passing DiagnosisUploadResult's class loader lets the nested Parcelable class be
        // resolved while reading.
        this.data = in.readParcelable(DiagnosisUploadResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<RspDiagnoseUploadQuery> CREATOR = new Parcelable.Creator<RspDiagnoseUploadQuery>() {
        @Override
        public RspDiagnoseUploadQuery createFromParcel(Parcel source) {
            return new RspDiagnoseUploadQuery(source);
        }

        @Override
        public RspDiagnoseUploadQuery[] newArray(int size) {
            return new RspDiagnoseUploadQuery[size];
        }
    };
}
