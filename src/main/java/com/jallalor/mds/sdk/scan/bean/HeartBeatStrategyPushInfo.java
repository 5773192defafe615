/*
 * Holds the same four int settings as HeartBeat plus an equipment value and a free-text content
 * string. The two classes share no code and nothing here converts one into the other, so each is
 * filled on its own. The ints default to 0 and content defaults to null.
 */
package com.jallalor.mds.sdk.scan.bean;

public class HeartBeatStrategyPushInfo {
    private int state;
    private int application;
    private int equipment;
    private int dataType;
    private int timeInterval;
    private String content;

    public int getApplication() {
        return application;
    }

    public String getContent() {
        return content;
    }

    public int getDataType() {
        return dataType;
    }

    public int getEquipment() {
        return equipment;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }
}
