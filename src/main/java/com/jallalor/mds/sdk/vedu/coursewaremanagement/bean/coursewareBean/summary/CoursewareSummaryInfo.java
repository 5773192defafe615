/*
 * Serializable data holder for a courseware summary record: brand, model, series, courseware and
 * summary ids, descriptive vehicle text fields, and the linked detect items, maintenance items,
 * source materials and enclosures. Every field is reached only through a plain getter and setter,
 * with no validation, copying or derived values. Several values exist in two forms, a single
 * String (detectItemId, maintainItemId, sourceMaterialId, enclosureUrl) and a List counterpart.
 * Neither form is computed from the other, so a caller that sets one must set the other itself if
 * both are read later.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.summary;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.DetectItemIdName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.DetectItemIds;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.MaterialIdsName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoursewareSummaryInfo implements Serializable {
    /**
     * Ids are boxed Long and start null, so an unset id differs from zero; unboxing a getter
     * result into a primitive long throws NullPointerException while it is still unset.
     */
    private Long brandId;
    /**
     * brandName and the vehicle text fields from modelName through reasons start as empty strings,
     * so their getters return non-null on a fresh object; the setters accept null and will
     * overwrite that default.
     */
    private String brandName="";
    private Long coursewareId;
    private String detectItemId;
    /**
     * Starts null, unlike the four lists declared below, so readers must handle null until
     * setDetectItemIdName, setMaterialIdsName or setSourceMaterials is called.
     */
    private List<DetectItemIdName> detectItemIdName;
    private String enclosureUrl;
    private String maintainItemId;
    private List<MaterialIdsName> materialIdsName;
    private Long modelId;
    private String modelName="";
    private String modelYear="";
    private String seriesName="";
    private String engineModel="";
    private String mileage="";
    private String faultConfirm="";
    private String reasons="";
    private Long seriesId;
    private String sourceMaterialId;
    private List<SourceMaterials> sourceMaterials;
    private String summaryContent;
    private Long summaryId;
    /**
     * These four lists start empty, so their getters never return null on a fresh object; the
     * getters hand out the live list, so adding to the returned list changes this object directly.
     */
    private List<DetectItemIds> detectItemIds = new ArrayList<>();
    private List<Long> maintainItemIds= new ArrayList<>();
    private List<Long> sourceMaterialIds= new ArrayList<>();
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Long getCoursewareId() {
        return coursewareId;
    }

    public String getDetectItemId() {
        return detectItemId;
    }

    public List<DetectItemIdName> getDetectItemIdName() {
        return detectItemIdName;
    }

    public List<DetectItemIds> getDetectItemIds() {
        return detectItemIds;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getFaultConfirm() {
        return faultConfirm;
    }

    public String getMaintainItemId() {
        return maintainItemId;
    }

    public List<Long> getMaintainItemIds() {
        return maintainItemIds;
    }

    public List<MaterialIdsName> getMaterialIdsName() {
        return materialIdsName;
    }

    public String getMileage() {
        return mileage;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getReasons() {
        return reasons;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public List<SourceMaterials> getSourceMaterials() {
        return sourceMaterials;
    }

    public String getSummaryContent() {
        return summaryContent;
    }

    public Long getSummaryId() {
        return summaryId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setDetectItemId(String detectItemId) {
        this.detectItemId = detectItemId;
    }

    public void setDetectItemIdName(List<DetectItemIdName> detectItemIdName) {
        this.detectItemIdName = detectItemIdName;
    }

    /**
     * Stores the caller's list reference as given; passing null replaces the empty default with
     * null, and later changes to the caller's list show through here.
     */
    public void setDetectItemIds(List<DetectItemIds> detectItemIds) {
        this.detectItemIds = detectItemIds;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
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

    public void setMaterialIdsName(List<MaterialIdsName> materialIdsName) {
        this.materialIdsName = materialIdsName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public void setSourceMaterials(List<SourceMaterials> sourceMaterials) {
        this.sourceMaterials = sourceMaterials;
    }

    public void setSummaryContent(String summaryContent) {
        this.summaryContent = summaryContent;
    }

    public void setSummaryId(Long summaryId) {
        this.summaryId = summaryId;
    }
}
