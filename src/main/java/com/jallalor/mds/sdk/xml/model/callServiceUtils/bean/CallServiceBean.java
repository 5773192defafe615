/*
 * Holds one key-service reply as three strings, read through getters.
 */
package com.jallalor.mds.sdk.xml.model.callServiceUtils.bean;

/**
 * Reply of the diagnostic server's key services: result "true" on success, a message and the
 * data (Base64 text or the key itself).
 */
public class CallServiceBean {
    private String result;
    private String message;
    private String data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    /**
     * The literal is the receiver and case is ignored, so "TRUE" counts as success and a null
     * result gives false.
     */
    public boolean isSuccess() {
        return "true".equalsIgnoreCase(result);
    }

    @Override
    public String toString() {
        // The data field is left out of this text.
        return "CallServiceBean{result=" + result + ", message=" + message + "}";
    }
}
