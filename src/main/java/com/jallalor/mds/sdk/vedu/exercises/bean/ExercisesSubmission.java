/*
 * One student's submission entry, carried in the data list of GetExercisesSubmissionByTeacherBean.
 * It pairs a student id and real name with a submit id and a submit count. The isSelect field with
 * isSelect and setSelect accessors follows the same pattern as ExercisesBean.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

public class ExercisesSubmission {

    private int exercisesSubmitId;
    private int studentId;
    private String studentRealName;
    /**
     * A primitive int, so an unset count reads as 0.
     */
    private int submitCount;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getExercisesSubmitId() {
        return exercisesSubmitId;
    }

    public void setExercisesSubmitId(int exercisesSubmitId) {
        this.exercisesSubmitId = exercisesSubmitId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentRealName() {
        return studentRealName;
    }

    public void setStudentRealName(String studentRealName) {
        this.studentRealName = studentRealName;
    }

    public int getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(int submitCount) {
        this.submitCount = submitCount;
    }
}
