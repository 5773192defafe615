/*
 * Adds the string data to BaseHttpRespond; getData returns it as parsed, or null when the reply
 * lacks it.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

/**
 * 服务器时间的应答，data 为时间字符串
 */
public class SystemTimeBean extends BaseHttpRespond {
    private String data;

    public String getData() {
        return data;
    }
}
