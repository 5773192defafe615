/*
 * Token data parsed by Gson from the token response. TokenUtils rewrites the two timing fields
 * before caching, and their accessors are package-private.
 */
package com.jallalor.mds.sdk.token;

public class TokenInfoBean {
    private int platformCode;
    private String token;
    /**
     * Treated as hours when parsed; TokenUtils replaces it with milliseconds, so 2 becomes
     * 7,200,000.
     */
    private long tokenDuration;//token的持续时间
    private long tokenOriginTime;//接口返回到时间，也是token过期的起始时间

    public int getPlatformCode() {
        return platformCode;
    }

    public String getToken() {
        return token;
    }

    long getTokenDuration() {
        return tokenDuration;
    }

    long getTokenOriginTime() {
        return tokenOriginTime;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    void setTokenDuration(long tokenDuration) {
        this.tokenDuration = tokenDuration;
    }

    void setTokenOriginTime(long tokenOriginTime) {
        this.tokenOriginTime = tokenOriginTime;
    }
}
