/*
 * Parcelable record of one scanned vehicle system: text fields, a DTC list, flags, activation data
 * and a sort order. writeToParcel and the private Parcel constructor must handle the fields in
 * exactly the same order and with the same types, because a Parcel is read back in sequence. The
 * only constructor is the Parcel one, so instances are built through CREATOR.
 */
package com.jallalor.mds.sdk.xml.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;

import java.util.List;

public class ScanSystemInfo implements Parcelable {

    private String code = "";
    private String name = "";
    private String description = "";
    private String version = "";
    private String type = "";
    private String model = "";
    private String remark = "";
    private boolean hasDtc = false;

    private String imagePath = "";

    private List<Dtc> dtcList;

    private boolean enabled = true;

    private ActivateFunctionPath functionPath;

    private ActivateInfo activateInfo;

    private boolean selected;

    private int sortOrder;

    /**
     * Reads fields in the order writeToParcel writes them. A new field must be added at the same
     * position in both places, or every later read gets shifted values.
     */
    private ScanSystemInfo(Parcel in) {
        code = in.readString();
        name = in.readString();
        description = in.readString();
        version = in.readString();
        type = in.readString();
        model = in.readString();
        remark = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        hasDtc = in.readByte() != 0;
        imagePath = in.readString();
        // Rebuilds the Dtc list with Dtc.CREATOR, matching writeTypedList on the write side.
        dtcList = in.createTypedArrayList(Dtc.CREATOR);
        enabled = in.readByte() != 0;
        // Nested Parcelables need a class loader to find their CREATOR at read time.
        functionPath = in.readParcelable(ActivateFunctionPath.class.getClassLoader());
        activateInfo = in.readParcelable(ActivateInfo.class.getClassLoader());
        selected = in.readByte() != 0;
        sortOrder = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(version);
        dest.writeString(type);
        dest.writeString(model);
        dest.writeString(remark);
        dest.writeByte((byte) (hasDtc ? 1 : 0));
        dest.writeString(imagePath);
        dest.writeTypedList(dtcList);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(functionPath, flags);
        dest.writeParcelable(activateInfo, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(sortOrder);
    }

    public static final Creator<ScanSystemInfo> CREATOR = new Creator<ScanSystemInfo>() {
        @Override
        public ScanSystemInfo createFromParcel(Parcel in) {
            return new ScanSystemInfo(in);
        }

        @Override
        public ScanSystemInfo[] newArray(int size) {
            return new ScanSystemInfo[size];
        }
    };

}
