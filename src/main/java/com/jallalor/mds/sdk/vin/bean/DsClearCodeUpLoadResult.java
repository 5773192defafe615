/*
 * Extends BaseRsp with a show type and a nested DsClearCodeReportSn, so success is still judged
 * from the inherited result string through isSuccess.
 */
package com.jallalor.mds.sdk.vin.bean;

/**
 * Parceling comes only from BaseRsp, which writes result and message; showType and data are not
 * included, and BaseRsp.CREATOR builds a BaseRsp rather than this class.
 */
public class DsClearCodeUpLoadResult extends BaseRsp {

    /**
     * showType : 1
     * data : {"clearCodeReportSn":"1","count":1,"deviceSn":"12345"}
     * result : 0
     * message :
     */

    private int showType;
    /**
     * The data object of the sample payload, bound through DsClearCodeReportSn.
     */
    private DsClearCodeReportSn data;

    public int getShowType() {
        return showType;
    }

    public DsClearCodeReportSn getData() {
        return data;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setData(DsClearCodeReportSn data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is appended through its own toString; DsClearCodeReportSn defines none, so Object's
        // default form appears here instead of its fields.
        return "DsClearCodeUpLoadResult{" +
                "showType=" + showType +
                ", data=" + data +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
