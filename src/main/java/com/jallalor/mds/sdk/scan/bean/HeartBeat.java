/*
 * Carries four int settings of one heartbeat strategy. InitializeInfo keeps a list of these. Every
 * field is 0 until its setter runs, and no range is checked, so any int is accepted.
 */
package com.jallalor.mds.sdk.scan.bean;

public class HeartBeat {

    private int state;
    private int application;
    private int dataType;
    private int timeInterval;

    public int getApplication() {
        return application;
    }

    public int getDataType() {
        return dataType;
    }

    public int getState() {
        return state;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }
}
