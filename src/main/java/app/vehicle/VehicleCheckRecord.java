/*
 * Record of one vehicle check, holding plate number, detection time, VIN fields, fuel and engine
 * type, protocol, result text and vciSn, each tied to a named database column by an @Column
 * annotation. Two public flags that carry no @Column track selection and upload outcome. Accessors
 * are plain getters and setters with no validation.
 */
package app.vehicle;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;

import java.io.Serializable;

public class VehicleCheckRecord implements Serializable {
	/**
	 * Marked isId, which makes this the key column; it is an int and reads 0 until set.
	 */
	@Column(isId=true, name="id")
	private int id;
	@Column(name="licensePlateNumber")
	private String licensePlateNumber = "";
	@Column(name="detectionTime")
	private String detectionTime = "";
	@Column(name="carType")
	private String carType = "";
	@Column(name="vin")
	private String vin = "";
	@Column(name="wVin")
	private String wVin = "";
	/**
	 * Stored as plain text; nothing in this class parses it or checks that it holds valid JSON.
	 */
	@Column(name="checkResultsJson")
	private String checkResultsJson = "";
	@Column(name="fuelType")
	private String fuelType = "";
	@Column(name="made")
	private String made = "";
	@Column(name="engType")
	private String engType = "";
	@Column(name="protocol")
	private String protocol = "";
	@Column(name="checkResult")
	private String checkResult = "";
	@Column(name="vciSn")
	private String vciSn = "";
	@Column(name="madeDate")
	private String madeDate = "";
	@Column(name="communicationStatus")
	private String communicationStatus = "";
	@Column(name="uploadState")
	private boolean uploadState;
	public boolean isSelect = false;
	/**
	 * Like isSelect, it is public and unannotated, is independent of uploadState and starts false.
	 */
	public boolean isUploadSuccess = false;
	
	public String getCarType() {
		return carType;
	}

	public String getCheckResult() {
		return checkResult;
	}

	public String getCheckResultsJson() {
		return checkResultsJson;
	}

	public String getCommunicationStatus() {
		return communicationStatus;
	}

	public String getDetectionTime() {
		return detectionTime;
	}

	public String getEngType() {
		return engType;
	}

	public String getFuelType() {
		return fuelType;
	}

	public int getId() {
		return id;
	}

	public String getLicensePlateNumber() {
		return licensePlateNumber;
	}

	public String getMade() {
		return made;
	}

	public String getMadeDate() {
		return madeDate;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getVciSn() {
		return vciSn;
	}

	public String getVin() {
		return vin;
	}
	
	public String getwVin() {
		return wVin;
	}
	
	public boolean isSelect() {
		return isSelect;
	}

	public boolean isUploadState() {
		return uploadState;
	}

	public boolean isUploadSuccess() {
		return isUploadSuccess;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}

	public void setCheckResultsJson(String checkResultsJson) {
		this.checkResultsJson = checkResultsJson;
	}

	public void setCommunicationStatus(String communicationStatus) {
		this.communicationStatus = communicationStatus;
	}

	public void setDetectionTime(String detectionTime) {
		this.detectionTime = detectionTime;
	}

	public void setEngType(String engType) {
		this.engType = engType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLicensePlateNumber(String licensePlateNumber) {
		this.licensePlateNumber = licensePlateNumber;
	}

	public void setMade(String made) {
		this.made = made;
	}

	public void setMadeDate(String madeDate) {
		this.madeDate = madeDate;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setUploadState(boolean uploadState) {
		this.uploadState = uploadState;
	}

	public void setUploadSuccess(boolean isUploadSuccess) {
		this.isUploadSuccess = isUploadSuccess;
	}

	public void setVciSn(String vciSn) {
		this.vciSn = vciSn;
	}
	
	public void setVin(String vin) {
		this.vin = vin;
	}
	
	public void setwVin(String wVin) {
		this.wVin = wVin;
	}
}
