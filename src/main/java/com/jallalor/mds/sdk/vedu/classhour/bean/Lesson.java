/*
 * Holds one scheduled lesson: its class, location, course and courseware ids and names, teacher
 * and school ids, start and end stamps, status, and creation and update stamps. All are plain
 * fields with unchecked getters and setters. It implements Serializable, so it can pass through
 * Java serialization as long as its image value is serializable.
 */
package com.jallalor.mds.sdk.vedu.classhour.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * renaming a field changes that value, and earlier serialized copies then fail to load with
 * InvalidClassException.
 */
public class Lesson implements Serializable {

    private int classId;
    private int classLocationId;
    private String classLocationName;
    private String className;
    private int courseId;
    private String courseName;
    private int coursewareId;
    private String coursewareName;
    private int createBy;
    private long createTime;
    /**
     * startTime and endTime are independent longs; nothing here ensures endTime is not before
     * startTime.
     */
    private long endTime;
    /**
     * image is an Object; serialization throws NotSerializableException if the value set here
     * isn't Serializable.
     */
    private Object image;
    private int lessonId;
    private int schoolId;
    private long startTime;
    /**
     * status is a raw int with no defined values in this class; it reads 0 until set.
     */
    private int status;
    private int teacherId;
    private int updateBy;
    private long updateTime;

    /**
     * Each getter returns the stored value; int ids read as 0 when the source never set them.
     */
    public int getClassId() {
        return classId;
    }

    public int getClassLocationId() {
        return classLocationId;
    }

    public String getClassLocationName() {
        return classLocationName;
    }

    public String getClassName() {
        return className;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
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

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Object getImage() {
        return image;
    }

    public int getLessonId() {
        return lessonId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassLocationId(int classLocationId) {
        this.classLocationId = classLocationId;
    }

    public void setClassLocationName(String classLocationName) {
        this.classLocationName = classLocationName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts any object or null without checking that it is Serializable.
     */
    public void setImage(Object image) {
        this.image = image;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
