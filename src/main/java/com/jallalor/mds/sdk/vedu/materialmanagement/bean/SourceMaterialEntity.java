/*
 * Serializable record for one source material item: title, content, image, fault code and a raw
 * vehicle JSON string, a real name with user id and type, the school, a keyword, a brand list,
 * status and type codes, current and size values, and create, update, start, end and delete times
 * with creator and updater ids. It is the element of both the single-item and the list response
 * wrappers. All numeric fields use wrapper types, so each can be null, and every accessor stores
 * or returns its value with no checks.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SourceMaterialEntity implements Serializable {

    private Long sourceMaterialId;
    private String sourceMaterialTitle;
    /**
     * Kept as an unparsed string; nothing in this class reads or validates its JSON content.
     */
    private String vehicleJson;
    private String faultCode;
    private String image;
    private String content;
    private String realName;
    private Long userId;
    /**
     * Boxed Integer and Long fields default to null, and unboxing one into an int or long before
     * it is set throws NullPointerException.
     */
    private Integer userType;
    private Long schoolId;
    private String keyword;
    /**
     * Starts as an empty mutable ArrayList so a fresh instance can be added to without a null
     * check, but setBrandList may later store null or any other list in its place.
     */
    private List<BrandDto> brandList = new ArrayList<>();
    private Integer status;
    private Integer type;
    /**
     * current and size are stored as given; no range or positivity check is made, so a 0 or
     * negative value passes through.
     */
    private Integer current;
    private Integer size;
    /**
     * These seven fields are protected rather than private, so a subclass can reach them directly
     * without the accessors.
     */
    protected Long createTime;
    protected Long updateTime;
    protected Long startTime;
    protected Long endTime;
    protected Long deleteTime;
    protected Long createBy;
    protected Long updateBy;

    /**
     * Returns the live list, not a copy; adding to the result changes this entity.
     */
    public List<BrandDto> getBrandList() {
        return brandList;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateBy() {
        return createBy;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getCurrent() {
        return current;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getImage() {
        return image;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRealName() {
        return realName;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public Integer getSize() {
        return size;
    }

    public Long getSourceMaterialId() {
        return sourceMaterialId;
    }

    public String getSourceMaterialTitle() {
        return sourceMaterialTitle;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdateBy() {
        return updateBy;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getVehicleJson() {
        return vehicleJson;
    }

    /**
     * Replaces the reference outright, dropping the initial empty list; passing null makes
     * getBrandList return null.
     */
    public void setBrandList(List<BrandDto> brandList) {
        this.brandList = brandList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(Long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSourceMaterialId(Long sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public void setSourceMaterialTitle(String sourceMaterialTitle) {
        this.sourceMaterialTitle = sourceMaterialTitle;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateBy(Long updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setVehicleJson(String vehicleJson) {
        this.vehicleJson = vehicleJson;
    }
}
