/*
 * Holds the summary stage of an exercise as a serializable bean. It carries the exercise and
 * summary ids, the brand, series and model ids and names, model year, engine model and mileage
 * text, and the free-text summaryContent, faultConfirm and reasons. It also carries detect-item,
 * maintain-item, source-material and enclosure references. Each getter returns its field and each
 * setter overwrites it, with no checks. The reference lists start empty, while every String and
 * Long field starts null, names included; this differs from ExercisesReceptionCarInfo, whose
 * brandName and seriesName default to "".
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.summary;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.DetectItemIds;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExercisesSummaryInfo implements Serializable {

    private Long                      exercisesId;
    /**
     * summaryId and exercisesId are independent Long fields, and the bean does not check that they
     * belong together.
     */
    private Long                      summaryId;
    private String                    brandName;
    private Long                      brandId;
    private String                    seriesName;
    private Long                      seriesId;
    private String                    modelName;
    private Long                      modelId;
    private String                    modelYear;
    private String                    engineModel;
    private String                    mileage;
    private String                    summaryContent;
    /**
     * Detect items are kept as DetectItemIds objects, while maintain items below are plain Long
     * ids. The singular String detectItemId is a separate field that this class never fills from
     * this list.
     */
    private List<DetectItemIds>       detectItemIds             = new ArrayList<>();
    private String                    detectItemId;
    /**
     * getMaintainItemIds returns this list itself, so code that adds ids through it updates the
     * bean without calling the setter.
     */
    private List<Long>                maintainItemIds           = new ArrayList<>();
    /**
     * Like detectItemId and sourceMaterialId, this is a String beside a Long-valued list, and
     * nothing here converts between the two.
     */
    private String                    maintainItemId;
    /**
     * faultConfirm and reasons are free text, and no length or null rules are enforced on them
     * here.
     */
    private String                    faultConfirm;
    private String                    reasons;
    private                           String sourceMaterialId;
    private List<Long>                sourceMaterialIds         = new ArrayList<>();
    /**
     * Java serialization of this bean also writes the contents of these lists, so their element
     * types must themselves be serializable for writeObject to succeed.
     */
    private List<EnclosureUrls>       enclosureUrls             = new ArrayList<>();
    private String                    enclosureUrl;

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDetectItemId() {
        return detectItemId;
    }

    public  List<DetectItemIds> getDetectItemIds() {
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

    public Long getExercisesId() {
        return exercisesId;
    }

    public String getFaultConfirm() {
        return faultConfirm;
    }

    public String getMaintainItemId() {
        return maintainItemId;
    }

    public  List<Long> getMaintainItemIds() {
        return maintainItemIds;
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

    public void setDetectItemId(String detectItemId) {
        this.detectItemId = detectItemId;
    }

    /**
     * Replaces the list reference. Passing null means getDetectItemIds then returns null instead
     * of the initial empty list.
     */
    public void setDetectItemIds( List<DetectItemIds> detectItemIds) {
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

    public void setExercisesId(Long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setFaultConfirm(String faultConfirm) {
        this.faultConfirm = faultConfirm;
    }

    public void setMaintainItemId(String maintainItemId) {
        this.maintainItemId = maintainItemId;
    }

    /**
     * Follows the same replacement rule: the caller's list becomes the bean's list, so both see
     * later changes.
     */
    public void setMaintainItemIds(List<Long> maintainItemIds) {
        this.maintainItemIds = maintainItemIds;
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

    public void setSummaryContent(String summaryContent) {
        this.summaryContent = summaryContent;
    }

    public void setSummaryId(Long summaryId) {
        this.summaryId = summaryId;
    }
}
