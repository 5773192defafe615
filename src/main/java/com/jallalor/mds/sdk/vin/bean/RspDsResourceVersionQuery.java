/*
 * Response wrapper holding a list of DsResourceFromDiagnose together with two ints, index and
 * total, beside BaseRsp's fields. This class only stores these values and does not check index
 * against total or against the list size.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

public class RspDsResourceVersionQuery extends BaseRsp {

    private List<DsResourceFromDiagnose> data;

    private int index;

    private int total;

    public List<DsResourceFromDiagnose> getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DsResourceFromDiagnose> data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
