/*
 * Holds the candidate ActivateFunctionPath entries for one vehicle as a list, together with
 * vehicle-level fields and a match weight, and derives menu and selection data from those entries.
 * The filter methods build new instances that hold a subset of the entries and leave this list
 * untouched, while removeGroup and retainGroup prune this list in place. The menu builders
 * collapse entries to one per distinct brand, model number or date scope, keeping the first entry
 * seen, and the hasMore checks count those menus. The weight starts at full and is lowered by
 * setActivateFailure and setScopeDifference. writeToParcel and the Parcel constructor must write
 * and read the fields in the same order.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.CarDateScopeInfo;
import com.jallalor.mds.sdk.scan.bean.ModelCaptionInfo;
import com.jallalor.mds.sdk.scan.bean.VehicleInfoItem;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivatePathList extends ArrayList<ActivateFunctionPath> implements Parcelable {
    /**
     * 预激活的满权重
     */
    public static final int PRE_ACTIVATE_FULL_WEIGHT = 100;
    /**
     * 激活功能组信息是否来源于自动匹配
     */
    private boolean autoMatch = true;
    /**
     * 车辆vin
     */
    private String vin;
    /**
     * 车型变更前的国家
     */
    private String country;
    /**
     * 车型变更前的品牌名称
     */
    private String brand;
    /**
     * 车型变更前的型号
     */
    private String modelNum;
    /**
     * 车辆系统的code码
     */
    private String systemCode;
    /**
     * 功能添加车型类型
     */
    private int type;
    /**
     * 扫描类型
     */
    private int scanType;
    /**
     * 匹配路径信息
     */
    private MatchPathInfo mMatchPathInfo;

    /**
     * 所有的车型信息
     */
    private List<VehicleInfoItem> vehicleInfoItemList = new ArrayList<>();

    /**
     * 预激活成功的权重，越高匹配度越高
     */
    private int preActivateWeight = PRE_ACTIVATE_FULL_WEIGHT;


    /**
     * A null list is ignored; otherwise the items are appended after any already held, and no
     * duplicate check is made, so the same item can be stored twice.
     */
    public void addAllVehicleInfoItemInfo(List<VehicleInfoItem> list) {
        if (list != null) {
            vehicleInfoItemList.addAll(list);
        }
    }

    public void addVehicleItemInfo(VehicleInfoItem info) {
        vehicleInfoItemList.add(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a new list of entries whose brand is a substring of the first argument and whose
     * model number is a substring of the second. Entries without a brand, entries for which
     * hasModelNum is false, and a null argument all contribute nothing, so a null argument yields
     * an empty list.
     */
    public ActivatePathList filterBrandAndModelNumMenuList(String country, String brand) {
        ActivatePathList list = new ActivatePathList();
        for (ActivateFunctionPath item : this) {
            if (item.getBrand() == null) {
                continue;
            }
            if (item.hasModelNum()) {
                if (country != null && brand != null) {
                    if (country.contains(item.getBrand()) && brand.contains(item.getModelNum())) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Keeps entries whose brand occurs as a substring of the argument, so a brand of "AB" matches
     * an argument of "ABC" as well as "AB"; a null argument returns an empty list.
     */
    public ActivatePathList filterBrandMenuList(String country) {
        ActivatePathList list = new ActivatePathList();
        for (ActivateFunctionPath item : this) {
            if (item.getBrand() == null) {
                continue;
            }
            if (country != null) {
                if (country.contains(item.getBrand())) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Uses the same substring test as the brand filter, but on the date scope; entries with no
     * scope never match, and a null argument gives an empty list.
     */
    public ActivatePathList filterCarScopeFromDataList(String scope) {
        ActivatePathList list = new ActivatePathList();
        for (ActivateFunctionPath item : this) {
            if (item.getScope() == null) {
                continue;
            }
            if (scope != null) {
                if (scope.contains(item.getScope())) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Keeps entries that report a model number through hasModelNum and whose model number is a
     * substring of the argument; a null argument yields an empty list.
     */
    public ActivatePathList filterModelNumMenuList(String country) {
        ActivatePathList list = new ActivatePathList();
        for (ActivateFunctionPath item : this) {
            if (item.hasModelNum()) {
                if (country != null) {
                    if (country.contains(item.getModelNum())) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the earliest entry, in list order, that has an attachment, or null when none does;
     * hasAttachment answers the same question as a boolean.
     */
    public ActivateFunctionPath findFirstAttachment() {
        for (ActivateFunctionPath item : this) {
            if (item.hasAttachment()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 一个组的刷写点 要同时显示
     */
    public List<ActivateFunctionPath> findFirstAttachmentGroup() {
        // The first entry with an attachment fixes the group, and later attachment entries are
        // added only when their group number equals it. Example: A (attachment, group 1), B (no
        // attachment, group 1), C (attachment, group 2), D (attachment, group 1) gives [A, D].
        List<ActivateFunctionPath> list = new ArrayList<>();
        ActivateFunctionPath func = null;
        for (ActivateFunctionPath item : this) {
            if (item == null) continue;
            if (item.hasAttachment()) {
                if (func != null) {
                    // When the first attachment item has no group number, no later item joins
                    // it.
                    if (func.getGroupNum() != null && func.getGroupNum().equals(item.getGroupNum())) { //如一个组的多个刷写点。
                        list.add(item);
                    }
                } else {
                    func = item;
                    list.add(item);
                }
            }
        }
        return list;
    }

    public String getBrand() {
        return brand;
    }

    public List<RouteMenuTable> getBrandMenuList() {
        // Builds one RouteMenuTable per distinct non-null brand, in first-seen order, from the
        // country and brand of the first entry carrying that brand; brands X, Y, X give two menu
        // entries.
        List<RouteMenuTable> list = new ArrayList<>();
        List<String> filterList = new ArrayList<>();
        for (ActivateFunctionPath item : this) {
            String brand = item.getBrand();
            if (item.getBrand() != null && !filterList.contains(brand)) {
                filterList.add(brand);
                list.add(VinUtils.getRouteMenusFromCountryAndBrandName(item.getCountry(), item.getBrand()));
            }
        }
        return list;
    }

    /**
     * 车型配置年份信息
     */
    public ArrayList<CarDateScopeInfo> getCarDateScopeList() {
        // Builds one CarDateScopeInfo per distinct scope; the model number and vds come from the
        // first entry with that scope, so later entries that share the scope do not change the
        // result.
        ArrayList<CarDateScopeInfo> list = new ArrayList<>();
        List<String> filterList = new ArrayList<>();
        for (ActivateFunctionPath item : this) {
            if (item.getScope() != null && !filterList.contains(item.getScope())) {
                filterList.add(item.getScope());
                CarDateScopeInfo scopeList = new CarDateScopeInfo();
                scopeList.setDateScope(item.getScope());
                scopeList.setModelNum(item.getModelNum());
                scopeList.setVds(item.getVds());
                list.add(scopeList);
            }
        }
        return list;
    }

    public String getCountry() {
        return country;
    }

    public List<ActivateFunctionPath> getGroup(String groupNum) {
        List<ActivateFunctionPath> list = new ArrayList<>();
        // A null group number returns an empty list rather than matching entries whose group
        // number is null.
        if (groupNum == null) return list;
        for (ActivateFunctionPath item : this) {
            if (groupNum.equals(item.getGroupNum())) {
                list.add(item);
            }
        }
        return list;
    }

    public MatchPathInfo getMatchPathInfo() {
        return mMatchPathInfo;
    }

    @Deprecated
    public ModelCaptionInfo getModelNum() {
        // Derived from the path entries through getModelNumMenuList, not from the modelNum field
        // set by setModelNum; returns null when no caption was found.
        List<ModelCaptionInfo> list = getModelNumMenuList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<ModelCaptionInfo> getModelNumMenuList() {
        List<ModelCaptionInfo> list = new ArrayList<>();
        List<String> filterList = new ArrayList<>();
        for (ActivateFunctionPath item : this) {
            if (item.hasModelNum()) {
                String modelNum = item.getModelNum();
                // A model number is marked as seen before its caption lookup. When
                // VinUtils.findModelCaption returns null, that model is dropped, and later entries
                // with the same model number are not tried again.
                if (filterList.contains(modelNum)) continue;
                filterList.add(modelNum);
                ModelCaptionInfo info = VinUtils.findModelCaption(modelNum, item.getCountry(), item.getBrand());
                if (info != null) {
                    info.setVds(item.getVds());
                    info.setScope(item.getScope());
                    list.add(info);
                }
            }
        }
        return list;
    }

    public String getPathModelNum() {
        // An empty list yields the string "0", not null.
        if (this.size() > 0) {
            return get(0).getModelNum();
        }
        return "0";
    }

    public int getPreActivateWeight() {
        return preActivateWeight;
    }

    public int getScanType() {
        return scanType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public int getType() {
        return type;
    }

    public List<VehicleInfoItem> getVehicleInfoItemList() {
        return vehicleInfoItemList;
    }

    public String getVin() {
        return vin;
    }

    public boolean hasAttachment() {
        for (ActivateFunctionPath item : this) {
            if (item.hasAttachment()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有多个品牌可供选择
     */
    public boolean hasMoreBrand() {
        // True only when there are at least two distinct brands; each getBrandMenuList call
        // rebuilds the menu from the entries, including its VinUtils lookups.
        if (getBrandMenuList() != null && getBrandMenuList().size() > 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否有多个型号可供选择
     */
    public boolean hasMoreModel() {
        // Counts only the distinct model numbers that produced a caption, so models whose lookup
        // fails do not count toward the two needed.
        if (getModelNumMenuList() != null && getModelNumMenuList().size() > 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否有多个年份可供选择
     */
    public boolean hasMoreScope() {
        // Counts distinct non-null scopes, so several entries that share one scope still give
        // false.
        if (getCarDateScopeList() != null && getCarDateScopeList().size() > 1) {
            return true;
        }
        return false;
    }

    public void removeGroup(String groupNum) {
        if (groupNum == null) return;
        Iterator<ActivateFunctionPath> it = iterator();
        if (it == null) return;
        // Removing through the iterator, rather than with a for-each loop, avoids the
        // ConcurrentModificationException that ArrayList throws when it is modified during a loop.
        while (it.hasNext()) {
            ActivateFunctionPath func = it.next();
            if (groupNum.equals(func.getGroupNum())) {
                it.remove();
            }
        }
    }

    /**
     * 不要使用，没有 GroupNum 的刷写点会被移除
     */
    @Deprecated
    public void retainGroup(String groupNum) {
        // A null argument leaves the list unchanged; otherwise only entries whose group number
        // equals the argument survive.
        if (groupNum == null) return;
        Iterator<ActivateFunctionPath> it = iterator();
        if (it == null) return;
        while (it.hasNext()) {
            ActivateFunctionPath func = it.next();
            if (!groupNum.equals(func.getGroupNum())) {
                it.remove();
            }
        }
    }

    /**
     * 激活失败，减少十个权重
     */
    public void setActivateFailure() {
        // Starting from the full weight of 100, two failures leave 80. setScopeDifference
        // subtracts from the same counter, so a difference of 3 followed by one failure gives 87.
        this.preActivateWeight -= 10;
    }

    public void setAutoMatch(boolean fromMatch) {
        this.autoMatch = fromMatch;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMatchPathInfo(MatchPathInfo matchPathInfo) {
        mMatchPathInfo = matchPathInfo;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setScopeDifference(int differ) {
        // The difference is subtracted as given, so a negative value raises the weight.
        preActivateWeight -= differ;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a single byte (1 or 0) and the vehicle items as a typed list read
        // back with VehicleInfoItem.CREATOR.
        dest.writeString(this.vin);
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.modelNum);
        dest.writeString(this.systemCode);
        dest.writeByte(this.autoMatch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.scanType);
        dest.writeTypedList(this.vehicleInfoItemList);
        dest.writeInt(this.preActivateWeight);
    }

    public ActivatePathList() {
    }

    protected ActivatePathList(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them; a change to either
        // method must be mirrored in the other, or every later value is read from the wrong
        // position.
        this.vin = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.modelNum = in.readString();
        this.systemCode = in.readString();
        this.autoMatch = in.readByte() != 0;
        this.type = in.readInt();
        this.scanType = in.readInt();
        this.vehicleInfoItemList = in.createTypedArrayList(VehicleInfoItem.CREATOR);
        this.preActivateWeight = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild instances from a parcel, and newArray
     * supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<ActivatePathList> CREATOR = new Parcelable.Creator<ActivatePathList>() {
        @Override
        public ActivatePathList createFromParcel(Parcel source) {
            return new ActivatePathList(source);
        }

        @Override
        public ActivatePathList[] newArray(int size) {
            return new ActivatePathList[size];
        }
    };
}
