/*
 * Holds one maintain item record as mutable fields behind plain getters and setters, plus a
 * selection flag kept only on this object. MaintainItemBean carries lists of these. No setter
 * validates or derives anything, so ids, prices and timestamps hold exactly what was last set, or
 * 0 when never set.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

public class MaintainItem {

    private int createBy;
    private long createTime;
    private int maintainItemId;
    private String maintainItemName;
    private int maintainItemPrice;
    private String remark;
    private int schoolId;
    private int updateBy;
    private long updateTime;
    /**
     * The selection flag starts false on every new instance. setSelect writes it, isSelect reads
     * it, and nothing else in the class changes it.
     */
    private boolean isSelect = false;

    public int getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMaintainItemId() {
        return maintainItemId;
    }

    public String getMaintainItemName() {
        return maintainItemName;
    }

    public int getMaintainItemPrice() {
        return maintainItemPrice;
    }

    public String getRemark() {
        return remark;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The getter is named isSelect, so bean-style accessor pairing sees a boolean property called
     * select, matched with setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMaintainItemId(int maintainItemId) {
        this.maintainItemId = maintainItemId;
    }

    public void setMaintainItemName(String maintainItemName) {
        this.maintainItemName = maintainItemName;
    }

    public void setMaintainItemPrice(int maintainItemPrice) {
        this.maintainItemPrice = maintainItemPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
