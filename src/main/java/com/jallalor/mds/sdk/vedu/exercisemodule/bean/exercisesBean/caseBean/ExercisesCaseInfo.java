/*
 * Describes the case part of an exercise: its ids, the faultConfirm, reasons and target text, plus
 * lists of attachments, maintenance item ids, maintenance items and source material ids. Three of
 * the lists start empty, so a fresh instance can be iterated or appended to without null checks,
 * but maintainItems starts null. Any setter can replace a list with null or with a list the caller
 * still holds.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.caseBean;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.MaintainItems;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：<习题Case实体类><br>
 */

public class ExercisesCaseInfo implements Serializable {

    private Long caseId;
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    private Long exercisesId;
    private String faultConfirm;
    /**
     * This holds maintenance item ids as one String beside the List<Long> in maintainItemIds.
     * Nothing here derives one from the other, so code that updates one must update the other
     * itself.
     */
    private String maintainItemId;
    private List<Long> maintainItemIds = new ArrayList<>();
    /**
     * Unlike the other lists, this one has no initializer, so getMaintainItems returns null until
     * setMaintainItems is called and callers must check for null before iterating.
     */
    private List<MaintainItems> maintainItems;
    private String reasons;
    private List<Long> sourceMaterialIds = new ArrayList<>();
    private String target;

    public Long getCaseId() {
        return caseId;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public Long getExercisesId() {
        return exercisesId;
    }

    public String getFaultConfirm() {
        return faultConfirm;
    }

    public String getMaintainItemId() {
        return maintainItemId;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding ids through the result changes
     * this object.
     */
    public List<Long> getMaintainItemIds() {
        return maintainItemIds;
    }

    public List<MaintainItems> getMaintainItems() {
        return maintainItems;
    }

    public String getReasons() {
        return reasons;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public String getTarget() {
        return target;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public void setExercisesId(Long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setFaultConfirm(String faultConfirm) {
        this.faultConfirm = faultConfirm;
    }

    public void setMaintainItemId(String maintainItemId) {
        this.maintainItemId = maintainItemId;
    }

    public void setMaintainItemIds(List<Long> maintainItemIds) {
        this.maintainItemIds = maintainItemIds;
    }

    public void setMaintainItems(List<MaintainItems> maintainItems) {
        this.maintainItems = maintainItems;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
