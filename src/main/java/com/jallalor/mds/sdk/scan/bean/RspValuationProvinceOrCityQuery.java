/*
 * Response wrapper extending BaseRsp whose data payload is a list of ValuationArea entries, null
 * until setData runs.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspValuationProvinceOrCityQuery extends BaseRsp {



    private List<ValuationArea> data;

    public List<ValuationArea> getData() {
        return data;
    }

    public void setData(List<ValuationArea> data) {
        this.data = data;
    }
}
