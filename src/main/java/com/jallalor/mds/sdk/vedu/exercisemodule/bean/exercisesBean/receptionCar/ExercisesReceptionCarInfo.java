/*
 * Carries the reception-car details of one exercise as a serializable bean. These cover the
 * exercise and record ids, the brand, series and model ids with their names, car attributes such
 * as vin, mileage and fuel, a description, image spots and attached material references. Every
 * member is a direct getter or setter over one field, with no validation and no derived values.
 * Defaults differ by field: brandName and seriesName start as empty strings, and imageSpotList,
 * sourceMaterialIds and enclosureUrls start as empty lists. sourceMaterials and all other fields
 * start as null.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.receptionCar;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.XAndYDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExercisesReceptionCarInfo implements Serializable {
    private Long                       exercisesId;
    private Long                       receptionCarId;
    private Integer                    serviceType;
    /**
     * Brand, series and model each have both an id and a name here, and the setters take them
     * independently. A caller that changes brandId must also set brandName if the two should
     * match.
     */
    private Long                       brandId;
    /**
     * Starts as "" rather than null, so a new bean reads an empty name until it is set. Calling
     * setBrandName(null) can still make it null.
     */
    private String                     brandName                    = "";
    private Long                       seriesId;
    private String                     seriesName                   = "";
    private Long                       modelId;
    private String                     carNumber;
    private String                     modelName;
    private String                     modelYear;
    private String                     observe;
    private String                     image;
    private String                     vin;

    private String                     engineModel;
    /**
     * Mileage is held as free text and fuel as an Integer, and neither is parsed or range-checked
     * here.
     */
    private String                     mileage;
    private Integer                    fuel;
    private String                     enclosureUrl;


    private String                     receptionCarDesc;

    /**
     * getImageSpotList returns this live list, so adding XAndYDto entries through the getter
     * changes this bean. setImageSpotList swaps in the caller's list, which may be null.
     */
    private List<XAndYDto>           imageSpotList                = new ArrayList<>();


    /**
     * This String id sits alongside the Long list below, and the class neither derives one from
     * the other nor keeps them consistent.
     */
    private                            String sourceMaterialId;
    private List<Long>                 sourceMaterialIds            = new ArrayList<>();
    private List<EnclosureUrls>        enclosureUrls                = new ArrayList<>();

    /**
     * Unlike the other lists, this one has no initializer, so getSourceMaterials returns null
     * until a list is set. Callers that iterate it need a null check.
     */
    private List<SourceMaterials> sourceMaterials;

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarNumber() {
        return carNumber;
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

    public Integer getFuel() {
        return fuel;
    }

    public String getImage() {
        return image;
    }

    public  List<XAndYDto> getImageSpotList() {
        return imageSpotList;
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

    public Integer getServiceType() {
        return serviceType;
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

    public void setFuel(Integer fuel) {
        this.fuel = fuel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSpotList( List<XAndYDto> imageSpotList) {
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

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setSourceMaterials( List<SourceMaterials> sourceMaterials) {
        this.sourceMaterials = sourceMaterials;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
