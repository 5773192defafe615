/*
 * Holds an advertisement's download record, stored as a row of the order table keyed by content
 * and passed between components as a Parcelable. Eight fields are table columns with matching
 * COLUMN_ name constants. downloadDestDir has no column and travels only on the object and in the
 * parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * 广告中下载关联
 */
@Table(name = "order")
public class AdvertiseOrderInfo implements Parcelable {
    public static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_CONTENT_TYPE = "contentType";
    private static final String COLUMN_DURATION = "duration";
    private static final String COLUMN_EXPOSURE_COUNT = "exposureCount";
    public static final String COLUMN_FILE_PATH = "filePath";
    private static final String COLUMN_FILE_TYPE = "fileType";
    private static final String COLUMN_HYPER_LINK = "hyperlink";
    public static final String COLUMN_NAME = "name";

    @Column(name = "name")
    private String name;
    @Column(name = "contentType")
    private int contentType;

    /**
     * content is the identifier column with autoGen set to false, so each row's key is supplied by
     * the caller, and two records with the same content share one key.
     */
    @Column(autoGen = false, isId = true, name = "content")
    private String content;

    @Column(name = "hyperlink")
    private String hyperlink;
    @Column(name = "exposureCount")
    private int exposureCount;
    @Column(name = "duration")
    private int duration;
    @Column(name = "fileType")
    private String fileType;
    @Column(name = "filePath")
    private String filePath;

    /**
     * 下载目标的存储地址
     */
    private String downloadDestDir;

    public AdvertiseOrderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDownloadDestDir() {
        return downloadDestDir;
    }

    public int getDuration() {
        return duration;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDownloadDestDir(String downloadDestDir) {
        this.downloadDestDir = downloadDestDir;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values in declaration order with downloadDestDir last; the Parcel
        // constructor reads them back in the same order, so both methods must change together.
        dest.writeString(this.name);
        dest.writeInt(this.contentType);
        dest.writeString(this.content);
        dest.writeString(this.hyperlink);
        dest.writeInt(this.exposureCount);
        dest.writeInt(this.duration);
        dest.writeString(this.fileType);
        dest.writeString(this.filePath);
        dest.writeString(this.downloadDestDir);
    }

    protected AdvertiseOrderInfo(Parcel in) {
        this.name = in.readString();
        this.contentType = in.readInt();
        this.content = in.readString();
        this.hyperlink = in.readString();
        this.exposureCount = in.readInt();
        this.duration = in.readInt();
        this.fileType = in.readString();
        this.filePath = in.readString();
        this.downloadDestDir = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel and to create
     * typed arrays.
     */
    public static final Parcelable.Creator<AdvertiseOrderInfo> CREATOR = new Parcelable.Creator<AdvertiseOrderInfo>() {
        @Override
        public AdvertiseOrderInfo createFromParcel(Parcel source) {
            return new AdvertiseOrderInfo(source);
        }

        @Override
        public AdvertiseOrderInfo[] newArray(int size) {
            return new AdvertiseOrderInfo[size];
        }
    };
}
