// Stand-in for PictureSelector (com.wildma.pictureselector), which no registry serves: the picked picture, returned
// under the "picture_result" extra.
package com.wildma.pictureselector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the path, while PictureSelector's PictureBean also holds the Uri and a cropped flag.
 */
public class PictureBean implements Parcelable {
    private final String path;

    public PictureBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in.readString());
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
