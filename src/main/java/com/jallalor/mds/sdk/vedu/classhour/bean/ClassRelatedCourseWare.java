/*
 * Holds one courseware entry tied to a course: ids, names, description, image, lecturer, creation
 * and update stamps, and several loosely typed detail fields. Each is exposed through a plain
 * getter and setter with no checks. A boolean flag, read with isSelect() and written with
 * setSelect(), is kept alongside the other values.
 */
package com.jallalor.mds.sdk.vedu.classhour.bean;

public  class ClassRelatedCourseWare {

    /**
     * Fields typed Object accept any value, so readers must check the runtime type before casting;
     * the getters hand back the stored reference itself.
     */
    private Object caseInfo;
    /**
     * Primitive int fields read as 0 until set, so a courseId of 0 cannot be told apart from a
     * missing one.
     */
    private int courseId;
    private String courseName;
    private String coursewareDesc;
    private int coursewareId;
    private String coursewareName;
    private int createBy;
    /**
     * Create and update stamps are longs; the class does no conversion or range check on them.
     */
    private long createTime;
    private Object current;
    /**
     * delState and status are stored as raw ints; no set of values is defined or validated in this
     * class.
     */
    private int delState;
    private Object diagnosisInfo;
    private String image;
    private String lecturer;
    private Object operationInfo;
    /**
     * realName is typed Object, not String, so callers can't rely on it being text.
     */
    private Object realName;
    private Object receptionCarInfo;
    private int schoolId;
    /**
     * size is also Object, so a number and a string would both be stored without complaint.
     */
    private Object size;
    private int status;
    private Object summaryInfo;
    private int updateBy;
    private long updateTime;
    private Object verificationInfo;
    /**
     * Defaults to false; with the isSelect()/setSelect() accessor pair, bean-style tools see this
     * as a property named select, not isSelect.
     */
    private boolean isSelect;

    public Object getCaseInfo() {
        return caseInfo;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoursewareDesc() {
        return coursewareDesc;
    }

    public int getCoursewareId() {
        return coursewareId;
    }

    public String getCoursewareName() {
        return coursewareName;
    }

    public int getCreateBy() {
        return createBy;
    }

    /**
     * Returns the raw long stamp; any formatting is left to the caller.
     */
    public long getCreateTime() {
        return createTime;
    }

    public Object getCurrent() {
        return current;
    }

    public int getDelState() {
        return delState;
    }

    public Object getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public String getImage() {
        return image;
    }

    public String getLecturer() {
        return lecturer;
    }

    public Object getOperationInfo() {
        return operationInfo;
    }

    public Object getRealName() {
        return realName;
    }

    public Object getReceptionCarInfo() {
        return receptionCarInfo;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public Object getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public Object getSummaryInfo() {
        return summaryInfo;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getVerificationInfo() {
        return verificationInfo;
    }

    /**
     * Setters store the argument as given, with no null or range check.
     */
    public void setCaseInfo(Object caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursewareDesc(String coursewareDesc) {
        this.coursewareDesc = coursewareDesc;
    }

    public void setCoursewareId(int coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setCoursewareName(String coursewareName) {
        this.coursewareName = coursewareName;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public void setDiagnosisInfo(Object diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setOperationInfo(Object operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setReceptionCarInfo(Object receptionCarInfo) {
        this.receptionCarInfo = receptionCarInfo;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummaryInfo(Object summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerificationInfo(Object verificationInfo) {
        this.verificationInfo = verificationInfo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
