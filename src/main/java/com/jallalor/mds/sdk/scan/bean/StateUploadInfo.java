/*
 * Carries upload statistics as a plain bean: a duration, a gps string, a total count and a map of
 * counts by key.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.Map;

public class StateUploadInfo {
    private long duration;
    private String gps;
    private int totalCount;
    private Map<String, Integer> vehicleCount;

    public long getDuration() {
        return duration;
    }

    public String getGps() {
        return gps;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Map<String, Integer> getVehicleCount() {
        return vehicleCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The map is kept by reference, so later changes the caller makes to it show up here;
     * totalCount is set on its own and is not computed from the map.
     */
    public void setVehicleCount(Map<String, Integer> vehicleCount) {
        this.vehicleCount = vehicleCount;
    }
}
