/*
 * Combo entry with ids, names, prices, image links, a time window, sort order, an enabled flag and
 * a remark, which can be sent between Android components in a Parcel. writeToParcel and the
 * protected constructor must use exactly the same field order and types. That order differs from
 * the declaration order: comboName comes before comboCode and sortIndex before startTime.
 */
package com.jallalor.mds.sdk.combo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComboVo implements Parcelable {

    public int comboId;
    public String comboCode;
    public String comboName;
    public float price;
    public float discount;
    public float totalPrice;
    public String imageUrl;
    public String iconUrl;
    public String startTime;
    public String endTime;
    public int sortIndex;
    public boolean enabled;
    public String remark;


    protected ComboVo(Parcel in) {
        comboId = in.readInt();
        comboName = in.readString();
        comboCode = in.readString();
        price = in.readFloat();
        discount = in.readFloat();
        totalPrice = in.readFloat();
        imageUrl = in.readString();
        iconUrl = in.readString();
        sortIndex = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        remark = in.readString();
        // The boolean is sent as one byte, 1 for true and 0 for false, and it is written last.
        enabled = in.readByte() != 0 ;
    }

    public static final Creator<ComboVo> CREATOR = new Creator<ComboVo>() {
        @Override
        public ComboVo createFromParcel(Parcel in) {
            return new ComboVo(in);
        }

        @Override
        public ComboVo[] newArray(int size) {
            // Parcelable requires this so that arrays of the type can be recreated; every slot
            // starts as null.
            return new ComboVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(comboId);
        dest.writeString(comboName);
        dest.writeString(comboCode);
        dest.writeFloat(price);
        dest.writeFloat(discount);
        dest.writeFloat(totalPrice);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        dest.writeInt(sortIndex);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(remark);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

}
