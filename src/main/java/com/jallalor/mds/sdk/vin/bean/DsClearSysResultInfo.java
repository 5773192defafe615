/*
 * Plain holder for four integer counts: systems, normal, unNormal and faults, set through setters
 * and printed by toString. Nothing enforces that normalCount plus unNormalCount equals
 * systemCount, and every count starts at zero.
 */
package com.jallalor.mds.sdk.vin.bean;

public class DsClearSysResultInfo {
    /**
     * systemCount : 0
     * normalCount : 0
     * unNormalCount : 0
     * faultCount : 0
     */

    private int systemCount;
    private int normalCount;
    private int unNormalCount;
    private int faultCount;

    public int getSystemCount() {
        return systemCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public int getUnNormalCount() {
        return unNormalCount;
    }

    public int getFaultCount() {
        return faultCount;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public void setUnNormalCount(int unNormalCount) {
        this.unNormalCount = unNormalCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    @Override
    public String toString() {
        // Prints the four counts in declaration order, so a fresh instance shows systemCount=0,
        // normalCount=0, unNormalCount=0, faultCount=0.
        return "DsClearSysResultInfo{" +
                "systemCount=" + systemCount +
                ", normalCount=" + normalCount +
                ", unNormalCount=" + unNormalCount +
                ", faultCount=" + faultCount +
                '}';
    }
}
