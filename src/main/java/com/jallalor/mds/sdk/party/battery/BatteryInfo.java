/*
 * Groups one BmsCheckResult summary with three lists of BatteryItemData readings.
 */
package com.jallalor.mds.sdk.party.battery;

import java.util.ArrayList;
import java.util.List;

public class BatteryInfo {
    private BmsCheckResult bmsCheckResult;
    /**
     * The three lists start empty and have no setters, so callers fill them through the references
     * the getters return, and those getters never return null.
     */
    private List<BatteryItemData> singleTemperature = new ArrayList<>();
    private List<BatteryItemData> bmsCheckDetail = new ArrayList<>();
    private List<BatteryItemData> singleVoltage = new ArrayList<>();

    public List<BatteryItemData> getBmsCheckDetail() {
        return bmsCheckDetail;
    }

    public BmsCheckResult getBmsCheckResult() {
        return bmsCheckResult;
    }

    public List<BatteryItemData> getSingleTemperature() {
        return singleTemperature;
    }

    public List<BatteryItemData> getSingleVoltage() {
        return singleVoltage;
    }

    public void setBmsCheckResult(BmsCheckResult bmsCheckResult) {
        this.bmsCheckResult = bmsCheckResult;
    }
}
