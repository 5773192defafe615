/*
 * Response wrapper that adds a list of GetReportProvinceOrCityInfo entries to BaseRsp; toString
 * prints only that list, not the base fields.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspGetReportProvinceOrCityInfo extends BaseRsp {


    /**
     * Null until set, which is a different state from an empty list.
     */
    private List<GetReportProvinceOrCityInfo> data;

    public List<GetReportProvinceOrCityInfo> getData() {
        return data;
    }

    public void setData(List<GetReportProvinceOrCityInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RspGetReportProvinceOrCityInfo{" +
                "data=" + data +
                '}';
    }
}
