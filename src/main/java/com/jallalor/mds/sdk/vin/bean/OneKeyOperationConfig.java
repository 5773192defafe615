/*
 * Parcelable holder of an int type and two strings, function and settingName, which are filled
 * through setters and copied across a Parcel. writeToParcel and the Parcel constructor must keep
 * the same order, the int then the two strings, or the fields come back shifted.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OneKeyOperationConfig implements Parcelable {
    /**
     * Named values 1 to 3 for one-key download, pause and delete; the class does not check type
     * against them.
     */
    public static final int ONE_KEY_DOWNLOAD = 1;
    public static final int ONE_KEY_PAUSE = 2;
    public static final int ONE_KEY_DELETE = 3;

    private int type;
    private String function;
    private String settingName;

    public String getFunction() {
        return function;
    }

    public String getSettingName() {
        return settingName;
    }

    public int getType() {
        return type;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public void setType(int type) {
        this.type = type;
    }



    public OneKeyOperationConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.function);
        dest.writeString(this.settingName);
    }

    protected OneKeyOperationConfig(Parcel in) {
        this.type = in.readInt();
        this.function = in.readString();
        this.settingName = in.readString();
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through CREATOR, so it must stay public
     * static final under this name.
     */
    public static final Creator<OneKeyOperationConfig> CREATOR = new Creator<OneKeyOperationConfig>() {
        @Override
        public OneKeyOperationConfig createFromParcel(Parcel source) {
            return new OneKeyOperationConfig(source);
        }

        @Override
        public OneKeyOperationConfig[] newArray(int size) {
            return new OneKeyOperationConfig[size];
        }
    };
}
