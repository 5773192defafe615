/*
 * Record of six strings, kept as the wrwkzzz list inside RowsBean. None has a default, so each
 * getter returns null until its setter runs.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

public class WrwkzzzModels {

    private String id;
    private String Detail;
    private String czy;
    private String data;
    private String remark;
    /**
     * jcbh here is a separate field from the RowsBean JCBH column; nothing in this class links the
     * two.
     */
    private String jcbh;

    public String getCzy() {
        return czy;
    }

    public String getData() {
        return data;
    }

    public String getDetail() {
        return Detail;
    }

    public String getId() {
        return id;
    }

    public String getJcbh() {
        return jcbh;
    }

    public String getRemark() {
        return remark;
    }

    public void setCzy(String czy) {
        this.czy = czy;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJcbh(String jcbh) {
        this.jcbh = jcbh;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
