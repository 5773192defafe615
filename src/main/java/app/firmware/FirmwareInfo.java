/*
 * Serializable bean carrying metadata for one firmware file (name, description, download location,
 * version strings for board, SDK and app binaries, and type), plus a numeric id and progress
 * counters. Every member is a plain getter or setter with no validation or derived value, so
 * callers keep the fields consistent with each other. String fields have no initializer and read
 * as null until set, while long fields read as 0.
 */
package app.firmware;

import java.io.Serializable;

public class FirmwareInfo implements Serializable {
	private String fileName;
	private String description;
	private String downloadurl;
	private String version;
	private String pcbVerString;
	private String binSDKVerString;
	private String binAPPVerString;
	private String urlString;
	private String binType;
	private long id;
	private long progress;//下载进度
	private long historyProgress;
	/**
	 * No method relates progress or historyProgress to fileLength, so any percentage must be
	 * computed by the caller; for example, progress 512 with fileLength 2048 gives 25.
	 */
	private long fileLength;
	
	public String getAPPBINVer() {
		return binAPPVerString;
	}
	public String getBINType() {
		return binType;
	}
	public String getDescription() {
		return description;
	}
	public String getDownloadurl() {
		return downloadurl;
	}
	public long getFileLength() {
		return fileLength;
	}
	public String getFileName() {
		return fileName;
	}
	public long getHistoryProgress() {
		return historyProgress;
	}
	public long getId() {
		return id;
	}
	public String getPCBVer() {
		return pcbVerString;
	}
	public long getProgress() {
		return progress;
	}
	public String getSDKBINVer() {
		return binSDKVerString;
	}
	public String getURLVer(){
		return urlString;
	}
	public String getVersion() {
		return version;
	}
	
	public void setAPPBINVer(String binAPPVerString) {
		this.binAPPVerString = binAPPVerString;
	}
	public void setBINType(String binType) {
		this.binType = binType;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}
	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setHistoryProgress(long historyProgress) {
		this.historyProgress = historyProgress;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setPCBVer(String pcbVerString) {
		this.pcbVerString = pcbVerString;
	}
	public void setProgress(long progress) {
		this.progress = progress;
	}
	public void setSDKBINVer(String binSDKVerString) {
		this.binSDKVerString = binSDKVerString;
	}
	/**
	 * Writes the field that getURLVer reads, which is separate from downloadurl.
	 */
	public void setURLVer(String news) {
		this.urlString = news;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}
