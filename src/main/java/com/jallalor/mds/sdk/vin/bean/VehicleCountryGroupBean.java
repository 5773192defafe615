/*
 * Groups a list of VehicleCountryChildBean under the fields inherited from VehicleCountryBean, and
 * parcels the parent's data followed by the child list.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VehicleCountryGroupBean extends VehicleCountryBean {
    private List<VehicleCountryChildBean> childs;

    public List<VehicleCountryChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<VehicleCountryChildBean> childs) {
        this.childs = childs;
    }



    public VehicleCountryGroupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the list length and then each child through the child's own
        // writeToParcel. The constructor rebuilds the list with the child CREATOR, and a null list
        // comes back as null.
        dest.writeTypedList(this.childs);
    }

    protected VehicleCountryGroupBean(Parcel in) {
        super(in);
        this.childs = in.createTypedArrayList(VehicleCountryChildBean.CREATOR);
    }

    public static final Parcelable.Creator<VehicleCountryGroupBean> CREATOR = new Parcelable.Creator<VehicleCountryGroupBean>() {
        @Override
        public VehicleCountryGroupBean createFromParcel(Parcel source) {
            return new VehicleCountryGroupBean(source);
        }

        @Override
        public VehicleCountryGroupBean[] newArray(int size) {
            return new VehicleCountryGroupBean[size];
        }
    };
}
