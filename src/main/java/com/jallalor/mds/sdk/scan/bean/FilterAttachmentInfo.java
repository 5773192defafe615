/*
 * Plain holder for three strings, function, modelNum and version, each with a getter and setter
 * and no checks.
 */
package com.jallalor.mds.sdk.scan.bean;

public class FilterAttachmentInfo {

    /**
     * function : 程序名称:功能
     */

    private String function;
    private String modelNum;
    private String version;

    public String getFunction() {
        return function;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getVersion() {
        return version;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
