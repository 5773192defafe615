/*
 * Holds a shelf id together with device, diagnosis, lesson, plate-number and student values as a
 * serializable mutable bean. Each accessor reads or writes its field directly, with no checks. The
 * String fields start as "", and the primitive numbers read as 0 when unset, so no getter returns
 * null on a new instance. The lesson id is stored in mLessonId but exposed as getLessonId and
 * setLessonId.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

public class ShelfIdName implements Serializable {

    /**
     * shelfId : 597
     * diagnosisUrl : diagnosisUrl
     * diagnosisSize : 1352311465
     * diagnosisVersion : 1.0.0
     * diagnosisFileName : 0
     * diagnosisNum : c010005
     */

    private int shelfId;
    /**
     * A primitive long, so an unset device reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    private long deviceId;
    private String shelfCode = "";
    private String diagnosisUrl = "";
    /**
     * Kept as a String even though the sample value is numeric, so a caller doing size arithmetic
     * must parse it and handle the "" default.
     */
    private String diagnosisSize = "";
    /**
     * Starts as "" like the other diagnosis text fields, so string operations on a new instance do
     * not throw.
     */
    private String diagnosisFileName = "";
    /**
     * Stored as text, so version values compare as strings rather than numbers.
     */
    private String diagnosisVersion = "";
    private String diagnosisNum = "";
    /**
     * Reached only through getLessonId and setLessonId, so code working through accessors knows it
     * as lessonId, while code reading fields directly sees mLessonId.
     */
    private long mLessonId;
    private String plateNumber = "";
    /**
     * A primitive long here, whereas ClassExercisesSubmitEntity keeps studentId as a nullable
     * Integer, so converting between the two needs a null check.
     */
    private long studentId;

    public long getDeviceId() {
        return deviceId;
    }

    public String getDiagnosisFileName() {
        return diagnosisFileName;
    }

    public String getDiagnosisNum() {
        return diagnosisNum;
    }

    public String getDiagnosisSize() {
        return diagnosisSize;
    }

    public String getDiagnosisUrl() {
        return diagnosisUrl;
    }

    public String getDiagnosisVersion() {
        return diagnosisVersion;
    }

    /**
     * Returns mLessonId, which is 0 when it was never set.
     */
    public long getLessonId() {
        return mLessonId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public int getShelfId() {
        return shelfId;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDiagnosisFileName(String diagnosisFileName) {
        this.diagnosisFileName = diagnosisFileName;
    }

    public void setDiagnosisNum(String diagnosisNum) {
        this.diagnosisNum = diagnosisNum;
    }

    public void setDiagnosisSize(String diagnosisSize) {
        this.diagnosisSize = diagnosisSize;
    }

    public void setDiagnosisUrl(String diagnosisUrl) {
        this.diagnosisUrl = diagnosisUrl;
    }

    public void setDiagnosisVersion(String diagnosisVersion) {
        this.diagnosisVersion = diagnosisVersion;
    }

    /**
     * The parameter is named mLessonId to match the field, and this.mLessonId is needed to tell
     * the field apart from the parameter.
     */
    public void setLessonId(long mLessonId) {
        this.mLessonId = mLessonId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public void setShelfId(int shelfId) {
        this.shelfId = shelfId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
