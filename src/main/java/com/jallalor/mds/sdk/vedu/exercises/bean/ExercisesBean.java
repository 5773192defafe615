/*
 * Carries one exercise entry as a plain mutable record, and a list of these is the data of
 * ExercisesListBean. Every field except the two Strings is a primitive, so a value that is never
 * set reads as 0 or false rather than null. isSelect is the only field no other exercise field
 * depends on, and no code here sets it from the data. The times are longs whose unit is not fixed
 * by anything in this class.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

public class ExercisesBean {

    private int createBy;
    private long createTime;
    private int delState;
    private long endTime;
    private String exercisesDesc;
    private int exercisesId;
    private String exercisesName;
    private String image;
    /**
     * Declared long here, while ExercisesByTeacherBean and StudentExercisesBean hold
     * lessonExercisesId as an int, so copying it across narrows the value.
     */
    private long lessonExercisesId;
    private String realName;
    private int schoolId;
    private long startTime;
    private int status;
    private int updateBy;
    /**
     * Because the accessors are isSelect and setSelect, code that reads bean accessors sees a
     * property called select, while code that reads fields sees isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    public int getDelState() {
        return delState;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExercisesDesc() {
        return exercisesDesc;
    }

    public void setExercisesDesc(String exercisesDesc) {
        this.exercisesDesc = exercisesDesc;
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

    public long getLessonExercisesId() {
        return lessonExercisesId;
    }

    public void setLessonExercisesId(long lessonExercisesId) {
        this.lessonExercisesId = lessonExercisesId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }
}
