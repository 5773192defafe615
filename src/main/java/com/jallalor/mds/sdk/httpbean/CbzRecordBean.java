/*
 * Plain data holder for one record row. It holds identifiers (id, userId, sn), vehicle brand,
 * model and number, two counts, a creation time, a type in both number and string form, and a view
 * URL. Each field has a getter and setter and there is no other logic. It does not extend
 * BaseHttpRespond, so it carries no response envelope fields of its own.
 */
package com.jallalor.mds.sdk.httpbean;

public class CbzRecordBean {
    private int activateNum;
    private String carBrand;
    private String carModel;
    private String carNum;
    /**
     * Stored as a long, so values above the int limit of about 2.1 billion still fit.
     */
    private long createTime;
    private int faultNum;
    private int id;
    private String sn;
    /**
     * type and typeStr are set independently; nothing here keeps the text in step with the number.
     */
    private int type;
    private String typeStr;
    private int userId;
    /**
     * Held as a plain string; no URL format is checked.
     */
    private String viewUrl;

    public int getActivateNum() {
        return activateNum;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNum() {
        return carNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFaultNum() {
        return faultNum;
    }

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public int getUserId() {
        return userId;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setActivateNum(int activateNum) {
        this.activateNum = activateNum;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFaultNum(int faultNum) {
        this.faultNum = faultNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
