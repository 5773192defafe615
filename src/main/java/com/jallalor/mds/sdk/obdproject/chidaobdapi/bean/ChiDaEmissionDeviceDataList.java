/*
 * Mutable holder for a list of EmissionDeviceData; the list starts empty rather than null, and the
 * getter returns the field itself, so callers edit it in place.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

import java.util.ArrayList;
import java.util.List;

public class ChiDaEmissionDeviceDataList {

    private List<EmissionDeviceData> mEmissionDeviceDataList = new ArrayList<>();

    public List<EmissionDeviceData> getEmissionVisualDataList() {
        return mEmissionDeviceDataList;
    }

    /**
     * Replaces the reference rather than copying the contents, so passing null makes the getter
     * return null.
     */
    public void setEmissionVisualDataList(List<EmissionDeviceData> emissionDeviceDataList) {
        mEmissionDeviceDataList = emissionDeviceDataList;
    }

}
