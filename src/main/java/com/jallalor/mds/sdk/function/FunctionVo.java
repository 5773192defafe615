/*
 * Parcelable value object carrying the display and state fields of one function entry. The Parcel
 * constructor reads fields back by position, so it and writeToParcel must keep the same order and
 * types.
 */
package com.jallalor.mds.sdk.function;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionVo implements Parcelable {
    public String title;
    public String subtitle;
    public String description;
    public String iconUrl;
    public String linkUrl;
    public boolean enabled;
    public int sortOrder;
    public boolean visible;
    public boolean favorite;
    public String category;
    public String remark;

    public String versionName;
    public String summary;


    /**
     * Protected and the only constructor, so outside code builds instances from a Parcel through
     * CREATOR.
     */
    protected FunctionVo(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.iconUrl = in.readString();
        this.linkUrl = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.enabled = in.readByte() != 0;
        this.sortOrder = in.readInt();
        this.visible = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
        this.category = in.readString();
        this.remark = in.readString();
        this.versionName = in.readString();
        this.summary = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.iconUrl);
        dest.writeString(this.linkUrl);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortOrder);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.category);
        dest.writeString(this.remark);
        dest.writeString(this.versionName);
        dest.writeString(this.summary);
    }


    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<FunctionVo> CREATOR = new Parcelable.Creator<FunctionVo>() {
        @Override
        public FunctionVo createFromParcel(Parcel source) {
            return new FunctionVo(source);
        }

        @Override
        public FunctionVo[] newArray(int size) {
            return new FunctionVo[size];
        }
    };
}
