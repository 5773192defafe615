/*
 * Represents a node in a selectable tree. Each item has an id, a name, a check flag, the index of
 * its chosen child and a list of child items of the same type. The whole tree is parcelled
 * recursively, with every child written and rebuilt through the same CREATOR.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SecureInfo implements Parcelable {
    private String id;
    private String name;
    private ArrayList<SecureInfo> childInfo;
    private boolean isCheck;
    /**
     * Nothing ties this index to the size of childInfo. Callers must keep it in range before using
     * it to index the list.
     */
    private int selectedChildIndex;

    public SecureInfo() {
    }

    protected SecureInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isCheck = in.readByte() != 0;
        selectedChildIndex = in.readInt();
        // Rebuilds the children recursively with this class's own CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        childInfo = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<SecureInfo> CREATOR = new Creator<SecureInfo>() {
        @Override
        public SecureInfo createFromParcel(Parcel in) {
            return new SecureInfo(in);
        }

        @Override
        public SecureInfo[] newArray(int size) {
            return new SecureInfo[size];
        }
    };

    public ArrayList<SecureInfo> getChildInfo() {
        return childInfo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelectedChildIndex() {
        return selectedChildIndex;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChildInfo(ArrayList<SecureInfo> childInfo) {
        this.childInfo = childInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedChildIndex(int selectedChildIndex) {
        this.selectedChildIndex = selectedChildIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeInt(selectedChildIndex);
        dest.writeTypedList(childInfo);
    }
}
