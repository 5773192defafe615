/*
 * Holds one courseware case record as a plain serializable bean. It keeps the IDs of the case and
 * its courseware, fault-confirmation and reason text, lists of IDs alongside lists of objects for
 * maintain items and source materials, a list of enclosure URLs, and single String fields next to
 * each of these. Every accessor reads or replaces its field directly, with no checks or copying,
 * so any list passed in or returned is shared with the caller.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.caseBean;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.MaintainItems;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课件病例
 */

public class CoursewareCaseInfo implements Serializable {

    /**
     * Both IDs are boxed Longs that start null, so unboxing them before they are set throws a
     * NullPointerException.
     */
    private Long caseId;//病例ID
    private Long coursewareId;//课件ID
    private String faultConfirm = "";//故障确认
    private String reasons = "";//原因
    /**
     * Starts as an empty list, so a fresh object gives no elements rather than null;
     * setMaintainItemIds can still replace it with null.
     */
    private List<Long> maintainItemIds = new ArrayList<>();//课件病例表单中维护条目id
    /**
     * Not initialised, unlike maintainItemIds, so it stays null until setMaintainItems is called.
     */
    private List<MaintainItems> maintainItems;//课件病例表单维护条目
    private String maintainItemId = "";
    private String target = "";
    private List<Long> sourceMaterialIds = new ArrayList<>();//课件病例表单中资料源id
    /**
     * Null by default, unlike sourceMaterialIds, which starts empty.
     */
    private List<SourceMaterials> sourceMaterials;//课件病例表单的资料源
    private String sourceMaterialId = "";
    /**
     * Serializing this bean also serializes the elements of its lists, which works only if those
     * element classes are serializable too.
     */
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();//附件集合
    private String enclosureUrl = "";

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public Long getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public String getFaultConfirm() {
        return faultConfirm;
    }

    public void setFaultConfirm(String faultConfirm) {
        this.faultConfirm = faultConfirm;
    }

    public String getMaintainItemId() {
        return maintainItemId;
    }

    public void setMaintainItemId(String maintainItemId) {
        this.maintainItemId = maintainItemId;
    }

    /**
     * Returns the live list, so adding or removing IDs through it changes this bean directly.
     */
    public List<Long> getMaintainItemIds() {
        return maintainItemIds;
    }

    public void setMaintainItemIds(List<Long> maintainItemIds) {
        this.maintainItemIds = maintainItemIds;
    }

    public List<MaintainItems> getMaintainItems() {
        return maintainItems;
    }

    public void setMaintainItems(List<MaintainItems> maintainItems) {
        this.maintainItems = maintainItems;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
