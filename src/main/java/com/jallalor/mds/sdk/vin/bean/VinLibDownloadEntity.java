/*
 * Describes one downloadable library package: its name, version, URL, file name, size, update
 * time, MD5, archive path and extraction path. It also holds UI-side state: whether an update is
 * needed, whether explanatory text is shown, a download Progress and a SyncVersionProgress. As a
 * Parcelable, writeToParcel and the Parcel constructor move the parcelled fields in one fixed
 * order that both must keep.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.okhttp.model.Progress;

public class VinLibDownloadEntity implements Parcelable {
	private String name;
	private String version;
	private String url;
	private String fileName;
	private long updateTime;
	private long size;
	private String md5;
	private String zipPath;
	//解压的路径
	private String downloadPath;
	private Progress mProgress;
	private boolean needUpdate;
	private boolean showExplainContent;
	private SyncVersionProgress syncVersionProgress;

	public String getDownloadPath() {
		return downloadPath;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Returns downloadPath, so it always equals getDownloadPath; there is no separate file-path
	 * field.
	 */
	public String getFilePath() {
		return downloadPath;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Progress getProgress() {
		return mProgress;
	}

	public void setProgress(Progress progress) {
		mProgress = progress;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getZipPath() {
		return zipPath;
	}

	public void setZipPath(String zipPath) {
		this.zipPath = zipPath;
	}

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

	public boolean isShowExplainContent() {
		return showExplainContent;
	}

	public void setShowExplainContent(boolean showExplainContent) {
		this.showExplainContent = showExplainContent;
	}

	public SyncVersionProgress getSyncVersionProgress() {
		return syncVersionProgress;
	}

	public void setSyncVersionProgress(SyncVersionProgress syncVersionProgress) {
		this.syncVersionProgress = syncVersionProgress;
	}



	public VinLibDownloadEntity() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.version);
		dest.writeString(this.url);
		dest.writeString(this.fileName);
		// The two longs sit between the string blocks, so the constructor must read them with
		// readLong at the same point or every later field shifts.
		dest.writeLong(this.updateTime);
		dest.writeLong(this.size);
		dest.writeString(this.md5);
		dest.writeString(this.zipPath);
		dest.writeString(this.downloadPath);
		// Each boolean is packed as one byte, 1 or 0, and is read back as true for any non-zero
		// byte.
		dest.writeByte(this.needUpdate ? (byte) 1 : (byte) 0);
		dest.writeByte(this.showExplainContent ? (byte) 1 : (byte) 0);
		// writeParcelable also records the class name so readParcelable can find the matching
		// CREATOR. On read, SyncVersionProgress's own class loader is passed, and a null value
		// comes back as null.
		dest.writeParcelable(this.syncVersionProgress, flags);
	}

	/**
	 * Reads the twelve parcelled fields in the same order writeToParcel wrote them; mProgress is
	 * not read and stays null.
	 */
	protected VinLibDownloadEntity(Parcel in) {
		this.name = in.readString();
		this.version = in.readString();
		this.url = in.readString();
		this.fileName = in.readString();
		this.updateTime = in.readLong();
		this.size = in.readLong();
		this.md5 = in.readString();
		this.zipPath = in.readString();
		this.downloadPath = in.readString();
		this.needUpdate = in.readByte() != 0;
		this.showExplainContent = in.readByte() != 0;
		this.syncVersionProgress = in.readParcelable(SyncVersionProgress.class.getClassLoader());
	}

	public static final Creator<VinLibDownloadEntity> CREATOR = new Creator<VinLibDownloadEntity>() {
		@Override
		public VinLibDownloadEntity createFromParcel(Parcel source) {
			return new VinLibDownloadEntity(source);
		}

		@Override
		public VinLibDownloadEntity[] newArray(int size) {
			return new VinLibDownloadEntity[size];
		}
	};
}
