/*
 * Mutable holder for readiness results: three String fields and eleven booleans, each with one
 * getter and setter that store or return the value unchanged. Strings start empty and booleans
 * start false, so a new instance's Strings are non-null. The setters accept any value, null
 * included. OBDParametersList keeps one shared instance and resets it with readyStateClear.
 */
package com.jallalor.mds.sdk.obdproject;

/**
 * 就绪状态相关参数
 */

public class ReadyStateParameters {
    private String jxztxm = "";
    private String jxwwcxm = "";
    private String imReadyState = "";
    /**
     * These nine readyState flags are all set back to false by OBDParametersList.readyStateClear.
     */
    private boolean readyStateCatalyticDevice = false;// 催化器
    private boolean readyStateOSensors = false;// 前后氧传感器
    private boolean readyStateOSHeater = false;// 氧传加热器
    private boolean readyStateGasolineEGR = false;// 汽油机EGR
    private boolean readyStateSCR = false;// SCR
    private boolean readyStatePOC = false;// POC
    private boolean readyStateDOC = false;// DOC
    private boolean readyStateDPF = false;// DPF
    private boolean readyStateEGR = false;// EGR
    /**
     * Has no initializer, but a boolean field defaults to false, matching the others.
     */
    private boolean isIuprCountThanTwo;
    /**
     * The only field that OBDParametersList.readyStateClear does not reset, so it keeps its value
     * across that call.
     */
    private boolean isHaveReadyState;

    public String getJxztxm() {
        return jxztxm;
    }

    public void setJxztxm(String jxztxm) {
        this.jxztxm = jxztxm;
    }

    public String getJxwwcxm() {
        return jxwwcxm;
    }

    public void setJxwwcxm(String jxwwcxm) {
        this.jxwwcxm = jxwwcxm;
    }

    public String getImReadyState() {
        return imReadyState;
    }

    public void setImReadyState(String imReadyState) {
        this.imReadyState = imReadyState;
    }

    public boolean isReadyStateCatalyticDevice() {
        return readyStateCatalyticDevice;
    }

    public void setReadyStateCatalyticDevice(boolean readyStateCatalyticDevice) {
        this.readyStateCatalyticDevice = readyStateCatalyticDevice;
    }

    public boolean isReadyStateOSensors() {
        return readyStateOSensors;
    }

    public void setReadyStateOSensors(boolean readyStateOSensors) {
        this.readyStateOSensors = readyStateOSensors;
    }

    public boolean isReadyStateOSHeater() {
        return readyStateOSHeater;
    }

    public void setReadyStateOSHeater(boolean readyStateOSHeater) {
        this.readyStateOSHeater = readyStateOSHeater;
    }

    public boolean isReadyStateGasolineEGR() {
        return readyStateGasolineEGR;
    }

    public void setReadyStateGasolineEGR(boolean readyStateGasolineEGR) {
        this.readyStateGasolineEGR = readyStateGasolineEGR;
    }

    public boolean isReadyStateSCR() {
        return readyStateSCR;
    }

    public void setReadyStateSCR(boolean readyStateSCR) {
        this.readyStateSCR = readyStateSCR;
    }

    public boolean isReadyStatePOC() {
        return readyStatePOC;
    }

    public void setReadyStatePOC(boolean readyStatePOC) {
        this.readyStatePOC = readyStatePOC;
    }

    public boolean isReadyStateDOC() {
        return readyStateDOC;
    }

    public void setReadyStateDOC(boolean readyStateDOC) {
        this.readyStateDOC = readyStateDOC;
    }

    public boolean isReadyStateDPF() {
        return readyStateDPF;
    }

    public void setReadyStateDPF(boolean readyStateDPF) {
        this.readyStateDPF = readyStateDPF;
    }

    public boolean isReadyStateEGR() {
        return readyStateEGR;
    }

    public void setReadyStateEGR(boolean readyStateEGR) {
        this.readyStateEGR = readyStateEGR;
    }

    public boolean isIuprCountThanTwo() {
        return isIuprCountThanTwo;
    }

    /**
     * The setter name drops the "is" of the field isIuprCountThanTwo, giving the bean-style pair
     * isIuprCountThanTwo and setIuprCountThanTwo.
     */
    public void setIuprCountThanTwo(boolean iuprCountThanTwo) {
        isIuprCountThanTwo = iuprCountThanTwo;
    }

    public boolean isHaveReadyState() {
        return isHaveReadyState;
    }

    /**
     * Same naming as above: setHaveReadyState writes isHaveReadyState, which is read back through
     * isHaveReadyState().
     */
    public void setHaveReadyState(boolean haveReadyState) {
        isHaveReadyState = haveReadyState;
    }
}
