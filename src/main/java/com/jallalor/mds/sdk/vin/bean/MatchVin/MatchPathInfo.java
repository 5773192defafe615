/*
 * Holds the state of one step in a chain of steps, linked to its neighbours through parent and
 * child references. Each step carries the VIN, country and brand, the caption values (group, model
 * number, series, engine capacity, scope, engine type, reserve value), a selection type with its
 * option strings, diagnose and function types, and several lists of choices. The series list is
 * built on demand from caption rows when there are any. Parcelling writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that order and restores the chain links
 * that writeToParcel leaves out.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.vin.bean.VehicleCountryChildBean;
import com.jallalor.mds.sdk.vin.bean.VehicleInfoName;

import java.util.ArrayList;
import java.util.List;

public class MatchPathInfo implements Parcelable {

    /**
     * 父搜索项
     *
     */
    private MatchPathInfo parent;
    /**
     * 子搜索项
     */
    private MatchPathInfo child;
    /**
     * 车架号
     */
    private String vin;
    /**
     * 原产国
     */
    private String Country;
    /**
     * 品牌
     */
    private String brand;

    /**
     * These values share names with the CaptionTable columns, but each is set only through its own
     * setter; nothing here copies them from captionTableList.
     */
    private String groupNum;
    private long modelNum;
    private String series;
    private String engCapacity;
    private String scope;
    private String engType;
    private String reserveValue;

    /**
     * selectType and selectInfoList are stored and parcelled as given, and no method here checks
     * them against each other.
     */
    private int selectType;
    private ArrayList<String> selectInfoList;
    private boolean actionPreActivate;
    private String diagnoseType;//诊断种类



    private String functionType;//功能种类

    /**
     * 车辆功能路径信息
     */
    private ActivatePathList activatePathList;
    /**
     * caption匹配信息
     */
    private ArrayList<CaptionTable> captionTableList;

    /**
     * vehicleInfoNameList is not written to the Parcel, so a step rebuilt from a Parcel has it as
     * null.
     */
    private List<VehicleInfoName> vehicleInfoNameList;

    /**
     * 品牌列表
     */
    private List<VehicleCountryChildBean> countryGroupBrandList;
    /**
     * group-->menu路由菜单
     */
    private RouteMenuTable routeMenuTable;

    /**
     * series列表
     */
    private ArrayList<VehicleSeries> vehicleSeriesList;

    /**
     * country/brand/cnBrand
     */
    private ArrayList<CountryBrandInfo> countryAndBrandInfoList;

    /**
     * Written last in writeToParcel and read last in the Parcel constructor; toString also prints
     * it.
     */
    private ActivateFunctionPath mObdActivateFunctionPath;

    public MatchPathInfo() {
    }

    public String getBrand() {
        return brand;
    }

    /**
     * captionTableList is not written to the Parcel; after a round trip it is null and
     * getVehicleSeriesList returns the parcelled series list instead.
     */
    public ArrayList<CaptionTable> getCaptionTableList() {
        return captionTableList;
    }

    public void setCaptionTableList(ArrayList<CaptionTable> captionTableList) {
        this.captionTableList = captionTableList;
    }

    public MatchPathInfo getChild() {
        return child;
    }

    public String getCountry() {
        return Country;
    }

    public String getEngCapacity() {
        return engCapacity;
    }

    public String getEngType() {
        return engType;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public long getModelNum() {
        return modelNum;
    }

    public MatchPathInfo getParent() {
        return parent;
    }

    public String getReserveValue() {
        return reserveValue;
    }

    public String getScope() {
        return scope;
    }

    public ArrayList<String> getSelectInfoList() {
        return selectInfoList;
    }

    public int getSelectType() {
        return selectType;
    }

    public String getSeries() {
        return series;
    }

    public String getVin() {
        return vin;
    }

    /**
     * A step with no child is the last in its chain; hasParent returning false likewise marks the
     * first.
     */
    public boolean hasChild() {
        return child != null;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public boolean isActionPreActivate() {
        return actionPreActivate;
    }

    public void setActionPreActivate(boolean actionPreActivate) {
        this.actionPreActivate = actionPreActivate;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * setChild and setParent each set only one side of a link. writeToParcel cuts a link only when
     * both sides point at each other, so a one-sided link is written as it stands.
     */
    public void setChild(MatchPathInfo child) {
        this.child = child;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setEngCapacity(String engCapacity) {
        this.engCapacity = engCapacity;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setParent(MatchPathInfo parent) {
        this.parent = parent;
    }

    public void setReserveValue(String reserveValue) {
        this.reserveValue = reserveValue;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSelectInfoList(ArrayList<String> selectInfoList) {
        this.selectInfoList = selectInfoList;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ActivatePathList getActivatePathList() {
        return activatePathList;
    }

    public void setActivatePathList(ActivatePathList activatePathList) {
        this.activatePathList = activatePathList;
    }



    public String getDiagnoseType() {
        return diagnoseType;
    }

    public void setDiagnoseType(String diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public RouteMenuTable getRouteMenuTable() {
        return routeMenuTable;
    }

    public void setRouteMenuTable(RouteMenuTable routeMenuTable) {
        this.routeMenuTable = routeMenuTable;
    }

    /**
     * Derived from captionTableList when it has rows; otherwise the field set by
     * setVehicleSeriesList, or an empty list when that is null.
     */
    public ArrayList<VehicleSeries> getVehicleSeriesList() {
        // When the list is derived, each call builds a new list, so changes to the returned list
        // are not kept; the stored list, when returned, is the same object.
        if ((captionTableList == null || captionTableList.isEmpty()) && vehicleSeriesList != null) {
            return vehicleSeriesList;
        }
        return getSeriesNameList();
    }

    private ArrayList<VehicleSeries> getSeriesNameList(){
        ArrayList<VehicleSeries> arrayList=new ArrayList<>();
        ArrayList<String> seriesName=new ArrayList<>();
        // A null or empty caption list leaves the result empty, and that empty list is what
        // getVehicleSeriesList returns when no stored list exists either.
        if (captionTableList!=null&&captionTableList.size()>0){
            for (CaptionTable table:captionTableList
                    ) {
                String name=table.getSeries();
                // Only the first row with a given series name makes an entry, and that entry uses
                // the first row's model and group numbers; later rows with the same name are
                // skipped. Example: rows (A, 1, g1), (B, 2, g2), (A, 3, g3) give [A with 1 and g1,
                // B with 2 and g2], in first-seen order. contains also matches null, so a null
                // series name gives at most one entry.
                if (!seriesName.contains(name)){
                    seriesName.add(name);
                    VehicleSeries vehicleSeries=new VehicleSeries();
                    vehicleSeries.setSeriesName(name);
                    vehicleSeries.setModelNum(table.getModelNum());
                    vehicleSeries.setGroupNum(table.getGroupNum());
                    arrayList.add(vehicleSeries);
                }
            }
        }
        return arrayList;
    }

    public void setVehicleSeriesList(ArrayList<VehicleSeries> vehicleSeriesList) {
        this.vehicleSeriesList = vehicleSeriesList;
    }

    public ArrayList<CountryBrandInfo> getCountryAndBrandInfoList() {
        return countryAndBrandInfoList;
    }

    public void setCountryAndBrandInfoList(ArrayList<CountryBrandInfo> countryAndBrandInfoList) {
        this.countryAndBrandInfoList = countryAndBrandInfoList;
    }

    public List<VehicleCountryChildBean> getCountryGroupBrandList() {
        return countryGroupBrandList;
    }

    public void setCountryGroupBrandList(List<VehicleCountryChildBean> countryGroupBrandList) {
        this.countryGroupBrandList = countryGroupBrandList;
    }

    /**
     * Prints only whether parent and child are set, so linked steps are not printed recursively.
     */
    @Override
    public String toString() {
        // vehicleSeriesList here is the stored field, not the list that getVehicleSeriesList
        // builds from caption rows.
        return "MatchPathInfo{" +
                "hasParent=" + hasParent() +
                ", hasChild=" + hasChild() +
                ", vin='" + vin + '\'' +
                ", Country='" + Country + '\'' +
                ", brand='" + brand + '\'' +
                ", groupNum='" + groupNum + '\'' +
                ", modelNum=" + modelNum +
                ", series='" + series + '\'' +
                ", engCapacity='" + engCapacity + '\'' +
                ", scope='" + scope + '\'' +
                ", engType='" + engType + '\'' +
                ", reserveValue='" + reserveValue + '\'' +
                ", selectType=" + selectType +
                ", selectInfoList=" + selectInfoList +
                ", actionPreActivate=" + actionPreActivate +
                ", vehicleSeriesList=" + vehicleSeriesList +
                ", captionTableList=" + captionTableList +
                ", countryAndBrandInfoList=" + countryAndBrandInfoList +
                ", mObdActivateFunctionPath=" + mObdActivateFunctionPath +
                '}';
    }

    /**
     * readParcelable and createTypedArrayList use this to rebuild steps, including the parent and
     * child that are written inside a step.
     */
    public static final Creator<MatchPathInfo> CREATOR = new Creator<MatchPathInfo>() {
        @Override
        public MatchPathInfo createFromParcel(Parcel source) {
            return new MatchPathInfo(source);
        }

        @Override
        public MatchPathInfo[] newArray(int size) {
            return new MatchPathInfo[size];
        }
    };

    public List<VehicleInfoName> getVehicleInfoNameList() {
        return vehicleInfoNameList;
    }

    public void setVehicleInfoNameList(List<VehicleInfoName> vehicleInfoNameList) {
        this.vehicleInfoNameList = vehicleInfoNameList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields needs special marshalling such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent and child are written as full objects, so parcelling one step copies the whole
        // linked chain; their link back to this step is left out and restored on read.
        boolean linkedUp = this.parent != null && this.parent.child == this;
        // Cutting parent.child stops the parent's own writeToParcel from writing this step again,
        // which would recurse without end. The parent then writes its own parent the same way, so
        // the whole upward chain is written with each downward link cut.
        if (linkedUp) this.parent.child = null;
        try {
            dest.writeParcelable(this.parent, flags);
        } finally {
            // The finally block puts the link back even if writing throws, so a failed write never
            // leaves the in-memory chain broken.
            if (linkedUp) this.parent.child = this;
        }
        boolean linkedDown = this.child != null && this.child.parent == this;
        // The child side works the same way: the child and every step below it are written with
        // the link back to this step cut. Example: for a chain A-B-C written from B, the Parcel
        // holds A with child null, then C with parent null, then B's own fields.
        if (linkedDown) this.child.parent = null;
        try {
            dest.writeParcelable(this.child, flags);
        } finally {
            if (linkedDown) this.child.parent = this;
        }
        dest.writeString(this.vin);
        dest.writeString(this.Country);
        dest.writeString(this.brand);
        dest.writeString(this.groupNum);
        dest.writeLong(this.modelNum);
        dest.writeString(this.series);
        dest.writeString(this.engCapacity);
        dest.writeString(this.scope);
        dest.writeString(this.engType);
        dest.writeString(this.reserveValue);
        dest.writeInt(this.selectType);
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty lists stay distinct.
        dest.writeStringList(this.selectInfoList);
        // Stored as one byte, 1 for true; the reader treats any nonzero byte as true.
        dest.writeByte(this.actionPreActivate ? (byte) 1 : (byte) 0);
        dest.writeString(this.diagnoseType);
        dest.writeString(this.functionType);
        dest.writeParcelable(this.activatePathList, flags);
        // Typed lists need the element type's CREATOR on the read side; these three lists are read
        // back with the VehicleCountryChildBean, VehicleSeries and CountryBrandInfo creators, in
        // the same order.
        dest.writeTypedList(this.countryGroupBrandList);
        dest.writeParcelable(this.routeMenuTable, flags);
        dest.writeTypedList(this.vehicleSeriesList);
        dest.writeTypedList(this.countryAndBrandInfoList);
        dest.writeParcelable(this.mObdActivateFunctionPath, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so a new field has to be
     * added at the same position on both sides.
     */
    protected MatchPathInfo(Parcel in) {
        // Passing this class's loader lets the Parcel load the nested MatchPathInfo class when it
        // reads the parent and child.
        this.parent = in.readParcelable(MatchPathInfo.class.getClassLoader());
        this.child = in.readParcelable(MatchPathInfo.class.getClassLoader());
        // The parent was written with its child cut, so it comes back with child null and is
        // pointed back at this step; the child gets its parent back the same way. For A-B-C read
        // from B, this gives A.child = B and C.parent = B, next to B's own two links, so all four
        // links return.
        if (this.parent != null && this.parent.child == null) this.parent.child = this;
        if (this.child != null && this.child.parent == null) this.child.parent = this;
        this.vin = in.readString();
        this.Country = in.readString();
        this.brand = in.readString();
        this.groupNum = in.readString();
        this.modelNum = in.readLong();
        this.series = in.readString();
        this.engCapacity = in.readString();
        this.scope = in.readString();
        this.engType = in.readString();
        this.reserveValue = in.readString();
        this.selectType = in.readInt();
        this.selectInfoList = in.createStringArrayList();
        this.actionPreActivate = in.readByte() != 0;
        this.diagnoseType = in.readString();
        this.functionType = in.readString();
        this.activatePathList = in.readParcelable(ActivatePathList.class.getClassLoader());
        this.countryGroupBrandList = in.createTypedArrayList(VehicleCountryChildBean.CREATOR);
        this.routeMenuTable = in.readParcelable(RouteMenuTable.class.getClassLoader());
        this.vehicleSeriesList = in.createTypedArrayList(VehicleSeries.CREATOR);
        this.countryAndBrandInfoList = in.createTypedArrayList(CountryBrandInfo.CREATOR);
        this.mObdActivateFunctionPath = in.readParcelable(ActivateFunctionPath.class.getClassLoader());
    }

    public ActivateFunctionPath getObdActivateFunctionPath() {
        return mObdActivateFunctionPath;
    }

    public void setObdActivateFunctionPath(ActivateFunctionPath obdActivateFunctionPath) {
        mObdActivateFunctionPath = obdActivateFunctionPath;
    }
}
