package com.jallalor.mds.sdk.party.battery;

/**
 * 电池检测的一项数据：名称（数据流标题）、数值与单位
 */
public class BatteryItemData {
    private String systemName;
    private String value;
    private String unit;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
