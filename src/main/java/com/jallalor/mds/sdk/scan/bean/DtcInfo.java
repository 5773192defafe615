/*
 * Holds one DTC group: a type id and caption, a list of code strings, a list of Dtc objects, a
 * caption, an sid and an undefined text. It is Parcelable for passing between Android components
 * and also carries a fastjson annotation. The two serialisation paths treat dtcList differently:
 * JSON output skips it, while the parcel carries it.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;

import java.util.List;

public class DtcInfo implements Parcelable {

    private String dtcTypeId;
    private String dtcTypeCaption;
    private List<String> dtcIdCodeList;
    /**
     * fastjson leaves dtcList out when writing JSON, so an object read back from that JSON has
     * dtcList null. Of the two lists, only dtcIdCodeList appears in JSON.
     */
    @JSONField(serialize = false)
    private List<Dtc> dtcList;
    private String dtcCaption;
    private String sid;
    /**
     * Starts non-null, so toString and the parcel see a set value until setUndefined replaces it.
     */
    private String undefined = "";

    public DtcInfo() {

    }

    public String getDtcCaption() {
        return dtcCaption;
    }

    public List<String> getDtcIdCodeList() {
        return dtcIdCodeList;
    }

    public List<Dtc> getDtcList() {
        return dtcList;
    }

    public String getDtcTypeCaption() {
        return dtcTypeCaption;
    }

    public String getDtcTypeId() {
        return dtcTypeId;
    }

    public String getSid() {
        return sid;
    }

    public String getUndefined() {
        return undefined;
    }

    public void setDtcCaption(String dtcCaption) {
        this.dtcCaption = dtcCaption;
    }

    public void setDtcIdCodeList(List<String> dtcIdCodeList) {
        this.dtcIdCodeList = dtcIdCodeList;
    }

    public void setDtcList(List<Dtc> dtcList) {
        this.dtcList = dtcList;
    }

    public void setDtcTypeCaption(String dtcTypeCaption) {
        this.dtcTypeCaption = dtcTypeCaption;
    }

    public void setDtcTypeId(String dtcTypeId) {
        this.dtcTypeId = dtcTypeId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUndefined(String undefined) {
        this.undefined = undefined;
    }

    @Override
    public String toString() {
        return "DtcInfo{" +
                "dtcTypeId='" + dtcTypeId + '\'' +
                ", dtcTypeCaption='" + dtcTypeCaption + '\'' +
                ", dtcIdCodeList=" + dtcIdCodeList +
                ", dtcList=" + dtcList +
                ", dtcCaption='" + dtcCaption + '\'' +
                ", sid='" + sid + '\'' +
                ", undefined='" + undefined + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and kind must mirror the Parcel constructor: writeStringList pairs with
        // createStringArrayList, and writeTypedList pairs with createTypedArrayList(Dtc.CREATOR).
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeString(this.dtcTypeId);
        dest.writeString(this.dtcTypeCaption);
        dest.writeStringList(this.dtcIdCodeList);
        dest.writeTypedList(this.dtcList);
        dest.writeString(this.dtcCaption);
        dest.writeString(this.sid);
        dest.writeString(this.undefined);
    }

    protected DtcInfo(Parcel in) {
        this.dtcTypeId = in.readString();
        this.dtcTypeCaption = in.readString();
        this.dtcIdCodeList = in.createStringArrayList();
        this.dtcList = in.createTypedArrayList(Dtc.CREATOR);
        this.dtcCaption = in.readString();
        this.sid = in.readString();
        this.undefined = in.readString();
    }

    public static final Creator<DtcInfo> CREATOR = new Creator<DtcInfo>() {
        @Override
        public DtcInfo createFromParcel(Parcel source) {
            return new DtcInfo(source);
        }

        @Override
        public DtcInfo[] newArray(int size) {
            return new DtcInfo[size];
        }
    };
}
