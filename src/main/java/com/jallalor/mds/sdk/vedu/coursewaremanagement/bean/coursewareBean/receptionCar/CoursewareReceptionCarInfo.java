/*
 * Describes the car received for one courseware as a serializable bean. It holds the plate, VIN,
 * photo, model, brand and series ids with their names, and the engine, mileage, fuel and service
 * type values. It also keeps reception notes, source material and attachment references, and a
 * list of image points. Fields are read and written through plain getters and setters with no
 * checks, and no method ties an id to its name. Strings default to empty, fuel and serviceType to
 * zero, and sourceMaterialIds and enclosureUrls to empty lists. Every Long id, sourceMaterials and
 * imageSpotList start null.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.receptionCar;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.XAndYDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so serializing an instance also serializes every object in its lists.
 * Those element types must be serializable as well, or writing the object fails.
 */
public class CoursewareReceptionCarInfo implements Serializable {
    /**
     * Null until setReceptionCarId is called, so a fresh instance has no id of its own.
     */
    private Long receptionCarId;
    private Long coursewareId;
    /**
     *  车牌号
     */
    private String carNumber = "";
    /**
     *  车架号
     */
    private String vin = "";
    /**
     *  车头照片
     */
    private String image = "";
    /**
     *  车型id
     */
    private Long modelId;
    /**
     *  车型
     */
    private String modelName = "";
    /**
     *  生产年份
     */
    private String modelYear = "";

    /**
     *  品牌
     */
    private Long brandId;
    /**
     * Display name for brandId. The two are set separately, so nothing here stops them from
     * disagreeing.
     */
    private String brandName = "";
    /**
     *  车系
     */
    private Long seriesId;
    /**
     * Display name for seriesId, set independently of the id, just like brandName.
     */
    private String seriesName = "";

    /**
     *  发动机型号
     */
    private String engineModel = "";
    /**
     *  公里数
     */
    private String mileage = "";
    /**
     *  燃料
     */
    private Integer fuel = 0;
    /**
     *  服务类型
     */
    private Integer serviceType = 0;

    /**
     *  接车描述
     */
    private String receptionCarDesc = "";
    /**
     *  接车观察
     */
    private String observe = "";

    /**
     *  资源id
     */
    private List<Long> sourceMaterialIds = new ArrayList<>();
    /**
     *  资源id创建用
     */
    private String sourceMaterialId = "";
    /**
     *  资源id显示页面用
     */
    private List<SourceMaterials> sourceMaterials;
    /**
     *  资源附件
     */
    private String enclosureUrl = "";
    /**
     * Attachment objects kept beside the single enclosureUrl string. Their setters change them
     * independently.
     */
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    /**
     * 接车图
     */
    private List<XAndYDto> imageSpotList;

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Long getCoursewareId() {
        return coursewareId;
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

    /**
     * Boxed Integer that defaults to 0. After setFuel(null) this returns null, and unboxing that
     * into an int throws NullPointerException.
     */
    public Integer getFuel() {
        return fuel;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns null on a fresh instance, because the field has no default list.
     */
    public List<XAndYDto> getImageSpotList() {
        return imageSpotList;
    }

    /**
     * Mileage is held as text, so any numeric check or conversion happens outside this class.
     */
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

    public String getObserve() {
        return observe;
    }

    public String getReceptionCarDesc() {
        return receptionCarDesc;
    }

    public Long getReceptionCarId() {
        return receptionCarId;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Same boxed-Integer rule as fuel: it starts at 0 but can become null through the setter.
     */
    public Integer getServiceType() {
        return serviceType;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    /**
     * Returns the stored list itself, so additions made by the caller change this bean.
     */
    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    /**
     * Null until set. The code does not derive it from sourceMaterialIds or sourceMaterialId.
     */
    public List<SourceMaterials> getSourceMaterials() {
        return sourceMaterials;
    }

    public String getVin() {
        return vin;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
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

    public void setFuel(Integer fuel) {
        this.fuel = fuel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSpotList(List<XAndYDto> imageSpotList) {
        this.imageSpotList = imageSpotList;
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

    public void setObserve(String observe) {
        this.observe = observe;
    }

    public void setReceptionCarDesc(String receptionCarDesc) {
        this.receptionCarDesc = receptionCarDesc;
    }

    public void setReceptionCarId(Long receptionCarId) {
        this.receptionCarId = receptionCarId;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    /**
     * Keeps the given reference as it is. Passing null replaces the empty default.
     */
    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public void setSourceMaterials(List<SourceMaterials> sourceMaterials) {
        this.sourceMaterials = sourceMaterials;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
