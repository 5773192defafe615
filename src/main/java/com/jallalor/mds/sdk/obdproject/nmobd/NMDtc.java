/*
 * Holds one fault entry as four strings with plain accessors, all null until set;
 * NMCheckResultBean keeps lists of these in dtcs and bjbz, and no unit or number format is
 * enforced.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

public class NMDtc {
    private String gzdm;	//故障代码
    private String gzmxslc;	//故障的行驶里程
    private String gzmljxssj;    //故障的累积行驶时间
    private String gzxx;    //故障的显示

    public String getGzdm() {
        return gzdm;
    }

    public void setGzdm(String gzdm) {
        this.gzdm = gzdm;
    }

    public String getGzmxslc() {
        return gzmxslc;
    }

    public void setGzmxslc(String gzmxslc) {
        this.gzmxslc = gzmxslc;
    }

    public String getGzmljxssj() {
        return gzmljxssj;
    }

    public void setGzmljxssj(String gzmljxssj) {
        this.gzmljxssj = gzmljxssj;
    }

    public String getGzxx() {
        return gzxx;
    }

    public void setGzxx(String gzxx) {
        this.gzxx = gzxx;
    }
}
