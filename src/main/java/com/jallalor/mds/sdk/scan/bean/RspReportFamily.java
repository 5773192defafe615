/*
 * Response listing ReportFamily entries together with a top-level id and brandname, on top of
 * BaseRsp. The id is a String here while each ReportFamily holds int ids, and no conversion
 * happens in this class.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspReportFamily extends BaseRsp{
    private String id;
    private String brandname;
    private List<ReportFamily> data;

    public String getId() {
        return id;
    }

    public String getBrandname() {
        return brandname;
    }

    public List<ReportFamily> getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setData(List<ReportFamily> data) {
        this.data = data;
    }

}
