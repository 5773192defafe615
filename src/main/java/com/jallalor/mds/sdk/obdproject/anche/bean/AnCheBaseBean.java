/*
 * The fields get values only through JSON mapping. With no setters, a key missing from the reply
 * leaves its field null.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * 安车检测线接口的应答：code 与 message
 */
public class AnCheBaseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
