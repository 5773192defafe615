/*
 * Holds one app version record that is both a database row, through the @Table and @Column
 * annotations, and a Parcelable that can be passed between Android components. Version number,
 * version name, verify value, size, name and description are the mapped columns. Download address,
 * update flag, part count, part array, file name, file path and progress carry no @Column and are
 * set at run time. writeToParcel and the Parcel constructor must stay in step field by field, and
 * CREATOR is how the platform rebuilds an instance from that stream.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.okhttp.model.Progress;

@Table(name = "appVersion")
public class ApkUpdateInfo implements Parcelable {
    public static final String COLUMN_VERSION_NAME = "versionName";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_VERIFY_VALUE = "verifyValue";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";

    @Column(name = COLUMN_VERSION_NAME)
    private String versionName;

    /**
     * The integer version is the id column with autoGen off, so each record must have its version
     * set before it is stored, and records with the same version map to the same id.
     */
    @Column(name = COLUMN_VERSION, isId = true, autoGen = false)
    private int version;

    @Column(name = COLUMN_VERIFY_VALUE)
    private String verifyValue;

    @Column(name = COLUMN_SIZE)
    private long size;

    /**
     * Part count and the part array are set separately, and nothing here keeps partCount equal to
     * the array length.
     */
    private int partCount;

    @Column(name = COLUMN_NAME)
    private String name;

    @Column(name = COLUMN_DESCRIPTION)
    private String description;

    private String downloadAddress;
    private boolean needUpdate;
    /**
     * Not written to the parcel, so an instance rebuilt through CREATOR has this array as null.
     */
    private ClientPartInfo[] clientPartInfoList;

    private String fileName;

    private String filePath;

    /**
     * Download progress kept only in memory; like the part array it is left out of writeToParcel,
     * so it is null after a parcel round trip.
     */
    private Progress mProgress;

    public int getVersion() {
        return version;
    }

    public String getVerifyValue() {
        return verifyValue;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public ApkUpdateInfo() {
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getDescription() {
        return description;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public ClientPartInfo[] getClientPartInfoList() {
        return clientPartInfoList;
    }

    public void setClientPartInfoList(ClientPartInfo[] clientPartInfoList) {
        this.clientPartInfoList = clientPartInfoList;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Progress getProgress() {
        return mProgress;
    }

    public void setProgress(Progress progress) {
        mProgress = progress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVerifyValue(String verifyValue) {
        this.verifyValue = verifyValue;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the same eleven values in
        // exactly this sequence, so adding, removing or reordering a write without the matching
        // read shifts every later field.
        dest.writeString(this.versionName);
        dest.writeInt(this.version);
        dest.writeString(this.verifyValue);
        dest.writeLong(this.size);
        dest.writeInt(this.partCount);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.downloadAddress);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.needUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
    }

    /**
     * Builds a minimal record from version name, version number and file path; every other field
     * keeps its default of null, zero or false.
     */
    public ApkUpdateInfo(String versionName, int version, String filePath) {
        this.versionName = versionName;
        this.version = version;
        this.filePath = filePath;
    }

    protected ApkUpdateInfo(Parcel in) {
        // Mirrors writeToParcel read for read; the two fields left out there stay at their
        // defaults here.
        this.versionName = in.readString();
        this.version = in.readInt();
        this.verifyValue = in.readString();
        this.size = in.readLong();
        this.partCount = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.downloadAddress = in.readString();
        this.needUpdate = in.readByte() != 0;
        this.fileName = in.readString();
        this.filePath = in.readString();
    }

    /**
     * Platform entry point for unparceling: createFromParcel hands the stream to the protected
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ApkUpdateInfo> CREATOR = new Parcelable.Creator<ApkUpdateInfo>() {
        @Override
        public ApkUpdateInfo createFromParcel(Parcel source) {
            return new ApkUpdateInfo(source);
        }

        @Override
        public ApkUpdateInfo[] newArray(int size) {
            return new ApkUpdateInfo[size];
        }
    };
}
