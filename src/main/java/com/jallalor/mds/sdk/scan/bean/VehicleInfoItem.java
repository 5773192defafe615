/*
 * Describes one vehicle information item keyed by VIN: its source, group and item ids, level,
 * category, value and unit. The @Table and @Column annotations tie eight fields to the column
 * names in the COLUMN_ constants. systemType, vehicleCaption and dataStreamName carry no @Column
 * annotation. All eleven fields are parceled, and from is written as a nullable Integer behind a
 * presence byte.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Table(name = "vehicleInfoItem")
public class VehicleInfoItem implements Parcelable {

    /**
     * A source-retention marker on setFrom's parameter, showing that the int should be FROM_ECU or
     * FROM_DATA_STREAM. It is dropped at compile time and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VehicleInfoFrom {
    }

    /**
     * FROM_ECU is 0 and FROM_DATA_STREAM is 1; these are the values setFrom is meant to receive.
     */
    public static final int FROM_ECU = 0;//来自ECU
    public static final int FROM_DATA_STREAM = 1;//来自数据流

    public static final String COLUMN_VIN = "vin";
    public static final String COLUMN_FROM = "from";
    public static final String COLUMN_GROUP_ID = "group_id";
    public static final String COLUMN_ITEM_ID = "item_id";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_UNIT = "unit";

    /**
     * vin
     */
    @Column(name = COLUMN_VIN, isId = true, autoGen = false)
    private String vin;

    /**
     * 该车辆信息来源
     */
    @Column(name = COLUMN_FROM)
    private Integer from;

    /**
     * 组id
     */
    @Column(name = COLUMN_GROUP_ID)
    private String groupId;

    /**
     * item id
     */
    @Column(name = COLUMN_ITEM_ID)
    private String itemId;

    /**
     * 车辆信息级别
     */
    @Column(name = COLUMN_LEVEL)
    private String level;

    /**
     * 车辆信息类别
     */
    @Column(name = COLUMN_CATEGORY)
    private String category;

    /**
     * 车辆信息值
     */
    @Column(name = COLUMN_VALUE)
    private String value;

    /**
     * 车辆信息单位
     */
    @Column(name = COLUMN_UNIT)
    private String unit;

    //存放该车辆信息是系统类型
    private int systemType;

    //存放车型基本信息的名称
    private String vehicleCaption;

    //存放数据流名称
    private String dataStreamName;

    /**
     * Leaves every reference field null, from included, and systemType at 0.
     */
    public VehicleInfoItem() {
    }

    protected VehicleInfoItem(Parcel in) {
        vin = in.readString();
        // A 0 byte means from was null when written; any other byte is followed by the int value.
        if (in.readByte() == 0) {
            from = null;
        } else {
            from = in.readInt();
        }
        groupId = in.readString();
        itemId = in.readString();
        level = in.readString();
        category = in.readString();
        value = in.readString();
        unit = in.readString();
        systemType = in.readInt();
        vehicleCaption = in.readString();
        dataStreamName = in.readString();
    }

    public String getVin() {
        return vin;
    }

    /**
     * from is an Integer unboxed here, so calling this before from is set throws
     * NullPointerException.
     */
    public int getFrom() {
        return from;
    }

    /**
     * Takes a primitive, so from is null only on a freshly built object or after unparcelling a
     * null.
     */
    public void setFrom(@VehicleInfoFrom int from) {
        this.from = from;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public String getVehicleCaption() {
        return vehicleCaption;
    }

    public void setVehicleCaption(String vehicleCaption) {
        this.vehicleCaption = vehicleCaption;
    }

    public String getDataStreamName() {
        return dataStreamName;
    }

    public void setDataStreamName(String dataStreamName) {
        this.dataStreamName = dataStreamName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        // For example, from = 1 writes byte 1 and then int 1, while from = null writes only byte
        // 0. The Parcel constructor mirrors this.
        if (from == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(from);
        }
        dest.writeString(groupId);
        dest.writeString(itemId);
        dest.writeString(level);
        dest.writeString(category);
        dest.writeString(value);
        dest.writeString(unit);
        // systemType is a primitive, so it is always written, defaulting to 0.
        dest.writeInt(systemType);
        dest.writeString(vehicleCaption);
        dest.writeString(dataStreamName);
    }

    public static final Creator<VehicleInfoItem> CREATOR = new Creator<VehicleInfoItem>() {
        @Override
        public VehicleInfoItem createFromParcel(Parcel in) {
            return new VehicleInfoItem(in);
        }

        @Override
        public VehicleInfoItem[] newArray(int size) {
            return new VehicleInfoItem[size];
        }
    };

    @Override
    public String toString() {
        // Only category, value and unit are shown; VIN and ids are left out. For example, the
        // result is "VehicleInfoItem{category='A', value='12', unit='km'}".
        return "VehicleInfoItem{" +
                "category='" + category + '\'' +
                ", value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }

}
