/*
 * Holds one material part record as plain mutable fields with getters and setters, together with a
 * selection flag kept only on this object. MaterialPartsBean carries lists of these. Besides its
 * own id, name, price, description, image and size, each record stores a system id and a system
 * name side by side, and the class never checks that the two agree. No accessor transforms a
 * value, so unset strings read as null and unset numbers as 0.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

public class MaterialParts {

    private int createBy;
    private long createTime;
    /**
     * Current and size are kept as free-form strings; nothing here parses them or limits their
     * contents.
     */
    private String current;
    private String materialDesc;
    private int materialId;
    private String materialImg;
    private String materialName;
    private int materialPrice;
    private int schoolId;
    private String size;
    /**
     * System id and system name are set separately, so updating one leaves the other unchanged.
     */
    private int systemId;
    private String systemName;
    private int updateBy;
    private long updateTime;
    /**
     * The selection flag is false for every new instance and changes only through setSelect.
     */
    private boolean isSelect = false;

    public int getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrent() {
        return current;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getMaterialImg() {
        return materialImg;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialPrice() {
        return materialPrice;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSize() {
        return size;
    }

    public int getSystemId() {
        return systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setMaterialImg(String materialImg) {
        this.materialImg = materialImg;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPrice(int materialPrice) {
        this.materialPrice = materialPrice;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * The parameter select writes the isSelect field; together with isSelect() this forms a
     * boolean bean property named select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
