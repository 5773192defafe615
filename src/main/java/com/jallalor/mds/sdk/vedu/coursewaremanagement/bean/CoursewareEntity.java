/*
 * Models one courseware record as a serializable mutable bean. Its scalar fields describe the
 * courseware itself, and six nested objects carry its case, diagnosis, operation, reception-car,
 * summary and verification sections. Every accessor reads or writes its field directly, with no
 * checks, so whatever a setter receives, null included, is what the matching getter later returns.
 * Text fields start as empty strings and status and delState start at 0, while the other boxed
 * numbers and all six nested sections stay null until set. Java serialization writes the nested
 * sections along with the scalars, so each non-null section must itself be serializable.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.caseBean.CoursewareCaseInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.CoursewareDiagnosisInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.operation.CoursewareOperationInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.receptionCar.CoursewareReceptionCarInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.summary.CoursewareSummaryInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.verification.CoursewareVerificationInfo;

import java.io.Serializable;

public class CoursewareEntity implements Serializable {
    /**
     * Boxed and without a default, so a freshly built entity returns null here until
     * setCoursewareId is called.
     */
    private Long coursewareId;
    private Long schoolId;
    /**
     * Starts as "" so a new instance never returns null from getCoursewareName, but
     * setCoursewareName(null) still replaces this default with null.
     */
    private String coursewareName="";
    /**
     * A primitive int, unlike the Long courseId, so an absent lesson reads as 0, and an unset
     * value cannot be told apart from a real 0.
     */
    private int lessonId;
    private Long courseId;
    /**
     * A primitive int that defaults to 0, so it can never be null, but 0 may mean either unset or
     * a real id.
     */
    private int classLocationId;
    /**
     * Defaults to "" so string operations on a new instance do not throw; a null passed to
     * setLecturer removes that guarantee.
     */
    private String lecturer = "";
    /**
     * Defaults to "". The samples above store image values as relative paths, so a caller that
     * needs a full location must add the host part itself.
     */
    private String image = "";
    /**
     * Protected rather than private, so subclasses and classes in this package can reach startTime
     * and endTime without the accessors; both stay null until set.
     */
    protected Long startTime;
    protected Long endTime;
    /**
     * Boxed with no default, so it reads as null when unset; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer userType;
    /**
     * Like current just below, this has no default and reads as null until it is set.
     */
    private Integer size;
    private Integer current;
    /**
     * A Long with no default, unlike the primitive long ids used in ShelfIdName, so null is a
     * possible value here.
     */
    private Long userId;
    /**
     * Starts at 0 rather than null, so a new entity reports status 0 until setStatus changes it.
     */
    private Integer status = 0;
    /**
     * Starts at 0 like status; only an explicit setDelState(null) can make the getter return null.
     */
    private Integer delState = 0;
    /**
     * caseInfo : {"caseInfo":[{"caseId":130,"coursewareId":494,"schoolId":0,"courseId":0,"classLocationId":0,"lecturer":"2","caseDesc":"2","caseName":"","image":"/group1/M00/00/97/dlQAO16gsz-Ac-jwAAAAAAAAAAA001.png","videoArr":[""],"imageArr":[""],"mainCatenaId":1,"mainCatenaName":"空调维保","status":1,"delState":0,"createTime":1558922186,"deleteTime":1559290213,"userId":0,"caseDesc":"1","caseName":"1","mainCatenaId":1,"mainCatenaName":"1","catenaId":1,"catenaName":"1","videoArr":[""],"imageArr":[""],"caseLabel":[],"caseLabelName":[],"modelId":[],"modelName":[]}],"caseDesc":"","caseName":"","mainCatenaId":0,"mainCatenaName":"","catenaId":0,"catenaName":"","videoArr":[""],"imageArr":[""],"caseLabel":[],"caseLabelName":[],"modelId":[],"modelName":[],"userId":0,"status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareCaseInfo caseInfo;
    /**
     * diagnosisInfo : {"diagnosisInfo":[{"diagnosisId":276,"coursewareId":491,"diagnosisOrder":1,"diagnosisDesc":"","diagnosisDetail":"dasgfasgasg ","image":"","videoArr":[""],"imageArr":[""],"isReference":"","SystemItems":[{"systemItemId":1,"systemItemName":"空调268"},{"systemItemId":1,"systemItemName":"空调268"}],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1558166324,"deleteTime":0},{"diagnosisId":278,"coursewareId":491,"diagnosisOrder":1,"diagnosisDesc":"","diagnosisDetail":"dasg ","image":"","videoArr":[""],"imageArr":[""],"isReference":"","SystemItems":[{"systemItemId":1,"systemItemName":"空调268"},{"systemItemId":1,"systemItemName":"空调268"}],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1558166330,"deleteTime":0}],"diagnosisDesc":"","diagnosisDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","isVirtual":"","runId":0,"shelfId":[],"SystemItems":[],"userId":0,"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareDiagnosisInfo diagnosisInfo;
    /**
     * operationInfo : {"operationInfo":[{"operationId":1074,"coursewareId":498,"operationOrder":1,"operationDesc":"1","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[{"sourceMaterialId":13,"sourceMaterialTitle":"123","type":"1","image":""},{"sourceMaterialId":15,"sourceMaterialTitle":"312","type":"2","image":"/group1/M00/00/98/CgQOD2CwE-OACNnwAAAAAAAAAAA001.png"},{"sourceMaterialId":27,"sourceMaterialTitle":"11a","type":"3","image":""}],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559284054,"deleteTime":0},{"operationId":1075,"coursewareId":498,"operationOrder":2,"operationDesc":"111","operationDetail":"111111111111","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[{"sourceMaterialId":10,"sourceMaterialTitle":"1","type":"1","image":""},{"sourceMaterialId":12,"sourceMaterialTitle":"1","type":"2","image":""}],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286617,"deleteTime":0},{"operationId":1076,"coursewareId":498,"operationOrder":3,"operationDesc":"11","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286637,"deleteTime":0},{"operationId":1077,"coursewareId":498,"operationOrder":4,"operationDesc":"11","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286640,"deleteTime":0},{"operationId":1078,"coursewareId":498,"operationOrder":5,"operationDesc":"112","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286644,"deleteTime":0},{"operationId":1079,"coursewareId":498,"operationOrder":6,"operationDesc":"1","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286650,"deleteTime":0},{"operationId":1080,"coursewareId":498,"operationOrder":7,"operationDesc":"121","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"isReference":"","sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1559286653,"deleteTime":0}],"operationDesc":"","operationDetail":"","image":"","videoArr":[""],"imageArr":[""],"duration":"0","maintenance":2,"materialRequisitions":"","isReference":"","isEnablePre":"","shelfId":[],"sourceMaterials":[],"type":"","catenaId":0,"catenaName":"","userId":0,"status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareOperationInfo operationInfo;
    /**
     * receptionCarInfo : {"receptionCarInfo":[{"receptionCarId":408,"coursewareId":489,"coursewareDesc":"test","communication":"test","equipment":"test","mainCatenaId":0,"mainCatenaName":"","catenaId":0,"catenaName":"","status":1,"delState":0,"userId":0,"createTime":1558144238,"deleteTime":0}],"coursewareDesc":"","communication":"","equipment":"","mainCatenaId":0,"mainCatenaName":"","catenaId":0,"catenaName":"","userId":0,"status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareReceptionCarInfo receptionCarInfo;
    /**
     * summaryInfo : {"summaryInfo":[],"summaryGuide":"","summaryDetail":"","syllabus":"","expand":"","mainCatenaId":[],"mainCatenaName":[],"catenaId":[],"catenaName":[],"userId":0,"status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareSummaryInfo summaryInfo;
    /**
     * verificationInfo : {"verificationInfo":[{"verificationId":323,"coursewareId":493,"isReference":"","catenaId":0,"catenaName":"","mainCatenaId":0,"mainCatenaName":"","status":1,"delState":0,"userId":0,"createTime":1558150308,"deleteTime":0}],"isReference":"","mainCatenaId":[],"mainCatenaName":[],"catenaId":[],"catenaName":[],"userId":0,"status":1,"delState":0,"createTime":1556539973}
     */

    private CoursewareVerificationInfo verificationInfo;
    /**
     * This field, courseName and realName all start as "" so new instances return empty text
     * rather than null.
     */
    private String coursewareDesc = "";
    private String courseName = "";
    private String realName = "";


    /**
     * Returns the stored section object itself, not a copy, so edits through it change this
     * entity; the result is null until setCaseInfo is called.
     */
    public CoursewareCaseInfo getCaseInfo() {
        return caseInfo;
    }

    /**
     * Returns a primitive int, so this getter never returns null; an unset location reads as 0.
     */
    public int getClassLocationId() {
        return classLocationId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoursewareDesc() {
        return coursewareDesc;
    }

    public Long getCoursewareId() {
        return coursewareId;
    }

    public String getCoursewareName() {
        return coursewareName;
    }

    public Integer getCurrent() {
        return current;
    }

    /**
     * Returns 0 on a fresh instance because of the field default, and returns null only after
     * setDelState(null).
     */
    public Integer getDelState() {
        return delState;
    }

    /**
     * Null until setDiagnosisInfo is called. Code that walks the diagnosis list has to check this
     * object before it reads anything inside it.
     */
    public CoursewareDiagnosisInfo getDiagnosisInfo() {
        return diagnosisInfo;
    }

    /**
     * May return null, because endTime has no default; check it before any arithmetic with
     * startTime.
     */
    public Long getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getLecturer() {
        return lecturer;
    }

    /**
     * Returns a primitive int, which is 0 when no lesson id was set; this getter never returns
     * null.
     */
    public int getLessonId() {
        return lessonId;
    }

    /**
     * Returns the stored operation section directly, or null when it was never set.
     */
    public CoursewareOperationInfo getOperationInfo() {
        return operationInfo;
    }

    public String getRealName() {
        return realName;
    }

    public CoursewareReceptionCarInfo getReceptionCarInfo() {
        return receptionCarInfo;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public Integer getSize() {
        return size;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Returns 0 for a new entity because of the field default, or whatever value setStatus last
     * stored, null included.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Null until setSummaryInfo is called; the getter does not create an empty section on demand.
     */
    public CoursewareSummaryInfo getSummaryInfo() {
        return summaryInfo;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Returns the stored verification section directly, or null when it was never set.
     */
    public CoursewareVerificationInfo getVerificationInfo() {
        return verificationInfo;
    }

    /**
     * Stores the given reference without copying it, so later changes to that object show up
     * through getCaseInfo.
     */
    public void setCaseInfo(CoursewareCaseInfo caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setClassLocationId(int classLocationId) {
        this.classLocationId = classLocationId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursewareDesc(String coursewareDesc) {
        this.coursewareDesc = coursewareDesc;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    /**
     * Accepts null, which replaces the "" default, so afterwards getCoursewareName can return
     * null.
     */
    public void setCoursewareName(String coursewareName) {
        this.coursewareName = coursewareName;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    /**
     * Overwrites the 0 default; a null passed here makes getDelState return null from then on.
     */
    public void setDelState(Integer delState) {
        this.delState = delState;
    }

    public void setDiagnosisInfo(CoursewareDiagnosisInfo diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    /**
     * Takes a primitive int, so a Long lesson id from elsewhere must be narrowed before it is
     * passed, and values beyond the int range are lost.
     */
    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setOperationInfo(CoursewareOperationInfo operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReceptionCarInfo(CoursewareReceptionCarInfo receptionCarInfo) {
        this.receptionCarInfo = receptionCarInfo;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Overwrites the 0 default; passing null is allowed and makes getStatus return null.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSummaryInfo(CoursewareSummaryInfo summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setVerificationInfo(CoursewareVerificationInfo verificationInfo) {
        this.verificationInfo = verificationInfo;
    }
}
