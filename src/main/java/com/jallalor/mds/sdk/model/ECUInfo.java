/*
 * Carries one ECU entry between Android components as a Parcelable: an id, a caption, information
 * text, a group id and a show number. The id, caption and information getters return an empty
 * string in place of null, while the group id and show number getters return the field as is.
 * writeToParcel sends the five strings in a fixed order. CREATOR passes the Parcel to the
 * protected constructor, which reads them back in that same order.
 */
package com.jallalor.mds.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ECUInfo implements Parcelable {
    private String strId;
    private String strCaption;
    private String strInformation;
    private String groupId;
    private String showNum;

    public ECUInfo() {
        super();
    }

    public String getStrId() {
        return null==strId? "":strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getStrCaption() {
        return null == strCaption? "":strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getStrInformation() {
        return null == strInformation? "":strInformation;
    }

    public void setStrInformation(String strInformation) {
        this.strInformation = strInformation;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Leaves out groupId and showNum. It prints null fields as null rather than the "" the getters
     * give.
     */
    @Override
    public String toString() {
        return "ECUInfo{" +
                "strId='" + strId + '\'' +
                ", strCaption='" + strCaption + '\'' +
                ", strInformation='" + strInformation + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor, because a Parcel holds values by position, not
     * by name. Swapping two writes would put, for example, the caption into strId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strId);
        dest.writeString(this.strCaption);
        dest.writeString(this.strInformation);
        dest.writeString(this.groupId);
        dest.writeString(this.showNum);
    }

    protected ECUInfo(Parcel in) {
        this.strId = in.readString();
        this.strCaption = in.readString();
        this.strInformation = in.readString();
        this.groupId = in.readString();
        this.showNum = in.readString();
    }

    /**
     * Rebuilds an ECUInfo from a Parcel through the protected constructor. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<ECUInfo> CREATOR = new Creator<ECUInfo>() {
        @Override
        public ECUInfo createFromParcel(Parcel source) {
            return new ECUInfo(source);
        }

        @Override
        public ECUInfo[] newArray(int size) {
            return new ECUInfo[size];
        }
    };
}
