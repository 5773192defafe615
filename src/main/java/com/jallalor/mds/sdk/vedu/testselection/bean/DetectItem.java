/*
 * Holds one detect item record as plain mutable state. Each private field is read and written only
 * through its matching getter and setter, with no validation, defaulting or derived values.
 * DetectItemsBean carries lists of these objects. Unset fields keep Java defaults, so a fresh
 * instance reports 0 for every int, 0L for both timestamps and null for the name and remark.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

public class DetectItem {

    private int createBy;
    private long createTime;
    private int detectItemId;
    /**
     * Price is an int, so it is stored as a whole number. This class does no rounding and no range
     * check.
     */
    private String detectItemName;
    private int detectItemPrice;
    private String remark;
    private int schoolId;
    private int updateBy;
    private long updateTime;
    public int getCreateBy() {
        return createBy;
    }
    public long getCreateTime() {
        return createTime;
    }
    public int getDetectItemId() {
        return detectItemId;
    }
    public String getDetectItemName() {
        return detectItemName;
    }
    public int getDetectItemPrice() {
        return detectItemPrice;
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
    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setDetectItemId(int detectItemId) {
        this.detectItemId = detectItemId;
    }
    public void setDetectItemName(String detectItemName) {
        this.detectItemName = detectItemName;
    }
    public void setDetectItemPrice(int detectItemPrice) {
        this.detectItemPrice = detectItemPrice;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
