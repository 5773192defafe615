/*
 * Response listing brand entries as ReportBrand objects, plus an id and a brandname string at top
 * level, all on top of BaseRsp. The top-level brandname is separate from each entry's brandName
 * field.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspReportBrands extends BaseRsp {
    private String id;
    private String brandname;
    private List<ReportBrand> data;

    public String getId() {
        return id;
    }

    public String getBrandname() {
        return brandname;
    }

    public List<ReportBrand> getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setData(List<ReportBrand> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints id, brandname and each entry through ReportBrand's toString.
        return "RspReportBrands{" +
                "id='" + id + '\'' +
                ", brandname='" + brandname + '\'' +
                ", data=" + data +
                '}';
    }
}
