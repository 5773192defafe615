/*
 * userName has no setter, so it gets a value only through field-level mapping.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

/**
 * OBD诊断账号登录返回的账号信息
 */
public class OBDLoginBean {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
