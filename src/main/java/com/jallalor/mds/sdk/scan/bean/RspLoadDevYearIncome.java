/*
 * Response wrapper that adds one IncomeInfo payload to BaseRsp, null until set.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspLoadDevYearIncome extends BaseRsp {

    private IncomeInfo data;

    public IncomeInfo getData() {
        return data;
    }

    public void setData(IncomeInfo data) {
        this.data = data;
    }

}
