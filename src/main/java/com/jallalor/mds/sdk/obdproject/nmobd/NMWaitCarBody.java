/*
 * Wraps the wait-car list; the field starts null, not empty, so getWaitCarList returns null until
 * it is set.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

import java.util.List;

public class NMWaitCarBody {
    private List<NMWaitCarPara> WaitCarList;//待测列表

    public List<NMWaitCarPara> getWaitCarList() {
        return WaitCarList;
    }

    public void setWaitCarList(List<NMWaitCarPara> waitCarList) {
        WaitCarList = waitCarList;
    }
}
