/*
 * Parcelable holder for a brand's token, phone, name, code, resource and path lists, library
 * download entity and enabled flag. Instances are rebuilt from a Parcel through CREATOR, and
 * writeToParcel must write fields in exactly the order the constructor reads them, or every later
 * read shifts.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.vin.bean.DsResourceFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.PathFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;

import java.util.List;

public class DiagnoseBrand implements Parcelable {
    private String token;
    private String phone;
    private String brandName;
    private String brandCode;
    private List<DsResourceFromDiagnose> resources;
    private List<PathFromDiagnose> paths;
    private VinLibDownloadEntity libDownload;
    private boolean enabled;

    protected DiagnoseBrand(Parcel in) {
        token = in.readString();
        phone = in.readString();
        brandName = in.readString();
        brandCode = in.readString();
        // A null list written by writeTypedList comes back as null here rather than as an empty
        // list.
        resources = in.createTypedArrayList(DsResourceFromDiagnose.CREATOR);
        paths = in.createTypedArrayList(PathFromDiagnose.CREATOR);
        libDownload = in.readParcelable(VinLibDownloadEntity.class.getClassLoader());
        // The flag travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        enabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeString(brandName);
        dest.writeString(brandCode);
        dest.writeTypedList(resources);
        dest.writeTypedList(paths);
        dest.writeParcelable(libDownload, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Creator<DiagnoseBrand> CREATOR = new Creator<DiagnoseBrand>() {
        @Override
        public DiagnoseBrand createFromParcel(Parcel in) {
            return new DiagnoseBrand(in);
        }

        @Override
        public DiagnoseBrand[] newArray(int size) {
            return new DiagnoseBrand[size];
        }
    };
}
