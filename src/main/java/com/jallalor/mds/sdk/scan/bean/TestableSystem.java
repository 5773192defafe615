/*
 * Holds one testable system entry as a plain bean of string fields plus an integer order, with no
 * logic beyond getters and setters.
 */
package com.jallalor.mds.sdk.scan.bean;

public class TestableSystem {
    private String systemCode;
    private String systemName;
    /**
     * order is an int, so an entry whose order is never set reads as 0 rather than null.
     */
    private int order;
    private String maskCode;
    private String modelNum;
    private String vciPath;
    private String captionEn;
    private String caption;
    private String attachment;
    private String digest;
    private String actionPath;

    /**
     * Each getter and setter pair stores and returns its field unchanged; no value is checked,
     * trimmed or converted on the way in or out.
     */
    public String getAttachment() {
        return attachment;
    }

    public String getCaptionEn() {
        return captionEn;
    }

    public String getMaskCode() {
        return maskCode;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getVciPath() {
        return vciPath;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCaptionEn(String captionEn) {
        this.captionEn = captionEn;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setVciPath(String vciPath) {
        this.vciPath = vciPath;
    }
}
