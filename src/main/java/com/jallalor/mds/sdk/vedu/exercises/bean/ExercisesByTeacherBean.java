/*
 * One row of a teacher's grouped exercise list, carried as the data of GetExercisesByTeacherBean.
 * groupItemType decides whether the row is a title or an exercise, using the same 0 and 1 values
 * as the student list. Exercise rows carry the exercise and lesson ids, a start and end time, a
 * status and two counts. No code here checks that completeCount stays at or below totalCount or
 * computes a ratio from them.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

public class ExercisesByTeacherBean {

    /**
     * An unset groupItemType is 0, the same as ITEM_TYPE_TITLE, so set it to ITEM_TYPE_EXERCISES
     * for exercise rows.
     */
    public static int ITEM_TYPE_TITLE = 0;       // 标题
    public static int ITEM_TYPE_EXERCISES = 1;   // 练习

    /**
     * 分组列表项类型
     */
    private int groupItemType;

    /**
     * completeCount and totalCount are stored independently; any percentage must guard against
     * totalCount being 0.
     */
    private int completeCount;
    private long endTime;
    private int exercisesId;
    private String exercisesName;
    private String image;
    /**
     * Held as an int here but as a long in ExercisesBean.
     */
    private int lessonExercisesId;
    private long startTime;
    private int status;
    private int totalCount;

    public int getGroupItemType() {
        return groupItemType;
    }

    public void setGroupItemType(int groupItemType) {
        this.groupItemType = groupItemType;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
