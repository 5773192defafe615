/*
 * Carries a token response: the token text in data, plus a description, result code, timestamp,
 * random string and serial number, all set through plain setters. Success depends on data alone,
 * and toString lists every field.
 */
package com.jallalor.mds.sdk.vin.bean;

public class RspToken extends BaseRsp {
    private String desc;
    private String resultCode;
    private long timestamp;
    private String data;
    private String randStr;
    private String sn;

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getRandStr() {
        return randStr;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getSn() {
        return sn;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Overrides the base success check. Any non-null data counts as success, even an empty string,
     * whatever resultCode holds.
     */
    @Override
    public boolean isSuccess() {
        return this.data != null;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "RspToken{" +
                "desc='" + desc + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", timestamp=" + timestamp +
                ", data='" + data + '\'' +
                ", randStr='" + randStr + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }
}
