/*
 * Pairs an integer group id with a list of MobileDeviceMenu entries and parcels both. The id is
 * written first, then the list as a typed list that is rebuilt through MobileDeviceMenu.CREATOR,
 * so the read order must match the write order.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpMenuGroup implements Parcelable {
    private int groupId;
    private List<MobileDeviceMenu> menuList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        // writeTypedList stores the list length before the elements; a null list is written as a
        // marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.menuList);
    }

    protected SpMenuGroup(Parcel in) {
        this.groupId = in.readInt();
        this.menuList = in.createTypedArrayList(MobileDeviceMenu.CREATOR);
    }

    public static final Creator<SpMenuGroup> CREATOR = new Creator<SpMenuGroup>() {
        @Override
        public SpMenuGroup createFromParcel(Parcel source) {
            return new SpMenuGroup(source);
        }

        @Override
        public SpMenuGroup[] newArray(int size) {
            return new SpMenuGroup[size];
        }
    };
}
