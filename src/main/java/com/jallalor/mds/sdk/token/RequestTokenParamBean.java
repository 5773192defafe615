/*
 * Carries the five values of a token request. ApplyToken fills every field and serializes the
 * whole object with Gson, so the field names become the JSON keys that are sent, and renaming one
 * changes the request.
 */
package com.jallalor.mds.sdk.token;

/**
 * desc: 申请token所使用的参数实体类
 */
public class RequestTokenParamBean {
    private String accessName;
    /**
     * Holds JSON text rather than an object, so it is nested in the outer JSON as an escaped
     * string.
     */
    private String metadata;
    private String platformCode;
    /**
     * Filled with a fresh IdGenerator.generateId value for each ApplyToken instance.
     */
    private String randomStr;
    private String serviceId;

    public String getAccessName() {
        return accessName;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAccessName(String accessName) {
        this.accessName = accessName;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return "RequestTokenParamBean{" +
                "accessName='" + accessName + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", randomStr='" + randomStr + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", metadata='" + metadata + '\'' +
                '}';
    }
}
