/*
 * Serializable holder for one shelf and its device: the student assignment, connection details
 * (Bluetooth address, device code, check code, connect status) and diagnosis file details (URL,
 * size, file name, version, num). Ids are mixed: deviceId, shelfId, lessonId and studentId are
 * primitive long and default to 0, while deviceStudentShelfId, status and connectStatus are boxed
 * and start null. The diagnosis strings start empty, and the other strings start null.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

import java.io.Serializable;

public class ShelfAndDeviceEntity implements Serializable{
    private String bluetoothAddress;
    private String checkCode;
    private Integer connectStatus;
    private String deviceCode;
    /**
     * Returns a primitive long, so a never-set device id reads as 0 and cannot be told apart from
     * a real id of 0.
     */
    public long getDeviceId() {
        return deviceId;
    }
    /**
     * Boxed, unlike deviceId, so this returns null when the value was never set.
     */
    public Long getDeviceStudentShelfId() {
        return deviceStudentShelfId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public long getShelfId() {
        return shelfId;
    }

    public Integer getStatus() {
        return status;
    }
    /**
     * studentId is primitive and reads as 0 until setStudentId is called.
     */
    public long getStudentId() {
        return studentId;
    }

    public String getSystemName() {
        return systemName;
    }

    /**
     * Takes a primitive long; handing it a null Long auto-unboxes and throws NullPointerException
     * before anything is stored.
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStudentShelfId(Long deviceStudentShelfId) {
        this.deviceStudentShelfId = deviceStudentShelfId;
    }


    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    /**
     * Same primitive-long rule as setDeviceId: a null Long argument throws during unboxing.
     */
    public void setShelfId(long shelfId) {
        this.shelfId = shelfId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Fields are declared both here and in the later block; Java allows methods to use fields
     * declared below them, so this split has no runtime effect.
     */
    private long deviceId;
    private Long deviceStudentShelfId;
    private String plateNumber;


    public String getDiagnosisUrl() {
        return diagnosisUrl;
    }

    public void setDiagnosisUrl(String diagnosisUrl) {
        this.diagnosisUrl = diagnosisUrl;
    }

    public String getDiagnosisSize() {
        return diagnosisSize;
    }

    public String getDiagnosisFileName() {
        return diagnosisFileName;
    }

    public String getDiagnosisVersion() {
        return diagnosisVersion;
    }

    /**
     * connectStatus is a boxed Integer and returns null until set, so callers comparing it as an
     * int must check for null first.
     */
    public Integer getConnectStatus() {
        return connectStatus;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setConnectStatus(Integer connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDiagnosisFileName(String diagnosisFileName) {
        this.diagnosisFileName = diagnosisFileName;
    }
    public void setDiagnosisSize(String diagnosisSize) {
        this.diagnosisSize = diagnosisSize;
    }

    public void setDiagnosisVersion(String diagnosisVersion) {
        this.diagnosisVersion = diagnosisVersion;
    }

    public String getDiagnosisNum() {
        return diagnosisNum;
    }

    public void setDiagnosisNum(String diagnosisNum) {
        this.diagnosisNum = diagnosisNum;
    }

    /**
     * Diagnosis strings start empty, so their getters return non-null even before any setter runs;
     * the other String fields start null.
     */
    private String diagnosisUrl="";
    private String diagnosisSize="";
    private String diagnosisFileName="";
    private String diagnosisVersion="";
    private String systemName;
    private String realName;
    private String shelfCode;
    private String seriesName;
    private Integer status;
    private long shelfId;
    /**
     * lessonId and studentId are primitive and default to 0, the same as shelfId.
     */
    private long lessonId;
    private long studentId;
    private String diagnosisNum="";



    /**
     * Plain setter and getter for lessonId; nothing else in the class reads this value.
     */
    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public long getLessonId() {
        return lessonId;
    }
}
