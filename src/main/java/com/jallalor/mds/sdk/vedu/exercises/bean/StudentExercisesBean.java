/*
 * Holds one exercise as seen from a student's list, carried in the data list of
 * StudentExercisesListBean. It adds lessonId, teacherName and updateTime to the fields shared with
 * ExercisesBean, but drops delState, exercisesDesc, realName and isSelect. All ids and times are
 * primitives, so missing values read as 0, and only exercisesName, image and teacherName can be
 * null. No code here checks that startTime precedes endTime.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

public class StudentExercisesBean {

    /**
     * createBy and updateBy hold int ids, separate from the teacherName string below.
     */
    private int createBy;
    private long createTime;
    private long endTime;
    private int exercisesId;
    private String exercisesName;
    private String image;
    /**
     * lessonExercisesId is an int here, but a long in ExercisesBean.
     */
    private int lessonExercisesId;
    private int lessonId;
    private int schoolId;
    private long startTime;
    private int status;
    private String teacherName;
    private int updateBy;
    /**
     * updateTime has no counterpart in ExercisesBean.
     */
    private long updateTime;

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(int exercisesId) {
        this.exercisesId = exercisesId;
    }

    public String getExercisesName() {
        return exercisesName;
    }

    public void setExercisesName(String exercisesName) {
        this.exercisesName = exercisesName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLessonExercisesId() {
        return lessonExercisesId;
    }

    public void setLessonExercisesId(int lessonExercisesId) {
        this.lessonExercisesId = lessonExercisesId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
