/*
 * Restriction details for a device: a hint, a restriction name, a type code, a remaining time, a
 * list of limited function names and a serial string. All of them are exposed through plain
 * accessors with no checks.
 */
package com.jallalor.mds.sdk.httpbean;

import java.util.List;

public class DeviceRestrictTypeBean {
    private String hint;
    private String imposeName;
    private int imposeType;
    /**
     * Stored as a long, so values past the int range fit; no time unit is fixed here.
     */
    private long surplusTime;
    /**
     * The getter returns this exact list, so a caller that modifies it changes the bean's state.
     */
    private List<String> imposeFunctions;
    private String vcisn;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<String> getImposeFunctions() {
        return imposeFunctions;
    }

    public void setImposeFunctions(List<String> imposeFunctions) {
        this.imposeFunctions = imposeFunctions;
    }

    public String getImposeName() {
        return imposeName;
    }

    public void setImposeName(String imposeName) {
        this.imposeName = imposeName;
    }

    public int getImposeType() {
        return imposeType;
    }

    public void setImposeType(int imposeType) {
        this.imposeType = imposeType;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getVcisn() {
        return vcisn;
    }

    public void setVcisn(String vcisn) {
        this.vcisn = vcisn;
    }

}
