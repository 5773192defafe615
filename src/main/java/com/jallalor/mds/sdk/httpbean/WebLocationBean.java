/*
 * Holds a link URL and its parameter object. Both are read and assigned directly, with no checks,
 * and may be null.
 */
package com.jallalor.mds.sdk.httpbean;

public class WebLocationBean {


    private String linkUrl;
    private ParamsBean params;

    public String getLinkUrl() {
        return linkUrl;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }
}
