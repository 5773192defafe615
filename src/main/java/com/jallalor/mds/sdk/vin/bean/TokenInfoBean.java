/*
 * Holds a token together with the time it was obtained and its lifetime in hours. It also keeps a
 * serial number, a random string, a platform code and a timestamp. isValid compares the origin
 * time and duration against the system clock and keeps a ten-minute margin before the real expiry.
 */
package com.jallalor.mds.sdk.vin.bean;

public class TokenInfoBean {

    private long tokenOriginTime;
    private long tokenDuration;//有效时长
    private String token;

    private String sn;//用户序列号
    private String randStr;//随机码
    private int platformCode;

    private long timestamp;

    public TokenInfoBean() {
    }

    /**
     * Neither this constructor nor the three-argument one sets tokenDuration, so it stays 0 until
     * setTokenDuration is called. Until then, isValid is false unless the origin time is more than
     * ten minutes ahead of the clock.
     */
    public TokenInfoBean(long tokenOriginTime, String token) {
        this.tokenOriginTime = tokenOriginTime;
        this.token = token;
    }

    public TokenInfoBean(long tokenOriginTime, String token, String randStr) {
        this.tokenOriginTime = tokenOriginTime;
        this.token = token;
        this.randStr = randStr;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public String getRandStr() {
        return randStr;
    }

    public String getSn() {
        return sn;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public long getTokenDuration() {
        return tokenDuration;
    }

    public long getTokenOriginTime() {
        return tokenOriginTime;
    }

    /**
     * An origin time of 0 means there is no token. Otherwise the token is valid while the elapsed
     * milliseconds stay below the duration in hours converted to ms, minus 600,000. For a duration
     * of 2, the limit is 7,200,000 - 600,000 = 6,600,000, so the token counts as expired 110
     * minutes after its origin.
     */
    public boolean isValid() { //判断token是否有效
        long originTime = getTokenOriginTime();
        if (originTime == 0) return false;

        return System.currentTimeMillis() - originTime < getTokenDuration() * 3600 * 1000 - 600 * 1000;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenDuration(long tokenDuration) {
        this.tokenDuration = tokenDuration;
    }

    public void setTokenOriginTime(long tokenOriginTime) {
        this.tokenOriginTime = tokenOriginTime;
    }

    @Override
    public String toString() {
        return "TokenInfoBean{" +
                "tokenOriginTime=" + tokenOriginTime +
                ", tokenDuration=" + tokenDuration +
                ", platformCode=" + platformCode +
                ", token='" + token + '\'' +
                ", sn='" + sn + '\'' +
                ", randStr='" + randStr + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
