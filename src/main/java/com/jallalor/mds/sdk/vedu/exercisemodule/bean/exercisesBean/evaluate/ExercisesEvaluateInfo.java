/*
 * Records the evaluation part of an exercise: separate student and teacher comments, a state code
 * for each, and attachments and source materials in both single String and list form. The lists
 * start empty and every other field starts null.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.evaluate;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：<习题评论某项>
 */

public class ExercisesEvaluateInfo implements Serializable {

    /**
     * This single-String attachment field is kept beside enclosureUrls, and neither is derived
     * from the other.
     */
    private String enclosureUrl;
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    private Long evaluateId;
    private Long exercisesId;
    private String sourceMaterialId;
    private List<Long> sourceMaterialIds = new ArrayList<>();
    private String studentEvaluate;
    /**
     * The student and teacher state codes are boxed and independent of each other. Their values
     * are not interpreted here and stay null until set, so unboxing one before it is set throws
     * NullPointerException.
     */
    private Integer studentState;
    private String teacherEvaluate;
    private Integer teacherState;

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public Long getEvaluateId() {
        return evaluateId;
    }

    public Long getExercisesId() {
        return exercisesId;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public String getStudentEvaluate() {
        return studentEvaluate;
    }

    public Integer getStudentState() {
        return studentState;
    }

    public String getTeacherEvaluate() {
        return teacherEvaluate;
    }

    public Integer getTeacherState() {
        return teacherState;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    /**
     * Replaces the list reference. A null argument removes the empty-list default, so callers of
     * getEnclosureUrls afterwards must handle null.
     */
    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public void setEvaluateId(Long evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setExercisesId(Long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public void setStudentEvaluate(String studentEvaluate) {
        this.studentEvaluate = studentEvaluate;
    }

    public void setStudentState(Integer studentState) {
        this.studentState = studentState;
    }

    public void setTeacherEvaluate(String teacherEvaluate) {
        this.teacherEvaluate = teacherEvaluate;
    }

    public void setTeacherState(Integer teacherState) {
        this.teacherState = teacherState;
    }

}
