/*
 * Plain holder for one readiness entry: code, description, status text and item code, all strings.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class ReadyStatesBean {
    private String Code;	//	字符型	代码
    private String Desc;	//	字符型	描述信息
    private String status;	//	当Code为IS系列时，返回状态信息(就绪/未就绪)
    private String ItemCode;//	ItemCode：可用内容（"MISFIRE","FUEL","CCM","CAT","HTCAT","EVAP", "2NDAIR","ACR","01EGR","02SO2S","BOOST","NOXAFT", "NMHCCAT"，"PMFLT"，"EGR")

    public String getCode() {
        return Code;
    }

    public String getDesc() {
        return Desc;
    }

    public String getItemCode() {
        return ItemCode;
    }

    /**
     * Per the field comment, status is filled only for IS-series codes, so expect null for other
     * codes. Nothing here derives it from Code or ItemCode.
     */
    public String getStatus() {
        return status;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
