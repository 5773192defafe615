/*
 * Mutable holder of four integer settings with getter and setter pairs and no checks, so every
 * field reads 0 until it is set.
 */
package com.jallalor.mds.sdk.scan.bean;

public class PushJsonContent {
    private int application;
    private int dataType;
    private int equipment;
    /**
     * No unit is applied here; the value is stored and returned exactly as given.
     */
    private int timeInterval;

    public int getApplication() {
        return application;
    }

    public int getDataType() {
        return dataType;
    }

    public int getEquipment() {
        return equipment;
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

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }


}
