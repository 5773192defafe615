/*
 * One row of a grouped list: groupItemType marks it as a title row or an exercise row, and
 * GetExercisesByStudentBean carries a list of these rows as its data.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

/**
 * <b>描述：</b> 学生练习列表返回的实体类
 */

public class ExercisesByStudentBean {
    /**
     * groupItemType defaults to 0, which equals ITEM_TYPE_TITLE, so a row whose type is never set
     * is taken as a title row.
     */
    public static int ITEM_TYPE_TITLE = 0;       // 标题
    public static int ITEM_TYPE_EXERCISES = 1;   // 练习

    /**
     * 分组列表项类型
     */
    private int groupItemType;

    /**
     * Exercise rows fill these fields; a title row may leave them at 0 or null.
     */
    private long completeTime;
    private String exercisesImage;
    private String exercisesName;
    private int exercisesSubmitId;
    private String groupMemberName;

    public int getGroupItemType() {
        return groupItemType;
    }

    public void setGroupItemType(int groupItemType) {
        this.groupItemType = groupItemType;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getExercisesImage() {
        return exercisesImage;
    }

    public void setExercisesImage(String exercisesImage) {
        this.exercisesImage = exercisesImage;
    }

    public String getExercisesName() {
        return exercisesName;
    }

    public void setExercisesName(String exercisesName) {
        this.exercisesName = exercisesName;
    }

    public int getExercisesSubmitId() {
        return exercisesSubmitId;
    }

    public void setExercisesSubmitId(int exercisesSubmitId) {
        this.exercisesSubmitId = exercisesSubmitId;
    }

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public void setGroupMemberName(String groupMemberName) {
        this.groupMemberName = groupMemberName;
    }
}
