/*
 * Carries a token reply: message and result strings plus the token data, whose isValid checks the
 * expiry time against the clock.
 */
package com.jallalor.mds.sdk.vin.bean;

public class EobdTokenResponse {
    public String message;
    public String result;
    public EobdToken data;


    public static class EobdToken {
        public String guid;
        public String username;
        public String token;
        public Object vcicount;
        public Object functionList;
        public Object company;
        public Object email;
        public Object address;
        public Object password;
        /**
         * token 创建的时间戳
         */
        public long timestamp;
        /**
         * 过期时间戳
         */
        public long tokenExpiryTime;
        public String telno;


        /**
         * True only while the clock is before tokenExpiryTime in epoch milliseconds; at exactly
         * the expiry the difference is 0, so false, and an unset expiry of 0 is always false.
         */
        public boolean isValid() {
            return (System.currentTimeMillis() - tokenExpiryTime) < 0;
        }
    }
}
