/*
 * Response wrapper that adds a list of PathFromDiagnose entries as data to the fields inherited
 * from BaseRsp; the list stays null until set.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

public class RspActivePathVersionQuery extends BaseRsp {

    public List<PathFromDiagnose> getData() {
        return data;
    }

    public void setData(List<PathFromDiagnose> data) {
        this.data = data;
    }

    private List<PathFromDiagnose> data;
}
