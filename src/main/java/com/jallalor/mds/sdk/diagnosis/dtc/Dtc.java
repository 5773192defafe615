/*
 * Holds one fault code record (ids, codes, status, description texts, conditions, reasons,
 * recommendations and image paths) and makes it Parcelable. Setters fill the fields.
 * setDescription also maintains a display fallback in describe, and setDtcCode copies its value
 * into code. writeToParcel and the Parcel constructor handle all sixteen fields in one fixed
 * positional order, and CREATOR uses that constructor to rebuild instances.
 */
package com.jallalor.mds.sdk.diagnosis.dtc;

import android.text.TextUtils;

/**
 * 实体-DTC
 */
public class Dtc implements android.os.Parcelable {

    private String strLinkFile;// 流关联文件集合，为空就是不包含流
    private String id;// 故障码id
    private String faultCode;  //故障码编码
    private String description;  //故障码描述
    /**
     * Fallback text that appears in toString and in the parcel. setDescription replaces it with
     * the description when that is non-empty and restores this default otherwise.
     */
    private String  describe= "未定义";  //故障码描述
    private String status;  //故障状态
    private int type;  //厂家服务类型
    private String dtcId;  // dtcId
    private String path; //图片地址
    private String conditions; // 故障条件
    private String reasons; // 故障原因
    private String recommendations; // 建议
    private String imgParentPath; // 图片父目录


    /**
     * Only setDtcCode writes this field, and it writes the same value into code. getCode and
     * getDtcCode both read this field.
     */
    private String dtcCode;
    private String code;
    /**
     * Starts as an empty string rather than null, so a fresh instance prints and parcels "" here.
     */
    private String undefined = "";


    /**
     * Every field stays null except describe and undefined, which keep their defaults, and type,
     * which is 0.
     */
    public Dtc() {

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * getter
     */
    public String getCode() {
        // Reads dtcCode, not code; after setDtcCode both hold the same value.
        return dtcCode;
    }

    public String getConditions() {
        return conditions;
    }

    public String getDescription() {
        return description;
    }

    public String getDtcCode() {
        return dtcCode;
    }

    public String getDtcId() {
        return dtcId;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getId() {
        return id;
    }

    public String getImgParentPath() {
        return imgParentPath;
    }

    public String getPath() {
        return path;
    }

    public String getReasons() {
        return reasons;
    }

    public String getRecommendations() {
        return recommendations;
    }

    public String getStatus() {
        return status;
    }

    public String getStrLinkFile() {
        return strLinkFile;
    }

    public int getType() {
        return type;
    }

    public String getUndefined() {
        return undefined;
    }

    /**
     * setter
     */
    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setDescription(String description) {
        this.description = description;
        // TextUtils.isEmpty is true for null and for "". Both setDescription(null) and
        // setDescription("") therefore put the default back into describe, while
        // setDescription("Sensor fault") copies that text into it.
        if(!TextUtils.isEmpty(description)){
            this.describe=description;
        }else{
            this.describe= "未定义";
        }

    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
        // Mirrors the value so that code, which has no setter of its own, matches dtcCode.
        this.code = dtcCode;
    }

    public void setDtcId(String dtcId) {
        this.dtcId = dtcId;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgParentPath(String imgParentPath) {
        this.imgParentPath = imgParentPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setRecommendations(String recommendations) {
        this.recommendations = recommendations;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrLinkFile(String strLinkFile) {
        this.strLinkFile = strLinkFile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUndefined(String undefined) {
        this.undefined = undefined;
    }

    @Override
    public String toString() {
        return "Dtc{" +
                "strLinkFile='" + strLinkFile + '\'' +
                ", id='" + id + '\'' +
                ", faultCode='" + faultCode + '\'' +
                ", description='" + description + '\'' +
                ", describe='" + describe + '\'' +
                ", status='" + status + '\'' +
                ", type=" + type +
                ", dtcId='" + dtcId + '\'' +
                ", path='" + path + '\'' +
                ", conditions='" + conditions + '\'' +
                ", reasons='" + reasons + '\'' +
                ", recommendations='" + recommendations + '\'' +
                ", imgParentPath='" + imgParentPath + '\'' +
                ", dtcCode='" + dtcCode + '\'' +
                ", code='" + code + '\'' +
                ", undefined='" + undefined + '\'' +
                '}';
    }

    /**
     * Android reads this static field to rebuild Dtc objects from a Parcel. createFromParcel
     * delegates to the protected Parcel constructor below.
     */
    public static final Creator<Dtc> CREATOR = new Creator<Dtc>() {
        @Override
        public Dtc createFromParcel(android.os.Parcel source) {
            return new Dtc(source);
        }

        @Override
        public Dtc[] newArray(int size) {
            // Slots start as null for the framework to fill.
            return new Dtc[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Values are written by position with no tags: fifteen strings and one int, with the int
        // seventh. Any added, removed or reordered field must change the same way in the Parcel
        // constructor, or every later read lands on the wrong value.
        dest.writeString(this.strLinkFile);
        dest.writeString(this.id);
        dest.writeString(this.faultCode);
        dest.writeString(this.description);
        dest.writeString(this.describe);
        dest.writeString(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.dtcId);
        dest.writeString(this.path);
        dest.writeString(this.conditions);
        dest.writeString(this.reasons);
        dest.writeString(this.recommendations);
        dest.writeString(this.imgParentPath);
        dest.writeString(this.dtcCode);
        dest.writeString(this.code);
        dest.writeString(this.undefined);
    }

    protected Dtc(android.os.Parcel in) {
        // Reads back in exactly the order writeToParcel wrote, so each line here pairs with the
        // same-numbered write above.
        this.strLinkFile = in.readString();
        this.id = in.readString();
        this.faultCode = in.readString();
        this.description = in.readString();
        // Taken straight from the parcel, bypassing the empty-text fallback that setDescription
        // applies.
        this.describe = in.readString();
        this.status = in.readString();
        // The only int in the sequence; reading it as a string would misalign every field after
        // it.
        this.type = in.readInt();
        this.dtcId = in.readString();
        this.path = in.readString();
        this.conditions = in.readString();
        this.reasons = in.readString();
        this.recommendations = in.readString();
        this.imgParentPath = in.readString();
        this.dtcCode = in.readString();
        this.code = in.readString();
        this.undefined = in.readString();
    }
}
