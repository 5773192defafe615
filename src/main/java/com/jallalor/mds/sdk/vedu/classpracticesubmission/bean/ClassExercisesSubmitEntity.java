/*
 * Holds one class-exercise submission record as a mutable bean, and each field has a plain getter
 * and setter with no checks, conversion or defaults. Every field is an object type, so any value
 * never set stays null, and a caller that unboxes classId, status or another Integer id must check
 * for null first. The nested exercisesEntity links the submission to an ExercisesEntity from the
 * exercise module. Its getter returns that same stored instance, so changes made through it show
 * up in this bean.
 */
package com.jallalor.mds.sdk.vedu.classpracticesubmission.bean;

import com.jallalor.mds.sdk.vedu.exercisemodule.bean.ExercisesEntity;

public class ClassExercisesSubmitEntity {


    /**
     * classId : 54321
     * className : xcvskel班
     * courseId : 1
     * courseName : 1
     * exercisesId : 1
     * exercisesInfo : 1
     * exercisesName : 12345
     * exercisesSubmitId : 5075
     * groupId : 93
     * groupMemberName : &[]
     * schoolId : 57
     * status : 0
     * studentId : 121
     */

    private Integer classId;
    private String className;
    private Integer courseId;
    private String courseName;
    private Integer exercisesId;
    private String exercisesInfo;
    private String exercisesName;
    /**
     * Long rather than Integer, so unlike the other ids here it can hold values beyond the int
     * range; being boxed, compare it with equals, not ==.
     */
    private Long exercisesSubmitId;
    private Integer groupId;
    private String groupMemberName;
    /**
     * Not in the sample field list above; like lessonExercisesId and exercisesEntity, it stays
     * null unless a setter or mapper fills it.
     */
    private String realName;
    private Integer schoolId;
    /**
     * Has no default, so an unset status reads as null rather than 0, and unboxing it directly
     * throws NullPointerException.
     */
    private Integer status;
    private Integer studentId;
    /**
     * Kept as a String although the other ids are numeric, so code that needs a number must parse
     * it and handle null or non-numeric text.
     */
    private String lessonExercisesId;
    /**
     * The only nested object in this bean; it stays null until setExercisesEntity is called.
     */
    private ExercisesEntity exercisesEntity;

    public Integer getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public ExercisesEntity getExercisesEntity() {
        return exercisesEntity;
    }

    public Integer getExercisesId() {
        return exercisesId;
    }

    public String getExercisesInfo() {
        return exercisesInfo;
    }

    public String getExercisesName() {
        return exercisesName;
    }

    public Long getExercisesSubmitId() {
        return exercisesSubmitId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public String getLessonExercisesId() {
        return lessonExercisesId;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setExercisesEntity(ExercisesEntity exercisesEntity) {
        this.exercisesEntity = exercisesEntity;
    }

    public void setExercisesId(Integer exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setExercisesInfo(String exercisesInfo) {
        this.exercisesInfo = exercisesInfo;
    }

    public void setExercisesName(String exercisesName) {
        this.exercisesName = exercisesName;
    }

    public void setExercisesSubmitId(Long exercisesSubmitId) {
        this.exercisesSubmitId = exercisesSubmitId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupMemberName(String groupMemberName) {
        this.groupMemberName = groupMemberName;
    }

    public void setLessonExercisesId(String lessonExercisesId) {
        this.lessonExercisesId = lessonExercisesId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }
}
