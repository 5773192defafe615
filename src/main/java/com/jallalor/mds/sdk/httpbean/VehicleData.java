/*
 * Describes one vehicle model package and carries it between storage, Android components and Java
 * serialization. Fields marked @Column map to the vehicleData table; the rest only live in memory,
 * in the Parcel and in Java serialization. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. isNeedUpdate, startTime and lastTime travel by Java
 * serialization and clone, but not by Parcel. Getters and setters only read and assign fields,
 * with no checks.
 */
package com.jallalor.mds.sdk.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.arialyy.aria.core.task.DownloadTask;
import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.vin.bean.SyncVersionProgress;

import java.io.Serializable;

@Table(name = "vehicleData")
public class VehicleData implements Serializable, Cloneable, Parcelable {

    /**
     * With autoGen false, the stored key is whatever was set through setVehicleid, so set it
     * before saving; a new object keeps 0 until then.
     */
    @Column(name = "vehicleId", isId = true, autoGen = false)
    private int vehicleid;//车系ID,数据库主键

    @Column(name = "maxVer")
    private String maxver;//车型最新版本号

    @Column(name = "fileSize")
    private long filesize;//车型最新版本文件大小

    @Column(name = "describe")
    private String desc;//描述

    @Column(name = "sortLetter")
    private String sortLetter;

    /**
     * New objects start at 1, whether built by the no-argument constructor or not yet filled. The
     * Parcel constructor then overwrites it with the parcelled value.
     */
    @Column(name = "lifecycle")
    private int lifecycle = 1;//版本状态

    @Column(name = "smartOrManual")
    private int smartormanual;//访问车辆方式

    @Column(name = "vehicleNumber")
    private String vehiclenum;//车型编号

    @Column(name = "hardwareAppVersion")
    private String hardwareAppVersion;

    @Column(name = "cn")
    private String cn;

    @Column(name = "en")
    private String en;

    @Column(name = "clientPath")
    private String clientpath;//车型下载路径

    @Column(name = "vehicleBrand")
    private String vehicleBrand;//车型品牌

    /**
     * This int is separate from the boolean isNeedUpdate further down. Setting one never changes
     * the other, so callers must keep them in step themselves.
     */
    @Column(name = "isUpdate")
    private int isupdate;//是否有可用新版

    @Column(name = "countNewLoad")
    private int countNewLoad;//新下载

    @Column(name = "countUpLoad")
    private int countUpLoad;//更新下载

    @Column(name = "cipherCode")
    private String ciphercode;//车型加密码

    @Column(name = "versionPath")
    private String versionpath;//车型文件存储路径

    @Column(name = "vehicleBrandEn")
    private String vehicleBrandEn;//车辆品牌英文名

    private String enBrand;

    private String cnCountry;

    private String enCountry;

    private String iconName;

    private String md5;//车型包MD5

    /**
     * Its accessors are isNotUnzip and setNotUnzip, not getter and setter names built from the
     * field name.
     */
    private boolean isNotUnzip;//是否不解压

    private String iconUrl;//Icon下载地址

    private String downloadFilePath;//下载文件存放地址

    private String module;
    /**
     * Download handle held only at runtime. It is not parcelled, is left out of the table and,
     * being transient, out of Java serialization and Gson's JSON too.
     */
    private transient DownloadTask task;
    private boolean showExplainContent;//是否显示工况条件说明
    /**
     * writeParcelable parcels this object together with its class name, and a null value survives
     * the round trip. Java serialization of a VehicleData holding a non-null value needs
     * SyncVersionProgress to be serializable as well.
     */
    private SyncVersionProgress syncVersionProgress;
    private String initial;//首字母,排序

    public VehicleData() {
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCipherCode() {
        return ciphercode;
    }

    public String getClientPath() {
        return clientpath;
    }

    public String getCn() {
        return cn;
    }

    public String getCnCountry() {
        return cnCountry;
    }

    public int getCountNewLoad() {
        return countNewLoad;
    }

    public int getCountUpLoad() {
        return countUpLoad;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getEn() {
        return en;
    }

    public String getEnBrand() {
        return enBrand;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getHardwareAppVersion() {
        return hardwareAppVersion;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInitial() {
        return initial;
    }

    public int getIsUpdate() {
        return isupdate;
    }

    /**
     * Kept only in memory, in clones and in Java serialization. A copy rebuilt from a Parcel reads
     * 0 here.
     */
    public long getLastTime() {
        return lastTime;
    }

    public int getLifecycle() {
        return lifecycle;
    }

    public String getMaxver() {
        return maxver;
    }

    public String getMd5() {
        return md5;
    }

    public String getModule() {
        return module;
    }

    public int getSmartormanual() {
        return smartormanual;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public long getStartTime() {
        return startTime;
    }

    public SyncVersionProgress getSyncVersionProgress() {
        return syncVersionProgress;
    }

    public DownloadTask getTask() {
        return task;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleBrandEn() {
        return vehicleBrandEn;
    }

    public int getVehicleid() {
        return vehicleid;
    }

    public String getVehiclenum() {
        return vehiclenum;
    }

    public String getVersionPath() {
        return versionpath;
    }

    /**
     * Like the time fields, this flag is not parcelled, so an object rebuilt from a Parcel reads
     * false.
     */
    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public boolean isNotUnzip() {
        return isNotUnzip;
    }

    public boolean isShowExplainContent() {
        return showExplainContent;
    }

    public void setCipherCode(String ciphercode) {
        this.ciphercode = ciphercode;
    }

    public void setClientPath(String clientpath) {
        this.clientpath = clientpath;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCnCountry(String cnCountry) {
        this.cnCountry = cnCountry;
    }

    public void setCountNewLoad(int countNewLoad) {
        this.countNewLoad = countNewLoad;
    }

    public void setCountUpLoad(int countUpLoad) {
        this.countUpLoad = countUpLoad;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnBrand(String enBrand) {
        this.enBrand = enBrand;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setHardwareAppVersion(String hardwareAppVersion) {
        this.hardwareAppVersion = hardwareAppVersion;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setIsUpdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLifecycle(int lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setMaxver(String maxver) {
        this.maxver = maxver;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setNotUnzip(boolean notUnzip) {
        isNotUnzip = notUnzip;
    }

    public void setShowExplainContent(boolean showExplainContent) {
        this.showExplainContent = showExplainContent;
    }

    public void setSmartormanual(int smartormanual) {
        this.smartormanual = smartormanual;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSyncVersionProgress(SyncVersionProgress syncVersionProgress) {
        this.syncVersionProgress = syncVersionProgress;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleBrandEn(String vehicleBrandEn) {
        this.vehicleBrandEn = vehicleBrandEn;
    }

    public void setVehicleid(int vehicleid) {
        this.vehicleid = vehicleid;
    }

    public void setVehiclenum(String vehiclenum) {
        this.vehiclenum = vehiclenum;
    }

    public void setVersionPath(String versionpath) {
        this.versionpath = versionpath;
    }

    /**
     * Declared after the accessors but still part of the object's state. It stays out of the table
     * and the Parcel, and it is copied by clone and Java serialization.
     */
    private boolean isNeedUpdate;

    /**
     * Times held only in memory. No code here sets them, so they stay 0 until a caller uses
     * setStartTime or setLastTime.
     */
    private long startTime;
    private long lastTime;


    @Override
    public int describeContents() {
        // 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vehicleid);
        dest.writeString(this.maxver);
        dest.writeLong(this.filesize);
        dest.writeString(this.desc);
        dest.writeString(this.sortLetter);
        dest.writeInt(this.lifecycle);
        dest.writeInt(this.smartormanual);
        dest.writeString(this.vehiclenum);
        dest.writeString(this.hardwareAppVersion);
        dest.writeString(this.cn);
        dest.writeString(this.en);
        dest.writeString(this.clientpath);
        dest.writeString(this.vehicleBrand);
        dest.writeInt(this.isupdate);
        dest.writeInt(this.countNewLoad);
        dest.writeInt(this.countUpLoad);
        dest.writeString(this.ciphercode);
        dest.writeString(this.versionpath);
        dest.writeString(this.vehicleBrandEn);
        dest.writeString(this.enBrand);
        dest.writeString(this.cnCountry);
        dest.writeString(this.enCountry);
        dest.writeString(this.iconName);
        dest.writeString(this.md5);
        // Parcel writes booleans as a byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true, so true becomes 1 and reads back as true.
        dest.writeByte(this.isNotUnzip ? (byte) 1 : (byte) 0);
        dest.writeString(this.iconUrl);
        dest.writeString(this.downloadFilePath);
        dest.writeString(this.module);
        dest.writeByte(this.showExplainContent ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.syncVersionProgress, flags);
        dest.writeString(this.initial);
    }

    /**
     * Used only through CREATOR. Field initializers run first, then each read replaces them in the
     * order writeToParcel wrote them. task, isNeedUpdate, startTime and lastTime keep their
     * defaults: null, false, 0 and 0.
     */
    protected VehicleData(Parcel in) {
        this.vehicleid = in.readInt();
        this.maxver = in.readString();
        this.filesize = in.readLong();
        this.desc = in.readString();
        this.sortLetter = in.readString();
        this.lifecycle = in.readInt();
        this.smartormanual = in.readInt();
        this.vehiclenum = in.readString();
        this.hardwareAppVersion = in.readString();
        this.cn = in.readString();
        this.en = in.readString();
        this.clientpath = in.readString();
        this.vehicleBrand = in.readString();
        this.isupdate = in.readInt();
        this.countNewLoad = in.readInt();
        this.countUpLoad = in.readInt();
        this.ciphercode = in.readString();
        this.versionpath = in.readString();
        this.vehicleBrandEn = in.readString();
        this.enBrand = in.readString();
        this.cnCountry = in.readString();
        this.enCountry = in.readString();
        this.iconName = in.readString();
        this.md5 = in.readString();
        this.isNotUnzip = in.readByte() != 0;
        this.iconUrl = in.readString();
        this.downloadFilePath = in.readString();
        this.module = in.readString();
        this.showExplainContent = in.readByte() != 0;
        // Using SyncVersionProgress's class loader lets the framework find that class when it
        // rebuilds the nested object.
        this.syncVersionProgress = in.readParcelable(SyncVersionProgress.class.getClassLoader());
        this.initial = in.readString();
    }

    /**
     * Android needs a public static field named CREATOR to rebuild Parcelable objects. Renaming it
     * or making it non-static breaks unmarshalling.
     */
    public static final Creator<VehicleData> CREATOR = new Creator<VehicleData>() {
        @Override
        public VehicleData createFromParcel(Parcel source) {
            return new VehicleData(source);
        }

        @Override
        public VehicleData[] newArray(int size) {
            // The array is only allocated, so every slot is null until the framework fills it.
            return new VehicleData[size];
        }
    };

    @Override
    public String toString() {
        // Lists every field, including task and the two times that are never parcelled. The task
        // shows through DownloadTask's own toString, and null fields print as "null".
        return "VehicleData{" +
                "vehicleid=" + vehicleid +
                ", maxver='" + maxver + '\'' +
                ", filesize=" + filesize +
                ", desc='" + desc + '\'' +
                ", sortLetter='" + sortLetter + '\'' +
                ", lifecycle=" + lifecycle +
                ", smartormanual=" + smartormanual +
                ", vehiclenum='" + vehiclenum + '\'' +
                ", hardwareAppVersion='" + hardwareAppVersion + '\'' +
                ", cn='" + cn + '\'' +
                ", en='" + en + '\'' +
                ", clientpath='" + clientpath + '\'' +
                ", vehicleBrand='" + vehicleBrand + '\'' +
                ", isupdate=" + isupdate +
                ", countNewLoad=" + countNewLoad +
                ", countUpLoad=" + countUpLoad +
                ", ciphercode='" + ciphercode + '\'' +
                ", versionpath='" + versionpath + '\'' +
                ", vehicleBrandEn='" + vehicleBrandEn + '\'' +
                ", enBrand='" + enBrand + '\'' +
                ", cnCountry='" + cnCountry + '\'' +
                ", enCountry='" + enCountry + '\'' +
                ", iconName='" + iconName + '\'' +
                ", md5='" + md5 + '\'' +
                ", isNotUnzip=" + isNotUnzip +
                ", iconUrl='" + iconUrl + '\'' +
                ", downloadFilePath='" + downloadFilePath + '\'' +
                ", module='" + module + '\'' +
                ", task=" + task +
                ", showExplainContent=" + showExplainContent +
                ", syncVersionProgress=" + syncVersionProgress +
                ", initial='" + initial + '\'' +
                ", startTime=" + startTime +
                ", lastTime=" + lastTime +
                '}';
    }
}
